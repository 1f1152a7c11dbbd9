/*
 * Starts the archive transfers and the comparison that follows. importArchive and exportArchive
 * save the adapter state, move a zip through the cache directory, and report failures through
 * DialogHelper. A received and extracted archive is compared by FileDiffs against the chosen
 * SyncItem's dir. The static id fields give DiffView, FileDiffs and StatsDialog one place to find
 * their string resource ids. resetState restores the adapter and closes any dialog, and two
 * methods forward activity and permission results.
 */
package app.bluetooth;

import android.content.Context;
import android.content.Intent;

import app.ids.StringIds;
import archive.ZipFacade;

import java.io.File;
import java.util.Map;

/**
 * Abstract, with only static entry points, so it is never instantiated.
 */
public abstract class SyncActions {

    // 使用到的字符串资源 id。
    static int bluetoothTitle =StringIds.bluetoothTitle;
    /**
     * Copied from StringIds when the class loads. Other classes read these ids through
     * SyncActions.
     */
    static int fileSizeLabel =StringIds.fileSizeLabel;
    static int updateCountLabel =StringIds.updateCountLabel;
    static int newCountLabel =StringIds.newCountLabel;
    static int bluetoothUnsupportedMessage =StringIds.bluetoothUnsupportedMessage;
    static int enableBluetoothMessage =StringIds.enableBluetoothMessage;
    static int permissionDeniedMessage =StringIds.permissionDeniedMessage;
    static int errorTitle =StringIds.errorTitle;
    static int successTitle =StringIds.successTitle;
    static int waitingTitle =StringIds.waitingTitle;
    static int waitingMessage =StringIds.waitingMessage;
    static int connectingMessage =StringIds.connectingMessage;
    static int receiveFailureMessage =StringIds.receiveFailureMessage;
    static int sendSuccessMessage =StringIds.sendSuccessMessage;
    static int sendFailureMessage =StringIds.sendFailureMessage;
    static int connectionFailedMessage =StringIds.connectionFailedMessage;
    static int sendingTitle =StringIds.sendingTitle;
    static int sendingMessage =StringIds.sendingMessage;
    static int diffTitle =StringIds.diffTitle;
    static int missingGroupTitle =StringIds.missingGroupTitle;
    static int changedGroupTitle =StringIds.changedGroupTitle;
    static int identicalGroupTitle =StringIds.identicalGroupTitle;
    static int statsTitle =StringIds.statsTitle;
    static int fileTypeCountLabel =StringIds.fileTypeCountLabel;
    static int fileCountLabel =StringIds.fileCountLabel;
    static int receivingTitle =StringIds.receivingTitle;
    static int receivingMessage =StringIds.receivingMessage;
    static int selectDeviceTitle =StringIds.selectDeviceTitle;
    static int archiveErrorMessage =StringIds.archiveErrorMessage;
    static int noDeviceMessage =StringIds.noDeviceMessage;
    static int discoverableTitle =StringIds.discoverableTitle;
    static int discoverableMessage =StringIds.discoverableMessage;
    static int timeoutMessage =StringIds.timeoutMessage;
    static int cancelledMessage =StringIds.cancelledMessage;
    static int folderLabel =StringIds.folderLabel;
    static int strIdWrongVersion =StringIds.wrongVersionMessage;
    static int openSettingsHint =StringIds.openSettingsHint;
    static int settingsButton =StringIds.settingsButton;

    // 由 activity 转发的回调。
    public static void onActivityResultHandled(int requestCode, int resultCode, Intent data){
        // These two forwards must be called from the activity's result callbacks, or the helpers
        // never see the results.
        DiscoverableActivity.onActivityResult(requestCode,resultCode,data);
    }
    public static void onPermissionsResult(Context context, int requestCode, String permissions[], int[] grantResults) {
        LocationPermissionHelper.INSTANCE.onRequestPermissionsResult(context,requestCode,permissions,grantResults);
    }

    /**
     * Pairs with the saveAdapterState call at the start of each import and export.
     */
    public static void resetState(Context context) {
        // 还原蓝牙适配器状态。
        BluetoothToggle.restoreAdapterState(context);
        // 关闭仍在显示的对话框。
        DialogHelper.dismiss();
    }

    /**
     * folderOnly switches DiffView to folder rows. dir is the comparison target on import and the
     * folder zipped on export. label is the text removed from shown file names.
     */
    public static class SyncItem {
        // 只按目录显示差异
        public boolean folderOnly;
        // 本地目录
        public File dir;
        // 显示文件名时从中去掉的文字
        public String label;
    }

    // 接收压缩包，解压后与所选项目的目录比较。
    public static void importArchive(final Context context, final SyncItem[] items, boolean checkOnly, DoneListener doneListener) {
        // The extracted tree becomes the comparison source and the item's dir the target, so
        // incoming files show as missing or changed locally.
        BluetoothToggle.saveAdapterState(context);
        // 接收到的压缩包和解压后的文件存放位置。
        File tmp_dir = new File(context.getCacheDir(), "dir_tmp_in");
        File tmp_file = new File(context.getCacheDir(), "tmp_in.zip");
        // The folder is reused across imports. Clearing it keeps files from an earlier archive out
        // of this comparison.
        if (!tmp_dir.exists()) tmp_dir.mkdir();

        // clear old files:
        FileUtils.clearDirectory(tmp_dir);

        // tmp_file is handed to the transfer. Its result reaches ExtractCallback together with the
        // index of the chosen item.
        BluetoothFileTransfer.sendFile(context, tmp_file, new ExtractCallback(context, tmp_dir, items, checkOnly, doneListener));
    }

    static class ExtractCallback implements BluetoothFileTransfer.TransferListener {
        final Context context;
        final File tmp_dir;
        final SyncActions.SyncItem[] items;

        final boolean checkOnly;
        final DoneListener doneListener;

        ExtractCallback(Context context, File tmp_dir, SyncActions.SyncItem[] items, boolean checkOnly, DoneListener doneListener) {
            this.context = context;
            this.tmp_dir = tmp_dir;
            this.items = items;

            this.checkOnly = checkOnly;
            this.doneListener = doneListener;
        }

        /**
         * selectedItem comes from the transfer, not the caller, and is used later as an index into
         * items.
         */
        public void onFinished(boolean success, File target, final int selectedItem) {
            if (!success) {
                DialogHelper.showMessage(context, ResourceUtil.getString(context, errorTitle), ResourceUtil.getString(context, receiveFailureMessage));
            }

            // 解压到临时目录
            if (success) ZipFacade.extractFromZip(context, target, tmp_dir, new ZipCallback(ExtractCallback.this, selectedItem));
        }

        class ZipCallback implements ZipFacade.ExtractCallback {
            final ExtractCallback owner;
            final int selectedItem;

            ZipCallback(ExtractCallback owner, int selectedItem) {
                this.owner = owner;
                this.selectedItem = selectedItem;
            }

            @Override
            public void onFinished(boolean success) {
                if (!success) {
                    DialogHelper.showMessage(owner.context, ResourceUtil.getString(owner.context, errorTitle), ResourceUtil.getString(owner.context, archiveErrorMessage));
                }

                if (success) {
                    // Closes the current DialogHelper dialog before the comparison shows its own.
                    DialogHelper.dismiss();

                    // selectedItem must be a valid index into items, or this throws.
                    SyncItem syncItem = owner.items[selectedItem];
                    // 解压后的文件与所选项目的目录比较。
                    FileDiffs.compareInBackground(owner.context, owner.tmp_dir, syncItem, owner.checkOnly, owner.doneListener);
                }
            }
        }


    }

    public static void exportItem(final Context context, final SyncItem[] items, final int selectedItem) {
        // Shortcut for exportArchive with asZipped set to false.
        exportArchive(context, items, selectedItem, false);
    }

    // 压缩所选项目的目录后发送。
    public static void exportArchive(final Context context, final SyncItem[] items, final int selectedItem, final boolean asZipped) {
        BluetoothToggle.saveAdapterState(context);

        // Zips items[selectedItem].dir into tmp_out.zip under the cache directory. selectedItem
        // must be a valid index.
        ZipFacade.compressToZip(context, "tmp_out.zip", context.getCacheDir(),
                items[selectedItem].dir, false,
                new ZipFacade.CompressCallback() {
                    public void onFinished(boolean success, File sendTarget) {
                        if (!success)
                            DialogHelper.showMessage(context, ResourceUtil.getString(context, errorTitle), ResourceUtil.getString(context, archiveErrorMessage));

                        // send via bluetooth!
                        if (success) BluetoothFileReceiver.startReceiving(context, sendTarget,
                                selectedItem, new BluetoothFileReceiver.ReceiveCallback() {
                                    public void onReceived(boolean success) {
                                        DialogHelper.showMessage(context,
                                                success ? ResourceUtil.getString(context, successTitle) : ResourceUtil.getString(context, errorTitle),
                                                success ? ResourceUtil.getString(context, sendSuccessMessage) : ResourceUtil.getString(context, sendFailureMessage));
                                        // The zip is deleted after either outcome, so no archive
                                        // stays in the cache once the transfer reports.
                                        sendTarget.delete();
                                    }
                                });
                    }
                });
    }

    /**
     * Maps raw folder names to display names for DiffView's file-mode labels. Passing null turns
     * renaming off.
     */
    public static void setDisplayNames(Map display){
        DiffView.setNames(display);
    }
}
