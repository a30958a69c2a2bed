/*
 * Stand-in for Firebase Remote Config, which the registry does not serve. It keeps its settings, and
 * a fetch completes with nothing fetched, as there is no server; a test's own call to
 * setFetchedValues gives the values that the next fetchAndActivate activates.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Test hook: the values the "server" holds from now on; null forgets them and the instance. */
    public static synchronized void setFetchedValues(Map<String, String> values) {
        fetched.clear();
        if (values == null) {
            instance = null;
        } else {
            fetched.putAll(values);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with true when fetched values were activated, false when there was nothing new. */
    public Task<Boolean> fetchAndActivate() {
        // The minimum fetch interval in settings is ignored here, though the real client enforces
        // it.
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The active value, or "" when the key has none (as the real client answers). */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
