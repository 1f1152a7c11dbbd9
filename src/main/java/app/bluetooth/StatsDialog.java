/*
 * Shows the five sync counts as a centered two-column table in a dialog with only an OK button.
 */
package app.bluetooth;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

// 显示同步结果统计。
abstract class StatsDialog {
    // 统计项目的显示：左列为名称，右列为数值。
    private static View buildStatsTable(Context context, int fileTypeCount, int fileCount, int fileSize, int newCount, int updateCount) {
        // These ids come from SyncActions. The row order in views decides which count appears on
        // which line.
        int id1 = SyncActions.fileTypeCountLabel;
        int id2 = SyncActions.fileCountLabel;
        int id3 = SyncActions.fileSizeLabel;
        int id4 = SyncActions.newCountLabel;
        int id5 = SyncActions.updateCountLabel;

        String[][] views = {
                {ResourceUtil.getString(context, id1), " : " + fileTypeCount},
                {ResourceUtil.getString(context, id2), " : " + fileCount},
                {ResourceUtil.getString(context, id3), " : " + fileSize},
                {ResourceUtil.getString(context, id4), " : " + newCount},
                {ResourceUtil.getString(context, id5), " : " + updateCount},
        };

        // 外层背景块：
        ViewGroup frameLayout = new FrameLayout(context);
        TableLayout tableLayout = new TableLayout(context);
        frameLayout.addView(tableLayout);
        // A throwaway Button supplies the default text size in px. Dividing by density gives the
        // value passed to setTextSize, which reads sp: 42 px at density 2.625 becomes 16.
        float textSize = new Button(context).getTextSize(); // 默认按钮字号，单位 px。
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // 转化为逻辑大小：
        textSize /= density;

        // write content
        for(int i=0;i<5;i++){
            TableRow tableRow = new TableRow(context);
            tableLayout.addView(tableRow);
            for(int j=0;j<2;j++){
                TextView textView = new TextView(context);
                textView.setTextSize(textSize);
                textView.setText(views[i][j]);
                if (j == 0) // 名称列右对齐
                    textView.setGravity(Gravity.RIGHT);
                tableRow.addView(textView);
                // The padding treats the converted size as pixels, so a size of 16 gives 48 px on
                // the right of each row.
                int rightPadding = (int) (textSize * 3);
                tableRow.setPadding(0, 0, rightPadding, 0);
            }
        }
        // to adjust table in center
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)tableLayout.getLayoutParams();
        params.width=FrameLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        tableLayout.setLayoutParams(params);
        return frameLayout;
    }

    // 各参数依次对应表格中的一行。
    public static void showStats(Context context, int fileTypeCount, int fileCount, int fileSize, int newCount, int updateCount) {
        AlertDialog.Builder ab = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        ab.setPositiveButton(android.R.string.ok, null);

        ab.setTitle(ResourceUtil.getString(context, SyncActions.statsTitle));
        View statsView = buildStatsTable(context, fileTypeCount, fileCount, fileSize, newCount, updateCount);
        ab.setView(statsView);
        ab.setIcon(ResourceUtil.getDefaultDrawable(context));
        ab.show();
    }
}
