/*
 * Holds a version code, an Account, an int of flags and a GoogleSignInAccount, and writes them to
 * a parcel as fields 1 to 4. ResolveAccountRequestCreator reads those fields back through the
 * package-private constructor. The public constructor always sets version 2.
 */
package service.connect;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ResolveAccountRequest extends F2.a_2 {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
    final int versionCode;
    private final Account account;
    private final int flags;
    private final GoogleSignInAccount signInAccount;

    ResolveAccountRequest(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = i;
        this.account = account;
        this.flags = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.versionCode;
        // The field ids written here must match the ids ResolveAccountRequestCreator switches on:
        // 1 versionCode, 2 account, 3 flags, 4 signInAccount. Changing one side alone makes the
        // value land in the wrong field.
        int beginObjectHeader = F2.c_2.a(parcel);
        F2.c_2.f(parcel, 1, i2);
        F2.c_2.i(parcel, 2, this.account, i, false);
        F2.c_2.f(parcel, 3, this.flags);
        F2.c_2.i(parcel, 4, this.signInAccount, i, false);
        F2.c_2.b(parcel, beginObjectHeader);
    }

    public ResolveAccountRequest(Account account, int i, GoogleSignInAccount googleSignInAccount) {
        this(2, account, i, googleSignInAccount);
    }
}
