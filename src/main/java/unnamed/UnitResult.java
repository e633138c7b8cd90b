package unnamed;

/** UnitValue under another name. */
public final class UnitResult {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;
}
