/*
 * Formats a count as a short string with a metric-style suffix, so 1500 becomes "1.5 k". The
 * String overload parses its input as a long first.
 */
package com.obvinor.smokeeffect.utils;

public class NumberFormates {

    public static String withSuffix(long count) {
        if (count < 1000) return "" + count;
        // exp is the power of 1000 rounded down. For 2,500,000 it is 2, so the value shown is 2.5
        // and the suffix is index 1, 'M'.
        int exp = (int) (Math.log(count) / Math.log(1000f));
        return String.format("%.1f %c", count / Math.pow(1000f, exp), "kMGTPE".charAt(exp - 1));
    }

    public static String withSuffix(String cnt) {
        long count = Long.parseLong(cnt);
        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000f));
        return String.format("%.1f %c", count / Math.pow(1000f, exp), "kMGTPE".charAt(exp - 1));
    }


}
