package app.util.map;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link SafeIterableMap} that also indexes its entries in a {@link HashMap},
 * so lookups by key don't have to scan the linked entries.
 */
public class HashedSafeIterableMap extends SafeIterableMap {

    /**
     * Holds every entry of the linked list by key; putIfAbsent and remove must keep both
     * structures in step.
     */
    private HashMap mHashMap = new HashMap();

    @Override
    protected Entry findNode(Object key) {
        return (Entry) mHashMap.get(key);
    }

    /**
     * Returns {@code true} if this map contains mapping for the key.
     */
    public boolean contains(Object key) {
        return mHashMap.containsKey(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object v) {
        Entry current = findNode(key);
        if (current != null) {
            return current.mValue;
        }
        // addNode links the entry at the tail, and the same node is indexed here so findNode can
        // find it.
        mHashMap.put(key, addNode(key, v));
        return null;
    }

    @Override
    public Object remove(Object key) {
        // The base removal must run first: it finds the node through findNode, which reads
        // mHashMap, so the key must still be indexed.
        Object removed = super.remove(key);
        mHashMap.remove(key);
        return removed;
    }

    /**
     * Returns the entry that was added just before the entry for {@code k},
     * or {@code null} if the key is absent or its entry is the eldest one.
     */
    public Map.Entry getEntry(Object k) {
        if (contains(k)) {
            return ((Entry) mHashMap.get(k)).mPrevious;
        }
        return null;
    }
}
