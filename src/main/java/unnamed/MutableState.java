package unnamed;

/** A mutable snapshot state as the settings sheet holds it (MutableValueHolder is the class). */
public interface MutableState extends ValueHolder {
}
