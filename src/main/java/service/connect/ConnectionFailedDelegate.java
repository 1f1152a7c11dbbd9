/*
 * Forwards each e(B2.a_2) call unchanged to the wrapped D2.h_2 listener.
 */
package service.connect;

final class ConnectionFailedDelegate implements c_2.b_2 {

    final D2.h_2 delegate;

    ConnectionFailedDelegate(D2.h_2 listener) {

        this.delegate = listener;
    }

    @Override
    public final void e(B2.a_2 result) {

        this.delegate.e(result);
    }
}
