/*
 * Turns millisecond durations into zero-padded clock strings such as "MM:SS", "HH:MM:SS" or a
 * two-digit seconds value. Each method works on its own, using integer division and remainders
 * with String.format.
 */
package com.obvinor.smokeeffect.utils;

import java.util.concurrent.TimeUnit;

public class TimeConversionUtils {

    /**
     * Truncates the float to whole ms and keeps minutes within the hour. For example, 3725000 ms
     * gives 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so "02:05".
     */
    public String LottieTimeDuration(float duration) {

        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) duration)), TimeUnit.MILLISECONDS.toSeconds((long) duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration)));
    }


    /**
     * Returns only the seconds within the current minute as two digits. For example, 125000 ms
     * gives 125000 % 60000 = 5000, which is 5 s, so "05".
     */
    public String formateMilliSeccond(long milliSeconds) {
        long hours = milliSeconds / 3600000;
        milliSeconds = milliSeconds % 3600000;

        milliSeconds = milliSeconds % 60000;

        long seconds = milliSeconds / 1000;

        return (seconds < 10 ? "0" + seconds : "" + seconds) + "";
    }

    /**
     * Adds an hours field only when at least one full hour is present. For example, 3725000 ms
     * gives "01:02:05" and 125000 ms gives "02:05".
     */
    public String timerConversion(long value) {
        String audioTime;
        int dur = (int) value;
        int hrs = (dur / 3600000);
        int mns = (dur / 60000) % 60;
        int scs = dur % 60000 / 1000;
        if (hrs > 0) {
            audioTime = String.format("%02d:%02d:%02d", hrs, mns, scs);
        } else {
            audioTime = String.format("%02d:%02d", mns, scs);
        }
        return audioTime;
    }


    /**
     * Both branches use the same format, so the result always has three fields. For example,
     * 125000 ms gives "00:02:05".
     */
    public String timerConversionStart(long value) {
        String audioTime;
        int dur = (int) value;
        int hrs = (dur / 3600000);
        int mns = (dur / 60000) % 60;
        int scs = dur % 60000 / 1000;
        if (hrs > 0) {
            audioTime = String.format("%02d:%02d:%02d", hrs, mns, scs);
        } else {
            audioTime = String.format("%02d:%02d:%02d", hrs, mns, scs);
        }
        return audioTime;
    }
}
