/*
 * Supplies the coroutine main dispatcher, backed by the Android main looper. It also reports a
 * fixed load priority and an error hint that points tests to Dispatchers.setMain.
 */
package app.handler;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

public final class AndroidMainDispatcherFactory implements MainDispatcherFactory {
   @Override
   public int getLoadPriority() {
      return 1073741823;
   }

   @Override
   public String hintOnError() {
      return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
   }

   @Override
   public MainCoroutineDispatcher createDispatcher(List allFactories) {
    Looper mainLooper = Looper.getMainLooper();
      if (mainLooper == null) {
         throw new IllegalStateException("The main looper is not available");
      }  else {
        return new HandlerContext(
                MainHandler.INSTANCE.createHandler(mainLooper, true), 
                null
        );
      }
   }
}
