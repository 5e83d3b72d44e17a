package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/**
 * A chart that display the chart data as multiple chart tables.  This
 * chart supports two chart tables that split the data between them as
 * equally as possible.
 *
 */
public class VtmMultiTablesChart extends VtmChart
{
  //////////////  Private Members  ////////////////////
  private VtmSimpleGridChart[]  m_chartTables = null;

  private final static int S_NUM_CHARTS = 2;

  /**
   * Creates a new multi-table chart component.
   */
  public VtmMultiTablesChart()
  {
    // We always create 2 tables
    m_chartTables = new VtmSimpleGridChart[S_NUM_CHARTS];

    for (int i=0; i<S_NUM_CHARTS; i++)
    {
      m_chartTables[i] = new VtmSimpleGridChart();
      m_chartTables[i].setShowEmptySampleLabel(false);
    }
  }

  /**
   * Add a VtmChartEventListener.
   */
  public void addChartEventListener(VtmChartEventListener l)
  { 
    super.addChartEventListener( l );

    // Can be called before construction has finished or after destroyChart has cleared the tables,
    // so a null array is skipped.
    if ( m_chartTables != null )
    {
      for (int i=0; i<S_NUM_CHARTS; i++)
      {
        m_chartTables[i].addChartEventListener( l );
      }
    }
  }

  /**
   * Deselect all selected entities.
   */
  public void deselect()
  {
    for (int i=0; i<S_NUM_CHARTS; i++)
      m_chartTables[i].deselect();
  }

  /**
   * Destroy the chart.
   */
  public void destroyChart()
  {
    // Listeners are removed before the tables are destroyed and the array is cleared; after this,
    // methods that loop over the tables without a null check will throw.
    removeChartEventListener();

    for (int i=0; i<S_NUM_CHARTS; i++)
    {
      m_chartTables[i].destroyChart();
      m_chartTables[i] = null;
    }

    m_chartTables = null;

    super.destroyChart();
  }

  /**
   * Initialize the chart.
   * 
   * @param  chartData  Object that describes all of the chart attributes
   * @chartDataException   This exception is thrown on any errors
   */
  public void initChart(VtmChartRuntimeData chartData) throws Exception
  {
    super.initChart( chartData );

    // Build a container panel to manage the individual tables
    LWComponent panel = new LWComponent();
    panel.setLayout( new GridLayout(1, S_NUM_CHARTS) );

    // Create our tables
    for (int i=0; i<S_NUM_CHARTS; i++)
    {
      // Each table receives the full chart data; splitData then limits which resources each one
      // shows.
      m_chartTables[i].initChart( chartData, this );
      panel.add(m_chartTables[i]);
    }

    // Must run after super.initChart, because m_chartAttrs has to be filled before the resources
    // can be counted.
    splitData();
    this.setBackground( chartData.getChartParams().getBackgroundColor());
    this.add( "Center", panel );
  }

  /**
   * Append new data to the chart
   * @param  data              Vector of VtmChartSample objects
   * @chartDataException   This exception is thrown on any errors
   */
  public void processNewData( Vector data ) throws Exception
  {
    super.processNewData( data );
    
    for (int i=0; i<S_NUM_CHARTS; i++)
      m_chartTables[i].processNewData(data);

    // The tables were built with their own empty-sample label turned off, so only this chart shows
    // one.
    showEmptySampleLabel(data.size());
  }

  /**
   * Sets the current table and deselects data in the old table.
   */
  public void setActiveTable( VtmSimpleGridChart activeTable )
  {
    for (int i=0; i<S_NUM_CHARTS; i++)
    {
      if (activeTable != m_chartTables[i])
        m_chartTables[i].deselect();
    }
  }

  /**
   * Override setAppContext to pass appContext to the tables.
   */
  public void setAppContext( VtdAppContext appContext )
  {
    super.setAppContext( appContext );

    // And pass it down to our table panels
    for (int i=0; i<S_NUM_CHARTS; i++)
    {
      m_chartTables[i].setAppContext(appContext);
    }
  }

  /**
   * Override setBackground to pass background the tables.
   */
  public void setBackground(Color background)
  {
    // Called by initChart after the tables exist; the array is created in the constructor, so it
    // is not null at that point.
    for (int i=0; i<m_chartTables.length; i++)
      m_chartTables[i].setBackground(background);

    super.setBackground(background);
  }

  /**
   * Splits the resources displayed in this chart into the two chart
   * tables.
   */
  private void splitData()
  {
    int totalRes = m_chartAttrs.m_resources.size();

    // Determine how many resources we want to see in each table
    int resPerTable = totalRes / S_NUM_CHARTS;

    int start = 0;
    // end is inclusive; with 5 resources resPerTable is 2 and the first range starts as 0 to 1.
    int end = resPerTable-1;

    // And determine how many get an extra resources if they don't
    // split exactly
    int evenExtra = totalRes % S_NUM_CHARTS;

    for (int i=0; i<S_NUM_CHARTS; i++)
    {
      // Determine if we should display an extra resource in this table
      if ( evenExtra > 0 && i<evenExtra)
        end++;

      m_chartTables[i].setResourcesVisible(start, end);

      // Now update our start/end for next loop
      start = end+1;
      end = start + resPerTable-1;

      // If we hit end of array, stop there
      if (end > totalRes-1)
        end = totalRes-1;
    }
  }

  /**
   * Override updateConfiguration and update our subtables, then split data.
   */
  public void updateConfiguration() throws Exception
  {
    // Update the subtables and parent
    super.updateConfiguration();
    for (int i=0; i<S_NUM_CHARTS; i++)
      m_chartTables[i].updateConfiguration();

    // Then split the data into the subtables
    splitData();
  }
}
