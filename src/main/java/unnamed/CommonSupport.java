package unnamed;

import java.util.HashSet;

/** The set of state objects a snapshot has modified; also holds shared static helpers. */
public class CommonSupport extends HashSet<StateObject> {
    private static androidx.compose.ui.graphics.vector.ImageVector notes;

    /** The runtime's updateChangedFlags: the changed flags a restarted group passes on. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The material AutoMirrored.Filled.Notes icon, built once. */
    public static androidx.compose.ui.graphics.vector.ImageVector notesIcon() {
        if (notes == null) {
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Notes", true);
            VectorIconBuilder.addPath(builder, androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M3,18h12v-2L3,16v2zM3,6v2h18L21,6L3,6zM3,13h18v-2L3,11v2z"),
                    VectorDefaults.FILL_TYPE, new SolidFill(ColorValues.ICON_FILL_COLOR));
            notes = builder.build().getImage();
        }
        return notes;
    }
}
