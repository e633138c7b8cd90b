package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Horizontal scrolling: foundation's rememberScrollState and Modifier.horizontalScroll. */
public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState() with the default initial offset 0. */
    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.horizontalScroll(state) with the defaults (enabled, default fling, not reversed). */
    public static UiModifier horizontalScroll(Modifier modifier, ScrollState state) {
        return new UiModifier(ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }
}
