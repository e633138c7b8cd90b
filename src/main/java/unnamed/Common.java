package unnamed;

/** Static helpers the screens and library pieces call. */
public final class Common {
    private Common() {
    }

    /** The account menu rows: Profile settings, Check for updates, Sign out (ScreenRenderer's icon and label cases). */
    public static final IconRef firstRowIcon = new IconRef(ComposableLambdas.singleton(-1560931119, new ScreenRenderer(19, (byte) 0)));
    public static final IconRef secondRowIcon = new IconRef(ComposableLambdas.singleton(-1560931121, new ScreenRenderer(21, (byte) 0)));
    public static final IconRef thirdRowIcon = new IconRef(ComposableLambdas.singleton(-1560931106, new ScreenRenderer(6, (byte) 0)));
    public static final ComposableBlock firstRowLabel = ComposableLambdas.singleton(-1560931118, new ScreenRenderer(18, (byte) 0));
    public static final ComposableBlock secondRowLabel = ComposableLambdas.singleton(-1560931120, new ScreenRenderer(20, (byte) 0));
    public static final ComposableBlock thirdRowLabel = ComposableLambdas.singleton(-1560931104, new ScreenRenderer(4, (byte) 0));

    /** Null-safe equality (kotlin's Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Helpers.materializeModifier under the name ThemeSettingsComposable uses. */
    public static ModifierChain materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return Helpers.materializeModifier(composer, modifier);
    }
}
