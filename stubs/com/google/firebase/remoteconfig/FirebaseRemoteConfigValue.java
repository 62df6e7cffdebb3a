// Replacement for Firebase Remote Config's FirebaseRemoteConfigValue (Remote Config is not served).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
