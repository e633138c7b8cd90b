package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** The scroll state of a lazy list: holds a real LazyListState starting at the top. */
public final class ListState {
    public final LazyListState state = new LazyListState();
}
