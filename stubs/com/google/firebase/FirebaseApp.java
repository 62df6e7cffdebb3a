// Stand-in for Firebase's FirebaseApp (firebase-common is not served): the default app of the running
// application, started on first use (the real library starts it from a manifest provider at launch).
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
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) return initializeApp(application);
        } catch (ReflectiveOperationException ignored) {
            // no running application: fall through
        }
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
