/*
 * Keeps int values in a private SharedPreferences file named after the package; putInt saves with
 * apply, so getInt sees the new value at once while the disk write finishes later.
 */
package spv.media.screenmirroring.Projector;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store in the app's SharedPreferences.
 */
public class Database {
    SharedPreferences preferences;

    public Database(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
