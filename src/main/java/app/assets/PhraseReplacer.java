/*
 * Replaces one phrase with another inside stored .wprc files under the customers directory.
 * replacePhraseInFiles walks customer folders, then their order folders, then the files accepted
 * by the WndFileFilters name filter. It hands each file to replacePhraseInFile, which reads the
 * file whole, substitutes the phrase and writes it back. Transliterator calls it with a name
 * before and after transliteration.
 */
package app.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.files.WndFileFilters;
import app.storage.AppDirectories;
import kotlin.text.StringsKt;
import app.util2.ToastHelper;

public final class PhraseReplacer {

    public static final PhraseReplacer INSTANCE = new PhraseReplacer();

    private PhraseReplacer() {
    }

    public static final void replacePhraseInFiles(Context context, String oldPhrase, String newPhrase) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(oldPhrase, "oldPhrase");
        Intrinsics.checkNotNullParameter(newPhrase, "newPhrase");

        String customersDir = AppDirectories.instance.getCustomersDir(context);
        File custDir = new File(customersDir);

        String[] customersList = custDir.list(WndFileFilters.INSTANCE.getDirectoryNameFilter());
        if (customersList == null) {
            return;
        }

        String[] orderList;
        String[] wprcList;

        for (String customer : customersList) {
            orderList = new File(custDir + "/" + customer).list(WndFileFilters.INSTANCE.getDirectoryNameFilter());
            // A null listing for any single customer or order folder returns from the whole
            // method, so later folders are not visited.
            if (orderList == null) {
                return;
            }

            for (String order : orderList) {
                wprcList = new File(custDir + "/" + customer + "/" + order).list(WndFileFilters.INSTANCE.getWndNameFilter());
                if (wprcList == null) {
                    return;
                }

                for (String wprcFilename : wprcList) {

                    File f = new File(custDir + "/" + customer + "/" + order + "/" + wprcFilename);

                    INSTANCE.replacePhraseInFile(context, f, oldPhrase, newPhrase);
                }
            }
        }
    }

    private final void replacePhraseInFile(Context context, File file, String oldPhrase, String newPhrase) {
        BufferedReader br;
        FileReader fr;
        FileWriter fw;

        String oldText = "";

        try {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            StringBuffer sb = new StringBuffer();
            String next;

            // Lines are rejoined with \n, so CRLF endings become LF and a file without a final
            // newline gains one when written back.
            while ((next = br.readLine()) != null) {
                sb.append(next);
                sb.append("\n");
            }

            oldText = sb.toString();

            br.close();
            fr.close();
        } catch (Exception e) {
            ToastHelper.INSTANCE.showToast(context, "changePraseInText() error1");
            return;
        }

        // Both phrases lose every .wprc before matching; e.g. old sasha.wprc and new саша.wprc
        // replace each case-sensitive sasha in the text with саша.
        String newText = StringsKt.replace(oldText,
                StringsKt.replace(oldPhrase, ".wprc", "", false),
                StringsKt.replace(newPhrase, ".wprc", "", false),
                false);

        try {
            // FileWriter truncates the file before writing, and a write failure only shows a
            // toast.
            fw = new FileWriter(file);
            fw.write(newText);
            fw.flush();
            fw.close();
        } catch (IOException e) {
            ToastHelper.INSTANCE.showToast(context, "changePraseInText() error2");
        }
    }

}
