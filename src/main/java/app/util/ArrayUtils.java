/*
 * Two linear membership tests over arrays, both returning false for a null or empty array.
 */
package app.util;

import com.google.android.gms.common.internal.Objects;

public abstract class ArrayUtils {
    /**
     * Compares with == and stops at the first match; for {3, 7} and k = 7, it returns true on the
     * second element.
     */
    public final static boolean contains(int []array, int k) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == k) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Elements are compared with Objects.equal, not ==. A null array gives false.
     */
    public final static boolean containsObject(Object[] objArr, Object obj) {
        int length;
        if (objArr != null) {
            length = objArr.length;
        } else {
            length = 0;
        }
        for (int i = 0; i < length; i++) {
            if (Objects.equal(objArr[i], obj)) {
                if (i >= 0) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
