/*
 * Drives the data-exchange screen end to end under Robolectric and plays the remote Bluetooth peer
 * on the far side of shadow sockets. Two shadows record the server socket the app listens on and
 * the client socket it opens, in static fields the test thread polls. Helpers then feed and drain
 * those sockets with a framed protocol: a 512-byte header, 512-byte data blocks, a 4-byte
 * acknowledgement of 85 after the header and after each block, and then a final code. Other tests
 * call FileDiffs.compareInBackground directly and read the Differences and Update done dialogs.
 * Every test relies on clean() first resetting the static sockets, emptying storage and cache, and
 * enabling Bluetooth.
 */
package com.blogspot.obvania.winstudio

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.bluetooth.FileDiffs
import app.bluetooth.SyncActions
import app.resources2.ResourceIds
import app.storage.AppDirectories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.time.Duration
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Registering both shadows routes every BluetoothAdapter and BluetoothDevice in these tests
 * through the peer classes below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DataExchangeTest.PeerAdapter::class, DataExchangeTest.PeerDevice::class])
class DataExchangeTest {

    /** Robolectric's adapter; it keeps the server socket the app listens on, for the peer to connect to. */
    @Implements(BluetoothAdapter::class)
    class PeerAdapter : ShadowBluetoothAdapter() {
        /**
         * Delegates to Robolectric's own server socket and only records it; peerConnects waits for
         * this record before it calls deviceConnected on it.
         */
        @Implementation
        override fun listenUsingInsecureRfcommWithServiceRecord(name: String, uuid: UUID): BluetoothServerSocket =
            super.listenUsingInsecureRfcommWithServiceRecord(name, uuid).also { server = it }

        /**
         * Volatile because the app creates the server socket on its own thread while the test
         * thread polls it in waitFor; it is cleared in clean() and before a second listen so a
         * closed socket is never picked up again.
         */
        companion object { @Volatile var server: BluetoothServerSocket? = null }
    }

    /** Robolectric's device; the app's insecure RFCOMM socket is a Robolectric socket the peer holds the other end of. */
    @Implements(BluetoothDevice::class)
    class PeerDevice : ShadowBluetoothDevice() {
        /**
         * The real device behind this shadow, injected by Robolectric, so the method can record
         * which address the app connected to.
         */
        @RealObject lateinit var device: BluetoothDevice

        /**
         * Returns a bare shadow socket whose streams are pipes: the peer helpers write into its
         * inputStreamFeeder and read what the app sent from its outputStreamSink. It also records
         * the address, so a test can tell which of two same-named devices was used.
         */
        @Implementation
        protected fun createInsecureRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket =
            Shadow.newInstanceOf(BluetoothSocket::class.java).also { address = device.address; socket = it }

        /**
         * Written on the app's connecting thread and read on the test thread, hence Volatile;
         * clean() resets socket, and each new connection overwrites address.
         */
        companion object { @Volatile var socket: BluetoothSocket? = null; @Volatile var address: String? = null }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<ActivityDataExchange>
    private lateinit var prices: File
    private lateinit var customers: File
    /**
     * Set by peerConnects and read by peerSends, so a test must connect the peer before it sends.
     */
    private lateinit var accepted: BluetoothSocket

    @Before
    fun clean() {
        // Clears the captured sockets so that waitFor cannot return a socket left over from the
        // previous test.
        PeerAdapter.server = null
        PeerDevice.socket = null
        // Recreates the prices folder empty, so a test sees only the files it writes itself.
        prices = File(AppDirectories.instance.getPricesDir(app)).apply { deleteRecursively(); mkdirs() }
        customers = File(AppDirectories.instance.getCustomersDir(app)).apply { deleteRecursively(); mkdirs() }
        // Empties the cache so the checks that no .zip remains see only what the current test
        // produced.
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        // Grants the runtime permissions up front, so the permission dialog appears only in a test
        // that denies one.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Bluetooth starts enabled; bluetoothTurnedOffStopsWithTheEnableRequest switches it off
        // again.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    // ---- jobs, from the start screen ----

    @Test
    fun sendsPricesToAPeer() {
        File(prices, "finance").mkdirs()
        File(prices, "finance/steel.wprc").writeText("Steel:::12")
        val act = openExchange()
        act.findViewById<View>(R.id.btnSendPrices).performClick()
        chooseDevice(act)
        // peerReceives acts as the receiving side and returns the header's type field together
        // with the archive bytes.
        val (type, zip) = peerReceives()
        assertEquals(1, type)
        // Entry names are paths relative to the prices folder with a leading slash; unzip leaves
        // out directory entries.
        assertEquals(mapOf("/finance/steel.wprc" to "Steel:::12"), unzip(zip))
        waitForMessage("The file was sent")
        // The archive the app builds in the cache for sending no longer exists after a completed
        // send.
        assertTrue(app.cacheDir.listFiles()!!.none { it.name.endsWith(".zip") })
    }

    @Test
    fun sendsCustomersToAPeer() {
        File(customers, "Ann/Kitchen").mkdirs()
        File(customers, "Ann/Kitchen/w1.wnd").writeText("window 1")
        val act = openExchange()
        act.findViewById<View>(R.id.btnSendCustomers).performClick()
        chooseDevice(act)
        val (type, zip) = peerReceives()
        assertEquals(2, type)
        assertEquals(mapOf("/Ann/Kitchen/w1.wnd" to "window 1"), unzip(zip))
        waitForMessage("The file was sent")
    }

    @Test
    fun theChosenOfTwoSameNamedDevicesGetsTheFile() {
        File(prices, "finance").mkdirs()
        File(prices, "finance/steel.wprc").writeText("Steel:::12")
        val act = openExchange()
        act.findViewById<View>(R.id.btnSendPrices).performClick()
        // Both devices are broadcast with the same name; clickOnItem(0) picks the first one sent,
        // so the recorded address shows that the chosen entry, not the last one found, got the
        // connection.
        chooseDevice(act, "00:11:22:33:44:01", "00:11:22:33:44:02")
        peerReceives()
        waitForMessage("The file was sent")
        assertEquals("00:11:22:33:44:01", PeerDevice.address)
    }

    @Test
    fun receivesAnArchiveShowsTheDifferencesAndAppliesThem() {
        File(prices, "finance").mkdirs()
        File(prices, "finance/same.wprc").writeText("same")
        File(prices, "finance/old.wprc").writeText("old price")
        val act = openExchange()
        act.findViewById<View>(R.id.btnReceive).performClick()
        peerConnects(act)
        // One file identical, one with new content, one absent locally: one case for each diff
        // group.
        val archive = zipOf("/finance/same.wprc" to "same", "/finance/old.wprc" to "new price", "/finance/added.wprc" to "added")
        // peerSends returns the receiver's final code, and the test expects 75 once the whole
        // archive has arrived.
        assertEquals(75, peerSends(1, archive))

        val groups = diffGroups(waitForDialog("Differences"))
        // Groups come out as new, changed, identical; each label is the folder name capitalised
        // and the file name without its extension, e.g. finance/old.wprc becomes "Finance / old".
        assertEquals(listOf(listOf("Finance / added"), listOf("Finance / old"), listOf("Finance / same")), groups)
        ok(ShadowAlertDialog.getLatestAlertDialog())
        val stats = statsRows(waitForDialog("Update done"))
        // Each file is counted once: added is new, old is replaced, same is identical, giving a
        // total of 3.
        assertEquals(listOf("New : 1", "Replaced : 1", "Skipped : 0", "Identical : 1", "Total : 3"), stats)
        assertEquals("new price", File(prices, "finance/old.wprc").readText())
        assertEquals("added", File(prices, "finance/added.wprc").readText())
    }

    @Test
    fun aRefusedPermissionStopsWithTheCodesDialog() {
        // With the permission denied and a rationale requested, the app explains itself in a
        // dialog instead of starting the transfer.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT, true)
        val act = openExchange()
        act.findViewById<View>(R.id.btnSendPrices).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("app need access to BLUETOOTH NEARBY DEVICES permission", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The latest dialog is still the same object, so the negative button opened nothing
        // further and no archive was built.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === dialog)
        assertTrue(app.cacheDir.listFiles()!!.none { it.name.endsWith(".zip") })
    }

    @Test
    fun bluetoothTurnedOffStopsWithTheEnableRequest() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val act = openExchange()
        act.findViewById<View>(R.id.btnReceive).performClick()
        idle()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(act).nextStartedActivity.action)
        // Pausing and resuming reproduces the return from the system enable screen.
        controller.pause().resume()         // the user comes back with Bluetooth still off
        // Advancing the main looper clock by one second lets any delayed posts run before the
        // checks that nothing followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, shadowOf(act).nextStartedActivity)   // no discoverable request
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aTransferThatBreaksOffIsReportedAsFailed() {
        File(prices, "finance").mkdirs()
        // 3000 seeded random bytes barely compress, so the archive spans several 512-byte blocks
        // and the sender is still mid-transfer when the peer hangs up.
        File(prices, "finance/steel.wprc").writeBytes(java.util.Random(1).let { r -> ByteArray(3000).also { r.nextBytes(it) } })
        val act = openExchange()
        act.findViewById<View>(R.id.btnSendPrices).performClick()
        chooseDevice(act)
        val peer = shadowOf(waitFor { PeerDevice.socket })
        // Reads the header and acknowledges it, then reads one data block without acknowledging it
        // before closing.
        readFully(peer.outputStreamSink, 512)
        writeInt(peer.inputStreamFeeder, 85)
        readFully(peer.outputStreamSink, 512)
        peer.outputStreamSink.close()        // the peer hangs up after the first block
        waitForMessage("Sending failed")
    }

    // ---- the transfer's error paths ----

    @Test
    fun aReceiveCutShortIsReportedAsFailed() {
        val act = openExchange()
        act.findViewById<View>(R.id.btnReceive).performClick()
        val peer = shadowOf(peerConnects(act))
        // The header announces 2000 bytes, which take four blocks (3 × 512 = 1536 < 2000), but
        // only one block arrives before the feeder closes, so the app's read runs out of input.
        writeHeader(peer.inputStreamFeeder, versionCode(), 1, 2000)
        assertEquals(85, readInt(peer.outputStreamSink))
        peer.inputStreamFeeder.write(ByteArray(512))
        peer.inputStreamFeeder.flush()
        assertEquals(85, readInt(peer.outputStreamSink))
        peer.inputStreamFeeder.close()
        waitForMessage("Receiving failed")
    }

    @Test
    fun aFinalCode13MakesTheSendFail() {
        File(prices, "finance").mkdirs()
        File(prices, "finance/steel.wprc").writeText("Steel:::12")
        val act = openExchange()
        act.findViewById<View>(R.id.btnSendPrices).performClick()
        chooseDevice(act)
        // The whole archive is delivered exactly as in sendsPricesToAPeer; the only difference is
        // the final code 13 in place of 75.
        peerReceives(finalCode = 13)
        waitForMessage("Sending failed")
    }

    @Test
    fun anArchiveFromANewerAppIsRefusedAndTheNextOneIsTaken() {
        val act = openExchange()
        act.findViewById<View>(R.id.btnReceive).performClick()
        val peer = shadowOf(peerConnects(act))
        // A version one above the installed app: the test expects the refusal message right after
        // this header and sends nothing more.
        writeHeader(peer.inputStreamFeeder, versionCode() + 1, 1, 10)
        waitForMessage("The sender has a newer app version: update the app first")

        // Clearing the captured server makes peerConnects wait for the socket from the second
        // listen rather than return the first one.
        PeerAdapter.server = null
        act.findViewById<View>(R.id.btnReceive).performClick()
        peerConnects(act)
        assertEquals(75, peerSends(1, zipOf("/finance/a.wprc" to "a")))
        waitForDialog("Differences")
    }

    @Test
    fun anArchiveEntryOutsideTheTargetIsAnArchiveError() {
        val act = openExchange()
        act.findViewById<View>(R.id.btnReceive).performClick()
        peerConnects(act)
        // The entry name climbs above the folder it would be unpacked into; the app reports an
        // archive error instead of applying it.
        assertEquals(75, peerSends(1, zipOf("/../escaped.wprc" to "x")))
        waitForMessage("Archive error")
        assertFalse(File(app.cacheDir, "escaped.wprc").exists())
    }

    // ---- the diff rules ----

    @Test
    fun fileModeCopiesOnlyTheCheckedDifferences() {
        val act = openExchange()
        // The received tree is written directly into the cache, so the diff runs without any
        // Bluetooth transfer.
        val received = File(app.cacheDir, "in").apply { mkdirs() }
        File(received, "finance").mkdirs()
        File(received, "finance/a.wprc").writeText("A")
        File(received, "finance/b.wprc").writeText("B2")
        File(prices, "finance").mkdirs()
        File(prices, "finance/b.wprc").writeText("B1")
        // A label of .wprc with no folderOnly gives a file-by-file comparison against the prices
        // folder.
        val item = SyncActions.SyncItem().apply { dir = prices; label = ".wprc" }
        // false means not check-only, so the update really copies; the empty callback is never
        // checked here.
        FileDiffs.compareInBackground(act, received, item, false) {}
        val dialog = waitForDialog("Differences")
        // Group 1, child 0 is the changed b.wprc; unchecking its box leaves it out of the copy.
        val list = shadowOf(dialog).view as ExpandableListView
        (list.expandableListAdapter.getChildView(1, 0, false, null, list) as CheckBox).isChecked = false
        ok(dialog)
        // a.wprc is copied as new and the unchecked b.wprc is skipped: 1 + 1 = Total 2, and the
        // local B1 stays.
        assertEquals(listOf("New : 1", "Replaced : 0", "Skipped : 1", "Identical : 0", "Total : 2"), statsRows(waitForDialog("Update done")))
        assertEquals("A", File(prices, "finance/a.wprc").readText())
        assertEquals("B1", File(prices, "finance/b.wprc").readText())
    }

    @Test
    fun aFileThatCannotBeCopiedCountsAsSkipped() {
        val act = openExchange()
        val received = File(app.cacheDir, "in").apply { mkdirs() }
        File(received, "finance").mkdirs()
        File(received, "finance/a.wprc").writeText("A")
        // A directory sits at the path where a.wprc would be copied, so the copy cannot succeed,
        // and it counts as skipped rather than new.
        File(prices, "finance/a.wprc").mkdirs()
        FileDiffs.compareInBackground(act, received, SyncActions.SyncItem().apply { dir = prices; label = ".wprc" }, false) {}
        ok(waitForDialog("Differences"))
        assertEquals(listOf("New : 0", "Replaced : 0", "Skipped : 1", "Identical : 0", "Total : 1"), statsRows(waitForDialog("Update done")))
    }

    @Test
    fun folderModeReplacesAChangedFolderAndLeavesOthers() {
        val act = openExchange()
        val received = File(app.cacheDir, "in").apply { mkdirs() }
        File(received, "Ann/Kitchen").mkdirs()
        File(received, "Ann/Kitchen/w1.wnd").writeText("1")
        File(received, "Ann/Kitchen/w2.wnd").writeText("2")
        File(customers, "Ann/Kitchen").mkdirs()
        File(customers, "Bob/Hall").mkdirs()
        File(customers, "Ann/Kitchen/w1.wnd").writeText("1")
        File(customers, "Ann/Kitchen/gone.wnd").writeText("g")
        File(customers, "Bob/Hall/x.wnd").writeText("x")
        // folderOnly compares and replaces whole folders instead of single files.
        val item = SyncActions.SyncItem().apply { dir = customers; folderOnly = true }
        var done = false
        FileDiffs.compareInBackground(act, received, item, false) { done = true }
        val dialog = waitForDialog("Differences")
        // Only Ann/Kitchen differs (w2.wnd added, gone.wnd missing), so it is the single changed
        // entry; Bob/Hall is not in the received tree and is not listed.
        assertEquals(listOf(listOf(), listOf("Ann / Kitchen"), listOf()), diffGroups(dialog))
        ok(dialog)
        assertEquals(listOf("New : 0", "Replaced : 1", "Skipped : 0", "Identical : 0", "Total : 1"), statsRows(waitForDialog("Update done")))
        // The replaced folder now matches the received one exactly: gone.wnd is removed and w2.wnd
        // is added.
        assertEquals(setOf("w1.wnd", "w2.wnd"), File(customers, "Ann/Kitchen").list()!!.toSet())
        assertTrue(File(customers, "Bob/Hall/x.wnd").exists())
        // The callback did not run on this update path;
        // checkOnlyShowsTheDifferencesAndCopiesNothing shows it running in check-only mode.
        assertFalse(done)
    }

    @Test
    fun checkOnlyShowsTheDifferencesAndCopiesNothing() {
        val act = openExchange()
        val received = File(app.cacheDir, "in").apply { mkdirs() }
        File(received, "finance").mkdirs()
        File(received, "finance/a.wprc").writeText("A")
        var done = false
        // true selects check-only: closing Differences runs the callback and copies nothing.
        FileDiffs.compareInBackground(act, received, SyncActions.SyncItem().apply { dir = prices }, true) { done = true }
        ok(waitForDialog("Differences"))
        assertTrue(done)
        assertFalse(File(prices, "finance/a.wprc").exists())
    }

    // ---- helpers: the user's steps and the peer's side of the wire ----

    private fun openExchange(): ActivityDataExchange {
        // Opens the exchange screen the way a user would, from the start screen, then builds it
        // from the intent the start screen fired.
        val start = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        start.findViewById<View>(ResourceIds.RETURN_4).performClick()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(ActivityDataExchange::class.java.name, intent.component!!.className)
        // The controller is kept so that a test can pause and resume the exchange screen.
        controller = Robolectric.buildActivity(ActivityDataExchange::class.java, intent).setup()
        return controller.get()
    }

    /**
     * One default address; a test can pass several to offer several devices, all with the same
     * name.
     */
    private fun chooseDevice(act: ActivityDataExchange, vararg addresses: String = arrayOf("00:11:22:33:44:55")) {
        // Devices are broadcast only once the chooser is showing.
        val chooser = waitForDialog("Choose a device")
        for (address in addresses) {
            val device = ShadowBluetoothDevice.newInstance(address)
            shadowOf(device).setName("Peer")
            // ACTION_FOUND carries the device in EXTRA_DEVICE, the same way discovery reports a
            // found device.
            act.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        }
        idle()
        // Selects the first listed device, then confirms with the positive button.
        shadowOf(chooser).clickOnItem(0)
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Answers the discoverable request and connects the peer to the socket the app listens on. */
    private fun peerConnects(act: ActivityDataExchange): BluetoothSocket {
        // Lets the app post its discoverable request before the test reads it.
        idle()
        val request = shadowOf(act).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, request.intent.action)
        // The discoverable request reports the granted duration as its result code, so 90 answers
        // it as accepted for 90 seconds.
        shadowOf(act).receiveResult(request.intent, 90, null)
        val server = waitFor { PeerAdapter.server }
        // deviceConnected lets the shadow server's accept return a socket to the app; the peer's
        // end is kept in accepted for peerSends.
        return shadowOf(server).deviceConnected(ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")).also { accepted = it }
    }

    /** The receiving peer: header, an 85 after it and after each 512-byte block, the sender's 85, then [finalCode]. */
    private fun peerReceives(finalCode: Int = 75): Pair<Int, ByteArray> {
        val peer = shadowOf(waitFor { PeerDevice.socket })
        // Header layout: version int, a constant 1, type int, then the size as a long, in the
        // 512-byte header block.
        val header = ByteBuffer.wrap(readFully(peer.outputStreamSink, 512))
        assertEquals(versionCode(), header.int)
        assertEquals(1, header.int)
        val type = header.int
        val size = header.long.toInt()
        writeInt(peer.inputStreamFeeder, 85)
        val data = ByteArrayOutputStream()
        // The app sends blocks of up to 512 bytes with an 85 after each; for 700 bytes the peer
        // reads 512, then 188.
        while (data.size() < size) {
            data.write(readFully(peer.outputStreamSink, minOf(512, size - data.size())))
            writeInt(peer.inputStreamFeeder, 85)
        }
        // After the last block the app sends its own 85, and only then does the peer send
        // finalCode.
        assertEquals(85, readInt(peer.outputStreamSink))
        writeInt(peer.inputStreamFeeder, finalCode)
        return type to data.toByteArray()
    }

    /** The sending peer, on the socket from [peerConnects]; returns the receiver's final code. */
    private fun peerSends(type: Int, bytes: ByteArray): Int {
        val peer = shadowOf(accepted)
        writeHeader(peer.inputStreamFeeder, versionCode(), type, bytes.size.toLong())
        assertEquals(85, readInt(peer.outputStreamSink))
        // Splits the data into 512-byte blocks: for 1100 bytes it writes 512, 512 and 76, waiting
        // for an 85 after each.
        for (from in bytes.indices step 512) {
            peer.inputStreamFeeder.write(bytes, from, minOf(512, bytes.size - from))
            peer.inputStreamFeeder.flush()
            assertEquals(85, readInt(peer.outputStreamSink))
        }
        // Closes the exchange with the sender's own 85; the next int read is the receiver's
        // verdict.
        writeInt(peer.inputStreamFeeder, 85)
        return readInt(peer.outputStreamSink)
    }

    /**
     * Only the first 20 bytes (4 + 4 + 4 + 8) carry fields; the rest of the 512-byte block stays
     * zero.
     */
    private fun writeHeader(out: OutputStream, version: Int, type: Int, size: Long) =
        out.write(ByteBuffer.allocate(512).putInt(version).putInt(1).putInt(type).putLong(size).array()).also { out.flush() }

    /** The app reads acknowledgements on short-lived threads; a pipe refuses a write while its last reader is gone, so wait for the next. */
    private fun writeInt(out: OutputStream, value: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                out.write(ByteBuffer.allocate(4).putInt(value).array()); out.flush(); return
            } catch (e: IOException) {
                // Retries only the pipe's "Read end dead" error, and only for 10 seconds; any
                // other failure propagates at once.
                if (e.message != "Read end dead" || System.currentTimeMillis() > end) throw e
                Thread.sleep(5)
            }
        }
    }

    /**
     * ByteBuffer reads big-endian, the same byte order writeInt and writeHeader use.
     */
    private fun readInt(inp: java.io.InputStream) = ByteBuffer.wrap(readFully(inp, 4)).int
    /** A pipe's reader looks for unflushed bytes only once a second, a socket's at once: so the peer polls. */
    private fun readFully(inp: java.io.InputStream, n: Int): ByteArray {
        val bytes = ByteArray(n)
        var got = 0
        val end = System.currentTimeMillis() + 30_000
        while (got < n) {
            // Polls available() instead of blocking in read, and gives up with a check failure
            // after 30 seconds.
            if (inp.available() == 0) {
                check(System.currentTimeMillis() < end) { "no bytes from the app within 30 s" }
                Thread.sleep(1)
                continue
            }
            // Asks for no more than is available and still missing, and for at least one byte.
            val r = inp.read(bytes, got, minOf(n - got, maxOf(1, inp.available())))
            if (r < 0) throw java.io.EOFException()
            got += r
        }
        return bytes
    }

    private fun versionCode() = app.packageManager.getPackageInfo(app.packageName, 0).versionCode

    /**
     * Adds a directory entry for every parent path first, shortest first, so parents precede
     * children: "/Ann/Kitchen/w1.wnd" yields "/Ann/" and "/Ann/Kitchen/".
     */
    private fun zipOf(vararg entries: Pair<String, String>): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip ->
            entries.flatMap { (name, _) -> generateSequence(name.substringBeforeLast('/')) { it.substringBeforeLast('/', "").ifEmpty { null } }.toList() }
                .distinct().sortedBy { it.length }.forEach { zip.putNextEntry(ZipEntry("$it/")) }
            // File entries follow, each written with the UTF-8 bytes of its text.
            entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
        }
    }.toByteArray()

    /**
     * Maps each file entry's name to its text and skips directory entries, so the result matches
     * what zipOf was given.
     */
    private fun unzip(bytes: ByteArray): Map<String, String> {
        val files = mutableMapOf<String, String>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach { files[it.name] = zip.readBytes().decodeToString() }
        }
        return files
    }

    /**
     * Returns the child labels of each group in order; a CheckBox is a TextView, so the cast also
     * works when the children are checkboxes.
     */
    private fun diffGroups(dialog: AlertDialog): List<List<String>> {
        val list = shadowOf(dialog).view as ExpandableListView
        val adapter = list.expandableListAdapter
        return (0 until adapter.groupCount).map { g ->
            (0 until adapter.getChildrenCount(g)).map { c -> (adapter.getChildView(g, c, false, null, list) as TextView).text.toString() }
        }
    }

    /**
     * The dialog's first child is a table; each row joins its label cell and value cell without a
     * separator, e.g. "New : 1".
     */
    private fun statsRows(dialog: AlertDialog): List<String> {
        val table = ((shadowOf(dialog).view as ViewGroup).getChildAt(0) as ViewGroup)
        return (0 until table.childCount).map { r ->
            val row = table.getChildAt(r) as ViewGroup
            (row.getChildAt(0) as TextView).text.toString() + (row.getChildAt(1) as TextView).text
        }
    }

    private fun ok(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Also requires isShowing, because a dismissed dialog stays the latest one until another
     * dialog is shown.
     */
    private fun waitForDialog(title: String): AlertDialog =
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).title?.toString() == title && it.isShowing } }

    /**
     * Matches on the message alone, so a message dialog that has already closed still satisfies
     * it.
     */
    private fun waitForMessage(message: String) {
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message?.toString() == message } }
    }

    /**
     * Runs the tasks queued on the main looper; work the app posts from its background threads
     * runs only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper and polls every 10 ms for up to 30 seconds; on timeout it names the
     * last dialog's title and message to help with diagnosis.
     */
    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            what()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; last dialog: " +
                ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() + " / " + shadowOf(it).message })
            Thread.sleep(10)
        }
    }
}
