package unnamed;

/** Static helpers the screens and library pieces call. */
public final class Errors {
    private Errors() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Throws for an operation the receiver does not support. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
