// Stands in for Firebase Messaging's FirebaseMessaging (the served AAR runs only with the Firebase
// component runtime and instance-id libraries, which are not here): the topic subscription the dashboard
// asks for completes at once and is kept in topics, one entry a request; nothing sends messages here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final List<String> topics = new ArrayList<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Any name is stored; the library rejects names outside its topic pattern.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
