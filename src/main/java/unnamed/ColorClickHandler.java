/*
 * Binds one swatch's colour when it is built, so each click passes that fixed colour to
 * onColorSelected.
 */
package unnamed;

/** A swatch's click: hands its colour to onColorSelected. */
public final class ColorClickHandler extends LambdaBase implements Func0 {
    public final long color;
    public final Func1 onColorSelected;

    public ColorClickHandler(long color, Func1 onColorSelected) {
        super(0);
        this.color = color;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public Object invoke() {
        // The long is boxed for the Func1 call, and the accent callback reads it back as a Long.
        onColorSelected.invoke(color);
        return UnitValue.INSTANCE;
    }
}
