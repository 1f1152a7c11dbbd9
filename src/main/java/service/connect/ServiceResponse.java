/*
 * Holds the reply sent back over binder: a version code, a service binder, a B2.a_2 connection
 * result and two flags. It writes them to a parcel as fields 1 to 5, which ServiceResponseCreator
 * reads back.
 */
package service.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceResponse extends F2.a_2 {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ServiceResponseCreator();
    private final boolean allowAccess;
    private final boolean allowSplit;
    private final B2.a_2 connectionResult;
    final int versionCode;
    final IBinder serviceBinder;

    ServiceResponse(int i, IBinder iBinder, B2.a_2 connectionResult, boolean z, boolean z2) {
        this.versionCode = i;
        this.serviceBinder = iBinder;
        this.connectionResult = connectionResult;
        this.allowAccess = z;
        this.allowSplit = z2;
    }

    public final B2.a_2 getConnectionResult() {
        return this.connectionResult;
    }

    /**
     * This returns null when no binder was received; otherwise it wraps the binder through
     * i_2.a_2.e on each call.
     */
    public final i_2 getServiceInterface() {
        IBinder iBinder = this.serviceBinder;
        if (iBinder == null) {
            return null;
        }
        return i_2.a_2.e(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceResponse)) {
            return false;
        }
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        // Only the connection results and the wrapped service interfaces are compared (the latter
        // through m_2.a). The version code and both flags have no effect on equality.
        return this.connectionResult.equals(serviceResponse.connectionResult) && m_2.a(getServiceInterface(), serviceResponse.getServiceInterface());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // These ids match ServiceResponseCreator: 1 version, 2 binder, 3 connection result, 4
        // allowAccess, 5 allowSplit.
        int beginObjectHeader = F2.c_2.a(parcel);
        F2.c_2.f(parcel, 1, this.versionCode);
        F2.c_2.e(parcel, 2, this.serviceBinder, false);
        F2.c_2.i(parcel, 3, this.connectionResult, i, false);
        F2.c_2.c(parcel, 4, this.allowAccess);
        F2.c_2.c(parcel, 5, this.allowSplit);
        F2.c_2.b(parcel, beginObjectHeader);
    }
}
