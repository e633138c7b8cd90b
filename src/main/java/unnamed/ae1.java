package unnamed;

/** The unit value under its short name. */
public final class ae1 implements UnitValue {
    public static final ae1 a = new ae1();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
