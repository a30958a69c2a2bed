/*
 * Caches one long stored in SharedPreferences under a fixed key: get reads it lazily on its first
 * call, and set writes it through and updates the cache.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
    public boolean loaded;
    public long cachedValue;
    public final PreferenceHelper preferences;
    public final String key;
    public final long defaultValue;

    public LongPreference(PreferenceHelper preferenceHelper, String key, long defaultValue) {
        this.preferences = preferenceHelper;
        // A null or empty key is rejected here, so each instance always has a usable preference
        // key.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void set(long value) {
        SharedPreferences.Editor edit = this.preferences.getSharedPreferences().edit();
        edit.putLong(this.key, value);
        // apply writes to disk asynchronously, but the in-memory preferences and the cache below
        // hold the value at once.
        edit.apply();
        // set does not set loaded, so a first get after set re-reads the key and returns the same
        // value that was applied.
        this.cachedValue = value;
    }

    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            // A missing key yields defaultValue, which is then cached like a stored value.
            this.cachedValue = this.preferences.getSharedPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
