/*
 * Stand-in for the licensing library's callback (not served by any registry): the answer of a
 * licence check. a = allowed, b = not allowed, c = the check itself failed.
 */
package m;

public interface f_2 {
    void a(int reason);

    void b(int reason);

    void c(int errorCode);
}
