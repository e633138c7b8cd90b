package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** A Compose State (and ValueHolder) read through the given function, so its reads are tracked as the source's. */
public final class StateValue implements State<Object>, ValueHolder {
    private final Function0<?> read;

    public StateValue(Function0<?> read) {
        this.read = read;
    }

    @Override
    public Object getValue() {
        return read.invoke();
    }
}
