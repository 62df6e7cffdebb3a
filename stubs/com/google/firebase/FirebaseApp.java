// Stand-in for Firebase's FirebaseApp (firebase-common is not served): holds the application context,
// set by FirebaseInitProvider at start as the real library's provider does.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        // one app per process: a new process (a new Application) gets a new one
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            // Robolectric creates a manifest provider only when something resolves it, so
            // FirebaseInitProvider may not have run: start the app here, as the provider would have.
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application != null) return initializeApp(application);
            } catch (ReflectiveOperationException ignored) {
                // no running application: fall through
            }
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
