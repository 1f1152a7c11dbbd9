/*
 * Provides a base for client-side binder proxies. Subclasses get a parcel already stamped with the
 * interface descriptor from obtainParcelWithToken, fill it, then pass it to transact for a two-way
 * call or transactOneway for a fire-and-forget call. Both calls recycle the parcel they are given,
 * so a parcel must not be reused after sending. InterfaceStub's onTransact checks that token on
 * the receiving side.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Flag 0 makes the call synchronous; readException rethrows any exception the remote side
     * wrote into the reply.
     */
    protected final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when the call throws, so callers hand over ownership
            // of data.
            data.recycle();
            reply.recycle();
        }
    }

    protected final void transactOneway(int code, Parcel data) {
        try {
            try {
                // Flag 1 is FLAG_ONEWAY, so no reply parcel is needed and the call returns without
                // waiting.
                this.binder.transact(code, data, (Parcel) null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException, escapes as the original throwable although
            // the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the same throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
