/*
 * Runs a single background thread that owns the target connections and session objects shared by
 * HTTP sessions. initialize creates the one instance, whose constructor sets global Vtd options,
 * builds the VtmPm application and a VtdSession, tries to reach the repository, and starts the
 * thread. Request code calls getSession or addSession and then getTargetConnection, which reuses a
 * connection matching name and type without regard to case or connects a new one. Every
 * scanWaitSeconds the thread disconnects and removes targets idle longer than idleLimitMinutes and
 * prunes idle charts on the rest.
 */
package oracle.sysman.vtm.thin;

import java.awt.Color;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vt.reporting.web.ServletHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmReportManager extends Thread
{
  // OMS client connection
  private EMClient            m_client = null;
  
  private boolean             m_initialized = false;
 
   /**
    * Idle threshold read by every timeout check here and in VtmHtmlTargetConnection; a target,
    * session reference or chart is idle only when its idle time in whole minutes exceeds it.
    */
   public static int         idleLimitMinutes = 5;
  /**
   * Pause between background scans; run multiplies it by 1000 to get the wait in milliseconds.
   */
  public static int         scanWaitSeconds = 120;
  
  // uses the session (HttpSession) as a key
  // stores VtmHtmlSession
  private Hashtable           m_sessions = new Hashtable();
  
  /**
   * The vector's own lock guards lookup, creation and removal, so concurrent requests for the same
   * target do not connect it twice.
   */
  private Vector              m_targetConnections = new Vector();

  private String              m_serverName;
	
	private VtmPm							  m_app;
	private VtdSession						m_session;

  // singleton VtmReportManager
  private static VtmReportManager s_manager;

  /**
   * Localized names of the performance and trending categories, compared by isCategoryDiag.
   */
  private static String REPORT_PERF_CATEGORY  = VtmMessage.getMessage("7207");//$NON-NLS-1$
  private static String REPORT_TRENDING_CATEGORY  = VtmMessage.getMessage("7208");//$NON-NLS-1$

  /**
   * Private so that initialize is the only way to build the manager; the scan thread is started
   * only after all setup is done.
   */
  private VtmReportManager
        ( EMClient client
        )
  {
		//------------------------------------------
		// mark external launch
		//------------------------------------------
		System.getProperties().put("EXTLAUNCH","1");
		
		//--------------------------------------------------
		// set the console client before VtdRegistry.initOptions
		//--------------------------------------------------
		VtdConsole.setConsoleClient(client);
		Vtd.HTMLCLIENT=true;
		VtdRegistry.initOptions();

		//--------------------------------------------------
		// set debug flags
		//--------------------------------------------------
		if (Vtd.DEBUG) { Vtd.SERVLETTRACE = true; }
    Vtd.DEFAULT_CHART_INTERVAL = 15;
		
		//--------------------------------------------------
		// set msg box logging
		//--------------------------------------------------
    if (System.getProperty("SHOW_DIALOG") != null)
    {
			VtdMessageBox.SHOW_DIALOG = true;
    }
    else
    {
			VtdMessageBox.SHOW_DIALOG = false;
    }

		//--------------------------------------------------
		// trace the debug flags
		//--------------------------------------------------
		Vtd.TRACE("Vtd.DEBUG = " + Vtd.DEBUG);
		Vtd.TRACE("Vtd.SERVLETTRACE = " + Vtd.SERVLETTRACE);

    // The application is initialized and registered before the VtdSession is built from its app
    // context.
    m_app = new VtmPm();
    m_app.standaloneInit();

    VtdConsole.registerApplication
    ( m_app
    , ((VtdApp)m_app).getAppContext()
    , false
    );
    
    //--------------------------------------------------
    // make Vtd (VtdSession) ready for use
    //--------------------------------------------------
    m_session = new VtdSession(((VtdApp)m_app).getAppContext());
		
    //--------------------------------------------------
    // setup the connection to the management repository database
    //--------------------------------------------------
		VtdConsole.setOMSUsername(client.getSessionUsername());
    VtdConsole.setOMSPassword("");
    VtdConsole.setOMSDomain(client.getDomainName());
    
		// A failure while setting credentials or connecting to the repository is swallowed, so the
		// manager is still built and its thread started without a repository connection.
		try
		{
			m_session.setCredentials(VtdConsole.connectReturningCredentials());

	    //--------------------------------------------------
	    // make database connection to repository
	    //--------------------------------------------------
	    VtdSession.connectToRepository();
		}
		catch (VtdException ve) { }
    catch (Exception e) { }

    VtdUtil.setBackgroundColor(new Color(247,247,231));
    
    start();
  }

	/**
	 * Same as getSession with create set, so it never returns null.
	 */
	public VtmHtmlSession addSession
					 ( HttpSession httpSession
					 )
	{
		return getSession(httpSession,true);
	}

  /**
   * Connects before adding, so a target that fails to connect is never listed; getTargetConnection
   * calls this while already holding the m_targetConnections lock, which is re-entered here.
   */
  private VtmHtmlTargetConnection createTargetConnection
       ( String targetName
       , String targetType
       ) throws VtdException
              , VtmHtmlConnectionFailedException
	{
    VtmHtmlTargetConnection targetConnection = new VtmHtmlTargetConnection(targetName,targetType);
    targetConnection.connect();
    
    synchronized (m_targetConnections)
    {
      m_targetConnections.addElement(targetConnection);
    }

    return targetConnection;
	}

  /**
   * Takes a vector of given Category names and filters out performance and trending
   * if the given target type is not a known service type
   * 
   * @param  categories  Vector with category names (String)
   * @param  targetType  Target type to be checked
   * @return Vector with all category names minus performance and trending, if not a diag target type
   **/
  public Vector filterCategoriesForDiag(Vector categories,  String targetType)
  {
    // For a known target type the caller's own vector is returned, not a copy.
    if (isTargetTypeDiag(targetType)) return categories;
    
    Vector noDiagCategories = new Vector();
    
    for(int i=0;i<categories.size();i++) {
      String category = (String) categories.elementAt(i);
      if (!VtmReportManager.getManager().isCategoryDiag(category)) {
        noDiagCategories.addElement((String)categories.elementAt(i));
      }
    }
    
    return noDiagCategories;
  }

	public VtmPm getApp() {
			return m_app;
	}

  public EMClient getEMClient
       (
       )
  {
    return m_client;
  }

  public static VtmReportManager getManager
       (
       )
  {
    return s_manager;
  }

	public String getPerformanceLink
			 ( VtdChart chart
			 )
	{
		return getPerformanceLink(chart,null);
	}

	/**
	 * Name and type are UTF-8 encoded, and a null rate becomes VtmHtmlChart.DEFAULT_RATE, which is
	 * always the case for the one-argument form.
	 */
	public String getPerformanceLink
			 ( VtdChart chart
			 , Integer rate
			 )
	{
		//Extract the chart parameters for the targetname,targettype, classid, chartid
		VtdService service = chart.getClassV().getCartridge().getService();
		String targetName = service.getLabel();
		String targetType = service.getServiceType().getTypeId();
		String chartRate = null;
		if (rate != null) {
				chartRate = rate.toString();
			}
		else {
				chartRate = Integer.toString(VtmHtmlChart.DEFAULT_RATE);
			}

    return VdReportingHelper.getDirectoryURL(new VxxNameValuePair[] {new VxxNameValuePair("Type","Performance"),//$NON-NLS-1$ //$NON-NLS-2$
                                                                     new VxxNameValuePair("targetName",ServletHelper.encode(targetName, "UTF-8")),//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
																																	 new VxxNameValuePair("targetType",ServletHelper.encode(targetType, "UTF-8")),//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
																																	 new VxxNameValuePair("classId",Integer.toString(chart.getClassV().getId())),//$NON-NLS-1$ //$NON-NLS-2$
																																	 new VxxNameValuePair("chartId",Integer.toString(chart.getId())),//$NON-NLS-1$ //$NON-NLS-2$
																																	 new VxxNameValuePair("rate",chartRate)//$NON-NLS-1$ //$NON-NLS-2$
                                                                    });
  }
	
  public String getServerName
       (
       )
  {
    return m_serverName;
  }
  
  public VtmHtmlSession getSession
       ( HttpSession httpSession
       )
  {
    return getSession(httpSession,false);
  }
  
  /**
   * Returns the stored VtmHtmlSession for this HttpSession; when none exists, one is created and
   * stored only if create is true, otherwise null is returned. Check and insert share the
   * m_sessions lock, so one HttpSession never gets two objects.
   */
  public VtmHtmlSession getSession
       ( HttpSession httpSession
       , boolean create
       )
  {
    VtmHtmlSession vtmSession = null;
    
    synchronized (m_sessions)
    {
      vtmSession = (VtmHtmlSession) m_sessions.get(httpSession);
      if (vtmSession == null)
      {
				if (create)
					{
						vtmSession = new VtmHtmlSession(httpSession);
						m_sessions.put(httpSession,vtmSession);
	          Vtd.TRACE("VtmHtmlSession.getSession: created new session = " + httpSession);
					}
      }
    }
    
    return vtmSession;
  }

  /**
   * After finding or creating the connection under the list lock, the session's reference is
   * registered and the connection's access time refreshed outside it, which keeps the scan from
   * timing the target out. A failure to connect propagates and leaves the list unchanged.
   */
  public VtmHtmlTargetConnection getTargetConnection
       ( VtmHtmlSession httpSession
       , String targetName
       , String targetType
       ) throws VtdException
              , IOException
              , Exception
              , VtmHtmlConnectionFailedException
	{
    VtmHtmlTargetConnection targetConnection = null;
    
    synchronized (m_targetConnections)
    {
      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        VtmHtmlTargetConnection tmpConn = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
        if (tmpConn.isFor(targetName,targetType))
        {
          targetConnection = tmpConn;
          break;
        }
      }
      
      if (targetConnection == null)
      {
        targetConnection = createTargetConnection(targetName,targetType);
      }
      
    }
    
    targetConnection.addReference(httpSession);
    targetConnection.setLastAccessed();
    
    return targetConnection;
	}

	protected VtdSession getVtdSession
			 (
			 )
	{
		return m_session;
	}

  /**
   * The removal sits in finally, so the connection leaves the list even when disconnect throws,
   * and a VtdException is only traced.
   */
  protected void handleDGError
       ( VtmHtmlTargetConnection targetConnection
       )
  {
    Vtd.TRACE("VtmReportManager.handleDGError: SEVERE DG ERROR ENCOUNTERED!");
    
    synchronized (m_targetConnections)
    {
      try
      {
        Vtd.TRACE("  * idle target, disconnecting target (" + targetConnection.getTargetName() + ")");

        targetConnection.disconnect();
      }
      catch (VtdException ve)
      {
        VxxtTRACE.out(ve);
      }
      finally
      {
        m_targetConnections.removeElement(targetConnection);
      }
    }
  }

	/**
	 * Only the first call creates the manager; later calls, even with another client, are ignored,
	 * and getManager returns null until this has run.
	 */
	public static void initialize
			 ( EMClient client
			 )
	{
		if (s_manager == null)
			{
    s_manager = new VtmReportManager(client);
			}
	}

  /**
   * Returns true if the given category that is passed in is Performance or Trending
   * 
   * @param category  Category Name
   * @return True if the category passed in is Performance or Trending, else false
   **/
  private boolean isCategoryDiag(String category) {
    boolean isDiag = false;
    
    if ( (category.equals(VtmReportManager.REPORT_PERF_CATEGORY)) ||
         (category.equals(VtmReportManager.REPORT_TRENDING_CATEGORY)) ) {
      isDiag = true;
    }
    
    return isDiag;
  }
  
  /**
   * Returns true if the given target type is a known service type
   * 
   * @param targetType Target type to be checked
   * @return True if a service type exists for the target type, else false
   */
  private boolean isTargetTypeDiag(String targetType) {
    boolean isDiag = true;
    
    VtdServiceType serviceType = VtdServiceType.getServiceType(targetType);
    
    if (serviceType == null) {
      isDiag = false;
    }
    
    return isDiag;
  }

  /**
   * Does nothing when no connection matches. Resetting tmpConn on each miss leaves it non-null
   * after the loop only when a match was found, and a VtdException from disconnect is ignored with
   * the connection still removed.
   */
  public void removeTargetConnection
       ( String targetName
       , String targetType
       )
  {
    synchronized (m_targetConnections)
    {
      VtmHtmlTargetConnection tmpConn = null;
      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        tmpConn = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
        if (tmpConn.isFor(targetName,targetType))
        {
          break;
        }
        else
        {
          tmpConn = null;
        }
      }
      
      if (tmpConn != null)
        {
          try
            {
              tmpConn.disconnect();
						}
						catch (VtdException e)
							{
							}
          m_targetConnections.removeElement(tmpConn);
        }
    }
  }

  /**
   * The loop never exits. Because run is synchronized, wait releases this object's monitor while
   * pausing; an exception from wait only ends that pause early, and scan exceptions are traced so
   * the thread keeps running.
   */
  public synchronized void run
       (
       )
  {
    while (true)
    {
      try { wait (scanWaitSeconds*1000); } catch (Exception e) {}
      try
      {
        scanTargetsForTimeout();
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Exception in VtmReportManager.scanSessionsForTimeout!");
        VxxtTRACE.out(e);
      }
    }
  }
  
  /**
   * Removes each connection whose own idle-session pruning reports no remaining session
   * references.
   */
  private void scanSessionsForTimeout
       (
       ) throws Exception
  {
    synchronized (m_targetConnections)
    {
      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        VtmHtmlTargetConnection connection = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
        if (connection.removeIdleSessions() == 0)
        {
          m_targetConnections.removeElement(connection);
        }
      }
    }
  }

  /**
   * One NOW serves the whole pass. A target idle past the limit, measured from its last
   * getTargetConnection, is removed even if disconnect fails; others get their idle charts pruned
   * by scanChartsForTimeout, whose exceptions end the pass and are traced by run.
   */
  private void scanTargetsForTimeout
       (
       ) throws Exception
  {
    synchronized (m_targetConnections)
    {
      long NOW = System.currentTimeMillis();
      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        VtmHtmlTargetConnection connection = (VtmHtmlTargetConnection) m_targetConnections.elementAt(i);
        long lastAccess = connection.getLastAccessed().getTime();
        
        // With a limit of 5, a target last used 7 minutes 10 seconds ago gives 430 seconds,
        // truncated to 7 minutes, and is removed.
        if ((int)((NOW-lastAccess)/1000L)/60 > VtmReportManager.idleLimitMinutes)
        {
          Vtd.TRACE("  * idle target, disconnecting target (" + connection.getTargetName() + ")");

          try
          {
            connection.disconnect();
          }
          catch (VtdException ve)
          {
            VxxtTRACE.out(ve);
          }
          finally
          {
            m_targetConnections.removeElement(connection);
            // the next target has moved into this slot
            i--;
          }
        }
        else
        {
          Vtd.TRACE("  * target not idle, not disconnecting target (" + connection.getTargetName() + ")");
          connection.scanChartsForTimeout();
        }
      }
    }
  }

  public void setEMClient
       ( EMClient client
       )
  {
    m_client = client;
  }

  public void setServerName
       ( String name
       )
  {
    m_serverName = name;
  }
}
