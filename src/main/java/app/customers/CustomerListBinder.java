/*
 * Builds the RecyclerView adapter for the customer list and holds the views of each row.
 * bindCustomerList installs a CustomerAdapter with a LinearLayoutManager and forces a full
 * refresh. The adapter keeps no data of its own: it asks the supplied callbacks for the item count
 * and hands each bind, recycle and detach event to them. CustomerViewHolder looks up the name,
 * date, options button and nested orders list once per inflated row, so binding code can reach
 * them through its getters.
 */
package app.customers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.function.TwoArgFunction;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public final class CustomerListBinder {
   /**
    * Used only as the context of the layout manager built in bindCustomerList.
    */
   private final AppCompatActivity activity;

   public CustomerListBinder(AppCompatActivity act) {
      Intrinsics.checkNotNullParameter(act, "act");
      this.activity = act;
   }

   /**
    * The callbacks are stored unchanged in the adapter, which calls them on every count query and
    * every bind, so they must read current data each time. notifyDataSetChanged makes the list ask
    * for the count again and rebind its visible rows.
    */
   public final RecyclerView.Adapter bindCustomerList(RecyclerView customersRecyclerView, Function0 onGrabItemsCount, TwoArgFunction onExposeBindViewHolder, Function1 onViewRecycled, Function1 onViewDetachedFromWindow) {
      Intrinsics.checkNotNullParameter(customersRecyclerView, "customersRecyclerView");
      Intrinsics.checkNotNullParameter(onGrabItemsCount, "onGrabItemsCount");
      Intrinsics.checkNotNullParameter(onExposeBindViewHolder, "onExposeBindViewHolder");
      Intrinsics.checkNotNullParameter(onViewRecycled, "onViewRecycled");
      Intrinsics.checkNotNullParameter(onViewDetachedFromWindow, "onViewDetachedFromWindow");
      RecyclerView.Adapter adapter = new CustomerListBinder.CustomerAdapter(onExposeBindViewHolder, onGrabItemsCount, onViewRecycled, onViewDetachedFromWindow);
      customersRecyclerView.setAdapter(adapter);
      customersRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
      adapter.notifyDataSetChanged();
      return adapter;
   }

   public static final class CustomerViewHolder extends RecyclerView.ViewHolder {
      private final TextView button;
      private final RecyclerView ordersRecycler;
      private final TextView subtitleText;
      private final TextView nameText;

      /**
       * Each lookup runs once per inflated row, not on every bind. findViewById returns null when
       * the row layout lacks that id.
       */
      public CustomerViewHolder(View itemV) {
         super(itemV);
         Intrinsics.checkNotNullParameter(itemV, "itemV");
         this.nameText = (TextView)itemV.findViewById(ResourceIds.customerName);
        subtitleText = (TextView)itemV.findViewById(ResourceIds.customerDate);
        button = (TextView)itemV.findViewById(ResourceIds.customerOptionsButton);
        ordersRecycler = (RecyclerView)itemV.findViewById(ResourceIds.recyclerViewOrdersContainer);
      }

      public final TextView getButton() {
         return this.button;
      }

      public final RecyclerView getOrdersRecycler() {
         return this.ordersRecycler;
      }

      public final TextView getSubtitleText() {
         return this.subtitleText;
      }

      public final TextView getNameText() {
         return this.nameText;
      }
   }

   public static final class CustomerAdapter extends RecyclerView.Adapter<CustomerViewHolder> {
      final TwoArgFunction onExposeBindViewHolder;
      final Function0 onGrabItemsCount;
      final Function1 onViewRecycled;
      final Function1 onViewDetachedFromWindow;

      CustomerAdapter(TwoArgFunction onExposeBindViewHolder, Function0 onGrabItemsCount, Function1 onViewRecycled, Function1 onViewDetachedFromWindow) {
         this.onExposeBindViewHolder = onExposeBindViewHolder;
         this.onGrabItemsCount = onGrabItemsCount;
         this.onViewRecycled = onViewRecycled;
         this.onViewDetachedFromWindow = onViewDetachedFromWindow;
      }

      @Override
      public int getItemCount() {
         // The count callback must return a Number, or the cast throws. It is read again on every
         // query, so changes to the backing data show after the next notification.
         return ((Number) this.onGrabItemsCount.invoke()).intValue();
      }

      @Override
      public void onBindViewHolder(CustomerViewHolder holder, int position) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         // Binding is left entirely to the callback; the adapter sets no view content itself.
         this.onExposeBindViewHolder.combine(holder, position);
      }

      @Override
      public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // The row is inflated without a parent, so its XML layout parameters are not applied and
         // are set directly next. -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the
         // height, so each row spans the list and is as tall as its content.
         View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.customerItem, (ViewGroup)null);
         view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
         Intrinsics.checkNotNull(view);
         return new CustomerViewHolder(view);
      }

      @Override
      public void onViewDetachedFromWindow(CustomerViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "holder");
        // The superclass hook runs before the callback, here and in onViewRecycled.
        super.onViewDetachedFromWindow(holder);
        onViewDetachedFromWindow.invoke(holder);
      }

      @Override
      public void onViewRecycled(CustomerViewHolder holder) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         super.onViewRecycled(holder);
         this.onViewRecycled.invoke(holder);
      }
   }
}
