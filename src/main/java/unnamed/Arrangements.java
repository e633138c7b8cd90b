package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements under the name NotesScreenContent uses (DEFAULT_VERTICAL is Layouts.VERTICAL_TOP). */
public final class Arrangements {
    public static final Arrangement.Vertical DEFAULT_VERTICAL = Layouts.VERTICAL_TOP;

    private Arrangements() {
    }
}
