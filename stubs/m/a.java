/*
 * Stand-in for the licensing library's obfuscator: holds what would key the cached licence
 * response (salt, package, device). The stand-in caches nothing.
 */
package m;

public class a {
    public a(byte[] salt, String packageName, String deviceId) {
    }
}
