/*
 * Supplies the English display text for a database query and view-building interface as a
 * ListResourceBundle: on the first lookup the ResourceBundle machinery reads the pairs from
 * getContents, then getString answers by key. Several values are MessageFormat patterns with {0}
 * or {1} slots that a caller fills in before showing them.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle extends ListResourceBundle
{

  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs in order to create the
   * bundle by reflection.
   */
  public DBUIBundle()
  {
  }

  public Object[][] getContents()
  {
    // The static array itself is returned, so every instance of this bundle shares one table.
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and keys are matched exactly and case-sensitively; a
   * duplicate key would leave only one of its values reachable. Patterns are filled with
   * MessageFormat: for example, "QUERYBUILDER.TABLE_ALIAS" with arguments "EMP" and "E" gives "EMP
   * as E". "NOT_EQUAL" holds the Unicode not-equal sign rather than "!=".
   */
  static final Object contents[][] = {
     {"TEXT_DOES_NOT_START_WITH", "doesn't start with"},
     {"TEXT_CONTAINS", "contains"},
     {"TABLENAME", "Table Name"},
     {"TEXT_ENDS_WITH", "ends with"},
     {"DEFAULTVALUE", "Default Value"},
     {"GREATER_OR_EQUAL", ">="},
     {"TEXT_STARTS_WITH", "starts with"},
     {"WIDTH", "Width"},
     {"VIEWBUILDER.DELETE_OUTER_JOIN", "Remove outer join from {0} to"},
     {"SQL", "Show S&QL"},
     {"CREATE_NOT", "Perform NOT"},
     {"NOT_EQUAL", "\u2260"},
     {"CREATE_AND", "Insert AND"},
     {"BETWEEN", "Between"},
     {"GREATER", ">"},
     {"FILTER", "Filter:"},
     {"LESS", "<"},
     {"HEADER.ASCEND", "Ascending"},
     {"DELETE", "Delete"},
     {"ACTIVATE", "Activate Filter"},
     {"CHANGE_TO_AND", "Change to AND"},
     {"QUERYBUILDER.TABLE_ALIAS", "{0} as {1}"},
     {"AND", "and"},
     {"LESS_OR_EQUAL", "<="},
     {"CREATE_OR", "Insert OR"},
     {"DATATYPE", "Data Type"},
     {"CONSTRAINTBUILDER", "Create &Where Clause"},
     {"ACTIVE", "Filter Active"},
     {"OK", "OK"},
     {"REMOVE_OR", "Remove OR"},
     {"REMOVE_AND", "Remove AND"},
     {"DISPLAYNAME", "Display Name"},
     {"COLLAPSE", "Collapse"},
     {"SIMPLIFY", "Simplify"},
     {"HEADER.MENU_STRING", "Filter based on {0}..."},
     {"EQUAL", "="},
     {"IS_NULL", "Is NULL"},
     {"VIEWBUILDER.CREATE_OUTER_JOIN", "Create outer join from {0} to"},
     {"NAME", "Name"},
     {"EXPAND", "Expand"},
     {"VIEWBUILDER.LINK_TO", "Link {0} to"},
     {"CANCEL", "Cancel"},
     {"NULLALLOWED", "Allows Null"},
     {"COLUMNCOMPONENT", "Edit &attributes"},
     {"TEXT_DOES_NOT_END_WITH", "doesn't end with"},
     {"SHOW_RELATED_TABLES", "Show Related Tables"},
     {"CHANGE_TO_OR", "Change to OR"},
     {"IS_NOT_NULL", "Is NOT NULL"},
     {"HEADER.DESCEND", "Descending"},
     {"NOT_BETWEEN", "NOT Between"},
     {"VIEWBUILDER.DELETE_LINK", "Delete link from {0} to"},
     {"RESULTS", "View &Results"},
     {"ADD_CONSTRAINT", "Add Condition"},
     {"HIDE_RELATED_TABLES", "Hide Related Tables"},
     {"VIEWBUILDER", "Select &Columns"},
     {"VISIBLE", "Is Visible"},
     {"TEXT_DOES_NOT_CONTAIN", "doesn't contain"},
     {"HEADER.SORT", "Sort"},
     {"OPTIONS", "&Options"}
  };


}
