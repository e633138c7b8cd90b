package unnamed;

/** A modifier as the compiled screens name it; UiModifier is the class behind it. */
public interface ModifierChain extends androidx.compose.ui.Modifier {
}
