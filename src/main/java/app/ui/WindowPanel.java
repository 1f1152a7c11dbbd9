/*
 * Keeps the state of one panel that shows customer data inside an activity: the activity and
 * repository it was built with, a CustomersController made on first use, two insertion-ordered
 * maps, a visibility flag, a default and a current size pair, and adapter, RecyclerView and
 * container references that callers set and read. The Order in the static field is one value for
 * every panel, and all three of its setters write that same field.
 */
package app.ui;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.Pair;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.customers.CustomersController;

import app.customer.CustomerRepository;
import app.customer.Order;

public final class WindowPanel {

   public static final WindowPanel.Companion Companion = new WindowPanel.Companion((DefaultConstructorMarker)null);
   @NotNull
   private final AppCompatActivity activity;
   @NotNull
   private final CustomerRepository windowData;
   /**
    * Holds a Kotlin Lazy whose lambda captures this panel; it runs only on the first getHelper
    * call, so the controller receives a panel whose constructor has already finished.
    */
   @NotNull
   private final Lazy helper$delegate;
   /**
    * Both maps are LinkedHashMaps, so iteration follows insertion order; no setter replaces them,
    * so callers change their contents through the getters.
    */
   @NotNull
   private final Map cache;
   @NotNull
   private Map names;
   private boolean visible;
   @NotNull
   private Pair defaultSize;
   @NotNull
   private Pair currentSize;
   // Shared by all instances
   @Nullable
   private static Order repository;
   @Nullable
   private RecyclerView.Adapter adapter;
   @Nullable
   private RecyclerView recyclerView;
   @Nullable
   private LinearLayout container;


   public WindowPanel(@NotNull AppCompatActivity act, @NotNull CustomerRepository hartData) {
      super();
      this.activity = act;
      this.windowData = hartData;
      this.helper$delegate = LazyKt
              .lazy(() -> new CustomersController(this.activity, this, this.windowData));
      this.cache = (Map)(new LinkedHashMap());
      this.names = (Map)(new LinkedHashMap());
      // Both pairs start as (-1, -1); the first element of defaultSize is a separately boxed -1
      // equal to noValue.
      Integer noValue = -1;
      this.defaultSize = new Pair(-1, noValue);
      this.currentSize = new Pair(noValue, noValue);
   }

   public static final void setSharedRepository(@Nullable Order repository) {
      WindowPanel.repository = repository;
   }

   @NotNull
   public final Pair getDefaultSize() {
      return this.defaultSize;
   }

   public final void setDefaultSize(@NotNull Pair defaultSize) {
      this.defaultSize = defaultSize;
   }

   @NotNull
   public final Pair getCurrentSize() {
      return this.currentSize;
   }

   public final void setCurrentSize(@NotNull Pair currentSize) {
      this.currentSize = currentSize;
   }

   @Nullable
   public final Order getRepository() {
      return repository;
   }

   /**
    * This is an instance method but writes the static field, so it changes what getRepository
    * returns on every panel.
    */
   public final void setRepository(@Nullable Order repository) {
      WindowPanel.repository = repository;
   }

   @Nullable
   public final RecyclerView.Adapter getAdapter() {
      return this.adapter;
   }

   public final void setAdapter(@Nullable RecyclerView.Adapter adapter) {
      this.adapter = adapter;
   }

   @NotNull
   public final Map getNames() {
      return this.names;
   }

   @Nullable
   public final RecyclerView getRecyclerView() {
      return this.recyclerView;
   }

   public final void setRecyclerView(@Nullable RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   /**
    * The first call creates the controller; later calls return that same instance.
    */
   @NotNull
   public final CustomersController getHelper() {
      return (CustomersController)this.helper$delegate.getValue();
   }

   @NotNull
   public final Map getCache() {
      return this.cache;
   }

   @Nullable
   public final LinearLayout getContainer() {
      return this.container;
   }

   public final void setContainer(@Nullable LinearLayout linearLayout) {
      this.container = linearLayout;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }


   public static final class Companion {

      private Companion() {
		  super();
	  }

      /**
       * Same effect as setSharedRepository.
       */
      public final void installRepository(@Nullable Order repository) {
         setSharedRepository(repository);
      }

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
   }
}
