/*
 * Reads and updates per-node rows of the SMP_VDG_NODE_LIST repository table. getPingNodes lists
 * the nodes mapped to one oms, oldest timestamp first. markStartPing sets a node's processing
 * column, and markEndPing clears it and stores a status; both refresh the timestamp. The other
 * methods look up or set single columns. Each autocommit method borrows a repository session from
 * VdgDbConnection, runs one parameterized statement, and then closes the statement and releases
 * the session in a finally block. setAgentTimeZone instead runs inside a transaction the caller
 * supplies, and static helpers compare dotted agent version strings.
 */
package oracle.sysman.vdg.vdgStore;

import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vni.VniAgentException;

/**
 * Has no instance fields and a private constructor, so callers reach it through instance(), and
 * each method call works only from its arguments and a freshly borrowed session.
 */
public class VdgNodeStore 
{

  private static VdgNodeStore    singleton_ = null;

  private static final String nodeTableName_               = "SMP_VDG_NODE_LIST";
  private static final String s_NodeListTable              = "SMP_VDG_NODE_LIST";

  public static final int    AGENT_STATE_BAD_ERR = -2;  
  // Lowest agent version treated as post-8.1.6
  public final static String AGENT_VERSION_817      = "8.1.7";

  // query to get nodes for the given gateway name, most outdated first
  private static String GET_PING_NODES_QUERY =
    "select nodename, status, processing, agentstate, agenttz,        (sysdate-timestamp)*24*60*60 as pingingSince,        agentname, agentversion from smp_vdg_node_list where   (nodename IN     (select node from smp_vdp_node_oms_map where oms = ?)) and   (agentstate != 'BAD') order by (sysdate-timestamp) desc";

  // query to get information for a particular node
  private static String GET_NODE_INFO_QUERY = 
    "select nodename, status, processing, agentstate, agenttz,        (sysdate-timestamp)*24*60*60 as pingingSince,        agentname, agentversion from smp_vdg_node_list where (lower(nodename) = lower(?))";

  // query to mark a node 'processing'
  private static String MARK_START_PING_QUERY = 
    "update smp_vdg_node_list set timestamp = sysdate, processing = gatewayname where (lower(nodename) = lower(?))";

  // query to mark the end of a ping and store the node status
  private static String MARK_END_PING_QUERY =
    "update smp_vdg_node_list set timestamp = sysdate, processing = null, status = ? where (lower(nodename) = lower(?))";


  // query to set the timezone of the agent in repository
  private static String SET_AGENT_TZ_QUERY =
    "update smp_vdg_node_list set agenttz = ? where (lower(nodename) = lower(?))";
 
  // query to look up nodes by their agent name
  private static final String NODENAME_REVERSE_LOOKUP_QUERY = 
  	"select nodename, status, processing, agentstate, agenttz,        (sysdate-timestamp)*24*60*60 as pingingSince,        agentname, agentversion from smp_vdg_node_list where (lower(agentname) = lower(?)) or       (lower(agentname) like lower(?))";

  // query to set the agent state of a node
  private static final String SET_AGENT_STATE_QUERY = 
  	"update smp_vdg_node_list set agentstate = ? where (lower(nodename) = lower(?))";

  /**
   * Used by getV1AgentName; like the other node lookups, it matches nodename case-insensitively,
   * so "HostA" and "hosta" find the same row.
   */
  static final String s_GetV1AgentName = "SELECT agentname FROM SMP_VDG_NODE_LIST WHERE (lower(nodename) = lower(?)) ";
  
  private VdgNodeStore()
  {
    
    VdgDebug.traceCode("VdgNodeStore::constructor");
  }

  /**
   * Gets the information on the given node.
   * Throws VniAgentException
   */
  public VdgNodeRowInfo getNodeInfo(
                          String nodeName)throws VniAgentException
  {
    VdgNodeRowInfo    returnRow = null;
    String            reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;
    VdbResultSet       rs = null;

    VdgDebug.traceCode("VdgNodeStore::getNodeInfo Enter " +
                       "PARMS nodeName = [" + nodeName + "]");

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    // With no session available the method throws before entering try, so the finally block that
    // releases the session does not run and there is nothing to release; every autocommit method
    // below follows the same pattern.
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::getNodeInfo() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
      
    try
    {
      stmt = ((VdbSession)localSess).createStatement(GET_NODE_INFO_QUERY);

      stmt.bindParameter(nodeName);
      
      rs = localSess.executeQuery(stmt);
        
      // Only the first matching row is used; with no match, returnRow stays null and the method
      // returns null rather than throwing.
      if(rs.next())
      {
        // The getString/getInt indexes follow the select-list order, which is the same in
        // GET_NODE_INFO_QUERY, GET_PING_NODES_QUERY and NODENAME_REVERSE_LOOKUP_QUERY, so
        // reordering columns in any of them means changing its index mapping too. pingingSince is
        // in seconds: Oracle date subtraction yields days, so half a day gives 0.5*24*60*60 =
        // 43200.
        returnRow = new VdgNodeRowInfo(
                            rs.getString(1),//nodename
                            rs.getString(2),//status
                            rs.getString(3),//processing
                            rs.getString(4),//agentstate
                            rs.getInt(5),   //agenttz
                            rs.getInt(6),   //pingingSince
                            rs.getString(7),//nodeAgentName
                            rs.getString(8));//agentVersion
      }
    }
    catch(VdbSQLException ex)
    {
      // Both database failure kinds are rethrown as the same code 4033 and keep only the
      // exception's reason text; printStackTrace sends the trace to standard error.
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getNodeInfo() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getNodeInfo() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      // Runs on success and after either exception, so the statement is closed and the session
      // handed back to VdgDbConnection whatever happens inside try.
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }
    VdgDebug.traceCode("VdgNodeStore::getNodeInfo Exit " +
                     "returns [ " + returnRow + " ]");
    
    return returnRow;
  }

  /**
   * Returns every node whose agent name matches the given one, as an empty array when none match;
   * agentname must not be null, since indexOf is called on it first.
   */
  public VdgNodeRowInfo[] getNodenameFromAgentname(String agentname)
    throws VniAgentException
  {
    VdgNodeRowInfo[]  returnRows = null;
    Vector            outRows = new Vector(1);
    String            reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;
    VdbResultSet       rs = null;

    VdgDebug.traceCode("VdgNodeStore::getNodenameFromAgentname Enter " +
                       "PARMS agentName = [" + agentname + "]");

    // Keep only the part before the first '.'; the query also matches
    // agent names that start with that part followed by a '.'
    int pos = agentname.indexOf('.');
    if (pos != -1)
    {
      agentname = agentname.substring(0, pos);
    }

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }

    try
    {
      stmt = ((VdbSession)localSess).createStatement(NODENAME_REVERSE_LOOKUP_QUERY);

      stmt.bindParameter(agentname);
      // For "host1.example" the trimmed name is "host1", so the query matches agent names equal to
      // "host1" or starting with "host1." in any letter case, such as "HOST1.domain".
      stmt.bindParameter(agentname + ".%");
      
      rs = localSess.executeQuery(stmt);
        
      while(rs.next())
      {
        outRows.addElement(new VdgNodeRowInfo(
                           rs.getString(1),
                            rs.getString(2),
                            rs.getString(3),
                            rs.getString(4),
                            rs.getInt(5),   //agentTimeZone
                            rs.getInt(6),   //pinging Since
                            rs.getString(7),//agent Name
                            rs.getString(8)));//agent Version 
      }
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }
    // Logs the trimmed name, not the value the caller passed.
    VdgDebug.traceCode("VdgNodeStore::getNodenameFromAgentname" + 
                       " for <" + agentname +
                       "> returned  " + outRows);

    // An empty result gives a zero-length array rather than null, and copyInto is skipped for it.
    returnRows = new VdgNodeRowInfo[outRows.size()];
    if (returnRows.length > 0)
      outRows.copyInto(returnRows);

    VdgDebug.traceCode("VdgNodeStore::getNodenameFromAgentname Exit " +
                       "returns array of size " + outRows.size());

    return returnRows;
  }

  // Picks nodes to ping, and sorts them by most outdated status first
  public VdgNodeRowInfo[] getPingNodes(
                          String  gatewayname, 
                          long    interval) 
  throws VniAgentException
  {
    VdgNodeRowInfo[]  retNodeRows;
    String            reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;
    VdbResultSet       rs = null;

    VdgDebug.traceCode("VdgNodeStore::getPingNodes Enter " +
                       "PARMS gwName = [" + gatewayname + "]" +
                       " interval = [" + interval + "]");

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::getPingNodes() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    
    try
    {
      stmt = ((VdbSession)localSess).createStatement(GET_PING_NODES_QUERY);

      // The gateway name is compared with the oms column of smp_vdp_node_oms_map, so only nodes
      // mapped to it come back; rows whose agentstate is 'BAD' are dropped, and so are rows with a
      // null agentstate, since != is not true for null in SQL.
      stmt.bindParameter(gatewayname);
      
      rs = localSess.executeQuery(stmt);

      Vector outRows = new Vector();
      // Rows arrive with the longest time since their timestamp first, so a node untouched for 300
      // seconds precedes one touched 20 seconds ago.
      while(rs.next())
      {
        outRows.addElement(new VdgNodeRowInfo(
                            rs.getString(1),//nodename
                            rs.getString(2),//status
                            rs.getString(3),//processing
                            rs.getString(4),//agentstate
                            rs.getInt(5),   //agenttz
                            rs.getInt(6),   //pingingSince
                            rs.getString(7),//nodeAgentName
                            rs.getString(8)));//agentVersion
      }
      
      // Sized from the collected rows, so no matches give a zero-length array.
      retNodeRows = new VdgNodeRowInfo[outRows.size()];
      outRows.copyInto(retNodeRows);
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getPingNodes() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getPingNodes() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }
    // retNodeRows is definitely assigned here only because every catch block rethrows.
    VdgDebug.traceCode("VdgNodeStore::getPingNodes Exit " +
                       "returns outRows size = " + retNodeRows.length);
    return retNodeRows;
  }

  // Looks up the agent name stored for the node; falls back to the node name
  public String getV1AgentName(
		  				String nodeName) 
  throws VniAgentException
  {
    // Defaults to the node name, which is returned unchanged when no row matches; the miss is only
    // logged.
    String    returnName = nodeName;
    String    reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;
    VdbResultSet       rs = null;

    VdgDebug.traceCode("VdgNodeStore::getV1AgentName Enter " +
                       "PARMS nodeName = [" + nodeName + "]");

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::getV1AgentName() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    
    try
    {
      stmt = ((VdbSession)localSess).createStatement(s_GetV1AgentName);

      stmt.bindParameter(nodeName);
      
      rs = localSess.executeQuery(stmt);

      if(rs.next())
      {
        returnName = rs.getString(1);//agentName
      }
      else
      {
        VdgDebug.error("VdgNodeStore::getV1AgentName() for " +
                         "<" + nodeName + "> failed");
      }
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getV1AgentName() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::getV1AgentName() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }
    VdgDebug.traceCode("VdgNodeStore::getV1AgentName " +
    				"returns [ " + returnName + " ]");
    
    return returnName;
  }


  /**
   * Creates the single store on the first call; later calls return that same object.
   */
  public static VdgNodeStore instance()
  {
    if(singleton_ == null)
    {
      singleton_ = new VdgNodeStore();
    }

    return singleton_;
  }
  
  /**
   * Null or empty counts as not post-8.1.6. The check compares the dotted parts numerically,
   * so "8.1.7", "9.0" and "10.1" return true.
   */
  public static boolean isAgentPost816(String agentVersion)
  {
    boolean ret = true;

    if (agentVersion == null || agentVersion.length() == 0)
      ret = false;
    else
    if (compareVersions(agentVersion, AGENT_VERSION_817) < 0)
      ret = false;

    return ret;
  }

  // Compares dotted versions part by part by the leading digits of each part; missing parts count as 0
  private static int compareVersions(String a, String b)
  {
    // String.split drops trailing empty strings, so "8.1." has two parts; an empty middle part, as
    // in "8..1", counts as 0 through leadingNumber.
    String[] pa = a.split("\\.");
    String[] pb = b.split("\\.");
    for (int i = 0; i < Math.max(pa.length, pb.length); i++)
    {
      long na = (i < pa.length) ? leadingNumber(pa[i]) : 0;
      long nb = (i < pb.length) ? leadingNumber(pb[i]) : 0;
      // The first differing part decides; isAgentPost816 uses only the sign of the result.
      if (na != nb)
        return (na < nb) ? -1 : 1;
    }
    return 0;
  }

  // Value of the digits at the start of the part, or 0 when it starts with none
  private static long leadingNumber(String s)
  {
    int end = 0;
    // Reading at most 18 digits keeps Long.parseLong from overflowing, as eighteen nines is below
    // Long.MAX_VALUE; "7beta" yields 7 and "beta" yields 0.
    while (end < s.length() && end < 18 && Character.isDigit(s.charAt(end)))
      end++;
    return (end == 0) ? 0 : Long.parseLong(s.substring(0, end));
  }

  /**
   * Stores nodeStatus, clears processing and refreshes the timestamp for the node, matched
   * case-insensitively; an unknown node is not an error, since zero updated rows only produce a
   * warning.
   */
  public void markEndPing(String nodeName, String nodeStatus) throws VniAgentException
  {
    String            reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;

    VdgDebug.traceCode("VdgNodeStore::markEndPing Enter " +
                       "PARMS nodeName = [" + nodeName + "]" +
                       " pingStatus = [" + nodeStatus + "]");

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::markEndPing() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }

    try
    {
      stmt = ((VdbSession)localSess).createStatement(MARK_END_PING_QUERY);

      // Bound in placeholder order: the status for status = ? first, then the node name for the
      // where clause; swapping them would write the node name into status.
      stmt.bindParameter(nodeStatus);
      stmt.bindParameter(nodeName);
      
      int nRowsUpdated = localSess.executeDML(stmt);
      if (nRowsUpdated != 1)
        VdgDebug.warn("VdgNodeStore::markEndPing() : " + "Updated rows#=" + nRowsUpdated + " for " + nodeName );
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::markEndPing() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::markStartPing() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally {
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }

    VdgDebug.traceCode("VdgNodeStore::markEndPing Exit");
  }

  /**
   * Marks the start of ping phase. If successfull, 
   * return true, else false.
   * 
   * Throws VniAgentException
   */
  public boolean markStartPing(String nodeName)
  throws  VniAgentException
  {
    String            reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;

    VdgDebug.traceCode("VdgNodeStore::markStartPing PARMS [" + nodeName + "]");

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::markStartPing() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }

    try
    {
      stmt = ((VdbSession)localSess).createStatement(MARK_START_PING_QUERY);

      stmt.bindParameter(nodeName);
      
      // processing is copied from the row's own gatewayname column rather than from a bound value,
      // and the refreshed timestamp moves the node to the end of the getPingNodes order.
      int nRowsUpdated = localSess.executeDML(stmt);
      if (nRowsUpdated != 1)
        VdgDebug.warn("VdgNodeStore::markStartPing() : " + "Updated rows#=" + nRowsUpdated + " for " + nodeName );
      VdgDebug.traceCode("VdgNodeStore::markStartPing returns [ " + (nRowsUpdated > 0) + " ]");
      // True when at least one row changed; if node names differing only in case match several
      // rows, the result is still true after the warning.
      return (nRowsUpdated > 0);
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::markStartPing() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::markStartPing() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }
  }
  

  /**
   * Writes agentState as given; getPingNodes skips nodes whose state is 'BAD', so that value
   * removes a node from later ping lists.
   */
  public void setAgentState(String nodeName, 
                            String agentState)
  throws VniAgentException
  {
    String            reason = null;
    VdbAutoCommitSession localSess = null;
    VdbStatement       stmt = null;
    
    VdgDebug.traceCode("VdgNodeStore::setAgentState Enter " +
                       "PARMS nodeName = [" + nodeName + "]" +
                       " agentState = [" + agentState + "]");

    // now create the sql, and run it
    localSess = VdgDbConnection.instance().getRepositoryAutoSession();
    if (localSess == null)
    {
      reason = "COULDNOT OBTAIN REPOSITORY SESSION!!";

      VdgDebug.error("VdgNodeStore::setAgentState() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      
      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }

    try
    {
      stmt = ((VdbSession)localSess).createStatement(SET_AGENT_STATE_QUERY);

      // Placeholder order: the new state first, then the node name for the where clause.
      stmt.bindParameter(agentState);
      stmt.bindParameter(nodeName);
      
      int nRowsUpdated = localSess.executeDML(stmt);
      if (nRowsUpdated != 1)
        VdgDebug.warn("VdgNodeStore::setAgentState() : " + "Updated rows#=" + nRowsUpdated + " for " + nodeName );
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::setAgentState() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::setAgentState() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      Vdb.forceStatementClose(stmt);
	  VdgDbConnection.instance().releaseSession(localSess);
    }

    VdgDebug.traceCode("VdgNodeStore::setAgentState Exit");
  }

  /**
   * Runs inside the caller's transaction: the statement is created on txnSess and executed through
   * txn, and committing and releasing the session are left to the caller.
   */
  public void setAgentTimeZone(VdbTransactionSession txnSess, 
                               VdbReadWriteTransaction txn,
                                      String nodeName, 
                                      int timezone)
  throws VniAgentException
  {
    String            reason = null;
    VdbStatement 		stmt = null;

    VdgDebug.traceCode("VdgNodeStore::setAgentTimeZone Enter " +
                       "PARMS nodeName = [" + nodeName + "]" +
                       " timezone = [" + timezone + "]");

    try
    {
      stmt = ((VdbSession)txnSess).createStatement(SET_AGENT_TZ_QUERY);

      // The int timezone is bound first for agenttz = ?, and the node name second.
      stmt.bindParameter(timezone);
      stmt.bindParameter(nodeName);
      
      int nRowsUpdated = txn.executeDML(stmt);
      if (nRowsUpdated != 1)
        VdgDebug.warn("VdgNodeStore::setAgentTimeZone() : " + "Updated rows#=" + nRowsUpdated + " for " + nodeName );
    }
    catch(VdbSQLException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbTransactionException ex)
    {
      // Transaction failures map to the same code 4033 as the database errors.
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    catch(VdbLostConnectionException ex)
    {
      reason = ex.reason;

      VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + reason);
      ex.printStackTrace();

      throw new VniAgentException(Integer.parseInt("4033"), reason);
    }
    finally 
    {
      // Only the statement is closed here, because the session belongs to the caller.
      Vdb.forceStatementClose(stmt);
    }

    VdgDebug.traceCode("VdgNodeStore::setAgentTimeZone Exit");
  }
}
