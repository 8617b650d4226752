package com.obvinor.smokeeffect.utils;

import android.content.SharedPreferences;

/** Whether MediaPlayer seeks exactly on this device; no measurement is made, the stored answer (default no) is used. */
public class SeekTest {
    public static boolean CanSeekAccurately(SharedPreferences prefs) {
        return prefs.getBoolean("seek_test_result", false);
    }
}
