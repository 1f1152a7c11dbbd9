/*
 * Keeps at most one AlertDialog on screen through static state. Every show call posts to the
 * activity's UI thread, where showDialogNow dismisses the current dialog before building a new
 * one. Progress dialogs inflate a custom view and keep its percent text and two bars in static
 * fields, so setProgressPercent can update them later. Message dialogs get only an OK button. A
 * timed progress dialog posts a delayed message 1 to a main-looper Handler; when it arrives, the
 * dialog is dismissed and the stored TimeoutListener is told, and dismiss removes a pending
 * message so a replaced dialog does not time out.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.ids.ColorIds;
import app.ids.LayoutIds;

// 对话框封装，同一时间只保留一个对话框。
// - 进度对话框 → 显示进度控件，没有确定按钮；可带超时与取消按钮。
// - 消息对话框 → 只有确定按钮。
// 所有对话框都切换到 UI 线程中显示。
abstract class  DialogHelper {

    /**
     * The dialog being shown, or null after dismiss. Each new dialog replaces it, so only one is
     * tracked at a time.
     */
    private static AlertDialog alertDialog;
    // 进度显示用的控件，用于数值更新
    private static ProgressBar indeterminateBar, progressBar;
    /**
     * These still point at the last inflated progress view after dismiss. setProgressPercent stops
     * early only while percentText is null, that is, before the first progress dialog.
     */
    private static TextView percentText;
    // 超时回调
    private static TimeoutListener timeoutListener;

    interface TimeoutListener { void onTimeout(); }
    // 计时器：延时消息到达即为超时，关闭对话框并通知监听者。
    private static Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        // Only message 1 is ever posted, by showDialogNow, so any message reaching here counts as
        // a timeout.
        public boolean handleMessage(Message msg) {
            dismiss();
            // 外部监听：
            if (timeoutListener != null ) timeoutListener.onTimeout();
            return false;
        }
    });

    public static void dismiss() {
        handler.removeMessages(1); // 取消超时消息。
        if (alertDialog == null) return;
        alertDialog.dismiss();
        alertDialog = null; // 表示当前无对话框。
    }
    /**
     * Clamps only values above 100: 130 shows "100%" and sets the bar to 100. The first call
     * reveals the determinate bar and hides the spinning one. The views are touched directly, so
     * this must run on the UI thread.
     */
    public static void setProgressPercent(int percent) {
        if (percentText == null) return;
        if (percent > 100) percent = 100;
        if (percentText != null) percentText.setText(percent+"%");
        if (progressBar != null) {
            if (progressBar.getVisibility() != View.VISIBLE)
                progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(percent);
        }
        if (indeterminateBar != null)
            indeterminateBar.setVisibility(View.INVISIBLE);
    }

    private static void showDialogNow(final Context context,
                                      String title,
                                      String message,
                                      int timeout, // 单位：秒。
                                      boolean indeterminate,
                                      boolean defaultInvisible,
                                      final boolean withCancel,
                                      final CancelListener cancelListener) {
        // This also removes the previous dialog's pending timeout before the next one may be
        // armed. The timeout is in seconds, so 30 posts the message 30000 ms later, and only for
        // progress dialogs with a positive timeout.
        dismiss(); // 生成新对话框前，要关闭旧的。
        // 刚出现，就倒计时。
        if (indeterminate && timeout > 0)
            handler.sendEmptyMessageDelayed(1, timeout * 1000);

        AlertDialog.Builder ab = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);

        ab.setTitle(title);
        ab.setMessage(message);

        // 进度控件放在 title 与 message 以下的自定义 view 中：
        if (indeterminate) {
            LayoutInflater lif = LayoutInflater.from(context);
            // The views looked up below are used without null checks, so these ids must exist in
            // this layout.
            View progressView = lif.inflate(LayoutIds.panelLayout, null);
            percentText = (TextView) progressView.findViewById(ColorIds.pieceStroke);
            indeterminateBar = (ProgressBar) progressView.findViewById(ColorIds.pieceBorder);
            // 进度条在收到第一个进度值后才显示。
            progressBar = (ProgressBar) progressView.findViewById(ColorIds.pieceFill);
            progressBar.setVisibility(View.INVISIBLE);
            percentText.setText("");
            ab.setView(progressView);
        } else if (!defaultInvisible) {
            // 确定按钮只关闭对话框。
            ab.setPositiveButton(android.R.string.ok, null);
        }
        // Cancel goes through dismiss(), which also stops the timer, before the listener is
        // called.
        if (withCancel)
            ab.setNegativeButton(android.R.string.cancel, new Dialog.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                    dismiss();
                    if (cancelListener != null) cancelListener.onCancel();
                }
            });
        ab.setCancelable(false); // 不能通过返回键或点击外部关闭。
        ab.setIcon(ResourceUtil.getDefaultDrawable(context));
        alertDialog = ab.show();
    }

    interface CancelListener  { void onCancel (); }

    // 切换到 UI 线程显示对话框。
    private static void showDialogOnUi(final Context context,
                                       final String title,
                                       final String message,
                                       final int timeout,
                                       final boolean indeterminate,
                                       final boolean defaultInvisible,
                                       final boolean withCancel,
                                       final CancelListener cancelListener) {
        ((AppCompatActivity) context).runOnUiThread(new Runnable(){
            public void run(){
                showDialogNow(context, title, message, timeout,
                        indeterminate, defaultInvisible, withCancel,
                        cancelListener);
            }
        });
    }

    public static void showMessage(final Context context, final String title, final String message) {
        // The context must be an AppCompatActivity, because showDialogOnUi casts it before
        // posting.
        showDialogOnUi(context,title,message,0,false,false,false,null);
    }

    public static void showTimedProgress(final Context context,
                                         final String title,
                                         final String message,
                                         final int timeout, // 单位：秒。
                                         TimeoutListener timeoutListener,
                                         CancelListener cancelListener) {
        // This is stored before posting to the UI thread. A later showTimedProgress replaces it,
        // and the other show methods leave it as it is.
        DialogHelper.timeoutListener = timeoutListener;
        showDialogOnUi(context, title, message, timeout, true, false, true, cancelListener);
    }
    public static void showIndeterminate(Context context, String title, String message) {
        // indeterminate is true, so the OK branch is skipped even without defaultInvisible. With
        // no timer, no buttons and setCancelable(false), this dialog closes only when dismiss()
        // runs, which every new show also does.
        showDialogOnUi(context, title, message, 0, true, true, false, null);
    }
}
