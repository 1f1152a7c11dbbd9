/*
 * Collects the materials held by a list of windows and, if there are any, shows one dialog that
 * lists their primary names grouped under the text of each material item's title resource.
 * reportLostMaterials gathers and groups the names, then hands the map to buildMessage, which
 * builds the text and calls showDialog.
 */
package app.windows;

import materials.MaterialClipboard;

import kotlin.Unit;

import app.resources2.IntegerRes;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import window.BaseWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialog.OptionDialog;

import org.jetbrains.annotations.NotNull;

import app.estimate.Project;

public final class LostMaterialsReporter {

	@NotNull
	private final AppCompatActivity activity;

	public LostMaterialsReporter(@NotNull AppCompatActivity act) {
		super();
		this.activity = act;
	}

	/**
	 * Both dialog callbacks only return Unit, so closing the dialog either way changes nothing.
	 */
	private final void showDialog(String message) {
		new OptionDialog(this.activity).showOption((android.view.View)null,
                this.activity.getString(IntegerRes.lostMaterialsTitle), message, true, () -> onConfirmClick(),
                () -> onDismissClick());
	}

	private static final Unit onConfirmClick() {
		return Unit.INSTANCE;
	}

	private static final Unit onDismissClick() {
		return Unit.INSTANCE;
	}

	public final void reportLostMaterials(@NotNull List newWins) {
		Iterable windows = newWins;
		// Each window contributes one clipboard, taken from its file holder's theme.
		Collection clipboards = new ArrayList(CollectionsKt.collectionSizeOrDefault(windows, 10));
		Iterator iterator = windows.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			BaseWindow it = (BaseWindow)item;
			clipboards.add(it.getFileHolder().getTheme());
		}

		ArrayList resultList = new ArrayList();
		iterator = ((List)clipboards).iterator();

		while(iterator.hasNext()) {
			MaterialClipboard it = (MaterialClipboard)iterator.next();
			CollectionsKt.addAll(resultList, it.getItems());
		}

		// Groups keep the order in which their first material appears; a group's list may contain
		// the same name more than once.
		LinkedHashMap lostMatsInGroups = new LinkedHashMap();
		Iterator materials = ((List)resultList).iterator();
		// The outer loop body runs once: the inner loop consumes every material, then the message
		// is built and the method returns.
		while(true) {
			Project material;
			String groupName;
			while(materials.hasNext()) {
				Object element = materials.next();
				material = (Project)element;
				groupName = this.activity.getString(material.getItem().getTitleRes());
				Object groupNames = lostMatsInGroups.get(groupName);
				if (groupNames == null) {
					groupNames = (List)(new ArrayList());
					lostMatsInGroups.put(groupName, groupNames);
				}
				((List)groupNames).add(material.getPrimaryName());
			}

			this.buildMessage((Map)lostMatsInGroups);
			return;
		}
	}

	public final void buildMessage(@NotNull Map lostMatsInGroups) {
		// An empty map, for example from windows with no items, shows no dialog.
		if (!lostMatsInGroups.isEmpty()) {
			String message = this.activity.getString(IntegerRes.lostMaterialsHeader) + "\n";

			Map.Entry group;
			Iterator groups;
			for(groups = lostMatsInGroups.entrySet().iterator(); groups.hasNext(); ) {
				group = (Map.Entry)groups.next();
				message = message + "\n" + (String)group.getKey() + ":";
				// toSet drops repeated names and keeps first-seen order; for example, Glass -> [A,
				// A, B] adds the lines "Glass:", "  A" and "  B".
				Iterator names = CollectionsKt.toSet((List)group.getValue()).iterator();

				while(names.hasNext()) {
					String name = (String)names.next();
					message = message + "\n  " + name;
				}
			}

			message = message + "\n\n";
			this.showDialog(message);
		}

	}
}
