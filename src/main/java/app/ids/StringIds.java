/*
 * Gathers integer string resource ids under readable names: labels, texts, and messages for
 * Bluetooth transfer, comparison and statistics screens. The first two groups are numeric
 * literals, while the last group copies its values from the generated R.string class when
 * StringIds is initialized. Every field is public, static and non-final, so any caller can
 * reassign it.
 */
package app.ids;

import com.blogspot.obvania.winstudio.R;

public abstract class StringIds {

    /**
     * Nine label ids in declaration order. The numbers are not consecutive, so no id can be worked
     * out from another by adding an offset.
     */
    public static int labelFirst = 2131689809;
    public static int labelSecond = 2131689812;
    public static int labelThird = 2131689813;
    public static int labelFourth = 2131689814;
    public static int labelFifth = 2131689815;
    public static int labelSixth = 2131689816;
    public static int labelSeventh = 2131689817;
    public static int labelEighth = 2131689818;
    public static int labelNinth = 2131689828;

    /**
     * Twenty-six text ids, also literals with gaps between them. A new entry needs its id copied
     * directly rather than computed from its neighbours.
     */
    public static int textOne = 2131689778;
    public static int textTwo = 2131689780;
    public static int textThree = 2131689782;
    public static int textFour = 2131689783;
    public static int textFive = 2131689785;
    public static int textSix = 2131689786;
    public static int textSeven = 2131689787;
    public static int textEight = 2131689788;
    public static int textNine = 2131689789;
    public static int textTen = 2131689790;
    public static int textEleven = 2131689791;
    public static int textTwelve = 2131689792;
    public static int textThirteen = 2131689793;
    public static int textFourteen = 2131689794;
    public static int textFifteen = 2131689795;
    public static int textSixteen = 2131689796;
    public static int textSeventeen = 2131689797;
    public static int textEighteen = 2131689798;
    public static int textNineteen = 2131689799;
    public static int textTwenty = 2131689800;
    public static int textTwentyOne = 2131689801;
    public static int textTwentyTwo = 2131689802;
    public static int textTwentyThree = 2131689803;
    public static int textTwentyFour = 2131689804;
    public static int textTwentyFive = 2131689807;
    public static int textTwentySix = 2131689808;

    /**
     * From here on, each id is read from R.string, so these follow resource renames and
     * renumbering at build time. The literals above do not follow such changes.
     */
    public static int bluetoothTitle = R.string.bluetoothTitle;
    public static int fileSizeLabel = R.string.fileSizeLabel;
    public static int updateCountLabel = R.string.updateCountLabel;
    public static int newCountLabel = R.string.newCountLabel;
    public static int bluetoothUnsupportedMessage = R.string.bluetoothUnsupportedMessage;
    public static int enableBluetoothMessage = R.string.enableBluetoothMessage;
    public static int permissionDeniedMessage = R.string.permissionDeniedMessage;
    /**
     * Error, success and waiting titles come first, followed by the connection, send and receive
     * messages. Each is a plain int copy of its R.string counterpart.
     */
    public static int errorTitle = R.string.errorTitle;
    public static int successTitle = R.string.successTitle;
    public static int waitingTitle = R.string.waitingTitle;
    public static int waitingMessage = R.string.waitingMessage;
    public static int connectingMessage = R.string.connectingMessage;
    public static int receiveFailureMessage = R.string.receiveFailureMessage;
    public static int sendSuccessMessage = R.string.sendSuccessMessage;
    public static int sendFailureMessage = R.string.sendFailureMessage;
    public static int connectionFailedMessage = R.string.connectionFailedMessage;
    public static int sendingTitle = R.string.sendingTitle;
    public static int sendingMessage = R.string.sendingMessage;
    /**
     * Ids for the comparison screen: one title and three group titles. Statistics and file-count
     * labels follow them.
     */
    public static int diffTitle = R.string.diffTitle;
    public static int missingGroupTitle = R.string.missingGroupTitle;
    public static int changedGroupTitle = R.string.changedGroupTitle;
    public static int identicalGroupTitle = R.string.identicalGroupTitle;
    public static int statsTitle = R.string.statsTitle;
    public static int fileTypeCountLabel = R.string.fileTypeCountLabel;
    public static int fileCountLabel = R.string.fileCountLabel;
    public static int receivingTitle = R.string.receivingTitle;
    public static int receivingMessage = R.string.receivingMessage;
    public static int selectDeviceTitle = R.string.selectDeviceTitle;
    public static int archiveErrorMessage = R.string.archiveErrorMessage;
    public static int noDeviceMessage = R.string.noDeviceMessage;
    public static int discoverableTitle = R.string.discoverableTitle;
    public static int discoverableMessage = R.string.discoverableMessage;
    public static int timeoutMessage = R.string.timeoutMessage;
    public static int cancelledMessage = R.string.cancelledMessage;
    public static int folderLabel = R.string.folderLabel;
    public static int wrongVersionMessage = R.string.wrongVersionMessage;
    public static int openSettingsHint = R.string.openSettingsHint;
    public static int settingsButton = R.string.settingsButton;

}
