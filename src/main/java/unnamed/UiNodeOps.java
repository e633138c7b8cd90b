package unnamed;

/** UiNodeSetters under the other names ThemeSettingsComposable uses. */
public final class UiNodeOps extends UiNodeSetters {
    public static final NodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
}
