package oracle.sysman.vtm.integration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdEmbeddedPanel;
import oracle.sysman.vtd.guiUtil.VtdIgnoreScrollChartPanel;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmDisplayFrameListener;
import oracle.sysman.vtm.VtmDisplayToolBar;
import oracle.sysman.vtm.VtmPmEmbeddedAppContext;
import oracle.sysman.vtm.VtmReportInfoInterface;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Represents an embedded page that displays the performance charts of a tree item.
 */
public class VtmEmbeddedPage extends EwtContainer implements VtmReportInfoInterface, VtmDisplayFrameListener
{
    private TreeItem         m_treeItem = null;
    /**
     * Static, so it outlives the page and holds the panels of the page last loaded; onCreatePage
     * destroys them if they are still set.
     */
    private static Vector j_lastCharts;
    LaunchContext m_lc = null;
    private VtdService       m_service;
    /**
     * Static pool of connections shared by every page, matched by label and type in getService.
     */
    private static Vector m_services = new Vector();
    private VtdService	     m_cacheDb;
    private static final String DEFAULT_INTERVAL = "15";

    private VtdIgnoreScrollChartPanel m_ignoreScrollPanel=null;
    private VtdEmbeddedPanel m_embeddedPanel=null;
    private LWComponent      m_chartContainer = null;
    private Vector           m_chartPanels = null;

    boolean m_allLoaded = true;
    private String	    m_reportTitle;
    private String          m_chartDescription;
    private VtmDisplayToolBar       m_toolbar=null;
    /**
     * Public and static, so the most recent addChart call overwrites it for all pages.
     */
    public  static VtmDisplayRuntimeData  m_displayRT= null;
    VtmDisplayFrame   m_vtmDisplayFrame =null; 
    private           VtmPmEmbeddedAppContext m_appContext;
    private           VtdSession              m_session;
	private		  boolean		  m_controlScrolling = false;

    Frame m_consoleFrame=null;

    private static Font s_bigFont = null;

    /**
     * construct an embedded page
     * @param treeItem The tree item the page is shown for
     * @param title not used
     * @param type not used
     * @param consoleFrame frame corresponding to parent frame in the console
     */
    public VtmEmbeddedPage(TreeItem treeItem, String title, String type,
                            Frame consoleFrame)
    {
        this(treeItem, title, type, consoleFrame, true);
    }

    public VtmEmbeddedPage(TreeItem treeItem, String title, String type,
                           Frame consoleFrame, boolean controlScrolling)
    {
        m_treeItem = treeItem;
        m_consoleFrame=consoleFrame;
	    m_controlScrolling=controlScrolling;
        // Builds the layout at once, so m_chartContainer is set before any chart is added.
        onCreatePage();

    }

    /**
     * load a chart and add its chart panels to the page
     * @param service The extension cartridge of the chart
     * @param eclass The extension class of the chart
     * @param id int used to lookup the specific chart
     */
    public void addChart(String service, int eclass, int id)
    {
        boolean isSuccess=true;

        // Nothing loads until initializePage has connected a service.
        if (m_service == null)
            return;
        try 
        {
            // A null chart means the chart has no class and counts as a failed load.
            VtdChart chart=   initChart(m_service, service, eclass, id);
            Vector vtm;
            if (chart != null)
            {
                    vtm= VtmWinMan.getChartPanels(m_appContext, chart);
                    m_displayRT     = VtmWinMan.getCurrentDisplayRT();
                
            // Panels are appended in order, and that order drives the grid layout in
            // displayCharts.
            int length=vtm.size();
            for (int i = 0; i < length; i++)
            {
               VtmChartPanel  chartPanel=(VtmChartPanel)vtm.elementAt(i);
               m_chartPanels.addElement(chartPanel);
            }                  
            }
            else
            { 
              isSuccess=false;
            }
        }
        catch (oracle.sysman.vtd.VtdException e)
        {
            Object args[] = new Object[1];
            args[0] = m_lc.selectionIdentifier;
            e.messageBox(VtxWindowsUtil.getFrame(this), 
                VxxMessage.formatMessage ("0401", args));
        }
        
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox (t);
        }
        // Keeps the panels reachable for cleanupLastChart even after this page is gone.
        j_lastCharts= m_chartPanels;
        // One failure leaves m_allLoaded false until it is reset; exceptions do not clear it
        // because isSuccess stays true in the catch paths.
        m_allLoaded &= isSuccess;

    }
    /**
     * add a panel indicating that there are no charts
     */
    private void addNoChartPanel ()
    {
        MultiLineLabel noCharts = new MultiLineLabel(VtmMessage.getMessage("3012"));
        noCharts.setAlignment(3);
        try
        {
            // The font is built once and shared by all pages; a bad size string throws and the
            // label keeps its default font.
            if (s_bigFont == null)
            {
                    s_bigFont = new Font(VtmMessage.getMessage("7002"), 
                      Font.PLAIN, 
                      Integer.parseInt(VtmMessage.getMessage("7003")));
            }
            if (s_bigFont != null)
                noCharts.setFont(s_bigFont);
        }
        catch (Throwable t)
        {
        }
    
        GridBagLayout gbl = new GridBagLayout();
        ((Container) m_chartContainer).setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();
    
	    // REMAINDER puts the label alone on its row.
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbl.setConstraints(noCharts, gbc);
        ((Container) m_chartContainer).add(noCharts);
    }
   
    /**
     * remove the page contents and allow a selection of another node in the Console tree
     */
    protected boolean allowSelectionChange()
    {
         
    
        this.removeAll();
        return true;
    }

    /**
     * destroy all charts and disconnect from the services
     */
    protected void cleanup()
    {
       // Disconnects this page's services and destroys its chart panels.
       cleanupPM();
    }
    private void cleanupLastChart()
    {
        if (j_lastCharts != null)
        {
            int nLastCharts= j_lastCharts.size();
            for (int i= 0; i < nLastCharts; i++)
            {
                  VtmChartPanel chartPanel = (VtmChartPanel)j_lastCharts.elementAt(i);
                  chartPanel.destroyChart(true);
            }
        }    
        j_lastCharts= null;
        // Runs even when no charts were left, releasing the shared display runtime.
        VtmWinMan.destructRequest(m_displayRT);
        if (m_vtmDisplayFrame != null)
            m_vtmDisplayFrame.destroyDisplay(true);   
        m_vtmDisplayFrame = null;
        m_toolbar=null;
        // Cleared because m_displayRT is static and shared across pages.
        m_displayRT=null;
    }
    /**
     * cleanup (destroy) all charts and disconnect from database
     */
    private void cleanupPM()
    {
        try
        {
            // Destroys the panels before disconnecting, so no chart is left using a closed
            // service.
            if (m_chartPanels != null)
            {
                int nCharts = m_chartPanels.size();
                for (int i = 0; i < nCharts; i++)
                {
                    VtmChartPanel chartPanel = (VtmChartPanel)m_chartPanels.elementAt(i);
                    chartPanel.destroyChart(true);
                }
                // Set to null, so a later displayCharts call fails until initializePage makes a
                // new vector.
                m_chartPanels = null;
            }
            if (m_service != null)
            {
                VtmWinMan.cleanupDisplays (m_service,true);
                m_service.disconnect();
                // The service is disconnected and dropped from the static m_services pool.
                m_services.removeElement(m_service);
                m_service=null;
            }
        }
        catch (oracle.sysman.vtd.VtdException e)
        {
            VxxUtil.displayExceptionBox (e);
        }
        // Separate try, so a failure on the main service still lets the cache connection close.
        try
        {
            if (m_cacheDb != null)
            {
                VtmWinMan.cleanupDisplays (m_cacheDb,true);
                m_cacheDb.disconnect();
                m_cacheDb=null;
            }
        }
        catch (oracle.sysman.vtd.VtdException e)
        {
            VxxUtil.displayExceptionBox (e);
        }

    }

    /**
     * display the charts for a selected resource
     */
    public void displayCharts()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtmEmbeddedPage.displayCharts");
        // The error is reported, but the charts that did load are still shown.
        if (! m_allLoaded)
        {
            // Create an error message to display.
            VxxUtil.reportError(
                VxxMessage.formatMessage ("0401", 
                new Object[]{ m_lc.selectionIdentifier }
         ));
        }
        boolean embeddedChart=true;

        try {
         // m_displayRT comes from the last addChart; if no chart loaded it may be null, and the
         // exception is only printed.
         m_displayRT.setDisplayFrameListener(this);
         m_vtmDisplayFrame = new VtmDisplayFrame(m_appContext, m_displayRT, true,embeddedChart, m_chartPanels);
        } catch (Exception e) {
         e.printStackTrace();

        }
        // The toolbar is added only when the frame was created just above.
        if (m_vtmDisplayFrame != null)
        {
        m_toolbar=(VtmDisplayToolBar )m_vtmDisplayFrame.getToolbar();
        this.add (BorderLayout.SOUTH, m_toolbar); 
        }
       int nCharts = m_chartPanels.size();
        if (nCharts != 0)
        {

        for (int i = 0; i < nCharts; i++)
        {
            VtmChartPanel cp = (VtmChartPanel )m_chartPanels.elementAt(i);
            cp.setSummaryReportInfo(this);
            cp.setChartStateListener(  m_vtmDisplayFrame );
        }
        int nRows=1;
        int nCols=1;
        // Layouts: 1 chart is 1x1, 2 and 3 stack in one column, 4 is 2x2, 5 uses three rows, and 6
        // or more fall back to 1x1.
        switch (nCharts)
        {
            case 2: 
                nRows=2;
            break;
            case 3:
               nRows=3;
            break;
            case 4: 
                nRows=2;
                nCols=2;
            break;
            case 5:
               nRows=3;
            break;
         }
        ((Container) m_chartContainer).setLayout( new GridLayout(nRows, nCols));

         // Five charts go two, one and two per row: panels 0 and 1 on top, 2 alone in the middle,
         // 3 and 4 at the bottom.
         if (nCharts == 5)
        {
             LWContainer panel1=new LWContainer(new GridLayout(1,2));
             LWContainer panel2=new LWContainer(new GridLayout(1,2));
             panel1.add((VtmChartPanel)m_chartPanels.elementAt(0));
             panel1.add((VtmChartPanel)m_chartPanels.elementAt(1));
             panel2.add((VtmChartPanel)m_chartPanels.elementAt(3));
             panel2.add((VtmChartPanel)m_chartPanels.elementAt(4));
             ((Container) m_chartContainer).add(panel1);
             VtmChartPanel vtmc=(VtmChartPanel)m_chartPanels.elementAt(2);
             ((Container) m_chartContainer).add(vtmc);
             ((Container) m_chartContainer).add(panel2);
        }
        else
        {
              for (int i = 0; i < nCharts; i++)
              {
                VtmChartPanel cp = (VtmChartPanel)m_chartPanels.elementAt(i);
                ((Container) m_chartContainer).add(cp);
              }
        }      

       }
       else
               addNoChartPanel();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        invalidateCanvas();
        
        // Syncs the toolbar with its active panel once the charts are in place.
        if (m_toolbar != null)
            m_toolbar.setState(m_toolbar.getActivePanel());
    }

 /**
  * Handle closing of child window
  * @param vtmDisplayFrame The VtmDisplayFrame instance
  * @param we The window event for the frame closing
  */
    public void displayFrameClosing(VtmDisplayFrame vtmDisplayFrame,
                                    WindowEvent we)
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtmEmbeddedPage.displayFrameClosing");
        try{
             // Disconnects only the main service; m_cacheDb is left as it is.
             m_service.disconnect();
        }
        catch (VtdException e)
        {
           Vtd.TRACE("  * Exception launching embedded Performance Manager Chart: " + e.toString());
       }
       
   }
  /**
   * Handle opening of child window
   * @param vtmDisplayFrame The VtmDisplayFrame instance
   * @param we The window event for the frame opening
   */
    public void displayFrameOpening(VtmDisplayFrame vtmDisplayFrame,
                                    WindowEvent we)
    {

    }
   /**
    * get the chart container associated with this page
    * @return The LWComponent instance
    */
    public LWComponent getChartContainer()
    {
      return m_chartContainer;
    }
  /**
   * defines the chart description
   * @return String The charts description
   */
   public String getChartDescription()
    {
            return m_chartDescription;
    }
  /**
   * Gets the vector of all instantiated charts
   * @return Vector  All instantiated charts
   */
    public Vector getChartList()
    {
       return m_chartPanels;
    }
    /**
     * return the Data Gatherer version associated with current connection.
     * @return int The Data Gatherer version
     */
    public int getDgVersion()
    {
        // Returns 0 when the data gatherer version cannot be read.
        int dgVersion = 0;
        try
        {
             dgVersion = m_service.getDataGatherer().getVersion();
        }
        catch (VtdException e)
        {
         /* do nothing; dgVersion will return zero*/
        }  
        return dgVersion;
       
    }
    /**
     * gets the report title
     * @return The report title
     */
    public String getReportTitle()
    {
        return m_reportTitle;
    }
    /**
     * get the scroll panel associated with this page
     * @return The VtdIgnoreScrollChartPanel instance
     */
     public VtdIgnoreScrollChartPanel getScrollPanel()
     {
        return m_ignoreScrollPanel;
     }
  /**
       * Obtain a shared VtdService instance that can be used to connect to the
       * specified service. If an existing shared connection to this service
       * already exists, that existing connection is returned. Otherwise, a
       * new connection is created, registered as a shared connection to the
       * service, and then returned.
       *
       * @param label        the service name
       * @param serviceType  the service type
       *
       * @return a VtdService that can be used to connect to the service
       *
   */

   private VtdService getService (String label, String serviceType) throws VtdException
   {
           // Resets m_service first so the search result alone decides whether a new connection is
           // made.
           m_service = null;
   
           for (int i = 0; i < m_services.size(); i++)
           {
                VtdService service = (VtdService) m_services.elementAt(i);
                // Labels compare case-insensitively and type ids case-sensitively; both must match
                // for reuse.
                if (service.getLabel().toUpperCase().compareTo(label.toUpperCase()) == 0)
                {
                        if (service.getServiceType().getTypeId().compareTo(serviceType) == 0)
                        {
                                m_service = service;
                                break;
                        }
                }
          }
   
          if (m_service == null)
          {
              VtdServiceType vtdServiceType = VtdServiceType.getServiceType(serviceType);
   
              if (Vtd.DEBUG) Vtd.TRACE("  * creating a new connection for service: " + label);
              m_service = new VtdService(m_session, label, vtdServiceType);
              m_service.setEmbedded(true);
              // A new connection joins the pool only after it connects; if connecting throws, it
              // is not pooled.
              m_service.connectToService(true);
              m_services.addElement(m_service);
          }
   
          return (m_service);
   }

   /**
         * Get the predefined target name for this session.
         *
         * @return the target name
     */
       public String getTargetName()
       {
          // Returns selectionIdentifier, which is used as the service label.
          return m_lc.selectionIdentifier;
       }
   
   /**
         * Get the predefined target type for this session.
         *
         * @return the target type
     */
       public String getTargetType()
       {
          // Returns selectionType, which is used as the service type.
          return m_lc.selectionType;
       }
   
       /** Loads the VtdChart object specified by the current id
    *
    *  @param service The VtdService used to load the chart.
    *  @param cartridge The extension cartridge of the chart
    *  @param extClass The extension class of the chart
    *  @param id int used to lookup the specific chart
        *
        * @return VtdChart corresponding to the current service and id, or null if it has no class
        *
        * @throws VtdException
    **/
    public VtdChart initChart (VtdService service, String cartridge, int extClass, int id) throws VtdException
    {
    	VtdChart chart = new VtdChart ();

    	chart.setId(id);

    	chart.setExtCartridge(cartridge);

    	chart.setExtClass(extClass);

	// The header and ancestors must be loaded before getClassV can be checked.
	chart.getExtChartHeader(service);

	    chart.loadAncestors(service);
    	// Force charts to be loaded
    	if (chart.getClassV() != null)
    	{
    	    // Called only to force the class's charts to load; the result is discarded.
    	    chart.getClassV().getCharts();
    	}else{
    	    chart = null;
    	}

    	return chart;
    }
  /**
   *  Initialize the page.
   */
    protected void initializePage()
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtmEmbeddedPage.initializePage");
        
        try
        {

             VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

             // Drops any earlier connections and panels before the page is rebuilt.
             cleanupPM();

             if (m_chartContainer != null)
                 m_chartContainer.removeAll();

             // A fresh vector, which addChart and displayCharts require after cleanupPM nulls it.
             m_chartPanels            = new Vector();
             m_allLoaded = true;
             m_lc=VtmLauncher.constructLaunchContext(m_treeItem);
             ClientRuntime   cr     = ClientRuntime.getDefault();
             ConsoleComponent ccRsc = (ConsoleComponent)cr.getResource("EMSDK_CNSL_CMPNT_RSC");
     	     Console          app   = (Console)ccRsc.getContainer();
             EMClient         c     = (EMClient)cr.getResource("EMSDK_CLIENT_RSC");

             if (Vtd.DEBUG) Vtd.TRACE("  * got console app and client");

             m_appContext = VtmPmEmbeddedAppContext.getAppContext(app, c);

             m_session = new VtdSession (m_appContext);


              boolean badService = false;

              // Get the VtdService instance used as a connection to the database.
              try
              {
                  // The identifier is used as the service label and the selection type as the
                  // service type.
                  m_service = getService (m_lc.selectionIdentifier,m_lc.selectionType);
              }
              catch (oracle.sysman.vtd.VtdException e)
              {
                  // Set here but not read afterwards; a failed connection leaves m_service null,
                  // so addChart does nothing.
                  badService=true;

                  Object args[] = new Object[1];
                  args[0] = m_lc.selectionIdentifier;
                  e.messageBox(VtxWindowsUtil.getFrame(this), 
                      VxxMessage.formatMessage ("0402", args));
              }
              catch (Throwable t)
              {
                 VxxUtil.displayExceptionBox (t);
              }

          }
          catch (Throwable t)
          {
             VxxUtil.displayExceptionBox (t);
          }
   }

  /**
   * create the page
   *
   * Sets up the layout and the panel that holds the charts.
   */
    protected void onCreatePage()
    {

        // Destroys panels left over from a page that was not cleaned up.
        if (j_lastCharts != null)  // cleanup lastCharts if not done for some reason
            cleanupLastChart();
        try
        {    
        this.setLayout(new BorderLayout());
        ScrollBox sbbox = null;

        Component component = this;

        // Walks up to the nearest enclosing ScrollBox; sbbox stays null when there is none.
        while (component != null)
        {
               if (component instanceof ScrollBox)
               {
                 sbbox = (ScrollBox)component;
                 break;
               }
               component = component.getParent();
        }
	    // Scroll control picks which panel supplies m_chartContainer; exactly one of the two panel
	    // fields is set.
	    if ( m_controlScrolling){
            m_ignoreScrollPanel=new VtdIgnoreScrollChartPanel(sbbox);
            m_chartContainer=m_ignoreScrollPanel.getChartPanel();
            this.add(m_ignoreScrollPanel, BorderLayout.CENTER);
	    }else{
            m_embeddedPanel=new VtdEmbeddedPanel();
            m_chartContainer=m_embeddedPanel.getChartPanel();
            this.add(m_embeddedPanel, BorderLayout.CENTER);
	    }
    
        } 
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox (t);
        }  
    }
   
}
