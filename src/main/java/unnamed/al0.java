package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

/** a_2 caches the built Settings icon; p is the New note button's Add icon; e and z make the update notice. */
public final class al0 {
    public static b30 a_2;

    public static b30 p() {
        return new VectorIcon(AddKt.getAdd(Icons.Filled.INSTANCE));
    }

    /** The notice of ScreenRenderer case id (7: "Update available"). */
    public static ScreenRenderer z(int id) {
        return new ScreenRenderer(id, (byte) 0);
    }

    /** The screen-level effect: checks for an update once and shows notice while one is available. */
    public static void e(Object notice, ll composer) {
        SettingsModel.updateNotice(notice, (Composer) composer);
    }
}
