/*
 * Reports whether the app runs as an instant app, caching one answer for one application context
 * under a class-wide lock.
 */
package app.pkg;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public abstract class InstantAppDetector {

    private static Context cachedContext = null;
    private static Boolean cachedResult = null;

    public static synchronized boolean isInstantApp2(Context ctx) {
        Context appContext = ctx.getApplicationContext();

        // A cached answer is reused only for the very same application context object; any other
        // context recomputes the answer and replaces the cache.
        if ((cachedContext != null) && (cachedResult != null) && (cachedContext == appContext))
            return cachedResult;

        boolean result;

        cachedResult = null;
        // From Android O onward the package manager answers directly; on earlier versions the app
        // counts as instant only if a particular instant-apps runtime class loads through the
        // caller's class loader.
        if (PlatformVersion.isAtLeastO()) {
            result = appContext.getPackageManager().isInstantApp();
            cachedResult = result;
        } else {
            try {
                ClassLoader classLoader = ctx.getClassLoader();
                classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = true;
            } catch (ClassNotFoundException e) {
                cachedResult = false;
            }
        }
        cachedContext = appContext;
        return cachedResult;
    }

}
