/*
 * Receives binder transactions and unpacks their arguments by transaction code. Code 1 reads an
 * int, a strong binder and a Bundle and passes them to z. Code 2 reads an int and a Bundle for h.
 * Code 3 reads an int, a binder and an X_2 for l. Each value is read in the same order the sending
 * side writes it.
 */
package service.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class CallbacksStub extends M2.b_2 implements j_2 {
    public CallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean c(int code, Parcel data, Parcel reply, int flags) {
        int readInt;
        IBinder iBinder;
        if (code == 1) {
            readInt = data.readInt();
            iBinder = data.readStrongBinder();
            Bundle bundle = (Bundle) M2.c_2.a(data, Bundle.CREATOR);
            M2.c_2.b(data);
            z(readInt, iBinder, bundle);
        } else if (code == 2) {
            readInt = data.readInt();
            Bundle bundle = (Bundle) M2.c_2.a(data, Bundle.CREATOR);
            M2.c_2.b(data);
            h(readInt, bundle);
        } else if (code != 3) {
            return false;
        } else {
            readInt = data.readInt();
            iBinder = data.readStrongBinder();
            X_2 info = (X_2) M2.c_2.a(data, X_2.CREATOR);
            M2.c_2.b(data);
            l(readInt, iBinder, info);
        }
        // This is reached only after codes 1 to 3 have been dispatched.
        reply.writeNoException();
        return true;
    }
}
