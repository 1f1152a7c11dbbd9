/*
 * Handles messages for client on the looper it is given. message.what picks the branch; arg1 is
 * checked against client.C; arg2 carries a code; obj is an S_2 task or a PendingIntent. Stale
 * messages, and those stopped by the a() gate, only have their task finished through completeTask.
 * Codes 3, 4 and 5 build a B2.a_2 and pass it to client.p.a and then client.K.
 */
package service.connect;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ClientHandler extends M2.e_2 {
    final c_2 client;

    public ClientHandler(c_2 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    /**
     * These are the what values whose obj is treated as an S_2 in the stale branch and in the
     * final branch.
     */
    private final static boolean isErrorMessage(Message message) {
        return message.what == 2 || message.what == 1 || message.what == 7;
    }

    /**
     * A ClassCastException is thrown if obj is not an S_2; b() always runs before e().
     */
    private final static void completeTask(Message message) {
        S_2 task = (S_2) message.obj;
        task.b();
        task.e();
    }

    @Override
    public final void handleMessage(Message message) {
        if (this.client.C.get() != message.arg1) {
            // message carries an outdated counter value: only finish its task
            if (isErrorMessage( message ))
                completeTask( message );
            return;
        }

        // A false client.a() stops codes 1, 7 and 5, and code 4 when s() is false. Code 4 with s()
        // true passes whatever a() returns.
        if ( ( message.what == 1 || message.what == 7
                || (message.what == 4 && !this.client.s())
                || message.what == 5 ) && !this.client.a() ) {
            completeTask( message );
            return;
        }

        if (message.what == 4) {
            c_2.X( this.client, new B2.a_2( message.arg2 ) );

            // When f0 is true and d0 is false, Z(client, 3, null) replaces the report entirely.
            if (c_2.f0( this.client ) && !c_2.d0( this.client )) {
                c_2.Z( this.client, 3, null );
                return;
            }

            // If R returns null, the report falls back to code 8; otherwise R's value is passed on
            // unchanged.
            B2.a_2 connectionResult = c_2.R( this.client ) != null
                    ? c_2.R( this.client )
                    : new B2.a_2( 8);
            this.client.p.a( connectionResult );
            this.client.K( connectionResult );
        } else if (message.what == 5) {
            B2.a_2 connectionResult2 = c_2.R( this.client ) != null
                    ? c_2.R(this.client)
                    : new B2.a_2( 8);
            this.client.p.a( connectionResult2 );
            this.client.K( connectionResult2 );
        } else if (message.what == 3) {
            // obj becomes the resolution only when it is a PendingIntent; any other obj gives
            // null.
            B2.a_2 connectionResult3 =
                    new B2.a_2(
                            message.arg2,
                            message.obj instanceof PendingIntent ? (PendingIntent) message.obj : null
                    );
            this.client.p.a( connectionResult3 );
            this.client.K( connectionResult3 );
        } else if (message.what == 6) {
            // Z runs first, then c on S (skipped when S is null), then L with the same arg2, and
            // e0 last.
            c_2.Z( this.client, 5, null );
            if (c_2.S( this.client ) != null)
                c_2.S( this.client ).c( message.arg2 );
            this.client.L( message.arg2 );
            c_2.e0( this.client, 5, 1, null );
        } else if (message.what != 2 || this.client.c()) {
            if (isErrorMessage( message )) {
                ((S_2) message.obj).c();
            } else {
                Log.wtf(
                        "GmsClient",
                        "Don't know how to handle message: " + message.what,
                        new Exception()
                );
            }
        } else {
            completeTask( message );
        }
    }
}
