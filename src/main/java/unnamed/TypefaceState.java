/*
 * A value holder for an already loaded Typeface: isResolved is always true, and getValue returns
 * the constructor's typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceState implements ValueHolder {
    public final Object typeface;
    public final boolean isResolved;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.isResolved = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
