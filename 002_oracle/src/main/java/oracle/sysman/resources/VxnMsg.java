/*
 * Maps numeric string keys to English error texts for the naming service, served through the
 * standard ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// VxnMsg is a resource bundle with error messages for the naming service
public class VxnMsg extends ListResourceBundle implements VxnMsgID
{
  /**
   * Keys run from 1000 to 1008. The {0} in 1002 stands for the port number and is filled in by
   * whoever formats the string.
   */
  static final Object[][] contents =
  {
    {"1000",
      "oem.BootHost must be IP address of bootstrap host"},
    {"1001",
      "oem.BootPort must be a valid number"},
    {"1002",
      "Boot service could not bind to port {0}. Socket may be occupied."},
    {"1003",
      "Could not create server socket"},
    {"1004",
      "oem.BootHost property is missing."},
    {"1005",
      "oem.BootPort property is missing."},
    {"1006",
      "Security exception accessing property oem.BootHost, and no such applet parameter was found."},
    {"1007", "Naming service was not found."},
    {"1008", "Unrecoverable error reading naming service persistence file."},
  };

  /**
   * Returns the shared static array itself, which ListResourceBundle reads to build its key map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
