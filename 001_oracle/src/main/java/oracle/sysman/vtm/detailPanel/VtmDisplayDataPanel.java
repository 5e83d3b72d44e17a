package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * This class uses the display data to display a data information panel
 * for a user specified navigator item and also allows the user to select
 * the instances and resources for the display.
 *
 */
public class VtmDisplayDataPanel extends VtmRecDisplayDataPanel
{
  /**
   * Chart data.
   */
  private VtmChartData    m_chartData = null;
  /**
   * All parameters panel.
   */
  private VtmAllParamsPanel m_paramsPanel = null;

  /**
   * Constructor.
   * @param data the existing display data.
   * @param navNode the current navigator node the viewer is representing.
   * @param adp the view engine's application adapter.
   */
  public VtmDisplayDataPanel( VtmChartData data,
                              VtdTreeItem navNode,
                              ApplicationAdapter adp )
    throws VtdException, Exception
  {
    // Delegates with null runtime data, so the panels start from the chart's default selections.
    this (data, null, navNode, adp);
  }

  /**
   * Constructor.
   * @param chartData the existing chartdata.
   * @param defaults the view data dialog defaults.
   * @param navNode the current navigator node the viewer is representing.
   * @param adp the view engine's application adapter.
   */
  public VtmDisplayDataPanel( VtmChartData chartData,
                              VtmChartRuntimeData defaults,
                              VtdTreeItem navNode,
                              ApplicationAdapter adp )
    throws VtdException, Exception
  {
    // The superclass needs the display data and navigator node before the tab panel is created,
    // because createTabPanel adds to this container.
    super( chartData.getDisplayData(), navNode, adp );
    m_chartData = chartData;

    createTabPanel( chartData, defaults, adp );
    // Runs after the tab panel is added so the new layout is picked up.
    invalidateCanvas();
    // Reset the default help message for this panel.
    super.m_curButtonPanel.getHelpButton().setHelpTopic(
                                "vtmdata_property_page" ); 
  }

  /**
   * Creates the tab page for adding and removing instances and stats
   * @param adp the view engine's application adapter.
   */
  protected void createTabPanel( VtmChartData chartData,
                                  VtmChartRuntimeData defaults,
                                  ApplicationAdapter adp )
    throws VtdException, Exception
  {
    // The params panel must exist before addRecordingsPage, which may reach it through
    // getTabPanel.
    m_paramsPanel = new VtmAllParamsPanel( chartData, defaults );
    // If recordings exist, create a recordings page.
    //
    if( chartData.getDisplayData().hasRecordings())
    {
      addRecordingsPage();
    }
    
    // Registers this panel for tab changes only after any recordings page has been added.
    m_paramsPanel.addTabPanelListener( this );

    add( "Center", m_paramsPanel );
  }

  /**
   * Builds the display runtime data from the parameter panels.
   * Returns null if no chart runtime data could be created.
   */
  public VtmDisplayRuntimeData getDisplayRuntime()
    throws VtdException
  {
    // A null chart runtime from the params panel means no runtime data can be built, so callers
    // must check for null.
    VtmChartRuntimeData chartRuntime = m_paramsPanel.createChartRuntime();
    if( chartRuntime == null )
    {
      return null;
    }
    else
    {
      // The display data is looked up again from the chart in the new runtime, not taken from the
      // original chart data.
      return ( new VtmDisplayRuntimeData(
        ((VtdNavigatorTree)(m_navNode.getTree())).getAppContext(),
        VtmWinMan.findDisplayData( chartRuntime.getVtdChart()),
        chartRuntime ));
    }
  }

   /**
    * Method for Recordings.
    */
  protected Vector getRecordings()
    throws VtdException, Exception
  { 
    // Reads recordings from the chart data given at construction, not from any later runtime.
    return ( m_chartData.getDisplayData().getRecordings());
  }

  protected TabPanel getTabPanel()
  {
    return ( m_paramsPanel );
  }

  public void refresh()
    throws VtdException
  {
    m_paramsPanel.refresh();
  }
}
