/*
 * Sends one file to a Bluetooth device over an RFCOMM socket on a background thread, reporting
 * progress and the final result on the UI thread. The protocol has four steps: a 512-byte header
 * (version code, the constant 1, file type, file size), then 512-byte chunks with
 * SyncWaiter.waitForSignal called after the header and after each chunk, then a 4-byte 0x55
 * trailer, then a 4-byte response code read back. The sending flag blocks overlapping sends until
 * notifyResult runs. The transferring flag drives the chunk loop and can be cleared by
 * stopTransfer. The context must be an AppCompatActivity, because every UI step casts it.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.concurrent.thread

object BluetoothFileSender {

    /**
     * Set by send and cleared only in notifyResult, so any send issued before the previous result
     * is delivered is ignored.
     */
    private var sending = false
    private var transferring = false

    fun send(
        context: Context,
        adapter: BluetoothAdapter,
        devName: String,
        address: String,
        file: File,
        fileType: Int,
        myOnSendingBlueFile: SendResultListener
    ) {
        if (sending) return
        sending = true
        thread {
            transferFile(
                context,
                adapter,
                devName,
                address,
                file,
                fileType,
                myOnSendingBlueFile
            )
        }
    }

    /**
     * Called from the lambda given to the progress dialog. The loop notices the change only at its
     * next condition check.
     */
    fun stopTransfer() {
        transferring = false
    }

    private fun transferFile(
        context: Context,
        blueAdapter: BluetoothAdapter,
        devName: String,
        address: String,
        file: File,
        fileType: Int,
        myOnSendingBlueFile: SendResultListener?
    ) {
        try {
            showProgress(context)
            val fileSize = file.length()
            Log.w("ax", "fileSize: $fileSize")
            Log.w("ax", "A1")
            val remoteDevice = blueAdapter.getRemoteDevice(address)
            Log.w("ax", "A2")
            // An insecure RFCOMM socket is created for the fixed service UUID. connect() blocks,
            // and any IOException ends in the catch below and reports false.
            val socket = remoteDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00007777-0000-1000-8000-00805f9b34fb"))
            Log.w("ax", "A3")
            socket.connect()
            Log.w("ax", "A4")
            val output = socket.outputStream
            val input = socket.inputStream
            val fileInputStream = FileInputStream(file)
            Log.w("ax", "B")
            // Uses only 20 bytes (int, int, int, long; big-endian by default), but the whole
            // 512-byte array is sent, with the rest left as zeros.
            val buffer = ByteBuffer.allocate(512)
            val appVersion = AppVersion.getVersionCode(context)
            Log.w("ax", "C")
            Log.w("ax", "appVersion: $appVersion")
            buffer.putInt(appVersion)
            buffer.putInt(1)
            buffer.putInt(fileType)
            buffer.putLong(fileSize)
            output.write(buffer.array())
            SyncWaiter.waitForSignal(input, 0x55, 600)
            val data6 = ByteArray(512)
            transferring = true
            var transferredSize: Long = 0
            while (transferring) {
                // Reads up to 512 bytes per pass. For a 1300-byte file the passes send 512, 512
                // and 276 bytes.
                val length = fileInputStream.read(data6)
                output.write(data6, 0, length)
                transferredSize += length
                // Recomputed after every chunk, so the loop ends on its own once transferredSize
                // reaches fileSize.
                transferring = transferredSize < fileSize
                // After the first chunk of a 1300-byte file this gives 512/1300*100 = 39.38,
                // truncated to 39.
                val percent = (transferredSize.toFloat() / fileSize * 100.0f).toInt()
                reportProgress(context, percent)
                SyncWaiter.waitForSignal(input, 0x55, 600)
            }
            // The trailer is written whether the loop ended by completion or by stopTransfer.
            output.write(ByteBuffer.allocate(4).putInt(0x55).array())
            // A user stop leaves transferredSize short of fileSize. The resources are closed and
            // the exception is routed to the catch, which reports failure.
            if (transferredSize != fileSize) {
                output.close()
                input.close()
                fileInputStream.close()
                socket.close()
                throw Exception("transferring was interrupted by user")
            }
            val responseBuffer = ByteArray(4)
            // Decodes the reply as a big-endian int. Only 0xD is treated as failure; any other
            // code counts as success.
            input.read(responseBuffer)
            val finalResponseCode = ByteBuffer.wrap(responseBuffer).int
            Log.i("ax", "finalResponseCode: $finalResponseCode")
            if (0xD == finalResponseCode) {
                throw Exception("finalResponseCode is wrong A")
            }
            output.close()
            input.close()
            fileInputStream.close()
            socket.close()
            notifyResult(context, true, myOnSendingBlueFile)
        } catch (e: Exception) {
            Log.e("ax", "Bluetooth. Sending file error: $e")
            notifyResult(context, false, myOnSendingBlueFile)
        }
    }

    private fun showProgress(context: Context) {
        val activity = context as AppCompatActivity
        activity.runOnUiThread {
            DialogHelper.showTimedProgress(
                context,
                ResourceUtil.getString(context, SyncActions.sendingTitle),
                ResourceUtil.getString(context, SyncActions.sendingMessage),
                60,
                null
            ) { stopTransfer() }
        }
    }

    private fun reportProgress(context: Context, percent: Int) {
        val activity = context as AppCompatActivity
        activity.runOnUiThread { DialogHelper.setProgressPercent(percent) }
    }

    /**
     * sending is cleared after onFinished returns, so a send started inside onFinished is ignored.
     */
    private fun notifyResult(context: Context, success: Boolean, listener: SendResultListener?) {
        val activity = context as AppCompatActivity
        activity.runOnUiThread {
            listener?.onFinished(success)
            sending = false
        }
    }

    interface SendResultListener {
        fun onFinished(resultCode: Boolean)
    }
}
