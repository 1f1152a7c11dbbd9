/*
 * Adds to IInterface a getter for a version number and a getter for a K2.a_2.
 */
package service.connect;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    int getVersion();

    K2.a_2 getAccessor();
}
