/*
 * Shows and edits the materials of one group as a table, one row per material file and one cell
 * per component. setColumnsNames must run first: it stores the group and builds the header, and
 * addMaterialRow then adds a row whose tag holds the file path. Taps open a keypad, a color picker
 * or a radio choice, and all of them end in updateCellValue. That method finds the project by the
 * row's file name in allMaterialsCatalog, updates the component text, renames the file for a
 * flagged component, and exports the project. The add and delete buttons change the catalog list,
 * the table and the file on disk together.
 */
package app.keypad

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import app.binding.LabelsBinding
import app.binding.ScrollToolbarBinding
import app.colors.ColorPickerDialog
import app.estimate.CalcType
import app.estimate.Component
import app.estimate.Item
import app.estimate.Project
import app.export.WprcExporter
import app.material.MaterialFileResolver
import app.material.MaterialLookup
import app.resources2.ColorRes
import app.resources2.IntegerRes
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.ui.util.ThemeAttrs
import app.ui.util.ViewVisibility
import app.units.UnitFormatter
import app.util2.NumberFormatter
import app.util2.ToastHelper
import colors.ColorCodeParser
import com.blogspot.obvania.winstudio.analytic.MyAnalytic
import java.io.File
import materials.MaterialList

class MaterialsTableView
(
	val act: AppCompatActivity,
		attrs: AttributeSet?
)
	: FrameLayout(act, attrs)
{
	private val logTag = MaterialsTableView::class.java.simpleName
    
    // Lazy, so the binding is inflated on first use in init, before table reads it; property
    // initializers run in declaration order.
    private val vb by lazy { createVb() }
    private val materialFileSaver by lazy { createMaterialFileSaver() }
    private val materialsUtils by lazy { createMaterialsUtils() }
    private val myUnit by lazy { createMyUnit() }
    
    init {
        addView(vb.root)
        vb.button.setOnClickListener { onAddClick(it) }
    }
    // Must stay below init; by then vb has already been created there.
    private val table = vb.tableLayout
    private val colorHelper = ColorCodeParser(act)
    private val nameFormatter = CurrencySettings(act)
    
    // NOTE: prefix for component key tags on table cells
    private val componentKeyPrefix = "component_key_"
    
    // NOTE: min width in ems for color cells
    private val minEms = 7
    
    // Stays null until setColumnsNames; addNewMaterial does nothing while it is null, and edits
    // and deletes look materials up inside this group.
    private var materialsGroup: Item? = null
    // When null, lookups give null or false, so edits stop early and any new name counts as
    // unused.
    var allMaterialsCatalog: MaterialList? = null
    
    // Fill color for data rows; setHeader replaces it, and rows already added keep their old
    // color.
    private var color: Int = -3355444
    
    //----------------------------------------------------------------------------------------------
    
    private fun createMaterialsUtils() = MaterialFileResolver(act)
    
    private fun createMyUnit() = UnitFormatter(act)
    
    private fun createVb() = ScrollToolbarBinding.inflate(act.layoutInflater)
    
    private fun createMaterialFileSaver() = WprcExporter(act)
    
    
    private fun getStringRes(resId: Int): String {
        return act.getString(resId)
    }

    // Builds the radio cell that follows a CHANGEABLE value cell and preselects the button tagged
    // activeTag, or "ExtPiece" when no tag is stored; if no button has that tag, none is checked.
    // The listener is attached after check, so the preselection does not trigger a save.
    private fun createChoiceRow(color: Int, activeTag: String?, component: Component, price: CellType): View {
        val removeRow = LayoutInflater.from(context).inflate(LayoutIds.choiceCell, null)
        val head = removeRow as ViewGroup
        head.getChildAt(0).setBackgroundColor(color)
        val radios  = head.getChildAt(0)
        val numsBnt = (radios as ViewGroup).getChildAt(0)
        val container = numsBnt as RadioGroup
        
        val child = container.findViewWithTag<View>(activeTag ?: "ExtPiece")
        			
        val radioBtnId = if (child != null) child.id else null
        
        if (radioBtnId != null) {
            container.check(radioBtnId)
        }
        
        container.setOnCheckedChangeListener { group, checkedId -> onRadioChecked(group, checkedId, component, price) }
        
        return removeRow
    }
	
	private fun onRadioChecked(group: RadioGroup, checkedId: Int, component: Component, price: CellType) {
		onRadioValueChanged(group, component, price)
	}
    
	// For COLOR cells the text holds a color code: the frame shows the parsed color, the text is
	// made invisible but kept for editing, and minEms stops the cell from shrinking.
	private fun styleCell(view: TextView, inWrap: FrameLayout, text: String?) {
		val frameColor = colorHelper.parse(text)
		inWrap.setBackgroundColor(frameColor)
		view.setTextColor(Color.TRANSPARENT)
		view.setMinEms(minEms)
	}

	// textValue is read before the dialog opens so it can serve as the old value when the pick is
	// saved.
	private fun openColorPicker(view: TextView, inWrap: FrameLayout, component: Component, price: CellType) {
		val hostActivity = context as AppCompatActivity
		val textValue = view.text.toString()
		val builder = ColorPickerDialog(hostActivity)
		builder.show(textValue) { onColorPicked(view, inWrap, textValue, component, price, it) }
	}

	// If the picked code equals the old one, updateCellValue returns and nothing is exported.
	private fun onColorPicked(view: TextView, inWrap: FrameLayout, textValue: String?, component: Component, price: CellType, it: String) {
		view.text = it
		styleCell(view, inWrap, it)
		updateCellValue(view, textValue, it, component, price)
	}

	private fun openValueDialog(view: TextView, price: CellType, component: Component) {
		val value = view.getText().toString()
		
        KeypadController(context as AppCompatActivity)
                    .apply {
                        // The keypad is set up for this cell type; its listener gets the edited
                        // view plus the old and new strings.
                        configure(price, true, false, false, false)
                        setTargetView(view, value)
                        setResultListener { editResult, oldValue, newValue ->
                           onValueEdited(component, price, editResult, oldValue, newValue)
                        }
                    }
	}

	private fun onValueEdited(component: Component, price: CellType, editResult: View?, oldValue: String?, newValue: String?) {
		updateCellValue(editResult, oldValue, newValue, component, price)
	}
	
	private fun onAddClick(it: View) {
		addNewMaterial()
	}

	
	// Shared save path for every edit. It stops when the view or new value is null, or the value
	// is unchanged. The row is reached three parents up, which relies on the cell layout nesting
	// text in frame in cell root.
	private fun updateCellValue(clickedView: View?, oldValue: String?, newValue: String?, component: Component, price: CellType) {
		// nothing edit
		if (clickedView == null) return
		if (newValue == null) return
		if (oldValue == newValue) return
		
		// get table row
		val row = clickedView.parent.parent.parent as TableRow
		
		// get material project by row tag
		val oldFile = File(row.getTag().toString())
		// Material files are matched by their name without extension, so the file name is the
		// lookup key.
		val oldName = oldFile.nameWithoutExtension
		var myProject = allMaterialsCatalog?.let { MaterialLookup.instance.findMaterial(it, materialsGroup, oldName) }
		
		// check project error
		if (myProject == null) return
		
		// get component for edit
		val tag = clickedView.tag.toString()
		// Cell tags are the prefix plus the component title; the first component with that title
		// is edited.
		val componentName = tag.removePrefix(componentKeyPrefix)
		val comp = myProject.components.find { it.title == componentName }
		
		if (comp == null) return
		
		// find flag
		val isComponentFlagged = comp.isFlagged
		
		// check calculation type
		var isExtraArea = false
		// For CHANGEABLE components the radio cell right after the value cell picks the unit. Its
		// checked tag is stored as the secondary text; with nothing checked the template yields
		// the string "null". The four length tags give true here, and "ExtArea" sets isExtraArea.
		val hasExtraTag = if (comp.calculation == CalcType.CHANGEABLE) {
			
			val cell = clickedView.parent.parent as FrameLayout
			val row = cell.parent as TableRow
			val cellIndex = row.children.indexOf(cell)
			val nextIndex = if (cellIndex != -1) row.getChildAt(cellIndex + 1) else null
			val rg = nextIndex?.findViewById<RadioGroup>(ResourceIds.choiceRadioGroup)
			val checkedId = rg?.findViewById<RadioButton>(rg.checkedRadioButtonId)
			val extraComponentTag = "${checkedId?.tag}"
			
			comp.text.setSecondary(extraComponentTag)
			
			isExtraArea = extraComponentTag == "ExtArea"
			
			when (extraComponentTag) {
				"ExtPerimeter", "ExtSlopes", "ExtWidth", "ExtHeight" -> true
				else -> false
			}
		} else false	// CHANGEABLE END
		
		// set text if is regular component
		if (!isComponentFlagged) {
			var fileCorrectText = newValue
			
			// Only DIGITS cells are reformatted. For example, "2.5" in a PER_M cell, or with
			// "ExtWidth" checked, is stored as formatLengthPrecise(2.5f); an unparsable entry
			// becomes 0. Other cells keep the typed text.
			val isDigitsCell = price == CellType.DIGITS
			val isPerMeter = component.calculation == CalcType.PER_M
			val isPerM2 = component.calculation == CalcType.PER_M2
			
			if (isDigitsCell) {
				val value = newValue.toFloatOrNull() ?: 0F
				
				if (isPerMeter || hasExtraTag) {
					fileCorrectText = myUnit.formatLengthPrecise(value)
				} else if (isPerM2 || isExtraArea) {
					fileCorrectText = myUnit.formatAreaPrecise(value)
				}
			}
			
			comp.text.setPrimary(fileCorrectText)
		}
		// set text if is material name (file rename)
		
		if (isComponentFlagged) {
			// item if flag true
			val nameIsUsed = allMaterialsCatalog?.let { MaterialLookup.instance.containsMaterial(it, materialsGroup!!, newValue) } ?: false
			
			// check name
			if (nameIsUsed) {
				// name is present in group
				(clickedView as TextView).text = oldValue
				// On a name clash the old text comes back and the cell is painted with the group's
				// iconRes color as a marker.
				val errorColor = clickedView.context.resources.getColor(materialsGroup!!.iconRes)
				clickedView.setBackgroundColor(errorColor)
				clickedView.setTextColor(Color.BLACK)
				
				// show error
				ToastHelper.showToast(context, getStringRes(IntegerRes.nameUsedPrefix) + " \n" + newValue + " \n" + getStringRes(IntegerRes.nameUsedSuffix), Color.RED)
			} else {
				// set name for comp text
				comp.text.setPrimary(newValue)
				
				// rename file
				val newPath = materialsUtils.filePath(materialsGroup!!, newValue)
				// The project keeps the new file, and the row tag changes so later edits and
				// deletes find it by its new name.
				oldFile.renameTo(File(newPath))
				myProject.file = File(newPath)
				
				// set tag
				row.setTag(newPath)
			}
		}
		// save changes to file
		materialFileSaver.exportMaterial(myProject)
	}

	// Adds a material named after the group template's primaryName; when that name is already in
	// the group, only a toast is shown.
	private fun addNewMaterial() {
		val item = materialsGroup ?: return
		
		// get default name
		val project = item.project
		val newName = project.primaryName
		
		// check name
		val nameIsUsed = allMaterialsCatalog?.let { MaterialLookup.instance.containsMaterial(it, item, newName) } ?: false
		
		if (nameIsUsed) {
			// show error
			val name = getStringRes(IntegerRes.newNameUsedPrefix) + " \"" + newName + "\" " + getStringRes(IntegerRes.newNameUsedSuffix)
			ToastHelper.showToast(context, name, Color.RED)
		} else {
			// get file path
			val newFilePath = materialsUtils.filePath(item, newName!!)
			
			// set file for save
			project.file = File(newFilePath)
			
			// update material lists
			allMaterialsCatalog?.getMats()?.add(project)
			
			// The row is added only after the project has a file, so its tag holds the real path
			// and not "none".
			addMaterialRow(project)
			
			// save
			materialFileSaver.exportMaterial(project)
		}
	}

	// Re-saves the value cell before the radio cell. Passing null as the old value gets past the
	// unchanged check, so the project is exported with the new unit tag even though the number is
	// the same.
	private fun onRadioValueChanged(group: RadioGroup, component: Component, price: CellType) {
		val precedingCell = findPrecedingCell(group)
		val viewText = precedingCell?.findViewById<View>(ResourceIds.cellText) as TextView
		
		updateCellValue(viewText, null, viewText.text.toString(), component, price)
	}
	
	// Renders a stored value for display. DIGITS cells are converted into the current unit: length
	// for PER_M or the four length tags, area for PER_M2 or "ExtArea", rounding for PER_PC or
	// "ExtPiece"; other cell types show the text as stored. The tag set here is what
	// updateCellValue later strips to find the component.
	private fun createCellView(oldValue: String?, color: Int, price: CellType, tag: String, component: Component): View {
    	val removeRow = LayoutInflater.from(context).inflate(LayoutIds.tableCell, null)
       	val textView = removeRow.findViewById<View>(ResourceIds.cellText) as TextView
       	val inWrap = removeRow.findViewById<View>(ResourceIds.cellFrame) as FrameLayout
		
		val isDigitsCell = price == CellType.DIGITS
		val calculationType = component.calculation
		Log.d(logTag, "-------------------")
		Log.d(logTag, "text: " + oldValue)
		val extraTag = component.text.secondary
		
		val isPerPiece = calculationType == CalcType.PER_PC
		val isMeter = calculationType == CalcType.PER_M
		val isM2 = calculationType == CalcType.PER_M2
		val isExtraM = when (extraTag) {
			"ExtPerimeter", "ExtSlopes", "ExtWidth", "ExtHeight" -> true
			else -> false
		}
		val isExtraM2 = extraTag == "ExtArea"
		val isExtraPiece = extraTag == "ExtPiece"
		
		Log.d(logTag, "extraTag: $extraTag isExtraM: $isExtraM isExtraM2: $isExtraM2")
		
		// A missing or non-numeric value shows as a formatted zero.
		val numericValue = oldValue?.toFloatOrNull() ?: 0F
		
		val renderedValue: String? = if (isDigitsCell) {
			when {
				isMeter || isExtraM -> UnitFormatter.Companion.normalizeZero(myUnit.convertLengthToUnit(numericValue))
				isM2 || isExtraM2 -> UnitFormatter.Companion.normalizeZero(myUnit.convertAreaToUnit(numericValue))
				isPerPiece || isExtraPiece -> UnitFormatter.Companion.normalizeZero(NumberFormatter.formatRoundedFloat(numericValue))
				else -> oldValue
			}
		} else {
			oldValue
		}
       	
        		
		textView.text = renderedValue
       	textView.tag = tag
        		
        inWrap.setBackgroundColor(color)
        
        when {
	        price == CellType.COLOR -> styleCell(textView, inWrap, oldValue)
		}
        
        when {
        	// NON_EDIT cells, header titles among them, get no click handler at all.
        	price != CellType.NON_EDIT -> textView.setOnClickListener {
	        	when (price) {
		        	CellType.DIGITS, CellType.TEXT -> openValueDialog(textView, price, component)
					CellType.COLOR -> openColorPicker(textView, inWrap, component, price)
					CellType.NON_EDIT -> {}
				}
			}
		}
		
		return removeRow
    }
    
    // The delete cell has no tag, so it never matches a component.
    private fun createDeleteCell(text: String, color: Int): View {
       	val removeRow = LayoutInflater.from(context).inflate(LayoutIds.tableCell, null)
       	
       	val textView = removeRow.findViewById<View>(ResourceIds.cellText) as TextView
       	val inWrap = removeRow.findViewById<View>(ResourceIds.cellFrame) as FrameLayout
       	inWrap.setBackgroundColor(color)
       	textView.text = text
       	textView.setOnClickListener { onDeleteClicked(it) }
       	
       	return removeRow
    }

	private fun onDeleteClicked(it: View) {
		showDeleteConfirm(it)
		MyAnalytic.sendEvent("prices window", "click delete row dialog")
	}

	private fun showDeleteConfirm(canvas: View) {
		// The row is reached three parents up from the tapped text. The name shown in the message
		// is the rendered text of the row's first cell.
		val d = canvas.parent.parent.parent as TableRow
		val child = d.getChildAt(0)
		val cell = child.findViewById<View>(ResourceIds.cellText) as TextView
		val materialName = cell.text.toString()
		
	    val warning = getStringRes(IntegerRes.deleteConfirmPrefix)
	    val metric = getStringRes(IntegerRes.deleteConfirmSuffix)
	    
        val builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
        	
       	with (builder) {
			setMessage(warning + materialName + metric)
			setNegativeButton(android.R.string.cancel, null)
			setPositiveButton(android.R.string.ok) { dialogInterface, i -> onDeleteConfirmed(d, dialogInterface, i) }
	        show()
		}
	}

	private fun onDeleteConfirmed(d: TableRow, dialogInterface: DialogInterface, i: Int) {
		removeRow(d)
	}

	// The view is removed first. The material is then looked up by file name and removed from the
	// catalog list, and its file is deleted. A row tagged "none" is looked up by the name "none".
	private fun removeRow(row: TableRow) {
		val parent = row.parent as TableLayout
		parent.removeView(row)
		
		val path = row.tag.toString()
		val materialFile = File(path)
		val fileName = materialFile.nameWithoutExtension
		
		// find material
		val material = allMaterialsCatalog?.let { MaterialLookup.instance.findMaterial(it, materialsGroup, fileName) }
		
		// remove from collection
		allMaterialsCatalog?.getMats()?.remove(material)
		
		// remove file
		materialFile.delete()
	}
	
	// The radio group's grandparent is the choice cell frame; the cell before it in the row is its
	// value cell. This returns null only when the group or the frame cannot be found in the row.
	private fun findPrecedingCell(group: RadioGroup?): View? {
		// check error
		if (group == null) return null
		
		// get cell
		val cell = group.parent.parent as FrameLayout
		// get current row
		val row = cell.parent as TableRow
		// get current cell item index
		val cellIndex = row.children.indexOf(cell)
		// prevent error
		if (cellIndex == -1) return null
		// get preceding cell
		return row.getChildAt(cellIndex - 1)
	}

	// Set this before adding rows, since each new row takes its cell color from here.
	fun setHeader(color: Int, text: String?) {
        this.color = color
		vb.titleText.apply {
			setText(text)
	        setBackgroundColor(color)
		}
	}

    // Adds cells in component order, with a radio cell after each CHANGEABLE one and a delete cell
    // last. This matches the header only when the material's components follow the group
    // template's order.
    fun addMaterialRow(material: Project?) {
    	// check project error
        if (material == null) return
    	
    	val container = TableRow(context)
        ViewVisibility.INSTANCE.hideBriefly(container)
    	
    	for (component in material.components) {
			val cellText = component.text.primary
			val tag = "$componentKeyPrefix${component.title}"
			
			container.addView(createCellView(cellText, color, component.price, tag, component))
    	
			if (component.calculation == CalcType.CHANGEABLE) {
	        	val extraTag = component.text.secondary
				container.addView(createChoiceRow(color, extraTag, component, component.price))
			}
    	}
    	
		// A project without a file is tagged "none", so any later lookup searches for a material
		// named "none".
		val path = material.file?.path ?: "none"
		
    	container.setTag(path)
    	container.addView(createDeleteCell("  X  ", color))
    	
        table.addView(container)
    }
    
    // Stores the group used by later edits and additions. It then builds one read-only title cell
    // per template component in the theme header color.
    fun setColumnsNames(group: Item) {
        materialsGroup = group
    	val headerRow = TableRow(context)
    	
    	for (prop in group.project.components) {
    		// get display name
			val columnTitle = nameFormatter.formatLabel(prop)
    	
    		// create tag
			val tag = nameFormatter.myCURRENCYPREFIX + prop.title
			
			headerRow.addView(createCellView(columnTitle, ThemeAttrs.INSTANCE.resolveData(context, ColorRes.tableHeaderColor), CellType.NON_EDIT, tag, prop))
			
			// Above the radio cell go one area label and four length labels, matching the one area
			// tag and four length tags that the edit code tests.
			if (prop.calculation == CalcType.CHANGEABLE) {
				val labels = LabelsBinding.inflate(act.layoutInflater)
				val short = myUnit.getUnitSystem().areaUnit
				val full = myUnit.getUnitSystem().lengthUnit
				
				labels.textA.setText(short)
				labels.textC.setText(full)
				labels.textD.setText(full)
				labels.textE.setText(full)
				labels.textB.setText(full)
				
				headerRow.addView(labels.root)
			}
    	}
        
        table.addView(headerRow)
    }
}
