/*
 * Renders a report element as a cigar chart of service-level outcomes per service. doRendering
 * builds a SQL query from getSelect, getFrom, getWhere, getGroupBy and getOrderBy and runs it
 * against the repository. Each row goes to processRow, which adds its count into one
 * CigarChartData per service name and type pair. doRendering then rescales those counts to
 * percentages and writes the element header followed by either the CigarChartHelper HTML or a
 * no-data message.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Vector;

import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrRtExcepByServCigElemRend extends SlrRtBaseElemRend {
  /**
   * Positions in each result row; they follow the order in which getSelect appends its columns, so
   * changing one means changing the other.
   */
  private final static int SEL_SERVICE = 0;
  private final static int SEL_SERVICE_TYPE = 1;
  private final static int SEL_ALERT_THRESHOLD = 2;
  private final static int SEL_VIOLATION = 3;
  private final static int SEL_STATUS = 4;
  private final static int SEL_COUNT = 5;
  private final static int NUM_SEL = 6;

  // Cigar chart element indices
  private final static int CIG_NO_THRESHOLD = 1;
  private final static int CIG_NORMAL = 2;
  private final static int CIG_VIOLATION = 3;
  private final static int CIG_FAILURE = 4;
  /**
   * Number of chart segments; the indices above run from 1 up to this value.
   */
  private final static int NUM_CIG_ELEMENTS = 4;

  /**
   * Called to by components to perform rendering.
   *
   * @param inContext report context for accessing report generator and help.
   *
   * @exception oracle.sysman.vt.reporting.RenderingFailureException
   *            If error occurs in rendering.
   */
  public boolean doRendering(ReportContext inContext) throws RenderingFailureException
  {
    super.doRenderingInit(inContext);

    final ReportGenerator reportGenerator = inContext.getReportGenerator();
    reportGenerator.getReportHelper();

    StringBuffer outputHtmlBuf;
    ElementHeader header;

    // Write out the element header
    header = m_elementInfo.getHeader();
    outputHtmlBuf = new StringBuffer(ReportHelper.createHeader(header.getHeaderStr(),
                                                         header.getHeaderLevel()));

    StringBuffer sqlBuf = new StringBuffer();
    sqlBuf.append(getSelect());
    sqlBuf.append(getFrom());
    // Count is the only selected column left out of the group by, so it has to be an aggregate for
    // the query to be valid SQL.
    sqlBuf.append(getWhere(inContext, 2));
    sqlBuf.append(getGroupBy());
    sqlBuf.append(getOrderBy());

    VxxtTRACE.out(sqlBuf.toString());

    try
    {
      String sql = sqlBuf.toString();

      // Each row is an array of strings read through the SEL_ indices.
      String results[][] = reportGenerator.getSessionForRepository().executeQuery(sql);

      Vector plotData = new Vector();
      for(int i = 0; i < results.length; i++)
      {
        processRow(plotData,
                   results[i][SEL_SERVICE],
                   results[i][SEL_SERVICE_TYPE],
                   results[i][SEL_ALERT_THRESHOLD],
                   results[i][SEL_VIOLATION],
                   results[i][SEL_STATUS],
                   results[i][SEL_COUNT]);

        // Free some memory
        for(int j = 0; j < NUM_SEL; j++) {
          // Clearing each row after use lets its strings be garbage-collected while later rows are
          // processed.
          results[i][j] = null;
        }
      }

      // Render the chart
      CigarChartData cd = null;
      float noThresh, normalP, violationP, failureP, total;
      for(int i = 0; i < plotData.size(); i++)
      {
        cd = (CigarChartData)plotData.elementAt(i);
        noThresh = cd.getPctValue(CIG_NO_THRESHOLD);
        normalP  = cd.getPctValue(CIG_NORMAL);
        violationP = cd.getPctValue(CIG_VIOLATION);
        failureP = cd.getPctValue(CIG_FAILURE);

        // Example: counts 2, 5, 2 and 1 give a total of 10 and percentages of 20, 50, 20 and 10.
        total = noThresh + normalP + violationP + failureP;

        noThresh = (noThresh / total) * 100;
        normalP = (normalP / total) * 100;
        violationP = (violationP / total) * 100;
        // Failure takes the remainder, so the four values sum to exactly 100 despite float
        // rounding.
        failureP = 100 - noThresh - normalP - violationP;

        cd.setPctValue(CIG_NO_THRESHOLD, noThresh);
        cd.setPctValue(CIG_NORMAL, normalP);
        cd.setPctValue(CIG_VIOLATION, violationP);
        cd.setPctValue(CIG_FAILURE, failureP);
        // The label shown on the chart comes from the client registry, not from the query.
        cd.setServiceTypeLabel(
          getDisplayTypeName(reportGenerator.getEMClientRegistry(), cd.getServiceType()));
      }

      // Get the html to render the plot
      if(plotData.size() == 0) {
        outputHtmlBuf.append(getNoDataMessage());
      }
      else {
        CigarChartHelper chartHelper = new CigarChartHelper(plotData,
                                                            NUM_CIG_ELEMENTS);
        chartHelper.setDescription(SlrStr.getMessage("6155"));
        // Four entries, one per chart segment, listed in the order of the CIG_ indices.
        chartHelper.setLegendStrings(new String [] {
          SlrStr.getMessage("5479"),
          SlrStr.getMessage("5529"),
          SlrStr.getMessage("5511"),
          SlrStr.getMessage("5478")});

        chartHelper.setElementTypeName(Service().getLabel(false));

        outputHtmlBuf.append(chartHelper.writeHTML(true,
                                                   reportGenerator,
                                                   getNextGifNum()));
      }

      // Output the html
      reportGenerator.writeHTML(outputHtmlBuf.toString());
    }
    catch(Exception e)
    {
      VxxtTRACE.out((Throwable) e);
      throw new RenderingFailureException(e.toString());
    }

    return true;
  }

  /**
   * Groups by every selected column except Count, so each row carries the count for one
   * combination of service, type, threshold, violation and status.
   */
  protected String getGroupBy() {
    StringBuffer groupByStr = new StringBuffer();

    groupByStr.append("\n group by \n");
    groupByStr.append(Service().getColumn());
    groupByStr.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
    groupByStr.append(new StringBuffer(",\n").append(AlertThreshold().getColumn()).toString());
    groupByStr.append(new StringBuffer(",\n").append(Violation().getColumn()).toString());
    groupByStr.append(new StringBuffer(",\n").append(Status().getColumn()).toString());

    return groupByStr.toString();
  }

  /**
   * The same columns as the group by; the sort fixes the order in which services first reach
   * processRow, and therefore their order in plotData and on the chart.
   */
  protected String getOrderBy() {
    StringBuffer orderByStr = new StringBuffer();

    orderByStr.append("\n order by \n");
    orderByStr.append(Service().getColumn());
    orderByStr.append(new StringBuffer(",\n").append(ServiceType().getColumn()).toString());
    orderByStr.append(new StringBuffer(",\n").append(AlertThreshold().getColumn()).toString());
    orderByStr.append(new StringBuffer(",\n").append(Violation().getColumn()).toString());
    orderByStr.append(new StringBuffer(",\n").append(Status().getColumn()).toString());

    return orderByStr.toString();
  }

  protected String getSelect() {
    StringBuffer selectStr = new StringBuffer();

    selectStr.append("select \n");
    selectStr.append(Service().getSelect());
    selectStr.append(new StringBuffer(",\n").append(ServiceType().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(AlertThreshold().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(Violation().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(Status().getSelect()).toString());
    selectStr.append(new StringBuffer(",\n").append(Count().getSelect()).toString());

    return selectStr.toString();
  }

  /**
   * Adds one row's count to the segment chosen by status, threshold and violation, and creates the
   * service's chart data the first time that service appears.
   */
  protected void processRow(Vector plotData,
                            String s, String smt, String t,
                            String v, String stat, String cStr) {
    int i;
    CigarChartData cd = null;
    // Find the correct chart data object to attatch this point to
    for(i = 0; i < plotData.size(); i++) {
      cd = (CigarChartData)plotData.elementAt(i);
      if(cd.getServiceName().equals(s) && cd.getServiceType().equals(smt)) {
        break;
      }
      else {
        cd = null;
      }
    }
    // No match found. Create a new chart data object
    if(cd == null) {
      cd = new CigarChartData(NUM_CIG_ELEMENTS);
      cd.setServiceName(s);
      cd.setServiceType(smt);
      plotData.addElement(cd);
    }
    // A non-numeric count throws NumberFormatException, which doRendering reports as a rendering
    // failure.
    int statusCount = Integer.parseInt(cStr);
    // Status "0" counts as failure
    if(stat.equals("0")) {
      cd.setPctValue(CIG_FAILURE,
                     statusCount + cd.getPctValue(CIG_FAILURE));
    }
    else {
      // Check for no threshold
      if(Integer.parseInt(t) == 0) {
        cd.setPctValue(CIG_NO_THRESHOLD,
          statusCount + cd.getPctValue(CIG_NO_THRESHOLD));
      }
      else {
        // Non-violation
        if(v.equals("1")) {
          cd.setPctValue(CIG_NORMAL,
            statusCount + cd.getPctValue(CIG_NORMAL));
        }
        // Violation
        if(v.equals("3")) {
          cd.setPctValue(CIG_VIOLATION,
            statusCount + cd.getPctValue(CIG_VIOLATION));
        }
      }
    }
  }
}
