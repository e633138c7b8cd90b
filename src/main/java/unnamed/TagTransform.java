package unnamed;

/** Gives a tag's name, for joining a note's tags into its search text. */
public final class TagTransform extends LambdaBase implements Func1 {
    public final int kind;

    public TagTransform(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tag) {
        return ((Tag) tag).name;
    }
}
