package unnamed;

/** Defaults of vector paths: the raw value of Compose's DefaultFillType. */
public class VectorDefaults {
    public static final int FILL_TYPE = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
