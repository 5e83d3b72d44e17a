package oracle.sysman.vtm;

import java.awt.Component;
import java.io.FileOutputStream;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class creates a report for all the display frames whose users
 * have selected the report option.
 */
public class VtmDisplayReporter {
  /**
   * Creates a report for all the VtmChartPanel objects contained in the panels
   * vector.
   * The report will contain only the data point(s) selected by the user
   * @param panels a Vector containing the all the VtmChartPanel objects
   * @param title the title of the report.
   * @param description the description of the report.
   * @param targetName the name of the target on whose behalf this report is
   * produced
   * @param targetType the type of the target on whose behalf this report is
   * produced
   * @param detailed boolean value that indicates whether or not the user wants
   * a detailed report.
   */
  public static void createReport(Vector panels, String title,
                                  String description, String targetName,
                                  String targetType, boolean detailed){

      // Milliseconds cut to an int, so the stamp can be negative; it only needs to make file names
      // differ between runs.
      String timeStamp = Integer.toString((int)System.currentTimeMillis());
      int numPanels = panels.size();

      boolean singleReport = true;
      // First we should check if all the charts have been marked as to be
      // reported.
      for (int i = 0; i < numPanels; i++) {
        VtmChartPanel cp = (VtmChartPanel)panels.elementAt(i);
        if (!cp.isReportReady()) {
          String msg = null;
          if (detailed) {
            msg = VtmMessage.formatMessage("2003"); // unmarked detailed report.
          }
          else {
            msg = VtmMessage.formatMessage("2004"); // unmarked summary report.
          }

          // Assumes at least one panel; an empty vector would fail here only if some panel were
          // unmarked, and skips this otherwise.
          new VtdMessageBox(getFrame(panels.elementAt(0)), msg,
                            false, 2056);

          return;
        }
      }

      String fileSeparator = System.getProperty("file.separator");
      // Read as a system property, not an environment variable; if it is missing, the endsWith
      // call below throws and nothing reaches the catch.
      String home = System.getProperty("ORACLE_HOME");
      
      // Make sure ORACLE_HOME ends with a separator
      if (!home.endsWith(fileSeparator))
        home = home + fileSeparator;
      

      String reportPathPrefix = home + "sysman" + fileSeparator +
                                "report" + fileSeparator +
                                "performance" + fileSeparator;

      String filename = "ChartReport_" + timeStamp + ".html";

      FileOutputStream summaryReport = null;

      try {

        // Print a summary report in HTML and then _all_ charts at the end of
        // this summary report.

        if (numPanels > 1) {
          singleReport = false;
          summaryReport = reportSummaryGenHeader(targetName, targetType, title,
                                        description, reportPathPrefix, filename,
                                        (VtmChartPanel)panels.elementAt(0));
        }

        // If more than one chart, put links to the charts in the summary
        // report.
        if (numPanels > 1) {
          reportLine(summaryReport, "<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");

          // Table displaying Links for all charts.
          reportLine(summaryReport, "<table width=600 border=0 cellpadding=2>\n");
          // Loop through the panels.
          for (int i = 0; i < numPanels; i++) {
            VtmChartPanel cp = (VtmChartPanel)panels.elementAt(i);

            // Puts two links in each table row: a row opens on even indexes and closes on odd
            // ones.
            if (i % 2 == 0)
              reportLine(summaryReport, "<TR>\n");

            reportLine(summaryReport, "<TD><font size=2><a href=\"#" + i + "\">" + cp.getChartRuntimeData().getTitle() + "</a></TD>\n");

            if (i % 2 == 1)
              reportLine(summaryReport, "</TR>\n");
          }

          reportLine(summaryReport, "<tr><td colspan=3><hr></td></tr>\n");
          reportLine(summaryReport, "</TABLE>\n");  // End of table
          reportLine(summaryReport, "</BODY>\n");
        }

        // Now report each chart.
        for (int i = 0; i < numPanels; i++) {
          VtmChartPanel cp = (VtmChartPanel)panels.elementAt(i);
          if (numPanels > 1)
            reportLine(summaryReport, "<A NAME=\"" + i + "\">\n");

          cp.reportChart(timeStamp, i, reportPathPrefix, filename, summaryReport, singleReport);

        }

        if (numPanels > 1) {
          reportSummaryGenTail(summaryReport);
        }

        String reportURL = reportPathPrefix + filename;
        String msg = VtmMessage.getMessage("6714", new String[] { reportURL });
        int result = Vtd.MessageBox(getFrame(panels.elementAt(0)), msg,
                                    4864);
        // Result 10 means the user declined to open the report in a browser.
        if (result == 10)
          return;

        // display the report in the browser.
        String install = "file:///";
        VtdBrowser browser = new VtdBrowser();
        browser.gotoLocation(install + reportURL);

      }
      catch(Throwable th) {
        // Any error during writing is shown against the first panel's frame; the summary stream is
        // not closed on this path.
        VtdUtil.displayErrorBox(getFrame(panels.elementAt(0)), th);
      }
  }// createReport() method complete.

  /**
   * Creates a report for the chart data contained in the
   * <code>VtmReportInfoInterface</code> object.
   * The report will contain only the data point(s) selected by the user
   * @param vrii <code>VtmReportInfoInterface</code> object containing the
   * data for which the report needs to be produced.
   */
  public static void createReport(VtmReportInfoInterface vrii) {
        createReport(vrii.getChartList(), vrii.getReportTitle(),
                     vrii.getChartDescription(), vrii.getTargetName(),
                     vrii.getTargetType(), true);
  }

  /**
   * Creates a graphical report containing the data contained in the chart
   * panel vcp.
   * @param vcp Chart panel object containing the data to be reported.
   */
  public static void createSingleChartReport(VtmChartPanel vcp) {
    Vector panels = new Vector(1);
    panels.addElement(vcp);

    createReport(panels, null/*title*/, null/*description*/, null/*target name*/,
                 null/*target type*/, true /*detailed*/);
  }

  //----------------------------------------------------------------------------
  //
  //  Private Methods
  //
  //----------------------------------------------------------------------------

  private static BufferedFrame getFrame(Object obj){
     // Falls back to a fresh frame when the panel is not inside one, so dialogs still have a
     // parent.
     BufferedFrame frame = (BufferedFrame)WindowUtils.parentFrame((Component)obj);
     if ( frame == null )
       frame = new BufferedFrame();
     return frame;
  }

  private static void reportLine(
                                 FileOutputStream summaryReport,
                                 String text
                                 ) throws Exception {
    StringBuffer buffer = new StringBuffer(text);

    reportLine(summaryReport, buffer);
  }

  private static void reportLine(
                                 FileOutputStream summaryReport,
                                 StringBuffer buffer
                                 ) throws Exception {
    // Every line gets an extra newline, even text that already ends in one; getBytes uses the
    // platform default charset.
    buffer.append("\n");

    summaryReport.write(new String(buffer).getBytes());
  }

  /**
   * method to print report header.
   */
  private static FileOutputStream reportSummaryGenHeader(
                                      String targetName,
                                      String targetType,
                                      String title,
                                      String description,
                                      String reportPathPrefix,
                                      String filename,
                                      VtmChartPanel cp) throws Exception {
    String summaryReportPath = reportPathPrefix + filename;
    // Creates or truncates the summary file; the caller owns it, and reportSummaryGenTail closes
    // it.
    FileOutputStream summaryReport = new FileOutputStream(summaryReportPath);

    reportLine(summaryReport,"<HTML>\n");
  
    reportLine(summaryReport,
              ReportGenerator.generateHeader(description, ReportGenerator.PERSONAL, false));

    reportLine(summaryReport, cp.getTargetHeader(targetName, targetType));

    return summaryReport;
  }

  /**
   * method to print report tail.
   */
  private static void reportSummaryGenTail(FileOutputStream summaryReport) throws Exception {
    reportLine(summaryReport,
              ReportGenerator.generateFooter(ReportGenerator.PERSONAL));

    reportLine(summaryReport,"</HTML>");

    summaryReport.flush();
    summaryReport.close();
  }

}
