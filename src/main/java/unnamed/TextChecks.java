/*
 * Both checks hand on to kotlin.text's isBlank and contains, so empty or whitespace-only strings
 * count as blank.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String checks the notes screen uses. */
public final class TextChecks {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
