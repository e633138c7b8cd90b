package unnamed;

/** Equality check the compiled code calls; the one implementation is Common.areEqual. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Common.areEqual(first, second);
    }
}
