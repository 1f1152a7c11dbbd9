/*
 * Holds one constant build tag; the private constructor blocks instances.
 */
package quasatia;

/**
 * The app build the translation reports are made with: the manifest's versionName.
 */
public final class BuildInfo {
    public static final String buildTag = "2.3.10";

    private BuildInfo() {
    }
}
