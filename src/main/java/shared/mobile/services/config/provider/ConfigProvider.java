/*
 * Keeps one RemoteConfig in a static field behind synchronized methods, and rebuilds it whenever
 * init gets a different context object.
 */
package shared.mobile.services.config.provider;

import android.content.Context;

import com.prefstore.RemoteConfig;
import com.syrato.languagetranslator.Mypp;

/** Hands out the one config store of the running application. */
public class ConfigProvider {
    private static RemoteConfig instance;

    public static synchronized void init(Context appContext) {
        if (instance == null || instance.context != appContext) {
            instance = new RemoteConfig(appContext);
        }
    }

    public static synchronized RemoteConfig getInstance() {
        // Every call re-runs init with the context from Mypp.Companion.getInstance(), so a store
        // built by init with another context is replaced here.
        init(Mypp.Companion.getInstance());
        return instance;
    }
}
