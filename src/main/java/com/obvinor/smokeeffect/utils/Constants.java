/*
 * Holds string key constants in a class that can't be instantiated from outside; both keys have
 * the value "KEY_STORY_DATA", so they are interchangeable.
 */
package com.obvinor.smokeeffect.utils;

import org.jetbrains.annotations.NotNull;

public final class Constants {
    @NotNull
    public final static Constants INSTANCE = new Constants();
    @NotNull
    public static final String KEY_STORIES_LIST_DATA = "KEY_STORY_DATA";
    @NotNull
    public static final String KEY_STORY_DATA = "KEY_STORY_DATA";

    private Constants() {}
}
