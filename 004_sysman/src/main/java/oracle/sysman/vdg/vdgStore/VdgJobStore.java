/*
 * Maps scheduled jobs to target rows in the SMP_VDG_JOBID_MAP repository table, through one shared
 * instance returned by instance(). addJob inserts through the smp_vdg.add_job PL/SQL function on
 * its own autocommit session, which it takes from VdgDbConnection and releases once obtained. The
 * lookup, update and delete methods instead run on a transaction session and read-write
 * transaction supplied by the caller, so committing or rolling back is left to that caller. Each
 * method logs the database, transaction or lost-connection failures it catches and rethrows them
 * as VniAgentException with code 4033, closing its statement in a finally block.
 */
package oracle.sysman.vdg.vdgStore;

import java.sql.Types;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vni.VniAgentException;

/** This class is basically one big class modelling the entries in the 
    SMP_VDG_JOBID_MAP table. It provides an interface to support the 
    operations that need to be done on the table.  
    It is used to add mapping entries through addJob, remove them
    through removeEntry and expireJobEntry and retrieve them through the
    get* queries. Clients of this class need to be aware that
    most of the methods could throw VniAgentExceptions.
*/
public class VdgJobStore
{
  /**
   * Created on the first call to instance(); the private constructor keeps outside callers from
   * making others.
   */
  private static VdgJobStore singleton_ = null; // Singleton instance
  /**
   * Initial value of addJob's result before the function's out parameter is read; on failure
   * addJob throws instead of returning a value.
   */
  public static final int UNKNOWN_ERR = -99;

  /**
   * The first placeholder receives the function's integer result. The seven after it take node,
   * target name, target type, MAS id, agent id, agent time zone and schedule timestamp in that
   * order, matching addJob's binds.
   */
  private static final String ADD_JOB_SQL =
  "BEGIN ? := smp_vdg.add_job(?,?,?,?,?,?,?); END;";
  
  /**
   * Placeholder 1 is the returned status, 2 to 5 are the node, target name, target type and MAS id
   * inputs, and 6 to 8 are out parameters for agent id, agent time zone and schedule timestamp.
   */
  private static final String GET_JOBINFO_MASID_SQL =
  "BEGIN ? := smp_vdg.get_job_info(?,?,?,?,?,?,?); END;";

  private static final String s_JobIdMapTable       = "SMP_VDG_JOBID_MAP";
  
  /**
   * Node names match case-insensitively because both sides are lowered, while agent id must match
   * exactly. Only target name, target type, MAS id and status are selected, so agent time zone and
   * schedule timestamp are never read back by this query.
   */
  private static final String GET_JOBINFO_AGENTID_SQL =
  "SELECT targetname, targettype, masid, status FROM " +
  s_JobIdMapTable +
  " WHERE " +
  "(lower(nodename) = lower(?) ) " +
  "AND " +
  "        (agentid = ? ) ";
  
  /**
   * The new status is the first placeholder, ahead of the four key placeholders, so
   * updateJobStatus must bind it first. Text keys match case-insensitively and MAS id exactly.
   */
  private static final String UPDATE_JOB_STATUS_SQL =
  "UPDATE " +
  s_JobIdMapTable +
  " SET status = ? " +
  " WHERE " +
  "(lower(nodename) = lower(?)) AND " +
  "        (lower(targetname) = lower(?)) AND " +
  "        (lower(targettype) = lower(?)) AND " +
  "        (masid = ? ) ";
  
  /**
   * Deletes by node, target name and target type, each compared case-insensitively, plus an exact
   * MAS id.
   */
  private static final String s_DelJobRowWithMASId =
  "DELETE FROM " + s_JobIdMapTable + " WHERE (lower(nodename) = lower(?)) AND " +
  "        (lower(targetname) = lower(?)) AND " +
  "        (lower(targettype) = lower(?)) AND " +
  "        (masid = ? ) ";

  /**
   * Deletes every row for the node and agent id, whatever the target; used by expireJobEntry.
   */
  private static final String s_DelJobRowWithAgentId =
  "DELETE FROM " + s_JobIdMapTable + " WHERE (lower(nodename) = lower(?)) AND " +
  "        (agentid = ? ) ";


  private VdgJobStore()
  {
    VdgDebug.traceCode("VdgJobStore::constructor");
  }

  /**
   * Returns the integer that smp_vdg.add_job yields. Example: addJob("host1","db1","DB",5,12,0,ts)
   * binds those seven values behind the out parameter and returns whatever the function places in
   * position 1.
   */
  public int addJob(String nodeName,
		    String targetName,
		    String targetType,
		    int    masId,
		    int    agentId,
		    int    agentTZ,
		    String scheduleTS) throws VniAgentException
  {

    VdgDebug.traceCode("VdgJobStore::addJob");

    int                   jobId = UNKNOWN_ERR;
    VdbAutoCommitSession  session = null;
    VdbCallableStatement  cstmt    = null;

    session = VdgDbConnection.instance().getRepositoryAutoSession();

    // With no session the method fails with code 4033 before the try block, so there is no
    // statement to close and no session to release.
    if (session == null)
      {
	VdgDebug.error("VdgJobStore::addJob() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
	throw new VniAgentException(Integer.parseInt("4033"),
				    new String("COULD"+"NOT OBTAIN REPOSITORY SESSION!!"));
      }
      
    try
      {
	cstmt = session.createCallableStatement(ADD_JOB_SQL);
	// Binding is positional, so the out parameter is registered before the inputs to occupy
	// placeholder 1.
	cstmt.registerOutParameter(Types.INTEGER);
	cstmt.bindParameter(nodeName);
	cstmt.bindParameter(targetName);
	cstmt.bindParameter(targetType);
	cstmt.bindParameter(masId);
	cstmt.bindParameter(agentId);
	cstmt.bindParameter(agentTZ);
	cstmt.bindParameter(scheduleTS);
	
	// Runs on the autocommit session, so no transaction from the caller is involved.
	session.executeQuery(cstmt);

	jobId = cstmt.getInt(1);

	return(jobId);

      } // try
    catch (VdbSQLException vsqle)
      {
	VdgDebug.error("VdgJobStore::addJob() : "+vsqle.reason);
	vsqle.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vsqle.reason);
      }
    catch (VdbLostConnectionException vlcex)
      {
	VdgDebug.error("VdgJobStore::addJob() : "+vlcex.reason);
	vlcex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vlcex.reason);
      }
    finally
      {
	// Closing the statement and releasing the session happen on success and on failure alike, so a
	// failed call does not keep the session.
	Vdb.forceStatementClose(cstmt);
	cstmt = null;
	VdgDbConnection.instance().releaseSession(session);
	session = null;
      }
  }


  
  /**
   * Removes all mapping rows for the agent id on the node, using the caller's session t to build
   * the statement.
   */
  public void expireJobEntry(VdbTransactionSession t,
			     VdbReadWriteTransaction r,
			     String nodeName,
			     int    agentId)throws VniAgentException
  {
    VdgDebug.trace("VdgJobStore::expireJobEntry ");
    VdbStatement s = null;
    
    try
      {
	s = t.createStatement(s_DelJobRowWithAgentId);
	s.bindParameter(nodeName);
	s.bindParameter(agentId);
	
	// The delete runs inside the caller's read-write transaction r rather than an autocommit
	// session.
	r.executeDML(s);
      }
    catch (VdbSQLException vsqle)
      {
	VdgDebug.error("VdgJobStore::expireJobEntry() : "+vsqle.reason);
	vsqle.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vsqle.reason);
      }
    catch (VdbTransactionException vtex)
      {
	VdgDebug.error("VdgJobStore::expireJobEntry() : "+vtex.reason);
	vtex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vtex.reason);
      }
    catch (VdbLostConnectionException vlcex)
      {
	VdgDebug.error("VdgJobStore::expireJobEntry() : "+vlcex.reason);
	vlcex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vlcex.reason);
      }
    finally
      {
	Vdb.forceStatementClose(s);
	s = null;
      }
  }

  /**
   * When no row matches, this returns a row with empty target name and type, MAS id 0 and status
   * JOB_NOT_SCHEDULED_STAT (-1) instead of null, so callers test the status. Agent time zone is
   * always 0 and schedule timestamp always empty in the result.
   */
  public VdgJobIdRowInfo getJobInfoFromAgentId(VdbTransactionSession t,
					       VdbReadWriteTransaction r,
					       String nodeName,
					       int    agentId)throws VniAgentException
  {
    VdgDebug.traceCode("VdgJobStore::getJobInfoFromAgentId"); 

    VdgJobIdRowInfo             row  = null;
    VdbStatement statement = null;

    try
      {
	statement = t.createStatement(GET_JOBINFO_AGENTID_SQL);
	statement.bindParameter(nodeName);
	statement.bindParameter(agentId); 
	
	VdbResultSet     rs = r.executeQuery(statement);
	
	// Only the first matching row is read; any further matches are ignored.
	if (rs.next())
	  row = new VdgJobIdRowInfo(nodeName,
				    rs.getString(1),
				    rs.getString(2),
				    rs.getInt(3),
				    agentId,
				    rs.getInt(4),
				    0,
				    "");
	else
	  row = new VdgJobIdRowInfo(nodeName,
				    "", "", 0,
				    agentId,
				    JOB_NOT_SCHEDULED_STAT,
				    0,
				    "");

	return(row);
	 
      } // try
     catch (VdbSQLException vsqle)
       {
	 VdgDebug.error("VdgJobStore::getJobInfoFromAgentId() : "+vsqle.reason);
	 vsqle.printStackTrace();
	 throw new VniAgentException(Integer.parseInt("4033"), vsqle.reason);
      }
    catch (VdbTransactionException vtex)
      {
	VdgDebug.error("VdgJobStore::getJobInfoFromAgentId() : "+vtex.reason);
	vtex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vtex.reason);
      }
    catch (VdbLostConnectionException vlcex)
      {
	VdgDebug.error("VdgJobStore::getJobInfoFromAgentId() : "+vlcex.reason);
	vlcex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vlcex.reason);
      }
    finally
      {
	Vdb.forceStatementClose(statement);
	statement = null;
      }    
  }
  /**
     Looks up the job mapping of a target's MAS id through
     smp_vdg.get_job_info, returning the agent id, status, agent time
     zone and schedule timestamp.
  */
  
  public VdgJobIdRowInfo getJobInfoFromMasId(VdbTransactionSession t,
					     VdbReadWriteTransaction r,
					     String nodeName,
					     String targetName,
					     String targetType,
					     int    masId) throws VniAgentException
  {
    VdgDebug.traceCode("VdgJobStore::getJobInfoFromMasId");
    
    int                        agentId = 0;
    String                     jobTZ   = null;
    int                        agentTZ = 0;
    VdbCallableStatement cstmt   = null;

    try
      {
	cstmt = t.createCallableStatement(GET_JOBINFO_MASID_SQL);
	
	// Registration order must follow the placeholders: return value first, then the four inputs,
	// then the three trailing out parameters.
	cstmt.registerOutParameter(Types.INTEGER);
	cstmt.bindParameter(nodeName);
	cstmt.bindParameter(targetName);
	cstmt.bindParameter(targetType);
	cstmt.bindParameter(masId);
	cstmt.registerOutParameter(Types.INTEGER); // for agent id
	cstmt.registerOutParameter(Types.INTEGER); // agent time zone
	cstmt.registerOutParameter(Types.VARCHAR); // schedule timestamp
	r.executeQuery(cstmt);

	// Out values are read by placeholder position after execution; jobTZ holds the schedule
	// timestamp string from position 8.
	agentId = cstmt.getInt(6);
	agentTZ = cstmt.getInt(7);
	jobTZ   = cstmt.getString(8);

	// Position 1, the function's return value, becomes the row's status; the key fields come
	// straight from the arguments.
	return(new VdgJobIdRowInfo(nodeName,
				   targetName,
				   targetType,
				   masId, agentId,
				   cstmt.getInt(1),
				   agentTZ,
				   jobTZ));

      } // try
     catch (VdbSQLException vsqle)
      {
	VdgDebug.error("VdgJobStore::getJobInfoFromMasId() : "+vsqle.reason);
	vsqle.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vsqle.reason);
      }
    catch (VdbTransactionException vtex)
      {
	VdgDebug.error("VdgJobStore::getJobInfoFromMasId() : "+vtex.reason);
	vtex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vtex.reason);
      }
    catch (VdbLostConnectionException vlcex)
      {
	VdgDebug.error("VdgJobStore::getJobInfoFromMasId() : "+vlcex.reason);
	vlcex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vlcex.reason);
      }
    finally
      {
	Vdb.forceStatementClose(cstmt);
	cstmt = null;
      } 
  }
  

  /**
   * Returns the shared store, creating it on the first call.
   */
  public static VdgJobStore instance()
  {
    if (singleton_ == null)
      singleton_ = new VdgJobStore();

    return singleton_;
  }

  /**
   * -1 is the status getJobInfoFromAgentId reports when no row exists; 0 and 1 are stored status
   * values.
   */
  public static final int JOB_NOT_SCHEDULED_STAT = -1;
  public static final int JOB_SCHEDULED_STAT     =  0;
  public static final int JOB_SCHEDULED_NOTIF_STAT=1;

  /**
   * Deletes the mapping for one target and MAS id within the caller's transaction r.
   */
  public void removeEntry(VdbTransactionSession t,
			  VdbReadWriteTransaction r,
			  String nodeName,
			  String targetName,
			  String targetType,
			  int    masId) throws VniAgentException
  {
    VdgDebug.trace("VdgJobStore::removeEntry ");
    VdbStatement s = null;
    
    try
      {
	s = t.createStatement(s_DelJobRowWithMASId);
	s.bindParameter(nodeName);
	s.bindParameter(targetName);
	s.bindParameter(targetType);
	s.bindParameter(masId);
	
	r.executeDML(s);
      }
    catch (VdbSQLException vsqle)
      {
	VdgDebug.error("VdgJobStore::removeEntry() : "+vsqle.reason);
	vsqle.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vsqle.reason);
      }
    catch (VdbTransactionException vtex)
      {
	VdgDebug.error("VdgJobStore::removeEntry() : "+vtex.reason);
	vtex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vtex.reason);
      }
    catch (VdbLostConnectionException vlcex)
      {
	VdgDebug.error("VdgJobStore::removeEntry() : "+vlcex.reason);
	vlcex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vlcex.reason);
      }
    finally
      {
	Vdb.forceStatementClose(s);
	s = null;
      }
  }

  /**
   * Changes the stored status for the rows matching the target key and MAS id within the caller's
   * transaction, for example from JOB_SCHEDULED_STAT (0) to JOB_SCHEDULED_NOTIF_STAT (1).
   */
  public void updateJobStatus(VdbTransactionSession t,
			      VdbReadWriteTransaction r,
			      String nodeName,
			      String targetName,
			      String targetType,
			      int masId,
			      int status) throws VniAgentException
  {
    VdgDebug.trace("VdgJobStore::updateJobStatus ");
    VdbStatement s = null;
    
    try
      {
	s = t.createStatement(UPDATE_JOB_STATUS_SQL);
	// Bound before the key values because the SET placeholder precedes the WHERE placeholders.
	s.bindParameter(status);
	s.bindParameter(nodeName);
	s.bindParameter(targetName);
	s.bindParameter(targetType);
	s.bindParameter(masId);
	
	r.executeDML(s);
      }
    catch (VdbSQLException vsqle)
      {
	VdgDebug.error("VdgJobStore::updateJobStatus() : "+vsqle.reason);
	vsqle.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vsqle.reason);
      }
    catch (VdbTransactionException vtex)
      {
	VdgDebug.error("VdgJobStore::updateJobStatus() : "+vtex.reason);
	vtex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vtex.reason);
      }
    catch (VdbLostConnectionException vlcex)
      {
	VdgDebug.error("VdgJobStore::updateJobStatus() : "+vlcex.reason);
	vlcex.printStackTrace();
	throw new VniAgentException(Integer.parseInt("4033"), vlcex.reason);
      }
    finally
      {
	Vdb.forceStatementClose(s);
	s = null;
      }
  }  
}
