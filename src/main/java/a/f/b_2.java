package a.f;

import android.content.Context;

import com.prefstore.RemoteConfig;

/**
 * The config store under its shrunk name, as some screens cast and call it ({@code b(key)} is
 * getString). The one store object is made as this class, so both casts hold.
 */
public class b_2 extends RemoteConfig {
    public b_2(Context context) {
        super(context);
    }

    public String b(String key) {
        return getString(key);
    }
}
