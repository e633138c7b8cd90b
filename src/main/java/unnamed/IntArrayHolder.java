package unnamed;

/** An int array as one value, the product of IntListBuilder.build. */
public final class IntArrayHolder {
    public final int[] values;

    public IntArrayHolder(int[] values) {
        this.values = values;
    }
}
