package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

/** Icons of the home screen: r the Archive tab icon, q the New note button's Add icon. */
public final class og0 {
    public static b30 r() {
        return new VectorIcon(UiPieces.archiveIcon());
    }

    public static b30 q() {
        return new VectorIcon(AddKt.getAdd(Icons.Filled.INSTANCE));
    }
}
