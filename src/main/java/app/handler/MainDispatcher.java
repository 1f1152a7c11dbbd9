/*
 * Abstract base for a main-thread coroutine dispatcher that also supports delays. Its only public
 * constructor takes a DefaultConstructorMarker.
 */
package app.handler;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcher extends MainCoroutineDispatcher implements Delay {
   private MainDispatcher() {
   }

   public MainDispatcher(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
