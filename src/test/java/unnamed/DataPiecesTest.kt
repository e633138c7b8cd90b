/*
 * Checks LongObjectMap, IntListBuilder, LinkAnnotationClickable and a few single-purpose values on
 * the plain JVM. The map keeps keys sorted in parallel key and value arrays. The delete helper
 * here stands in for a caller's remove: it marks a slot DELETED and sets needsCompaction. The map
 * tests then check how put reuses or compacts those slots, how the arrays grow, that indexed
 * access counts only live entries, and that clone copies the arrays but shares the value objects.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density
import org.junit.Assert.*
import org.junit.Test

/** Library pieces: the data structures and small values, on the plain JVM. */
class DataPiecesTest {
    /**
     * Maps each key to "v" plus the key, starting from capacity 0 so growth is exercised too.
     */
    private fun map(vararg keys: Long) = LongObjectMap(0).apply { keys.forEach { put(it, "v$it") } }

    /** What a caller's remove does: mark the slot and leave the squeeze for later. */
    private fun LongObjectMap.delete(index: Int) { values[index] = Helpers.DELETED; needsCompaction = true }

    @Test
    fun longObjectMapKeepsKeysSortedAndOverwrites() {
        val m = map(3, 1, 2)
        m.put(2, "two")
        // The keys went in as 3, 1, 2 but print ascending, and the second put for 2 replaced its
        // value.
        assertEquals("{1=v1, 2=two, 3=v3}", m.toString())
        assertEquals(3, m.size2())
        // A map with capacity but no entries prints as empty braces.
        assertEquals("{}", LongObjectMap(4).toString())
        // A map that holds itself prints a placeholder instead of recursing.
        m.put(4, m)
        assertEquals("{1=v1, 2=two, 3=v3, 4=(this Map)}", m.toString())
    }

    @Test
    fun longObjectMapReusesADeletedSlotAndCompactsOnlyWhenFull() {
        // Slot 1, key 20, is marked deleted. Key 15 belongs between 10 and 30, so put takes that
        // dead slot in place.
        val m = map(10, 20, 30).apply { delete(1) }
        m.put(15, "x")
        assertEquals(listOf(10L, 15L, 30L), m.keys.take(m.size))
        assertEquals("{10=v10, 15=x, 30=v30}", m.toString())

        // Two keys fill an array of 2. With slot 0 dead, putting 3 compacts first, so the array
        // stays at size 2 and the flag clears.
        val full = map(1, 2).apply { delete(0) }
        assertEquals(2, full.keys.size)
        full.put(3, "v3")
        assertEquals(2, full.keys.size)
        assertFalse(full.needsCompaction)
        assertEquals("{2=v2, 3=v3}", full.toString())
    }

    @Test
    fun longObjectMapSizesItsArrays() {
        assertSame(Helpers.EMPTY_LONGS, LongObjectMap(0).keys)
        // One put from capacity 0 allocates two slots.
        assertEquals(2, map(1).keys.size)
        val m = LongObjectMap(10)
        assertEquals(14, m.keys.size)
        for (k in 1L..14L) m.put(k, k)
        assertEquals(14, m.keys.size)
        // A fifteenth key overflows the 14 slots, and both arrays grow to 30.
        m.put(15, 15L)
        assertEquals(30, m.keys.size)
        assertEquals(30, m.values.size)
        // The keys arrive ascending, so the new one lands at the end, index 14.
        assertEquals(15L, m.valueAt(14))
    }

    @Test
    fun longObjectMapIndexesOnlyLiveEntries() {
        val m = map(1, 2, 3).apply { delete(1) }
        // With key 2 dead, live index 1 is key 3, and size counts only the two live entries.
        assertEquals(3L, m.keyAt(1))
        assertEquals(2, m.size)
        // After indexed access, the third slot is null: the live entries were packed toward the
        // front.
        assertNull(m.values[2])
        val n = map(1, 2, 3).apply { delete(0) }
        assertEquals("v2", n.valueAt(0))
        assertEquals(2, n.size2())
        assertEquals("{1=v1, 3=v3}", map(1, 2, 3).apply { delete(1) }.toString())
        // An index just below 0 and one just past the two live entries are both out of range, and
        // the message names the bad index.
        for (i in listOf(-1, 2)) {
            val e = assertThrows(IndexOutOfBoundsException::class.java) { n.keyAt(i) }
            assertEquals("Expected index to be within 0..size()-1, but was $i", e.message)
            assertThrows(IndexOutOfBoundsException::class.java) { n.valueAt(i) }
        }
    }

    @Test
    fun longObjectMapCloneIsIndependentButSharesValues() {
        val value = Any()
        val m = LongObjectMap(2).apply { put(1, value) }
        val c = m.clone() as LongObjectMap
        // Key 0 sorts ahead of 1, so in the clone the shared value moves to index 1 while the
        // original keeps a single entry.
        c.put(0, "new")
        assertEquals(1, m.size2())
        assertEquals(1L, m.keyAt(0))
        assertSame(value, m.valueAt(0))
        assertSame(value, c.valueAt(1))
    }

    @Test
    fun intListBuilderGrowsAndBuildsACopy() {
        // Capacity 4, with 2 in use.
        val b = IntListBuilder().apply { values = intArrayOf(1, 2, 3, 4); size = 2 }
        val same = b.values
        b.ensureCapacity(4)
        assertSame(same, b.values)
        // Asking for 5 doubles the capacity to 8 and keeps the contents. Asking for 20, beyond
        // double, gives exactly 20.
        b.ensureCapacity(5)
        assertArrayEquals(intArrayOf(1, 2, 3, 4, 0, 0, 0, 0), b.values)
        b.ensureCapacity(20)
        assertEquals(20, b.values.size)
        // build copies only the first size entries, so a later write to the builder does not reach
        // the result.
        val built = b.build() as IntArrayHolder
        b.values[0] = 9
        assertArrayEquals(intArrayOf(1, 2), built.values)
    }

    @Test
    fun linkAnnotationClickableEqualityAndText() {
        fun style(c: Color) = LinkStyles(TextLinkStyles(SpanStyle(color = c)))
        val a = LinkAnnotationClickable("t", style(Color.Red))
        val same = LinkAnnotationClickable("t", style(Color.Red))
        assertEquals(a, same)
        assertEquals(a.hashCode(), same.hashCode())
        assertNotEquals(a, LinkAnnotationClickable("u", style(Color.Red)))
        assertNotEquals(a, LinkAnnotationClickable("t", style(Color.Blue)))
        // A null style differs from a non-null one whichever side it is on, but two null styles
        // are equal.
        assertNotEquals(a, LinkAnnotationClickable("t", null))
        assertNotEquals(LinkAnnotationClickable("t", null), a)
        assertEquals(LinkAnnotationClickable("t", null), LinkAnnotationClickable("t", null))
        assertNotEquals(a, "t")
        assertEquals("t".hashCode() * 31 * 31, LinkAnnotationClickable("t", null).hashCode())
        assertEquals("LinkAnnotation.Clickable(tag=t)", a.toString())
    }

    @Test
    fun smallValues() {
        val key = LocalKey(compositionLocalOf { 1 })
        // EmptyMatcher contains no key, and asking it for one throws IllegalStateException.
        assertFalse(EmptyMatcher.INSTANCE.contains(key))
        assertThrows(IllegalStateException::class.java) { EmptyMatcher.INSTANCE.get(key) }
        val scope = SelfReturningScope()
        // modifyParentData ignores the value and returns the receiving scope itself.
        assertSame(scope, with(scope) { Density(1f).modifyParentData("outer") })
        assertEquals(0, ComposeDefaults.DEFAULT_FLAGS)
    }
}
