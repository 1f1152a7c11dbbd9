/*
 * Runs a file picker in a dialog that opens one folder at a time, starting at the external storage
 * root. show7 must be called first: it stores the filter options and the listener, lists the root,
 * and builds the list view and the layout. Tapping a row sends that entry to navigateTo, which
 * either relists a directory through buildFileList or records a file as the selection. The adapter
 * then redraws from the shared files, parent and selectedIndex fields. OK passes the selection to
 * the listener, and Cancel dismisses the dialog without calling it.
 */
package app.fileexplorer

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ActDialogHolder
import app.license.LicenseManager
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import java.io.File
import java.io.FileFilter

class FileExplorerDialog(act: AppCompatActivity) : ActDialogHolder(act) {
    private val activity: AppCompatActivity
    override fun getActivity(): AppCompatActivity = activity
    override fun getLayoutId(): Int = LayoutIds.dialog_file_explorer
    private lateinit var listView: ListView
    private lateinit var adapter: BaseAdapter
    /**
     * Row of the last tap, or -1 when there is none. getView highlights it only when that row is a
     * file.
     */
    private var selectedIndex: Int = -1
    /**
     * Listing the adapter draws. Outside the storage root, index 0 holds the parent folder.
     */
    private var files: Array<File?>? = null
    private var parent: File? = null
    /**
     * Set in show7. buildFileList dereferences it, so navigating before show7 throws.
     */
    private var cdcardDir: File? = null
    private val license: LicenseManager by lazy { createLicense() }
    private var listener: ((File?) -> Unit)? = null
    private var selectedFile: File? = null
    private var showHidden = false
    private var extensions: Array<out String>? = null
    private val demoMode = true

    init {
        activity = act
    }

    /**
     * The listener gets the file tapped last. It gets null if the last tap opened a directory,
     * because navigateTo clears the selection first.
     */
    protected fun onOkClicked(vw: View?) {
        listener?.invoke(selectedFile)
        selectedIndex = -1
        dismiss()
    }

    protected fun onCancelClicked(vw: View?) {
        selectedFile = null
        selectedIndex = -1
        dismiss()
    }

    private fun createLicense(): LicenseManager {
        return LicenseManager(activity)
    }

    override fun canGoBack(): Boolean {
        return demoMode
    }

    /**
     * Outside the root the result holds one more entry than the listing. For a folder with three
     * accepted entries, index 0 is its parent and indexes 1 to 3 are the entries, so tapping row 0
     * goes up one level.
     */
    private fun buildFileList(folder: File, files: Array<File?>?): Array<File?>? {
        Log.d("ax", "cdcardDir: " + cdcardDir!!)
        Log.d("ax", "parentFolder: " + folder)
        Log.d("ax", "parentFolder.getParentFile(): " + folder.parentFile!!)
        if (cdcardDir == folder) {
            Log.i("ax", "cdcard folder detected")
            // At the root the argument is the same array as this.files, so the copy leaves the
            // listing unchanged. A null listing (unreadable folder) copies nothing.
            val filesFinal = files ?: arrayOf()
            var i: Int = 0
            val len = filesFinal.size
            while (i < len) {
                if (this.files != null) this.files!![i] = filesFinal[i]
                i++
            }
        } else {
            Log.d("ax", "regular folder")
            // With a null listing the size is 1, so only index 0 is built and files is never
            // dereferenced.
            val filesFinal = Array<File?>((files?.size ?: 0) + 1) { i ->
                if (i == 0) folder.parentFile else files!![i - 1]
            }
            this.files = filesFinal
        }
        return this.files
    }

    /**
     * Hidden entries pass only when showHidden is set. Directories always pass, so they stay
     * navigable. With the extension wprc, a.wprc passes and a.txt does not, and an empty extension
     * list rejects every file.
     */
    private fun acceptFile(showHidden: Boolean, extensions: Array<out String>?, file: File): Boolean {
        if (!showHidden && file.isHidden) return false
        if (file.isFile && extensions != null) {
            for (i in extensions.indices) {
                if ("" == extensions[i]) return true
                if (file.name.endsWith("." + extensions[i])) return true
            }
            return false
        } else {
            return true
        }
    }

    private fun createFilter(showHidden: Boolean, extensions: Array<out String>?): FileFilter {
        return FileFilter { file -> acceptFile(showHidden, extensions, file) }
    }

    /**
     * A file is only recorded as the selection, and the current listing stays on screen. Nothing
     * happens before show7 has set extensions.
     */
    private fun navigateTo(context: Context, folder: File?) {
        selectedFile = null
        if (folder == null) return
        val extensionsFinal = extensions ?: return
        if (folder.isDirectory) {
            // the sdcard root listing is stored first, buildFileList fills it in place
            files = folder.listFiles(createFilter(showHidden, extensionsFinal))
            files = buildFileList(folder, files)
            selectedIndex = -1
            parent = folder.parentFile
        } else {
            selectedFile = folder
        }
    }

    private fun setupListView(
        context: Context,
        showHidden: Boolean,
        extensions: Array<out String>
    ) {
        adapter = FileListAdapter(context, this)
        listView.adapter = adapter
        val tv2 = TextView(context)
        val tv3 = TextView(context)
        tv2.text = "...back"
        tv3.text = "click Ok"
        listView.onItemClickListener = (object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                Log.d("ax", "onItemClick: $position")
                // List positions map directly onto indexes in files, including the parent entry at
                // row 0.
                val folder = files!![position]
                selectedIndex = position
                this@FileExplorerDialog.navigateTo(context, folder)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun setupView(context: Context, fileExplorerDialogNameS: String) {
        val v = inflateLayout()
        show2()
        val lytFileList = v.findViewById<FrameLayout>(ResourceIds.lyt_file_list_fl)
        lytFileList.addView(listView)
        val title = v.findViewById<TextView>(ResourceIds.txt_fileexplorer_dialog_title)
        // The title gets a second line marking demo mode unless the license reports patron mode.
        title.setText(fileExplorerDialogNameS +(if(!license.isPatronMode()) "\n"+"DEMO MODE" else ""))

        // OK BUTTON
        val okButton = v.findViewById<Button>(ResourceIds.btn_file_explorer_ok_bt)
        okButton.setOnClickListener(this::onOkClicked)
        // CANCEL BUTTON
        val cancelButton = v.findViewById<Button>(ResourceIds.btn_file_explorer_cancel_bt)
        cancelButton.setOnClickListener(this::onCancelClicked)
    }

    /**
     * The order matters here. The listing must exist before the adapter counts it, and the
     * ListView must exist before setupListView attaches the adapter and setupView inserts it into
     * the layout.
     */
    fun show7(
        context: Context,
        width: Int,
        height: Int,
        fileExplorerDialogNameS: String,
        showHidden: Boolean,
        listener: (File?) -> Unit,
        vararg arrFileExtensionForFilter: String
    ) {
        this.showHidden = showHidden
        this.extensions = arrFileExtensionForFilter
        this.listener = listener
        selectedFile = null

        cdcardDir = Environment.getExternalStorageDirectory()
        val filter = createFilter(showHidden, arrFileExtensionForFilter)
        // The initial root listing skips buildFileList, matching its root branch with no parent
        // entry. files must be set before the adapter calls getCount, which counts null as empty.
        files = cdcardDir!!.listFiles(filter)
        listView = ListView(context)
        setupListView(context, showHidden, arrFileExtensionForFilter)
        setupView(context, fileExplorerDialogNameS)
    }

    /**
     * Reads the dialog's private fields directly, so after notifyDataSetChanged it reflects the
     * latest navigateTo result.
     */
    private class FileListAdapter(private val context: Context, private val dialog: FileExplorerDialog) :
        BaseAdapter() {
        override fun getCount(): Int {
            return dialog.files?.size ?: 0
        }

        override fun getItem(position: Int): Any {
            return dialog.files?.get(position)!!
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var tv: TextView = convertView as TextView? ?: TextView(context)
            val file = dialog.files!![position]!!
            tv.minLines = 2
            tv.gravity = Gravity.CENTER_VERTICAL

            var text = file.name
            val parentSimple: String
            // When the opened folder sits directly under the storage root, row 0 reads
            // ...[sdcard]. Otherwise row 0 shows the parent's own name, so opening root/Docs/X
            // labels it ...[Docs].
            if (dialog.cdcardDir == dialog.parent) {
                parentSimple = "...[sdcard]"
            } else {
                parentSimple = "...[$text]"
            }
            text = if (position == 0 && file == dialog.parent) parentSimple else text
            text = " " + text
            tv.text = text
            tv.setTextColor(if (file.isDirectory) Color.BLUE else Color.RED)
            // Only a selected file row turns yellow. Directories stay transparent even after they
            // are tapped.
            tv.setBackgroundColor(if (file.isDirectory || dialog.selectedIndex != position) Color.TRANSPARENT else Color.YELLOW)
            return tv
        }

    }
}
