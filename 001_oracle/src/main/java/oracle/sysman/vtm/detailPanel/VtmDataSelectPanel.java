/*
 * Builds a splitter with an instance selection table and a resource selection table, seeded from
 * runtime chart data when given and from the chart's defaults otherwise. The constructor's
 * createTablePanel call assigns both panel fields, and every other method dereferences them.
 * changeSettings reloads both tables from new chart data, while refreshStatDyn reloads only the
 * instance list and keeps the current instance selection.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmDataSelectPanel extends EwtComponent
{
  VtmResSelPanel  m_resSelPanel  = null;

  VtmInstSelPanel m_instSelPanel = null;

  public VtmDataSelectPanel( VtmChartData vci, VtmChartRuntimeData vcdefaults )
    throws VtdException
  {
    // Create the instance and resource selection groups
    setLayout( new BorderLayout());
    add( BorderLayout.CENTER, createTablePanel( vci, vcdefaults ));
    setHelpBook( VtmHelpTopics.getHelpBook());
    setHelpTopic( "vtmdata_property_page" );
  }

  public void changeSettings( VtmChartData vci )
    throws VtdException
  {
    // Update the table panels with new info
    if( vci.getInstSelFlag() != 0 )
    {
      // With flag 0 the instance panel shows a fixed runtime list instead of vci's instances, so
      // it is only reloaded for nonzero flags.
      m_instSelPanel.refresh( vci.getAllInstances(),
                              vci.getDefaultInstances());
    }
    m_resSelPanel.refresh( vci.getAllResources(),
                           vci.getDefaultResources());
  }

  protected Splitter createTablePanel( 
      VtmChartData vci,
      VtmChartRuntimeData vcdefaults )
    throws VtdException
  {
    Vector selres = null;
    Vector inst = null;

    // Runtime data, when present, supplies both preselected lists and, below, the instance label.
    if( vcdefaults != null )
    {
      selres = vcdefaults.getCollectedResources();
      inst = vcdefaults.getCollectedInstances();
    }
    else
    {
      selres = vci.getDefaultResources();
      inst = vci.getDefaultInstances();
    }
    String instanceLabel = null;
    if( vcdefaults != null )
    {
      instanceLabel = vcdefaults.getInstanceLabel();
    }
    else
    {
      instanceLabel = vci.getVtdChart().getClassV().getInstanceLabel();
    }
    // A null label from either source falls back to a message text.
    if( instanceLabel == null )
  	{
    	instanceLabel = VtmMessage.getMessage( "5712" );
  	}

    m_resSelPanel = new VtmResSelPanel( vci.getAllResources(), selres,
                                        vci.getResSelFlag());
    // Instances come from getAllInstances(true) here and in refreshStatDyn, but changeSettings
    // uses the no-argument form.
    m_instSelPanel = new VtmInstSelPanel( vci.getAllInstances( true ),
                                          inst,
                                          vci.getInstSelFlag(),
                                          instanceLabel );
    return ( new Splitter( m_instSelPanel, m_resSelPanel, true ));
  }

  public Vector getSelectedInstances()
  {
    return ( m_instSelPanel.getSelectedObjects());
  }

  public Vector getSelectedResources()
  {
    return ( m_resSelPanel.getSelectedObjects());
  }

  // Refresh only when we have table selection in run-time.
  public void refreshStatDyn( VtmChartData vci )
    throws VtdException
  {
    // Feeding back the panel's own selection keeps the user's picks while the instance list is
    // replaced.
    if( vci.getInstSelFlag() == 3 )
    {
      // Update the instance selection panel with new lists of all instances
      // as is available in vci.
      m_instSelPanel.refresh( vci.getAllInstances( true ),
                              m_instSelPanel.getSelectedObjects());
    }
  }
}
