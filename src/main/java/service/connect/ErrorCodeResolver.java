package service.connect;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Looks up error codes through a resolver and caches the results per error code.
 */
public final class ErrorCodeResolver {

    /**
     * Maps an error code to its resolved code. -1 means no entry; a resolved 0 is stored like any
     * other value.
     */
    private final SparseIntArray cache = new SparseIntArray();

    private B2.j_2 resolver;


    public ErrorCodeResolver(B2.j_2 errorResolver) {
        n_2.f(errorResolver);
        this.resolver = errorResolver;
    }

    /**
     * The context is not used. Returns -1 when the code has no cached entry.
     */
    public final int getCachedCode(Context context, int errorCode) {

        return this.cache.get(errorCode, -1);
    }

    /**
     * Returns 0 when the request is not resolvable, otherwise the (cached) code for its error.
     */
    public final int resolveErrorCode(Context context, C2.a_2.f_2 request) {
        n_2.f(context);
        n_2.f(request);

        if (!request.n()) {
            return 0;
        }

        int errorCode = request.p();
        int convertedCode = getCachedCode(context, errorCode);

        // A resolver result of -1 is stored but reads back as "no entry", so such a code is
        // resolved again on every call.
        if (convertedCode == -1) {
            boolean hasConverted = false;
            // A higher cached code that resolved to 0 makes this one 0 as well.
            for (int i = 0; i < this.cache.size(); i++) {
                int candidate = this.cache.keyAt(i);

                if (candidate > errorCode && this.cache.get(candidate) == 0) {
                    hasConverted = true;
                    break;

                }
            }

            // Otherwise ask the resolver.
            if (!hasConverted) {
                convertedCode = this.resolver.f(context, errorCode);
            } else {
                convertedCode = 0;
            }

            // Cache the result for future requests.
            this.cache.put(errorCode, convertedCode);
        }

        return convertedCode;
    }

    /**
     * Clears the cache of converted error codes.
     */
    public final void clearCache() {
        // After clearing, every code goes back through the higher-code check and the resolver.
        this.cache.clear();
    }
}
