/*
 * Binder interface for passing a result code and an optional Bundle across processes. Stub is the
 * receiving side: asInterface returns the local object when the binder lives in this process and a
 * Proxy otherwise, and onTransact unpacks what Proxy.send writes. Both ends must agree on
 * DESCRIPTOR and on the presence int written before the Bundle.
 */
package app.ipc3;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract interface IResultReceiver extends IInterface {
	public abstract void send(int resultCode, Bundle resultData);

	public static abstract class ParcelUtils {
		/**
		 * Reads the presence flag that Proxy.send writes: non-zero means a Bundle follows, zero
		 * means null.
		 */
		private static Object readParcelable(Parcel in, Parcelable.Creator c) {
			if (in.readInt() != 0) {
				return c.createFromParcel(in);
			} else {
				return null;
			}
		}
	}

	public static abstract class Stub extends Binder implements IResultReceiver
	{
		/**
		 * Written as the interface token by Proxy.send and checked by onTransact, so both ends
		 * must use the same string.
		 */
		private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
		static final int TRANSACTION_send = Binder.FIRST_CALL_TRANSACTION;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IResultReceiver asInterface(IBinder obj) {
			if (obj == null) return null;
			IInterface iinterface = obj.queryLocalInterface(DESCRIPTOR);
			if ((iinterface != null) && (iinterface instanceof IResultReceiver)) {
				return (IResultReceiver) iinterface;
			} else {
				return new Proxy(obj);
			}
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only user call codes carry an interface token; system codes such as
			// INTERFACE_TRANSACTION are answered without it.
			if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
				data.enforceInterface(DESCRIPTOR);
			}

			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_send:
				// Reads the int and then the flagged Bundle in the order Proxy.send wrote them;
				// nothing is written to reply because the Proxy calls one-way.
				send(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
				return true;
			}
			// Any other code goes to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IResultReceiver {
			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			// Writes the arguments in the layout that onTransact reads and sends them one-way.
			@Override
			public void send(int resultCode, Bundle resultData) {
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(resultCode);
					if (resultData != null) {
						data.writeInt(1);
						resultData.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					this.remote.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
				} catch (RemoteException ignored) {
					// The remote side is gone; a one-way result has nobody left to receive it.
				} finally {
					data.recycle();
				}
			}
		}
	}
}
