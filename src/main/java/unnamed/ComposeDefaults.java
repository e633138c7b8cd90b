/*
 * Defines DEFAULT_FLAGS, a shared constant assigned zero in a static initializer.
 */
package unnamed;

public abstract class ComposeDefaults extends DefaultsBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
