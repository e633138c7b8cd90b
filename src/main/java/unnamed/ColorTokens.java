package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;

/** The theme's colours by token number (material3's colour-scheme key token, counted from 1) and their local. */
public final class ColorTokens {
    public static final LocalKey LocalThemeColors =
            new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> Themes.lightColorScheme(0L, 0L, -1)));

    /** The colour of the token in the scheme, read by material3 itself (ColorScheme.fromToken). */
    public static long of(ThemeColors colors, int token) {
        return ColorSchemeKt.fromToken(colors.scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }

    public static long current(int token, Composer composer) {
        return of((ThemeColors) composer.consume(LocalThemeColors), token);
    }
}
