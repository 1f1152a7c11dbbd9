/*
 * Every field copies a layout id from the generated R class when this holder is first loaded; the
 * values are meant for inflating, not for findViewById. Most names follow camel case. A few keep
 * the file's own snake-case name: scroll_toolbar, color_buttons, dialog_file_explorer,
 * settings_panel, radio_group and table_row.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Layout ids; each field holds the layout whose file name is the field's name in snake case.
 */
public abstract class LayoutIds {
    public static int normalMode = R.layout.normal_mode;
    public static int patronMode = R.layout.patron_mode;
    public static int digitKeypad = R.layout.digit_keypad;
    public static int textKeypad = R.layout.text_keypad;
    public static int buttonPanel = R.layout.button_panel;
    public static int colorButton = R.layout.color_button;
    public static int framedButton = R.layout.framed_button;
    public static int obnoniaEditor = R.layout.obnonia_editor;
    public static int scrollForm = R.layout.scroll_form;
    public static int scroll_toolbar = R.layout.scroll_toolbar;
    public static int simpleButton = R.layout.simple_button;
    public static int statusText = R.layout.status_text;
    public static int textLabel = R.layout.text_label;
    public static int toastLayout = R.layout.toast_layout;
    public static int twoButtonFrame = R.layout.two_button_frame;
    public static int customerItem = R.layout.customer_item;
    /**
     * ProgressLock inflates this for each order row with attachToRoot false. The layout must hold
     * orderTitle, orderDate, llOrderClickableZone and llForWinIcons, which its Holder looks up on
     * creation.
     */
    public static int orderItem = R.layout.order_item;
    public static int allCustomersAndOrders = R.layout.all_customers_and_orders;
    public static int customerNew = R.layout.customer_new;
    public static int orderNew = R.layout.order_new;
    public static int customerGet = R.layout.customer_get;
    public static int choiceCell = R.layout.choice_cell;
    public static int tableCell = R.layout.table_cell;
    public static int labels = R.layout.labels;
    public static int panelLayout = R.layout.panel_layout;
    public static int winIconButton = R.layout.win_icon_button;
    public static int schemasLayout = R.layout.schemas_layout;
    public static int confirmDialog = R.layout.confirm_dialog;
    public static int optionDialog = R.layout.option_dialog;
    public static int colorPalette = R.layout.color_palette;
    public static int color_buttons = R.layout.color_buttons;
    public static int editorForm = R.layout.editor_form;
    public static int docPageSixItems = R.layout.doc_page_six_items;
    public static int docPageTwoItems = R.layout.doc_page_two_items;
    public static int docPageOneItem = R.layout.doc_page_one_item;
    public static int dialogPdfActions = R.layout.dialog_pdf_actions;
    public static int dialog_file_explorer = R.layout.dialog_file_explorer;
    public static int threeButtonFrame = R.layout.three_button_frame;
    public static int settings_panel = R.layout.settings_panel;
    public static int radio_group = R.layout.radio_group;
    public static int table_row = R.layout.table_row;
    public static int chapterCheckMulti = R.layout.chapter_check_multi;
    public static int chapterCheckSingle = R.layout.chapter_check_single;
    public static int chapterCheckMultiExtra = R.layout.chapter_check_multi_extra;
    public static int chapterCheckSingleExtra = R.layout.chapter_check_single_extra;
    public static int checkBoxPair = R.layout.check_box_pair;
}
