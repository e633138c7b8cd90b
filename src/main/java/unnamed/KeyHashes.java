package unnamed;

/** Writes a layout node's composite key hash: remembers hash, then applies it to the node. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void updateKeyHash(int hash, Composer composer, int applied, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(applied, setter);
    }
}
