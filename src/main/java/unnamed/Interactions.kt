package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A stream of a component's interactions (press, hover, focus): the real MutableInteractionSource. */
interface InteractionStream : MutableInteractionSource

/** A new interaction stream, handed on to Compose's MutableInteractionSource. */
class MutableInteractions : InteractionStream, MutableInteractionSource by MutableInteractionSource()
