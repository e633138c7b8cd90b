package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** A key of a composition local; the composer's consume reads the real local behind it. */
public class LocalKey {
    public final CompositionLocal local;

    public LocalKey(CompositionLocal local) {
        this.local = local;
    }
}
