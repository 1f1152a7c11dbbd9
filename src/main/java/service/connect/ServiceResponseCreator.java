/*
 * Reads a ServiceResponse from a parcel, field by field, until dataPosition reaches the end value
 * from F2.b_2.q. Id 1 is the version int, 2 a strong binder, 3 a B2.a_2 read with its CREATOR, and
 * 4 and 5 are booleans. Other ids are skipped through F2.b_2.p, and absent fields stay 0, null or
 * false.
 */
package service.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ServiceResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = F2.b_2.q(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        IBinder iBinder = null;
        B2.a_2 connectionResult = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = F2.b_2.k(parcel);
            int fieldId = F2.b_2.i(readHeader);
            if (fieldId == 1) {
                i = F2.b_2.m(parcel, readHeader);
            } else if (fieldId == 2) {
                iBinder = F2.b_2.l(parcel, readHeader);
            } else if (fieldId == 3) {
                connectionResult = (B2.a_2) F2.b_2.c(parcel, readHeader, B2.a_2.CREATOR);
            } else if (fieldId == 4) {
                z = F2.b_2.j(parcel, readHeader);
            } else if (fieldId != 5) {
                F2.b_2.p(parcel, readHeader);
            } else {
                z2 = F2.b_2.j(parcel, readHeader);
            }
        }
        F2.b_2.h(parcel, validateObjectHeader);
        // z is field 4 and z2 is field 5, passed in that order to allowAccess and allowSplit.
        return new ServiceResponse(i, iBinder, connectionResult, z, z2);
    }
}
