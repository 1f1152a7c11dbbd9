/*
 * Turns the saved window files of an order into BaseWindow objects. Each file is read as UTF-8
 * text, parsed by WindowSerializer into a key-value map, built by WindowBuilder, completed by
 * WinParametersApplier with the material list, and linked back to its file. loadAllWindows also
 * offers each window that fails to build for deletion and, after the loop, passes the loaded
 * windows to LostMaterialsReporter.
 */
package app.windows;

import app.pdfcache.OrderFileReader;

import materials.MaterialList;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import window.BaseWindow;

import kotlin.io.FilesKt;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.window2.CalculationState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import torderix.WinParametersApplier;
import torderix.WindowBuilder;

public final class WindowRepository {

	@NotNull
	private final AppCompatActivity activity;
	@NotNull
	private final String tag;
	@NotNull
	private final OrderFileReader fileStore;
	@NotNull
	private final LostMaterialsReporter lostReporter;
	@NotNull
	private final WindowDeleter deleter;
	@NotNull
	private final WindowSerializer parser;
	@NotNull
	private final WindowBuilder loader;
	@NotNull
	private final WinParametersApplier merger;

	public WindowRepository(@NotNull final AppCompatActivity activity) {
		super();
		this.activity = activity;
		this.tag = WindowRepository.class.getSimpleName();
		this.fileStore = new OrderFileReader(activity);
		this.lostReporter = new LostMaterialsReporter(activity);
		this.deleter = new WindowDeleter(activity);
		this.parser = new WindowSerializer(activity);
		this.loader = new WindowBuilder(activity);
		this.merger = new WinParametersApplier();
	}

	/**
	 * Returns null when building or applying parameters throws; a failure while reading or parsing
	 * the file is not caught here and reaches the caller.
	 */
	@Nullable
	public final BaseWindow loadWindow(@NotNull File winFile, @NotNull CalculationState currentOrder,
                                       @NotNull MaterialList allMaterials) {
		Log.d(this.tag, "loadSavedWindows().");
		Log.d(this.tag, "winName: " + winFile.getName());
		BaseWindow resultWindow = null;
		String winFileContent = FilesKt.readText(winFile, kotlin.text.Charsets.UTF_8);
		Log.d(this.tag, "winContent: " + winFileContent);
		HashMap winParametersHashMap = this.parser.parseContent(winFileContent);
		try {
			// The file argument is left at its default value
			BaseWindow winTmp = this.loader.createWindow(currentOrder, winParametersHashMap);
			resultWindow = this.merger.applyWinParameters(winTmp, allMaterials,
                    winParametersHashMap);
			// Runs after applyWinParameters so the file is set on the window that method returns.
			resultWindow.getFileHolder().setFile(winFile);
		} catch (Exception exception) {
			Log.e(this.tag, "window copy error: " + exception);
		}
		return resultWindow;
	}

	@NotNull
	public final List loadAllWindows(@NotNull CalculationState currentOrder,
                                     @NotNull MaterialList allMaterials) {
		Intrinsics.checkNotNullParameter(currentOrder, "currentOrder");
		Intrinsics.checkNotNullParameter(allMaterials, "allMaterials");
		Log.d(this.tag, "loadSavedWindows().");
		// The two order suffixes choose the folder; the same pair goes to confirmDelete below, so
		// a deletion targets the folder the file was listed from.
		Iterable orderFiles = this.fileStore.listOrderFiles(this.activity,
                currentOrder.getFirstSuffix(), currentOrder.getSecondSuffix());
		Collection result = (Collection)(new ArrayList());
		int i = 0;
		for (Iterator iterator = orderFiles.iterator(); iterator.hasNext(); ++i) {
			Object next = iterator.next();
			// The index is only checked for int overflow and is not otherwise used.
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			File winFile = (File)next;
			Log.d(this.tag, "winName: " + winFile.getName());
			// Reading and parsing sit outside the try, so an exception here ends the whole load
			// instead of skipping one file.
			String winFileContent = FilesKt.readText(winFile, kotlin.text.Charsets.UTF_8);
			Log.d(this.tag, "winContent: " + winFileContent);
			HashMap winParametersHashMap = this.parser.parseContent(winFileContent);
			try {
				BaseWindow winTmp = this.loader.createWindow(currentOrder,
                        winParametersHashMap, winFile);
				winTmp = this.merger.applyWinParameters(winTmp, allMaterials,
                        winParametersHashMap);
				winTmp.getFileHolder().setFile(winFile);
				result.add(winTmp);
			} catch (Exception exception) {
				// A window that cannot be loaded is offered for deletion
				this.deleter.confirmDelete(currentOrder.getFirstSuffix(), currentOrder.getSecondSuffix(),
                        FilesKt.getNameWithoutExtension(winFile));
				// The dialog is requested once per failed file, and the failed window is not added
				// to result.
				Log.e(this.tag, "window loading error: " + exception);
			}
		}
		// Only windows that loaded are reported; an empty result shows no dialog.
		this.lostReporter.reportLostMaterials((List)result);
		return (List)result;
	}
}
