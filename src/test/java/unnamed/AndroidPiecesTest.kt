/*
 * Runs under Robolectric to check two Android-bound helpers. LocaleListHelper must carry a
 * LocaleGroup's entries, in order, into both a LocaleSpan and a StyledPaint's text locales. A
 * TypefaceState built from a typeface must report itself resolved and hand back that same
 * instance.
 */
package unnamed

import android.graphics.Typeface
import android.os.LocaleList
import android.text.style.LocaleSpan
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** Library pieces that touch Android classes. */
@RunWith(RobolectricTestRunner::class)
class AndroidPiecesTest {
    /**
     * Japanese comes first and French second, so the order checks fail if either consumer reorders
     * the entries.
     */
    private val group = LocaleGroup(listOf(LocaleEntry(Locale.JAPAN), LocaleEntry(Locale.FRENCH)))

    @Test
    fun localeListHelperKeepsTheEntriesOrder() {
        val span = LocaleListHelper.INSTANCE.localeSpan(group) as LocaleSpan
        assertEquals(LocaleList(Locale.JAPAN, Locale.FRENCH), span.locales)
        // An empty group still yields a LocaleSpan, and its locale list is empty.
        assertTrue((LocaleListHelper.INSTANCE.localeSpan(LocaleGroup(emptyList())) as LocaleSpan).locales.isEmpty)
        val paint = StyledPaint()
        LocaleListHelper.INSTANCE.applyLocales(paint, group)
        assertEquals(LocaleList(Locale.JAPAN, Locale.FRENCH), paint.textLocales)
    }

    @Test
    fun typefaceStateIsResolvedWithItsTypeface() {
        val state = TypefaceState(Typeface.MONOSPACE)
        assertTrue(state.isResolved)
        assertSame(Typeface.MONOSPACE, state.value)
    }
}
