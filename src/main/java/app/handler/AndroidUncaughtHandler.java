/*
 * Coroutine exception handler that, only on API levels 26 and 27, forwards an uncaught coroutine
 * exception to the handler returned by Thread's getUncaughtExceptionPreHandler, found by
 * reflection. On other levels, or when nothing is found, handleException does nothing. The result
 * of the lookup is cached after the first attempt.
 */
package app.handler;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AndroidUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   // Holds this until the pre-handler lookup has been done, then the found method or null.
   private volatile Object _preHandler = this;

   public AndroidUncaughtHandler() {
      super(CoroutineExceptionHandler.Key);
   }

   /**
    * Returns the cached value once the field no longer holds this. Otherwise it looks up the
    * method and accepts it only if it is public and static; any lookup failure counts as not
    * found. A null result is cached too, so later calls skip the lookup.
    */
   private final Method findPreHandler() {
      Object cached = this._preHandler;
      if (cached != this) {
         return (Method)cached;
      } else {
         Method preHandler;
         try {
            Method declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(declared.getModifiers()) && Modifier.isStatic(declared.getModifiers())) {
               preHandler = declared;
            } else {
               preHandler = null;
            }
         } catch (Throwable e) {
            preHandler = null;
         }

        _preHandler = preHandler;
        return preHandler;
      }
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      // True for SDK 26 and 27 only; 28 is excluded.
      if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method method = findPreHandler();
            Thread.UncaughtExceptionHandler handler = null;
            Object result;
            if (method != null) {
              // The static method is invoked with a null receiver. Reflection failures are
              // rethrown wrapped in a RuntimeException.
              try { result = method.invoke(null); } catch (IllegalAccessException | InvocationTargetException e) { throw new RuntimeException(e); }
            } else {
               result = null;
            }

            // A null result, or one that is not an UncaughtExceptionHandler, leaves nothing to
            // call.
            if (result instanceof Thread.UncaughtExceptionHandler) {
               handler = (Thread.UncaughtExceptionHandler)result;
            }

            if (handler != null) {
               handler.uncaughtException(Thread.currentThread(), exception);
            }
      }
   }
}
