package unnamed;

import java.util.Iterator;
import java.util.List;

/** An ordered list of locales for text, iterated as LocaleEntry items. */
public final class LocaleGroup implements Iterable<LocaleEntry> {
    private final List<LocaleEntry> entries;

    public LocaleGroup(List<LocaleEntry> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<LocaleEntry> iterator() {
        return entries.iterator();
    }
}
