/*
 * Shows a dialog that lists nearby Bluetooth devices as discovery finds them and hands the chosen
 * device's name and address to a DeviceSelectListener. startScan starts discovery, registers a
 * DeviceFoundReceiver that fills the list adapter and a row-to-address map, and schedules a
 * 90-second timeout message on the shared handler. OK resolves the selected row through that map
 * and passes the result to the listener. Cancel, dismiss and OK all stop discovery, unregister the
 * receiver and remove the timeout. The object-level selectedIndex and dialog fields are shared
 * between the dialog callbacks and the timeout handler.
 */
package app.bluetooth

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import java.util.HashMap

object BluetoothDeviceScanner {

    /**
     * Row picked in the list. startScan resets it to -1 so that OK with nothing picked can be
     * detected.
     */
    private var selectedIndex = 0

    private var dialog: AlertDialog? = null

    private const val MSG_TIMEOUT = 101

    /**
     * The no-argument Handler binds to the looper of the thread that first touches this object.
     * msg.obj carries the Context that scheduleTimeout attached.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val obj = msg.obj
            val context = if (obj == null) null else obj as Context
            if (context != null) dismissDialog(context)
        }
    }

    /**
     * Acts only while the dialog is still showing, so a timeout after the user has closed it has
     * no effect. dismiss() also runs the dismiss listener, which unregisters the receiver and
     * stops discovery.
     */
    private fun dismissDialog(context: Context) {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            DialogHelper.showMessage(
                context,
                ResourceUtil.getString(context, SyncActions.errorTitle),
                ResourceUtil.getString(context, SyncActions.timeoutMessage)
            )
        }
    }

    /**
     * Converts seconds to milliseconds, so 90 becomes 90000 ms. The context rides in the message
     * so the handler can show the error.
     */
    private fun scheduleTimeout(context: Context, cTimeOutSecond: Int) {
        val message = Message.obtain(handler, MSG_TIMEOUT, context)
        handler?.sendMessageDelayed(message, (cTimeOutSecond * 1000).toLong())
    }

    private fun startScan(context: Context, adapter: BluetoothAdapter, listener: DeviceSelectListener) {
        val cTimeOutSecond = 90
        // The receiver skips a device when registerAddress returns true, so clearing the set here
        // lets devices from an earlier scan be listed again.
        DeviceAddressSet.instance.clear()
        Log.i("-ax-", "myStartScanLocal().")
        scheduleTimeout(context, cTimeOutSecond)
        // -1 matches the checkedItem passed to setSingleChoiceItems, meaning no row is chosen yet.
        selectedIndex = -1
        val isStartDiscovery = adapter.startDiscovery()
        Log.w("-ax-", "isStartDiscovery: $isStartDiscovery")
        val deviceListAdapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice)
        deviceListAdapter.clear()
        deviceListAdapter.notifyDataSetChanged()
        // Maps each list row position to its address, so a selected list row can be resolved to an
        // address.
        val rowAddressMap = HashMap<String, String>()
        // The adapter and map are shared with the receiver, so the dialog list grows live as
        // broadcasts arrive.
        val deviceFoundReceiver = DeviceFoundReceiver(deviceListAdapter, rowAddressMap)
        // It is unregistered from three places. After OK has unregistered it, the dismiss
        // listener's second unregisterReceiver throws, which is why that call sits in a try/catch.
        context.registerReceiver(deviceFoundReceiver, IntentFilter("android.bluetooth.device.action.FOUND"))
        val builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
        builder.setTitle(ResourceUtil.getString(context, SyncActions.selectDeviceTitle))
        builder.setSingleChoiceItems(deviceListAdapter, -1) { dialog, indexSelected ->
            selectedIndex = indexSelected
        }
        builder.setPositiveButton(android.R.string.ok
        ) { dialog, button ->
            adapter.cancelDiscovery()
            context.unregisterReceiver(deviceFoundReceiver)
            if (selectedIndex == -1) {
                DialogHelper.showMessage(
                    context,
                    ResourceUtil.getString(context, SyncActions.errorTitle),
                    ResourceUtil.getString(context, SyncActions.noDeviceMessage)
                )
                return@setPositiveButton
            }
            val devName = deviceListAdapter.getItem(selectedIndex)
            // Keys are row positions as strings. For example, the third row gives selectedIndex 2,
            // which is looked up as "2".
            val address = rowAddressMap[selectedIndex.toString()]
            listener.onDeviceSelected(devName!!, address!!)
            // The timeout is removed only after the listener returns. The dismiss listener that
            // follows OK removes it again, which does no harm.
            cancelTimeout()
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        // Runs on back press or touch outside. Dismiss then also fires, so its cleanup repeats
        // there.
        builder.setOnCancelListener(DialogInterface.OnCancelListener {
            adapter.cancelDiscovery()
            try {
                context.unregisterReceiver(deviceFoundReceiver)
            } catch (e: Exception) {
                Log.e("-ax-", "A unregisterReceiver error: $e")
            }
            cancelTimeout()
        })
        builder.setOnDismissListener {
            adapter.cancelDiscovery()
            try {
                context.unregisterReceiver(deviceFoundReceiver)
            } catch (e: Exception) {
                Log.e("-ax-", "B unregisterReceiver error: $e")
            }
            cancelTimeout()
        }
        // The progress bar is the dialog's custom view, shown alongside the device list while
        // discovery runs.
        val progressBar = ProgressBar(context)
        builder.setView(progressBar)
        builder.setIcon(ResourceUtil.getDefaultDrawable(context!!))
        // Stored so that dismissDialog can close it when the timeout fires.
        dialog = builder.show()
    }

    private fun cancelTimeout() {
        handler?.removeMessages(MSG_TIMEOUT)
    }

    fun showDeviceChooser(context: Context, blueAdapter: BluetoothAdapter, myOnSelectedBluetoothDevice: DeviceSelectListener) {
        startScan(context,  blueAdapter, myOnSelectedBluetoothDevice)
    }

    /**
     * Drops broadcasts whose name is empty or the text "null", and addresses for which
     * registerAddress returns true. Each accepted name is appended and its new last index is
     * mapped to the address, so the first device maps to "0" and the second to "1".
     */
    private class DeviceFoundReceiver(private val adapter: ArrayAdapter<String>, private val map: HashMap<String, String>) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            val name = device?.name ?: ""
            val deviceAddress: String = device?.address ?: ""
            if ("" == name) return
            if ("null" == name) return
            if (DeviceAddressSet.instance.registerAddress(deviceAddress)) return
            adapter.add(name)
            adapter.notifyDataSetChanged()
            map.put((adapter.count - 1).toString(), deviceAddress)
        }
    }

    interface DeviceSelectListener {
        fun onDeviceSelected(deviceName: String, address: String)
    }
}
