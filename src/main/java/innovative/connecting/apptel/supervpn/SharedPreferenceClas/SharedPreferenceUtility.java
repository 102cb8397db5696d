/*
 * Static wrapper over one private SharedPreferences file named by NAME. init must run before any
 * getter or setter, since every method works through the shared mPref, and the activities call it
 * during their setup. The getters seed a default on first read, so the key exists afterwards.
 */
package innovative.connecting.apptel.supervpn.SharedPreferenceClas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferenceUtility {

    private static final String NAME = "VPN_DATA";

    private static SharedPreferences mPref;

    public  static void init(Activity activity) {

        mPref = activity.getSharedPreferences(NAME, Context.MODE_PRIVATE);

    }


    /**
     * When the key is absent, this writes 0 with apply() before reading, so a first call returns 0
     * and later contains() checks find the key.
     */
    public static int getInt(String key) {
        if (mPref == null || !mPref.contains(key)) {
            SharedPreferences.Editor edit = mPref.edit();
            edit.putInt(key, 0);
            edit.apply();
        }
        return mPref.getInt(key,0);
    }

    /**
     * Same seeding as getInt, but stored as a string with "8080" as the default port.
     */
    public static String getPort(String key) {
        if (mPref == null || !mPref.contains(key)) {
            SharedPreferences.Editor edit = mPref.edit();
            edit.putString(key,"8080");
            edit.apply();
        }
        return mPref.getString(key,"8080");
    }
    /**
     * Does nothing when key is null or init has not run yet.
     */
    public static void setInt(String key, int value) {
        Log.e("shared", value +"");
        if (key != null && mPref != null) {
            SharedPreferences.Editor edit = mPref.edit();
            edit.putInt(key, value);
            edit.apply();
        }
    }

    public static void setPort(String key, String value) {
        Log.e("shared", value +"");
        if (key != null && mPref != null) {
            SharedPreferences.Editor edit = mPref.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }
}
