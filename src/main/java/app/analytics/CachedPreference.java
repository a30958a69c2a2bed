/*
 * Caches one string stored under a fixed key in the SharedPreferences that PreferenceHelper
 * supplies, reading it lazily on the first get and writing through on each set.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class CachedPreference
{
	public String value;

	public boolean loaded;

	public final String key;

	public final PreferenceHelper storage;

	public CachedPreference(PreferenceHelper storage, String key)
	{
		this.storage = storage;

		Preconditions.checkNotEmpty(key);

		this.key = key;
	}

	public final String getValue()
	{
		// The flag, not a null check, marks the first read, so a missing key that yields null is
		// read from storage only once.
		if (!loaded)
		{
			loaded = true;

			value = storage.getPreferences().getString(key, null);
		}
		return value;
	}

	public final void setValue(String value)
	{
		final SharedPreferences sharedPreferences = storage.getPreferences();
		final SharedPreferences.Editor edit = sharedPreferences.edit();

		edit.putString(key, value);
		edit.apply();

		this.value = value;
	}
}
