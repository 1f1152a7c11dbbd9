/*
 * Holds mutable settings for one set of windows: six path strings, a title and a repeat count. The
 * strings start empty and the count at 0; every string setter rejects null through Intrinsics, so
 * the getters never return null. CalculationState creates one instance and hands it out through
 * getSettings.
 */
package app.window2;

import kotlin.jvm.internal.Intrinsics;

public final class WindowSettings {
    /**
     * No range is enforced here; setRepeatCount stores any int, including negative values.
     */
    private int repeatCount;
    private String pathSix = "";
    private String pathOne = "";
    private String pathTwo = "";
    private String pathThree = "";
    private String pathFour = "";
    private String pathFive = "";
    private String title = "";

    public final String getPathFive() {
        return this.pathFive;
    }

    public final String getPathFour() {
        return this.pathFour;
    }

    public final String getPathOne() {
        return this.pathOne;
    }

    public final String getPathSix() {
        return this.pathSix;
    }

    public final String getPathTwo() {
        return this.pathTwo;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setPathOne(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pathOne = str;
    }

    public final void setPathSix(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pathSix = str;
    }

    public final void setPathTwo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pathTwo = str;
    }

    public final void setPathThree(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pathThree = str;
    }

    public final void setPathFour(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pathFour = str;
    }

    public final void setPathFive(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pathFive = str;
    }

    public final void setRepeatCount(int i) {
        this.repeatCount = i;
    }

    /**
     * The title follows the same non-null rule as the paths, so an empty string, not null, marks
     * an unset title.
     */
    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
