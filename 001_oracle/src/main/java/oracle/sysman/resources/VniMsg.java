package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The base bundle of the agent interface (Vni) messages.
 */
public class VniMsg extends ListResourceBundle
{
  /**
   * With no entries, isValidMessage always returns false.
   */
  static final Object[][] contents = {};

  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Tells whether the id is a key of this bundle.
   */
  public static boolean isValidMessage(String id)
  {
    // This is a linear search by equals. A null id returns false, but a null key would throw.
    for (int i = 0; i < contents.length; i++)
      if (contents[i][0].equals(id))
        return true;
    return false;
  }
}
