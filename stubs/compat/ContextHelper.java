// Stands in for androidx.core.content.ContextCompat under the name the decompiled code uses.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
