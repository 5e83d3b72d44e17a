/*
 * Routes menu and system commands from the management client to report actions: creating, copying,
 * editing, deleting and generating report definitions, and opening reporting web pages. The
 * runtime constructor resolves the frame, selection manager, client and property-sheet manager
 * from the ClientRuntime by string key; the frame and the target credentials are cached in fields
 * after their first lookup. The copy, edit, delete and view actions first turn the selected grid
 * rows into VtoReportDefn objects through getReport, then pass them to the property-sheet manager
 * or a PersonalReportGenerator. The static showRelatedReports maps the type of the navigator
 * tree's selected item to a directory or generation URL and opens it in a browser.
 */
package oracle.sysman.vt.reporting.gui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.VdReportingConst;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reporting.PersonalReportGenerator;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.report.VtoReportDefn;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One object serves as both listeners, so menu CommandEvents and SystemEvents reach the same
 * report actions.
 */
public class EMReportingCommandHandler implements SystemListener, CommandListener
  {
    /**
     * Set by either constructor, but the action methods look the manager up again through
     * getSelectionManager instead of reading this field.
     */
    private EMSelectionManager m_selectionManager;

    private VtaDbSessionManager m_sessionManager;

    /**
     * Gives the session user name, the super-user check, the login kind and the session key; only
     * the runtime constructor sets it.
     */
    private EMClient m_client = null;

    /**
     * Captured at construction, yet the actions call getVtoPSManager again each time they open a
     * sheet.
     */
    private VtoPSManager m_propSheetManager = (VtoPSManager) null;

    /**
     * Every resource getter except getTrees queries this runtime by string key.
     */
    private ClientRuntime m_cltRT = null;

    /**
     * Filled by getFrame on first use, then reused as the parent of alerts and as the window whose
     * cursor is switched.
     */
    private BufferedFrame m_frame = null;

    /**
     * Resolves the numbered message keys "4076", "11005" and "11006" used by the delete alerts.
     */
    private MessageBundle m_msgBundle = new MessageBundle(
                      "VtReporting");

    /**
     * Cached by getVxxTargetCredentials; it stays null if building the credentials throws, so the
     * next call tries again.
     */
    private VxxTargetCredentials m_creds = null;

    /**
     * Holds the generator from the latest showReport call so finalize can clean it up.
     */
    private PersonalReportGenerator m_perRepGen = null;

    /**
     * Takes the managers directly and sets neither a runtime nor a client.
     */
    public EMReportingCommandHandler(EMSelectionManager selectionManager, VtaDbSessionManager sessionManager)
    {
      m_selectionManager = selectionManager;
      m_sessionManager = sessionManager;
    }

    /**
     * m_cltRT must be assigned first because each of the following getters reads it.
     */
    public EMReportingCommandHandler(ClientRuntime clrt)
    {
      m_cltRT = clrt;
      m_selectionManager = getSelectionManager();
      m_client = getClient();
      m_propSheetManager = getVtoPSManager();
      m_frame = getFrame();
    }

    /**
     * Builds a TCP connect descriptor; host db1, port 1521 and sid ORCL give
     * (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=db1)(Port=1521))(CONNECT_DATA=(SID=ORCL))), with
     * the values appended as given.
     */
    private static String buildConnectNVPair(String host, String port, String sid)
    {
      StringBuffer buf = new StringBuffer();

      buf.append("(DESCRIPTION=");
      buf.append("(ADDRESS=(PROTOCOL=TCP)");
      buf.append("(Host=").append(host).append(")");
      buf.append("(Port=").append(port).append("))");
      buf.append("(CONNECT_DATA=(SID=").append(sid).append(")))");

      return buf.toString();
    }

    /**
     * The IDs match EMREPORTING_CMD_WEB_C0NFIG, EMREPORTING_CMD_VIEW_REPORT and
     * EMREPORTING_CMD_CREATE_REPORT in EMReportingDbCommand; any other ID is ignored.
     */
    public void commandIssued(CommandEvent commandevent)
    {
      switch (commandevent.getCommandId())
      {
      case 20001:
        VxxtTRACE.out("Got the command EMREPORTING_CMD_WEB_C0NFIG");
        viewReportingWebSiteConfiguration();
        break;

      case 20002:
        VxxtTRACE.out("Got the command EMREPORTING_CMD_VIEW_REPORT");
        showReport();
        break;

      case 20003:
        createReport();
        VxxtTRACE.out("Got the command EMREPORTING_CMD_CREATE_REPORT");
        break;
      }
    }

    /**
     * Returns true only when one of the listed commands was run; false means the ID is unknown or
     * the selection is not a reporting type, so the event was not taken.
     */
    public boolean commandIssued(SystemEvent systemevent)
    {
      switch (systemevent.getCommandId())
      {
      // The website and new-definition commands run without checking the selection.
      case 932:
        VxxtTRACE.out("Got the command SYS_GOTO_WEBSITE");
        gotoWebSite(null);
        break;

      case 901:
        // Create is accepted if either the selection manager's selections or the event's own
        // selections begin with a reporting type.
        if ((!isReportingType(null)) && (!isReportingType(systemevent)))
          return false;
        VxxtTRACE.out("Got the command SYS_CREATE");
        createReport();
        break;

      // Copy, edit and remove act on the selected reports, so each is refused unless the manager's
      // first selection is a reporting type.
      case 902:
        if (!isReportingType(null))
          return false;
        VxxtTRACE.out("Got the command SYS_CREATE_LIKE");
        createLikeReport();
        break;

      case 934:
        VxxtTRACE.out("Got the command SYS_CREATE_NEW_REPORT_DEFINITION");
        createReport();
        break;

      case 910:
        if (!isReportingType(null))
          return false;
        VxxtTRACE.out("Got the command SYS_QUICK_EDIT");
        // Error mode 0 is passed straight through to VtoReportDefn.doInit.
        editReport(0);
        break;

      case 911:
        if (!isReportingType(null))
          return false;
        VxxtTRACE.out("Got the command SYS_REMOVE");
        deletReport();
        break;

      default:
        return false;
      }

      return true;
    }

    /**
     * key goes to targetName and value to targetType, so showRelatedReports passes the item ID
     * first and its type second.
     */
    private static String computeDirectoryUrl(String key, String value)
    {
      VxxNameValuePair params[] = 
            new VxxNameValuePair[3];
      params[0] = new VxxNameValuePair(
                    "Type", "Top");
      params[1] = new VxxNameValuePair(
                    "targetType", value);
      params[2] = new VxxNameValuePair(
                    "targetName", key);

      return VdReportingHelper.getDirectoryURL(params);
    }

    /**
     * Fixed directory URL for the Job/Event top navigation; it carries no target.
     */
    private static String computeEventsUrl()
    {
      VxxNameValuePair params[] = 
            new VxxNameValuePair[2];
      params[0] = new VxxNameValuePair(
                    "Type", "TopNav");
      params[1] = new VxxNameValuePair(
                    "Category", "Job/Event");

      return VdReportingHelper.getDirectoryURL(params);
    }

    /**
     * For EM_TOPO_DETAIL the target name and type are sent under VdReportingConst.EM_PARAM1 and
     * EM_PARAM2 instead of targetName and targetType.
     */
    private static String computeGenerationUrl(String report, String targetName, String targeType)
    {
      String targetNameAttribute = "targetName";
      String targetTypeAttribute = "targetType";
      if (report == "EM_TOPO_DETAIL")
      {
        targetNameAttribute = VdReportingConst.EM_PARAM1;
        targetTypeAttribute = VdReportingConst.EM_PARAM2;
      }

      VxxNameValuePair params[] = 
            new VxxNameValuePair[3];
      params[0] = new VxxNameValuePair("reportName", report);
      params[1] = new VxxNameValuePair(targetNameAttribute, targetName);
      params[2] = new VxxNameValuePair(targetTypeAttribute, targeType);

      return VdReportingHelper.getGenerationURL(params);
    }

    /**
     * Fixed directory URL for the Jobs subcategory of Job/Event in the side navigation.
     */
    private static String computeJobsUrl()
    {
      VxxNameValuePair params[] = 
            new VxxNameValuePair[3];
      params[0] = new VxxNameValuePair("Type", "SideNav");
      params[1] = new VxxNameValuePair("Category", "Job/Event");
      params[2] = new VxxNameValuePair("subCategory", "Jobs");

      return VdReportingHelper.getDirectoryURL(params);
    }

    private void configureWebSite()
    {
      EMReportingDbComponent.configureWebSite();
    }

    /**
     * Copies the first selected report into a new definition with the current credentials and
     * backend server, initialises it with mode 2 and opens it in a property sheet; only element 0
     * is used even when several rows are selected.
     */
    private void createLikeReport()
    {	
      try
      {	
        // Cursor mode 3 is set during the work, and the finally block restores mode 0 even after a
        // caught exception.
        VtxWindowsUtil.setCursor(3, getFrame());

        VtoReportDefn report = (VtoReportDefn)(getReport()).elementAt(0);
        VtoReportDefn newReport = new VtoReportDefn(report, getVxxTargetCredentials(), EMClient.getBackendVboDBServer(), m_client);
        newReport.doInit(2, getImageLoader());
        // The source definition from getReport is cleaned up once the copy exists, before the
        // sheet opens.
        report.doCleanUp();
        getVtoPSManager().show(newReport);
        VxxtTRACE.out("The Application Create Button was pressed Finished");
      }
      catch(Exception e)
      {
        // Any failure, including an empty selection where elementAt(0) throws or a null vector
        // from getReport, is only traced.
        VxxtTRACE.out("Got exception when Application Edit was pressed!");
        VxxtTRACE.out(e);
      }
      finally
      {
        VtxWindowsUtil.setCursor(0, getFrame());
      }    
    }

    /**
     * Opens a sheet for a new definition initialised with mode 1; it needs no selection.
     */
    private void createReport()
    {
      try
      {
        VtxWindowsUtil.setCursor(3, getFrame());
        VtoReportDefn newReport = new VtoReportDefn(getVxxTargetCredentials(), EMClient.getBackendVboDBServer(), m_client);
        newReport.doInit(1, getImageLoader());
        getVtoPSManager().show(newReport);
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Got exception when Application Create was pressed!");
        VxxtTRACE.out(e);
      }
      finally
      {
        VtxWindowsUtil.setCursor(0, getFrame());
      } 
    }

    /**
     * Asks once for confirmation, then walks the selected definitions in selection order. A
     * non-super user who does not own a report gets a per-report alert instead of a delete, and
     * answer 4 to that alert ends the loop. After each delete the grid is refreshed and its last
     * row selected, or, if the grid is empty, the focused tree item's parent is collapsed and
     * expanded again.
     */
    private void deletReport()
    {
      try
      {
        VtxWindowsUtil.setCursor(3, getFrame());

          // The table is read before the prompt so that each deletion can refresh it afterwards.
          EMMultiColumnWidget table = 
        (EMMultiColumnWidget)getSelectionManager().getCurrentSelectionComponent();
        Vector report = getReport();
        Enumeration elem = report.elements();
        boolean isNotAuthorized = false;
        int numRows = report.size();
        // The count is the number of selected rows, so three selected rows put "3" into message
        // 11005.
        int answer = showWarningDeleteAlert(String.valueOf(numRows));
        // only a confirmed warning lets the deletion go on
        if (answer != 1)
          return;
        while (elem.hasMoreElements()  && (!isNotAuthorized))
        {
          VtoObject obj = (VtoReportDefn)elem.nextElement();
          VboReportDefn ser = VboReportDefnHelper.narrow(obj.getBackendObj());
          String owner = ser.getOwner();
          String reportname = ser.getReportName();

          String user = m_client.getSessionUsername();
          // Ownership is compared with the session user name ignoring case; super users skip the
          // check.
          if ((!m_client.isSuperUser()) &&(!owner.equalsIgnoreCase(user)))
          {
            answer= showNotOwnerDeleteAlert(owner,reportname);
            // Any other answer skips only this report and the loop moves on.
            if (answer == 4)
              isNotAuthorized = true;
            VxxtTRACE.out("You were not the owner you can't delete this report");
          }
          else
          {
            int[] selectedRows = ((MultiColumnWidget)table).getGrid().getGridSelection().getSelectedRows();
            // Removes the report from the backend; the grid still lists it until refreshData runs.
            obj.getBackendObj().removeFromDataSource();

            if (table != null)
            {
              table.refreshData();
              int number_Of_Rows = ((MultiColumnWidget)table).getGrid().getOnScreenRowCount();
              // Selecting the last on-screen row keeps a selection after the deleted row
              // disappears; with 5 rows left, index 4 is selected.
              if (number_Of_Rows != 0)
              {
                VxxtTRACE.out("We have more rows");
                ((MultiColumnWidget)table).getGrid().getGridSelection().setRowSelected(number_Of_Rows - 1, true);
              }
              else{
                // With no rows left in the grid, the parent of the focused tree item is collapsed
                // and re-expanded.
                DTreeItem delItem = ((DTree)getTrees()).getFocusedItem();
                DTreeItem parent = delItem.getParent();
                parent.setExpanded(false);
                parent.setExpanded(true);
              }
            }
          }
          ((ServerObject)ser).cleanUp();
        }
      }
      catch(Exception e)
      {
        VxxtTRACE.out("Got exception when Application deletReport was pressed!");
        VxxtTRACE.out(e);
      }
      finally
      {
        VtxWindowsUtil.setCursor(0, this.getFrame());
      }    
    }

    /**
     * Edits the first selected definition in place, initialising it with mode 5 and errorMode
     * before showing it; unlike createLikeReport, no copy is made and nothing is cleaned up here.
     */
    private void editReport(int errorMode)
    {
      VxxtTRACE.out("The Application Edit Button was pressed");
      try
      {
         VtxWindowsUtil.setCursor(3, getFrame());

        VtoReportDefn report = (VtoReportDefn)getReport().elementAt(0);
        report.doInit(5, getImageLoader(), errorMode);
        getVtoPSManager().show(report);
        VxxtTRACE.out("The Application Edit Button was pressed Finished");
      }
      catch(Exception e)
      {
        VxxtTRACE.out("Got exception when Application Edit was pressed!");
        VxxtTRACE.out(e);
      }
      finally
      {
        VtxWindowsUtil.setCursor(0, getFrame());
      }    
    }

    /**
     * Releases the generator from the last showReport call when the handler is finalised.
     */
    public void finalize()
    {
      if (m_perRepGen != null)
        m_perRepGen.doCleanUp();
    }

    private void viewReportingWebSiteConfiguration()
    {
      EMReportingDbComponent.viewReportingWebSiteConfiguration();
    }

  	/**
  	 * Turns a service string into a connect descriptor. A value with a colon is read as
  	 * host:port:sid and needs at least two colons, with text after the second kept in the sid. A
  	 * value starting with '(', or any non-empty value when requireUserDbConnect is true, is
  	 * returned unchanged. A null or empty service with protocol thin: gets a descriptor for the
  	 * local host on port 1521 with SID ORCL. Every other case returns null.
  	 */
  	private static String getConnectDescriptor(String dbService,
                                             String jdbcProtocol,
                                             boolean requireUserDbConnect)
  	{
  	    String          retValue = null;

  	    if ( (dbService != null) &&
  	         (dbService.length() > 0) )
        {
    	      if ( (dbService.indexOf(":", 0)) != -1 )
          {
              //  host:port:sid form

              int a = 0;
              // For "db1:1521:ORCL", b=3 gives host "db1", then a=4 and b=8 give port "1521", then
              // a=9 gives sid "ORCL".
              int b = dbService.indexOf(":", a);

              String host = dbService.substring(a, b);

              a = b + 1;
              b = dbService.indexOf(":", a);

              String port = dbService.substring(a, b);

              a = b + 1;
              String sid = dbService.substring(a);

              retValue = buildConnectNVPair(host, port, sid);
          }
          else if ( (dbService.charAt(0) == '(') || requireUserDbConnect )
          {
              //  Assume we are using a NameValuePair Connect String
                        
              retValue = dbService;
          }
        }
        else if (jdbcProtocol.equals("thin:"))
        {
            String host = "";

            try
            {
                  // Falls back to the literal "localhost" when the local host name cannot be
                  // resolved.
                  host = InetAddress.getLocalHost().getHostName();
            }
            catch (UnknownHostException e)
            {
                  host = "localhost";
            }

            retValue = buildConnectNVPair(host, "1521", "ORCL");
        }

        return retValue;
  	}


    /**
     * Looks the frame up once and keeps it; the cast requires the runtime's frame resource to be a
     * BufferedFrame.
     */
    private final BufferedFrame getFrame()
    {
        if (m_frame == null)
        {

            m_frame = (BufferedFrame)
                m_cltRT.getResource("EMSDK_APP_FRM_RSC");
        }

        return m_frame;

    }

  /**
   * Not cached; the runtime is asked on every call.
   */
  private final ImageLoader getImageLoader() {
    return (ImageLoader)m_cltRT.getResource(
            "EMSDK_IMG_LDR_RSC");
  }

    /**
     * Builds one VtoReportDefn per selected grid row, in selection order, by reading the row's
     * REPORT_NAME_CLM value and loading that definition with mode 1. The vector is empty when no
     * row is selected and null if anything throws, so a caller's elementAt(0) then fails inside
     * its own try block.
     */
    private Vector getReport()
    {
      Vector v = new Vector();
      try
      {
        EMMultiColumnWidget table = 
            (EMMultiColumnWidget)getSelectionManager().getCurrentSelectionComponent();
        int tableRows[] = ((
                    MultiColumnWidget) (table)).getGrid().getGridSelection().getSelectedRows();
        for (int i = 0; i < tableRows.length; i++)
        {
          String reportName = (String)
                          ((MultiColumnWidget) (table)).getGrid().getDataSource().getData(EMReportingFolderSQLList.REPORT_NAME_CLM, tableRows[i]);
          // This local shadows the m_client field and is looked up again for every row.
          EMClient m_client = this.getClient();

          VtoReportDefn newReport = new VtoReportDefn(reportName, getVxxTargetCredentials(), 1, EMClient.getBackendVboDBServer() , m_client);
          v.addElement(newReport);
        }
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Got exception in getReport fo EMReportingDbComponent!");
        VxxtTRACE.out(e);
        v = null;
      }
      return v;
    }

    private final EMClient getClient()
    {
      return (EMClient)m_cltRT.getResource("EMSDK_CLIENT_RSC");

    }

    private final EMSelectionManager getSelectionManager()
    {
      return (EMSelectionManager)m_cltRT.getResource(
                       "EMSDK_EM_SEL_MGR_RSC");

    }

    /**
     * Uses the default runtime rather than m_cltRT, as the static showRelatedReports does.
     */
    private VtaEmTree getTrees()
    {
      return (VtaEmTree)ClientRuntime.getDefault().getResource(
                "EMSDK_NAV_TREE_RSC");

    }

    private final VtoPSManager getVtoPSManager()
    {
    return (VtoPSManager)m_cltRT.getResource("VTO_PS_MGR_RSC");

    }

    /**
     * Builds the credentials once and caches them. After an alternate login they come from
     * EMReportingRootSource. Otherwise a repository session opened with the client's session key
     * supplies user, password, service and role, the service is converted by getConnectDescriptor,
     * and the default locale string is attached. Any exception is traced and null is returned.
     */
    private VxxTargetCredentials getVxxTargetCredentials()
  	{
    		if (m_creds == null)
    		{
    			try{
                    if (m_client.wasAlternateLogin()){
                        m_creds = EMReportingRootSource.getStandaloneCredentials();                    

                    }
                    else{
                        VboDBServer dbserver = EMClient.getBackendVboDBServer();
                        m_client.getSessionKey();
                        VdbCORBASession dbsession;
                        dbsession = dbserver.getRepositorySession(m_client.getSessionKey());
                        // Defaults to oci8; only the value thin: changes how an empty service is
                        // handled in getConnectDescriptor.
                        String jdbcProtocol = System.getProperty("JDBC_PROTOCOL");

                        if (jdbcProtocol == null)
                            jdbcProtocol = "oci8";

      			String user = dbsession.getUsername();
      			String passwd = dbsession.getPassword();
      			String connectStr = dbsession.getService();
      			String role       = dbsession.getRole();
    			// Passing true keeps a service without colons exactly as the session gave it.
    			connectStr = getConnectDescriptor(connectStr, jdbcProtocol, true);
    			Locale loc = Locale.getDefault();

	  			m_creds = new VxxTargetCredentials(user,passwd,connectStr,role, loc.toString());
                        // Closed only after every value has been read from it.
                        dbsession.close();
                    }
				}
				catch(Exception e){
					VxxtTRACE.out("Got Exception in getVxxTargetCredentials");
				}
			}
				
  	    return m_creds;
		}

    /**
     * A null argument uses the no-argument launchBrowser; the method returns true in both cases.
     */
    private boolean gotoWebSite(String s)
    {
      if (s == null)
        EMReportingDbComponent.launchBrowser();
      else
        EMReportingDbComponent.launchBrowser(s);
      return true;
    }

    /**
     * Checks only the first selection and returns true for the reporting root, folder, report or
     * pmreport type, and false when there are no selections. With a null event, the selection
     * manager's current selections are checked instead of the event's.
     */
    private boolean isReportingType(SystemEvent systemevent)
    {
      Object obj = null;
      Selection aselection[];
      if (systemevent != null)
        aselection = systemevent.getSelections();
      else
        aselection = getSelectionManager().getAllSelections();
      if ((aselection == null) || (aselection.length == 0))
        return false;

      String s = aselection[0].getType();
      if (s.equals("oracle_sysman_reporting_root"))
        return true;
      if (s.equals("oracle_sysman_reporting_folder"))
          return true;
      if (s.equals("oracle_sysman_reporting_report"))
          return true;
      if (s.equals("oracle_sysman_reporting_pmreport"))
          return true;
      else
        return false;
    }

    public void setAdapter(ApplicationAdapter adapter)
    {
    }

    /**
     * Shows message 4076 with the owner and report name, relabels button 1 with message 11006 and
     * makes it the default, then returns the button index the user pressed.
     */
    protected int showNotOwnerDeleteAlert(String owner,String reportName )
    {
      Object  msgParms[] =
    { owner,reportName};

      AppAlert alert = new AppAlert(getFrame(),m_msgBundle.getMessage("4076", false,msgParms),1,5);

      alert.setDefaultButton(1);
          ((Alert) (alert)).setButtonLabel(1, m_msgBundle.getMessage("11006", false));
      int answer = alert.runAlert();

      return (answer);
    }

    /**
     * Chooses a URL from the type of the first item selected in the navigator tree. Database,
     * group, listener and node targets get a directory URL for that target, and events and jobs
     * get fixed directory pages. The container types of those four targets get an EM_TOPO_DETAIL
     * generation URL, and the four database category types use the item's session service as
     * target for the schema, instance, security or storage report. If no branch sets a URL,
     * launchBrowser receives null; Throwable is caught so nothing reaches the caller.
     */
    public static void showRelatedReports()
    {
       try
        {
          EMSelection selObjs[] = ((VtaEmTree)ClientRuntime.getDefault().getResource(
          "EMSDK_NAV_TREE_RSC")).getSelectedItems();
          if ((selObjs == null) || (selObjs.length == 0))
            return;
          String objType = selObjs[0].getType();
          String target = selObjs[0].getID();
          String urlString = null;
          if (objType.equals("oracle_sysman_database")
          || objType.equals("oracle_sysman_group")
          || objType.equals("oracle_sysman_listener")
          || objType.equals("oracle_sysman_node"))
          {
            urlString = computeDirectoryUrl(target, objType);
            VxxtTRACE.out("Url is " + urlString);
          }
          else if (objType.equals("oracle_sysman_event"))
          {
            urlString = computeEventsUrl();
            VxxtTRACE.out("Url is " + urlString);
          }
          else if (objType.equals("oracle_sysman_job"))
          {
            urlString = computeJobsUrl();
            VxxtTRACE.out("Url is " + urlString);
          }
          else if (objType.equals(VxxTypes.getContainerType("oracle_sysman_database")) || objType.equals(VxxTypes.getContainerType("oracle_sysman_group"))
          || objType.equals(VxxTypes.getContainerType("oracle_sysman_listener")) || objType.equals(VxxTypes.getContainerType("oracle_sysman_node")))
          {
            // The container branch replaces the ID with the fixed value "%25" and converts the
            // container type back to its instance type for the type parameter.
            target = "%25";
            urlString = computeGenerationUrl("EM_TOPO_DETAIL", target, VxxTypes.getInstanceType(objType));
            VxxtTRACE.out("Url is " + urlString);
          }
          else if (objType.equals("oracle.sysman.vts.VtsSchemaCategory"))
          {
            // Category items carry a target session; when it is null, no URL is built for them.
            VdbIDLSession session = selObjs[0].getTargetSession();
            if (session != null)
            {
              target = session.getService();
              urlString = computeGenerationUrl("EM_DB_Schema", target, "oracle_sysman_database");
              VxxtTRACE.out("Url is " + urlString);
            }
          }
          else if (objType.equals("oracle.sysman.vti.VtiInstanceCategory"))
          {
            VdbIDLSession session = selObjs[0].getTargetSession();
            if (session != null)
            {
              target = session.getService();
              urlString = computeGenerationUrl("EM_DB_InstanceConfig", target, "oracle_sysman_database");
              VxxtTRACE.out("Url is " + urlString);
            }
          }
          else if (objType.equals("oracle.sysman.vty.VtySecurityCategory"))
          {
            VdbIDLSession session = selObjs[0].getTargetSession();
            if (session != null)
            {
              target = session.getService();
              urlString = computeGenerationUrl("EM_DB_Security", target, "oracle_sysman_database");
              VxxtTRACE.out("Url is " + urlString);
            }
          }
          else if (objType.equals("oracle.sysman.vtg.VtgStorageCategory"))
          {
            VdbIDLSession session = selObjs[0].getTargetSession();
            if (session != null)
            {
              target = session.getService();
              urlString = computeGenerationUrl("EM_DB_StorageConfig", target, "oracle_sysman_database");
              VxxtTRACE.out("Url is " + urlString);
            }
          }
          EMReportingDbComponent.launchBrowser(urlString);
        }
        catch (Throwable e)
        {
          VxxtTRACE.out("Got exception in show related reports");
          VxxtTRACE.out(e);
        }


    }

    /**
     * Generates the first selected report through a new PersonalReportGenerator, traces the file
     * name if a status comes back, then cleans the generator up. The generator is kept in
     * m_perRepGen so finalize can release it as well.
     */
    private void showReport()
    {
      try
      {
        VtxWindowsUtil.setCursor(3, getFrame());
        m_perRepGen = new PersonalReportGenerator(getClient(), true);
        VboReportDefn report= 
                         VboReportDefnHelper.narrow((
                                          (VtoReportDefn)this.getReport().elementAt(0)).getBackendObj());
        ReportStatus reportStat =
                         m_perRepGen.generateReport(report,true);
        if (reportStat!= null)
        {
          String fileName =  reportStat.getFileName();
          VxxtTRACE.out("The FileName is : "+fileName);
        }
        m_perRepGen.doCleanUp();
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Got Exception in PropertySheet showReport");
        VxxtTRACE.out(e);
      }
      finally
      {
        VtxWindowsUtil.setCursor(0, getFrame());
      }
    }


    /**
     * Shows message 11005 with the row count and default button 4, and returns the pressed button;
     * deletReport continues only on answer 1.
     */
    protected int showWarningDeleteAlert(String numRows)
    {
      Object  msgParms[] =
    {   numRows   };
      AppAlert alert = new AppAlert(getFrame(),
       m_msgBundle.getMessage("11005", false,msgParms),
       1, 5);
      alert.setDefaultButton(4);
      return (alert.runAlert());
    }

  }
