package unnamed;

/** ModifierStart under another name. */
public interface ModifierRoot extends ModifierChain {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
