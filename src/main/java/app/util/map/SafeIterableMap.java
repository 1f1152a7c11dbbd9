/*
 * Keeps entries in a doubly linked list in insertion order and lets callers remove entries while
 * iterating. Every iterator handed out is registered in a weak map. remove passes the doomed entry
 * to each registered iterator through supportRemove while its links are still intact, and only
 * then unlinks it. The plain ascending and descending iterators stop at the end that existed when
 * they were made, while the additions iterator follows live links and also reaches entries
 * appended later.
 */
package app.util.map;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A linked map that keeps entries in insertion order and can be modified
 * while it is being iterated: live iterators are told about removed entries
 * so they can step past them.
 */
public class SafeIterableMap implements Iterable {
    /**
     * Only the keys matter, one per registered iterator; as weak keys, iterators no longer
     * referenced elsewhere can be collected and then stop being notified.
     */
    private WeakHashMap mIterators =
            new WeakHashMap();
    /**
     * mHead and mTail are both null exactly when the map is empty; mSize is kept up to date by
     * addNode and remove, not recomputed.
     */
    Entry mHead;
    private Entry mTail;
    private int mSize = 0;

    /**
     * Appends at the tail without checking for an existing key, so callers look the key up first,
     * as putIfAbsent does; the first entry becomes both head and tail.
     */
    protected Entry addNode(Object key, Object value) {
        Entry entry = new Entry(key, value);
        mSize++;
        if (mTail == null) {
            mHead = entry;
            mTail = mHead;
            return entry;
        }
        mTail.mNext = entry;
        entry.mPrevious = mTail;
        mTail = entry;
        return entry;
    }

    /**
     * Linear scan from the head using equals on each stored key; returns null after passing the
     * tail.
     */
    protected Entry findNode(Object key) {
        Entry currentNode = mHead;
        while (currentNode != null) {
            if (currentNode.mKey.equals(key)) {
                break;
            }
            currentNode = currentNode.mNext;
        }
        return currentNode;
    }

    /**
     * If the specified {@code key} is not already associated with a value, associates it with the
     * given value.
     *
     * @return  the previous value associated with the specified key,
     *      or {@code null} if there was no mapping for the key.
     */
    public Object putIfAbsent(Object key, Object v) {
        Entry current = findNode(key);
        // An existing mapping is left as it is: with a=1 stored, putIfAbsent(a, 2) returns 1 and a
        // still maps to 1.
        if (current != null) {
            return current.mValue;
        }
        addNode(key, v);
        return null;
    }

    /**
     * Removes stored value by {@code key}.
     *
     * @return {@code null} if there was no value for the key or removed value.
     */
    public Object remove(Object key) {
        Entry entry = findNode(key);
        if (entry == null) {
            return null;
        }
        mSize--;
        // Notification must come before unlinking, because iterators step past the entry through
        // its mNext and mPrevious links, which are cleared below.
        if (!mIterators.isEmpty()) {
            for (SupportRemove iter : (Set<SupportRemove>) mIterators.keySet()) {
                iter.supportRemove(entry);
            }
        }

        // A missing neighbour means the entry was the head or the tail, so that end pointer moves
        // instead of a neighbour's link.
        if (entry.mPrevious != null) {
            entry.mPrevious.mNext = entry.mNext;
        } else {
            mHead = entry.mNext;
        }

        if (entry.mNext != null) {
            entry.mNext.mPrevious = entry.mPrevious;
        } else {
            mTail = entry.mPrevious;
        }

        entry.mNext = null;
        entry.mPrevious = null;
        return entry.mValue;
    }

    /**
     * Return size of a map.
     *
     * @return size of a map.
     */
    public int size() {
        return mSize;
    }

    @Override
    public Iterator iterator() {
        // The current tail becomes the iterator's end, so with a and b stored, creating it and
        // then adding c still yields only a and b.
        AscendingIterator iterator = new AscendingIterator(mHead, mTail);
        mIterators.put(iterator, false);
        return iterator;
    }

    public Iterator descendingIterator() {
        DescendingIterator iterator = new DescendingIterator(mTail, mHead);
        mIterators.put(iterator, false);
        return iterator;
    }

    /**
     * Return an iterator with keys and values in an ascending order. The iterator
     * will be safe to use during modification to current map (addition
     * to tail if {@link #putIfAbsent(Object, Object)} is called or items being deleted
     * with {@link #remove(Object)}).
     */
    public IteratorWithAdditions iteratorWithAdditions() {
        // Unlike iterator(), this reads mHead and mNext at each step, so entries appended
        // mid-iteration are reached.
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        mIterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry eldest() {
        return mHead;
    }

    public Map.Entry newest() {
        return mTail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Entries are compared pairwise in order, so the same mappings inserted in a different
        // order are unequal.
        if (size() != other.size()) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = other.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry next1 = (Map.Entry) iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }


    /**
     * mCursor is the entry next() returns and mLast the final entry to visit; once mCursor is
     * null, iteration is over.
     */
    private static abstract class BidirectionalIterator implements Iterator, SupportRemove {
        Entry mLast;
        Entry mCursor;

        BidirectionalIterator(Entry start, Entry expectedEnd) {
            mLast = expectedEnd;
            mCursor = start;
        }

        @Override
        public boolean hasNext() {
            return mCursor != null;
        }

        @Override
        public Map.Entry next() {
            Entry result = mCursor;
            mCursor = advance();
            return result;
        }

        private Entry advance() {
            if (mCursor == mLast || mLast == null) {
                return null;
            }
            return nextNode(mCursor);
        }

        abstract Entry nextNode(Entry node);

        abstract Entry prevNode(Entry node);

        /**
         * Ascending over a, b, c with the cursor at b: removing b advances the cursor to c through
         * b's still-intact links, while removing c instead pulls mLast back to b. Removing c while
         * the cursor is on c clears both fields.
         */
        @Override
        public void supportRemove(Entry entry) {
            if (mLast == entry && entry == mCursor) {
                mCursor = null;
                mLast = null;
            }

            if (mLast == entry) {
                mLast = prevNode(mLast);
            }

            if (mCursor == entry) {
                mCursor = advance();
            }
        }
    }

    static class AscendingIterator extends BidirectionalIterator {

        AscendingIterator(Entry start, Entry expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Entry nextNode(Entry node) {
            return node.mNext;
        }

        @Override
        Entry prevNode(Entry node) {
            return node.mPrevious;
        }
    }

    /**
     * Both directions are swapped, so it runs tail to head and a removed end entry moves back
     * toward the tail.
     */
    private static class DescendingIterator extends BidirectionalIterator {
        DescendingIterator(Entry start, Entry expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Entry nextNode(Entry node) {
            return node.mPrevious;
        }

        @Override
        Entry prevNode(Entry node) {
            return node.mNext;
        }
    }

    @SuppressWarnings("WeakerAccess")
    private class IteratorWithAdditions implements Iterator, SupportRemove {
        private Entry mCurrent;
        private boolean mBeforeStart = true;

        @Override
        public void supportRemove(Entry entry) {
            if (entry == mCurrent) {
                mCurrent = mCurrent.mPrevious;
                mBeforeStart = mCurrent == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (mBeforeStart) {
                return mHead != null;
            }
            return mCurrent != null && mCurrent.mNext != null;
        }

        @Override
        public Map.Entry next() {
            // Returns null instead of throwing once past the tail.
            if (mBeforeStart) {
                mBeforeStart = false;
                mCurrent = mHead;
            } else {
                mCurrent = mCurrent != null ? mCurrent.mNext : null;
            }
            return mCurrent;
        }
    }

    interface SupportRemove {
        void supportRemove(Entry entry);
    }

    /**
     * Key and value are fixed at creation and setValue throws; hashCode is key hash XOR value
     * hash, matching equals on both.
     */
    static class Entry implements Map.Entry {
        final Object mKey;
        final Object mValue;
        Entry mNext;
        Entry mPrevious;

        Entry(Object key, Object value) {
            mKey = key;
            mValue = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            return mKey.equals(entry.mKey) && mValue.equals(entry.mValue);
        }

        @Override
        public int hashCode() {
            return mKey.hashCode() ^ mValue.hashCode();
        }

        @Override
        public Object getKey() {
            return mKey;
        }

        @Override
        public Object getValue() {
            return mValue;
        }

        @Override
        public Object setValue(Object o) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return mKey + "=" + mValue;
        }
    }
}
