/*
 * Asks the user to confirm deleting a window that failed to load, and on confirmation removes its
 * .wnd file and the .ico file beside it.
 */
package app.windows;

import app.pdfcache.OrderFileReader;

import kotlin.Unit;

import app.resources2.IntegerRes;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Arrays;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

public final class WindowDeleter {

	@NotNull
	private final AppCompatActivity activity;
	@NotNull
	private final OrderFileReader fileLocator;

	public WindowDeleter(@NotNull AppCompatActivity act) {
		super();
		this.activity = act;
		this.fileLocator = new OrderFileReader(this.activity);
	}

	/**
	 * The .wnd path comes from OrderFileReader with "customer/order" as the folder; the icon is
	 * looked up in that file's parent directory. The results of delete are ignored, so a missing
	 * file does not stop the other deletion.
	 */
	private static final Unit deleteWindowFiles(WindowDeleter this$0, String customerName, String orderName, String winNameNoExt) {

		File windowFile = this$0.fileLocator.getFile(this$0.activity,
				customerName + "/" + orderName, winNameNoExt + ".wnd");
		File iconFile = new File(windowFile.getParent(), winNameNoExt + ".ico");
		windowFile.delete();
		iconFile.delete();
		return Unit.INSTANCE;
	}

	private static final Unit doNothing() {
		return Unit.INSTANCE;
	}

	public final void confirmDelete(@NotNull final String customerName, @NotNull final String orderName,
                                    @NotNull final String winNameNoExt) {
		final String template = this.activity.getString(IntegerRes.deleteBrokenWindow);
		Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
		StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
		// The template receives one argument, the window name in square brackets, e.g. "[w1]".
		final String message = String.format(template, Arrays.copyOf(new Object[]{"[" + winNameNoExt + "]"}, 1));
		Intrinsics.checkNotNullExpressionValue(message, "format(...)");

		ConfirmDialog confirmDialog = new ConfirmDialog(this.activity);        	// Delete Window confirmation dialogue
		// Files are deleted only from the confirm callback; cancelling runs doNothing.
		confirmDialog.showConfirm(message, () -> deleteWindowFiles(this, customerName, orderName, winNameNoExt),
                () -> doNothing());
	}
}
