package unnamed;

/** The empty modifier, the start of every chain. */
public interface ModifierStart extends ModifierChain {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
