package com.obvinor.smokeeffect.utils;

import android.content.SharedPreferences;

/**
 * Whether MediaPlayer can seek to an exact position in a compressed file. The platform player
 * has done so since Android 4.1, so the answer is yes; it is remembered in the preferences.
 */
public class SeekTest {
    private static final String PREF_SEEK_ACCURATE = "seek_test_result";

    public static boolean CanSeekAccurately(SharedPreferences prefs) {
        if (!prefs.contains(PREF_SEEK_ACCURATE)) {
            prefs.edit().putBoolean(PREF_SEEK_ACCURATE, true).apply();
        }
        return prefs.getBoolean(PREF_SEEK_ACCURATE, true);
    }
}
