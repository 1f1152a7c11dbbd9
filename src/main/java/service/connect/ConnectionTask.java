/*
 * Defines an S_2 task made with super(client, TRUE), which keeps its client, status code and
 * extras. Its a(Object) handler acts on the status code; hasResolution and onError are left to
 * subclasses. b() is overridden to do nothing.
 */
package service.connect;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Reports a status code, with an optional pending intent from the extras, once delivered.
 */
abstract class ConnectionTask extends S_2 {
    final c_2 client;
    public final int statusCode;
    public final Bundle extras;

    protected ConnectionTask(c_2 client, int statusCode, Bundle extras) {
        super( client, Boolean.TRUE );
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    protected abstract boolean hasResolution();

    protected abstract void onError(B2.a_2 connectionResult);

    @Override
    protected final void b() {
    }

    @Override
    protected final void a(Object ignore) {
        PendingIntent resolution = null;

        // With status 0 and hasResolution() true, nothing happens here. With status 0 and
        // hasResolution() false, Z(client, 1, null) runs and onError gets code 8 with no intent.
        if (this.statusCode == 0) {
            if (!hasResolution()) {
                c_2.Z( this.client, 1, null );
                onError( new B2.a_2( 8, null ) );
            }
        } else {
            // Z(client, 1, null) always runs before onError, whatever the extras hold.
            c_2.Z( this.client, 1, null );

            // A null extras, or one with no "pendingIntent" entry, leaves the resolution null.
            if (this.extras != null)
                resolution = this.extras.getParcelable( "pendingIntent" );
            onError( new B2.a_2( this.statusCode, resolution ) );
        }
    }
}
