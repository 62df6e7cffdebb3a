// Small working replacement for Firebase Remote Config (not served). Defaults come from the XML resource
// the code hands to setDefaultsAsync (<entry><key/><value/></entry>, as the real library reads it). A fetch
// reads the server's values from the JSON object file that the system property "remoteconfig.file" names
// ({"key": "value", ...}); with no such setting, or a file that can't be read, the fetch fails as it does
// offline. Fetched values take effect on activate(), as in the real library.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText();
                    if (tag.equals("value")) value = parser.getText();
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /**
     * The interval is ignored, so every call rereads the file; the library returns cached values
     * while that interval has not passed.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            // Fails with an IOException, where the library's fetch fails with a
            // FirebaseRemoteConfigException subtype.
            return Tasks.forException(new IOException("Remote Config server unreachable: no " + FILE_PROPERTY));
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
            fetched = values;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        // Every task here is already complete when it is returned, so its result can be read at
        // once; the library's tasks complete later, off the calling thread.
        if (!fetch.isSuccessful()) return Tasks.forException(fetch.getException());
        return activate();
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        if (defaults.containsKey(key)) return defaults.get(key);
        return "";
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = getString(key);
        return () -> value;
    }
}
