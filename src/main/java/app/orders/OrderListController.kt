/*
 * Builds and binds the RecyclerView adapter listing the orders of one customer, the one at
 * tabIndex in the repository's customer list. setupRecycler passes ProgressLock.createAdapter
 * callbacks for item count, binding and release, then stores the adapter in hart's names map under
 * tabIndex. Binding fills the row text and wires two click targets. A row click opens the options
 * dialog (open or delete), and the clickable zone records the selection in hart as a (tab,
 * position) pair. Binding also starts a delayed icon load whose job is kept on the holder.
 */
package app.orders

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.orders.ProgressLock.Holder
import app.pdfcache.OrderFileWriter
import com.blogspot.obvania.winstudio.ActivityOrderNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 *
 * Контроллер списка заказов для одного
 * покупателя. Он отвечает
 * за создание RecyclerView-адаптера
 *
 */
class OrderListController(
    val act: AppCompatActivity,
    private val hart: app.ui.WindowPanel,
    private val hartData: app.customer.CustomerRepository,
    private val tabIndex: Int
) {
    /**
     * The scope shares the activity's lifecycle job, so icon loads are cancelled with the
     * activity. It runs on the main dispatcher, so views are touched directly.
     */
    private val scope = CoroutineScope(act.lifecycleScope.coroutineContext + Dispatchers.Main)
    private val adapter = app.orders.ProgressLock(act)
    private val rowHandler = order.dialogs.OrderOptionsDialog(act)
    private val confirmHandler = order.dialogs.OrderDeleteDialog(act)
    private fun setHighlight(layout: LinearLayout, isSelected: Boolean) {
        val color = if (isSelected)
            act.resources.getColor(app.resources2.StringRes.selectedBackground)
        else Color.TRANSPARENT
        layout.setBackgroundColor(color)
    }
    /**
     * isSelected reads back this same pair, so a row is highlighted on rebind only when both its
     * tab and its position match.
     */
    private fun postSelection(position: Int) {
        hart.setDefaultSize(
            Pair(tabIndex, position))
    }
    private fun bindWinIcons(
        holder: Holder,
        order: app.customer.Order
    ) {
        // When hart isn't visible, the icon row is hidden and no load job is started.
        if (hart.isVisible()) {
            val winLayout = holder.llForWinIcons
            winLayout.visibility = View.VISIBLE
            launchWinIconLoad(winLayout, holder, order)
        }
        else holder.
        llForWinIcons.visibility = View.GONE
    }
    private fun confirmOrder(
        order: app.customer.Order,
        position: Int
    ) {
        confirmHandler.showDeleteDialog(order) {
            resetSelection(order, position)
        }
    }
    private fun handleOrderClick(
        order: app.customer.Order,
        position: Int
    ) {
        rowHandler.showOptionsDialog(order, {
            openOrder(order, position)
        }, {
            confirmOrder(order, position)
        })
    }
    private fun resetSelection(
        order: app.customer.Order,
        position: Int
    ) {
        // Clears the old highlight and the stored order, and sets the current pair to (-1, -1)
        // before the customer's order list changes.
        hart.getContainer()?.setBackgroundColor(Color.TRANSPARENT)
        hart.setCurrentSize(Pair(-1, -1))
        hart.setRepository(null)
        val customer = hartData.
        getCustomers().getOrNull(tabIndex) ?: return
        // The index is captured before removeOrder, so the orders adapter can be told which
        // position the order occupied.
        val orderPosition = customer.indexOfOrder(order)
        customer.removeOrder(order)
        val namesAdapter = hart.getNames()[tabIndex] as RecyclerView.Adapter<*>?
        val ordersAdapter = hart.getAdapter()
        // After the removal, rows from position onward are marked changed so that they rebind with
        // fresh positions. For example, deleting position 2 leaves 4 items, so the call is
        // notifyItemRangeChanged(2, 4).
        namesAdapter?.notifyItemRemoved(position)
        namesAdapter?.
        notifyItemRangeChanged(
            position, namesAdapter.itemCount)
        ordersAdapter?.
        notifyItemChanged(orderPosition)
    }
    private fun launchWinIconLoad(
        layout: LinearLayout,
        holder: Holder,
        order: app.customer.Order
    ) {
        // The job is kept on the holder so releaseHolder can cancel it when the view is recycled.
        // The empty catch swallows both cancellation and loader errors.
        holder.job = scope.launch {
            try {
                // пауза перед загрузкой иконок окон
                delay(700)
                layout.removeAllViews()
                val loader = app.icon.IconLoader(act)
                // Checks for cancellation again after the loader is built, so a recycled holder
                // never receives icons.
                ensureActive()
                loader.loadIconsFromPack(order) {
                    layout.addView(it)
                }
            }
            catch (
                e: Exception
            ) {}
        }
    }
    private fun releaseHolder(holder: Holder) {
        holder.job?.cancel()
    }

    private fun bindHolder(
        holder: Holder,
        position: Int
    ) {
        val customer = hartData.
        getCustomers().getOrNull(tabIndex)
            ?: return
        // The orders are reloaded on every bind and every count. A missing customer or order
        // leaves the holder unbound.
        val orders = customer.reloadOrders()
        val order = orders?.getOrNull(position)
            ?: return
        // The title is the name, two spaces, the label, one space and the count, e.g. 3 windows
        // end it in " 3".
        val count_windows =
            act
                .getString(app.resources2.IntegerRes.windowsCount) +
                    " " + order.windows.size.toString()
        holder.titleView.text = order.name +
            "  " + count_windows
        holder.subtitleView.text = order.dateText
        holder.rootView.setOnClickListener {
            handleOrderClick(order, position)
        }
        val clickZone = holder.llOrderClickableZone
        bindClickZone(order, clickZone, position)
        bindWinIcons(holder, order)
    }
    private fun isSelected(
        position: Int
    ): Boolean {
        val currentSize =
            hart.getDefaultSize()
        val currentTab =
            currentSize.first
        val currentPos =
            currentSize.second
        return currentTab == tabIndex && currentPos == position
    }
    private fun bindClickZone(
        order: app.customer.Order,
        layout: LinearLayout,
        position: Int
    ) {
        if (isSelected(position)) {
            hart.setContainer(layout)
            setHighlight(layout, true)
        } else {
            setHighlight(layout, false)
        }
        // Clearing the previous container before replacing it keeps only one zone highlighted
        // across all rows.
        layout.setOnClickListener {
            postSelection(position)
            hart.setRepository(order)
            hart.getContainer()
                ?.setBackgroundColor(Color.TRANSPARENT)
            hart.setContainer(layout)
            setHighlight(layout, true)
        }
    }
    private fun getItemCount(): Int {
        val customer =
            hartData.getCustomers().getOrNull(tabIndex) ?: return 0
        val orders =
            customer.reloadOrders() ?: return 0
        return orders.size
    }
    fun openOrder(
        order: app.customer.Order,
        position: Int
    ) {
        val intent = Intent(act, ActivityOrderNew::class.java)
        val customerName = order.customer.customerName
        val path = order.dir.path
        // The customer name and the order directory path are passed as extras for the opened
        // activity.
        intent.putExtra("extraSelectedCustomer", customerName)
        intent.putExtra(OrderFileWriter.getOrderKey(), path)
        act.startActivity(intent)
        hart.setCurrentSize(Pair(tabIndex, position))
    }
    fun setupRecycler(recyclerViewOrders: RecyclerView) {
        // The release callback cancels the icon job. The last two callbacks do nothing.
        val ordersAdapter = adapter.createAdapter(
            recyclerViewOrders,
            { getItemCount() },
            { holder, position -> bindHolder(holder, position) },
            { releaseHolder(it) },
            { },
            { }
        )
        // resetSelection reads this adapter back from getNames() by tabIndex to send removal
        // notifications.
        hart.getNames().put(tabIndex, ordersAdapter)
    }
}
