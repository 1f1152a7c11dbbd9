/*
 * Forwards each call of c(int) and f(Bundle) unchanged to the wrapped D2.c_2, so that object can
 * be used where a c_2.a_2 is expected.
 */
package service.connect;

import android.os.Bundle;

final class CallbacksDelegate implements c_2.a_2 {

    final D2.c_2 delegate;

    CallbacksDelegate(D2.c_2 callback) {

        this.delegate = callback;
    }

    @Override
    public final void c(int cause) {

        this.delegate.c(cause);
    }

    @Override
    public final void f(Bundle connectionHint) {

        this.delegate.f(connectionHint);
    }
}
