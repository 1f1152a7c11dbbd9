package app.coroutine;

import enumlist.a_2;
import enumlist.b_2;

/**
 * Constants are declared in this order, and values() returns them in the same order.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Filled once from values() when the enum class is initialized.
     */
    private static final a_2 lookup = b_2.a(values());
}
