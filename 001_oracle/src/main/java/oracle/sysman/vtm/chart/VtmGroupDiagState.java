/*
 * Collects the diagnostic states of a group of chart panels and builds one group state menu from
 * each panel's own state menu. The menu starts disabled, with the given popup listener attached
 * and its tooltip updated once here. m_showOneMenu is set when the display's chart parameters
 * support option 28; the threshold check and configuration refresh walk every member.
 */
package oracle.sysman.vtm.chart;

import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

public class VtmGroupDiagState
{
  private VtmGroupDiagStateMenu m_stateMenu   = null;  
  private VtmChartPanel[]       m_chartPanels = null;  // chart panels in this group
  private VtmDiagState[]        m_diagStates  = null;  // VtmDiagState array for each chart panel in this group
  private String                m_label       = null;  // the label of this group
  private boolean         	  m_showOneMenu = false; // whether the chart params support a single menu
  
  public VtmGroupDiagState(VtmChartPanel []i_chartPanels, VtmDiagPopupListener i_popupListener,
                           String i_label, VtmDisplayRuntimeData i_runtimeData)
  {
    m_chartPanels = i_chartPanels;
    m_label = i_label;
    
    // The arrays are indexed in step with i_chartPanels; all three arguments must be non-null.
    VtmDiagStateMenu []menus = new VtmDiagStateMenu[i_chartPanels.length];
    m_diagStates = new VtmDiagState[i_chartPanels.length];
    
    if( i_runtimeData.getDisplayData().getChartParams().getSupported(28) )
    	m_showOneMenu = true;
    	
    for (int i = 0; i < i_chartPanels.length; i++)
    {
    	m_diagStates[i] = i_chartPanels[i].getGroupDiagState();
    	menus[i] = m_diagStates[i].getStateMenu();
    }
    
    m_stateMenu = new VtmGroupDiagStateMenu(this, menus);
    
    m_stateMenu.setEnabled(false);
    m_stateMenu.addPopupMenuListener(i_popupListener);
    
    m_stateMenu.updateToolTipValue();
  }  
  
  public boolean getHasThresholds() 
  {
	  // True as soon as any member state has thresholds; false for an empty group.
	  for( int i=0; i<m_diagStates.length; i++ )
	  {
		  if (m_diagStates[i].getHasThresholds() ) 
			  return true;
	  }
	  
	  return false;
  }
  
  public String getLabel()
  {
  	return m_label;
  }
  
  public VtmGroupDiagStateMenu getStateMenu()
  {
    return m_stateMenu;
  }
  
  public boolean isShowOneMenu() 
  {
      return m_showOneMenu;
  }
  
  public void refreshConfigurationImmediate() throws oracle.sysman.vdb.VdbSQLException,
                                                     oracle.sysman.vtd.VtdException,
                                                     oracle.sysman.vxx.VxxSecurityException,
                                                     oracle.sysman.vde.VdeInternalException,
                                                     oracle.sysman.vdb.VdbLostConnectionException,
                                                     oracle.sysman.vdb.VdbTransactionException
 {
	  // Members refresh in array order; an exception from one stops the loop and skips the rest.
	  for( int i=0; i<m_diagStates.length; i++ )
		  m_diagStates[i].refreshConfigurationImmediate();
 }
}
