package unnamed;

/** Text sizes as raw TextUnit longs. */
public final class Units {
    private Units() {
    }

    /** value.sp, packed as Compose passes a TextUnit. */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
