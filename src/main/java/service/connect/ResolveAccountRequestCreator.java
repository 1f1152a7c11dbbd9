/*
 * Reads a ResolveAccountRequest from a parcel, field by field, until dataPosition reaches the end
 * value from F2.b_2.q. Ids 1 and 3 are ints, while 2 and 4 are parcelables read with the Account
 * and GoogleSignInAccount CREATORs. Any other id goes to F2.b_2.p. Absent fields stay 0 or null.
 */
package service.connect;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ResolveAccountRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = F2.b_2.q(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int i = 0;
        int i2 = i;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = F2.b_2.k(parcel);
            int fieldId = F2.b_2.i(readHeader);
            if (fieldId == 1) {
                i2 = F2.b_2.m(parcel, readHeader);
            } else if (fieldId == 2) {
                account = (Account) F2.b_2.c(parcel, readHeader, Account.CREATOR);
            } else if (fieldId == 3) {
                i = F2.b_2.m(parcel, readHeader);
            } else if (fieldId != 4) {
                F2.b_2.p(parcel, readHeader);
            } else {
                googleSignInAccount = (GoogleSignInAccount) F2.b_2.c(parcel, readHeader, GoogleSignInAccount.CREATOR);
            }
        }
        F2.b_2.h(parcel, validateObjectHeader);
        // i2 holds field 1 (the version) and i holds field 3 (the flags); a parcel with only field
        // 3 = 5 gives version 0 and flags 5.
        return new ResolveAccountRequest(i2, account, i, googleSignInAccount);
    }
}
