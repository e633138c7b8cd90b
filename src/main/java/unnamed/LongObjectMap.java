/*
 * Map from long keys to objects, stored as two parallel arrays kept sorted by key so lookups use
 * binary search. Entries whose value is the Helpers.DELETED marker stay in place while
 * needsCompaction is set. The next put that needs room, or any call to keyAt, valueAt or size2,
 * first packs the live entries to the front. Capacity comes from the same rounding in the
 * constructor and in put, and toString reads entries only through size2, keyAt and valueAt, so it
 * always sees packed data.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * True while some slots below size may hold the DELETED marker; the compaction loops clear it
     * and shrink size to the live count.
     */
    public boolean needsCompaction;
    public int size;
    public long[] keys;
    public Object[] values;

    public LongObjectMap(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = Helpers.EMPTY_LONGS;
            this.values = Helpers.EMPTY_OBJECTS;
        } else {
            // Capacity is picked so that capacity times 8 fills a (2^k − 12) byte budget: for
            // initialCapacity 10, 80 rounds up to 116 (k = 7), and 116 / 8 gives 14 slots. If no k
            // below 32 fits, the plain product is kept.
            int i = initialCapacity * 8;
            for (int i2 = 4; i2 < 32; i2++) {
                int i3 = (1 << i2) - 12;
                if (i <= i3) {
                    i = i3;
                    break;
                }
            }
            int i4 = i / 8;
            this.keys = new long[i4];
            this.values = new Object[i4];
        }
    }

    public final long keyAt(int index) {
        if (index >= 0) {
            int i = this.size;
            if (index < i) {
                // Compaction runs before the read so that index counts live entries only; slots
                // moved from are nulled so they hold no stale references.
                if (this.needsCompaction) {
                    // drop deleted entries before indexing
                    long[] keyArray = this.keys;
                    Object[] valueArray = this.values;
                    int i2 = 0;
                    for (int i3 = 0; i3 < i; i3++) {
                        Object value = valueArray[i3];
                        if (value != Helpers.DELETED) {
                            if (i3 != i2) {
                                keyArray[i2] = keyArray[i3];
                                valueArray[i2] = value;
                                valueArray[i3] = null;
                            }
                            i2++;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = i2;
                }
                return this.keys[index];
            }
        }
        Errors.throwIndexOutOfBounds(Util.concat("Expected index to be within 0..size()-1, but was ", index));
        return 0;
    }

    public final void put(long key, Object value) {
        Object deleted = Helpers.DELETED;
        // binarySearch returns the slot of an existing key, or the bitwise complement of the slot
        // where the key would be inserted.
        int found = Helpers.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int i = ~found;
        int i2 = this.size;
        // If the insertion slot is inside the live range and holds the DELETED marker, the new
        // pair simply reuses it. Sorted order still holds, because that slot lies between the
        // key's neighbours.
        if (i >= i2 || this.values[i] != deleted) {
            // Packing is done only when the arrays are full, so the insertion point has to be
            // searched again over the packed prefix.
            if (this.needsCompaction && i2 >= this.keys.length) {
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int i3 = 0;
                for (int i4 = 0; i4 < i2; i4++) {
                    Object entry = valueArray[i4];
                    if (entry != deleted) {
                        if (i4 != i3) {
                            keyArray[i3] = keyArray[i4];
                            valueArray[i3] = entry;
                            valueArray[i4] = null;
                        }
                        i3++;
                    }
                }
                this.needsCompaction = false;
                this.size = i3;
                i = ~Helpers.binarySearch(this.keys, i3, key);
            }
            int i5 = this.size;
            // Growth reuses the constructor's rounding for size + 1: a full map of 14 asks for 120
            // bytes, which rounds to 244, giving 30 slots.
            if (i5 >= this.keys.length) {
                int i6 = (i5 + 1) * 8;
                for (int i7 = 4; i7 < 32; i7++) {
                    int i8 = (1 << i7) - 12;
                    if (i6 <= i8) {
                        i6 = i8;
                        break;
                    }
                }
                int i9 = i6 / 8;
                this.keys = Arrays.copyOf(this.keys, i9);
                this.values = Arrays.copyOf(this.values, i9);
            }
            // Keys from position i onward move one slot right to open position i, and the values
            // array is shifted over the same range.
            int i10 = this.size - i;
            if (i10 != 0) {
                long[] keyArray2 = this.keys;
                int i11 = i + 1;
                keyArray2.getClass();
                System.arraycopy(keyArray2, i, keyArray2, i11, i10);
                Object[] valueArray2 = this.values;
                ArrayUtil.copyInto(valueArray2, valueArray2, i11, i, this.size);
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
            return;
        }
        this.keys[i] = key;
        this.values[i] = value;
    }

    /**
     * Returns the number of live entries, packing first if deletions are pending.
     */
    public final int size2() {
        if (this.needsCompaction) {
            int i = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object value = valueArray[i3];
                if (value != Helpers.DELETED) {
                    if (i3 != i2) {
                        keyArray[i2] = keyArray[i3];
                        valueArray[i2] = value;
                        valueArray[i3] = null;
                    }
                    i2++;
                }
            }
            this.needsCompaction = false;
            this.size = i2;
        }
        return this.size;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        LongObjectMap longObjectMap = (LongObjectMap) clone;
        // super.clone copies only the field references, so both arrays are cloned to give the copy
        // its own storage; the value objects themselves are shared.
        longObjectMap.keys = (long[]) this.keys.clone();
        longObjectMap.values = (Object[]) this.values.clone();
        return longObjectMap;
    }

    public final Object valueAt(int index) {
        if (index >= 0) {
            int i = this.size;
            if (index < i) {
                if (this.needsCompaction) {
                    long[] keyArray = this.keys;
                    Object[] valueArray = this.values;
                    int i2 = 0;
                    for (int i3 = 0; i3 < i; i3++) {
                        Object value = valueArray[i3];
                        if (value != Helpers.DELETED) {
                            if (i3 != i2) {
                                keyArray[i2] = keyArray[i3];
                                valueArray[i2] = value;
                                valueArray[i3] = null;
                            }
                            i2++;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = i2;
                }
                return this.values[index];
            }
        }
        Errors.throwIndexOutOfBounds(Util.concat("Expected index to be within 0..size()-1, but was ", index));
        return null;
    }

    @Override
    public final String toString() {
        // size2 packs the map first, so size and the indexes below count live entries only.
        if (size2() <= 0) {
            return "{}";
        }
        // Reserves about 28 characters per entry to reduce resizing of the builder.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object valueAt = valueAt(i2);
            // A map stored as one of its own values prints as "(this Map)" instead of recursing
            // into its own toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }
}
