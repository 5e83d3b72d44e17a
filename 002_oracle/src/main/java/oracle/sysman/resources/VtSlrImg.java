/*
 * Maps numeric keys to classpath image paths for the slr screens as a ListResourceBundle,
 * returning each path as a plain string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtSlrImg extends ListResourceBundle implements VtSlrImgID
{
  /**
   * Key 1001 is followed directly by 1011, so lookups of 1002 to 1010 find no row and throw
   * MissingResourceException unless a parent bundle supplies them. Every path here starts with
   * '/'.
   */
  static final Object[][] contents =
  {
    {"1001",   "/oracle/sysman/vt/slr/images/WelcomePage.gif" },
    {"1011",  "/oracle/sysman/vt/slr/images/ReportPage.gif" },
    {"1012",  "/oracle/sysman/vt/slr/images/ServicesPage.gif" },
    {"1013",  "/oracle/sysman/vt/slr/images/PeriodPage.gif" },
    {"1014",  "/oracle/sysman/vt/slr/images/OptionsPage.gif" },
    {"1015",  "/oracle/sysman/vt/slr/images/SummaryPage.gif" },
    {"1016",  "/oracle/sysman/vt/slr/images/SlrLargeIcon.gif" },
    {"1017",  "/oracle/sysman/vt/slr/images/SlrSmallIcon.gif" },
    {"1018",  "/oracle/sysman/vt/slr/images/Logon.gif" },
    {"1019",  "/oracle/sysman/vt/slr/images/TableChart.gif" },
    {"1020",  "/oracle/sysman/vt/slr/images/BarChart.gif" },
    {"1021",  "/oracle/sysman/vt/slr/images/UDChart.gif" },
    {"1022",  "/oracle/sysman/vt/slr/images/TimeSeriesChart.gif" } 
  };

  // ---------------------------------------------------------------------
  /**
   * Returns the array that contains the image paths.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, whose rows the library copies into its own map on the first
    // lookup.
    return contents;
  }

} // VtSlrImg
