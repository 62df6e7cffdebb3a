package a.e.b.c.e0;

import shared.mobile.services.config.provider.ConfigProvider;

/** The config provider under its shrunk name, as some screens call it: {@code a()} is getInstance(). */
public class i_2 {
    public static Object a() {
        return ConfigProvider.getInstance();
    }
}
