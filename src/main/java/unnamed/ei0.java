package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** mutableStateOf under its short name. */
public final class ei0 {
    public static Object r(Object value, SnapshotMutationPolicy policy) {
        return new MutableValueHolder(value, policy);
    }
}
