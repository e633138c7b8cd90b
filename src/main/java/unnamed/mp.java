package unnamed;

/** RuntimeSupport.composableLambda under its short name: ComposableLambdas.rememberLambda. */
public final class mp {
    private mp() {
    }

    public static ComposableBlock A(int key, Object block, ll composer) {
        return ComposableLambdas.rememberLambda(key, block, (Composer) composer);
    }
}
