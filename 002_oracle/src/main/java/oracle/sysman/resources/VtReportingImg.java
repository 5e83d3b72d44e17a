/*
 * Maps numeric keys to image locations for the reporting screens through a ListResourceBundle,
 * where each value is a path string rather than a loaded image.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtReportingImg extends ListResourceBundle implements VtReportingImgID
{
  /**
   * Paths begin with '/', which Class.getResource reads as rooted at the classpath rather than
   * relative to a class's package.
   */
  static final Object[][] contents =
  {
    {"1000",   "/oracle/sysman/vt/reporting/images/published.gif" },
    {"1001",  "/oracle/sysman/vt/reporting/images/scheduled.gif" },
    {"1002",  "/oracle/sysman/vt/reporting/images/unpublished.gif" },
    {"1003",  "/oracle/sysman/vt/reporting/images/folder.gif" },
    {"1004",  "/oracle/sysman/vt/reporting/images/emgr.gif" },
    {"1005",  "/oracle/sysman/vt/reporting/images/reports.gif" },
    { "1006", "/oracle/sysman/vt/reporting/images/subreports.gif" },
    { "1007", "/oracle/sysman/vtx/images/Info-whi-Tr.gif" }

  };

  // ---------------------------------------------------------------------
  /**
   * Returns the array that contains the image paths.
   */
  public Object[][] getContents()
  {
    return contents;
  }

} // VtReportingImg
