package unnamed;

/** Static helpers the screens and library pieces call. */
public final class Util {
    private Util() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** KeyHashes.updateKeyHash under the name ThemeSettingsComposable uses. */
    public static void setCompositeKeyHash(int hash, Composer composer, int applied, NodeSetter setter) {
        KeyHashes.updateKeyHash(hash, composer, applied, setter);
    }
}
