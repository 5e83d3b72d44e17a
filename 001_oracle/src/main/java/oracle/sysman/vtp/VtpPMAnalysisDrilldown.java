/*
 * Drills from a live chart into the historical data of its class and opens an analysis chart frame
 * for what it finds. startDrilldown checks that a repository is available and that the class
 * supports historical collection, picks the instance list, and gets a historical database session
 * through getVtdCPSession. It then rebuilds the service, cartridge and class inside that database
 * by matching label and DG host, cartridge id and end-node class label. It tries aggregation
 * levels until selectCPData builds a frame, and a second pass reports or offers to collect the
 * instances and resources without data. The static m_cp connection is shared by these steps and
 * released in startDrilldown's finally block, and m_appContext must be set before any helper runs.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.Socket;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

/*
 * Drills down from a chart into the historical data of its class and opens
 * an analysis chart for the data found, or offers to collect the missing data.
 */

public class VtpPMAnalysisDrilldown
{
  /**
   * Chart resource labels longer than 27 characters are cut to their first 27 characters before
   * they become lookup keys, so a 30-character chart label is keyed by its first 27 characters.
   * Historical resource labels are looked up as they are, without cutting.
   */
  private static final int     TRANCATED_LENGTH = 27;
  /**
   * Upper bound for selAggr in the aggregation loop: levels 1, 0, 2, 3, 4 and 5 are tried, and the
   * loop stops once the index reaches 6.
   */
  private static final int     MAX_AGG_LEVELS   = 6;

  /**
   * Holds the CP-to-DG connection state shared by getVtdCPSession, startDrilldown and the
   * collection drilldown. It is created lazily, and startDrilldown's finally block disconnects it
   * and sets it back to null, so it lasts for one drilldown only.
   */
  private static VtpPMCollectionDrilldown.CPsessionInfo m_cp   = null;
  /**
   * Passed to the logon dialog as its starting values. getVtdCPSession updates the username and
   * the service only when the chosen logon points to a location other than the repository's.
   */
  private static String        last_username    = null;
  private static String        last_passwd      = null;
  private static String        last_service     = null;
  /**
   * Set at the start of every startDrilldown call and read by the helpers and the dialogs they
   * build, so the helpers depend on startDrilldown having run first.
   */
  private static VtdAppContext m_appContext;

  /**
   * Builds an analysis name that no existing analysis of the service already uses. Each candidate
   * comes from message 5225 with the chart label and a counter: the first try passes an empty
   * string, and later tries pass "0", "1", "2" and so on until no existing name is exactly equal.
   * The comparison is case-sensitive. Any failure while listing the existing names is rethrown as
   * a VtdException built from message 0003.
   */
  private static String generateDefaultName(VtdCPSession theSession, VtdChartRuntime theRuntime, VtdService aService) 
    throws VtdException
  {
    String userName = null;
    Vector userNames = null;
    int i = -1;
    boolean nameFound = false;
    try
    {
      userNames = aService.getAnalysesNames(theSession, null);
    }
    catch (Throwable t)
    {
      Object[] objs = { t.toString() };
      throw new VtdException(VtpStr.formatMessage("0003", objs));
    }
    // i starts at -1, so the first candidate carries no number. A clash increments i and the loop
    // tries again, so if the first candidate is taken the next one uses "0".
    while (!nameFound)
    {
      Object[] objs2 = { theRuntime.getChart().getLabel(), (i < 0 ? new String("") : Integer.toString(i)) };
      userName = VtpStr.getMessage("5225", objs2);
      nameFound = true;
      for (Enumeration e = userNames.elements(); e.hasMoreElements();)
      {
        String name = (String) e.nextElement();
        if (name.compareTo(userName) == 0)
        {
          nameFound = false;
          break;
        }
      }
      i++;
    }
    if (Vtd.DEBUG) Vtd.TRACE("  * name is = " + userName);
    return userName;
  }

  /**
   * Shows the historical database logon dialog and reports its outcome through the wrappers: isOK
   * is false when the user cancels, nonCPDB is copied from the dialog, and isRepositarySession
   * tells whether the chosen user and service match the repository's. When the dialog produces no
   * session, the location matches the repository, the service is not in CP state and nonCPDB is
   * false, the method asks for a DG host and builds a session from the credentials kept in the
   * DG's CP state. It returns null on cancel and on every path where no session could be made.
   */
  private static VtdCPSession getVtdCPSession(boolean checkRepository, VtpAnalysisClassDetailsPage.BooleanWrapper isOK, BufferedFrame parent, VtdService yourOwnService, String yourServiceName, VtdServiceType yourServiceType, VtpAnalysisClassDetailsPage.BooleanWrapper isRepositarySession, VtpAnalysisClassDetailsPage.BooleanWrapper nonCPDB, BufferedFrame parentOfAskDGHost, String dbNameInProp) throws VtdException
  {
    String prop = null;
    VtdCPSession theSession = null;
    VtdLoadInformation loadInfo = new VtdLoadInformation(); 
    VtdDGConnectInfo dgi = yourOwnService.getConnectInfo();
    // getLoaderInfo fills loadInfo and returns whether the service's database is in CP state. That
    // flag later decides whether a reconnect through the DG is tried.
    boolean isDBInCPState = dgi.getLoaderInfo(loadInfo); 
    VtpCPDatabaseLogon logondlg = new VtpCPDatabaseLogon(m_appContext.getSession(), parent, loadInfo, last_username, last_passwd, last_service, dbNameInProp);
    theSession = logondlg.getCPSession();
    
    isOK.b = logondlg.isOK();
    String username = logondlg.getUsername();
    String passwd   = logondlg.getPassword();
    String service  = logondlg.getService();
    // A nonCPDB answer counts as OK, so the caller can go on without a session.
    nonCPDB.b  = logondlg.getNonCPDB();
    if(nonCPDB.b)
      isOK.b = true;
    if (!isOK.b)
    {
      return null;
    }
    if(checkRepository)
    {
      VxxTargetCredentials gets = null;
      if(loadInfo.isServiceRepository()) 
      {
        VxxTargetCredentials staticRepositoryCredentials = VtdConsole.getRepositoryCredentials();
        String repositoryService = (staticRepositoryCredentials != null ? staticRepositoryCredentials.service : null);
        // A service text with a colon after its first character is rebuilt with the "oci8:"
        // prefix, and only the part after the first '@' is kept. The same is done for the entered
        // service below, so both sides are compared in the same form.
        if(staticRepositoryCredentials != null && staticRepositoryCredentials.service.indexOf(":") > 0)
        {
          String serviceInOCIStyle = VdbUtil.buildConnectString(staticRepositoryCredentials, "oci8:");
          repositoryService = serviceInOCIStyle.substring(serviceInOCIStyle.indexOf("@") + 1, serviceInOCIStyle.length());
        }
        // The connect descriptor uses the JDBC_PROTOCOL system option, falling back to "oci8" when
        // that option is not set.
        prop = VtdConsole.getConnectDescriptor(service, VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8"), true);
        gets = new VxxTargetCredentials(username, passwd, service, prop, Locale.getDefault().toString());
        if(gets != null && gets.service.indexOf(":") > 0)
        {
          String serviceInOCIStyle = VdbUtil.buildConnectString(gets, "oci8:");
          gets.service = serviceInOCIStyle.substring(serviceInOCIStyle.indexOf("@") + 1, serviceInOCIStyle.length());
        }
        if(staticRepositoryCredentials != null && gets  != null)
        {
          // Username and service are compared without regard to case. Only a match on both marks
          // the session as the repository's.
          if(gets.username.toUpperCase().equals(staticRepositoryCredentials.username.toUpperCase()) && 
             gets.service.toUpperCase().equals(repositoryService.toUpperCase()))
          {
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING the same HISTORICAL DB LOCATION as IN REPOSITARY");
            isRepositarySession.b = true;
          }
          else
          {
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING A DIFFERENT HISTORICAL DB LOCATION OTHER THAN IN REPOSITARY!!!");
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: your user_name@service: " + gets.username + "@"+ gets.service);
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: repositary user_name/passwd@service: " + staticRepositoryCredentials.username + "/" + "****" +  "@" + staticRepositoryCredentials.service);
            isRepositarySession.b  = false; 
            // Remembered so the next logon dialog starts with the location that was used this
            // time.
            last_username = username;
            last_service = service;
          }
        }
      }
      else 
      {
        // When the load info does not mark the service as the repository, the entered username and
        // service are compared, without regard to case, with the ones the load info holds.
        if(username.toUpperCase().equals(loadInfo.Username().toUpperCase()) && service.toUpperCase().equals(loadInfo.Service().toUpperCase()))
        {
          if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING the same HISTORICAL DB LOCATION as IN REPOSITARY"); 
          isRepositarySession.b = true;
        }
        else
        {
          if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: YOU ARE USING A DIFFERENT HISTORICAL DB LOCATION OTHER THAN IN REPOSITARY!!!");
          if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: your user_name@service: " + username + "@"+ service);
          if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.getVtdCPSession: repositary user_name/passwd@service: " + loadInfo.Username() + "/" + "****" +  "@" + loadInfo.Service());
          isRepositarySession.b  = false; 
          last_username = username;
          last_service = service;
        }
      }
    }//end of if(checkRepository)
    if (theSession == null)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * session returned from VtpCPDatabaseLogon is null");
      if (!isOK.b)
      {
        return null;
      }
      
      // A nonCPDB answer on a repository session yields null whatever the CP state. Only the case
      // handled next (not in CP state, repository session, not nonCPDB) tries to build a session,
      // and every other case returns the null session.
      if (isDBInCPState == true && isRepositarySession.b == true && nonCPDB.b == true)
        return null;
      if (isDBInCPState == false && isRepositarySession.b == true && nonCPDB.b == true)
        return null;
      if (isDBInCPState == false && isRepositarySession.b == true && nonCPDB.b == false)
      {
        String cpCUser;
        String cpCPasswd;
        String cpCService;
        String cpDGHost = dgi.getDGHost();
        boolean isDisconnected = false;
        int cpDGPort = dgi.getDGPort();
        if(m_cp == null)
          m_cp = new VtpPMCollectionDrilldown.CPsessionInfo();
        if(!isDisconnected)
        {
          // The user is asked for the DG host. If the dialog is closed without OK, getDGHost
          // returns null and the host check below routes the call to the null-and-zero form.
          VtpDGLocationDlg askDGHost = new VtpDGLocationDlg(parentOfAskDGHost);
          askDGHost.getDGLocation();
          cpDGHost = askDGHost.getDGHost();
        }
        boolean reconnect_CPAsCP2DG = false;
        if (Vtd.DEBUG) Vtd.TRACE(" * Connect to DG at " + cpDGHost + ":" + Vtd.VP_DGPORT + " as CP to get CP state of the service node");
        // A missing host or a port that is not positive passes null and 0, which leaves the choice
        // of DG to connect_as_CP_to_DG.
        if(cpDGHost != null && cpDGHost.length() > 0 && cpDGPort > 0)
          reconnect_CPAsCP2DG = VtpPMCollectionDrilldown.connect_as_CP_to_DG(yourOwnService, yourServiceName, yourServiceType, cpDGHost, cpDGPort, m_cp, parent, m_appContext);
        else
          reconnect_CPAsCP2DG = VtpPMCollectionDrilldown.connect_as_CP_to_DG(yourOwnService, yourServiceName, yourServiceType, null, 0, m_cp, parent, m_appContext);
        if(reconnect_CPAsCP2DG)
        {
          // The credentials are read by position: element 0 is the user, 1 the password and 2 the
          // service.
          Vector vtdCredentials = VtpPMCollectionDrilldown.dbCredentialsinCPState(m_cp.m_loadInfo);
          if(vtdCredentials == null)
          {
            if (Vtd.DEBUG) Vtd.TRACE(" * No credentials found in the CP state of DG");
            return null;
          }
          cpCUser =(String)vtdCredentials.elementAt(0);
          cpCPasswd =(String)vtdCredentials.elementAt(1);  
          cpCService =(String)vtdCredentials.elementAt(2);

          try
          {
            if (Vtd.DEBUG) Vtd.TRACE(" * From CP state: u/p@s = " + cpCUser + "/" + "****" + "@" + cpCService);
            // The session is built with an empty connect descriptor, its database version is
            // checked, and it is kept only if connect succeeds.
            theSession = new VtdCPSession(m_appContext.getSession(), new VxxTargetCredentials(cpCUser, cpCPasswd, cpCService, "", Locale.getDefault().toString()));
            theSession.validateDatabaseVersion();
            if(!theSession.connect())
              theSession = null;
          }
          catch(Throwable e1)
          {
            e1.printStackTrace();
            if(theSession != null)
            {
              theSession.disconnect();
              theSession= null;          
            }
          }
        }//end reconnect_CPAsCP2DG
      }
      return theSession;
    }//End of theSession == null
    return theSession;
  }

  //creates an analysis chart frame for the data found at the given aggregation level
  private static BufferedFrame selectCPData(VtdCPSession theSession, VtdChartRuntime theRuntime, VtdClass yourClass, VtdService yourService, Vector instContainerList, Vector resList, int whichAggLevel, String dbNameInProp, VtpAnalysisClassDetailsPage.BooleanWrapper clickDontShow, BufferedFrame parent) throws VtdException
  {
    // Returns null whenever this level yields no chart. startDrilldown then moves on to the next
    // aggregation level, unless clickDontShow was set.
    if(Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.selectCPData");
    VtpAnalysisChartFrame chartf = null;
    Cursor oraCP = null;
    try
    {
      // The busy cursor is reset in the finally block only when a frame exists.
      oraCP = Vtd.setBusy(chartf);
      String selectSuffix = VtdAggregates.getSuffix(whichAggLevel);
      
      Date sdt = null;
      Date edt = null;
      int shortCount = 0;
      try
      {
        // Reads the first and last dates stored at this level, then counts the rows between them
        // for the given instances. Any exception shows its message, if it has one, and returns
        // null, so the caller moves to the next level.
        sdt = yourClass.getMinDate(theSession, whichAggLevel, selectSuffix);
        edt = yourClass.getMaxDate(theSession, whichAggLevel, selectSuffix);
        shortCount = yourClass.getDataCount(theSession, whichAggLevel, selectSuffix, sdt, edt, instContainerList);
      }
      catch (Exception e)
      {
        String myMsg = e.getMessage();
        if(myMsg != null)
          Vtd.MessageBox(parent, myMsg, 2049);
        return null;
      }
      
      // When the row count is above WARNINGCOUNT, a warning box with a don't-show option keyed
      // "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING" is shown. A status of 10 sets clickDontShow and
      // returns null, and startDrilldown then stops with false.
      if(shortCount > VtpClassDetailsPageInterface.WARNINGCOUNT)
      {
        Object[] objs = { (new Integer(VtpClassDetailsPageInterface.WARNINGCOUNT)).toString() };
        VtdMessageBox msgBox = new VtdMessageBox(parent, VtpStr.formatMessage("6176", objs), true, 4864, true,
                                 VtpStr.getMessage("6817"), "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
        if (msgBox.getStatus() == 10)
        {
          clickDontShow.b = true;
          return null;
        }
      }
      
      // Only instances whose newCollect flag is set are wrapped. startDrilldown sets that flag on
      // historical instances whose label matches a chart instance, and if none has it, no chart is
      // built.
      Vector containsNewInstancesOnly = new Vector();
      for(Enumeration e = instContainerList.elements(); e.hasMoreElements(); )
      {
        VtdInstance current = (VtdInstance) e.nextElement();
        if(current.getNewCollect() == true)
          containsNewInstancesOnly.addElement(new VtpAnalysisInstanceContainer(current, yourClass));
      }
      if(!containsNewInstancesOnly.isEmpty())
      {
        Vector containsNewResourcesOnly = new Vector();
        // Collects the labels of resources marked selected, which startDrilldown marks for
        // historical resources that match a chart resource. If none is marked, null is returned.
        for(Enumeration en = resList.elements(); en.hasMoreElements(); )
        {
          VtdResource aNewResource = (VtdResource)en.nextElement();
          if(aNewResource.isResourceSelected())
            containsNewResourcesOnly.addElement(aNewResource.getLabel());
        }
        if(!containsNewResourcesOnly.isEmpty())
        {
          // The analysis class gets both the full lists and the filtered ones, and its date range
          // is the min/max pair read above.
          VtpAnalysisClass vac = new VtpAnalysisClass(whichAggLevel, selectSuffix, null, yourClass, resList, instContainerList, false,
                                     containsNewInstancesOnly, containsNewResourcesOnly, m_appContext);
          vac.setStartDate(sdt);
          vac.setEndDate(edt);
          String analysisName = generateDefaultName(theSession, theRuntime, yourService);

          if(chartf == null)
          {
            // Describes a user-defined analysis that is not in the repository, named by
            // generateDefaultName and bound to this session and service.
            VtdAnalysisHeader vah = new VtdAnalysisHeader();
            vah.setType(0);
            vah.setCartridgeId(VtpClassDetailsPageInterface.USER);
            vah.setLabel(analysisName);
            vah.setDesc(analysisName);
            vah.setService(yourService);
            vah.setServiceName(yourService.getLabel());
            vah.setHostName(yourService.getConnectInfo().getDGHost());
            vah.setDataLength(0);
            vah.setSession(theSession);
            vah.setUserDefined(true);
            vah.setInRepository(false);
            VtpUserAnalysis usan = new VtpUserAnalysis(vah);
            chartf = new VtpAnalysisChartFrame(m_appContext, null, usan, theSession, yourClass);
          }

          // If the class cannot be added, message 0117 names the analysis and the frame is closed
          // through a WINDOW_CLOSING event, so its own closing handling runs. The method then
          // returns null.
          boolean isSuccessOK = chartf.addAnalysisClass(vac, false, false, false);  
          if(!isSuccessOK)
          {
            Object[] objs = { analysisName };
            new VtdMessageBox(chartf, VtpStr.formatMessage("0117", objs), 1025);
            Vtd.resetBusy(chartf, oraCP);
            chartf.dispatchEvent(new WindowEvent(chartf, WindowEvent.WINDOW_CLOSING));
            chartf = null;
          }
          else
          {
            // On success the date toolbar and chart are set up and the frame is marked changed. It
            // is not shown here, because startDrilldown makes it visible in its finally block.
            chartf.initDateToolbar();
            chartf.updateChartDate();
            chartf.displayChart();
            chartf.setChanged(true);
          }
        }
        else
          return null;
      }
      else
        return null;
    }
    finally
    {
      if(chartf != null) 
        Vtd.resetBusy(chartf, oraCP);
    }
    return chartf;
  }

  /**
   * Looks up the chart's class in the historical database and opens an analysis chart for the
   * data found there. Instances and resources without historical data are reported, and for a
   * repository session the user may start a collection for them.
   */
  public static boolean startDrilldown(String dbNameInProp, BufferedFrame parent, VtdChartRuntime theRuntime, Vector allInstancesInRepositary, VtdAppContext appContext) throws VtdException 
  {
    if(Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown");
    // Must be set first, because getVtdCPSession, selectCPData and the dialogs all read this
    // static field.
    m_appContext = appContext;
    
    // With no repository, message 0165 is shown, or built-in English text when that message is
    // missing or reads "<null>". The method returns true without a logon.
    if (!VtdRepositorySession.isAvailable())
    {
      String msgBuf = VtpStr.getMessage("0165");
      if(msgBuf == null || msgBuf.compareTo("<null>") == 0)
        msgBuf = "Drilldown to historical data is not supported without a repository connection.";
      Vtd.MessageBox(parent, msgBuf, 2049);
      return true;
    }

    BufferedFrame chartf = null;
    try
    {
      Vector m_instLstNew = new Vector();
      Vector m_resLstNew = new Vector(); 
      Vector missingInst = new Vector();
      Vector missingRes = new Vector();
      Vector skippedInstances = new Vector();
      Vector skippedResources = new Vector();

      Vector m_instLst = null;
      Vector m_resLst = null;
      VtdChart yourChart = theRuntime.getChart();
      int instSelFlag = yourChart.getInstSelFlag();
      // An instSelFlag of 0 uses every repository instance. Otherwise the chart's own instances
      // are used, falling back to all repository instances when the chart has none.
      if (instSelFlag == 0)
      {
        m_instLst = allInstancesInRepositary;
      }
      else
      {
        m_instLst = theRuntime.getChartInstances();
        if (m_instLst.size() == 0)
          m_instLst = allInstancesInRepositary;
      }
      m_resLst = theRuntime.getChartResources();

      // Stays 0 until some aggregation level produces a chart frame and then becomes 1. It also
      // picks the message used in the second pass.
      int whichStatus = 0;
      // Parent for every later message. It is replaced by the chart frame once one exists, so
      // later boxes sit on the chart.
      BufferedFrame newF = parent;
      String msgBuf = null;

      VtdClass yourfitClass = yourChart.getClassV();
      VtdCartridge tmpC = yourfitClass.getCartridge();
      VtdService yourService = tmpC.getService();
      VtdServiceType yourCurrentType = yourService.getServiceType();
      yourfitClass.getNestedClassParent(yourfitClass); 

      if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourServiceType = " + yourCurrentType.getLabel());
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourService = " + yourService.getLabel());
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourCartridge = " + tmpC.getLabel());
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: yourClass = " + yourfitClass.getLabel());

      // Returns false without a logon when the class cannot be drilled into.
      if (!verifyHistoricalCapabilities(newF, yourfitClass, yourChart ))
        return false;

      // An empty or null instance list shows error 0076 and returns true.
      if( m_instLst == null || m_instLst.size()==0 )
      {
        VtdUtil.displayErrorBox(parent, VtmMessage.formatMessage("0076"));
        return true;
      }

      VtpAnalysisClassDetailsPage.BooleanWrapper isRepositarySessionWrapper = new VtpAnalysisClassDetailsPage.BooleanWrapper();
      VtpAnalysisClassDetailsPage.BooleanWrapper isOK = new VtpAnalysisClassDetailsPage.BooleanWrapper();
      VtpAnalysisClassDetailsPage.BooleanWrapper nonCPDBWrapper = new VtpAnalysisClassDetailsPage.BooleanWrapper();
      VtdCPSession theSession = getVtdCPSession(true, isOK, parent, yourService, yourService.getName(), yourCurrentType, isRepositarySessionWrapper, nonCPDBWrapper, newF, dbNameInProp);
      boolean isRepositarySession = isRepositarySessionWrapper.b;
      boolean nonCPDB = nonCPDBWrapper.b;
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: isOK = " + isOK.b + ",isRepositarySession = " + isRepositarySession + ",nonCPDB = " + nonCPDB +", theSession==null? " + (theSession == null));
    
      // A cancelled logon returns false. A missing session also returns false, unless the logon
      // chose nonCPDB.
      if (!isOK.b) return false;
      if (theSession == null && !nonCPDB) return false;

      //first pass looks for historical data, the next one reports what is missing
      boolean lookForData = true;
      // Runs two passes. The first takes either the session branch or the nonCPDB branch, and both
      // set lookForData to false. The second pass always returns, through one of its reporting or
      // collection paths.
      for(;;)
      {
        if (!lookForData)
        {
          // When nothing is missing, the drilldown ends here.
          if (missingInst.isEmpty() && missingRes.isEmpty())
            return true;
          // For a session outside the repository, no collection is offered. Missing instances
          // follow heading 0127 and missing resources follow heading 0128, each on its own
          // tab-indented line, and message 0146 comes last.
          if (!isRepositarySession)
          {
            msgBuf = (missingInst.isEmpty()? "" : VtpStr.getMessage("0127"));
            for (Enumeration e = missingInst.elements(); e.hasMoreElements();)
            {
              VtdInstance aInst = (VtdInstance) e.nextElement();
              msgBuf += ("\t" + aInst.getLabel() + "\n");
            }
            if (!missingInst.isEmpty())
              msgBuf += "\n";
            msgBuf += (missingRes.isEmpty()? "" : VtpStr.getMessage("0128"));
            for (Enumeration e = missingRes.elements(); e.hasMoreElements();)
            {
              VtdResource omR = (VtdResource) e.nextElement();
              msgBuf += ("\t" + omR.getLabel() + "\n");
            }
            msgBuf += "\n" + VtpStr.getMessage("0146");
            Vtd.MessageBox(newF, msgBuf, 2049);
            return true;
          }
          // When every instance was in scope and only instances are missing, message 0156 is shown
          // instead of the collection offer.
          if (instSelFlag == 0 && missingRes.isEmpty())
          {
            Vtd.MessageBox(newF, VtpStr.getMessage("0156"), 2049);
            return true;
          }
          // Message 0124 is used when a chart was built at some level, and 0187 when none was.
          if (whichStatus != 0)
            msgBuf = VtpStr.getMessage("0124");
          else
            msgBuf = VtpStr.getMessage("0187");
          VtdMessageBox nDataMsgBox = new VtdMessageBox(newF, msgBuf, true, 4868, false, null, null, 0, 0);
          nDataMsgBox.setHelpTopic("no_hist_data_msg");
          nDataMsgBox.setTitle(VtpStr.getMessage("6817"));
          nDataMsgBox.setVisible(true);
          int t = nDataMsgBox.getStatus();
          nDataMsgBox.dispose();
          nDataMsgBox = null;
          // Status 10 ends the drilldown. Status 9 starts a collection, and any other status also
          // returns true with nothing more done.
          if(t == 10)  
            return true;
          else if(t == 9)
          {
            Cursor oraCCP = null;
            try
            {
              oraCCP = Vtd.setBusy(newF);
              VtpPMCollectionDrilldown theVC;
              // Reuses the CP-to-DG connection held in m_cp when it is still connected. Otherwise
              // the collection drilldown opens its own.
              if (VtpPMCollectionDrilldown.isConnected_CP_to_DG(m_cp))
                theVC = new VtpPMCollectionDrilldown(newF, m_cp);
              else
                theVC = new VtpPMCollectionDrilldown(newF);
              
              //instances and resources that already have data are left out of the collection
              Vector usableInstances = (Vector)m_instLst.clone();
              Vector usableResources = (Vector)m_resLst.clone();
              // An entry is dropped when its label equals the label of a missing entry.
              // removeElement then removes the matching object from the clone, leaving the
              // originals unchanged.
              for(Enumeration f = m_instLst.elements(); f.hasMoreElements(); )
              {
                VtdInstance aM = (VtdInstance)f.nextElement();
                for (Enumeration n = missingInst.elements(); n.hasMoreElements(); )
                {
                  VtdInstance mI = (VtdInstance) n.nextElement();
                  if(aM.getLabel().compareTo(mI.getLabel()) == 0)
                  {
                    usableInstances.removeElement(aM);
                    break;
                  }
                }
              }
              for(Enumeration f = m_resLst.elements(); f.hasMoreElements(); )
              {
                VtdResource aM = (VtdResource) f.nextElement();
                for (Enumeration n = missingRes.elements(); n.hasMoreElements(); )
                {
                  VtdResource mR = (VtdResource) n.nextElement();
                  if(aM.getLabel().compareTo(mR.getLabel()) == 0)
                  {
                    usableResources.removeElement(aM);
                    break;
                  }
                }
              }
              theVC.startCollectionDrilldown(yourCurrentType, yourService, tmpC, yourfitClass, missingInst, missingRes, usableInstances, usableResources, skippedInstances, skippedResources, m_appContext);
              // Instances or resources left in the skipped lists after the collection call are
              // listed in one message, using the same headings as the missing report.
              if (!skippedInstances.isEmpty() || !skippedResources.isEmpty())
              {
                StringBuffer buf = new StringBuffer();
                if(!skippedInstances.isEmpty())
                {
                  buf.append(VtpStr.getMessage("0127"));
                  for (Enumeration e = skippedInstances.elements(); e.hasMoreElements();)
                  {
                    VtdInstance aInst = (VtdInstance) e.nextElement();
                    buf.append(("\t" + aInst.getLabel() + "\n"));
                  }
                  buf.append("\n");
                }
                if(!skippedResources.isEmpty())
                {
                  buf.append(VtpStr.getMessage("0128"));
                  for (Enumeration e = skippedResources.elements(); e.hasMoreElements();)
                  {
                    VtdResource omR = (VtdResource) e.nextElement();
                    buf.append(("\t" + omR.getLabel() + "\n"));
                  }
                }
                Vtd.MessageBox(newF, buf.toString(), 2049);
              }
            }
            finally
            {
              Vtd.resetBusy(newF, oraCCP);
            }
          }
          return true;
        }

        // Rebuilds the chart's service, cartridge and class as stored in the historical database.
        // Each lookup that finds nothing throws message 0120, which the catch below turns into
        // "everything is missing".
        if (theSession != null)
        {
          VtdService tmpS = null;
          VtdCartridge tmpCg = null;
          VtdClass tmpClass = null;
          try
          {
            String serviceTypeId = yourCurrentType.getTypeId();
            if (Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdServiceType Id: " + serviceTypeId);

            Vector cpDataServices = theSession.getServices(serviceTypeId);
            if (null == cpDataServices)
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * Error getting CP analysis VtdServices");
              throw new VtdException(VtpStr.getMessage("0120"));
            }
            if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdServices");

            // A service matches when both its label and its DG host equal the chart service's,
            // without regard to case. The first match wins.
            for (Enumeration e = cpDataServices.elements(); e.hasMoreElements(); )
            {
              VtdService tmp = (VtdService)e.nextElement();
              if (tmp.getLabel().toUpperCase().equals(yourService.getLabel().toUpperCase()) && 
                  tmp.getConnectInfo().getDGHost().toUpperCase().equals(yourService.getConnectInfo().getDGHost().toUpperCase())) 
              {
                tmpS = tmp;
                break;
              }
            }
            if (null == tmpS)
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * Error reconstructing CP analysis VtdService");
              throw new VtdException(VtpStr.getMessage("0120"));
            }
            if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdService");

            Vector cpDataCartridges = tmpS.getCartridges(theSession);
            if (null == cpDataCartridges)
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * Error getting CP analysis VtdCartridges");
              throw new VtdException(VtpStr.getMessage("0120"));
            }
            if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdCartridges");

            if (Vtd.DEBUG) Vtd.TRACE("  * Now compare your cartridge with the cartridges in historical DB");
            for (Enumeration e = cpDataCartridges.elements(); e.hasMoreElements(); )
            {
              VtdCartridge tmp = (VtdCartridge)e.nextElement();
              // The cartridge is matched by id with an exact comparison.
              if (tmp.getId().compareTo(tmpC.getId()) == 0)
              {
                tmpCg = tmp;
                break;
              }
            }
            if (null == tmpCg)
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * Error reconstructing CP analysis VtdCartridge");
              throw new VtdException(VtpStr.getMessage("0120"));
            }
            if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdCartridge");    
    
            Vector cpDataClasses = tmpCg.getClasses(theSession);
            if (null == cpDataClasses)
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * Error getting CP analysis VtdClasses");
              throw new VtdException(VtpStr.getMessage("0120"));
            }

            //walk the class tree breadth first, looking for the chart's class among the end nodes
            VtdClass aVtdClass = null;
            for (; !cpDataClasses.isEmpty();)
            {
              // Works as a queue: the front class is removed, a class that is not an end node has
              // its children appended, and only end nodes are compared by exact label. The first
              // equal label wins.
              aVtdClass = (VtdClass) cpDataClasses.firstElement();
              cpDataClasses.removeElementAt(0);
              if (!aVtdClass.isEndNode())
              {
                for (Enumeration e1 = aVtdClass.getClasses().elements(); e1.hasMoreElements(); )
                {
                  VtdClass aDummyC = (VtdClass) e1.nextElement();
                  cpDataClasses.addElement(aDummyC);
                }
                continue;
              }

              if(Vtd.DEBUG) Vtd.TRACE("your class: " + yourfitClass.getLabel() + ", my class: " + aVtdClass.getLabel());
              if (aVtdClass.getLabel().compareTo(yourfitClass.getLabel()) == 0)
              {
                tmpClass = aVtdClass;
                break;
              }
            }
            if (null == tmpClass)
            {
              if (Vtd.DEBUG) Vtd.TRACE("  * Error reconstructing CP analysis VtdClass");
              throw new VtdException(VtpStr.getMessage("0120"));
            }
            if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdClass: " + tmpClass.getLabel());
          
            // If any needed piece is null here, message 0116 is thrown and caught below like the
            // other lookup failures.
            if(m_instLst != null && m_resLst != null && theSession != null && tmpClass != null && tmpS != null)
            {
              //aggregation levels are tried in the order 1, 0, 2, 3, ...
              int selAggr = 1; 
              String selectedSuffix = VtdAggregates.getSuffix(selAggr);
              aggLoop:
              while(whichStatus == 0 && selAggr < MAX_AGG_LEVELS)
              {
                try
                {
                  // Loads the resources for this level's suffix. A failure means this level cannot
                  // be read, so the next level is tried.
                  tmpClass.getResources(theSession, selectedSuffix);
                }
                catch (Throwable e)
                {
                  if(selAggr == 1)
                    selAggr = 0;
                  else if(selAggr == 0)
                    selAggr = 2;
                  else
                    ++selAggr;
                  selectedSuffix = VtdAggregates.getSuffix(selAggr);
                  continue;
                }

                Vector tmpResources;
                // Reads the list loaded above. A failure here, unlike the probe, aborts the whole
                // lookup with message 0045 rather than moving on to the next level.
                try{tmpResources = tmpClass.getResources();}
                catch(VtdException ve)
                {
                  Object[] objs = { ve.toString() };
                  throw new VtdException(VtpStr.formatMessage("0045", objs));
                }
                if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully getting CP analysis VtdResources");    
                Vector tmpInstances;
                try
                {
                  // A class with a parent class takes its instances from the parent.
                  if(!tmpClass.hasParentClass())
                    tmpInstances = tmpClass.getInstances(theSession, selectedSuffix);
                  else
                    tmpInstances = tmpClass.getParentInstances(theSession, selectedSuffix);
                }
                catch (Throwable t)
                {
                  if(selAggr == 1)
                    selAggr = 0;
                  else if(selAggr == 0)
                    selAggr = 2;
                  else
                    ++selAggr;
                  selectedSuffix = VtdAggregates.getSuffix(selAggr);
                  continue;
                }
                // Every historical instance is cleared first, so only the matches marked below
                // carry newCollect into selectCPData.
                for (Enumeration e = tmpInstances.elements(); e.hasMoreElements(); )
                  ((VtdInstance) e.nextElement()).setNewCollect(false);
                try
                {
                  // A failure to load the aggregate functions aborts the whole lookup with message
                  // 0045.
                  tmpClass.getResourceAggFunctions(theSession, selAggr, selectedSuffix);
                }
                catch (Throwable pt)
                {
                  Object[] errObjs = { pt.toString() };  
                  throw new VtdException(VtpStr.formatMessage("0045", errObjs)); 
                }
          
                if(Vtd.DEBUG) Vtd.TRACE("  * Sucessfully loading the aggregate function table for the VtdClass: " + tmpClass.getLabel());
                //mark which chart instances exist in the historical data
                int k = 0;
              
                // Maps each chart instance label to its index and builds m_instLstNew as a
                // parallel list of flags. Both are rebuilt on every level, so only the level that
                // produced the chart decides what is missing. For example, chart instances [A, B]
                // and historical instances [B] give flags [false, true], so A is reported missing.
                Hashtable hash = new Hashtable();
                m_instLstNew.removeAllElements();
                for (Enumeration e = m_instLst.elements(); e.hasMoreElements();)
                {
                  hash.put(((VtdInstance) e.nextElement()).getLabel(), new Integer(k++));
                  m_instLstNew.addElement(new Boolean(false));
                }

                for (Enumeration e = tmpInstances.elements(); e.hasMoreElements(); )
                {
                  VtdInstance tmp = (VtdInstance) e.nextElement();
                  Integer got;
                  // Matching is by exact label, and the matched historical instance is marked for
                  // selectCPData.
                  if ((got = (Integer) hash.get(tmp.getLabel())) != null)
                  {
                    tmp.setNewCollect(true);
                    if (Vtd.DEBUG) Vtd.TRACE("  * found one VtdInstance: " + tmp.getLabel());    
                    m_instLstNew.setElementAt(new Boolean(true), got);
                  }
                }
                hash.clear();
      
                //resource labels are matched truncated to TRANCATED_LENGTH characters
                k = 0;
                m_resLstNew.removeAllElements();
                for (Enumeration e = m_resLst.elements(); e.hasMoreElements();)
                {
                  String trancatedLabel = ((VtdResource) e.nextElement()).getLabel();
                  if(trancatedLabel.length() > TRANCATED_LENGTH)
                    trancatedLabel = trancatedLabel.substring(0, TRANCATED_LENGTH);
                  hash.put(trancatedLabel, new Integer(k++));
                  m_resLstNew.addElement(new Boolean(false));
                }
                for (Enumeration e = tmpResources.elements(); e.hasMoreElements(); )
                {
                  VtdResource tmpRes = (VtdResource) e.nextElement();
                  // If any historical resource has no aggregate function at this level, the whole
                  // level is skipped. Matching then restarts at the next level.
                  VtdAggFunction newAgg = tmpRes.getAggregateFunction(selAggr, 1);
        
                  if (newAgg == null)                                                   
                  {                                                                   
                    if(Vtd.DEBUG) Vtd.TRACE("  * [" + tmpRes.getLabel() + "] : NO aggregate function found for aggidx = " + selAggr);
                    if(selAggr == 1)
                      selAggr = 0;
                    else if(selAggr == 0)
                      selAggr = 2;
                    else ++selAggr;
                    selectedSuffix = VtdAggregates.getSuffix(selAggr);
                    continue aggLoop;
                  } 
                  if(Vtd.DEBUG) Vtd.TRACE("  * [" + tmpRes.getLabel() + "] : aggregate functions found for aggidx = " + selAggr);
                  // A resource's aggregate function is selected only when its label equals one of
                  // the cut chart labels. Unmatched resources keep their function deselected.
                  newAgg.setSelected(false);
                  Integer gotOne;
                  if ((gotOne = (Integer) hash.get(tmpRes.getLabel())) != null)
                  {
                    newAgg.setSelected(true);
                    tmpRes.setResourceSelected(true); 
                    m_resLstNew.setElementAt(new Boolean(true), gotOne);                            
                    if (Vtd.DEBUG) Vtd.TRACE("  * found one VtdResource: " + tmpRes.getLabel());    
                  }
                }
        
                VtpAnalysisClassDetailsPage.BooleanWrapper clickDontShowWrapper = new VtpAnalysisClassDetailsPage.BooleanWrapper();
                clickDontShowWrapper.b = false;
                // A null frame after the don't-show choice ends the drilldown with false, and the
                // finally block still disconnects m_cp. Any other null frame moves to the next
                // aggregation level.
                chartf = selectCPData(theSession, theRuntime, tmpClass, tmpS, tmpInstances, tmpResources, selAggr, dbNameInProp, clickDontShowWrapper, newF);
                if (chartf == null)  
                {
                  if(clickDontShowWrapper.b)
                    return false;
                  if(Vtd.DEBUG) Vtd.TRACE("  * NO data for this aggregation level, try another");
                  if(selAggr == 1)
                    selAggr = 0;
                  else if(selAggr == 0)
                    selAggr = 2;
                  else
                    ++selAggr;
                  selectedSuffix = VtdAggregates.getSuffix(selAggr);
                  continue;
                }
                // Ends the aggregation loop with this level's match flags kept.
                whichStatus = 1;
              } 
              if(chartf != null)   
                newF = chartf;
              // If no level produced a chart, message 0118 is thrown. The catch below then treats
              // every instance and resource as missing.
              if(whichStatus == 0)
              {
                if(Vtd.DEBUG) Vtd.TRACE("  * NO data for all aggregation levels, stop");
                throw new VtdException(VtpStr.getMessage("0118"));
              }
              // Each chart instance or resource whose flag stayed false at the final level is
              // added, by its index, to the missing lists that the second pass reports.
              for(int x = 0; x < m_instLstNew.size(); ++x)
              {
                Boolean k = (Boolean) m_instLstNew.elementAt(x);
                if(k.booleanValue() == false)
                {
                  missingInst.addElement((VtdInstance) m_instLst.elementAt(x));        
                  if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: Not shown instance:\t" + ((VtdInstance) m_instLst.elementAt(x)).getLabel());        
                }
              }
              for(int y = 0; y < m_resLstNew.size(); ++y)
              {
                Boolean k = (Boolean) m_resLstNew.elementAt(y);
                if(k.booleanValue() == false)
                {
                  missingRes.addElement((VtdResource) m_resLst.elementAt(y));
                  if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: Not shown resource:\t" + ((VtdResource) m_resLst.elementAt(y)).getLabel());        
                }
              }
            }
            else
              throw new VtdException(VtpStr.getMessage("0116"));
          }
          catch(Throwable t)
          {
            // Any failure in the lookup marks the whole chart lists as missing and resets
            // whichStatus. The second pass then reports them or offers to collect them.
            if (Vtd.DEBUG) Vtd.TRACE("  * Error reconstructing CP analysis resources");
            if (Vtd.DEBUG) Vtd.TRACE("The reason is: " + t.getMessage());
            if (Vtd.DEBUG) Vtd.TRACE("The stacktrace is:\n");
            whichStatus = 0;
            t.printStackTrace();
            missingInst = m_instLst;
            missingRes = m_resLst;
          }
          lookForData = false;
          continue;
        }

        // Without a session, the CP-to-DG connection is opened only when m_cp is still null. Its
        // credentials are read only for tracing, and every chart instance and resource is then
        // treated as missing.
        if(nonCPDB)
        {
          boolean isNewConnection = false; 
          if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrilldown: nonCPDB in respositary");
          if(m_cp == null)
          {
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrilldown: new collection is setting up");
            m_cp = new VtpPMCollectionDrilldown.CPsessionInfo();
            isNewConnection = VtpPMCollectionDrilldown.connect_as_CP_to_DG(yourService, yourService.getName(), yourCurrentType, null, 0, m_cp, parent, m_appContext);
          }
          if (isNewConnection)
          {
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: ----Sucessfully get CP state---");
            Vector vtdCredentials = VtpPMCollectionDrilldown.dbCredentialsinCPState(m_cp.m_loadInfo);
            if (Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: ----Sucessfully get new CP DB credentials---, is it null? " + (vtdCredentials == null));
            if(vtdCredentials != null)
            {
              int theRepositary = 1;
              if(Vtd.DEBUG) Vtd.TRACE("VtpPMAnalysisDrilldown.startDrillDown: --------This verifies the history DB should be in repositary cause it is in CP state");
            }
          }
          missingInst = m_instLst;
          missingRes = m_resLst;
          whichStatus = 0;
          lookForData = false;
        }
      }//end for
    }
    finally
    {
      // Runs on every exit, including the collection and error paths: it releases the shared
      // CP-to-DG connection and shows the chart frame if one was built.
      if(m_cp != null)
      {
        VtpPMCollectionDrilldown.disconnect_CP_to_DG(m_cp);
        m_cp = null;
      }
      if (chartf != null)
        chartf.setVisible(true);
    }
  }

  /**
   * Shows message 0154 and returns false when the class does not support historical collection or
   * the chart's data comes from a non-DG source. Otherwise it returns true.
   */
  private static boolean verifyHistoricalCapabilities(BufferedFrame parent, VtdClass yourCurrentClass, VtdChart yourChart) throws VtdException
  {
    if( (! yourCurrentClass.supportsHistoricalCollection()) || yourChart.isNonDGDataSource())
    {
      Vtd.MessageBox(parent, VtpStr.formatMessage("0154"), 2049);
      return false;
    }
    return true;
  }

  /**
   * Dialog that asks for a DG host name and checks it by opening a socket to Vtd.VP_DGPORT. It
   * stays open while the check asks for another try, and it closes on cancel or once the check is
   * done. The entered host is read back through getDGHost.
   */
  public static class VtpDGLocationDlg extends VtdOKDialog implements VtdOKDialogListener
  {
    BufferedFrame parent = null;
    private boolean retry;
    
    private LWContainer m_Panel = null;
    private LWTextField m_dghostText = null;
    /**
     * Host name taken on OK. It is null until the first OK, and getDGLocation opens the dialog
     * only while it is null.
     */
    String m_dgHost = null;

    /**
     * initControls must run before setFocusComponent, because it creates the text field that gets
     * the focus.
     */
    public VtpDGLocationDlg(BufferedFrame parent)
    {
      super(parent);
      initialize();
      initControls();
      setFocusComponent(m_dghostText);
      setTitle(VtpStr.getMessage("6815"));
      setListener(this);
      this.parent = parent;
      retry = true;
    }
    /**
     * Lays out one row: the prompt label in column 1, then a 15-column text field in column 2 that
     * stretches horizontally because of its large weightx.
     */
    private LWContainer createPanel()
    {
      LWContainer container = new LWContainer();
      GridBagLayout gridbag = new GridBagLayout();
      container.setLayout(gridbag);
  
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(0, 0, 2, 5);
      gbc.fill = GridBagConstraints.NONE;
  
      LWLabel label = null;
  
      label = new LWLabel(VtpStr.getMessage("6816"));
      gbc.gridx = 1;
      gbc.gridy = 1;
      gridbag.setConstraints(label, gbc);
      container.add(label);

      gbc.insets = new Insets(0, 0, 2, 5);
      gbc.fill = GridBagConstraints.HORIZONTAL;
  
      m_dghostText = new LWTextField(15);
      label.setLabelFor(m_dghostText);
  
      gbc.gridx = 2;
      gbc.gridy = 1;
      gbc.weightx = 90;
      gbc.weighty = 0;
      gridbag.setConstraints(m_dghostText, gbc);
      container.add(m_dghostText);
  
      return container;
    }
    /**
     * On OK, the trimmed text is stored and checked. When connect returns true, the method returns
     * early and the dialog stays open for another entry. On cancel, or when connect returns false,
     * the dialog is hidden and disposed. The stored host then keeps its last value, which is null
     * if OK was never pressed.
     */
    protected void doEndDialog(boolean doOK)
    {
      Cursor oraBus = null;
      try
      {
        if(doOK)
        {
          oraBus = Vtd.setBusy(this);
          setDGHost(m_dghostText.getText().trim());
          boolean connectFlag = connect(getDGHost(), Vtd.VP_DGPORT);
          Vtd.resetBusy(this, oraBus);
          if(connectFlag)
            return;
        }
      }
      finally
      {
        Vtd.resetBusy(this, oraBus);
      }
      setVisible(false);
      this.dispose();
    }
    //returns true when the dialog should stay open for another try
    private boolean connect(String machine, int port)
    {
      // An empty host shows message 0151 and keeps the dialog open. The socket is opened only to
      // test that the host can be reached and is closed right away. A failed connection shows
      // message 0061 with the error, and a reply of 6 keeps the dialog open while any other reply
      // closes it. A successful connection returns false, which also closes it.
      boolean retry = false;
      if (Vtd.DEBUG) Vtd.TRACE("VtpDGLocationDlg.connect");
      if (machine == null || machine.length() == 0)
      {
        Vtd.MessageBox(parent, VtpStr.getMessage("0151"), 2049);
        return true;
      }
  
      Socket theSocket = null;
      try
      {
        theSocket = new Socket(machine, port);
      }
      catch (IOException e)
      {
        Object[] objs = { e.toString() };
        int ret = Vtd.MessageBox(parent, VtpStr.formatMessage("0061", objs), 1058);
        if (ret == 6)
          retry = true;
        else
          return false;
      }
      finally
      {
        try
        {
          if (theSocket != null)
          theSocket.close();
        }
        catch (IOException e)
        {
          //don't say anything, we're bailing anyway...
        }
      }
      return retry;
    }

    /**
     * Left empty. The dialog is its own listener, and all of its handling happens in doEndDialog.
     */
    public void okDialogDone(boolean doOK, VtdOKDialog source)
    {
    }
    /**
     * The dialog is sized 30% wider than its packed preferred width, so a width of 200 becomes
     * 260.
     */
    protected void configureSize()
    {
      pack();
      Dimension preferredSize = getPreferredSize(); 
      preferredSize.width = (int)(preferredSize.width * 1.3); 
      setSize(preferredSize);
    }
    private void initControls()
    {
      EwtComponent top = new EwtComponent();

      // this border formula just pads all four sides...
      FixedBorderPainter fourSidedBorderPainter = new FixedBorderPainter(15, 15, 10, 10);
      top.setBorderPainter(fourSidedBorderPainter);

      // The panel from createPanel fills its single grid cell horizontally and sits inside the
      // padded top component, which is placed in the center of the base dialog's m_centerPanel.
      m_Panel = createPanel();

      GridBagLayout gridbag = new GridBagLayout();
      top.setLayout(gridbag);

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridy = 0;
      gbc.gridx = 0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 0, 0, 5);
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.gridheight = GridBagConstraints.RELATIVE;
      gridbag.setConstraints(m_Panel, gbc);
      top.add(m_Panel);

      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.add("Center", top);
    }
    public void setDGHost(String dghost)
    {
      m_dgHost = dghost;
    }
    public String getDGHost()
    {
      return m_dgHost;
    }
    /**
     * Opens the dialog only when no host has been taken yet, and it always returns true.
     * getVtdCPSession reads getDGHost right after this call.
     */
    public boolean getDGLocation()
    {
      boolean doAction = true;
      if (doAction && m_dgHost == null)
      {
        setVisible(true);
      }
      return doAction;
    }
  }
}
