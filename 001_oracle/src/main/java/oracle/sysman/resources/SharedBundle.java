package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The base of the shared labels, of which only the zh_CN copy stands in the tree: each of its
 * keys is its own label, as the programs show a message's id where its text is missing.
 */
public class SharedBundle extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  /**
   * Each value must stay equal to its key, for example "ADD..." maps to "ADD...", because the key
   * itself is what the user sees.
   */
  static final Object[][] contents =
  {
    { "OK",                  "OK" },
    { "AVAILABLE_TABLES",    "AVAILABLE_TABLES" },
    { "AVAILABLE_COLUMNS",   "AVAILABLE_COLUMNS" },
    { "DELETE",              "DELETE" },
    { "SELECTED_TABLES",     "SELECTED_TABLES" },
    { "UNTITLED",            "UNTITLED" },
    { "SELECTED_COLUMNS",    "SELECTED_COLUMNS" },
    { "NEW",                 "NEW" },
    { "ADD",                 "ADD" },
    { "REMOVE",              "REMOVE" },
    { "EDIT",                "EDIT" },
    { "ADD...",              "ADD..." },
  };
}
