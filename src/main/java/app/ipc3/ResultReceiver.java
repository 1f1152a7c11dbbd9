/*
 * Parcelable callback that lets another process send a result code and Bundle back to this object.
 * Writing it to a parcel lazily creates a ReceiverBinder and sends its binder; reading it back
 * wraps that binder through IResultReceiver.Stub.asInterface. Calls on the copy reach
 * ReceiverBinder.send, which runs onReceiveResult.
 */
package app.ipc3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
	public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
		@Override
		public ResultReceiver createFromParcel(Parcel in) {
			return new ResultReceiver(in);
		}

		@Override
		public ResultReceiver[] newArray(int size) {
			return new ResultReceiver[size];
		}
	};
	final boolean oneWay = false;
	final Handler handler = null;
	IResultReceiver receiver;

	ResultReceiver(Parcel in) {
		// A copy never owns a ReceiverBinder; it holds the proxy or local object for the
		// original's binder.
		this.receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
	}

	/**
	 * Runnable that carries one result to onReceiveResult when send posts it to a handler.
	 */
	class ResultDelivery implements Runnable {
		final int resultCode;
		final Bundle resultData;

		ResultDelivery(int resultCode, Bundle resultData) {
			this.resultCode = resultCode;
			this.resultData = resultData;
		}

		@Override
		public void run() {
			ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
		}
	}

	class ReceiverBinder extends IResultReceiver.Stub {
		@Override
		public void send(int resultCode, Bundle resultData) {
			if (handler != null) {
				handler.post(new ResultDelivery(resultCode, resultData));
				return;
			}

			onReceiveResult(resultCode, resultData);
		}

	}

	/**
	 * Does nothing by default; subclasses override it to act on each result.
	 */
	protected void onReceiveResult(int resultCode, Bundle resultData) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The lock makes the first write create exactly one binder, and a copy read from a parcel
		// re-sends its existing binder, so every copy reaches the same receiver.
		synchronized (this) {
			if (receiver == null) {
				receiver = new ReceiverBinder();
			}
			out.writeStrongBinder(receiver.asBinder());
		}
	}
}
