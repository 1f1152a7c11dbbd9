/*
 * Writable extras container that starts with the map entries of another extras object and accepts
 * further key-value puts, which replace any existing value.
 */
package app.lifecycle.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {
    public MutableExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        getMap().putAll(initialExtras.getMap());
    }

    public MutableExtras(CreationExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, CreationExtras.Empty.INSTANCE is used in place of the
        // argument; the no-argument constructor passes mask 1.
        this((mask & 1) != 0 ? CreationExtras.Empty.INSTANCE : initialExtras);
    }

    public MutableExtras() {
        this(null, 1, null);
    }

    public final void put(Key key, Object t) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.getMap().put(key, t);
    }
}
