package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, such as a restart lambda of (composer, changed). */
public interface Func2 extends Function2<Object, Object, Object> {
}
