/*
 * Provides a base for binder service stubs. It attaches itself under the descriptor, checks the
 * interface token on ordinary calls, and hands every transaction to the subclass's
 * dispatchTransaction.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String descriptor) {
        // Registers this object for its descriptor, so a same-process queryLocalInterface returns
        // it and getInterfaceDescriptor has a value.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are handled by Binder first.
        if (code > 16777215) {
            // When Binder does not handle a high code, the call still reaches dispatchTransaction
            // below.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Rejects a parcel whose interface token differs from this stub's descriptor before
            // any data is read.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
