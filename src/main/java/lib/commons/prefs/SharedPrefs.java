/*
 * Wraps the default SharedPreferences of a context behind typed getters and setters. getInstance
 * and its aliases get, of and from keep one static instance, replaced whenever the application
 * context differs. Each put or remove opens its own editor, so separate calls are never grouped
 * into one edit; putPoint writes both of its values in a single edit.
 */
package lib.commons.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;

import androidx.preference.PreferenceManager;

/**
 * The app's settings store: a thin wrapper over the default SharedPreferences of a context, with
 * one shared instance per application. Writes are applied asynchronously.
 */
public class SharedPrefs {

    /**
     * Shared across threads, and read or replaced only inside the synchronized getInstance.
     */
    private static SharedPrefs instance;

    public final Context context;
    public final SharedPreferences preferences;

    public SharedPrefs(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The shared instance, bound to the application context (a new application gets its own).
     */
    public static synchronized SharedPrefs getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The check compares by reference. Because the application context is used, a call from
        // any activity of the same application returns the existing instance.
        if (instance == null || instance.context != application) {
            instance = new SharedPrefs(application);
        }
        return instance;
    }

    public static SharedPrefs get(Context context) {
        return getInstance(context);
    }

    public static SharedPrefs of(Context context) {
        return getInstance(context);
    }

    public static SharedPrefs from(Context context) {
        return getInstance(context);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * As with the underlying SharedPreferences, these return the default when the key is absent
     * and throw ClassCastException when the key holds a value of another type.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Stores a point as two ints, under key + "_x" and key + "_y".
     */
    public void putPoint(String key, Point point) {
        // For example, key "pos" with point (3, 4) stores pos_x = 3 and pos_y = 4, written
        // together by one apply.
        preferences.edit()
                .putInt(key + "_x", point.x)
                .putInt(key + "_y", point.y)
                .apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * SharedPreferences holds change listeners weakly, so the caller must keep its own reference
     * for the listener to keep firing.
     */
    public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
