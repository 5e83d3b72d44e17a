/*
 * Reads and updates the gateway's node list table in the repository, through one shared instance.
 * Each method except setAgentTimeZone takes an autocommit session from VdgDbConnection, runs one
 * SQL statement with bound parameters, and maps the result rows into VdgNodeRowInfo objects or
 * checks the updated-row count. It then closes the statement and releases the session in a finally
 * block. SQL and lost-connection failures are logged, printed and rethrown as VniAgentException
 * with one fixed code; a missing session fails the same way before any query runs. A ping cycle
 * pairs markStartPing, which sets processing and the timestamp, with markEndPing, which clears
 * processing and stores the status; setAgentTimeZone instead runs inside a transaction the caller
 * owns.
 */
package oracle.sysman.vdg.vdgStore;

import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vni.VniAgentException;

/**
 * Holds no per-instance state, because every query is a static string, so the single object from
 * instance() only serves as a handle for callers.
 */
public class VdgNodeStore
{
  /**
   * Created lazily on the first instance() call and reused after that.
   */
  private static VdgNodeStore singleton_ = null;

  /**
   * Used by s_GetV1AgentName; the other queries spell the same table name in lowercase inline.
   */
  private static final String s_NodeListTable = "SMP_VDG_NODE_LIST";

  private static final String nodeTableName_ = s_NodeListTable;

  public static final int AGENT_STATE_BAD_ERR     = -2;

  /**
   * Threshold for isAgentPost816: any version comparing equal to or above this counts as
   * post-8.1.6.
   */
  public static final String    AGENT_VERSION_817 = "8.1.7";

  /**
   * Selects the eight columns every VdgNodeRowInfo is built from, in constructor order.
   * pingingSince turns the day difference since the row's timestamp into seconds, so 0.5 days
   * becomes 0.5*24*60*60 = 43200. Only nodes whose name is mapped to the bound oms value and whose
   * agentstate is not BAD are returned, with the oldest timestamp first.
   */
  private static String GET_PING_NODES_QUERY =
   "select nodename, status, processing, "                                  +
   "agentstate, agenttz,"                                                   +
   "        (sysdate-timestamp)*24*60*60 as pingingSince,"                  +
   "        agentname, agentversion from smp_vdg_node_list"                 +
   " where" +
   "   (nodename IN" +
          "     (select node from smp_vdp_node_oms_map where oms = ?)) and" +
   "   (agentstate != 'BAD') order by (sysdate-timestamp) desc";

  /**
   * Uses the same column list as the ping query and matches the node name ignoring case, so
   * 'HostA' and 'hosta' find the same row.
   */
  private static String GET_NODE_INFO_QUERY =
   "select nodename, status, processing, "                                  +
   "agentstate, agenttz,"                                                   +
   "        (sysdate-timestamp)*24*60*60 as pingingSince,"                  +
   "        agentname, agentversion from smp_vdg_node_list"                 +
   " where (lower(nodename) = lower(?))";

  // marks the node as being pinged by this gateway
  private static String MARK_START_PING_QUERY =
   "update smp_vdg_node_list set timestamp = sysdate, "                    +
   "processing = gatewayname "                                             +
   "where (lower(nodename) = lower(?))";

  // status update (up/down)
  private static String MARK_END_PING_QUERY =
   "update smp_vdg_node_list set timestamp = sysdate, "                    +
   "processing = null, "                                                   +
   "status = ? "                                                           +
   "where (lower(nodename) = lower(?))";

  /**
   * Changes agenttz only; unlike the ping updates it leaves timestamp and processing untouched.
   */
  private static String SET_AGENT_TZ_QUERY =
   "update smp_vdg_node_list set agenttz = ? "                             +
   "where (lower(nodename) = lower(?))";


  /**
   * The first parameter matches an agent name exactly and the second is a LIKE pattern. Both sides
   * are lowercased, so one lookup finds rows for 'host' as well as 'host.domain'.
   */
  private static final String NODENAME_REVERSE_LOOKUP_QUERY =
   "select nodename, status, processing, "                                  +
   "agentstate, agenttz,"                                                   +
   "        (sysdate-timestamp)*24*60*60 as pingingSince,"                  +
   "        agentname, agentversion from smp_vdg_node_list"                 +
   " where (lower(agentname) = lower(?)) or"                                +
   "       (lower(agentname) like lower(?))";

  /**
   * Writes agentstate only; a row set to BAD no longer appears in GET_PING_NODES_QUERY results.
   */
  private static final String SET_AGENT_STATE_QUERY =
   "update smp_vdg_node_list set agentstate = ? "                          +
   "where (lower(nodename) = lower(?))";

  /**
   * Package-visible lookup of the single agentname column for a node, matched ignoring case.
   */
  static final String    s_GetV1AgentName = 
    "SELECT agentname FROM " + s_NodeListTable +  " WHERE (lower(nodename) = lower(?)) ";


  private VdgNodeStore()
  {
   //called via static instance() only
    VdgDebug.traceCode("VdgNodeStore::constructor");
  }

  /**
   * Reads at most one row. If several node names differ only in case, only the first row the query
   * yields is mapped. Columns 5 and 6 (agenttz and pingingSince) are read with getInt.
   */
  public VdgNodeRowInfo getNodeInfo(String nodeName)
    throws VniAgentException
  {
   // get node info: returns null if node is not in VDG list
    VdgNodeRowInfo   n = null;
    VdbAutoCommitSession s = null;
    VdbResultSet r = null;
    VdbStatement stmt = null;

    VdgDebug.traceCode("VdgNodeStore::getNodeInfo Enter PARMS nodeName = [" +
                       nodeName + "]");

   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    // Checked before the try block, so this path throws without reaching the finally that would
    // release the session.
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::getNodeInfo() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"), 
        new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }
    
    try
    {
      stmt = s.createStatement(GET_NODE_INFO_QUERY);
      stmt.bindParameter(nodeName);
      r = s.executeQuery(stmt);
      // Any further matching rows are ignored.
      if (r.next())
      {
        n = new VdgNodeRowInfo(r.getString(1),r.getString(2),
                               r.getString(3),r.getString(4),
                               r.getInt(5),r.getInt(6), r.getString(7), r.getString(8));
      }
    }  
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::getNodeInfo() : " + sqle.reason);
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::getNodeInfo() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      // Runs on success and on every rethrow, so the statement is closed and the session goes back
      // to VdgDbConnection either way.
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
      
    VdgDebug.traceCode("VdgNodeStore::getNodeInfo Exit returns [ " + 
                        n + " ]");
    return n;
  }

  /**
   * Returns every row whose agent name matches the host part of agentName. For example,
   * 'host.domain' is cut to 'host', which then matches agent names 'host' and 'host.anything'. A
   * null agentName throws NullPointerException at indexOf before any session is taken.
   */
  public VdgNodeRowInfo[] getNodenameFromAgentname(String agentName)
    throws VniAgentException
  {
   // get node info: returns an empty array if node is not in VDG list
    Vector<VdgNodeRowInfo> theVec = new Vector<VdgNodeRowInfo>(1);
    VdbAutoCommitSession s = null;
    VdbResultSet r = null;
    VdbStatement stmt = null;

    VdgDebug.traceCode(
      "VdgNodeStore::getNodenameFromAgentname Enter PARMS agentName = [" +
        agentName+ "]");

   // strip off domain if there
    int dotOffset = agentName.indexOf('.');
    // Keeps only the text before the first dot; a name with no dot is used whole.
    if (dotOffset != -1)
      agentName = agentName.substring(0, dotOffset);

   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException( 
                                  Integer.parseInt("4033"),
                                  new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }

    try
    {
      stmt =  s.createStatement(NODENAME_REVERSE_LOOKUP_QUERY);
      stmt.bindParameter(agentName);
     // accept either eact match of "name", or match of "name.*"
      stmt.bindParameter(agentName + ".%");
      r =  s.executeQuery(stmt);
      while (r.next())
      {
        // Each row is added once even if it meets both the exact and the LIKE condition, because
        // the two conditions share one WHERE clause.
        theVec.addElement (
                          new VdgNodeRowInfo(r.getString(1),r.getString(2),
                                             r.getString(3),r.getString(4),
                                             r.getInt(5),r.getInt(6),
                                             r.getString(7), r.getString(8)));
      }
    } 
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : " + sqle.reason);
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException( Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
      
    VdgDebug.traceCode(
      "VdgNodeStore::getNodenameFromAgentname for <" + agentName +
        "> returned  " + theVec);
    // Sized from the vector, so an unmatched name yields a zero-length array, never null.
    VdgNodeRowInfo[] outRows = new VdgNodeRowInfo[theVec.size()];
   // check for empty vector
    if (outRows.length > 0)
    {
      theVec.copyInto(outRows);
    }

    VdgDebug.traceCode(
      "VdgNodeStore::getNodenameFromAgentname Exit returns array of size " +
        theVec.size());
    return outRows;
  }

/**
 * Searches the repository for the nodes mapped to the given gateway
 * that are not in BAD state, least recently pinged first.
 */
  public VdgNodeRowInfo[] getPingNodes(String gwName, long interval)
    throws VniAgentException
  {
    VdgNodeRowInfo[] outRows;
    VdbAutoCommitSession s = null;
    VdbResultSet r = null;
    VdbStatement stmt = null;


    VdgDebug.traceCode("VdgNodeStore::getPingNodes Enter PARMS "   +
      "gwName = [" + gwName   + "] "   +
      "interval = [" + interval + "]");

   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::getPingNodes() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException( 
                                  Integer.parseInt("4033"),
                                  new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }

    // Assigned only inside try, and every catch rethrows, so it is always set when the copy below
    // runs.
    Vector<VdgNodeRowInfo> outRowsVec;
    try
    {
      stmt = s.createStatement(GET_PING_NODES_QUERY);
      stmt.bindParameter(gwName);
      r = s.executeQuery(stmt);
     // obtain nodes from db
      outRowsVec = new Vector<VdgNodeRowInfo>();
      while (r.next())
      {
        outRowsVec.addElement(
          new VdgNodeRowInfo(r.getString(1),r.getString(2),
                             r.getString(3),r.getString(4),
                             r.getInt(5), r.getInt(6),
                             r.getString(7), r.getString(8)));
      }
    }
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::getPingNodes() : " + sqle.reason);      
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::getPingNodes() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
      
   // copy from vector to array
    outRows = new  VdgNodeRowInfo[outRowsVec.size()];
    outRowsVec.copyInto(outRows);

    VdgDebug.traceCode("VdgNodeStore::getPingNodes Exit returns outRows size = " +
                       outRowsVec.size());
    return outRows;
  }

/**
 * Get the node name version 1 agent name: 
 * (could be tns name, FQDN, IP address, etc.)
 * Returns the given node name if no such node
 */
  public String getV1AgentName(String nodeName)
    throws VniAgentException
  {
    VdbAutoCommitSession s = null;
    VdbResultSet r = null;
    // Starts as the given name, so a node with no row returns its own name unchanged.
    String agentName = nodeName;
    VdbStatement stmt = null;
   
    VdgDebug.traceCode("VdgNodeStore::getV1AgentName Enter" +
                       " PARMS nodeName = [" + nodeName +"]");
    
   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::getV1AgentName() : " +
                     "COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }

    try
    {
      stmt = s.createStatement(s_GetV1AgentName);
      stmt.bindParameter(nodeName);
      r = s.executeQuery(stmt);
      // Only the first row is read if several node names match ignoring case.
      if (r.next())
      {
        agentName = r.getString(1);
      }
      else
      {
        // Logged as an error but not thrown; the caller still receives nodeName.
        VdgDebug.error("VdgNodeStore::getV1AgentName() for <" + 
                        nodeName + "> failed");
      }
    }
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::getV1AgentName() : " + sqle.reason);      
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::getV1AgentName() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
      
    VdgDebug.traceCode("VdgNodeStore::getV1AgentName returns [ " +
                       agentName + " ]");
    return agentName;
  }

  /**
   * Creates the shared instance on the first call; later calls return the same object.
   */
  public static VdgNodeStore instance()
  {
    if (singleton_ == null)
    {
      singleton_ = new VdgNodeStore();
    }
    return singleton_;
  }

  public static boolean isAgentPost816(String agentVersion)
  {
    // Returns early so the split and compare below never see a null string.
    if ( (agentVersion == null) ||
         (agentVersion.length() == 0) )
    {
      return false;
    }
    // The versions are compared part by part, numerically where both parts are numbers, so
    // "8.1.7", "9.0" and "10.1" count as post-8.1.6 and "8.1.6" does not; null or empty counts as
    // not post-8.1.6.
    return compareVersionParts(agentVersion, AGENT_VERSION_817) >= 0;
  }

  private static int compareVersionParts(String a, String b)
  {
    String[] pa = a.split("\\.");
    String[] pb = b.split("\\.");
    for (int i = 0; i < pa.length && i < pb.length; i++)
    {
      String x = pa[i];
      String y = pb[i];
      int c;
      // A part that is not all digits, such as '7a', falls back to plain string order against its
      // counterpart.
      if (x.matches("\\d+") && y.matches("\\d+"))
      {
        // Strips leading zeros but always keeps one digit, so '007' becomes '7' and '00' becomes
        // '0'.
        x = x.replaceFirst("^0+(?=\\d)", "");
        y = y.replaceFirst("^0+(?=\\d)", "");
        // Once leading zeros are gone, a longer digit string is the larger number, so length
        // decides first and equal lengths compare digit by digit. For example, '10' against '9'
        // gives 2-1 = 1. No part is parsed as an int, so very long parts cannot overflow.
        c = (x.length() != y.length()) ? x.length() - y.length() : x.compareTo(y);
      }
      else
      {
        c = x.compareTo(y);
      }
      if (c != 0)
      {
        return c;
      }
    }
    return pa.length - pb.length;
  }

  /**
   * Clears the processing mark left by markStartPing, stamps the row with the current time and
   * stores status. The status is bound first because it fills the first placeholder in
   * MARK_END_PING_QUERY.
   */
  public void markEndPing(String nodeName, String status)
  throws VniAgentException
  {
    int numRowsUpdated;
    VdbAutoCommitSession s = null;
    VdbStatement stmt = null;

    VdgDebug.traceCode("VdgNodeStore::markEndPing Enter PARMS "   +
      "nodeName = [" + nodeName      + "] "   +
      "pingStatus = [" + status        +
      "]");

   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::markEndPing() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException( 
                                  Integer.parseInt("4033"),
                                  new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }

    try
    {
      stmt = s.createStatement(MARK_END_PING_QUERY);
      stmt.bindParameter(status);      
      stmt.bindParameter(nodeName);
      numRowsUpdated = s.executeDML(stmt);
      // Zero rows (unknown node) or several rows (names differing only in case) only produce a
      // warning; the method still returns normally.
      if (numRowsUpdated != 1)
      {
        VdgDebug.warn("VdgNodeStore::markEndPing() : Updated rows#=" +
                       numRowsUpdated + " for " + nodeName);
      }
    }
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::markEndPing() : " + sqle.reason);      
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::markEndPing() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
      
    VdgDebug.traceCode("VdgNodeStore::markEndPing Exit");
    return;
  }

 /**
  * Marks the node as being pinged by this gateway.
  * Returns true if the node row was updated.
  */
  public boolean markStartPing(String nodeName)
    throws VniAgentException
  {
    int numRowsUpdated;
    VdbAutoCommitSession s = null;
    VdbStatement stmt = null;


    VdgDebug.traceCode("VdgNodeStore::markStartPing PARMS [" + nodeName +"]");

   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::markStartPing() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException( 
                                  Integer.parseInt("4033"),
                                  new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }

    try
    {
      // The SQL copies the row's own gatewayname column into processing and refreshes timestamp,
      // which restarts the pingingSince count used to order getPingNodes.
      stmt = s.createStatement(MARK_START_PING_QUERY);
      stmt.bindParameter(nodeName);
      numRowsUpdated = s.executeDML(stmt);
      if (numRowsUpdated != 1)
      {
        VdgDebug.warn("VdgNodeStore::markStartPing() : Updated rows#=" +
                     numRowsUpdated + " for " + nodeName);
      }
      VdgDebug.traceCode("VdgNodeStore::markStartPing returns [ " +
                         (numRowsUpdated > 0) + " ]");
      // Returning from inside try still runs the finally, so this path also releases the statement
      // and session. An update that touched several rows also yields true.
      return (numRowsUpdated > 0);
    }  
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::markStartPing() : " + sqle.reason);      
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::markStartPing() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
  }


/**
 * Set the Agent state (BAD, etc.)
 */
  public void setAgentState(String nodeName, String newState)
    throws VniAgentException
  {
    int numRowsUpdated;
    VdbAutoCommitSession s = null;
    VdbStatement stmt = null;


    VdgDebug.traceCode("VdgNodeStore::setAgentState Enter PARMS "   +
      "nodeName = [" + nodeName + "] " +
      "agentState = [" + newState + "]");

   // get session
    s = VdgDbConnection.instance().getRepositoryAutoSession();
    if (s == null)
    {
      VdgDebug.error("VdgNodeStore::setAgentState() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException( 
                                  Integer.parseInt("4033"),
                                  new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
    }

    try
    {
      stmt = s.createStatement(SET_AGENT_STATE_QUERY) ;     
      stmt.bindParameter(newState);
      stmt.bindParameter(nodeName);
      // Runs on an autocommit session, so the new state is stored when this call returns; a node
      // set to BAD then drops out of getPingNodes.
      numRowsUpdated = s.executeDML(stmt);
      if (numRowsUpdated != 1)
      {
        VdgDebug.warn("VdgNodeStore::setAgentState() : Updated rows#=" +
                      numRowsUpdated + " for " + nodeName);
      }
    }   
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::setAgentState() : " + sqle.reason);      
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::setAgentState() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(s);
    }
      
    VdgDebug.traceCode("VdgNodeStore::setAgentState Exit");
    return;
  }


/**
 * Sets agent's timezone info within the given transaction
 */
  public void setAgentTimeZone(VdbTransactionSession s,
                               VdbReadWriteTransaction t,
                               String nodeName,
                               int returnedTimezone)
    throws VniAgentException
  {
    int numRowsUpdated;
    VdbStatement stmt = null;

    VdgDebug.traceCode("VdgNodeStore::setAgentTimeZone Enter PARMS "   +
      "nodeName = [" + nodeName + "] " +
      "timezone = [" + returnedTimezone + "]");

    try
    {
      // The statement comes from the session but runs through transaction t, so this update
      // commits or rolls back together with the caller's other work in t.
      stmt = s.createStatement(SET_AGENT_TZ_QUERY) ;     
      stmt.bindParameter(returnedTimezone);
      stmt.bindParameter(nodeName);
      numRowsUpdated = t.executeDML(stmt);
      if (numRowsUpdated != 1)
      {
        VdgDebug.warn("VdgNodeStore::setAgentTimeZone() : Updated rows#=" +
                      numRowsUpdated + " for " + nodeName);
      }
    }   
    catch (VdbSQLException sqle)
    {
      VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + sqle.reason);      
      sqle.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), sqle.reason);
    }
    catch (VdbTransactionException vtran)
    {
      VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + vtran.reason);      
      vtran.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vtran.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + vlce.reason);
      vlce.printStackTrace();
     //post operation failed message
      throw new VniAgentException(Integer.parseInt("4033"), vlce.reason);
    }
    finally
    {
      // Only the statement is closed here; the session and transaction belong to the caller and
      // stay open.
      Vdb.forceStatementClose(stmt);
    }
      
    VdgDebug.traceCode("VdgNodeStore::setAgentTimeZone Exit");
    return;
  }

}
