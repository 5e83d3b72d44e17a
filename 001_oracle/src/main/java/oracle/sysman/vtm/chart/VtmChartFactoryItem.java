package oracle.sysman.vtm.chart;

/**
 * ChartFactoryItem - Contain the chart's information.  In general,
 * the selection of a chart is based on a given type.
 *
 */
class VtmChartFactoryItem
{
  /**
   * Type code as used by VtmChartFactory.createChart, for example 100 for the "No Data" chart.
   */
  private int    m_type;
  private VtmChart m_chart;
  /**
   * Only matched against requests for type 100; stored for every type but ignored otherwise.
   */
  private boolean m_live = true;

  /**
   * Construct a ChartFactoryItem based on the type and the given chart.
   *
   * @param type the type of the chart that will be selected.
   * @param chart the chart associated with this type.
   * @param live the live flag for "No Data" chart.
   */
  VtmChartFactoryItem ( int type, VtmChart chart, boolean live )
  {
    m_type = type;
    m_chart = chart;
    m_live = live;
  }

  /**
   * Get the reference to the chart that is being managed by this object.
   *
   * @return the chart that is associated with the type that is being managed by this
   * object.
   */
  VtmChart getChart()
  {
    return m_chart;
  }

  /**
   * Get the live flag for "No Data" chart. Ignored for other types.
   */
  boolean getLive(  )
  {
    return m_live;
  }


  /**
   * Get the type that is being managed by this object.
   *
   * @return the type that is associated with the type that is being managed by this
   * object.
   */
  int getType()
  {
    return m_type;
  }

} // ChartFactoryItem
