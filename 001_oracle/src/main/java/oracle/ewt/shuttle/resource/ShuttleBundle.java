package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

/**
 * The shuttle's button labels. Their text stands nowhere in the tree, so each key is its own
 * label, as the programs show a message's id where its text is missing.
 */
public class ShuttleBundle extends ListResourceBundle
{
  /**
   * Each row is a key followed by its value; the bundle's lookups read this table.
   */
  static final Object contents[][] = {
    { "MOVE", "MOVE" },
    { "MOVE_ALL", "MOVE_ALL" },
    { "REMOVE", "REMOVE" },
    { "REMOVE_ALL", "REMOVE_ALL" },
    { "COPY", "COPY" },
    { "COPY_ALL", "COPY_ALL" }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
