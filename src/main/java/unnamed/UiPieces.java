package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

/** Pieces of the sign-in and notes screens: the text-field labels and the archive icon. */
public final class UiPieces {
    /** The account field's label, "Work email" (ScreenRenderer case 1). */
    public static final ComposableBlock accountLabel = ComposableLambdas.singleton(-1560931127, new ScreenRenderer(1, (byte) 0));
    /** The password field's label, "Password" (ScreenRenderer case 2). */
    public static final ComposableBlock passwordLabel = ComposableLambdas.singleton(-1560931128, new ScreenRenderer(2, (byte) 0));
    private static ImageVector archive;

    private UiPieces() {
    }

    /** The material Filled.Archive icon, built once. */
    public static ImageVector archiveIcon() {
        if (archive == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Archive", false);
            VectorIconBuilder.addPath(builder, VectorKt.addPathNodes("M20.54,5.23l-1.39,-1.68C18.88,3.21 18.47,3 18,3H6c-0.47,0 -0.88,0.21 -1.16,0.55"
                    + "L3.46,5.23C3.17,5.57 3,6.02 3,6.5V19c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2V6.5c0,-0.48 -0.17,-0.93 -0.46,-1.27z"
                    + "M12,17.5L6.5,12H10v-2h4v2h3.5L12,17.5zM5.12,5l0.81,-1h12l0.94,1H5.12z"), VectorDefaults.FILL_TYPE, new SolidFill(ColorValues.ICON_FILL_COLOR));
            archive = builder.build().getImage();
        }
        return archive;
    }
}
