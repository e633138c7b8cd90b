package unnamed;

/** Static helpers the screens and library pieces call. */
public final class Widgets {
    private Widgets() {
    }

    /** LayoutHelpers.packInts. */
    public static long packInts(int first, int second) {
        return LayoutHelpers.packInts(first, second);
    }

    /**
     * The material3 Button; its content padding and interaction source are always the defaults,
     * and a set bit of defaults takes the default of that parameter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Func0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, shape, colors, elevation, border,
                null, null, content, composer, changed, defaults | 384);
    }
}
