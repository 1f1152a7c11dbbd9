/*
 * Receives a file over an insecure RFCOMM server socket. sendFile turns the adapter on, asks for
 * discoverability, shows a 30-second waiting dialog and starts a thread in listenForConnection,
 * which accepts one client and hands it to receiveFile. receiveFile reads a header, answers each
 * chunk with an ack int and ends with a status int; notifyResult delivers the outcome to the
 * TransferListener on the UI thread. Static flags are shared across threads: isReceivingFile
 * blocks a second listen, cancel() sets userCanceled, and activeServerSocket lets cancel() close
 * the socket that is blocked in accept().
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;

public abstract class BluetoothFileTransfer {

    /**
     * Set when a listen starts; cleared by notifyResult, by a cancelled listen, or after a version
     * mismatch.
     */
    private static boolean isReceivingFile;
    static boolean userCanceled;
    /**
     * Volatile because the listening thread writes it and cancel() reads it from the UI thread.
     */
    private static volatile BluetoothServerSocket activeServerSocket;

    static void sendFile(final Context context, final File file, final TransferListener listener) {
        // Reset before each attempt, so a cancel from an earlier transfer does not stop this one.
        userCanceled = false;

        DialogHelper.showIndeterminate(context, ResourceUtil.getString(context, SyncActions.bluetoothTitle), ResourceUtil.getString(context, SyncActions.enableBluetoothMessage));

        BluetoothToggle.ensureBluetoothEnabled(context, new BluetoothToggle.AdapterCallback() {

            @Override
            public void onAdapterReady(final BluetoothAdapter adapter) {
                DialogHelper.dismiss();
                DiscoverableActivity.requestDiscoverable(context, adapter, new DiscoverableActivity.DiscoverableCallback() {
                    @Override
                    public void onDiscoverable(boolean canBeDiscovered) {
                        // The user may have cancelled while the discoverability prompt was open.
                        if (userCanceled == true) return;
                        if (canBeDiscovered) {
                            String adapterName = BluetoothAdapter.getDefaultAdapter().getName();
                            ResourceUtil.getString(context, SyncActions.discoverableMessage);
                            DialogHelper.showTimedProgress(context, adapterName, ResourceUtil.getString(context, SyncActions.waitingMessage), 30, new DialogHelper.TimeoutListener() {

                                @Override
                                public void onTimeout() {
                                    // On timeout, cancel() aborts the blocked accept before the
                                    // error message is shown.
                                    cancel();
                                    DialogHelper.showMessage(context, ResourceUtil.getString(context, SyncActions.errorTitle), ResourceUtil.getString(context, SyncActions.timeoutMessage));
                                }

                            }, new DialogHelper.CancelListener() {
                                @Override
                                public void onCancel() {
                                    cancel();
                                }
                            });
                            // accept() blocks, so listening runs off the UI thread; results come
                            // back to the UI through runOnUiThread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    listenForConnection(context, adapter, file, listener);
                                }
                            }).start();
                        }
                    }
                });
            }
        });
    }

    /**
     * context must be an AppCompatActivity; both the listener call and the flag reset run on the
     * UI thread.
     */
    private static void notifyResult(final Context context, final File file, final int fileVersion, final boolean success, final TransferListener listener) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinished(success, file, fileVersion);
                }
                isReceivingFile = false;
            }
        });
    }

    private static void updateProgress(Context context, final int percent) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.setProgressPercent(percent);
            }
        });
    }

    /**
     * Waits for an incoming RFCOMM connection and receives the file over it.
     */
    static void listenForConnection(final Context context, final BluetoothAdapter btAdapter, File destFile, final TransferListener callback) {
        // Only one listener runs at a time; a second call returns at once and never notifies its
        // callback.
        if (isReceivingFile == true) return;
        isReceivingFile = true;

        BluetoothServerSocket serverSocket = null;
        BluetoothSocket clientSocket = null;

        try {
            UUID uuid = UUID.fromString("00007777-0000-1000-8000-00805f9b34fb");
            serverSocket = btAdapter.listenUsingInsecureRfcommWithServiceRecord("BtFileSender", uuid);
            activeServerSocket = serverSocket;

            // accept() blocks until a client connects, or until cancel() closes the server socket,
            // which makes it throw into the catch below.
            while (clientSocket == null && userCanceled == false) {
                clientSocket = serverSocket.accept();
                if (clientSocket != null) {
                    receiveFile(context, btAdapter, clientSocket, destFile, callback);
                    // Only one connection is served; the server socket closes once that file has
                    // been handled.
                    serverSocket.close();
                }
            }
            if (clientSocket == null) {
                throw new IOException("Listening canceled");
            }
        } catch (Exception e) {
            Log.e("ax", "BluetoothServerSocket error: " + e);
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException closeError) {
                    Log.e("ax", "BluetoothServerSocket close error: " + closeError);
                }
            }
            // A cancelled listen ends silently with the flag cleared, and any other failure before
            // a client connected reports failure with version 0. Once a client was accepted,
            // receiveFile has already reported the result.
            if (clientSocket == null && userCanceled) {
                isReceivingFile = false;
            } else if (clientSocket == null) {
                notifyResult(context, destFile, 0, false, callback);
            }
        }
    }

    private static void receiveFile(Context context, BluetoothAdapter btAdapter, BluetoothSocket socket, File destFile, TransferListener listener) {
        byte[] buffer = null;
        InputStream inStream = null;
        OutputStream outStream = null;
        FileOutputStream fileOutStream = null;

        try {
            showConfirmDialog(context, ResourceUtil.getString(context, SyncActions.receivingTitle), ResourceUtil.getString(context, SyncActions.receivingMessage));

            inStream = socket.getInputStream();
            outStream = socket.getOutputStream();
            // Header layout, big-endian as ByteBuffer defaults: int remote app version, an unused
            // int, int file version for the listener, long file size. These take 20 bytes of the
            // 512-byte buffer.
            buffer = new byte[512];
            inStream.read(buffer);
            ByteBuffer buffer3 = ByteBuffer.wrap(buffer);
            int fileVersion = buffer3.getInt();
            int currVersion = AppVersion.getVersionCode(context);
            // the second header int is not used
            buffer3.getInt();
            int receivedFileVersion = buffer3.getInt();
            long fileSize = buffer3.getLong();

            // A sender with a higher version code than this app is refused. The SecurityException
            // catch below shows a dialog and clears the flag, but the listener is not notified.
            if (fileVersion > currVersion) {
                inStream.close();
                outStream.close();
                socket.close();
                throw new SecurityException("Wrong remote app version");
            }

            // After the version check, confirm readiness to receive
            ByteBuffer buffer4 = ByteBuffer.allocate(4);
            buffer4.putInt(85);
            buffer = buffer4.array();
            outStream.write(buffer);

            long totalBytesReceived = 0;
            int bytesProgress = 0;
            // Receive the file in 512-byte chunks.
            fileOutStream = new FileOutputStream(destFile);
            buffer = new byte[512];
            int bytesRead = 1;
            // bytesRead is reused as a flag: it becomes 1 while fewer than fileSize bytes have
            // arrived and 0 once the total reaches fileSize, which ends the loop.
            while (bytesRead != 0) {
                if (userCanceled == true) {
                    inStream.close();
                    fileOutStream.close();
                    outStream.close();
                    socket.close();
                }

                bytesRead = inStream.read(buffer);
                fileOutStream.write(buffer, 0, bytesRead);
                totalBytesReceived += bytesRead;
                bytesRead = (totalBytesReceived < fileSize) ? 1 : 0;  // 0 will stop loop

                // Example: 1024 of 4096 bytes gives (1024/4096)*100 = 25.
                bytesProgress = (int) (( ((float) totalBytesReceived / fileSize) * 100));
                updateProgress(context, bytesProgress);

                // Acknowledge the chunk.
                int num = 85;
                ByteBuffer buffer2 = ByteBuffer.allocate(4);
                buffer2.putInt(num);
                byte[] buff = buffer2.array();
                // Each chunk is answered with the int 85 before the next read.
                outStream.write(buff);
            }

            // Wait up to 600 ms for the other side to send 85.
            SyncWaiter.waitForSignal(inStream, 85, 600);

            // The loop exits normally only once totalBytesReceived reaches fileSize, so a mismatch
            // here means more bytes arrived than were announced. The sender gets 13, and the
            // generic catch reports failure.
            if (totalBytesReceived != fileSize) {
                int num = 13;
                ByteBuffer buffer2 = ByteBuffer.allocate(4);
                buffer2.putInt(num);
                buffer = buffer2.array();
                outStream.write(buffer);

                inStream.close();
                fileOutStream.close();
                outStream.close();
                socket.close();
                throw new Exception("receiving bytes not equal file size totalBytes: " + totalBytesReceived + " fileSize: " + fileSize);
            }

            // 75 tells the sender the whole file arrived.
            int num = 75;
            ByteBuffer buffer2 = ByteBuffer.allocate(4);
            buffer2.putInt(num);
            buffer = buffer2.array();
            outStream.write(buffer);

            // Sleeps 400 ms before closing, so the final 75 can be read by the sender before the
            // socket goes away.
            Thread.sleep(400);

            inStream.close();
            fileOutStream.close();
            outStream.close();
            socket.close();

            Log.i("ax", "fileLength: " + destFile.length());
            // Reports the file version from the header's third int, not the sender's app version.
            notifyResult(context, destFile, receivedFileVersion, true, listener);
        } catch (SecurityException e) {
            Log.e("ax", "Wrong remote app version error: " + e);
            DialogHelper.showMessage(context, ResourceUtil.getString(context, SyncActions.errorTitle), ResourceUtil.getString(context, SyncActions.strIdWrongVersion));
            isReceivingFile = false;
        } catch (Exception e) {
            Log.e("ax", "Bluetooth. Write to file error: " + e);
            notifyResult(context, destFile, 0, false, listener);
        }
    }

    /**
     * Called from the listening thread, so it posts to the UI thread. A timeout here only shows an
     * error message, while Cancel calls cancel().
     */
    private static void showConfirmDialog(final Context context, final String title, final String progressMsg) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DialogHelper.showTimedProgress(context, title, progressMsg, 60,
                        new DialogHelper.TimeoutListener() {

                            @Override
                            public void onTimeout() {
                                DialogHelper.showMessage(context, ResourceUtil.getString(context, SyncActions.errorTitle), ResourceUtil.getString(context, SyncActions.timeoutMessage));
                            }
                        },
                        new DialogHelper.CancelListener() {

                            @Override
                            public void onCancel() {
                                cancel();
                            }
                        });
            }
        });

    }

    /**
     * value carries the received file version on success and 0 on failure.
     */
    public interface TransferListener {
        void onFinished(boolean success, File file, int value);
    }

    /**
     * Callable from any thread. Closing the server socket makes a blocked accept() throw, while
     * receiveFile checks userCanceled once per chunk.
     */
    public static void cancel() {
        userCanceled = true;
        BluetoothServerSocket socket = activeServerSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e("ax", "BluetoothServerSocket close error: " + e);
            }
        }
    }
}
