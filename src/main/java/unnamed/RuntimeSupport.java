package unnamed;

/** Static runtime helpers the compiled screens call. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** The current thread's id. */
    public static long currentId() {
        return Thread.currentThread().getId();
    }

    /** Cache of the built CloudOff icon. */
    public static VectorIcon cloudOffIcon;
    /** Caches of the built Logout, DeleteOutline, Settings and Refresh icons. */
    public static VectorIcon logoutIcon;
    public static VectorIcon deleteIcon;
    public static VectorIcon settingsIcon;
    public static VectorIcon refreshIcon;

    /** The composable content lambda of key whose body is block (ComposableLambdas.rememberLambda). */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
