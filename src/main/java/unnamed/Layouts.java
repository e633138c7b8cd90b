package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Layout pieces of the compiled screens: the default arrangements and the divider. */
public final class Layouts {
    public static final Arrangement.Vertical VERTICAL_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal HORIZONTAL_START = Arrangement.INSTANCE.getStart();

    private Layouts() {
    }

    /** material3 HorizontalDivider; a zero thickness or colour takes the divider default. */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed) {
        SettingsRowsKt.emitDivider(composer, modifier, thickness, color);
    }
}
