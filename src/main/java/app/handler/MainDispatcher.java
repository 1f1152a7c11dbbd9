package app.handler;

import app.collections.DefaultConstructorMarker;

import coroutines.Delay;
import coroutines.MainCoroutineDispatcher;

/**
 * Subclasses can only be created through the marker constructor, because the no-arg one is
 * private.
 */
public abstract class MainDispatcher extends MainCoroutineDispatcher implements Delay {
   private MainDispatcher() {
   }

   public MainDispatcher(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
