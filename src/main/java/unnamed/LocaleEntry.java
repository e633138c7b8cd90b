package unnamed;

import java.util.Locale;

/** One locale of a LocaleGroup, holding the platform Locale. */
public final class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
