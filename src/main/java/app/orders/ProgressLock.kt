/*
 * Builds a single-view-type adapter whose every callback forwards to the lambdas given. It
 * installs the adapter with a vertical LinearLayoutManager on the recycler and returns it for
 * later notify calls. Holder finds its four views once at creation, so bind only fills them.
 */
package app.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import kotlinx.coroutines.Job

/**
 * Connects an order list RecyclerView to an adapter whose count, binding, recycle, detach and
 * attach behaviour come from the caller, as CustomerListBinder does for customers.
 */
class ProgressLock(private val act: AppCompatActivity) {

    class Holder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val titleView: TextView = rootView.findViewById(ResourceIds.orderTitle)
        val subtitleView: TextView = rootView.findViewById(ResourceIds.orderDate)
        val llOrderClickableZone: LinearLayout = rootView.findViewById(ResourceIds.llOrderClickableZone)
        val llForWinIcons: LinearLayout = rootView.findViewById(ResourceIds.llForWinIcons)
        /**
         * Starts null; this class never reads or sets it, so the caller's lambdas own it.
         */
        var job: Job? = null
    }

    fun createAdapter(
        recycler: RecyclerView,
        count: () -> Int,
        bind: (Holder, Int) -> Unit,
        recycled: (Holder) -> Unit,
        detached: (Holder) -> Unit,
        attached: (Holder) -> Unit
    ): RecyclerView.Adapter<Holder> {
        val adapter = object : RecyclerView.Adapter<Holder>() {
            // count is asked again whenever RecyclerView needs the size, so it must match the data
            // the caller last notified about.
            override fun getItemCount() = count()
            override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder, position)
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.orderItem, parent, false))
            override fun onViewRecycled(holder: Holder) = recycled(holder)
            override fun onViewDetachedFromWindow(holder: Holder) = detached(holder)
            override fun onViewAttachedToWindow(holder: Holder) = attached(holder)
        }
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(act)
        return adapter
    }
}
