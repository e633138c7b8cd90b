package unnamed;

import androidx.compose.animation.core.VisibilityThresholdsKt;

import java.util.Map;

/** Compose's visibility thresholds per value converter (the animation library's own map). */
public final class VisibilityThresholds {
    public static final Map THRESHOLDS = VisibilityThresholdsKt.getVisibilityThresholdMap();

    private VisibilityThresholds() {
    }
}
