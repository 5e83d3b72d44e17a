package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdScriptClass;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Display panel for UDS charts.
 *
 * PUBLIC:
 *
 *    VtmUDSDataPanel - Constructor
 */
public class VtmUDSDataPanel extends VtmRecDisplayDataPanel
{

////
//// Constructors
////

   /**
    * Constructor.
    *
    * @param  navNode         Current navigator tree node
    * @param  vtdCart         Cartridge
    * @param  chartInfo       User defined chart info, may be null
    * @param  adapter         Platform application adapter
    *
    * @throws VtdException    Cartridge/chart/Vtd internal error
    */
   public VtmUDSDataPanel(VtdTreeItem        navNode,
                          VtdCartridge       vtdCart,
                          VtmUDChartInfo     chartInfo,
                          ApplicationAdapter adapter)
      throws VtdException, java.lang.Exception
   {
      // Call superclass
      super(null, navNode, adapter);
      // This class has its own private m_navNode, which hides the protected base field. Both are
      // set to navNode.
      m_navNode  = navNode;
      m_vtdCart  = vtdCart;
      m_chartInfo =chartInfo;

	  // The tab panel must exist before setUDChartState and setShowButtonsEnabled because both go
	  // through m_paramsPanel and buttons created by the base constructor.
	  createTabPanel(adapter); 

      if ( m_chartInfo != null )
      {
        setUDChartState();
      }
	  else {
		// With no chart info there is nothing to launch, so the show and record buttons start
		// disabled.
		setShowButtonsEnabled(false);
		this.invalidate();
      }


      // Older SDK cartridges start class ids at 0
	  if (m_vtdCart.getSDKVersion()<8150)
		 m_nClassId = 0;

        // Set current help topic
      ((LWComponent)m_curButtonPanel.getHelpButton()).setHelpTopic("vtmscript_property_page");

   }

///
// Private methods
///

   private Vector copyAndReorderResources (Vector legacyVect)
   {
	   // This copies the resources and moves the last key-column resource to index 0. For keys at
	   // [a,K,b] it yields [K,a,b] with ids 0,1,2.
	   Object obj = null;
	   VtdScriptResource scRes = null;  // Special Resource

	   int 		 specPos = 0;
	   Vector 	 newVect = new Vector ();

	   int count = 0;
	   while ( count < legacyVect.size() )
	   {
		   // Every element must be a VtdScriptResource or the cast throws ClassCastException.
		   obj = (VtdScriptResource) legacyVect.elementAt(count);
		   if ( ((VtdScriptResource)obj).isKeyColumn() )
		   {
			   specPos = count;
			   scRes = (VtdScriptResource) obj;
		   }

		   //Copy obj and Add to newVect;
		   newVect.insertElementAt( obj, count );
		   count++;
	   }

	   //Now fix newVect, to put the keyColumn at the top of chart
	   newVect.removeElementAt(specPos);
	   newVect.insertElementAt( scRes, 0 );

	   // setId changes the shared resource objects, so the ids in the caller's vector change too.
	   for ( int count2 = 0 ; count2 < newVect.size() ; count2++ ) // reset the ids, so that the correct 'resources' (cols) retrieved from chart
	   {
		  obj = newVect.elementAt(count2);
		  ((VtdScriptResource)obj).setId(count2);
	   }

	   return newVect;
   }
   

////
////
//// Create tab panel
////
   protected void createTabPanel(ApplicationAdapter adapter)
      throws VtdException, java.lang.Exception
   {
	  m_paramsPanel = new VtmUDSParamsPanel(m_navNode, m_vtdCart );

      m_paramsPanel.setLaunchAndRecordButtons(m_launchButton, m_recordButton);

        // Recordings
        m_recordings = m_paramsPanel.getRecordings(m_vtdCart,
           ((DTreeSimpleChild)m_navNode).getLabel());
        if (m_recordings.size()>0)
        {
           addRecordingsPage();
        }


      m_paramsPanel.addTabPanelListener(this);
      this.add(BorderLayout.CENTER, m_paramsPanel);

   }


////
////
//// Launch strategy methods
////

   /**
    * Returns runtime data for this display. Builds a new VtdScriptChart
    * from the script resources when the chart label or SQL changed,
    * and adds a new runtime to the chart.
    *
    * @return VtmDisplayRuntimeData      Display/runtime data, or null
    *
    * @throws VtdException Cartridge/chart/Vtd error.
    */
   public VtmDisplayRuntimeData getDisplayRuntime()
      throws VtdException
   {
		VtmDisplayData VtmDispData;
		
        String chartLabel = m_paramsPanel.getChartLabel();

		Vector scResVect = m_paramsPanel.getScriptResources();
		
        // validForDisplay has already shown a message box for a rejected vector, so callers only
        // see null.
        if (!validForDisplay(scResVect))
           return null;
		VtmDisplayRuntimeData VtmDRData =null;
		
	    Vector scriptResources = copyAndReorderResources(scResVect);

		// Check for runtime and return if cannot be created
		if (scriptResources.size()>0 && (chartLabel.length()>0))
		{
		   //--- Build Chart Class and Instances
			Vector v = new Vector();
			for ( int count =0 ; count < scriptResources.size() ; count ++ ) 
			{
			   v.addElement ( scriptResources.elementAt(count) );
			}
			   // Update state
		if (m_scriptChart==null  ||
			m_scriptChart.getLabel().compareTo(chartLabel)!=0  ||
			(m_scriptChart.getScriptCommand().compareTo(m_paramsPanel.getChartSQL()) != 0 ))
		{
			 VtdScriptClass vsc = new VtdScriptClass();
			 m_scriptChart = new VtdScriptChart();
			 Vector scClassV = new Vector();
			 scClassV.addElement ( m_scriptChart );

			 vsc.setLabel (VtmMessage.getMessage("6020", new Object[]{chartLabel}) );
			 // Each rebuild uses the next id, so classes built by this panel never share an id.
			 vsc.setId( m_nClassId++ );    // Must be unique
			 vsc.setCartridge ( m_paramsPanel.getVtdCartridge() );
			 vsc.setInstances ( new Vector () ); // No instances
			 vsc.setResources( v );
			 vsc.setRealTimeCharts(scClassV);

			 m_scriptChart.setClassV( vsc );
        	 m_scriptChart.setLabel(chartLabel);
			 m_scriptChart.setScriptCommand( m_paramsPanel.getChartSQL() );
			 m_scriptChart.setClassChart(true);
			 m_scriptChart.setInstSelFlag( 0 );
			 m_scriptChart.setResSelFlag( 0 );
 			 m_scriptChart.isChartGroup(0);             
			 m_scriptChart.addProperty("CHART_ORIENT_DEFAULT", "HORIZONTAL" );			
			 m_scriptChart.setExtCartridge ( m_paramsPanel.getVtdCartridge().getId() );       

			if (vsc.getVersion() < 8150)
				 m_scriptChart.addProperty("HIDE", "INSTNAME"); // Hide instance name for older versions
			
				 VtmDispData  = new VtmDisplayData ( m_scriptChart, m_navNode);
				 m_displayData = VtmDispData;
				 // Every rebuild registers a new display with the window manager.
				 VtmWinMan.addDisplay ( m_displayData );
		}
		else    // 'Refresh' chart when same label , run again 	
		{ 
				VtmDispData = m_displayData;
		}

        // Get new run-time object and add to set: - VtdScriptChart.addRuntime()

		VtdChartRuntime rt = m_scriptChart.addRuntime();
		// The class was given an empty instance vector, so the runtime has no instances.
		rt.setChartInstances(m_scriptChart.getClassV().getInstances());
		rt.setChartResources(v); // The relevant resources
		rt.setChartParent(null);
		
        // The chart data is assumed to sit at index 0 of the display data's chart list.
        VtmChartRuntimeData VtmCRData = new VtmChartRuntimeData( (VtmChartData) VtmDispData.getCharts().elementAt(0),
					rt.getChartInstances(), rt.getChartResources(), rt );

		return new VtmDisplayRuntimeData(
        ((VtdNavigatorTree)(m_navNode.getTree())).getAppContext(),
		VtmDispData,
		VtmCRData);
   
      }
      // This is reached only for an empty label or empty resources, and then it returns null.
      return VtmDRData;
   }
   


////
////
//// Public methods
////

    /**
     * Access to panel
     *
     * @return panel
     */
    public VtmUDSParamsPanel getParamsPanel()
    {
       return m_paramsPanel;
    }
   /**
    * Returns a vector of recordings for this panel
    *
    * @return Vector
    */
   public Vector getRecordings()
   {
      return m_recordings;
   }

   /**
    * Return panel tab panel
    *
    * @return TabPanel
    */
   protected TabPanel getTabPanel()
   {
      return m_paramsPanel;
   }

   /**
    * Sets the chart label
    */
   public void setChartLabel(String chartLabel)
   {
      m_paramsPanel.setChartLabel(chartLabel);
   }




   /**
    * Get the chart data out of UDChartInfo and set it in the params panel.
    */
   protected void setUDChartState()
   {
      // Init params panel from chart
      m_paramsPanel.setChartSQL(m_chartInfo.getSqlStatement());
      m_paramsPanel.setChartRefID(m_chartInfo.getRefID());
	  m_paramsPanel.setScriptResources();  // populates the Vector of VtdScriptResources m_scriptResources
   }



   public boolean validForDisplay(Vector scResVect)
   {
	 // Are the numbers of elements greater than SDK is based on?
	 	if ( scResVect == null )
			 return false;
		// The limit is exclusive: a count equal to VP_MAX_RESOURCES is rejected.
		if ( scResVect.size() >= Vtd.VP_MAX_RESOURCES )
		{
			String str = VtmMessage.formatMessage("0074", new Object[]{(new Integer(Vtd.VP_MAX_RESOURCES))});
			((VtdNavigatorTree)(m_navNode.getTree())).getAppContext()
							.MessageBox(str, 1032);
			return false;
		}

	// Check resources for 'Key Column'
	int count = 0;
	Enumeration enum1 = scResVect.elements();
	VtdScriptResource scRes = null;
	boolean found = false;

    while (enum1.hasMoreElements())
	{
	   scRes = ( VtdScriptResource) enum1.nextElement();
	   if (( scRes).isKeyColumn())
	   {
		  found = true;
		  break;
	   }
	   count++;
	}

	// A key column is required because copyAndReorderResources moves it to the front of the chart.
	if (!found)
	{
	   String str = VtmMessage.formatMessage("0073");
	   ((VtdNavigatorTree)(m_navNode.getTree())).getAppContext()
					   .MessageBox(str, 1032);
	   return false;
	}


	/// Is there any results to display?
	if ( scResVect.size() < 1)
	{
	   String str = VtmMessage.formatMessage("0075");
	   ((VtdNavigatorTree)(m_navNode.getTree())).getAppContext()
					   .MessageBox(str, 1032);
	   return false;
	}
	return true;

	}

///
// Private attributes
///

   private Vector                   m_recordings             = null;  // Chart recordings

   /**
    * This shadows the base class m_navNode, so each class reads its own field.
    */
   private VtdTreeItem                  m_navNode             = null;  // Current tree node
   private VtmChartData             m_chartData           = null;  // Chart data
   private VtdCartridge                 m_vtdCart             = null;  // Vtd cartridge

   // Chart object selection
   private VtmUDSParamsPanel        m_paramsPanel         = null;

   private VtdScriptChart           m_scriptChart         = null;  // Script chart

   // UD Chart
   private VtmUDChartInfo           m_chartInfo           = null;

   // Next script class id
   private int                         m_nClassId            = 1001;
}
