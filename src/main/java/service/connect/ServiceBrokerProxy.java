/*
 * Sends the n call to a remote binder. It writes the interface token, then the callbacks binder
 * (null when callbacks is null), then a presence flag: 1 followed by the request through a0_2.a,
 * or 0 alone. It then transacts code 46 and waits for the reply. readException rethrows any
 * exception the remote side wrote, and both parcels are recycled in finally even when the call
 * throws.
 */
package service.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ServiceBrokerProxy implements k_2 {
    private final IBinder remote;

    ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void n(j_2 callbacks, f_2 request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            if (request != null) {
                data.writeInt(1);
                a0_2.a(request, data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
