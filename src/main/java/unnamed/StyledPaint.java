package unnamed;

import android.text.TextPaint;

/** The Android text paint that styled text is drawn with. */
public final class StyledPaint extends TextPaint {
}
