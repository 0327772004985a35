/*
 * Wraps one private SharedPreferences file, fetched from the given context on each call, so every
 * caller shares the same keys.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's persisted key/value store.
 */
public class SdkPreferences {

    private static final String PREFS_NAME = "gsdk_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, Context context, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * A null value removes the key, so a later read gives its default.
     */
    public static void putString(String key, String value, Context context) {
        // apply() updates the in-memory copy at once and writes to disk in the background.
        prefs(context).edit().putString(key, value).apply();
    }
}
