/*
 * A lock-free linked list head that also acts as an incomplete state: it always reports itself
 * active and returns itself as its own list.
 */
package coroutines;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public final class ActiveNodeList extends LockFreeLinkedListHead implements Incomplete {
    @Override
    public boolean isActive() {
        return true;
    }
    
    @Override
    public ActiveNodeList getList() {
        return this;
    }
    
    @Override
    public String toString() {
        return super.toString();
    }
}
