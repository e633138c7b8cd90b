package unnamed;

/** The empty modifier under another name. */
public final class Modifiers {
    public static final UiModifier EMPTY = EmptyModifier.INSTANCE;
}
