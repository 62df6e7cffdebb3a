// Stands in for Firebase Messaging's FirebaseMessaging (the served AAR runs only with the Firebase
// component runtime and instance-id libraries, which are not here): the topic subscription the dashboard
// asks for completes at once; nothing sends messages here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
