package unnamed;

/** Static helpers the screens and library pieces call. */
public final class TrashIcons {
    private TrashIcons() {
    }

    /**
     * Foundation BasicText in a restart group of its own; on recomposition NoteTextContent calls this
     * again with the same arguments. Defaults bits as in TextsKt.emitBasicText.
     */
    public static void basicText(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1186827822);
        TextsKt.emitBasicText(composer, text, modifier, style, overflow, softWrap, maxLines, minLines, defaults);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NoteTextContent(text, modifier, style, overflow, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    /** The Android view that hosts the attached node, from the real requireView. */
    public static android.view.View requireView(ModifierNode node) {
        return androidx.compose.ui.node.DelegatableNode_androidKt.requireView(node);
    }

    /** Packed Constraints, built by the real Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * The real LazyColumn; a null contentPadding pads the top and bottom by verticalPadding dp, and
     * a null horizontalAlignment or flingBehavior takes LazyColumn's default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(ListState state, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, float verticalPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, Func1 content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state.state,
                contentPadding != null ? contentPadding : new FixedPadding(0.0f, verticalPadding, 0.0f, verticalPadding), reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, true, (kotlin.jvm.functions.Function1) content, composer, 0,
                (horizontalAlignment == null ? 32 : 0) | (flingBehavior == null ? 64 : 0));
    }
}
