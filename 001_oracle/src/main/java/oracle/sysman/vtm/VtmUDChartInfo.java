package oracle.sysman.vtm;

/**
 * Chart Info for User Defined Advisor chart
 **/

public class VtmUDChartInfo
{

  private long m_refID;
  private String m_chartLabel;
  private String m_sqlStatement;

  /**
   * Values are stored as given, and null label or statement are kept.
   */
  public VtmUDChartInfo(long refID, String chartLabel, String sqlStatement)
  {
    setChartLabel(chartLabel);
    setRefID(refID);
    setSqlStatement(sqlStatement);
  }

  /**
   * Get the chart label text
   *
   * @see #setChartLabel
   **/
  public String getChartLabel()
  {
    return m_chartLabel;
  }

  /**
   * Get the reference ID for the chart.
   *
   * @see #setRefID
   **/
  public long getRefID()
  {
    return m_refID;
  }

  /**
   * Get the sql statement for this chart
   *
   * @see #setSqlStatement
   **/
  public String getSqlStatement()
  {
    return m_sqlStatement;
  }

  /**
   * Set the chart label for this chart info
   *
   * @param chartLabel  chart label text
   *
   * @see #getChartLabel
   **/
  public void setChartLabel(String chartLabel)
  {
    m_chartLabel = chartLabel;
  }

  /**
   * Set the reference ID for this chart info.
   *
   * @param refID  the reference ID
   *
   * @see #getRefID
   **/
  public void setRefID(long refID)
  {
    m_refID = refID;
  }

  /**
   * Set the SQL statement used to collect data for this chart.
   *
   * @param sqlStatement
   *
   * @see #getSqlStatement
   **/
  public void setSqlStatement(String sqlStatement)
  {
    m_sqlStatement = sqlStatement;
  }
}
