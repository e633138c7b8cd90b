package unnamed;

/** Icons of the home screen: a_2 caches the built Settings icon; p is the Notes tab icon. */
public final class al0 {
    public static b30 a_2;

    /** The notes icon (CommonSupport.notesIcon). */
    public static b30 p() {
        return new VectorIcon(CommonSupport.notesIcon());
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
