package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** LocalContext as a key the composer consumes. */
public final class h5 {
    public static final LocalKey b = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
}
