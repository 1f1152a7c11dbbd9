/*
 * Drives the customer list screen. setupRecycler finds the customers RecyclerView, builds its
 * adapter through CustomerListBinder and gives both to the shared WindowPanel. Row count and row
 * content then come from the CustomerRepository by position. Binding a row fills its texts, wires
 * its options button and gives its nested orders list an OrderListController, stored in the
 * panel's cache under that position. The options dialog leads either to openCustomer, which starts
 * the customer activity, or to a delete confirmation whose callback removes the customer from the
 * store and then notifies the panel's adapter.
 */
package app.customers;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.resources2.ResourceIds;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.obvania.winstudio.ActivityCustomerNew;

import kotlin.jvm.internal.Intrinsics;

import app.ui.WindowPanel;

import kotlin.collections.CollectionsKt;

import app.customer.Customer;
import app.customer.CustomerRepository;

import app.orders.OrderListController;

import app.pdfcache.OrderFileWriter;

import eldevio.CustomerOptionsDialog;
import eldevio.DeleteCustomerDialog;

public final class CustomersController {
   private final AppCompatActivity activity;
   private final WindowPanel hart;
   private final CustomerRepository customerStore;
   /**
    * Each Lazy runs its factory once, on first getValue. The binder and both dialogs are built
    * only when first needed and then reused.
    */
   private final Lazy adapter$delegate;
   private final Lazy editor$delegate;
   private final Lazy remover$delegate;

   public CustomersController(AppCompatActivity act, WindowPanel hart, CustomerRepository hartData) {
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(hart, "hart");
      Intrinsics.checkNotNullParameter(hartData, "hartData");
      this.activity = act;
      this.hart = hart;
      this.customerStore = hartData;
      this.adapter$delegate = LazyKt.lazy(() -> adapter_delegate$lambda$0(this));
      this.editor$delegate = LazyKt.lazy(() -> editor_delegate$lambda$1(this));
      this.remover$delegate = LazyKt.lazy(() -> remover_delegate$lambda$2(this));
   }

   private final DeleteCustomerDialog getEditor() {
      return (DeleteCustomerDialog)this.editor$delegate.getValue();
   }

   private final CustomerOptionsDialog getRemover() {
      return (CustomerOptionsDialog)this.remover$delegate.getValue();
   }

   /**
    * A new OrderListController is made on every bind of a row, sharing this controller's activity,
    * panel and repository, and is cached under the row position.
    */
   private final void attachController(Customer customer, RecyclerView listView, int position) {
      OrderListController controller = new OrderListController(this.activity, this.hart, this.customerStore,  position);
      controller.setupRecycler(listView);
      this.hart.getCache().put(position,  controller);
   }

   /**
    * A null customer is ignored. Otherwise the options dialog gets two callbacks: the first opens
    * the customer, the second starts the delete confirmation. Both use the customer and position
    * captured when the row was bound.
    */
   private final void requestRemoval(Customer customer, final int adapterPosition) {
      if (customer != null) {
      getRemover().showCustomerOptions(customer, updatedCustomer -> {
              return onOpenConfirmed(CustomersController.this, customer,  adapterPosition, (Customer) updatedCustomer);
          }, updatedCustomer -> {
              return onDeleteConfirmed(CustomersController.this, customer,  adapterPosition, (Customer) updatedCustomer);
          }
      );
      }
   }

   /**
    * The dialog's customer argument is only null-checked; the action uses the captured customer
    * and position.
    */
   private static final Unit onOpenConfirmed(CustomersController controller, Customer customer, int adapterPosition, Customer it) {
      Intrinsics.checkNotNullParameter(it, "it");
      controller.openCustomer(customer,  adapterPosition);
     return Unit.INSTANCE;
   }

   private static final Unit onDeleteConfirmed(CustomersController controller, Customer customer, int adapterPosition, Customer it) {
      Intrinsics.checkNotNullParameter(it, "it");
     controller.deleteCustomer(customer,  adapterPosition);
     return Unit.INSTANCE;
   }

   private static final CustomerListBinder adapter_delegate$lambda$0(CustomersController this$0) {
      return new CustomerListBinder(this$0.activity);
   }

   /**
    * The store is changed first, so the size read below is the count left after deletion. For
    * example, deleting position 1 of 5 leaves 4, which gives notifyItemRangeChanged(1, 3) and
    * rebinds the rows that moved up. Each notification is skipped while the panel has no adapter,
    * i.e. before setupRecycler.
    */
   private final void removeCustomerItem(Customer customer, int adapterPosition) {
      this.customerStore.deleteCustomer(customer);
      RecyclerView.Adapter adapter = this.hart.getAdapter();
      if (adapter != null) {
         adapter.notifyItemRemoved(adapterPosition);
      }

      RecyclerView.Adapter currentAdapter = this.hart.getAdapter();
      if (currentAdapter != null) {
         currentAdapter.notifyItemRangeChanged(adapterPosition, this.customerStore.getCustomers().size() - adapterPosition);
      }
   }

   /**
    * Deletion takes two steps: the store changes only once the confirmation dialog calls back,
    * through onDeleteCompleted into removeCustomerItem.
    */
   private final void deleteCustomer(Customer customer, final int adapterPosition) {
      getEditor().showDeleteConfirm(customer, it -> {
         return onDeleteCompleted(CustomersController.this, customer,  adapterPosition,  (Customer) it);
      });
   }

   private static final Unit onDeleteCompleted(CustomersController controller, Customer customer, int adapterPosition, Customer it) {
      Intrinsics.checkNotNullParameter(it, "it");
      controller.removeCustomerItem(customer,  adapterPosition);
      return Unit.INSTANCE;
   }

   private static final DeleteCustomerDialog editor_delegate$lambda$1(CustomersController this$0) {
      return new DeleteCustomerDialog(this$0.activity);
   }

   private static final CustomerOptionsDialog remover_delegate$lambda$2(CustomersController this$0) {
      return new CustomerOptionsDialog(this$0.activity);
   }

   private final void bindCustomer(CustomerListBinder.CustomerViewHolder holder, int adapterPosition) {
      // getOrNull gives null for a position outside the current list, for example position 5 when
      // only 5 customers remain. In that case the holder keeps whatever it showed before.
      Customer customer = (Customer) CollectionsKt.getOrNull(this.customerStore.getCustomers(),  adapterPosition);
      if (customer != null) {
        holder.getNameText().setText(customer.getCustomerName());
        holder.getSubtitleText().setText(customer.getDateText());
        // The listener captures this bind's position. After a removal shifts rows up, the range
        // notification in removeCustomerItem rebinds them, so the captured position is refreshed.
        holder.getButton().setOnClickListener((View it) -> {
            onCustomerClicked(CustomersController.this, customer,  adapterPosition,  it);
        });
        RecyclerView ordersView = holder.getOrdersRecycler();
        // Throws if the row layout has no orders container view.
        Intrinsics.checkNotNullExpressionValue(ordersView, "<get-recyclerViewOrdersContainer>(...)");
        attachController(customer,  ordersView,  adapterPosition);
      }
   }

   private static final void onCustomerClicked(CustomersController controller, Customer customer, int adapterPosition, View it) {
      controller.requestRemoval(customer,  adapterPosition);
   }

   /**
    * Must run before any removal, because removeCustomerItem reaches the adapter only through the
    * panel. The four lambdas send the adapter's count, bind, recycle and detach calls back into
    * this controller. The bind position arrives as an Integer and is unboxed for bindCustomer.
    */
   public final void setupRecycler() {
      RecyclerView recycler = (RecyclerView)this.activity.findViewById(ResourceIds.customersRecyclerView);
      CustomerListBinder adapter = this.getAdapter();
      Intrinsics.checkNotNull(recycler);
      RecyclerView.Adapter abstractAdapter = adapter.bindCustomerList(recycler, () -> {
                return countCustomers(CustomersController.this);
            }, (holder, position) -> {
                return bindHolderAt(CustomersController.this, (CustomerListBinder.CustomerViewHolder) holder, (Integer) position);
            }, holder -> {
                return onHolderRecycled((CustomerListBinder.CustomerViewHolder) holder);
            }, holder -> {
                return onHolderDetached((CustomerListBinder.CustomerViewHolder) holder);
            }
      );
      // The panel keeps the adapter and the recycler, so code that holds only the panel, such as
      // removeCustomerItem, can notify the list.
      this.hart.setAdapter(abstractAdapter);
      this.hart.setRecyclerView(recycler) ;
   }

   private static final int countCustomers(CustomersController controller) {
      return controller.getCustomerCount();
   }

   private static final Unit bindHolderAt(CustomersController controller, CustomerListBinder.CustomerViewHolder holder, Integer position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      controller.bindCustomer(holder, position);
     return Unit.INSTANCE;
   }

   private static final Unit onHolderRecycled(CustomerListBinder.CustomerViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
     return Unit.INSTANCE;
   }

   private static final Unit onHolderDetached(CustomerListBinder.CustomerViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
     return Unit.INSTANCE;
   }

   private final CustomerListBinder getAdapter() {
      return (CustomerListBinder)this.adapter$delegate.getValue();
   }

   /**
    * Read fresh from the store on each count query, so it reflects deletions as soon as the store
    * changes.
    */
   private final int getCustomerCount() {
      return this.customerStore.getCustomers().size();
   }

   /**
    * Passes the customer's name and directory path as extras and starts the activity. It then
    * records in the panel a pair made of the row position and -1.
    */
   public final void openCustomer(Customer customer, int adapterPosition) {
      Intrinsics.checkNotNullParameter(customer, "customer");
      Intent intent = new Intent(this.activity, ActivityCustomerNew.class);
      String name = customer.getCustomerName();
      String path = customer.getDir().getPath();
      intent.putExtra("extraSelectedCustomer", name);
      intent.putExtra(OrderFileWriter.getCustomerKey(), path);
      this.activity.startActivity(intent);
      WindowPanel panel = this.hart;
      panel.setCurrentSize(new Pair(adapterPosition,  -1));
   }
}
