package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** Semantics for a modifier chain, handed on to Compose's Modifier.semantics. */
object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?) =
        UiModifier(modifier.semantics(mergeDescendants) { properties(this) })
}

/** Semantics property blocks of the compiled code. */
object SemanticLambdas {
    /** The floating button's block: it adds nothing but the button role. */
    @JvmField val NO_OP: (SemanticsPropertyReceiver) -> Unit = { it.role = Role.Button }
}
