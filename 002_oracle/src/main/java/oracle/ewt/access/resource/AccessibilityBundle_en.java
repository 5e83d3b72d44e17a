/*
 * Holds the English accessibility names, descriptions and action labels for widgets such as spread
 * tables, pivot grids, trees, color palettes and date editors. ResourceBundle.getBundle selects
 * this class for English locales by its _en suffix, then looks up text by key in the pairs that
 * getContents returns. Many values are MessageFormat patterns that the caller fills with row,
 * column, level or color values.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so ResourceBundle.getBundle uses the implicit public no-argument one
 * to create the bundle.
 */
public class AccessibilityBundle_en extends ListResourceBundle
{
  /**
   * Keys mix dotted widget-prefixed names such as "SPREADTABLE.ROW" with lowercase ones such as
   * "spinbox", and lookups must match them exactly. The four BIGCELL keys differ only in singular
   * or plural wording, so the key chosen has to agree with the counts:
   * "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW" with ("A1", 3, 2) gives "A1 spans 3 columns and 2
   * rows". In "COLORPALETTE.TOOLTIP" the integer style prints whole numbers, so (255, 128, 0)
   * gives "Red value 255 Green value 128 Blue value 0".
   */
  static final Object contents[][] = {
    {  "REORDER_DOWN",                "Reorder Item Down" },
    {  "TOGGLE_MINIMIZED",            "Toggle Minimized" },
    {  "CLOSE_WINDOW",                "Close Window" },
    {  "NAVIGATE_LEFT",               "Navigate Left" },
    {  "SPREADTABLE.COLUMN",          "Column {0}" },
    {  "INCREMENT",                   "Increment" },
    {  "PIVOT_GRID",                  "data table" },
    {  "REORDER_UP",                  "Reorder Item Up" },
    {  "COLUMN_PIVOT_HEADER.HEADER",  "x axis level selector" },
    {  "DTREEITEM_LEVEL_TYPE_LABEL",  "Level {0} {1} {2}" },
    {  "SECOND",                      "Second" },
    {  "TABBAR.MENU_NAME",            "Pick a tab" },
    {  "MONTH",                       "Month" },
    {  "PIVOT_HEADER.NAMED_LEVEL",    "level {0}" },
    {  "ROW_PIVOT_HEADER",            "y axis table" },
    {  "fontchooser",                 "font chooser" },
    {  "statusbar",                   "status bar" },
    {  "BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW", "{0} spans {1} columns and {2} row" },
    {  "PIVOT_GRID.ROW_HEADER",       "vertical selector for data grid" },
    {  "SELECT_ALL",                  "Select All" },
    {  "DECREMENT",                   "Decrement" },
    {  "ACTIVATE",                    "Activate" },
    {  "SPREADTABLE.NULL_CELL_BOTH",  "{0} {1} cell value null" },
    {  "DAY_OF_WEEK",                 "Day Of Week" },
    {  "HOUR_OF_DAY",                 "Hour" },
    {  "SPREADTABLE.FULL_CELL_NAME",  "{0} {1} Cell value {2}" },
    {  "SPREADTABLE.NULL_CELL_ROW",   "{0} cell value null" },
    {  "ROW_PIVOT_HEADER.HEADER",     "y axis level selector" },
    {  "SPREADTABLE.ROW",             "Row {0}" },
    {  "CANCEL_EDIT",                 "Cancel Edit" },
    {  "TOGGLE_MAXIMIZED",            "Toggle Maximized" },
    {  "MILLISECOND",                 "Millisecond" },
    {  "dateeditor",                  "date time editor" },
    {  "EMPTY_CELL",                  "Null" },
    {  "COLORPALETTE.NO_COLOR",       "No Color" },
    {  "BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW", "{0} spans {1} column and {2} row" },
    {  "PIVOT_HEADER.IS_DRILLABLE",   "{0} is drillable" },
    {  "COLUMN_PIVOT_HEADER",         "x axis table" },
    {  "SPREADTABLE.NULL_CELL_COLUMN", "{0} cell value null" },
    {  "HEADER.COLUMN",               "{0} Column Header" },
    {  "ROW_PIVOT_HEADER.GRID",       "y axis data points and items" },
    {  "HEADER.ROW",                  "{0} Row Header" },
    {  "YEAR",                        "Year" },
    {  "COLLAPSE",                    "Collapse" },
    {  "DAY_OF_MONTH",                "Day" },
    {  "SPREADTABLE.ROWONLY_CELL_NAME", "{0} Cell value {1}" },
    {  "TOGGLE_SELECTED",             "Toggle Selected" },
    {  "COLORPALETTE.TOOLTIP",        "Red value {0,number,integer} Green value {1,number,integer} Blue value {2,number,integer}" },
    {  "UNKNOWN",                     "Unknown" },
    {  "PIVOT_GRID.COLUMN_HEADER",    "horizontal selector for data grid" },
    {  "SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} Cell value {1}" },
    {  "PIVOT_HEADER.IS_COLLAPSABLE", "{0} is collapsable" },
    {  "spinbox",                     "spin box" },
    {  "DTREEITEM_LEVEL_LABEL",       "Level {0} {1}" },
    {  "EDIT",                        "Edit" },
    {  "CLICK",                       "Click" },
    {  "groupbox",                    "group box" },
    {  "COMMIT_EDIT",                 "Commit Edit" },
    {  "NAVIGATE_RIGHT",              "Navigate Right" },
    {  "GRID_IMAGE",                  "Image" },
    {  "MINUTE",                      "Minute" },
    {  "TOGGLE_DROP_DOWN",            "Toggle Drop Down" },
    {  "COLUMN_PIVOT_HEADER.GRID",    "x axis data points and items" },
    {  "TOGGLE_EXPAND",               "Toggle Expand" },
    {  "BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} spans {1} columns and {2} rows" },
    {  "PIVOT_GRID.GRID",             "data grid" },
    {  "DIRECTORY_DIALOG.FOLDER",     "Folder" },
    {  "AM_PM",                       "AM/PM" },
    {  "ZONE_OFFSET",                 "Time Zone" },
    {  "BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} spans {1} column and {2} rows" },
    {  "DRILL",                       "Drill" }
  }; 

  /** Return the contents array */
  public Object[][] getContents()
  {
    // The same static array comes back on every call. ListResourceBundle builds its key index from
    // it on the first lookup, so a key that is not listed here falls through to any parent bundle
    // before getString throws MissingResourceException.
    return contents;
  }
}
