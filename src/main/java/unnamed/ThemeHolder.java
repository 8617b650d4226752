/*
 * Keeps one nullable Theme in a static field shared by the whole process, read and replaced
 * through static accessors without synchronization.
 */
package unnamed;

import com.obvinor.smokeeffect.pojo.themesdata.Theme;

import org.jetbrains.annotations.Nullable;

public final class ThemeHolder {
    @Nullable
    public static Theme currentTheme;

    @Nullable
    public static final Theme getCurrentTheme() {
        return currentTheme;
    }

    public static final void setCurrentTheme(@Nullable Theme theme) {
        currentTheme = theme;
    }
}
