package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy for a binder interface.
 * Builds request parcels carrying the interface descriptor token
 * and performs transactions on the remote binder.
 */
public abstract class RemoteInterfaceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Performs the transaction and returns the reply parcel, which the caller
     * has to recycle. The reply is recycled if a runtime exception is thrown.
     * The request parcel is recycled unconditionally.
     */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        // Obtained before the call so the binder can write the result into it; on success the
        // caller owns it.
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // results.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // Must be the first write, because the receiving stub checks this token before reading
        // arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
