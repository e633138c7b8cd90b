/*
 * Turns a LocaleGroup into an Android LocaleList, keeping each entry's locale in iteration order.
 * localeSpan wraps the list in a LocaleSpan for styled text, and applyLocales sets it as a paint's
 * text locales. Both methods build the list the same way, and an empty group yields a LocaleList
 * with no locales.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleListHelper {
    public static final LocaleListHelper INSTANCE = new LocaleListHelper();

    public final Object localeSpan(LocaleGroup list) {
        // The capacity hint is the group's size, or 10 as the default from
        // Helpers.collectionSizeOrDefault.
        ArrayList arrayList = new ArrayList(Helpers.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleEntry) it.next()).locale);
        }
        Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] copied = Arrays.copyOf(locales, locales.length);
        return new LocaleSpan(new LocaleList(copied));
    }

    public final void applyLocales(StyledPaint textRecognizerOptions, LocaleGroup list) {
        ArrayList arrayList = new ArrayList(Helpers.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocaleEntry) it.next()).locale);
        }
        Locale[] locales = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] copied = Arrays.copyOf(locales, locales.length);
        textRecognizerOptions.setTextLocales(new LocaleList(copied));
    }
}
