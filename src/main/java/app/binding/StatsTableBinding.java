/*
 * Looks up one fixed set of views under a root view and keeps them in final fields: nine TableRow
 * views, one TableLayout, one AxHorizontalScrollView and 128 TextView views. Callers then read
 * each view from a field and do not search the hierarchy again. bind fetches every view through
 * ViewFinder.findView with an id from ResourceIds, one at a time in a fixed order. Each lookup
 * sits inside the success branch of the one before it. Only when all 139 lookups return non-null
 * does bind call the private constructor, which copies them into fields. Otherwise control falls
 * out of the nesting and a NullPointerException is thrown naming the id that failed.
 */
package app.binding;

import app.resources2.ResourceIds;
import views.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.blogspot.obvania.winstudio.customViews.AxHorizontalScrollView;

/**
 * The class is final and its constructor is private, so within this code an instance comes only
 * from bind. Every view reference is fixed once construction ends.
 */
public final class StatsTableBinding {
  /**
   * Holds the same object that bind received as rootView, typed as LinearLayout. The cast happens
   * only after every child lookup has succeeded. Unlike the other fields, it is private.
   */
  private final LinearLayout rootLayout;

  /**
   * Found under ResourceIds.statsRow1, the first of the 139 lookups in bind, so its absence is
   * detected before any other view is searched for.
   */
  public final TableRow tableRow1;

  /**
   * Found under ResourceIds.statsRow2, lookup 2 of 139 in bind.
   */
  public final TableRow tableRow2;

  /**
   * Found under ResourceIds.statsRow3, lookup 3 of 139. The table and the scroll view are looked
   * up right after it, before tableRow4.
   */
  public final TableRow tableRow3;

  /**
   * Found under ResourceIds.statsTable as lookup 4 of 139. It comes after the first three rows,
   * although it is declared among the row fields.
   */
  public final TableLayout table;

  /**
   * Found under ResourceIds.statsScrollView as lookup 5 of 139. Because the field has the custom
   * type, bind's cast accepts only that class or a subclass of it.
   */
  public final AxHorizontalScrollView scrollView;

  /**
   * Found under ResourceIds.statsRow4 as lookup 6 of 139, after the table and the scroll view.
   */
  public final TableRow tableRow4;

  /**
   * Found under ResourceIds.statsRow5, lookup 7 of 139.
   */
  public final TableRow tableRow5;

  /**
   * Found under ResourceIds.statsRow6, lookup 8 of 139.
   */
  public final TableRow tableRow6;

  /**
   * Found under ResourceIds.statsRow7, lookup 9 of 139.
   */
  public final TableRow tableRow7;

  /**
   * Found under ResourceIds.statsRow8, lookup 10 of 139.
   */
  public final TableRow tableRow8;

  /**
   * Found under ResourceIds.statsRow9, lookup 11 of 139 and the last row. All text view lookups
   * come after it.
   */
  public final TableRow tableRow9;

  /**
   * Found under ResourceIds.statsText1 as lookup 12 of 139, the first of the 128 text views.
   */
  public final TextView textView1;

  /**
   * Found under ResourceIds.statsText2, lookup 13 of 139.
   */
  public final TextView textView2;

  /**
   * Found under ResourceIds.statsText3, lookup 14 of 139.
   */
  public final TextView textView3;

  /**
   * Found under ResourceIds.statsText4, lookup 15 of 139.
   */
  public final TextView textView4;

  /**
   * Found under ResourceIds.statsText5, lookup 16 of 139.
   */
  public final TextView textView5;

  /**
   * Found under ResourceIds.statsText6, lookup 17 of 139.
   */
  public final TextView textView6;

  /**
   * Found under ResourceIds.statsText7, lookup 18 of 139.
   */
  public final TextView textView7;

  /**
   * Found under ResourceIds.statsText8, lookup 19 of 139.
   */
  public final TextView textView8;

  /**
   * Found under ResourceIds.statsText9, lookup 20 of 139.
   */
  public final TextView textView9;

  /**
   * Found under ResourceIds.statsText10, lookup 21 of 139.
   */
  public final TextView textView10;

  /**
   * Found under ResourceIds.statsText11, lookup 22 of 139.
   */
  public final TextView textView11;

  /**
   * Found under ResourceIds.statsText12, lookup 23 of 139.
   */
  public final TextView textView12;

  /**
   * Found under ResourceIds.statsText13, lookup 24 of 139.
   */
  public final TextView textView13;

  /**
   * Found under ResourceIds.statsText14, lookup 25 of 139.
   */
  public final TextView textView14;

  /**
   * Found under ResourceIds.statsText15, lookup 26 of 139.
   */
  public final TextView textView15;

  /**
   * Found under ResourceIds.statsText16, lookup 27 of 139.
   */
  public final TextView textView16;

  /**
   * Found under ResourceIds.statsText17, lookup 28 of 139.
   */
  public final TextView textView17;

  /**
   * Found under ResourceIds.statsText18, lookup 29 of 139.
   */
  public final TextView textView18;

  /**
   * Found under ResourceIds.statsText19, lookup 30 of 139.
   */
  public final TextView textView19;

  /**
   * Found under ResourceIds.statsText20, lookup 31 of 139.
   */
  public final TextView textView20;

  /**
   * Found under ResourceIds.statsText21, lookup 32 of 139.
   */
  public final TextView textView21;

  /**
   * Found under ResourceIds.statsText22, lookup 33 of 139.
   */
  public final TextView textView22;

  /**
   * Found under ResourceIds.statsText23, lookup 34 of 139.
   */
  public final TextView textView23;

  /**
   * Found under ResourceIds.statsText24, lookup 35 of 139.
   */
  public final TextView textView24;

  /**
   * Found under ResourceIds.statsText25, lookup 36 of 139.
   */
  public final TextView textView25;

  /**
   * Found under ResourceIds.statsText26, lookup 37 of 139.
   */
  public final TextView textView26;

  /**
   * Found under ResourceIds.statsText27, lookup 38 of 139.
   */
  public final TextView textView27;

  /**
   * Found under ResourceIds.statsText28, lookup 39 of 139.
   */
  public final TextView textView28;

  /**
   * Found under ResourceIds.statsText29, lookup 40 of 139.
   */
  public final TextView textView29;

  /**
   * Found under ResourceIds.statsText30, lookup 41 of 139.
   */
  public final TextView textView30;

  /**
   * Found under ResourceIds.statsText31, lookup 42 of 139.
   */
  public final TextView textView31;

  /**
   * Found under ResourceIds.statsText32, lookup 43 of 139.
   */
  public final TextView textView32;

  /**
   * Found under ResourceIds.statsText33, lookup 44 of 139.
   */
  public final TextView textView33;

  /**
   * Found under ResourceIds.statsText34, lookup 45 of 139.
   */
  public final TextView textView34;

  /**
   * Found under ResourceIds.statsText35, lookup 46 of 139.
   */
  public final TextView textView35;

  /**
   * Found under ResourceIds.statsText36, lookup 47 of 139.
   */
  public final TextView textView36;

  /**
   * Found under ResourceIds.statsText37, lookup 48 of 139.
   */
  public final TextView textView37;

  /**
   * Found under ResourceIds.statsText38, lookup 49 of 139.
   */
  public final TextView textView38;

  /**
   * Found under ResourceIds.statsText39, lookup 50 of 139.
   */
  public final TextView textView39;

  /**
   * Found under ResourceIds.statsText40, lookup 51 of 139.
   */
  public final TextView textView40;

  /**
   * Found under ResourceIds.statsText41, lookup 52 of 139.
   */
  public final TextView textView41;

  /**
   * Found under ResourceIds.statsText42, lookup 53 of 139.
   */
  public final TextView textView42;

  /**
   * Found under ResourceIds.statsText43, lookup 54 of 139.
   */
  public final TextView textView43;

  /**
   * Found under ResourceIds.statsText44, lookup 55 of 139.
   */
  public final TextView textView44;

  /**
   * Found under ResourceIds.statsText45, lookup 56 of 139.
   */
  public final TextView textView45;

  /**
   * Found under ResourceIds.statsText46, lookup 57 of 139.
   */
  public final TextView textView46;

  /**
   * Found under ResourceIds.statsText47, lookup 58 of 139.
   */
  public final TextView textView47;

  /**
   * Found under ResourceIds.statsText48, lookup 59 of 139.
   */
  public final TextView textView48;

  /**
   * Found under ResourceIds.statsText49, lookup 60 of 139.
   */
  public final TextView textView49;

  /**
   * Found under ResourceIds.statsText50, lookup 61 of 139.
   */
  public final TextView textView50;

  /**
   * Found under ResourceIds.statsText51, lookup 62 of 139.
   */
  public final TextView textView51;

  /**
   * Found under ResourceIds.statsText52, lookup 63 of 139.
   */
  public final TextView textView52;

  /**
   * Found under ResourceIds.statsText53, lookup 64 of 139.
   */
  public final TextView textView53;

  /**
   * Found under ResourceIds.statsText54, lookup 65 of 139.
   */
  public final TextView textView54;

  /**
   * Found under ResourceIds.statsText55, lookup 66 of 139.
   */
  public final TextView textView55;

  /**
   * Found under ResourceIds.statsText56, lookup 67 of 139.
   */
  public final TextView textView56;

  /**
   * Found under ResourceIds.statsText57, lookup 68 of 139.
   */
  public final TextView textView57;

  /**
   * Found under ResourceIds.statsText58, lookup 69 of 139.
   */
  public final TextView textView58;

  /**
   * Found under ResourceIds.statsText59, lookup 70 of 139.
   */
  public final TextView textView59;

  /**
   * Found under ResourceIds.statsText60, lookup 71 of 139.
   */
  public final TextView textView60;

  /**
   * Found under ResourceIds.statsText61, lookup 72 of 139.
   */
  public final TextView textView61;

  /**
   * Found under ResourceIds.statsText62, lookup 73 of 139.
   */
  public final TextView textView62;

  /**
   * Found under ResourceIds.statsText63, lookup 74 of 139.
   */
  public final TextView textView63;

  /**
   * Found under ResourceIds.statsText64, lookup 75 of 139.
   */
  public final TextView textView64;

  /**
   * Found under ResourceIds.statsText65, lookup 76 of 139.
   */
  public final TextView textView65;

  /**
   * Found under ResourceIds.statsText66, lookup 77 of 139.
   */
  public final TextView textView66;

  /**
   * Found under ResourceIds.statsText67, lookup 78 of 139.
   */
  public final TextView textView67;

  /**
   * Found under ResourceIds.statsText68, lookup 79 of 139.
   */
  public final TextView textView68;

  /**
   * Found under ResourceIds.statsText69, lookup 80 of 139.
   */
  public final TextView textView69;

  /**
   * Found under ResourceIds.statsText70, lookup 81 of 139.
   */
  public final TextView textView70;

  /**
   * Found under ResourceIds.statsText71, lookup 82 of 139.
   */
  public final TextView textView71;

  /**
   * Found under ResourceIds.statsText72, lookup 83 of 139.
   */
  public final TextView textView72;

  /**
   * Found under ResourceIds.statsText73, lookup 84 of 139.
   */
  public final TextView textView73;

  /**
   * Found under ResourceIds.statsText74, lookup 85 of 139.
   */
  public final TextView textView74;

  /**
   * Found under ResourceIds.statsText75, lookup 86 of 139.
   */
  public final TextView textView75;

  /**
   * Found under ResourceIds.statsText76, lookup 87 of 139.
   */
  public final TextView textView76;

  /**
   * Found under ResourceIds.statsText77, lookup 88 of 139.
   */
  public final TextView textView77;

  /**
   * Found under ResourceIds.statsText78, lookup 89 of 139.
   */
  public final TextView textView78;

  /**
   * Found under ResourceIds.statsText79, lookup 90 of 139.
   */
  public final TextView textView79;

  /**
   * Found under ResourceIds.statsText80, lookup 91 of 139.
   */
  public final TextView textView80;

  /**
   * Found under ResourceIds.statsText81, lookup 92 of 139.
   */
  public final TextView textView81;

  /**
   * Found under ResourceIds.statsText82, lookup 93 of 139.
   */
  public final TextView textView82;

  /**
   * Found under ResourceIds.statsText83, lookup 94 of 139.
   */
  public final TextView textView83;

  /**
   * Found under ResourceIds.statsText84, lookup 95 of 139.
   */
  public final TextView textView84;

  /**
   * Found under ResourceIds.statsText85, lookup 96 of 139.
   */
  public final TextView textView85;

  /**
   * Found under ResourceIds.statsText86, lookup 97 of 139.
   */
  public final TextView textView86;

  /**
   * Found under ResourceIds.statsText87, lookup 98 of 139.
   */
  public final TextView textView87;

  /**
   * Found under ResourceIds.statsText88, lookup 99 of 139.
   */
  public final TextView textView88;

  /**
   * Found under ResourceIds.statsText89, lookup 100 of 139.
   */
  public final TextView textView89;

  /**
   * Found under ResourceIds.statsText90, lookup 101 of 139.
   */
  public final TextView textView90;

  /**
   * Found under ResourceIds.statsText91, lookup 102 of 139.
   */
  public final TextView textView91;

  /**
   * Found under ResourceIds.statsText92, lookup 103 of 139.
   */
  public final TextView textView92;

  /**
   * Found under ResourceIds.statsText93, lookup 104 of 139.
   */
  public final TextView textView93;

  /**
   * Found under ResourceIds.statsText94, lookup 105 of 139.
   */
  public final TextView textView94;

  /**
   * Found under ResourceIds.statsText95, lookup 106 of 139.
   */
  public final TextView textView95;

  /**
   * Found under ResourceIds.statsText96, lookup 107 of 139.
   */
  public final TextView textView96;

  /**
   * Found under ResourceIds.statsText97, lookup 108 of 139.
   */
  public final TextView textView97;

  /**
   * Found under ResourceIds.statsText98, lookup 109 of 139.
   */
  public final TextView textView98;

  /**
   * Found under ResourceIds.statsText99, lookup 110 of 139.
   */
  public final TextView textView99;

  /**
   * Found under ResourceIds.statsText100, lookup 111 of 139.
   */
  public final TextView textView100;

  /**
   * Found under ResourceIds.statsText101, lookup 112 of 139.
   */
  public final TextView textView101;

  /**
   * Found under ResourceIds.statsText102, lookup 113 of 139.
   */
  public final TextView textView102;

  /**
   * Found under ResourceIds.statsText103, lookup 114 of 139.
   */
  public final TextView textView103;

  /**
   * Found under ResourceIds.statsText104, lookup 115 of 139.
   */
  public final TextView textView104;

  /**
   * Found under ResourceIds.statsText105, lookup 116 of 139.
   */
  public final TextView textView105;

  /**
   * Found under ResourceIds.statsText106, lookup 117 of 139.
   */
  public final TextView textView106;

  /**
   * Found under ResourceIds.statsText107, lookup 118 of 139.
   */
  public final TextView textView107;

  /**
   * Found under ResourceIds.statsText108, lookup 119 of 139.
   */
  public final TextView textView108;

  /**
   * Found under ResourceIds.statsText109, lookup 120 of 139.
   */
  public final TextView textView109;

  /**
   * Found under ResourceIds.statsText110, lookup 121 of 139.
   */
  public final TextView textView110;

  /**
   * Found under ResourceIds.statsText111, lookup 122 of 139.
   */
  public final TextView textView111;

  /**
   * Found under ResourceIds.statsText112, lookup 123 of 139.
   */
  public final TextView textView112;

  /**
   * Found under ResourceIds.statsText113, lookup 124 of 139.
   */
  public final TextView textView113;

  /**
   * Found under ResourceIds.statsText114, lookup 125 of 139.
   */
  public final TextView textView114;

  /**
   * Found under ResourceIds.statsText115, lookup 126 of 139.
   */
  public final TextView textView115;

  /**
   * Found under ResourceIds.statsText116, lookup 127 of 139.
   */
  public final TextView textView116;

  /**
   * Found under ResourceIds.statsText117, lookup 128 of 139.
   */
  public final TextView textView117;

  /**
   * Found under ResourceIds.statsText118, lookup 129 of 139.
   */
  public final TextView textView118;

  /**
   * Found under ResourceIds.statsText119, lookup 130 of 139.
   */
  public final TextView textView119;

  /**
   * Found under ResourceIds.statsText120, lookup 131 of 139.
   */
  public final TextView textView120;

  /**
   * Found under ResourceIds.statsText121, lookup 132 of 139.
   */
  public final TextView textView121;

  /**
   * Found under ResourceIds.statsText122, lookup 133 of 139.
   */
  public final TextView textView122;

  /**
   * Found under ResourceIds.statsText123, lookup 134 of 139.
   */
  public final TextView textView123;

  /**
   * Found under ResourceIds.statsText124, lookup 135 of 139.
   */
  public final TextView textView124;

  /**
   * Found under ResourceIds.statsText125, lookup 136 of 139.
   */
  public final TextView textView125;

  /**
   * Found under ResourceIds.statsText126, lookup 137 of 139.
   */
  public final TextView textView126;

  /**
   * Found under ResourceIds.statsText127, lookup 138 of 139.
   */
  public final TextView textView127;

  /**
   * Found under ResourceIds.statsText128 as lookup 139 of 139, the last one. Its null check is the
   * final gate before the constructor runs.
   */
  public final TextView textView128;

  /**
   * Only stores its arguments and checks none of them; bind passes non-null values for every view
   * parameter. The parameter order matches bind's lookup order: rows 1 to 3, the table, the scroll
   * view, rows 4 to 9, then text views 1 to 128. Many parameters share a type, so swapping two
   * arguments in bind would still compile but would put views in the wrong fields.
   */
  private StatsTableBinding(LinearLayout rootLayout, TableRow tableRow1, TableRow tableRow2,
      TableRow tableRow3, TableLayout table, AxHorizontalScrollView scrollView,
      TableRow tableRow4, TableRow tableRow5, TableRow tableRow6, TableRow tableRow7,
      TableRow tableRow8, TableRow tableRow9, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      TextView textView36, TextView textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView textView41, TextView textView42, TextView textView43,
      TextView textView44, TextView textView45, TextView textView46, TextView textView47,
      TextView textView48, TextView textView49, TextView textView50, TextView textView51,
      TextView textView52, TextView textView53, TextView textView54, TextView textView55,
      TextView textView56, TextView textView57, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61, TextView textView62, TextView textView63,
      TextView textView64, TextView textView65, TextView textView66, TextView textView67,
      TextView textView68, TextView textView69, TextView textView70, TextView textView71,
      TextView textView72, TextView textView73, TextView textView74, TextView textView75,
      TextView textView76, TextView textView77, TextView textView78, TextView textView79,
      TextView textView80, TextView textView81, TextView textView82, TextView textView83,
      TextView textView84, TextView textView85, TextView textView86, TextView textView87,
      TextView textView88, TextView textView89, TextView textView90, TextView textView91,
      TextView textView92, TextView textView93, TextView textView94, TextView textView95,
      TextView textView96, TextView textView97, TextView textView98, TextView textView99,
      TextView textView100, TextView textView101, TextView textView102, TextView textView103,
      TextView textView104, TextView textView105, TextView textView106, TextView textView107,
      TextView textView108, TextView textView109, TextView textView110, TextView textView111,
      TextView textView112, TextView textView113, TextView textView114, TextView textView115,
      TextView textView116, TextView textView117, TextView textView118, TextView textView119,
      TextView textView120, TextView textView121, TextView textView122, TextView textView123,
      TextView textView124, TextView textView125, TextView textView126, TextView textView127,
      TextView textView128) {
    // rootLayout is the same object as bind's rootView, only typed as LinearLayout.
    this.rootLayout = rootLayout;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    // table and scrollView are assigned between tableRow3 and tableRow4, following the same
    // position they hold in the parameter list and in bind.
    this.table = table;
    this.scrollView = scrollView;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    // The text view assignments run from textView1 to textView128 in the same order as bind's
    // lookups.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView127 = textView127;
    // After this last assignment all 139 public fields hold non-null views. Being final, none can
    // be reassigned for the life of the binding.
    this.textView128 = textView128;
  }

  // Every view is required; the first one missing is reported by its resource name.
  public static StatsTableBinding bind(View rootView) {
    // id is reassigned just before each findView call, so when a null check fails and the nesting
    // unwinds, it still holds the id of the view that came back null. For example, if statsRow5 is
    // absent, id equals ResourceIds.statsRow5 when the throw below runs.
    int id;
    // Lookups run in a fixed order: rows 1 to 3, the table, the scroll view, rows 4 to 9, then
    // text views 1 to 128. Each runs only when every earlier one returned non-null.
    id = ResourceIds.statsRow1;
    // Casting a null reference succeeds, so the null test after it still works. A non-null view of
    // another class under this id raises ClassCastException here instead of the missing-view
    // error.
    TableRow tableRow1 = (TableRow)ViewFinder.findView(rootView, id);
    // A null here means none of the other 138 views is looked up, and the error names statsRow1.
    if (tableRow1 != null) {
       id = ResourceIds.statsRow2;
       TableRow tableRow2 = (TableRow)ViewFinder.findView(rootView, id);
       // A null here leaves 137 later lookups unrun, and the error names statsRow2.
       if (tableRow2 != null) {
          id = ResourceIds.statsRow3;
          TableRow tableRow3 = (TableRow)ViewFinder.findView(rootView, id);
          // A null here leaves 136 later lookups unrun, and the error names statsRow3.
          if (tableRow3 != null) {
             id = ResourceIds.statsTable;
             // The cast accepts only a TableLayout or a subclass; a view of any other class under
             // statsTable fails with ClassCastException.
             TableLayout table = (TableLayout)ViewFinder.findView(rootView, id);
             // A null here leaves 135 later lookups unrun, and the error names statsTable.
             if (table != null) {
                id = ResourceIds.statsScrollView;
                // The cast targets AxHorizontalScrollView itself, so a view of any other class
                // under statsScrollView fails with ClassCastException rather than reaching the
                // null test.
                AxHorizontalScrollView scrollView = (AxHorizontalScrollView)ViewFinder.findView(rootView, id);
                // A null here leaves 134 later lookups unrun, and the error names statsScrollView.
                if (scrollView != null) {
                   id = ResourceIds.statsRow4;
                   TableRow tableRow4 = (TableRow)ViewFinder.findView(rootView, id);
                   // A null here leaves 133 later lookups unrun, and the error names statsRow4.
                   if (tableRow4 != null) {
                      id = ResourceIds.statsRow5;
                      TableRow tableRow5 = (TableRow)ViewFinder.findView(rootView, id);
                      // A null here leaves 132 later lookups unrun, and the error names statsRow5.
                      if (tableRow5 != null) {
                         id = ResourceIds.statsRow6;
                         TableRow tableRow6 = (TableRow)ViewFinder.findView(rootView, id);
                         // A null here leaves 131 later lookups unrun, and the error names
                         // statsRow6.
                         if (tableRow6 != null) {
                            id = ResourceIds.statsRow7;
                            TableRow tableRow7 = (TableRow)ViewFinder.findView(rootView, id);
                            // A null here leaves 130 later lookups unrun, and the error names
                            // statsRow7.
                            if (tableRow7 != null) {
                               id = ResourceIds.statsRow8;
                               TableRow tableRow8 = (TableRow)ViewFinder.findView(rootView, id);
                               // A null here leaves 129 later lookups unrun, and the error names
                               // statsRow8.
                               if (tableRow8 != null) {
                                  id = ResourceIds.statsRow9;
                                  TableRow tableRow9 = (TableRow)ViewFinder.findView(rootView, id);
                                  // A null here leaves all 128 text view lookups unrun, and the
                                  // error names statsRow9.
                                  if (tableRow9 != null) {
                                     // From here on the same three steps repeat for statsText1
                                     // through statsText128: set id, look up and cast, then test
                                     // for null.
                                     id = ResourceIds.statsText1;
                                     TextView textView1 = (TextView)ViewFinder.findView(rootView, id);
                                     // A null here leaves 127 later lookups unrun, and the error
                                     // names statsText1.
                                     if (textView1 != null) {
                                        id = ResourceIds.statsText2;
                                        TextView textView2 = (TextView)ViewFinder.findView(rootView, id);
                                        // A null here leaves 126 later lookups unrun, and the
                                        // error names statsText2.
                                        if (textView2 != null) {
                                           id = ResourceIds.statsText3;
                                           TextView textView3 = (TextView)ViewFinder.findView(rootView, id);
                                           // A null here leaves 125 later lookups unrun, and the
                                           // error names statsText3.
                                           if (textView3 != null) {
                                              id = ResourceIds.statsText4;
                                              TextView textView4 = (TextView)ViewFinder.findView(rootView, id);
                                              // A null here leaves 124 later lookups unrun, and
                                              // the error names statsText4.
                                              if (textView4 != null) {
                                                 id = ResourceIds.statsText5;
                                                 TextView textView5 = (TextView)ViewFinder.findView(rootView, id);
                                                 // A null here leaves 123 later lookups unrun, and
                                                 // the error names statsText5.
                                                 if (textView5 != null) {
                                                    id = ResourceIds.statsText6;
                                                    TextView textView6 = (TextView)ViewFinder.findView(rootView, id);
                                                    // A null here leaves 122 later lookups unrun, and
                                                    // the error names statsText6.
                                                    if (textView6 != null) {
                                                       id = ResourceIds.statsText7;
                                                       TextView textView7 = (TextView)ViewFinder.findView(rootView, id);
                                                       // A null here leaves 121 later lookups unrun, and
                                                       // the error names statsText7.
                                                       if (textView7 != null) {
                                                          id = ResourceIds.statsText8;
                                                          TextView textView8 = (TextView)ViewFinder.findView(rootView, id);
                                                          // A null here leaves 120 later lookups unrun, and
                                                          // the error names statsText8.
                                                          if (textView8 != null) {
                                                             id = ResourceIds.statsText9;
                                                             TextView textView9 = (TextView)ViewFinder.findView(rootView, id);
                                                             // A null here leaves 119 later lookups unrun, and
                                                             // the error names statsText9.
                                                             if (textView9 != null) {
                                                                id = ResourceIds.statsText10;
                                                                TextView textView10 = (TextView)ViewFinder.findView(rootView, id);
                                                                // A null here leaves 118 later lookups unrun, and
                                                                // the error names statsText10.
                                                                if (textView10 != null) {
                                                                   id = ResourceIds.statsText11;
                                                                   TextView textView11 = (TextView)ViewFinder.findView(rootView, id);
                                                                   // A null here leaves 117 later lookups unrun, and
                                                                   // the error names statsText11.
                                                                   if (textView11 != null) {
                                                                      id = ResourceIds.statsText12;
                                                                      TextView textView12 = (TextView)ViewFinder.findView(rootView, id);
                                                                      // A null here leaves 116 later lookups unrun, and
                                                                      // the error names statsText12.
                                                                      if (textView12 != null) {
                                                                         id = ResourceIds.statsText13;
                                                                         TextView textView13 = (TextView)ViewFinder.findView(rootView, id);
                                                                         // A null here leaves 115 later lookups unrun, and
                                                                         // the error names statsText13.
                                                                         if (textView13 != null) {
                                                                            id = ResourceIds.statsText14;
                                                                            TextView textView14 = (TextView)ViewFinder.findView(rootView, id);
                                                                            // A null here leaves 114 later lookups unrun, and
                                                                            // the error names statsText14.
                                                                            if (textView14 != null) {
                                                                               id = ResourceIds.statsText15;
                                                                               TextView textView15 = (TextView)ViewFinder.findView(rootView, id);
                                                                               // A null here leaves 113 later lookups unrun, and
                                                                               // the error names statsText15.
                                                                               if (textView15 != null) {
                                                                                  id = ResourceIds.statsText16;
                                                                                  TextView textView16 = (TextView)ViewFinder.findView(rootView, id);
                                                                                  // A null here leaves 112 later lookups unrun, and
                                                                                  // the error names statsText16.
                                                                                  if (textView16 != null) {
                                                                                     id = ResourceIds.statsText17;
                                                                                     TextView textView17 = (TextView)ViewFinder.findView(rootView, id);
                                                                                     // A null here leaves 111 later lookups unrun, and
                                                                                     // the error names statsText17.
                                                                                     if (textView17 != null) {
                                                                                        id = ResourceIds.statsText18;
                                                                                        TextView textView18 = (TextView)ViewFinder.findView(rootView, id);
                                                                                        // A null here leaves 110 later lookups unrun, and
                                                                                        // the error names statsText18.
                                                                                        if (textView18 != null) {
                                                                                           id = ResourceIds.statsText19;
                                                                                           TextView textView19 = (TextView)ViewFinder.findView(rootView, id);
                                                                                           // A null here leaves 109 later lookups unrun, and
                                                                                           // the error names statsText19.
                                                                                           if (textView19 != null) {
                                                                                              id = ResourceIds.statsText20;
                                                                                              TextView textView20 = (TextView)ViewFinder.findView(rootView, id);
                                                                                              // A null here leaves 108 later lookups unrun, and
                                                                                              // the error names statsText20.
                                                                                              if (textView20 != null) {
                                                                                                 id = ResourceIds.statsText21;
                                                                                                 TextView textView21 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                 // A null here leaves 107 later lookups unrun, and
                                                                                                 // the error names statsText21.
                                                                                                 if (textView21 != null) {
                                                                                                    id = ResourceIds.statsText22;
                                                                                                    TextView textView22 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                    // A null here leaves 106 later lookups unrun, and
                                                                                                    // the error names statsText22.
                                                                                                    if (textView22 != null) {
                                                                                                       id = ResourceIds.statsText23;
                                                                                                       TextView textView23 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                       // A null here leaves 105 later lookups unrun, and
                                                                                                       // the error names statsText23.
                                                                                                       if (textView23 != null) {
                                                                                                          id = ResourceIds.statsText24;
                                                                                                          TextView textView24 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                          // A null here leaves 104 later lookups unrun, and
                                                                                                          // the error names statsText24.
                                                                                                          if (textView24 != null) {
                                                                                                             id = ResourceIds.statsText25;
                                                                                                             TextView textView25 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                             // A null here leaves 103 later lookups unrun, and
                                                                                                             // the error names statsText25.
                                                                                                             if (textView25 != null) {
                                                                                                                id = ResourceIds.statsText26;
                                                                                                                TextView textView26 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                // A null here leaves 102 later lookups unrun, and
                                                                                                                // the error names statsText26.
                                                                                                                if (textView26 != null) {
                                                                                                                   id = ResourceIds.statsText27;
                                                                                                                   TextView textView27 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                   // A null here leaves 101 later lookups unrun, and
                                                                                                                   // the error names statsText27.
                                                                                                                   if (textView27 != null) {
                                                                                                                      id = ResourceIds.statsText28;
                                                                                                                      TextView textView28 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                      // A null here leaves 100 later lookups unrun, and
                                                                                                                      // the error names statsText28.
                                                                                                                      if (textView28 != null) {
                                                                                                                         id = ResourceIds.statsText29;
                                                                                                                         TextView textView29 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                         // A null here leaves 99 later lookups unrun, and the
                                                                                                                         // error names statsText29.
                                                                                                                         if (textView29 != null) {
                                                                                                                            id = ResourceIds.statsText30;
                                                                                                                            TextView textView30 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                            // A null here leaves 98 later lookups unrun, and the
                                                                                                                            // error names statsText30.
                                                                                                                            if (textView30 != null) {
                                                                                                                               id = ResourceIds.statsText31;
                                                                                                                               TextView textView31 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                               // A null here leaves 97 later lookups unrun, and the
                                                                                                                               // error names statsText31.
                                                                                                                               if (textView31 != null) {
                                                                                                                                  id = ResourceIds.statsText32;
                                                                                                                                  TextView textView32 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                  // A null here leaves 96 later lookups unrun, and the
                                                                                                                                  // error names statsText32.
                                                                                                                                  if (textView32 != null) {
                                                                                                                                     id = ResourceIds.statsText33;
                                                                                                                                     TextView textView33 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                     // A null here leaves 95 later lookups unrun, and the
                                                                                                                                     // error names statsText33.
                                                                                                                                     if (textView33 != null) {
                                                                                                                                        id = ResourceIds.statsText34;
                                                                                                                                        TextView textView34 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                        // A null here leaves 94 later lookups unrun, and the
                                                                                                                                        // error names statsText34.
                                                                                                                                        if (textView34 != null) {
                                                                                                                                           id = ResourceIds.statsText35;
                                                                                                                                           TextView textView35 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                           // A null here leaves 93 later lookups unrun, and the
                                                                                                                                           // error names statsText35.
                                                                                                                                           if (textView35 != null) {
                                                                                                                                              id = ResourceIds.statsText36;
                                                                                                                                              TextView textView36 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                              // A null here leaves 92 later lookups unrun, and the
                                                                                                                                              // error names statsText36.
                                                                                                                                              if (textView36 != null) {
                                                                                                                                                 id = ResourceIds.statsText37;
                                                                                                                                                 TextView textView37 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                 // A null here leaves 91 later lookups unrun, and the
                                                                                                                                                 // error names statsText37.
                                                                                                                                                 if (textView37 != null) {
                                                                                                                                                    id = ResourceIds.statsText38;
                                                                                                                                                    TextView textView38 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                    // A null here leaves 90 later lookups unrun, and the
                                                                                                                                                    // error names statsText38.
                                                                                                                                                    if (textView38 != null) {
                                                                                                                                                       id = ResourceIds.statsText39;
                                                                                                                                                       TextView textView39 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                       // A null here leaves 89 later lookups unrun, and the
                                                                                                                                                       // error names statsText39.
                                                                                                                                                       if (textView39 != null) {
                                                                                                                                                          id = ResourceIds.statsText40;
                                                                                                                                                          TextView textView40 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                          // A null here leaves 88 later lookups unrun, and the
                                                                                                                                                          // error names statsText40.
                                                                                                                                                          if (textView40 != null) {
                                                                                                                                                             id = ResourceIds.statsText41;
                                                                                                                                                             TextView textView41 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                             // A null here leaves 87 later lookups unrun, and the
                                                                                                                                                             // error names statsText41.
                                                                                                                                                             if (textView41 != null) {
                                                                                                                                                                id = ResourceIds.statsText42;
                                                                                                                                                                TextView textView42 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                // A null here leaves 86 later lookups unrun, and the
                                                                                                                                                                // error names statsText42.
                                                                                                                                                                if (textView42 != null) {
                                                                                                                                                                   id = ResourceIds.statsText43;
                                                                                                                                                                   TextView textView43 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                   // A null here leaves 85 later lookups unrun, and the
                                                                                                                                                                   // error names statsText43.
                                                                                                                                                                   if (textView43 != null) {
                                                                                                                                                                      id = ResourceIds.statsText44;
                                                                                                                                                                      TextView textView44 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                      // A null here leaves 84 later lookups unrun, and the
                                                                                                                                                                      // error names statsText44.
                                                                                                                                                                      if (textView44 != null) {
                                                                                                                                                                         id = ResourceIds.statsText45;
                                                                                                                                                                         TextView textView45 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                         // A null here leaves 83 later lookups unrun, and the
                                                                                                                                                                         // error names statsText45.
                                                                                                                                                                         if (textView45 != null) {
                                                                                                                                                                            id = ResourceIds.statsText46;
                                                                                                                                                                            TextView textView46 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                            // A null here leaves 82 later lookups unrun, and the
                                                                                                                                                                            // error names statsText46.
                                                                                                                                                                            if (textView46 != null) {
                                                                                                                                                                               id = ResourceIds.statsText47;
                                                                                                                                                                               TextView textView47 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                               // A null here leaves 81 later lookups unrun, and the
                                                                                                                                                                               // error names statsText47.
                                                                                                                                                                               if (textView47 != null) {
                                                                                                                                                                                  id = ResourceIds.statsText48;
                                                                                                                                                                                  TextView textView48 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                  // A null here leaves 80 later lookups unrun, and the
                                                                                                                                                                                  // error names statsText48.
                                                                                                                                                                                  if (textView48 != null) {
                                                                                                                                                                                     id = ResourceIds.statsText49;
                                                                                                                                                                                     TextView textView49 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                     // A null here leaves 79 later lookups unrun, and the
                                                                                                                                                                                     // error names statsText49.
                                                                                                                                                                                     if (textView49 != null) {
                                                                                                                                                                                        id = ResourceIds.statsText50;
                                                                                                                                                                                        TextView textView50 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                        // A null here leaves 78 later lookups unrun, and the
                                                                                                                                                                                        // error names statsText50.
                                                                                                                                                                                        if (textView50 != null) {
                                                                                                                                                                                           id = ResourceIds.statsText51;
                                                                                                                                                                                           TextView textView51 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                           // A null here leaves 77 later lookups unrun, and the
                                                                                                                                                                                           // error names statsText51.
                                                                                                                                                                                           if (textView51 != null) {
                                                                                                                                                                                              id = ResourceIds.statsText52;
                                                                                                                                                                                              TextView textView52 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                              // A null here leaves 76 later lookups unrun, and the
                                                                                                                                                                                              // error names statsText52.
                                                                                                                                                                                              if (textView52 != null) {
                                                                                                                                                                                                 id = ResourceIds.statsText53;
                                                                                                                                                                                                 TextView textView53 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                 // A null here leaves 75 later lookups unrun, and the
                                                                                                                                                                                                 // error names statsText53.
                                                                                                                                                                                                 if (textView53 != null) {
                                                                                                                                                                                                    id = ResourceIds.statsText54;
                                                                                                                                                                                                    TextView textView54 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                    // A null here leaves 74 later lookups unrun, and the
                                                                                                                                                                                                    // error names statsText54.
                                                                                                                                                                                                    if (textView54 != null) {
                                                                                                                                                                                                       id = ResourceIds.statsText55;
                                                                                                                                                                                                       TextView textView55 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                       // A null here leaves 73 later lookups unrun, and the
                                                                                                                                                                                                       // error names statsText55.
                                                                                                                                                                                                       if (textView55 != null) {
                                                                                                                                                                                                          id = ResourceIds.statsText56;
                                                                                                                                                                                                          TextView textView56 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                          // A null here leaves 72 later lookups unrun, and the
                                                                                                                                                                                                          // error names statsText56.
                                                                                                                                                                                                          if (textView56 != null) {
                                                                                                                                                                                                             id = ResourceIds.statsText57;
                                                                                                                                                                                                             TextView textView57 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                             // A null here leaves 71 later lookups unrun, and the
                                                                                                                                                                                                             // error names statsText57.
                                                                                                                                                                                                             if (textView57 != null) {
                                                                                                                                                                                                                id = ResourceIds.statsText58;
                                                                                                                                                                                                                TextView textView58 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                // A null here leaves 70 later lookups unrun, and the
                                                                                                                                                                                                                // error names statsText58.
                                                                                                                                                                                                                if (textView58 != null) {
                                                                                                                                                                                                                   id = ResourceIds.statsText59;
                                                                                                                                                                                                                   TextView textView59 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                   // A null here leaves 69 later lookups unrun, and the
                                                                                                                                                                                                                   // error names statsText59.
                                                                                                                                                                                                                   if (textView59 != null) {
                                                                                                                                                                                                                      id = ResourceIds.statsText60;
                                                                                                                                                                                                                      TextView textView60 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                      // A null here leaves 68 later lookups unrun, and the
                                                                                                                                                                                                                      // error names statsText60.
                                                                                                                                                                                                                      if (textView60 != null) {
                                                                                                                                                                                                                         id = ResourceIds.statsText61;
                                                                                                                                                                                                                         TextView textView61 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                         // A null here leaves 67 later lookups unrun, and the
                                                                                                                                                                                                                         // error names statsText61.
                                                                                                                                                                                                                         if (textView61 != null) {
                                                                                                                                                                                                                            id = ResourceIds.statsText62;
                                                                                                                                                                                                                            TextView textView62 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                            // A null here leaves 66 later lookups unrun, and the
                                                                                                                                                                                                                            // error names statsText62.
                                                                                                                                                                                                                            if (textView62 != null) {
                                                                                                                                                                                                                               id = ResourceIds.statsText63;
                                                                                                                                                                                                                               TextView textView63 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                               // A null here leaves 65 later lookups unrun, and the
                                                                                                                                                                                                                               // error names statsText63.
                                                                                                                                                                                                                               if (textView63 != null) {
                                                                                                                                                                                                                                  id = ResourceIds.statsText64;
                                                                                                                                                                                                                                  TextView textView64 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                  // A null here leaves 64 later lookups unrun, and the
                                                                                                                                                                                                                                  // error names statsText64.
                                                                                                                                                                                                                                  if (textView64 != null) {
                                                                                                                                                                                                                                     id = ResourceIds.statsText65;
                                                                                                                                                                                                                                     TextView textView65 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                     // A null here leaves 63 later lookups unrun, and the
                                                                                                                                                                                                                                     // error names statsText65.
                                                                                                                                                                                                                                     if (textView65 != null) {
                                                                                                                                                                                                                                        id = ResourceIds.statsText66;
                                                                                                                                                                                                                                        TextView textView66 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                        // A null here leaves 62 later lookups unrun, and the
                                                                                                                                                                                                                                        // error names statsText66.
                                                                                                                                                                                                                                        if (textView66 != null) {
                                                                                                                                                                                                                                           id = ResourceIds.statsText67;
                                                                                                                                                                                                                                           TextView textView67 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                           // A null here leaves 61 later lookups unrun, and the
                                                                                                                                                                                                                                           // error names statsText67.
                                                                                                                                                                                                                                           if (textView67 != null) {
                                                                                                                                                                                                                                              id = ResourceIds.statsText68;
                                                                                                                                                                                                                                              TextView textView68 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                              // A null here leaves 60 later lookups unrun, and the
                                                                                                                                                                                                                                              // error names statsText68.
                                                                                                                                                                                                                                              if (textView68 != null) {
                                                                                                                                                                                                                                                 id = ResourceIds.statsText69;
                                                                                                                                                                                                                                                 TextView textView69 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                 // A null here leaves 59 later lookups unrun, and the
                                                                                                                                                                                                                                                 // error names statsText69.
                                                                                                                                                                                                                                                 if (textView69 != null) {
                                                                                                                                                                                                                                                    id = ResourceIds.statsText70;
                                                                                                                                                                                                                                                    TextView textView70 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                    // A null here leaves 58 later lookups unrun, and the
                                                                                                                                                                                                                                                    // error names statsText70.
                                                                                                                                                                                                                                                    if (textView70 != null) {
                                                                                                                                                                                                                                                       id = ResourceIds.statsText71;
                                                                                                                                                                                                                                                       TextView textView71 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                       // A null here leaves 57 later lookups unrun, and the
                                                                                                                                                                                                                                                       // error names statsText71.
                                                                                                                                                                                                                                                       if (textView71 != null) {
                                                                                                                                                                                                                                                          id = ResourceIds.statsText72;
                                                                                                                                                                                                                                                          TextView textView72 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                          // A null here leaves 56 later lookups unrun, and the
                                                                                                                                                                                                                                                          // error names statsText72.
                                                                                                                                                                                                                                                          if (textView72 != null) {
                                                                                                                                                                                                                                                             id = ResourceIds.statsText73;
                                                                                                                                                                                                                                                             TextView textView73 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                             // A null here leaves 55 later lookups unrun, and the
                                                                                                                                                                                                                                                             // error names statsText73.
                                                                                                                                                                                                                                                             if (textView73 != null) {
                                                                                                                                                                                                                                                                id = ResourceIds.statsText74;
                                                                                                                                                                                                                                                                TextView textView74 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                // A null here leaves 54 later lookups unrun, and the
                                                                                                                                                                                                                                                                // error names statsText74.
                                                                                                                                                                                                                                                                if (textView74 != null) {
                                                                                                                                                                                                                                                                   id = ResourceIds.statsText75;
                                                                                                                                                                                                                                                                   TextView textView75 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                   // A null here leaves 53 later lookups unrun, and the
                                                                                                                                                                                                                                                                   // error names statsText75.
                                                                                                                                                                                                                                                                   if (textView75 != null) {
                                                                                                                                                                                                                                                                      id = ResourceIds.statsText76;
                                                                                                                                                                                                                                                                      TextView textView76 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                      // A null here leaves 52 later lookups unrun, and the
                                                                                                                                                                                                                                                                      // error names statsText76.
                                                                                                                                                                                                                                                                      if (textView76 != null) {
                                                                                                                                                                                                                                                                         id = ResourceIds.statsText77;
                                                                                                                                                                                                                                                                         TextView textView77 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                         // A null here leaves 51 later lookups unrun, and the
                                                                                                                                                                                                                                                                         // error names statsText77.
                                                                                                                                                                                                                                                                         if (textView77 != null) {
                                                                                                                                                                                                                                                                            id = ResourceIds.statsText78;
                                                                                                                                                                                                                                                                            TextView textView78 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                            // A null here leaves 50 later lookups unrun, and the
                                                                                                                                                                                                                                                                            // error names statsText78.
                                                                                                                                                                                                                                                                            if (textView78 != null) {
                                                                                                                                                                                                                                                                               id = ResourceIds.statsText79;
                                                                                                                                                                                                                                                                               TextView textView79 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                               // A null here leaves 49 later lookups unrun, and the
                                                                                                                                                                                                                                                                               // error names statsText79.
                                                                                                                                                                                                                                                                               if (textView79 != null) {
                                                                                                                                                                                                                                                                                  id = ResourceIds.statsText80;
                                                                                                                                                                                                                                                                                  TextView textView80 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                  // A null here leaves 48 later lookups unrun, and the
                                                                                                                                                                                                                                                                                  // error names statsText80.
                                                                                                                                                                                                                                                                                  if (textView80 != null) {
                                                                                                                                                                                                                                                                                     id = ResourceIds.statsText81;
                                                                                                                                                                                                                                                                                     TextView textView81 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                     // A null here leaves 47 later lookups unrun, and the
                                                                                                                                                                                                                                                                                     // error names statsText81.
                                                                                                                                                                                                                                                                                     if (textView81 != null) {
                                                                                                                                                                                                                                                                                        id = ResourceIds.statsText82;
                                                                                                                                                                                                                                                                                        TextView textView82 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                        // A null here leaves 46 later lookups unrun, and the
                                                                                                                                                                                                                                                                                        // error names statsText82.
                                                                                                                                                                                                                                                                                        if (textView82 != null) {
                                                                                                                                                                                                                                                                                           id = ResourceIds.statsText83;
                                                                                                                                                                                                                                                                                           TextView textView83 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                           // A null here leaves 45 later lookups unrun, and the
                                                                                                                                                                                                                                                                                           // error names statsText83.
                                                                                                                                                                                                                                                                                           if (textView83 != null) {
                                                                                                                                                                                                                                                                                              id = ResourceIds.statsText84;
                                                                                                                                                                                                                                                                                              TextView textView84 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                              // A null here leaves 44 later lookups unrun, and the
                                                                                                                                                                                                                                                                                              // error names statsText84.
                                                                                                                                                                                                                                                                                              if (textView84 != null) {
                                                                                                                                                                                                                                                                                                 id = ResourceIds.statsText85;
                                                                                                                                                                                                                                                                                                 TextView textView85 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                 // A null here leaves 43 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                 // error names statsText85.
                                                                                                                                                                                                                                                                                                 if (textView85 != null) {
                                                                                                                                                                                                                                                                                                    id = ResourceIds.statsText86;
                                                                                                                                                                                                                                                                                                    TextView textView86 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                    // A null here leaves 42 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                    // error names statsText86.
                                                                                                                                                                                                                                                                                                    if (textView86 != null) {
                                                                                                                                                                                                                                                                                                       id = ResourceIds.statsText87;
                                                                                                                                                                                                                                                                                                       TextView textView87 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                       // A null here leaves 41 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                       // error names statsText87.
                                                                                                                                                                                                                                                                                                       if (textView87 != null) {
                                                                                                                                                                                                                                                                                                          id = ResourceIds.statsText88;
                                                                                                                                                                                                                                                                                                          TextView textView88 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                          // A null here leaves 40 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                          // error names statsText88.
                                                                                                                                                                                                                                                                                                          if (textView88 != null) {
                                                                                                                                                                                                                                                                                                             id = ResourceIds.statsText89;
                                                                                                                                                                                                                                                                                                             TextView textView89 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                             // A null here leaves 39 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                             // error names statsText89.
                                                                                                                                                                                                                                                                                                             if (textView89 != null) {
                                                                                                                                                                                                                                                                                                                id = ResourceIds.statsText90;
                                                                                                                                                                                                                                                                                                                TextView textView90 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                // A null here leaves 38 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                // error names statsText90.
                                                                                                                                                                                                                                                                                                                if (textView90 != null) {
                                                                                                                                                                                                                                                                                                                   id = ResourceIds.statsText91;
                                                                                                                                                                                                                                                                                                                   TextView textView91 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                   // A null here leaves 37 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                   // error names statsText91.
                                                                                                                                                                                                                                                                                                                   if (textView91 != null) {
                                                                                                                                                                                                                                                                                                                      id = ResourceIds.statsText92;
                                                                                                                                                                                                                                                                                                                      TextView textView92 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                      // A null here leaves 36 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                      // error names statsText92.
                                                                                                                                                                                                                                                                                                                      if (textView92 != null) {
                                                                                                                                                                                                                                                                                                                         id = ResourceIds.statsText93;
                                                                                                                                                                                                                                                                                                                         TextView textView93 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                         // A null here leaves 35 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                         // error names statsText93.
                                                                                                                                                                                                                                                                                                                         if (textView93 != null) {
                                                                                                                                                                                                                                                                                                                            id = ResourceIds.statsText94;
                                                                                                                                                                                                                                                                                                                            TextView textView94 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                            // A null here leaves 34 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                            // error names statsText94.
                                                                                                                                                                                                                                                                                                                            if (textView94 != null) {
                                                                                                                                                                                                                                                                                                                               id = ResourceIds.statsText95;
                                                                                                                                                                                                                                                                                                                               TextView textView95 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                               // A null here leaves 33 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                               // error names statsText95.
                                                                                                                                                                                                                                                                                                                               if (textView95 != null) {
                                                                                                                                                                                                                                                                                                                                  id = ResourceIds.statsText96;
                                                                                                                                                                                                                                                                                                                                  TextView textView96 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                  // A null here leaves 32 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                  // error names statsText96.
                                                                                                                                                                                                                                                                                                                                  if (textView96 != null) {
                                                                                                                                                                                                                                                                                                                                     id = ResourceIds.statsText97;
                                                                                                                                                                                                                                                                                                                                     TextView textView97 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                     // A null here leaves 31 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                     // error names statsText97.
                                                                                                                                                                                                                                                                                                                                     if (textView97 != null) {
                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.statsText98;
                                                                                                                                                                                                                                                                                                                                        TextView textView98 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                        // A null here leaves 30 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                        // error names statsText98.
                                                                                                                                                                                                                                                                                                                                        if (textView98 != null) {
                                                                                                                                                                                                                                                                                                                                           id = ResourceIds.statsText99;
                                                                                                                                                                                                                                                                                                                                           TextView textView99 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                           // A null here leaves 29 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                           // error names statsText99.
                                                                                                                                                                                                                                                                                                                                           if (textView99 != null) {
                                                                                                                                                                                                                                                                                                                                              id = ResourceIds.statsText100;
                                                                                                                                                                                                                                                                                                                                              TextView textView100 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                              // A null here leaves 28 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                              // error names statsText100.
                                                                                                                                                                                                                                                                                                                                              if (textView100 != null) {
                                                                                                                                                                                                                                                                                                                                                 id = ResourceIds.statsText101;
                                                                                                                                                                                                                                                                                                                                                 TextView textView101 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                 // A null here leaves 27 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                 // error names statsText101.
                                                                                                                                                                                                                                                                                                                                                 if (textView101 != null) {
                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.statsText102;
                                                                                                                                                                                                                                                                                                                                                    TextView textView102 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    // A null here leaves 26 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                    // error names statsText102.
                                                                                                                                                                                                                                                                                                                                                    if (textView102 != null) {
                                                                                                                                                                                                                                                                                                                                                       id = ResourceIds.statsText103;
                                                                                                                                                                                                                                                                                                                                                       TextView textView103 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                       // A null here leaves 25 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                       // error names statsText103.
                                                                                                                                                                                                                                                                                                                                                       if (textView103 != null) {
                                                                                                                                                                                                                                                                                                                                                          id = ResourceIds.statsText104;
                                                                                                                                                                                                                                                                                                                                                          TextView textView104 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                          // A null here leaves 24 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                          // error names statsText104.
                                                                                                                                                                                                                                                                                                                                                          if (textView104 != null) {
                                                                                                                                                                                                                                                                                                                                                             id = ResourceIds.statsText105;
                                                                                                                                                                                                                                                                                                                                                             TextView textView105 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                             // A null here leaves 23 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                             // error names statsText105.
                                                                                                                                                                                                                                                                                                                                                             if (textView105 != null) {
                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.statsText106;
                                                                                                                                                                                                                                                                                                                                                                TextView textView106 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                // A null here leaves 22 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                // error names statsText106.
                                                                                                                                                                                                                                                                                                                                                                if (textView106 != null) {
                                                                                                                                                                                                                                                                                                                                                                   id = ResourceIds.statsText107;
                                                                                                                                                                                                                                                                                                                                                                   TextView textView107 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                   // A null here leaves 21 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                   // error names statsText107.
                                                                                                                                                                                                                                                                                                                                                                   if (textView107 != null) {
                                                                                                                                                                                                                                                                                                                                                                      id = ResourceIds.statsText108;
                                                                                                                                                                                                                                                                                                                                                                      TextView textView108 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                      // A null here leaves 20 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                      // error names statsText108.
                                                                                                                                                                                                                                                                                                                                                                      if (textView108 != null) {
                                                                                                                                                                                                                                                                                                                                                                         id = ResourceIds.statsText109;
                                                                                                                                                                                                                                                                                                                                                                         TextView textView109 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                         // A null here leaves 19 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                         // error names statsText109.
                                                                                                                                                                                                                                                                                                                                                                         if (textView109 != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.statsText110;
                                                                                                                                                                                                                                                                                                                                                                            TextView textView110 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            // A null here leaves 18 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                            // error names statsText110.
                                                                                                                                                                                                                                                                                                                                                                            if (textView110 != null) {
                                                                                                                                                                                                                                                                                                                                                                               id = ResourceIds.statsText111;
                                                                                                                                                                                                                                                                                                                                                                               TextView textView111 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                               // A null here leaves 17 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                               // error names statsText111.
                                                                                                                                                                                                                                                                                                                                                                               if (textView111 != null) {
                                                                                                                                                                                                                                                                                                                                                                                  id = ResourceIds.statsText112;
                                                                                                                                                                                                                                                                                                                                                                                  TextView textView112 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                  // A null here leaves 16 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                  // error names statsText112.
                                                                                                                                                                                                                                                                                                                                                                                  if (textView112 != null) {
                                                                                                                                                                                                                                                                                                                                                                                     id = ResourceIds.statsText113;
                                                                                                                                                                                                                                                                                                                                                                                     TextView textView113 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                     // A null here leaves 15 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                     // error names statsText113.
                                                                                                                                                                                                                                                                                                                                                                                     if (textView113 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.statsText114;
                                                                                                                                                                                                                                                                                                                                                                                        TextView textView114 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        // A null here leaves 14 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                        // error names statsText114.
                                                                                                                                                                                                                                                                                                                                                                                        if (textView114 != null) {
                                                                                                                                                                                                                                                                                                                                                                                           id = ResourceIds.statsText115;
                                                                                                                                                                                                                                                                                                                                                                                           TextView textView115 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                           // A null here leaves 13 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                           // error names statsText115.
                                                                                                                                                                                                                                                                                                                                                                                           if (textView115 != null) {
                                                                                                                                                                                                                                                                                                                                                                                              id = ResourceIds.statsText116;
                                                                                                                                                                                                                                                                                                                                                                                              TextView textView116 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                              // A null here leaves 12 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                              // error names statsText116.
                                                                                                                                                                                                                                                                                                                                                                                              if (textView116 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                 id = ResourceIds.statsText117;
                                                                                                                                                                                                                                                                                                                                                                                                 TextView textView117 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                 // A null here leaves 11 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                 // error names statsText117.
                                                                                                                                                                                                                                                                                                                                                                                                 if (textView117 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.statsText118;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView textView118 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    // A null here leaves 10 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                    // error names statsText118.
                                                                                                                                                                                                                                                                                                                                                                                                    if (textView118 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                       id = ResourceIds.statsText119;
                                                                                                                                                                                                                                                                                                                                                                                                       TextView textView119 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                       // A null here leaves 9 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                       // error names statsText119.
                                                                                                                                                                                                                                                                                                                                                                                                       if (textView119 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                          id = ResourceIds.statsText120;
                                                                                                                                                                                                                                                                                                                                                                                                          TextView textView120 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                          // A null here leaves 8 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                          // error names statsText120.
                                                                                                                                                                                                                                                                                                                                                                                                          if (textView120 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                             id = ResourceIds.statsText121;
                                                                                                                                                                                                                                                                                                                                                                                                             TextView textView121 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                             // A null here leaves 7 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                             // error names statsText121.
                                                                                                                                                                                                                                                                                                                                                                                                             if (textView121 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.statsText122;
                                                                                                                                                                                                                                                                                                                                                                                                                TextView textView122 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                // A null here leaves 6 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                                // error names statsText122.
                                                                                                                                                                                                                                                                                                                                                                                                                if (textView122 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                   id = ResourceIds.statsText123;
                                                                                                                                                                                                                                                                                                                                                                                                                   TextView textView123 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                   // A null here leaves 5 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                                   // error names statsText123.
                                                                                                                                                                                                                                                                                                                                                                                                                   if (textView123 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                      id = ResourceIds.statsText124;
                                                                                                                                                                                                                                                                                                                                                                                                                      TextView textView124 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                      // A null here leaves 4 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                                      // error names statsText124.
                                                                                                                                                                                                                                                                                                                                                                                                                      if (textView124 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                         id = ResourceIds.statsText125;
                                                                                                                                                                                                                                                                                                                                                                                                                         TextView textView125 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                         // A null here leaves 3 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                                         // error names statsText125.
                                                                                                                                                                                                                                                                                                                                                                                                                         if (textView125 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.statsText126;
                                                                                                                                                                                                                                                                                                                                                                                                                            TextView textView126 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            // A null here leaves 2 later lookups unrun, and the
                                                                                                                                                                                                                                                                                                                                                                                                                            // error names statsText126.
                                                                                                                                                                                                                                                                                                                                                                                                                            if (textView126 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                               id = ResourceIds.statsText127;
                                                                                                                                                                                                                                                                                                                                                                                                                               TextView textView127 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                               // A null here leaves only the statsText128 lookup
                                                                                                                                                                                                                                                                                                                                                                                                                               // unrun, and the error names statsText127.
                                                                                                                                                                                                                                                                                                                                                                                                                               if (textView127 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                  // This is the last reassignment of id; if this
                                                                                                                                                                                                                                                                                                                                                                                                                                  // lookup also succeeds, id is never read again.
                                                                                                                                                                                                                                                                                                                                                                                                                                  id = ResourceIds.statsText128;
                                                                                                                                                                                                                                                                                                                                                                                                                                  TextView textView128 = (TextView)ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                  // This is the last check. Passing it means all 139
                                                                                                                                                                                                                                                                                                                                                                                                                                  // locals are non-null, which is the only route to
                                                                                                                                                                                                                                                                                                                                                                                                                                  // the constructor call below.
                                                                                                                                                                                                                                                                                                                                                                                                                                  if (textView128 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                     // rootView is cast to LinearLayout only here, after
                                                                                                                                                                                                                                                                                                                                                                                                                                     // every lookup has succeeded, so a root of another
                                                                                                                                                                                                                                                                                                                                                                                                                                     // class fails with ClassCastException rather than
                                                                                                                                                                                                                                                                                                                                                                                                                                     // the missing-view message. The arguments must keep
                                                                                                                                                                                                                                                                                                                                                                                                                                     // the constructor's positional order, since many of
                                                                                                                                                                                                                                                                                                                                                                                                                                     // them share a type.
                                                                                                                                                                                                                                                                                                                                                                                                                                     return new StatsTableBinding((LinearLayout) rootView, tableRow1,
                                                                                                                                                                                                                                                                                                                                                                                                                                             tableRow2, tableRow3, table, scrollView, tableRow4, tableRow5,
                                                                                                                                                                                                                                                                                                                                                                                                                                             tableRow6, tableRow7, tableRow8, tableRow9, textView1, textView2,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView3, textView4, textView5, textView6, textView7, textView8,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView9, textView10, textView11, textView12, textView13, textView14,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView15, textView16, textView17, textView18, textView19, textView20,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView21, textView22, textView23, textView24, textView25, textView26,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView27, textView28, textView29, textView30, textView31, textView32,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView33, textView34, textView35, textView36, textView37, textView38,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView39, textView40, textView41, textView42, textView43, textView44,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView45, textView46, textView47, textView48, textView49, textView50,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView51, textView52, textView53, textView54, textView55, textView56,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView57, textView58, textView59, textView60, textView61, textView62,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView63, textView64, textView65, textView66, textView67, textView68,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView69, textView70, textView71, textView72, textView73, textView74,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView75, textView76, textView77, textView78, textView79, textView80,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView81, textView82, textView83, textView84, textView85, textView86,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView87, textView88, textView89, textView90, textView91, textView92,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView93, textView94, textView95, textView96, textView97, textView98,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView99, textView100, textView101, textView102, textView103,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView104, textView105, textView106, textView107, textView108,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView109, textView110, textView111, textView112, textView113,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView114, textView115, textView116, textView117, textView118,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView119, textView120, textView121, textView122, textView123,
                                                                                                                                                                                                                                                                                                                                                                                                                                             textView124, textView125, textView126, textView127, textView128);
                                                                                                                                                                                                                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                                                                                                                                                                                                                               }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                         }
                                                                                                                                                                                                                                                                                                                                                                                                                      }
                                                                                                                                                                                                                                                                                                                                                                                                                   }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                             }
                                                                                                                                                                                                                                                                                                                                                                                                          }
                                                                                                                                                                                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                                                                                                                                                                                              }
                                                                                                                                                                                                                                                                                                                                                                                           }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                                                                                                                                                                               }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                         }
                                                                                                                                                                                                                                                                                                                                                                      }
                                                                                                                                                                                                                                                                                                                                                                   }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                             }
                                                                                                                                                                                                                                                                                                                                                          }
                                                                                                                                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                                                                                                                                              }
                                                                                                                                                                                                                                                                                                                                           }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                                                                                                                               }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                         }
                                                                                                                                                                                                                                                                                                                      }
                                                                                                                                                                                                                                                                                                                   }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                             }
                                                                                                                                                                                                                                                                                                          }
                                                                                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                                                                                              }
                                                                                                                                                                                                                                                                                           }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                                                                               }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                         }
                                                                                                                                                                                                                                                                      }
                                                                                                                                                                                                                                                                   }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                             }
                                                                                                                                                                                                                                                          }
                                                                                                                                                                                                                                                       }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                 }
                                                                                                                                                                                                                                              }
                                                                                                                                                                                                                                           }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                     }
                                                                                                                                                                                                                                  }
                                                                                                                                                                                                                               }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                         }
                                                                                                                                                                                                                      }
                                                                                                                                                                                                                   }
                                                                                                                                                                                                                }
                                                                                                                                                                                                             }
                                                                                                                                                                                                          }
                                                                                                                                                                                                       }
                                                                                                                                                                                                    }
                                                                                                                                                                                                 }
                                                                                                                                                                                              }
                                                                                                                                                                                           }
                                                                                                                                                                                        }
                                                                                                                                                                                     }
                                                                                                                                                                                  }
                                                                                                                                                                               }
                                                                                                                                                                            }
                                                                                                                                                                         }
                                                                                                                                                                      }
                                                                                                                                                                   }
                                                                                                                                                                }
                                                                                                                                                             }
                                                                                                                                                          }
                                                                                                                                                       }
                                                                                                                                                    }
                                                                                                                                                 }
                                                                                                                                              }
                                                                                                                                           }
                                                                                                                                        }
                                                                                                                                     }
                                                                                                                                  }
                                                                                                                               }
                                                                                                                            }
                                                                                                                         }
                                                                                                                      }
                                                                                                                   }
                                                                                                                }
                                                                                                             }
                                                                                                          }
                                                                                                       }
                                                                                                    }
                                                                                                 }
                                                                                              }
                                                                                           }
                                                                                        }
                                                                                     }
                                                                                  }
                                                                               }
                                                                            }
                                                                         }
                                                                      }
                                                                   }
                                                                }
                                                             }
                                                          }
                                                       }
                                                    }
                                                 }
                                              }
                                           }
                                        }
                                     }
                                  }
                               }
                            }
                         }
                      }
                   }
                }
             }
          }
       }
    }
    // This is reached only through a failed null check, because the success path returns above.
    // getResources().getResourceName turns the numeric id held in id into its resource name, and
    // it throws Resources.NotFoundException if the id is unknown to the resources.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding. The message is the
    // fixed prefix joined to the resource name with String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
