package unnamed;

/** An animation vector of one float component. */
public final class SingleValueVector {
    public final float value;

    public SingleValueVector(float value) {
        this.value = value;
    }
}
