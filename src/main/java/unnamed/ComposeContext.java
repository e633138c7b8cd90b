/*
 * Declares the composer calls that compiled composables make for restart groups, skipping,
 * defaults, change checks and remembered values; Composer implements it by delegating to the
 * runtime composer.
 */
package unnamed;

/** The composer as the indicator composables call it. */
public interface ComposeContext {
    Composer startRestartGroup(int key);
    RestartScope endRestartGroup();
    boolean changedLong(long value);
    boolean isSkipping();
    void skipToGroupEnd();
    void startDefaults();
    boolean isDefaultsInvalid();
    void endDefaults();
    boolean changedInstance(Object value);
    boolean changed(Object value);
    void startReplaceGroup(int key);
    Object rememberedValue();
    void updateRememberedValue(Object value);
    void endGroup(boolean isNode);
}
