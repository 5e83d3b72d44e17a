package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL templates for sessions; %s slots take parameters in order, and ? marks bind variables.
 */
public class VboiSessionSQLList extends VdbSQLList
{

  public VboiSessionSQLList()
  {
    // Variant with resource_consumer_group; the 804 and base variants drop trailing columns, so
    // column positions 1 to 10 match across all three.
    addSQLItem("GetSessionDetails815",
                "SELECT serial#, username, schemaname, osuser, terminal, machine, program," +
                " status,type,saddr,logon_time,sysdate - last_call_et / 86400," +
                " resource_consumer_group " +
                " FROM v$session WHERE sid = %s");

    addSQLItem("GetSessionDetails804",
                "SELECT serial#, username, schemaname, osuser, terminal, machine, program," +
                " status,type,saddr,logon_time,sysdate - last_call_et / 86400 " +
                " FROM v$session WHERE sid = %s");

    addSQLItem("GetSessionDetails",
                "SELECT serial#, username, schemaname, osuser, terminal, machine, program," +
                " status,type,saddr " +
                " FROM v$session WHERE sid = %s");

    // Takes two parameters in order: sid, then serial#.
    addSQLItem("KillSession",
                "ALTER SYSTEM KILL SESSION '%s, %s'");

    
    // Get Long Operation info {opName, SoFar, TotalWork, units, startTime, elapsed seconds,
    // estimated remaining time} for the running operations of a session
    
    addSQLItem("GetLongOpInfo",
               "SELECT " +
               " decode(target_desc,NULL," +
                      "decode(target,NULL," +
                             "opname," +
                             " concat(opname, concat (' - ',target)))," +
                      "decode(target,NULL," +
                             "concat(opname, concat (' : ',target_desc))," +
                             "concat(opname, concat (' : ',concat(target_desc,concat (' - ',target))))))," +
                      "sofar," +
                      "totalwork," +
                      "units," +
                      " start_time," +
                      "TO_CHAR(elapsed_seconds,'99999990.00'), " +
               "decode(sofar, " +
                      "0, 0, " +
                      "round(elapsed_seconds*(totalwork-sofar)/sofar)) " +
               " FROM v$session_longops" +
               " WHERE sid = %s" +
               " AND serial# = %s and sofar< totalWork");

    //Query for getting history elements (those who have sofar >= totalWork)
    addSQLItem("GetLongOpHistoryInfo",
               "SELECT " +
               " decode(target_desc,NULL," +
                      "decode(target,NULL," +
                             "opname," +
                             " concat(opname, concat (' - ',target)))," +
                      "decode(target,NULL," +
                             "concat(opname, concat (' : ',target_desc))," +
                             "concat(opname, concat (' : ',concat(target_desc,concat (' - ',target))))))," +
                      "sofar," +
                      "totalwork," +
                      "units," +
                      " start_time," +
                      "TO_CHAR(elapsed_seconds,'99999990.00'), " +
                      "elapsed_seconds" +
               " FROM v$session_longops" +
               " WHERE sid = %s" +
               " AND serial# = %s and sofar >= totalWork");

    
    // Checks whether the session has any long operations
    addSQLItem("GetIfAnyLongOp",
               "SELECT " +
               " opname" +
               " FROM v$session_longops" +
               " WHERE sid = %s" +
               " AND serial# = %s");
    
    // SQL text of a statement, looked up by address and hash value
    addSQLItem("GetSessionSQL",
                "select distinct piece, sql_text, command_type" +
                " from v$sqltext_with_newlines" +
                " where rawtohex(address)=? and hash_value=? order by piece ASC");

    // SQL to disconnect a session after its current transaction.
    addSQLItem("KillSessionPostTx",
               "ALTER SYSTEM DISCONNECT SESSION '%s, %s' POST_TRANSACTION");

    // SQL to find the address and hash value of the SQL
    // the session is currently running
    addSQLItem("GetSessionSQLAddress",
                "select distinct s.sql_address, s.sql_hash_value" +
                " from v$session s, v$open_cursor c" +
                " where s.sql_address=c.address and s.sql_hash_value=c.hash_value " +
                " and s.sid = %s");
    //  SQL to find resumable info for a session 
    addSQLItem("GetResumableInfo",
               "select status, start_time, suspend_time, resume_time, timeout, sql_text," +
               "error_msg, error_number" +
               " from dba_resumable where session_id =%s");

  }

}
