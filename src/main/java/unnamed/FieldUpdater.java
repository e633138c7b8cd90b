package unnamed;

/** onValueChange of a sign-in field (mode 0 account, 1 password): stores the text and clears the shown error. */
public final class FieldUpdater extends LambdaBase implements Func1 {
    public final MutableValueHolder field;
    public final MutableValueHolder error;
    public final int mode;

    public FieldUpdater(MutableValueHolder field, MutableValueHolder error, int mode) {
        super(1);
        this.field = field;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object text) {
        field.setValue(text);
        error.setValue(null);
        return UnitValue.INSTANCE;
    }
}
