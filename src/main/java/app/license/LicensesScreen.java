/*
 * Shows a dialog with two license buttons and a close button. A license button reads a text file
 * from the app's assets, reflows it and shows it in a LicenseTextScreen. That second screen is
 * created lazily on the first license click and then reused, so its dialog content is replaced on
 * each later click.
 */
package app.license;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ColorButtonBinding;
import app.dialog2.AlertDialogHolder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class LicensesScreen extends AlertDialogHolder {

    private final AppCompatActivity activity;
    private final boolean enabled;
    /**
     * Created on the first getValue through createLicenseScreen, using the same activity as this
     * screen.
     */
    private final Lazy licenseScreen$delegate;

    public LicensesScreen(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.enabled = true;
        this.licenseScreen$delegate = LazyKt.lazy(() -> createLicenseScreen(this));
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public boolean isCancelable() {
        return this.enabled;
    }

    private final LicenseTextScreen getLicenseScreen() {
        return (LicenseTextScreen) this.licenseScreen$delegate.getValue();
    }

    public final void showLicenses() {
        ColorButtonBinding binding = ColorButtonBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        bindContentView(root);
        binding.firstColorButton.setOnClickListener(view -> onFirstLicenseClick(this, view));
        binding.secondColorButton.setOnClickListener(view -> onSecondLicenseClick(this, view));
        binding.nestedBinding.button.setOnClickListener(view -> onCloseClick(this, view));
        show();
    }

    /**
     * Both license buttons open the same asset, lic_apache_2.txt.
     */
    private static final void onFirstLicenseClick(LicensesScreen licensesScreen, View view) {
        licensesScreen.showLicenseFile("lic_apache_2.txt");
    }

    private static final void onSecondLicenseClick(LicensesScreen licensesScreen, View view) {
        licensesScreen.showLicenseFile("lic_apache_2.txt");
    }

    private static final void onCloseClick(LicensesScreen licensesScreen, View view) {
        licensesScreen.dismiss();
    }

    private final void showLicenseFile(String fileName) {
        String text = readLicenseText(fileName);
        getLicenseScreen().showText(text);
    }

    /**
     * Opens lics_body/ plus fileName from the assets and decodes it as UTF-8 with an
     * 8192-character buffer. Any failure, such as a missing asset, is rethrown unchanged through
     * sneakyThrow, so it reaches the click handler.
     */
    private final String readLicenseText(String fileName) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            InputStream stream = getActivity().getAssets().open("lics_body/" + fileName);
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Iterator lines = TextStreamsKt.lineSequence(new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192)).iterator();
            while (lines.hasNext()) {
                String line = (String) lines.next();
                // Reflows the text. Each line is trimmed and appended with no separator, a line
                // that began with two spaces keeps a two-space indent, and a blank line becomes a
                // paragraph break. Example: the lines "a", "  b", "" and "c" give "a  b" followed
                // by two newlines and "c".
                if (StringsKt.startsWith(line, "  ", false)) {
                    stringBuffer.append("  ");
                }
                stringBuffer.append(StringsKt.trim((CharSequence) line));
                if (StringsKt.isBlank(line)) {
                    stringBuffer.append("\n\n");
                }
            }
            String text = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final LicenseTextScreen createLicenseScreen(LicensesScreen licensesScreen) {
        return new LicenseTextScreen(licensesScreen.getActivity());
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
