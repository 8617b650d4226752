/*
 * Static helpers that read and write single int or String values. Here key names a private
 * SharedPreferences file and key2 names the entry inside it.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {

    /**
     * Public, reassignable key names for callers to pass as key or key2.
     */
    public static String isCheck = "isCheck";
    public static String isCheckStatus = "isCheckStatus";

    public static int getInt(Context context, String key,String key2, int _default) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getInt(key2, _default);
    }

    public static String getString(Context context, String key,String key2, String _default) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key2, _default);
    }

    public static void removePref(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // Removes every entry in the named file, not one value. apply updates memory at once and
        // writes to disk in the background.
        pref.edit().clear().apply();
    }

    public static void setInt(Context context, String key,String key2, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        editor.putInt(key2, value);
        // apply makes the value visible to later reads right away, even before the disk write
        // finishes.
        editor.apply();

    }

    public static void setString(Context context, String key,String key2, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        editor.putString(key2, value);
        editor.apply();
    }
}
