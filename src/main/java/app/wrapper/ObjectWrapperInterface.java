/*
 * Binder interface whose abstract stub passes the com.google.android.gms.dynamic.IObjectWrapper
 * descriptor to the InterfaceStub constructor.
 */
package app.wrapper;

import android.os.IInterface;

import app.ipc.InterfaceStub;

public interface ObjectWrapperInterface extends IInterface {

    public static abstract class ObjectWrapperStub extends InterfaceStub implements ObjectWrapperInterface {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }

}
