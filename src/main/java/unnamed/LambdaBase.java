package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the compiled lambda classes: a kotlin Lambda of the given arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
