package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

/** The material Close icon (the "Remove" icon). */
public final class dj1 {
    public static b30 J() {
        return new VectorIcon(CloseKt.getClose(Icons.Filled.INSTANCE));
    }
}
