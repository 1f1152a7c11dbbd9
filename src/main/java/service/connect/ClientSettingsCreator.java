/*
 * Rebuilds a p_2 from a parcel of fields tagged with ids. It reads headers until dataPosition
 * reaches the end value from F2.b_2.q, stores each value by the id F2.b_2.i gives, and hands
 * unknown ids to F2.b_2.p. F2.b_2.h is called once after the loop. Fields may come in any order or
 * be absent; an absent int stays 0 and an absent boolean stays false.
 */
package service.connect;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new p_2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = F2.b_2.q(parcel);
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        int i2 = i;
        int i3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = F2.b_2.k(parcel);
            switch (F2.b_2.i(readHeader)) {
                case 1:
                    i2 = F2.b_2.m(parcel, readHeader);
                    break;
                case 2:
                    z = F2.b_2.j(parcel, readHeader);
                    break;
                case 3:
                    z2 = F2.b_2.j(parcel, readHeader);
                    break;
                case 4:
                    i = F2.b_2.m(parcel, readHeader);
                    break;
                case 5:
                    i3 = F2.b_2.m(parcel, readHeader);
                    break;
                default:
                    F2.b_2.p(parcel, readHeader);
                    break;
            }
        }
        F2.b_2.h(parcel, validateObjectHeader);
        // The arguments follow field ids 1 to 5. A parcel holding only field 4 = 7 gives p_2(0,
        // false, false, 7, 0).
        return new p_2(i2, z, z2, i, i3);
    }
}
