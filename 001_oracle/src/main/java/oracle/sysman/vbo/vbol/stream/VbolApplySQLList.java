/*
 * Builds one shared table of named SQL and PL/SQL texts for apply processes through addSQLItem
 * calls in the private constructor. Query items filter with '?' bind markers, mostly on the apply
 * name, while administrative blocks take '%s' slots that are filled as text inside the statement,
 * so the caller supplies the values in the order the slots appear. GeneralInitialization turns
 * apply_captured into 1 for 'YES' and 0 otherwise.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL list for VbolApply class
 *
 */

public class VbolApplySQLList extends VdbSQLList
{

  /**
   * The single instance, reachable only within the package, is created when the class loads; the
   * private constructor keeps other code from making more.
   */
  static final VbolApplySQLList sqlList = new VbolApplySQLList();

/**
 * class constructor
 */
private VbolApplySQLList()
{
  /*
   * Add SQL statements to the list here
   */
	
  addSQLItem(
    "GeneralInitialization",
    "SELECT QUEUE_NAME, queue_owner, decode(apply_captured, 'YES', 1, 0), " +
	" RULE_SET_NAME,  rule_set_owner, STATUS, apply_user FROM DBA_APPLY " +
    "WHERE APPLY_NAME = ?");

  // Reads the running apply counters from V$APPLY, bound on the apply name like the queries that
  // follow.
  addSQLItem(
    "GetApplyStatistics",
    "SELECT APPLY#, SID, SERIAL#, PROGRESS, " +
	" STATUS, STATE, TOTAL_ADMIN_MESSAGES, TOTAL_MESSAGES_RECEIVED, " +
	" TOTAL_MESSAGES_ENQUEUED, TOTAL_BYTES_RECEIVED, TOTAL_BYTES_ENQUEUED " +
    "FROM V$APPLY WHERE APPLY_NAME = ?");

  // Rows come back sorted by parameter name.
  addSQLItem(
    "ParametersInitialization",
    "SELECT  parameter, value " +
	"FROM dba_apply_parameters WHERE apply_name = ? order by 1");

  addSQLItem(
    "ErrorsInitialization",
    "SELECT local_transaction_id, message_number, message_count, " +
	" source_database, source_transaction_id, source_commit_scn, " +
	" recipient_id, recipient_name, error_number, error_message " +
	"FROM dba_apply_error WHERE APPLY_NAME = ?");

  // Times are formatted by to_char as DD-MON-YYYY HH24:MI strings, so callers read them as text,
  // not dates; the reader and server queries do the same.
  addSQLItem(
    "CoordinatorStatisticsInitialization",
	"SELECT sid, serial#, state, " +
	" total_applied, total_wait_deps, " +
	" total_wait_commits, total_admin, total_assigned, total_received, total_errors, " +
	" to_char(lwm_time,'DD-MON-YYYY   HH24:MI'), lwm_message_number, " +
	" to_char(lwm_message_create_time,'DD-MON-YYYY   HH24:MI'), " +
	" to_char(hwm_time,'DD-MON-YYYY   HH24:MI'), hwm_message_number, " +
	" to_char(hwm_message_create_time,'DD-MON-YYYY   HH24:MI'), " +
	" to_char(startup_time,'DD-MON-YYYY   HH24:MI'), elapsed_schedule_time " +
	"FROM v$streams_apply_coordinator WHERE apply_name = ?");

  addSQLItem(
    "ReaderStatisticsInitialization",
	"SELECT sid, serial#, state, total_messages_dequeued, " +
	" to_char(dequeue_time,'DD-MON-YYYY   HH24:MI'), dequeued_message_number, " +
	" to_char(dequeued_message_create_time,'DD-MON-YYYY   HH24:MI'), sga_used, " +
	" elapsed_dequeue_time, elapsed_schedule_time  " +
	"FROM v$streams_apply_reader WHERE apply_name = ?");

  addSQLItem(
    "ServerStatisticsInitialization",
	"SELECT sid, serial#, server_id, state, xidusn, xidslt, xidsqn, commitscn, " +
	" dep_xidusn, dep_xidslt, dep_xidsqn,  message_sequence, total_assigned," +
	" total_admin, total_messages_applied, " +
	" to_char(apply_time,'DD-MON-YYYY   HH24:MI'), applied_message_number," +
	" to_char(applied_message_create_time,'DD-MON-YYYY   HH24:MI'), " +
	" elapsed_dequeue_time, elapsed_apply_time  " +
	"FROM v$streams_apply_server WHERE apply_name = ?");

  // The three slots are filled in order: apply name, parameter name, value.
  addSQLItem(
    "SetApplyParameter",
    "BEGIN\n DBMS_APPLY_ADM.SET_PARAMETER(\n" +
    "     apply_name => '%s', \n" +
    "     parameter => '%s',\n" +
    "     value => '%s' );\nEND;");

  // The three rule-object queries share two binds, streams name then type, but prefix different
  // object columns, so positions shift: source_database is column 1 here, 2 in the schema query
  // and 3 in the table query.
  addSQLItem(
    "GlobalRuleObjectsInit",
    "SELECT source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' " +
    " FROM dba_streams_global_rules WHERE streams_name = ? and streams_type = ?");

  addSQLItem(
    "SchemaRuleObjectsInit",
    "SELECT schema_name, source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' " +
    "FROM dba_streams_schema_rules WHERE streams_name = ? and streams_type = ? order by schema_name");

  addSQLItem(
    "TableRuleObjectsInit",
    "SELECT table_name, table_owner, source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' " +
		"FROM dba_streams_table_rules WHERE streams_name = ? and streams_type = ? order by table_owner, table_name");

  // Binds rule set owner first, then name. A missing evaluation-context owner or name comes back
  // as a single space, and the enabled column is 1 for ENABLED and 0 for anything else or null.
  addSQLItem(
    "RulesInit",
    "SELECT r.rule_owner, r.rule_name, r.rule_condition, nvl(r.rule_evaluation_context_owner, ' ')," +
	" nvl(r.rule_evaluation_context_name, ' '), r.rule_comment, " +
	"NVL(decode(sr.rule_set_rule_enabled, 'ENABLED', 1, 0), 0) " +
	"FROM dba_rules r, dba_rule_set_rules sr WHERE sr.rule_set_owner = ? and sr.rule_set_name = ? and "+
	" sr.rule_name = r.rule_name and sr.rule_owner = r.rule_owner ORDER BY 1, 2");

  addSQLItem(
	  "DropApplyProcess",
      "BEGIN\n DBMS_APPLY_ADM.DROP_APPLY(\n" +
      "    apply_name  => '%s');\nEND;");	

  // execute_as_user is unquoted, so its slot must hold PL/SQL boolean text such as TRUE or FALSE.
  addSQLItem(
	  "ExecuteAllErrorTrans",
      "BEGIN\n DBMS_APPLY_ADM.EXECUTE_ALL_ERRORS(\n" +
      "    apply_name  => '%s',\n" +
      "    execute_as_user  => %s);\nEND;");

  addSQLItem(
	  "ExecuteErrorTrans",
      "BEGIN\n DBMS_APPLY_ADM.EXECUTE_ERROR(\n" +
      "    local_transaction_id  => '%s',\n" +
      "    execute_as_user  => %s);\nEND;");

  addSQLItem(
	  "DeleteAllErrorTrans",
      "BEGIN\n DBMS_APPLY_ADM.DELETE_ALL_ERRORS(\n" +
      "    apply_name  => '%s');\nEND;");

  addSQLItem(
	  "DeleteErrorTrans",
      "BEGIN\n DBMS_APPLY_ADM.DELETE_ERROR(\n" +
      "    local_transaction_id  => '%s');\nEND;");

  // Unlike the other PL/SQL items this has no BEGIN and END, so it is a bare call that runs only
  // inside a block supplied around it.
  addSQLItem(
	  "DeleteRulesForObject",
      " DBMS_STREAMS_ADM.REMOVE_RULE(\n" +
	  "    rule_name => '%s',\n" +
	  "    streams_type => '%s',\n" +
	  "    streams_name => '%s');\n");

  // Start and stop take the apply name as their only slot.
  addSQLItem(
    "StartApplyProcess",
    "BEGIN\n DBMS_APPLY_ADM.START_APPLY(\n" +
		"    apply_name  => '%s');\nEND;");
			// %s - apply_name
  
  addSQLItem(
      "StopApplyProcess",
      "BEGIN\n DBMS_APPLY_ADM.STOP_APPLY(\n" +
			"    apply_name  => '%s');\nEND;");
				// %s - apply_name
}

} // end of VbolApplySQLList class
