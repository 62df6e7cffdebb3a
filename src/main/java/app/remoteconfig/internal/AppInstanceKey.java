/*
 * Pairs an Android Context with a name string in final fields, and exposes one static HashMap
 * shared across the whole process.
 */
package app.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;

public final class AppInstanceKey {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String appName;

    public AppInstanceKey(Context context, String str) {
        this.context = context;
        this.appName = str;
    }
}
