/*
 * Builds Android Handlers that can be marked asynchronous, and exposes a coroutine dispatcher
 * backed by such a Handler on the main looper. createHandler picks a route by API level: on 28 and
 * up it calls Handler.createAsync reflectively. Below that it tries the (Looper, Callback,
 * Boolean) constructor reflectively. Otherwise it returns a plain Handler. mainHandler runs this
 * once, when the object is initialized.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any Throwable thrown while creating the handler or wrapping it leaves this null, so callers
     * must handle a missing dispatcher.
     */
    val mainHandler: HandlerDispatcher? = try {
        (
            createHandler(
                Looper.getMainLooper(), true
            )
        ).asCoroutineDispatcher()
    }
    catch (ex: Throwable) {
        null
    }

    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        // With async false, both branches are skipped and a plain Handler on the given looper is
        // returned.
        if (async) {
            val sdk_int = Build.VERSION.SDK_INT
            when {
                sdk_int >= 28 -> {
                    val clz = Looper::class.java
                    // Exceptions from this reflective lookup or from invoke are not caught here;
                    // they propagate to the caller, and mainHandler's catch turns them into null.
                    val mid = Handler::class
                        .java
                        .getDeclaredMethod(
                            "createAsync", clz
                        )
                    return mid.invoke(
                        null, looper
                    ) as Handler
                }
                else -> {
                    try {
                        val clz1 = Looper::class.java
                        val clz2 = Handler
                            .Callback::class.java
                        val clz3 = Boolean::class
                            .javaPrimitiveType!!
                        val ctor = Handler::class
                            .java
                            .getDeclaredConstructor(
                                clz1, clz2, clz3
                            )
                        // The null callback and true flag fill the three-argument constructor.
                        // Only NoSuchMethodException falls through to the plain Handler at the
                        // end.
                        val arr = arrayOf(
                            looper, null, true
                        )
                        return ctor.newInstance(*arr)
                    }
                    catch (
                        e: NoSuchMethodException
                    ) {
                    }
                }
            }
        }
        return Handler(looper)
    }
}
