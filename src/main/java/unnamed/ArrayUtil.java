package unnamed;

import kotlin.collections.ArraysKt;

/** Array helpers, handing on to kotlin's. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** Copies src[start..end) into dest at destOffset (overlapping ranges are safe). */
    public static Object[] copyInto(Object[] src, Object[] dest, int destOffset, int start, int end) {
        return ArraysKt.copyInto(src, dest, destOffset, start, end);
    }
}
