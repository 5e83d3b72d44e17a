/*
 * Holds launcher usage and error texts, about-box strings and history-panel labels for
 * ListResourceBundle lookup by string key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg extends ListResourceBundle implements VtxMsgID
{
  /**
   * Key 2000 embeds escaped double quotes, so formatting it with {0}="foo" yields: The application
   * "foo" is not installed. Key 2007 formatted with 1 and 10 reads "Value must be between 1 and
   * 10." The comma after the last row adds no entry.
   */
  static final Object[][] contents =
  {
    {"2000", "The application \"{0}\" is not installed."},
    {"2001", "Invalid registry entries. Please check your registry entries for this application."},
    {"2002", "Error reading from the Oracle Enterprise Manager client registry. Please check your registry entries."},
    {"2003", "Error accessing the Oracle Enterprise Manager client registry. Please make sure it is accessible."},
    {"2004", "Cannot launch application {0}"},
    {"2005", "Usage: oemapp <application name>"},
    {"2006", "The installed applications are: {0}"},
    {"2007", "Value must be between {0} and {1}."},
    {"2008", "Value must be greater than or equal to {0}."},
    
    {"3001", "Oracle (R) Enterprise Manager"},
    {"3002", "Version"},
    {"3003", "#01"},
    {"3004", "Copyright \u00a9 1998, 2002, Oracle Corporation."},
    {"3005", "All rights reserved."},
    
    {"3006", "Clear All History"},
    {"3007", "Refresh History"},

    {"3100", "Show History"},
    {"3101", "Show History:"},
    {"3102", "Get"},
    {"3103", "Close"},
    {"3200", "NONE"},
    {"3201", "Cancel"},
    {"3300", "Details:"},
    {"3301", "sec(s)"},
  };
  
  public Object[][] getContents() {
    return contents;
  }
}
