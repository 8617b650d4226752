package com.obvinor.smokeeffect.utils;

/**
 * Aspect ratio of the template preview: the story templates are portrait, 9:16.
 */
public class TimeFormat {
    public static int aspectRatioWidth = 9;
    public static int aspectRatioHeight = 16;
}
