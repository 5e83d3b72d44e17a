package oracle.sysman.vtm;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClassDefaultChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;

/**
 * This class may be used by other components to display charts.
 *
 * VtmExternalLaunch is the entry point for external use, and for
 * command line use (via main).
 * @see VtmPm
 *
 */

public class VtmExternalLaunch
{
  private VtmPmEmbeddedAppContext m_appContext;
  private WebApplication m_application;
  private Vector m_services;
  private VtdChart m_chart;

  /*---------------------------------------------- VtmExternalLaunch  ---*/
  /**
   * VtmExternalLaunch constructor.
   * @param application the application (i.e. VtmPm) currently in use.
   * @param client the EMClient currently in use.
   */
  
  public VtmExternalLaunch(WebApplication application, EMClient client)
  {
    m_application = application;
    m_appContext = 
     VtmPmEmbeddedAppContext.getAppContext(m_application,client);
  }

  /*---------------------------------------------------------- dispose  ---*/
  /**
   * Dispose of this class.
   * Cleans up the resources in use by this application.
   */
  
    public void dispose()
    {
      // The context is shared per application, so this only deregisters this embedder; it does not
      // tear down the context other launchers may hold.
      m_appContext.deregisterEmbedder();
    }

  /*----------------------------------------------------- getAppContext ---*/
  /**
   * returns the application context for this class.
   * @return the application context for this class.
   */
  
    public VtdAppContext getAppContext() 
  {
    return m_appContext;
  }

    /*------------------------------------------------------- getService  ---*/
    /**
     * Returns a service connection for VTM
     * @param serviceName the service name
     * @param serviceTypeName the servicetype category name
     * @return the connected service
     * @exception VtdException 
     */

    public VtdService getService(String serviceName, String serviceTypeName) 
      throws VtdException
    {
     // Equivalent to the full form with no gateway, no credentials, discovered, and connecting
     // immediately.
     return getService(serviceName,serviceTypeName,null,null,false,true);
    }

    /*------------------------------------------------------- getService  ---*/
    /**
     * Returns a service connection for VTM
     * @param serviceName the service name
     * @param serviceTypeName the servicetype category name
     * @param dgHost the name of the diagnostic gateway
     * @return the connected service
     * @exception VtdException 
     */
  
    public VtdService getService(String serviceName, String serviceTypeName, 
                                 String dgHost)
      throws VtdException
   {
     // Same as the two-argument form but routes the connection through the given diagnostic
     // gateway host.
     return getService(serviceName,serviceTypeName,dgHost,null,false,true);
   }

  /*------------------------------------------------------- getService  ---*/
  /**
   * Returns a service connection for VTM
   * @param serviceName the service name
   * @param serviceTypeName The service type name
   * @param dgHost the name of the diagnostic gateway
   * @param credentials Credentials to use for connection
   * @param notDiscovered whether or not instances of this service class 
   *        have been discovered on the system chosen.
   * @param connect should we connect to service
   * @return the connected service
   * @exception VtdException 
  */
    public VtdService getService(String serviceName, String serviceTypeName, 
                                 String dgHost, Vector credentials, 
                                 boolean notDiscovered,
                                 boolean connect)
      throws VtdException
   {
    /*
     * Create new VtdService object.  Set connect info if arguments
     * are supplied that can be used.
     */
    
     VtdServiceType st = VtdServiceType.getServiceType(serviceTypeName);
     VtdService service = new VtdService(m_appContext.getSession(),
                                         serviceName,st);
    
     // Marks the service as owned by an embedding component rather than the standalone tool.
     service.setEmbedded(true);
     // Only touch the connect info when there is something to set; a null argument leaves whatever
     // default the service already holds.
     if (credentials != null || dgHost != null)
     {
       VtdDGConnectInfo cInfo = service.getConnectInfo();
       if (credentials != null)
         cInfo.setCredentials(credentials);
       if (dgHost != null)
         cInfo.setDGHost(dgHost);
     }

     // Passing false leaves the discovered flag at the service's own default rather than forcing
     // it to true.
     if (notDiscovered)
       service.setDiscovered(false);
     // Called even when connect is false, so the flag is passed through rather than skipping the
     // call.
     service.connectToService(connect);
     return service;
   }

  /*--------------------------------------------------------- initChart ---*/
  /**
   * Initializes the chart object.
   * The caller will supply the service, the cartridge ID, chart
   * identifier [extClass] and the default chart ID to display.
   * @param service the service that for the chart.
   * @param chartCartridgeId the cartirdge id.
   * @param extClass The 'external class' identifier for the chart.
   * @param defaultChartId the default chart is to display.
   * @return the chart that we initialized, or null if it has no class.
   * @exception VtdException 
   */
  
    public VtdChart initChart(VtdService service, String chartCartridgeId, 
			      int extClass, int defaultChartId) 
      throws VtdException
  {
    VtdChart thisChart = null;

    thisChart = new VtdChart();
    // The default chart id is set before the header is fetched, so the lookup by cartridge and
    // class sees it.
    thisChart.setId(defaultChartId);

    thisChart.setExtCartridge(chartCartridgeId);
    thisChart.setExtClass(extClass);
    // Header and ancestors must be loaded before getClassV can return the chart's class.
    thisChart.getExtChartHeader(service);

    thisChart.loadAncestors(service);

    if (thisChart.getClassV() != null)
    {
      // The result is discarded; the call is made to load the class's charts before the caller
      // uses the chart.
      thisChart.getClassV().getCharts();
    }
    else
    {
      // A chart without a class cannot be displayed, so the caller gets null and must check for
      // it.
      thisChart = null;
    }
    return thisChart;
  }


 /*------------------------------------------------ initDefaultCharts ----*/
  /**
   * initDefaultCharts
   *
   * Retrieves the default charts of the service and wraps each of them
   * in a VtmDisplayData object.
   *
   * Returns:
   * Returns a Vector containing the VtmDisplayData objects found during the search.
   * Otherwise, if the service has no default charts, null is returned.
   *
   * Throws:
   * @exception VtdException
   */

   private Vector
         initDefaultCharts(VtdService service)
         throws VtdException
      {
        Vector defaultChartList = null;
        Vector displayDataList = null;
     	int numDefaultCharts = 0;
        int i = 0;

        defaultChartList = service.getDefaultCharts();
        // Both a null and an empty list give null, never an empty Vector, so callers test for null
        // only.
        if( defaultChartList == null || defaultChartList.size() == 0 )
          return null;
        else
          displayDataList = new Vector();

     	numDefaultCharts = defaultChartList.size();
        // create numDefaultCharts number of displayData objects
        for(i=0; i < numDefaultCharts; i++ )
          displayDataList.addElement(new VtmDisplayData((VtdChart)defaultChartList.elementAt(i)));
    	return displayDataList;
    }


    /*----------------------------------------------------------------------
     * launchDefaultCharts
     *
     * Launches the default charts for this service.
     *
     * Params:
     * serviceName the name of the service
     * serviceTypeName the name identifying the service type
     *
     * -------------------------------------------------------------------*/

 private final void
   launchDefaultCharts(String serviceName, String serviceTypeName)
         {
           try
             {
               /*
                * connect to the serviceTypeName provided by the caller
                */
               VtdService service =
                 getService(serviceName, serviceTypeName);
               
               Vector displayDataList = initDefaultCharts(service);
               // A service with no default charts opens no windows and shows no error.
               if( displayDataList != null )
                 {
                   // One window manager serves all the charts launched in this call.
                   VtmWinMan winman = new VtmWinMan();
                   int i=0;
                   VtmDisplayData displayData;
                   for(i =0; i< displayDataList.size(); i++)
                     {
                       displayData =
                      (VtmDisplayData)displayDataList.elementAt(i);
                       winman.launch(getAppContext(),displayData,null,null);
                     }
                 }
             }
           catch(Throwable e)
             {
               // Any failure, including connection errors and runtime exceptions, is reported in a
               // dialog instead of ending main.
               VtdUtil.displayErrorBox(e, "Error launching default charts",
                                       true);
             }
       }


  /*------------------------------------------------------------ main ---*/
  /**
   * main.
   * Entrypoint for command line execution of default charts.
   * @param args command line arguments
   */
  
  public static final void main (String[] args)
  {
    // Two arguments launch default charts; more than two run the four-argument panel test.
    if ( args.length < 2)
    {
      System.out.println("Usage: java oracle.sysman.vtm.VtmExternalLaunch -DORACLE_HOME=<ohome> -DNOREPOSITORY <serviceName> <serviceType>");
      
      System.out.println(" *** OR *** ");
      
      System.out.println("Usage: java oracle.sysman.vtm.VtmExternalLaunch -DORACLE_HOME=<ohome> -DNOREPOSITORY <NTNode1> <NTnode2> <dbService1> <dbService2>");
      // Exits with status 0 even on a usage error.
      System.exit(0);
    }

    VtmPm      vpm = new VtmPm();
    VtmExternalLaunch       exlaunch;
    try
    {
      VtdConsole.setStandaloneMode(true);
      exlaunch = new VtmExternalLaunch(vpm,VtdConsole.getEMClient());
    }
    catch (VtdException ex)
    {
      VtdUtil.displayErrorBox(ex, "Error launching default charts", true);
      return;
    }

    if ( args.length > 2)
    {
      // Expects at least four arguments; with three, args[3] throws and the error box reports it.
      exlaunch.testGetPanels (args);
    }
    else
    {
      exlaunch.launchDefaultCharts(args[0],args[1]);
    }
  }

  /*------------------------------------------------- setChartInterval ---*/
  /**
   * Given a chart, set the interval to be used.
   * @param chart the chart object to be launched.
   * @param interval the interval to use when launched.
   */
  
    public static void setChartInterval (VtdChart chart, String interval)
     throws VtdException
  {
    // Stored as a string property and not checked as a number here.
    chart.getInfo ().addProperty ("TIMER_DEFAULT", interval);
  }

  /*--------------------------------------------------- setChartType -----*/
  /**
   * Given a chart, set the chart type.
   * @param chart the chart object to be launched, chart type default.
   * @param chartType the default chart type.
   */
  
    public static void setChartType (VtdChart chart, String chartType)
     throws VtdException
  {
    chart.getInfo ().addProperty ("CHART_TYPE_DEFAULT", chartType);
  }


  /*------------------------------------------------- setResources ---*/
  /**
   * sets up the VtdResources for charting.
   * @param chartPanel the chart panel
   * @param resIds the resource ids for charting
   *
   */
  
    public static void setResources(VtmChartPanel chartPanel, int[] resIds)
    throws VtdException
  {
    VtmChartRuntimeData runtimeData = chartPanel.getChartRuntimeData();
    Vector resList = runtimeData.getCollectedResources();
    Vector newList = new Vector();
    // Keeps only collected resources whose id appears in resIds, in the original collected order;
    // an empty resIds clears the list.
    for( int i =0; i < resList.size(); i++)
    {
      VtdResource resource = (VtdResource)resList.elementAt(i);
      for( int j =0; j < resIds.length; j++)
	if( resource.getId() == resIds[j])
	  newList.addElement(resource);
    }
    runtimeData.setCollectedResources(newList);
  }

  public final void
    testGetPanels(String[] args)
  {
    try
    {
      String node1    = args[0];
      String node2    = args[1];
      String instance1 = args[2];
      String instance2 = args[3];

      int    chartExtClass1 = 1;
      int    chartExtClass2 = 0;
      /*
       * Visual mapping for these charts.
       */
      int    chartId2       = 65;
      int    chartId1       = 65;

      VtdService service, service2, service3;
      VtdChart chart1, chart2, chart3;
      Vector panels;
      Vector panels2;
      Vector panels3;
      service = getService(instance1,"oracle_sysman_database");
      // The chart id is passed as both the external class and the default chart id.
      chart1 = initChart(service, "ODB", chartId1, chartId1);
      panels = VtmWinMan.getChartPanels(getAppContext(),chart1);

      service2 = getService(instance2,"oracle_sysman_database");
      chart2 = initChart(service2, "ODB", chartId2, chartId2);
      panels2 = VtmWinMan.getChartPanels(getAppContext(),chart2);
      /*
       * now, do this for a node chart.
       *
       * need to pass in defaultId to get this set to the same as the
       * node panels.
       */
      service3 = getService(node1,"oracle_sysman_node");
      // For the node chart the external class is 1 and the default chart id is 0.
      chart3 = initChart(service3, "NT_OS", chartExtClass1, chartExtClass2);
      panels3 = VtmWinMan.getChartPanels(getAppContext(),chart3);
      // Assumes getChartPanels returned at least one panel; an empty Vector throws here and lands
      // in the error box.
      VtmChartPanel panel1 = (VtmChartPanel)panels3.elementAt(0);
      panel1.setChartType(0);

      VtdService service4 = getService(node2,"oracle_sysman_node");
      VtdChart chart4 = initChart(service4, "NT_OS", chartExtClass1, chartExtClass2);

      // The new object is not kept; only its constructor runs, on the class shared by the node
      // charts.
      new VtdClassDefaultChart(chart3.getClassV());

      Vector panels4 = VtmWinMan.getChartPanels(getAppContext(),chart4);
      VtmChartPanel panel2 = (VtmChartPanel)panels4.elementAt(0);
      panel2.setChartType(0);

      // create a frame from BufferedFrame class
      BufferedFrame newFrame = new BufferedFrame();
      newFrame.setTitle("Testing getPanel");
      // A 2 by 2 grid filled row by row: the two node panels on top, the two database panels
      // below.
      newFrame.setLayout(new GridLayout(2,2));
      newFrame.add((Component)panels3.elementAt(0));
      newFrame.add((Component)panels4.elementAt(0));
      newFrame.add((Component)panels.elementAt(0));
      newFrame.add((Component)panels2.elementAt(0));
      newFrame.setSize(657, 400);
      newFrame.setVisible(true);        // display the frame
      newFrame.toFront();
    }
   catch(Throwable e)
     {
       VtdUtil.displayErrorBox(e, "Error building test display",true);
     }
  }
}
