package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides English message strings to user interfaces
 *
 */

public class VnnMsg extends ListResourceBundle implements VnnMsgID
{
  /**
   * Object array that has messages for translation
   */
  static final Object[][] contents =
  {
    { "2000",    "Modem line is in use." },
    { "2001",    "Carrier does not exist." },
    { "2002",    "Carrier already exists." },
    { "2003",    "The PIN number is invalid." },
    { "2004",    "The carrier has been deleted." },
    { "2005",    "The carrier object is busy." }
  };
  
  /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   *
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so a caller that writes into it changes the texts
    // for every instance.
    return contents;
  }
  
}
