package com.obvinor.smokeeffect.utils;

/**
 * The templates' aspect ratio, width to height, that Container sizes the preview to: 9:16 stories.
 */
public class TimeFormat {
    public static int aspectRatioWidth = 9;
    public static int aspectRatioHeight = 16;
}
