/*
 * Maps numeric keys to classpath image paths for the reports screens through a ListResourceBundle,
 * returning each path as a plain string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtReportsImg extends ListResourceBundle implements VtReportsImgID
{
  /**
   * Keys 1003 to 1005 have no row, so looking them up here throws MissingResourceException unless
   * a parent bundle supplies them.
   */
  static final Object[][] contents =
  {
    {"1000",   "/oracle/sysman/vt/reports/images/unchecked.gif" },
    {"1001",  "/oracle/sysman/vt/reports/images/checked.gif" },
    {"1002",  "/oracle/sysman/vt/reports/images/partial.gif" },
    {"1006",  "/oracle/sysman/vt/reports/images/manageTemplates.gif" },
    {"1007",  "/oracle/sysman/vt/reports/images/saveTemplate.gif" }

  };

  // ---------------------------------------------------------------------
  /**
   * Returns the array that contains the image paths.
   */
  public Object[][] getContents()
  {
    return contents;
  }

} // VtReportsImg
