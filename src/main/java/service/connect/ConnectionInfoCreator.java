/*
 * Rebuilds an l_2 from a parcel of fields tagged with ids, reading headers until dataPosition
 * reaches the end value from F2.b_2.q. Ids 1 to 3, 8 and 9 are ints, 4 and 5 are longs, and 6 and
 * 7 are strings. Unknown ids go to F2.b_2.p, and F2.b_2.h runs after the loop. Absent fields keep
 * their defaults.
 */
package service.connect;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new l_2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = F2.b_2.q(parcel);
        long j = 0;
        long j2 = j;
        int i = 0;
        int i2 = i;
        int i3 = i2;
        int i4 = i3;
        // Field 9 is the only one whose default is not zero or null: it stays -1 when the parcel
        // lacks it.
        int i5 = -1;
        String str = null;
        String str2 = str;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = F2.b_2.k(parcel);
            switch (F2.b_2.i(readHeader)) {
                case 1:
                    i4 = F2.b_2.m(parcel, readHeader);
                    break;
                case 2:
                    i3 = F2.b_2.m(parcel, readHeader);
                    break;
                case 3:
                    i2 = F2.b_2.m(parcel, readHeader);
                    break;
                case 4:
                    j = F2.b_2.n(parcel, readHeader);
                    break;
                case 5:
                    j2 = F2.b_2.n(parcel, readHeader);
                    break;
                case 6:
                    str = F2.b_2.d(parcel, readHeader);
                    break;
                case 7:
                    str2 = F2.b_2.d(parcel, readHeader);
                    break;
                case 8:
                    i = F2.b_2.m(parcel, readHeader);
                    break;
                case 9:
                    i5 = F2.b_2.m(parcel, readHeader);
                    break;
                default:
                    F2.b_2.p(parcel, readHeader);
                    break;
            }
        }
        F2.b_2.h(parcel, validateObjectHeader);
        // The arguments are ordered by field id, not by local name: i4 is field 1, i3 field 2, i2
        // field 3, i field 8, i5 field 9. A parcel with only field 9 = 4 gives l_2(0, 0, 0, 0, 0,
        // null, null, 0, 4).
        return new l_2(i4, i3, i2, j, j2, str, str2, i, i5);
    }
}
