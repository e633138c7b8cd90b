package unnamed;

/** Icons of the home screen: r the Archive tab icon, q the Notes tab icon. */
public final class og0 {
    public static b30 r() {
        return new VectorIcon(UiPieces.archiveIcon());
    }

    public static b30 q() {
        return new VectorIcon(CommonSupport.notesIcon());
    }
}
