/*
 * Turns two kinds of input into a PageTransition: a single-letter code or an OpenType key. Both
 * lookups are stateless switches, so one instance can be shared freely.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;
import window.layout.OpenType;

public final class TransitionMapper {
    /**
     * Letters match case-sensitively; any other character, lowercase 'u' included, gives NONE
     * instead of failing.
     */
    public final PageTransition fromChar(char type) {
        switch (type) {
            case 'U': return PageTransition.SLIDING_UP;
            case 'D': return PageTransition.SLIDING_DOWN;
            case 'R': return PageTransition.SLIDING_RIGHT;
            case 'L': return PageTransition.SLIDING_LEFT;
            case 'H': return PageTransition.SLIDING_HOR;
            case 'V': return PageTransition.SLIDING_VER;
            case 'X': return PageTransition.FIXED;
            default:  return PageTransition.NONE;
        }
    }

    /**
     * A null openKey throws; the two sliding keys map to the _E variants, not the plain
     * SLIDING_LEFT/RIGHT that fromChar returns.
     */
    public final PageTransition fromOpenKey(OpenType openKey) {
        Intrinsics.checkNotNullParameter(openKey, "openKey");
        switch (openKey) {
            case OPEN_LEFT:          return PageTransition.TO_LEFT;
            case OPEN_RIGHT:         return PageTransition.TO_RIGHT;
            case OPEN_TOP:           return PageTransition.TO_TOP;
            case OPEN_BOTTOM:        return PageTransition.TO_BOTTOM;
            case OPEN_TOP_LEFT:      return PageTransition.TO_TOP_LEFT;
            case OPEN_TOP_RIGHT:     return PageTransition.TO_TOP_RIGHT;
            case OPEN_SLIDING_LEFT:  return PageTransition.SLIDING_LEFT_E;
            case OPEN_SLIDING_RIGHT: return PageTransition.SLIDING_RIGHT_E;
            // Unlisted keys fall back to FIXED, whereas fromChar falls back to NONE.
            default:                 return PageTransition.FIXED;
        }
    }
}
