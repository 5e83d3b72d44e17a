package oracle.sysman.vtm;

import java.util.Vector;

/**
 * Supplies the information needed to build a charts report.
 */
public interface VtmReportInfoInterface
{
  public String getReportTitle();

  /**
   * The Vector holds the charts the report covers.
   */
  public Vector getChartList();

  public String getTargetName();

  public String getTargetType();

  public String getChartDescription();
}
