package unnamed;

import androidx.compose.material3.FloatingActionButtonDefaults;

/** The floating button's shape token: the extended button shape of the current material3 theme. */
public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static OutlineShape resolve(int changed, ComposeContext composer) {
        return new OutlineShape(FloatingActionButtonDefaults.INSTANCE.getExtendedFabShape(((Composer) composer).real, changed));
    }
}
