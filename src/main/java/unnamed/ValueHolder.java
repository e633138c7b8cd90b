package unnamed;

/** A read-only value holder: the compiled screens' name for a Compose State (getValue()). */
public interface ValueHolder {
    Object getValue();
}
