/*
 * Maps long keys to objects using two parallel arrays kept sorted by key and searched by binary
 * search over the first size entries. Removal only marks a slot with the DELETED sentinel and sets
 * the garbage flag. gc compacts the arrays later, when size, keyAt or valueAt is called, or when
 * put finds the arrays full.
 */
package app.sparse;

import androidx.collection.internal.ContainerHelpersKt;

public class LongSparseArray implements Cloneable {
    // marker for removed slots, compacted away lazily by gc()
    private static final Object DELETED = new Object();
    private boolean garbage = false;
    private int size;
    private long[] keys;
    private Object[] values;

    public LongSparseArray() {
        this(10);
    }

    /**
     * Slides every live entry left over the DELETED slots and clears the vacated value references.
     * For example, keys [1, 3, 7] with the value at 3 deleted become [1, 7] with size 2.
     */
    private void gc() {
        int n = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;
        int from = 0;
        int to = 0;
        while (from < n) {
            Object value = values[from];
            if (value != DELETED) {
                if (from != to) {
                    keys[to] = keys[from];
                    values[to] = value;
                    values[from] = null;
                }
                to++;
            }
            from++;
        }
        this.garbage = false;
        this.size = to;
    }

    public void clear() {
        int n = this.size;
        Object[] values = this.values;
        // Only value references are nulled, so they can be collected. Stale keys beyond size are
        // ignored because every search is bounded by size.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    @Override
    public LongSparseArray clone() {
        try {
            LongSparseArray longSparseArray = (LongSparseArray) super.clone();
            longSparseArray.keys = (long[]) this.keys.clone();
            longSparseArray.values = (Object[]) this.values.clone();
            return longSparseArray;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Object get(long key) {
        return getOrDefault(key, null);
    }

    public Object getOrDefault(long key, Object defaultValue) {
        Object value;
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        // A key whose slot holds DELETED still sits in the key array, so it is found but reported
        // as absent.
        return (index < 0 || (value = this.values[index]) == DELETED) ? defaultValue : value;
    }

    public long keyAt(int i) {
        if (this.garbage) {
            gc();
        }
        return this.keys[i];
    }

    public void put(long key, Object value) {
        long[] movedKeys;
        Object[] movedValues;
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // A negative search result is the bitwise complement of the insertion point, so ~index
        // recovers where the key belongs.
        int i = ~index;
        int n = this.size;
        // If the insertion slot holds DELETED, it is reused in place and the keys stay sorted. For
        // example, keys [2, 5, 9] with 5 deleted and key 4 put give insertion point 1 and keys [2,
        // 4, 9].
        if (i >= n || this.values[i] != DELETED) {
            // Compaction runs only when the arrays are full, and it shifts entries, so the
            // insertion point is searched again afterwards.
            if (this.garbage && n >= this.keys.length) {
                gc();
                i = ~ContainerHelpersKt.binarySearch(this.keys, this.size, key);
            }
            int count = this.size;
            if (count >= this.keys.length) {
                int capacity = ContainerHelpersKt.idealLongArraySize(count + 1);
                long[] newKeys = new long[capacity];
                Object[] newValues = new Object[capacity];
                long[] oldKeys = this.keys;
                System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
                Object[] oldValues = this.values;
                System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            int total = this.size;
            // Entries from the insertion point onward move one slot right to open the gap;
            // appending at the end skips the copy.
            if (total - i != 0) {
                movedKeys = this.keys;
                System.arraycopy(movedKeys, i, movedKeys, i + 1, total - i);
                movedValues = this.values;
                System.arraycopy(movedValues, i, movedValues, i + 1, this.size - i);
            }
            this.keys[i] = key;
            this.values[i] = value;
            this.size++;
            return;
        }
        this.keys[i] = key;
        this.values[i] = value;
    }

    public void remove(long key) {
        Object value;
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (index >= 0 && (value = this.values[index]) != DELETED) {
            Object[] values = this.values;
            values[index] = DELETED;
            this.garbage = true;
        }
    }

    public void removeAt(int i) {
        Object value = this.values[i];
        Object deleted = DELETED;
        if (value != deleted) {
            Object[] values = this.values;
            values[i] = deleted;
            this.garbage = true;
        }
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public Object valueAt(int i) {
        if (this.garbage) {
            gc();
        }
        return this.values[i];
    }

    public String toString() {
        // Calling size first compacts the arrays, so the loop's keyAt and valueAt calls read dense
        // positions without running gc again.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public LongSparseArray(int initialCapacity) {
        // A zero capacity uses the shared empty arrays. The first put then grows them, because a
        // size of 0 already fills a length of 0.
        if (initialCapacity == 0) {
            this.keys = ContainerHelpersKt.EMPTY_LONGS;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
            return;
        }
        int capacity = ContainerHelpersKt.idealLongArraySize(initialCapacity);
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }
}
