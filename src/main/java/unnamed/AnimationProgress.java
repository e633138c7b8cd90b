package unnamed;

import androidx.compose.runtime.State;

/** A running animation as seen on each frame: the current value and its velocity vector. */
public final class AnimationProgress {
    public final State valueState;
    public final Object velocity;

    public AnimationProgress(State valueState, Object velocity) {
        this.valueState = valueState;
        this.velocity = velocity;
    }
}
