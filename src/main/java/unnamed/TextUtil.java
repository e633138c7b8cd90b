package unnamed;

/** TextChecks.isBlank under another name. */
public final class TextUtil {
    public static boolean isBlank(String text) {
        return TextChecks.isBlank(text);
    }
}
