package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes the settings sheet draws with. */
public final class Shapes {
    public static Shape circle() {
        return RoundedCornerShapeKt.getCircleShape();
    }
}
