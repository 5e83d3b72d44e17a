/*
 * Keeps repository records of which managed nodes are up and which region each node and server
 * belongs to, as a service run by the app server. Startup runs initializeService, then
 * startService, which opens three cached repository sessions, registers handlers and places this
 * server in a region. exportServices then redistributes nodes, starts a periodic timer driving a
 * VdpWork object, may start local discovery, and registers with the ORB. Heartbeats enter through
 * reportAvailNodes: one autocommit pass stamps the nodes, then each down node is flipped up in its
 * own transaction and reported to the event manager. Region lists are read or rewritten whole,
 * each in one transaction, while most other public methods run a stored procedure inside a
 * transaction the caller owns.
 */
package oracle.sysman.vdp;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdf.VdfMASFailOver;
import oracle.sysman.vdf.VdfMASFaultHandler;
import oracle.sysman.vdiBaseComps.VdiTimer;
import oracle.sysman.vdiBaseComps.VdiTimerErrorHandler;
import oracle.sysman.vdn.VdnDiscoveryThread;
import oracle.sysman.vdn.VdnNodeRegionAssoc;
import oracle.sysman.vdn.VdnOMSRegionAssoc;
import oracle.sysman.vdn.VdnRegionActionItem;
import oracle.sysman.vdn.VdnRegionInfo;
import oracle.sysman.vdn.VdnRegionList;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovedInterface;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The three handler interfaces are served by handleFault for failed servers, targetRemoved for
 * removed targets and handleError for timer failures. Every database call goes through sessions
 * obtained from vds.
 */
public class VdpPingServiceImpl extends VxaMASServiceImpl
                          implements VdpPingServiceOperations,
                                             VdfMASFaultHandler,
                                             VdnTargetRemovedInterface,
                                             VdiTimerErrorHandler
{
  /**
   * Most node names placed in one IN list by updateTimestampAndVddStatus; a longer array is split
   * into several IN lists joined with OR.
   */
  public static final int MAXITEMS =  254;
  /**
   * Interval in minutes used when the property named by PING_PROPERTY is absent; exportServices
   * derives the timer period from the resulting value.
   */
  public static final int DEFAULT_PING_INTERVAL = 2;
  /**
   * Server property read once in exportServices to set m_PingInterval.
   */
  public static final String PING_PROPERTY = "oms.vdp.ping_interval";

  /**
   * Set only in exportServices; getPingInterval returns it unchanged.
   */
  public int          m_PingInterval = DEFAULT_PING_INTERVAL;    // ping interval, minutes

  private _tie_VdpPingService   myTie = null;                 // VdpPingService tie
  /**
   * Name handed back by the ORB when the tie is registered; killService and stopService pass it
   * back to deregister.
   */
  private VxxoName              m_vxxoName = null;            

  /**
   * Created and started in exportServices; killService and stopService shut it down, waiting for a
   * running pass, and then drop it.
   */
  private VdiTimer              timer = null;                       
  private VdpWork               work = null;
  /**
   * Naming service looked up in startService and handed to the local discovery thread.
   */
  private VdnTargetNamingService m_vdn = null;
  /**
   * Repository service looked up in startService; every session used here comes from it, so
   * startService must run before any database method.
   */
  private VdsImpl		vds = null;
  /**
   * App server handed over in initializeService; supplies this server's name and the references to
   * the other services.
   */
  private VxaAppServer	        m_reference = null;
  private String                m_domain = new String("");

  // Repository sessions, each guarded by its own lock; the heartbeat
  // uses a separate private autocommit session
  private VdbTransactionSession       _repTxnSession = null;
  private Object                      repTxSessionLock = new Object();

  /**
   * Shared autocommit session. After startup its users hold repACSessionLock for the whole use,
   * and releaseSession clears the field after an error.
   */
  private VdbAutoCommitSession        _repAutoSession = null;
  private Object                      repACSessionLock = new Object();

  /**
   * Private autocommit session for heartbeat writes, guarded by its own lock so heartbeat updates
   * do not wait behind users of the shared autocommit session.
   */
  private VdbAutoCommitSession        _repAutoSessionForHeartbeat = null;
  private Object                      repACSessionLockForHeartbeat = new Object();

  /**
   * Bundle for the default locale, used only to build log messages.
   */
  private MessageBundle         mb = null;
  /**
   * JVM system property; when it is set to true, exportServices does not start discovery of the
   * local host.
   */
  static final String DISABLE_LOCAL_AUTO_DISCOVERY = "oms.vdp.disable_auto_discovery";


  /**
   * Loads only the message bundle; the app server, vds and the sessions arrive later through
   * initializeService and startService.
   */
  public VdpPingServiceImpl()
  {
    mb = MessageBundle.getMessageBundle("Vd");
  }



  /**
   * Runs check_and_add_oms with the server name as input and reads two outputs, a region name and
   * an assignment count. It returns true when the count is above zero, and startService treats
   * false as a startup failure. The region name is only logged.
   */
  public boolean 
  CheckAndBootStrapOMSToRgn(VdbAutoCommitSession sess, String OMSName)
  throws VdbSQLException,VdbLostConnectionException
  {
    String regionName = null;
    VdbCallableStatement statement = null;
    int isOmsAssigned = 0;
    try
    {
      // The finally block closes the statement even when the call throws, before the exception
      // leaves the method.
      statement = (VdbCallableStatement)sess.createCallableStatement(
        "BEGIN smp_vdp.check_and_add_oms(?, ?, ?); END;");
      statement.clearParameters();
      statement.bindParameter(OMSName);
      // Out parameters take positions 2 and 3, matching the getString(2) and getInt(3) reads after
      // execution.
      statement.registerOutParameter(12);
      statement.registerOutParameter(4);
      sess.executeQuery(statement); 
      regionName = statement.getString(2);
      isOmsAssigned = statement.getInt(3);
      VxxtTRACE.out("VDP: CheckAndBootStrapOMSToRgn : isOmsAssigned = "+isOmsAssigned
      +" Region Name = "+regionName);
    } finally {
      Vdb.forceStatementClose(statement); 
    }
   
    return (isOmsAssigned > 0) ? true : false; 
  }



  /**
   * Records a node against this server by calling on_new_node with the node name and this server's
   * name. It runs in the caller's read-write transaction and does not commit, so the caller
   * decides whether the change is kept.
   */
  public void addNode(String nodeName, VdbTransactionSession session, VdbReadWriteTransaction txn)
  throws	       
  VdbLostConnectionException,
  VdbTransactionException,
  VdbSQLException
  {
    VdbStatement statement = null;
    try
    {
      VxxtTRACE.out("Vdp: addNode(): Adding node = " + nodeName);
      VxxtTRACE.out("Vdp: addNode(): Calling smp_vdp.on_new_node() with params  Node = " + nodeName + 
                                                                          " OMS = " + m_reference.getServerName());
      statement = session.createCallableStatement("BEGIN smp_vdp.on_new_node(?, ?); END;");
      statement.bindParameter(nodeName);
      statement.bindParameter(m_reference.getServerName());
      txn.executeQuery(statement);
    }
    finally
    {
      Vdb.forceStatementClose(statement);
    } 
  }


  
  /**
   * Returns true when at least one row joins the node's region to a region mapped to the OMS,
   * meaning both sit in the same region. An unknown node or OMS yields false.
   */
  public boolean 
  areNodeAndOMSInSameRegion(VdbAutoCommitSession sess, String nodeName, String OMSName)
  throws VdbSQLException,VdbLostConnectionException
  {
    boolean inSameRegion = false;
    VdbStatement statement = null;
    VdbResultSet result = null;

    String queryStmt =
    "SELECT node FROM smp_vdp_nodes nodes, smp_vdp_oms_region_map omss  " +
    "WHERE nodes.region_name = omss.region_name AND" +
    "       nodes.node = ? AND " +
    "       omss.oms = ? ";

    try
    {
      statement = sess.createStatement(queryStmt);
      statement.bindParameter(nodeName);
      statement.bindParameter(OMSName);
      result = sess.executeQuery(statement);
      if (result.next()) inSameRegion = true;
      // Closed and nulled on success so the finally call has nothing left to close.
      statement.close(); statement = null;
    } finally {
      Vdb.forceStatementClose(statement);
    }

    return inSameRegion;
  }



  /**
   * Calls assign_pgsrv_to_region with the given name and this server's name in the caller's
   * transaction; nothing is committed here.
   */
  public void 
  assignPgSrvToCurrRgn(VdbTransactionSession sess, VdbReadWriteTransaction curTrans, String pgSrvName)
  throws 
  VdbSQLException,VdbLostConnectionException,VdbTransactionException
  {
    // call the PL/SQL procedure now
    String plSql = "BEGIN smp_vdp.assign_pgsrv_to_region(?, ?); END;";
    VdbCallableStatement statement = null;
    try
    {
      statement = (VdbCallableStatement)sess.createCallableStatement(plSql);
      statement.bindParameter(pgSrvName);
      statement.bindParameter(m_reference.getServerName());
      curTrans.executeQuery(statement);
    }
    finally
    {
      Vdb.forceStatementClose(statement); 
    }

  }



  /**
   * Reads message 5250 from the bundle for the requested locale, not from the default-locale
   * bundle held in mb.
   */
  public String
  displayableName(Locale locale)
  {
    return(MessageBundle.getMessageBundle("Vd",locale).getMessage("5250",false));
  }
    


  /**
   * Second startup step, run after startService. Nodes are redistributed first, then the work
   * object and its timer are built, then local discovery may start, and ORB registration comes
   * last. Any failing step returns false.
   */
  public boolean 
  exportServices()
  {
    // A failed redistribution stops export before any timer or registration exists.
    if (!redistributeNodesOnStartUp())
    {
      return false;
    }

    // DEFAULT_PING_INTERVAL is passed as the fallback when the property is not set.
    m_PingInterval = VxaAppServer.getOMSproperty(PING_PROPERTY,DEFAULT_PING_INTERVAL);
    VxxtTRACE.out("Vdp - ping interval = " + m_PingInterval + " min",2);

    // Ready to initialize the VdpTimer and VdpWork pair
    try
    {
      // The work object gets this service, vds and the app server; an initialization failure
      // aborts export before any timer starts.
      work = new VdpWork(this,
                         vds,
                         m_reference);
    }
    catch(VdpWorkInitException ex)
    {
      VxxtTRACE.out("VdpWork initialization failure",16);
      return false;
    }

    // Start the timer      
    int timerInterval = m_PingInterval / 2;
    // The timer wakes about twice per ping interval, using integer halving with a floor of one
    // minute: 2 gives 1, 5 gives 2, and 1 gives 0, which is raised to 1.
    if (timerInterval < 1)
      timerInterval = 1;

    VxxtTRACE.out("Vdp - Starting VdpWork timer - wake-up interval =" + 
             timerInterval + " min",2);
    // The interval is multiplied by 60 to give seconds. This service, which implements
    // VdiTimerErrorHandler, is also handed to the timer.
    timer =
      new VdiTimer(myAppServer,
                   timerInterval * 60,
                   work,
                   work.getClass().getName(),
                   this,
                   true);
    timer.startUp();
    VxxtTRACE.out("Vdp - VdpWork timer ready.",2);

    // Discovery of the local host starts only when the system property is not true and the
    // canonical host name has no row in SMP_VDP_NODES. isNodeKnown also returns false on database
    // errors, so an error leads to discovery as well.
    if (!Boolean.getBoolean(DISABLE_LOCAL_AUTO_DISCOVERY))
    {
      String hostname =  VxxHost.GetCanonicalHostName();
      boolean known = isNodeKnown(hostname);
      if (!known)
      {
        VdnTarget oms = new VdnTarget(hostname,"oracle_sysman_node");
        VxxtTRACE.out("VDP:Starting local auto-discovery " + oms.name,2);
        // Discovery runs on its own thread, so exportServices does not wait for it.
        new VdnDiscoveryThread(oms, m_vdn).start();
      }
      else
        VxxtTRACE.out("VDP :Node known, skipping auto-local-discovery",2);
    }

    try
    {
      // The tie wraps this object for the ORB; the name returned by register is kept so it can be
      // deregistered later.
      myTie             = new _tie_VdpPingService(this);
      m_vxxoName        = VxaAppServer.ORB().register("VDP",myTie);
      return(true);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return(false);
    }
  }
      
 

  /**
   * Runs the caller's prepared conditional UPDATE for one node inside curTxn. The update matches
   * only a node whose status is N, so a count above zero means the node was down and has just been
   * marked up, and only then is the event manager's nodeUp called in the same transaction. It
   * returns true unless nodeUp raised VddIllegalOperationException; SQL and transaction errors are
   * logged and rethrown.
   */
  private boolean 
  fireNodeUpIfNecessary(VdbTransactionSession session, VdbReadWriteTransaction curTxn, 
                        VdbStatement statement, VdpNodeInfo node)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    boolean status = false;

    try
    {
      // The same statement is reused for every node, so the previous node's binding is cleared
      // first.
      statement.clearParameters();
      statement.bindParameter(node.nodeName);
      int recordCount = curTxn.executeDML(statement);
      if (recordCount > 0 )
      {
        // VDP's update is done first; VDE's nodeUp runs in the same transaction

        // fire the nodeUp API into VDE
        VdeEventManagerImpl evtManager = (VdeEventManagerImpl)m_reference.getReference("vde");
        // With no event manager registered, the status update still counts as success.
        if (evtManager != null)
        {
          VxxtTRACE.out("VDP: Calling Vde.nodeUp for node UP [" + node.nodeName + "]");
          evtManager.nodeUp(node.nodeName, session , curTxn);
          VxxtTRACE.out("VDP: Finished calling Vde.nodeUp for node UP [" + node.nodeName + "]");
        }
      }
      status = true;
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VDP PANIC: VdbSQLException caught in fireNodeUpIfNecessary");
      VxxtTRACE.out(ex);
      VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}),
                                  16);
      throw ex;
    }
    catch (VdbTransactionException ex)
    {
      VxxtTRACE.out("VDP PANIC: VdbSQLException caught in fireNodeUpIfNecessary");
      VxxtTRACE.out(ex);
      VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}),
                                  16);
      throw ex;
    }
    catch(VddIllegalOperationException ex)
    {
      // Swallowed here, leaving status false, so the caller rolls back and the node's status
      // update is undone.
      VxxtTRACE.out("VDP PANIC: VddIllegalOperationException caught in fireNodeUpIfNecessary");
      VxxtTRACE.out(ex);
      VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}),
                                  16);
    }

    return status;
  }



  /**
   * Selects the node's info row FOR UPDATE, so the row stays locked until the caller's transaction
   * ends. The result has status Y when no row exists or the status is anything but N, in any
   * letter case. Only for N are the down time and time zone copied into the result.
   */
  public VdpNode
  getAndLockNode(String nodeName, VdbTransactionSession session, VdbReadWriteTransaction curTxn)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdpNode node = new VdpNode(nodeName, "Y");
    VdbStatement statement = null;
    
    try
    {
      statement = session.createStatement(
        "SELECT status, down_time, down_timezone FROM smp_vdp_node_info WHERE (node = ?) FOR UPDATE"
      );
      statement.clearParameters();
      statement.bindParameter(nodeName);
      VdbResultSet rs = (VdbResultSet)curTxn.executeQuery(statement);
      if (rs.next()) 
      {
        String status = rs.getString(rs.findColumn("STATUS"));

        // A null STATUS column value would fail here, so rows are expected to carry a status.
        if (status.equalsIgnoreCase("N") )
          node = new VdpNode(nodeName, status, rs.getTimestamp(rs.findColumn("DOWN_TIME")), 
                              rs.getInt(rs.findColumn("DOWN_TIMEZONE")));
        
      }  
      statement.close(); statement = null;    
    }
    finally
    {
      Vdb.forceStatementClose(statement);
    }
    VxxtTRACE.out("VdpPingServiceImpl::getAndLockNode() " + "- Node [" + nodeName + "]'s status is " + node.status);
    return node;
  }

  /**
   * Maps each node to the index of its region within regList, which getRegionInfoList builds in
   * region-name order. Example: with regions [east, west], a node in west gets index 1. A region
   * name missing from regList gives regList.length, one past the last valid index.
   */
  private VdnNodeRegionAssoc[] 
  getNodeRegionAssocList(VdbTransactionSession sess, VdbReadOnlyTransaction readTxn, VdnRegionInfo[] regList)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("VDP: IN getNodeRegionAssocList() ");
    
    VdbStatement statement = null;
    VdbResultSet resultSet = null;

    String nodeName = null;
    String regionName = null;
    Vector regNodeRegionAssocRepList = new Vector();
    VdnNodeRegionAssoc[] assocList = null;

    String queryStmt = 
    "SELECT node, region_name FROM smp_vdp_nodes  ORDER BY region_name";

    try 
    {      
      statement = sess.createStatement(queryStmt);
      resultSet =  (VdbResultSet)readTxn.executeQuery(statement);
      while (resultSet.next())
      {
        nodeName   = resultSet.getString(resultSet.findColumn("NODE"));
        regionName = resultSet.getString(resultSet.findColumn("REGION_NAME"));
        // now search the region index; regList.length if not found
        int regIndex = 0;
        while (regIndex < regList.length && !regionName.equals(regList[regIndex].regionName))
          regIndex++;
        // add vdnRegnNodeAssoc element
        regNodeRegionAssocRepList.addElement(new VdnNodeRegionAssoc(nodeName, regIndex));
      }
      // copy elements from Vector to array
      assocList = new VdnNodeRegionAssoc[regNodeRegionAssocRepList.size()];
      regNodeRegionAssocRepList.copyInto(assocList);

      statement.close(); statement = null;    

    }
    finally
    {
      Vdb.forceStatementClose(statement); 
    }

    VxxtTRACE.out("VDP: getNodeRegionAssocList() EXIT");
    return assocList;
  }
  
 
  /**
   * Builds one association per mapped OMS, holding its region index (found as in
   * getNodeRegionAssocList) and an assigned flag. The (+) outer join keeps an OMS that has no
   * SMP_VDP_OMS_NUM_NODES row; its NUM_NODES is then NULL and the flag is false.
   */
  private VdnOMSRegionAssoc[] 
  getOMSRegionAssocList(VdbTransactionSession sess, VdbReadOnlyTransaction readTxn, VdnRegionInfo[] regList)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("VDP: IN getOMSRegionAssocList() ");
    VdbStatement statement = null;
    VdbResultSet resultSet = null;
    
    String omsName = null;
    String regionName = null;
    boolean isOmsAssigned = false;
    Vector regOMSRegionAssocRepList = new Vector();
    VdnOMSRegionAssoc[] assocList = null;

    String queryStmt =
    "SELECT rgn_oms_map.oms AS oms, rgn_oms_map.region_name AS region_name, " +
    "       oms_num_nodes.num_nodes AS num_nodes " + 
    " FROM SMP_VDP_OMS_REGION_MAP rgn_oms_map, " +
    "      SMP_VDP_OMS_NUM_NODES oms_num_nodes " +
    " WHERE rgn_oms_map.oms = oms_num_nodes.oms (+)";

    try 
    {      
      statement = sess.createStatement(queryStmt);
      resultSet =  (VdbResultSet)readTxn.executeQuery(statement);
      while (resultSet.next())
      {
        omsName = resultSet.getString(resultSet.findColumn("OMS"));
        regionName = resultSet.getString(resultSet.findColumn("REGION_NAME"));
        // read NUM_NODES only to test it for NULL
        resultSet.getInt(resultSet.findColumn("NUM_NODES"));
        // The value read just above is discarded; wasNull tells whether the outer join found no
        // count row for this OMS.
        if (resultSet.wasNull())
          isOmsAssigned = false;
        else
          isOmsAssigned = true;

        // now search the region index; regList.length if not found
        int regIndex = 0;
        while (regIndex < regList.length && !regionName.equals(regList[regIndex].regionName))
          regIndex++;
        regOMSRegionAssocRepList.addElement(new VdnOMSRegionAssoc(omsName, isOmsAssigned, regIndex));
      }

      // copy elements from Vector to array
      assocList = new VdnOMSRegionAssoc[regOMSRegionAssocRepList.size()];
      regOMSRegionAssocRepList.copyInto(assocList);

      statement.close(); statement = null;    
    }
    finally
    {
      Vdb.forceStatementClose(statement); 
    }

    VxxtTRACE.out("VDP: getOMSRegionAssocList() EXIT ");
    return assocList;
  }


  public int 
  getPingInterval()
  {
    return m_PingInterval;
  }



  /**
   * Reads every region ordered by name and wraps each with the NOOP action. The array order
   * defines the indices used in the node and OMS association lists. REGION_ID is read but not
   * kept.
   */
  private VdnRegionInfo[] 
  getRegionInfoList(VdbTransactionSession sess, VdbReadOnlyTransaction readTxn)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("VDP: IN getRegionInfoList ");
    VdbStatement statement = null;
    VdbResultSet resultSet = null;
    String regionName = null;
    Vector   regionInfoRepList = new Vector();
    VdnRegionInfo[] regionList = null;

    String queryStmt = 
    "SELECT region_id, region_name FROM smp_vdp_regions ORDER BY region_name";

    try
    {
      statement = sess.createStatement(queryStmt);

      resultSet = (VdbResultSet)readTxn.executeQuery(statement);
      while (resultSet.next())
      {
        resultSet.getInt(resultSet.findColumn("REGION_ID"));
        regionName = resultSet.getString(resultSet.findColumn("REGION_NAME"));
        // add VdnReportRegionRec element
        regionInfoRepList.addElement(new VdnRegionInfo(regionName, VdnRegionActionItem.NOOP));
      } 
      // copy elements from Vector to array
      regionList = new VdnRegionInfo[regionInfoRepList.size()];
      regionInfoRepList.copyInto(regionList);

      statement.close(); statement = null;
    }
    finally
    {
      Vdb.forceStatementClose(statement);
    }
    VxxtTRACE.out("VDP: getRegionInfoList() EXIT");
    return regionList;
  }


  /**
   * Reads regions, node associations and OMS associations in one read-only transaction, and the
   * association indices are computed against the very region array returned with them. The
   * transaction session is released in every case, which clears the cached _repTxnSession, so the
   * next call obtains a fresh one.
   */
  public VdnRegionList 
  getRegionList()
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("VDP: IN getRegionList ");

    VdbReadOnlyTransaction readTxn = null;
    VdnRegionInfo[]    regionList = null;
    VdnNodeRegionAssoc[] nodeAssocList = null;
    VdnOMSRegionAssoc[] omsAssocList = null; 
    VdbTransactionSession repTxnSession = null;

    // A missing session or transaction reaches the caller as a runtime exception, not as an empty
    // list.
    repTxnSession = getRepositorySession();

    if (repTxnSession == null)
      throw new VxxtRuntimeException("Could not get a tranascation session !!");

    readTxn = repTxnSession.startReadOnlyTransaction();

    if (readTxn == null)
      throw new VxxtRuntimeException("Could not start a read-only transaction !!");

    try 
    {
      regionList    = getRegionInfoList(repTxnSession, readTxn);
      nodeAssocList = getNodeRegionAssocList(repTxnSession, readTxn, regionList);
      omsAssocList  = getOMSRegionAssocList(repTxnSession, readTxn, regionList);
      // Nulling readTxn after the commit tells the finally block to skip the rollback.
      readTxn.executeCommit();
      readTxn = null;
    }
    finally
    {
      if (readTxn != null)
        readTxn.executeRollback();
      releaseSession(repTxnSession);  
    }
      
    VxxtTRACE.out("VDP: getRegionList() Exit");
    return (new VdnRegionList(regionList,nodeAssocList,omsAssocList));
  }


  
  /**
   * Returns the region mapped to the OMS, or null when no mapping row exists; only the first row
   * is read. Static, so it touches only the session it is given.
   */
  public static String
  getRegionName(VdbAutoCommitSession sess, String oms)
  throws VdbSQLException,VdbLostConnectionException
  {
    VdbStatement statement = null;
    VdbResultSet result = null;
    String retval = null;

    String queryStmt =
    "SELECT region_name FROM smp_vdp_oms_region_map  WHERE oms = ? ";
     
    try 
    {
      statement = sess.createStatement(queryStmt);
      statement.bindParameter(oms);
      result = (VdbResultSet)sess.executeQuery(statement);
      if (result.next())
      {
        retval = result.getString(1);
      }

    }
    finally
    {
      Vdb.forceStatementClose(statement); 
    }

    return retval;
  }



  /**
   * Lazily fetches and caches the shared autocommit session. A lost connection yields null and
   * leaves the cache empty, so a later call tries again. Callers other than startService hold
   * repACSessionLock.
   */
  private VdbAutoCommitSession
  getRepositoryAutoSession()
  {
    // do not hold the lock here

    if (_repAutoSession == null)
    {
      try
      {
        _repAutoSession = vds.getAutoCommitSession();
      }
      catch(VdbLostConnectionException ignore) {return null;}
    }

    return _repAutoSession;
  }



  /**
   * Same lazy caching as getRepositoryAutoSession, but for the private heartbeat session;
   * updateTimestampAndVddStatus calls it while holding repACSessionLockForHeartbeat.
   */
  private VdbAutoCommitSession
  getRepositoryAutoSessionForHeartbeat()
  {
    // do not hold the lock here

    if (_repAutoSessionForHeartbeat == null)
    {
      try
      {
        _repAutoSessionForHeartbeat = vds.getPrivateAutoCommitSession();
      }
      catch(VdbLostConnectionException ignore) {return null;}
    }

    return _repAutoSessionForHeartbeat;
  }





  /**
   * Lazily caches a system transaction session from vds. It returns whatever vds hands back, so
   * callers check for null.
   */
  VdbTransactionSession
  getRepositorySession()
  {
    // do not hold the lock here

    if (_repTxnSession == null)
      _repTxnSession = (VdbTransactionSession) vds.getSystemTransactionSession(false);

    return _repTxnSession;
  }



  /**
   * Lists nodes whose vdd status is N and whose region is mapped to this server, using the shared
   * autocommit session under repACSessionLock. When no session is available it returns an empty
   * array. On an SQL or lost-connection error the session is released, clearing the cache, and the
   * exception is rethrown.
   */
  public String []
  getUnavailableNodes()
  throws VdbSQLException, VdbLostConnectionException
  {
    String [] unknownNodes = new String[0];
    boolean abortConnection = false;

    VdbStatement statement = null;

    String query = 
    "SELECT vdd.node FROM smp_vdp_node_info_vdd vdd, " +
    "                     smp_vdp_nodes nodes_list," +
    "                     smp_vdp_oms_region_map oms_rgn_map " + 
    " WHERE vdd.node = nodes_list.node AND " +
    "       nodes_list.region_name = oms_rgn_map.region_name AND" +
    "       vdd.status = 'N' AND " +
    "       oms_rgn_map.oms = ?";

    synchronized(repACSessionLock)
    {
      VdbAutoCommitSession sess = getRepositoryAutoSession();

      if (sess == null)
      {
	VxxtTRACE.out("VdpPingServiceImpl::" + 
	     "getUnavailableNodes(): COULD NOT OBTAIN AUTOCOMMIT SESSION",16);
	return unknownNodes;
      }
      else
      {
        try
        {
          statement = sess.createStatement(query);
          statement.bindParameter(m_reference.getServerName());
          VdbResultSet result = (VdbResultSet)sess.executeQuery(statement);

          Vector tmp = new Vector();

          while(result.next())
          {
            String nodeName = result.getString(1);
            tmp.addElement(nodeName);
          }

          statement.close(); statement = null;

          unknownNodes = new String[tmp.size()];
          tmp.copyInto(unknownNodes);
        }
        catch(VdbSQLException ve)
        {
          abortConnection = true;
          VxxtTRACE.out("VDP PANIC: SQL exception caught inside VdpPingServiceImpl.getUnavailableNodes()");
          VxxtTRACE.out(ve);
          VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ve.reason}),
                                      16);
          throw ve;
        }
        catch(VdbLostConnectionException ve)
        {
          abortConnection = true;
          VxxtTRACE.out("VDP PANIC: SQL exception caught inside VdpPingServiceImpl.getUnavailableNodes()");
          VxxtTRACE.out(ve);
          VxxtTRACE.out(mb.getMessage("5252", true),
                                      16);
          throw ve;
        }
        finally
        {
          Vdb.forceStatementClose(statement);
          if (abortConnection)
          {
            releaseSession(sess);
          }
        }
      }
    } 

    return unknownNodes;
  }



  /**
   * Logs the description and asks the app server to exit and restart; the timer argument is not
   * consulted.
   */
  public void 
  handleError(String descr, VdiTimer timer)
  {
    VxxtTRACE.out("VDP: caught exception: " + descr, 16);
    VxaAppServer.exitAndRestart(true);
  }



  /**
   * Calls on_failed_oms once per failed server name, reusing one statement inside the caller's
   * transaction; nothing is committed here. An error on one name ends the loop and is logged and
   * rethrown, so the caller can roll back. An empty array only creates and closes the statement.
   */
  public void 
  handleFault(VdbTransactionSession sess, 
              VdbReadWriteTransaction curTxn, 
              String [] failedMASNames)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {   
    VdbCallableStatement statement = null;

    VxxtTRACE.out("VDP: handleFault Enterd with " + failedMASNames.length + " MASs");
 
    // CALL TO THE PL/SQL HERE
    try
    {
      statement = (VdbCallableStatement)sess.createCallableStatement("BEGIN smp_vdp.on_failed_oms(?); END;");

      for (int i = 0; i < failedMASNames.length; i++)
      { 
        VxxtTRACE.out("VDP: handleFault calling on_failed_oms() for MAS -" + failedMASNames[i] + "-");
        long startTime = System.currentTimeMillis();
        // Clears the previous name's binding before this name is bound.
        statement.clearParameters();
        statement.bindParameter(failedMASNames[i]);
        curTxn.executeQuery(statement);
        VxxtTRACE.out("VDP: handleFault complete on_failed_oms() for MAS -"+
                      failedMASNames[i]+"- elapsed time -"+(System.currentTimeMillis() - startTime) + "-ms");
        
      }
      statement.close(); statement = null;
    }
    catch(VdbSQLException ve)
    {
      VxxtTRACE.out("VDP PANIC: SQL exception caught inside VdpPingServiceImpl.handleFault()",
                                    16);
      VxxtTRACE.out(ve);
      VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ve.reason}),
                                  16);
      throw ve;
    }
    catch (VdbLostConnectionException ve)
    {
      VxxtTRACE.out("VDP PANIC: SQL exception caught inside VdpPingServiceImpl.handleFault()",
                                    16);
      VxxtTRACE.out(ve);
      VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ve.reason}),
                                  16);
      throw ve;
    } 
    finally
    {
      Vdb.forceStatementClose(statement); 
    }
  }


  
  /**
   * Stores the app server and domain only after the superclass accepts them. m_reference must be
   * set before startService, which uses it straight away.
   */
  public boolean 
  initializeService(VxaAppServer reference, String domain)
  {
    if (!super.initializeService(reference, domain))
      return false;
    
    m_reference = reference;
    m_domain    = domain;

    return true;
  }



  /**
   * Prints a notice to standard output and passes the lost connection on to the app server. This
   * method itself releases no session and does not stop the timer.
   */
  public void
  initiateShutdown()
  {
    System.out.println("*** VDP : INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST***");

    // forward this connection-lost to the AppServer - 
    // means we are out of business on this JVM 
    m_reference.connectionLost();
  }



  /**
   * Returns true only when SMP_VDP_NODES has a row for the node. An SQL or connection error is
   * logged and swallowed and false is returned, after the shared session is released so the next
   * getter fetches a new one.
   */
  private boolean
  isNodeKnown(String node)
  {
    boolean exists = false;
    boolean abortConnection = false;
    VdbStatement statement = null;

    synchronized(repACSessionLock)
    {
      VdbAutoCommitSession repositoryAutoSession = 
      getRepositoryAutoSession();

      if (repositoryAutoSession == null)
      {
        VxxtTRACE.out("VdpPingServiceImpl::" + 
             "isNodeKnown(): COULD NOT OBTAIN AUTOCOMMIT SESSION",16);
        return exists;
      }
      else
      {
        try
        {
          // check if the repository already lists the node
          statement = repositoryAutoSession.createStatement("SELECT node FROM SMP_VDP_NODES where node = ?");
          statement.bindParameter(node);
          VdbResultSet rs = repositoryAutoSession.executeQuery(statement);
          if (rs.next())
          {
            exists = true;
          }
        }
        catch(VdbSQLException ve)
        {
          abortConnection = true;
          VxxtTRACE.out("VDP PANIC: SQL exception caught inside "+
                               "VdpPingServiceImpl.isNodeKnown()",16);
          VxxtTRACE.out(ve);
          VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ve.reason}),
                                      16);
        }
        catch(VdbLostConnectionException ve)
        {
          abortConnection = true;
          VxxtTRACE.out("VDP PANIC: SQL exception caught inside "+
                               "VdpPingServiceImpl.isNodeKnown()",16);
          VxxtTRACE.out(ve);
          VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ve.reason}),
                                      16);
        }
        finally
        {
          Vdb.forceStatementClose(statement);
          if (abortConnection)
            releaseSession(repositoryAutoSession);
        }
      }
      return exists;
    }
  }



  /**
   * Stops the timer, waiting for a running pass, then deregisters from the ORB and ignores a name
   * that is no longer registered. Unlike stopService, it neither releases the repository sessions
   * nor destroys the work object.
   */
  public void
  killService()
  {
    // clean up the timer thread to say goodbye
    if (timer != null)
    {
      timer.shutDown(true);   // wait until current execution completes
      timer = null;
    }

    try
    {
      if (myTie != null)
        VxaAppServer.ORB().deregister(m_vxxoName,myTie);
    }
    catch(VxxoNameNotFoundException ignore) {}

    VxxtTRACE.out("Vdp killed.");
  }
  
  

  /**
   * Takes its own transaction session from vds rather than the cached one, and returns it straight
   * to vds at the end, so the cached fields stay untouched. Each node gets its own read-write
   * transaction, committed when fireNodeUpIfNecessary succeeds and rolled back otherwise. A
   * transaction error skips only that node, while an SQL error leaves the loop and skips the
   * remaining nodes.
   */
  private void
  processEachNodeOnHeartbeat(VdpNodeInfo[] availableNodes)
  throws VdbLostConnectionException
  {
    int       idx = 0;
    VdbTransactionSession sess = vds.getSystemTransactionSession(false);
  
    if (sess == null)
    {
      VxxtTRACE.out("VdpPingServiceImpl::" + 
           "processEachNodeOnHeartbeat():COULD NOT OBTAIN TRANSACTION SESSION",16);
      return;
    }

    VdbStatement statement = null;
    VdbReadWriteTransaction updVdpNodesTxn = null;
    try
    {
      // Prepared once and rebound for each node; the status = 'N' condition means only down nodes
      // change.
      statement = sess.createStatement(
        "UPDATE smp_vdp_node_info " +
        "SET status = 'Y', last_checked = SYSDATE " +
        "WHERE (node = ?) AND (status = 'N')"
      );

      for (idx = 0; idx < availableNodes.length; idx++)
      {
        try
        {
          VxxtTRACE.out("VDP: Processing heartbeat node = [" + availableNodes[idx].nodeName + "]");
          // one transaction per node; a transaction error moves on to the next node
          updVdpNodesTxn = sess.startReadWriteTransaction();
          boolean success = fireNodeUpIfNecessary(sess, updVdpNodesTxn, statement, availableNodes[idx]);
          if (success)
            updVdpNodesTxn.executeCommit();
          else
            Vdb.forceTransactionRollback(updVdpNodesTxn);
          // Nulled after commit or rollback, so the finally rollback applies only to a transaction
          // that reached neither.
          updVdpNodesTxn = null;
        }
        catch(VdbTransactionException ex)
        {
          VxxtTRACE.out("VDP PANIC: VdbTransactionException caught in processEachNodeOnHeartbeat");
          VxxtTRACE.out(ex);
          VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}),
                                      16); 
        }
        finally
        {
          Vdb.forceTransactionRollback(updVdpNodesTxn);
          updVdpNodesTxn = null;
        }
      }

      // clean up leftover
      statement.close(); statement = null;
    }
    catch(VdbSQLException ex)
    {
      VxxtTRACE.out("VDP PANIC: VdbSQLException caught in processEachNodeOnHeartbeat");
      VxxtTRACE.out(ex);
      VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ex.reason}),
                                  16);
    }
    finally
    {
      Vdb.forceStatementClose(statement);
      Vdb.forceTransactionRollback(updVdpNodesTxn);
      vds.releaseSession(sess);
    }
  }



  /**
   * Runs on_new_oms with this server's name through the shared autocommit session under
   * repACSessionLock and returns true once the call completes. On an error it logs, releases the
   * session and returns false, which stops exportServices.
   */
  private boolean 
  redistributeNodesOnStartUp()
  {
    boolean retval = false;
    VdbAutoCommitSession sess = null;

    boolean abortConnection = false;

    synchronized(repACSessionLock)
    {
      sess = getRepositoryAutoSession();
      if (sess == null)
      {
        VxxtTRACE.out("VdpPingServiceImpl::redistributeNodesOnStartUp():" + 
                               " COULD NOT OBTAIN AUTOCOMMIT SESSION",16);
        return false;
      }
      else
      {
        VdbCallableStatement statement = null;
        try
        {
          VxxtTRACE.out("VdpPingServiceImpl::redistributeNodesOnStartUp(): calling PL/SQL"+
          " proc on_new_oms() with OMS name = " + m_reference.getServerName());

          statement = (VdbCallableStatement)sess.createCallableStatement(
                        "BEGIN smp_vdp.on_new_oms(?); END;");
          statement.clearParameters();
          statement.bindParameter(m_reference.getServerName());
          sess.executeQuery(statement);
          statement.close(); statement = null;
          retval = true;
        }
        catch(VdbSQLException ve)
        {
          abortConnection = true;
          VxxtTRACE.out("VDP PANIC: SQL exception caught inside"+
                              " VdpPingServiceImpl.redistributeNodesOnStartUp()",
                               16);
          VxxtTRACE.out(ve);
          VxxtTRACE.out(mb.getMessage("5251", true, 
                        new Object[] {ve.reason}), 16);
        }
        catch(VdbLostConnectionException ve)
        {
          abortConnection = true;
          VxxtTRACE.out("VDP PANIC: SQL exception caught inside"+
                              " VdpPingServiceImpl.redistributeNodesOnStartUp()",
                              16);
          VxxtTRACE.out(ve);
          VxxtTRACE.out(mb.getMessage("5251", true, 
                        new Object[] {ve.reason}), 16);
        }
        finally
        {
          Vdb.forceStatementClose(statement);
          if (abortConnection)
            releaseSession(sess);
        }
      }

      return retval;
    }
  }


  /**
   * Returns the session to vds and clears whichever cached field held it, so the matching getter
   * fetches a fresh session next time. A session not cached here is only released, and null is
   * ignored.
   */
  private void
  releaseSession(VdbSession sess)
  {
    if (sess != null)
    {
      vds.releaseSession(sess);
      if (_repTxnSession == sess)
        _repTxnSession = null;
      else if (_repAutoSession == sess)
        _repAutoSession = null;
      else if (_repAutoSessionForHeartbeat == sess)
        _repAutoSessionForHeartbeat = null;
    }
  }


 
  /**
   * Calls remove_pgsrv_fm_region with the given name in the caller's transaction; nothing is
   * committed here.
   */
  public void 
  removePgSrvFmRgn(VdbTransactionSession sess, VdbReadWriteTransaction curTrans, 
                   String pgSrvName)
  throws VdbSQLException,VdbLostConnectionException,VdbTransactionException
  {
    // call the PL/SQL procedure now
    String plSql = "BEGIN smp_vdp.remove_pgsrv_fm_region(?); END;";
    VdbCallableStatement statement = null;

    try
    {
      statement = (VdbCallableStatement)sess.createCallableStatement(plSql);
      statement.bindParameter(pgSrvName);
      curTrans.executeQuery(statement);
    }
    finally
    {
      Vdb.forceStatementClose(statement); 
    }
  }



  /**
   * Heartbeat entry point; an empty array does nothing. Timestamps and vdd status are written
   * first in one autocommit pass, and only when that succeeds are down nodes brought up, one
   * transaction each. SQL and lost-connection errors are swallowed, so the caller never sees a
   * failure.
   */
  public void 
  reportAvailNodes(VdpNodeInfo[] availableNodes)
  {
    VxxtTRACE.out("VDP: Heartbeat received, #nodes="+availableNodes.length);

    try
    {
      if (availableNodes.length > 0)
      {
        if (updateTimestampAndVddStatus(availableNodes))
        {
          for (int i=0;i < availableNodes.length; i++)
            VxxtTRACE.out("node="+availableNodes[i].nodeName+",state="+availableNodes[i].state );

          processEachNodeOnHeartbeat(availableNodes);
        }
      }
    }
    catch(VdbSQLException ignore) {}
    catch(VdbLostConnectionException ignore) {}
  
    VxxtTRACE.out("VDP: Finished processing heartbeat");
  }



  /**
   * First startup step after initializeService. It looks up vds and obtains all three repository
   * sessions, returning false if any is missing, then registers with the failover and naming
   * services. Finally it makes sure this server is in a region; a false check or a database error
   * becomes VxaStartupException.
   */
  public boolean startService() 
  throws VxaStartupException
  {
    if (!super.startService())
      return false;
    
    VxxtTRACE.out("Vdp - Getting vds...",2);

    // Must come before any session getter, since each of them asks vds.
    vds  = (VdsImpl)m_reference.getReference("vds");

    if (getRepositorySession() == null)
    {
      VxxtTRACE.out("Vdp::startService():COULD NOT OBTAIN TRANSACTION SESSION",16);
      return(false);
    }

    if(getRepositoryAutoSession() == null)
    {
      VxxtTRACE.out("Vdp::startService():COULD NOT OBTAIN AUTOCOMMIT SESSION",16);
      return(false);
    }

    if(getRepositoryAutoSessionForHeartbeat() == null)
    {
      VxxtTRACE.out("Vdp::startService():COULD NOT OBTAIN AUTOCOMMIT SESSION",16);
      return(false);
    }

    // self registration
    VdfMASFailOver failOver = (VdfMASFailOver)m_reference.getReference("vdf");
    failOver.registerMASFaultHandler("vdp");
    m_vdn = (VdnTargetNamingService)m_reference.getReference("vdn");
    m_vdn.addTargetRemovedListener("vdp");

    try
    {
      // check whether the OMS is already assigned to a region and bootstrap it if necessary
      VxxtTRACE.out("Vdp::startService : "+ "calling CheckAndBootStrapOMSToRgn : srvName : " + m_reference.getServerName());
      boolean existingOMS = CheckAndBootStrapOMSToRgn(getRepositoryAutoSession(), 
      m_reference.getServerName());

      if (!existingOMS) 
      {
        throw new VxaStartupException(0, mb.getMessage("5253", true));
      } 

      return true; 
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("Vdp::startService : VdbSQLException thrown : "+e.reason);
      throw new VxaStartupException(0, mb.getMessage("5251", true)); 
    }
    catch(VdbLostConnectionException e) 
    {
      VxxtTRACE.out("Vdp::startService : VdbSQLException thrown : "+e.reason);
      throw new VxaStartupException(0, mb.getMessage("5252", true));
    }

  }



  /**
   * Reports no status entries and always returns true.
   */
  public boolean 
  status(Locale locale, VxaServiceStatusSeqHolder statusSequence)
  {
    statusSequence.value = new VxaServiceStatus[0];
    return(true);
  }



  /**
   * Deregisters from the ORB, releases and clears all three cached sessions, then stops the
   * superclass. The timer is shut down, waiting for a running pass, before the work object is
   * destroyed.
   */
  public void
  stopService()
  {
    try
    {
      if (myTie != null && m_vxxoName != null)
        VxaAppServer.ORB().deregister(m_vxxoName,myTie);
    }
    catch(VxxoNameNotFoundException ignore) {}

    releaseSession(_repTxnSession);
    releaseSession(_repAutoSession);
    releaseSession(_repAutoSessionForHeartbeat);

    super.stopService();

    // clean up the timer thread
    if (timer != null)
    {
      timer.shutDown(true);   // wait until current execution completes
      timer = null;
    }

    if (work != null)
    {
      work.destroy();    // clean up the work object
      work = null;
    }
  }



  /**
   * Acts only on targets of type oracle_sysman_node, compared without case, by calling
   * on_remove_node in the caller's transaction. Any exception is logged and swallowed, so this
   * service never fails the removal and leaves removalErrors untouched.
   */
  public void         
  targetRemoved(Locale locale,
                VdbTransactionSession session, VdbReadWriteTransaction transaction,
                VdnTarget removedTarget, boolean fatal, Vector removalErrors)
  throws VdnTargetRemovalException
  {
    if (removedTarget.type.equalsIgnoreCase("oracle_sysman_node"))
    {
      VxxtTRACE.out("Vdp - Request to remove service: " + removedTarget.type+"/"+removedTarget.name,2);
      VdbStatement statement = null;
      try
      {
        VxxtTRACE.out("Vdp: targetRemoved(): Remove node = " + removedTarget.name);
        VxxtTRACE.out("Vdp: targetRemoved(): Calling smp_vdp.on_remove_node() with params  Node = " + removedTarget.name);
        statement = session.createCallableStatement(
                           "BEGIN smp_vdp.on_remove_node(?); END;");
        statement.bindParameter(removedTarget.name);
        transaction.executeQuery(statement);

      }
      catch(Exception e)
      {
        VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {e.toString()}),
                                     16);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
      }
    }
  }



  /**
   * Calls move_node_to_region for each association, naming the region as regions[region_idx]. Each
   * region_idx must therefore be a valid index into regions. A failure stops the loop and
   * propagates, leaving the caller to roll back.
   */
  private void
  updateNodeRegionAssocList(VdbTransactionSession sess, 
                            VdbReadWriteTransaction readTxn, 
                            VdnRegionInfo[] regions, 
                            VdnNodeRegionAssoc[] nodes)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VdbCallableStatement statement = null;

    VxxtTRACE.out("VDP: IN updateNodeRegionAssocList ");
    for (int i=0; i< nodes.length; i++) 
    {
      try
      {
        // move the node to the region provided
        statement = (VdbCallableStatement)sess.createCallableStatement("BEGIN smp_vdp.move_node_to_region(?, ?); END;");
        String nodeName = nodes[i].nodeName;
        String regionName = regions[nodes[i].region_idx].regionName;
        VxxtTRACE.out("VDP:updateNodeRegionAssocList() Calling  move_node_to_region"+
        " with Node = " + nodeName +" Region Name = " + regionName);
        statement.clearParameters();
        statement.bindParameter(nodeName);
        statement.bindParameter(regionName);
        readTxn.executeQuery(statement);
        statement.close(); statement = null;
      }
      finally
      {
        Vdb.forceStatementClose(statement); 
      }
    }  
    VxxtTRACE.out("VDP: updateNodeRegionAssocList() EXIT");
  }
    


  /**
   * Calls move_oms_to_region for each OMS association, naming the region as regions[region_idx],
   * which must be a valid index. A failure stops the loop and propagates to the caller.
   */
  private void
  updateOMSRegionAssocList(VdbTransactionSession sess, 
                           VdbReadWriteTransaction readTxn, 
                           VdnRegionInfo[] regions, 
                           VdnOMSRegionAssoc[] oms)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VdbCallableStatement statement = null;

    VxxtTRACE.out("VDP: IN updateOMSRegionAssocList ");
    for (int i=0; i< oms.length; i++) 
    {
      try
      {
        // move the OMS to the region provided
        statement = (VdbCallableStatement)sess.createCallableStatement("BEGIN smp_vdp.move_oms_to_region(?, ?); END;");
        String omsName = oms[i].omsName;
        String regionName = regions[oms[i].region_idx].regionName;
        VxxtTRACE.out("VDP:updateOMSRegionAssocList() Calling  move_oms_to_region "+
        "with OMS = " + omsName +" Region Name = " + regionName);
        statement.clearParameters();
        statement.bindParameter(omsName);
        statement.bindParameter(regionName);
        readTxn.executeQuery(statement);
        statement.close(); statement = null;
      }
      finally
      {
        Vdb.forceStatementClose(statement); 
      }
    }
    VxxtTRACE.out("VDP: updateOMSRegionAssocList() EXIT");
  }



  /**
   * Creates regions marked ADD_REGION and deletes regions marked DEL_REGION, by name. NOOP
   * entries, which getRegionInfoList gives every region it reads, make no call.
   */
  private void
  updateRegionInfoList(VdbTransactionSession sess, 
                       VdbReadWriteTransaction readTxn, 
                       VdnRegionInfo[] regions)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("VDP: IN updateRegionInfoList ");
    VdbCallableStatement statement = null;
    for (int i=0; i<regions.length; i++)
    {
      try
      {
        if (regions[i].action == VdnRegionActionItem.ADD_REGION) 
        {
          VxxtTRACE.out("VDP:updateRegionInfoList() Calling create_region() "+ 
                          " with region name " + regions[i].regionName);
          statement = (VdbCallableStatement)sess.createCallableStatement("BEGIN smp_vdp.create_region(?); END;");
          statement.clearParameters();
          statement.bindParameter(regions[i].regionName);
          readTxn.executeQuery(statement);
          statement.close(); statement = null;
        }
        else if (regions[i].action == VdnRegionActionItem.DEL_REGION) 
        {
          VxxtTRACE.out("VDP:updateRegionInfoList() Calling delete_region() "+
                          " with region name " + regions[i].regionName);
          statement = (VdbCallableStatement)sess.createCallableStatement("BEGIN smp_vdp.delete_region(?); END;");
          statement.clearParameters();
          statement.bindParameter(regions[i].regionName);
          readTxn.executeQuery(statement);
          statement.close(); statement = null;
        }
        // ignore NO_OP action
      }
      finally
      {
        Vdb.forceStatementClose(statement); 
      }
    }

    VxxtTRACE.out("VDP: updateRegionInfoList() EXIT");
  }



  /**
   * Applies an edited region list in one read-write transaction: regions are created or deleted
   * first, then nodes and OMSes are moved, and everything commits or rolls back together. Indices
   * in the node and OMS lists refer to positions in regList.region_list. The session is released
   * afterwards in every case.
   */
  public void 
  updateRegionList(VdnRegionList regList)
  throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VxxtTRACE.out("VDP: IN updateRegionList ");
    VdbReadWriteTransaction readTxn = null;
    VdbTransactionSession repTxnSession = null;

    repTxnSession = getRepositorySession();
    if (repTxnSession == null)
      throw new VxxtRuntimeException("Could not get a tranascation session !!");

    readTxn = repTxnSession.startReadWriteTransaction();
    if (readTxn == null)
      throw new VxxtRuntimeException("Could not start a read-write transaction !!");

    try 
    {
      updateRegionInfoList(repTxnSession, readTxn, regList.region_list);
      updateNodeRegionAssocList(repTxnSession, readTxn, regList.region_list, regList.node_list);
      updateOMSRegionAssocList(repTxnSession,readTxn, regList.region_list, regList.oms_list);

      readTxn.executeCommit();
      readTxn = null;
    }
    finally 
    {
      if (readTxn != null)
        readTxn.executeRollback();
      releaseSession(repTxnSession);  
      // readTxn is null here only when the commit ran, so the logged flag reports whether the
      // update succeeded.
      VxxtTRACE.out("VDP: updateRegionList EXIT with sucess = " + ( (readTxn==null) ? true : false ) );
    } 
  }



  // escape single quotes for use inside an SQL string literal
  private static String
  quoteLiteral(String value)
  {
    // Doubling each quote keeps a name such as a'b inside one literal as a''b. A null name becomes
    // the text null, which the caller still wraps in quotes.
    return (value == null) ? "null" : value.replace("'", "''");
  }



  /**
   * Builds a predicate that names every node as a literal, then runs two UPDATEs through the
   * private heartbeat session under its lock: first SMP_VDP_NODES gets the SYSDATE timestamp, then
   * the vdd status is set to Y. It returns false only when no session is available; errors release
   * the session and are rethrown.
   */
  private boolean 
  updateTimestampAndVddStatus(VdpNodeInfo[] nodeInfoArray)
  throws VdbSQLException, VdbLostConnectionException
  {
    VxxtTRACE.out("Vdp: BEGIN updateTimestampAndVddStatus()");

    // The array must be non-empty, and reportAvailNodes only calls with at least one node. Example
    // with 300 names: the first 254 fill node IN (...), then ) OR node IN ( is appended and the
    // remaining 46 follow before the closing parenthesis. With 254 or fewer names there is a
    // single list.
    String nodesList = "node IN (";
    boolean abortConnection = false;
    
    // keep each IN list below 255 literal terms

    for (int idx = 0; idx < nodeInfoArray.length;  )
    {
      int limit = 0;
      for(;idx < nodeInfoArray.length && limit < MAXITEMS ; idx++, limit++)
      {
        // The first name in each IN list gets no leading comma.
        if (limit == 0)
          nodesList += "'"+quoteLiteral(nodeInfoArray[idx].nodeName) + "'";
        else
          nodesList += ",'"+quoteLiteral(nodeInfoArray[idx].nodeName) + "'";
      }
      
      if (idx < nodeInfoArray.length)
        nodesList += ") OR node IN (";
      else
        nodesList += ")";
    }

    String updateToTimestamp_1 = "UPDATE smp_vdp_nodes SET timestamp = SYSDATE WHERE " + nodesList;
    String updateToVDDStatus_2 = "UPDATE smp_vdp_node_info_vdd SET status = 'Y' WHERE " + nodesList;

    VxxtTRACE.out("Vdp: Waiting for repACSessionLockForHeartbeat...",2);
    boolean updated = false;
    synchronized(repACSessionLockForHeartbeat)
    {
      VxxtTRACE.out("Vdp: Obtained repACSessionLockForHeartbeat");

      VdbStatement statement = null;
      VdbAutoCommitSession sess = getRepositoryAutoSessionForHeartbeat();

      if (sess == null)
      {
        VxxtTRACE.out("VdpPingServiceImpl::" + 
             "updateTimestampAndVddStatus(): COULD NOT OBTAIN AUTOCOMMIT SESSION", 16);
        return updated;
      }
      else
      {
        try
        {
          statement = sess.createStatement(updateToTimestamp_1);
          // Each statement runs in autocommit, so the timestamp update stays applied even if the
          // status update that follows fails.
          sess.executeDML(statement);
          statement.close(); statement = null;

          statement = sess.createStatement(updateToVDDStatus_2); 
          sess.executeDML(statement);
          statement.close(); statement = null;
          updated = true;
        }
        catch(VdbSQLException ve)
        {
          abortConnection = true;
          VxxtTRACE.out(ve.toString());
          VxxtTRACE.out(mb.getMessage("5251", true, new Object[] {ve.reason}),
                                      16);
          throw ve;
        }
        catch(VdbLostConnectionException ve)
        {
          abortConnection = true;
          VxxtTRACE.out(ve.toString());
          VxxtTRACE.out(mb.getMessage("5252", true),
                                      16);
          throw ve;
        }
        finally
        {
          Vdb.forceStatementClose(statement);
          if (abortConnection)
            releaseSession(sess);
        }
      }
    }

    VxxtTRACE.out("Vdp: Released repACSessionLockForHeartbeat",2);
    VxxtTRACE.out("Vdp: END updateTimestampAndVddStatus()");
    return updated;
  }


}
