package unnamed;

/** Func2 whose body is written as e. */
public interface k00 extends Func2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
