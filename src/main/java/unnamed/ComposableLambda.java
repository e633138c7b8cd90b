package unnamed;

import kotlin.jvm.functions.Function3;

/** Content with a receiver scope: invoke(scope, composer, changed). */
public interface ComposableLambda extends Function3<Object, Object, Object, Object> {
}
