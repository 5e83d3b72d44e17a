/*
 * Registers, in its constructor, the named SQL and PL/SQL statements used to read and change event
 * occurrences, their per-test details and their log entries. Each addSQLItem call pairs a name
 * with a statement text. A ? marks a bind parameter, while %s marks text that has to be
 * substituted into the statement before it can run. Most occurrence queries skip rows with
 * markedForDelete set. Status 1 is what the open-occurrence lists filter on, and 0 is what moving
 * to history writes and what the history summary reads.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.VdbSQLList;

public class VdeEventOccurrenceSQLList extends VdbSQLList
{
 public VdeEventOccurrenceSQLList()
   {
     // Joins each occurrence to its event by id and locks the occurrence row through FOR UPDATE
     // OF, so it can be changed in the same transaction.
     addSQLItem(
      "GetEventOccurrence",
      "SELECT event_id, name, owner, target_name, o.target_type \"TARGET_TYPE\", node_name, status, " +
      "occur_date, severity, assignee, timezone "+
      "FROM smp_vde_event e, smp_vde_event_occurrence o "+
      "WHERE (id = event_id) "+
      "AND (event_occurrence_id = ?) "+
      "FOR UPDATE OF o.event_id");
        
      addSQLItem(
      "RemoveOneEventOccurrence",
      "DELETE FROM smp_vde_event_occurrence "+
      "WHERE event_occurrence_id = ?");

      // The two %s markers are concatenated to form the whole SET list; the only bind is the
      // occurrence id.
      addSQLItem(
        "UpdateOneOccurrence",
        "UPDATE smp_vde_event_occurrence " +
        "SET %s%s " +
        "WHERE event_occurrence_id = ?");

      addSQLItem(
      "LockOneEventOccurrence",
        "SELECT event_occurrence_id "+
        "FROM smp_vde_event_occurrence "+
        "WHERE (event_occurrence_id = ?) "+
        "FOR UPDATE");
        
      addSQLItem("SelectOccurrenceDetails",
                 "SELECT event_occurrence_id, company, organization, "+
                 "product, filename, test_name, severity, occur_date, timezone, message "+
                 "FROM smp_vde_event_occur_details "+
                 "WHERE (event_occurrence_id = ?) ");
         
      // Copies every details row of the given event, target, type and node into the occurrence
      // details table. The new occurrence id is inserted as %s text, while the four filter values
      // are binds.
      addSQLItem("InsertOccurrenceDetails",
                 "INSERT INTO smp_vde_event_occur_details "+
                 "(event_occurrence_id, company, organization, product, "+
                 "filename,test_name, severity, occur_date, timezone, message, event_test_id) "+
                 "SELECT %s, company, "+
                 "organization, product, "+
                 "filename, test_name,"+
                 "severity, occur_date, timezone,"+
                 " message, event_test_id FROM "+
                 "smp_vde_event_target_details "+
                 "WHERE (event_id = ?) "+
                 "AND (target_name = ?) "+
                 "AND (target_type = ?) "+
                 "AND (node_name = ?)");

      // Inserts one details row with severity fixed at 15 and a null occur_date.
      // GetOutstandingOccurrence and the other queries that require severity != 15 skip such rows.
      addSQLItem("InsertOccurrenceDetailsTest",
                 "INSERT INTO smp_vde_event_occur_details "+
                 "(event_occurrence_id, company, organization, product, "+
                 "filename,test_name, severity, occur_date, timezone, message, event_test_id) "+
                 "VALUES (?, ?, ?, ?, ?, ?, 15, to_date(null), ?, '', ?)");

      // Five SET binds come first, then six WHERE binds, ending with company, organization,
      // product and filename in that order.
      addSQLItem("UpdateOccurrenceDetails",
                 "UPDATE smp_vde_event_occur_details "+
                 "SET severity = ?, occur_date = ?, timezone = ?, message = ?, test_name=? "+
                 "WHERE (event_occurrence_id = ?) AND (event_test_id = ?) AND "+
                 "(company = ?) AND (organization = ?) AND "+
                 "      (product = ?) AND (filename = ?)");

      addSQLItem("DeleteOccurrenceDetails",
                 "delete from smp_vde_event_occur_details "+
                 "WHERE (event_occurrence_id = ?) "+
                 "AND %s ");

      addSQLItem("GetLogEntries",
                 "SELECT entry, author, timestamp, timezone "+
                 "FROM smp_vde_event_log "+
                 "WHERE event_occurrence_id = ?");

      // Same columns as GetLogEntries, but the occurrence id is spliced in as %s text rather than
      // bound.
      addSQLItem("GetLogEntriesCRS",
                 "SELECT entry, author, timestamp, timezone "+
                 "FROM smp_vde_event_log "+
                 "WHERE event_occurrence_id = %s");

      addSQLItem("GetLogEntryWithOccIDTime",
                 "SELECT event_occurrence_id, timestamp, timezone "+
                 "FROM smp_vde_event_log "+
                 "WHERE event_occurrence_id = ? "+
                 " AND timestamp = ? "+
                 " AND timezone = ?");

      addSQLItem("InsertLogEntry",
                 "INSERT INTO smp_vde_event_log "+
                 "(event_occurrence_id, entry, author, timestamp,"+
                 " timezone) "+
                 "VALUES (?, ?, ?, ?, ?)");

      // The six leading binds fill the log columns directly, and the last two select the details
      // row. The test id and its severity are copied from that row, so nothing is inserted when no
      // details row matches.
      addSQLItem("InsertLogEntryWithSeverity",
                 "INSERT INTO smp_vde_event_log "+
                 "(event_occurrence_id, entry, author, timestamp,"+
                 " timezone, severity, event_test_id, event_test_severity) "+
                 " select ?, ?, ?, ?, ?, ?, "+
                 " Details.event_test_id, Details.severity "+
                 " FROM "+
                 "  smp_vde_event_occur_details Details "+
                 "  where Details.event_occurrence_id = ? AND "+
                 "   Details.event_test_id = ? ");

      addSQLItem(
        "GetEventOccurrenceDetails",

        "SELECT test_name \"EVENT_NAME\","+
        " severity, occur_date, message, timezone, "+
        "company, organization, product, filename, event_test_id "+
        "FROM smp_vde_event_occur_details "+
        "WHERE event_occurrence_id = %s");

      // The first %s names the event table aliased e and the second supplies an extra condition. A
      // null assignee is shown as a single space.
      addSQLItem(
      "GetEventOccurrenceSummary",
      "SELECT event_occurrence_id, severity, name \"EVENT_NAME\", "+
      "target_name, occur_date, NVL(assignee, ' ') \"ASSIGNEE\", owner, " +
      "o.target_type \"TARGET_TYPE\", o.event_id, timezone " +
      "FROM smp_vde_event_occurrence o, %s e " +
      "WHERE o.markedForDelete=0 AND (%s) " +
      "AND (e.id = o.event_id) "+
      "AND (status = 1)");

      // Takes eight %s values, in this order for each half: NVL default, event table, condition,
      // user id. The first half covers occurrences the user has acknowledged and remaps severity,
      // for example 25 to 401 and 303 to 402, leaving unmatched values as they are. The second
      // half covers unacknowledged ones and keeps the raw severity.
      addSQLItem(
         "GetEventOccurrenceSummaryForConsole",
         "SELECT event_occurrence_id, "+
         "       DECODE(o.severity, 303, 402, 25, 401, 20, 400, 18, 403, o.severity) \"SEVERITY\", "+
         "       name \"EVENT_NAME\", o.target_name, o.target_type \"TARGET_TYPE\", occur_date, NVL(assignee, '%s') \"ASSIGNEE\", owner, "+
         "o.event_id, timezone " +
         "FROM smp_vde_event_occurrence o, %s e " +
         "WHERE o.markedForDelete=0 AND (%s) " +
         "AND (e.id = o.event_id) "+
         "AND (status = 1) "+
         "AND       (o.event_id, o.target_name, o.target_type) IN       "+
         "(SELECT a.event_id, a.target_name, a.target_type        "+
         "FROM smp_vde_event_target_ack a        "+
         "WHERE a.userid = '%s') "+
         " UNION ALL "+
         "SELECT event_occurrence_id, "+
         "       o.severity \"SEVERITY\", "+
         "       name \"EVENT_NAME\", o.target_name, o.target_type \"TARGET_TYPE\", occur_date, NVL(assignee, '%s') \"ASSIGNEE\", owner, "+
         "o.event_id, timezone " +
         "FROM smp_vde_event_occurrence o, %s e " +
         "WHERE o.markedForDelete=0 AND (%s) " +
         "AND (e.id = o.event_id) "+
         "AND (status = 1) "+
         "AND       (o.event_id, o.target_name, o.target_type) NOT IN       "+
         "(SELECT a.event_id, a.target_name, a.target_type        "+
         "FROM smp_vde_event_target_ack a        "+
         "WHERE a.userid = '%s')");      

      // Reads occurrences with status 0, the value MoveOccurrencesToHistory writes, newest first.
      // Its three %s values are the NVL default, the event table and a condition.
      addSQLItem(
         "GetEventHistorySummary",
         "SELECT event_occurrence_id, name \"EVENT_NAME\", "+
         "target_name, o.target_type, severity, occur_date, NVL(assignee, '%s') \"ASSIGNEE\", owner, "+
         "timezone, event_id " +
         "FROM smp_vde_event_occurrence o, %s e " +
         "WHERE o.markedForDelete=0 AND (%s) " +
         "AND (e.id = o.event_id) "+
         "AND (status = 0) " +
         "ORDER BY occur_date DESC");

      // The entire WHERE condition comes from the %s text.
      addSQLItem("RemoveEventOccurrences",
          "DELETE FROM smp_vde_event_occurrence "+
          "WHERE %s");

      // Sets status to 0 together with a bound assignee for every row that matches the %s
      // condition.
      addSQLItem("MoveOccurrencesToHistory",
         "UPDATE smp_vde_event_occurrence "+
         "SET status = 0, assignee = ? "+
         "WHERE %s");

      addSQLItem(
        "AssignOccurrences",
        "UPDATE smp_vde_event_occurrence "+
        "SET assignee = ? "+
        "WHERE %s");

      // Draws the next value of the occurrence sequence; each execution returns a different id.
      addSQLItem(
        "GetNewEventOccurrenceID",
        "SELECT smp_vde_event_occurrence_seq.NEXTVAL FROM DUAL");

      // Finds and locks unmarked occurrences for one event, target, type and node, leaving out
      // severity 15.
      addSQLItem("GetOutstandingOccurrence",
         "SELECT event_occurrence_id, status, severity, "+
         "assignee FROM smp_vde_event_occurrence "+
         "WHERE (markedForDelete=0) AND (event_id = ?) "+
         "AND (target_name = ?) AND (target_type = ?) "+
         "AND (node_name = ?) AND (severity != 15) FOR UPDATE");

      addSQLItem("GetOutstandingOccurrenceWithTestIds",
        "SELECT event_test_id, severity "+
       " FROM smp_vde_event_occur_details details "+
       "WHERE (event_occurrence_id = ?) "+
       "AND (severity != 15) AND %s ");

      // Nine binds in column order, ending with timezone and then severity.
      addSQLItem("NewOccurrence",
           "INSERT INTO smp_vde_event_occurrence "+
           "(event_occurrence_id, event_id, target_name, "+
           "target_type, node_name, status, "+
           "occur_date, timezone, severity) "+
           "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");

      addSQLItem("UpdateExistingOccurrence",
           "UPDATE smp_vde_event_occurrence "+
           "SET "+
           "status = ?, "+
           "occur_date = ?, "+
           "timezone = ?, "+
           "severity = ? "+
           "WHERE event_occurrence_id = ?");


      addSQLItem("GetEventsForAssignOccurrences",
          "SELECT id, name, owner, event_occurrence_id, "+
          "o.target_name, o.target_type, o.node_name, o.severity "+
          "FROM smp_vde_event e, smp_vde_event_occurrence o "+
          "WHERE (o.markedForDelete=0) AND (e.id = o.event_id) "+
          "AND (o.status = 1) "+
          "AND       (%s)");

      // Like GetEventsForAssignOccurrences, it selects only open, unmarked occurrences joined to
      // their event, narrowed by the %s condition.
      addSQLItem("GetEventsForMoveOccurrencesToHistory",
          "SELECT id, owner, event_occurrence_id, "+
          "target_name, o.target_type FROM smp_vde_event e, smp_vde_event_occurrence o "+
          "WHERE (o.markedForDelete=0) AND (e.id = o.event_id) "+
          "AND (o.status = 1) "+
          "AND       (%s)");

      addSQLItem("GetAcknowledgeable",
                 "SELECT event_id, target_name, target_type, "+
                 "node_name FROM smp_vde_event_occurrence o "+
                 "WHERE (o.markedForDelete=0) AND (status = 1) "+
                 "AND       (%s) FOR UPDATE");

      // Compares target name and type case-insensitively through lower(), unlike
      // GetOpenOccurrenceIdsWithEventName, which matches them exactly.
      addSQLItem("GetOpenOccurrenceIds",
                 "SELECT event_occurrence_id FROM "+
                 "smp_vde_event_occurrence "+
                 "WHERE event_id = ? "+
                 "AND  markedForDelete = 0 "+ 
                 "AND status = 1 "+
                 "AND lower(target_name) = lower(?) "+
                 "and lower(target_type) = lower(?) ");

 
      addSQLItem("GetOpenOccurrenceIdsWithEventName",
                 "SELECT Event.name \"NAME\", "+
                 " Occurrence.event_occurrence_id \"EVENT_OCCURRENCE_ID\" "+
                 "FROM smp_vde_event_occurrence Occurrence, "+
                 "   smp_vde_event Event "+
                 "WHERE Occurrence.event_id = ? AND "+
                 "Occurrence.markedForDelete=0 AND "+
                 "Occurrence.status = 1 AND "+
                 "Occurrence.target_name = ? and "+
                 "Occurrence.target_type = ? AND "+
                 "Event.id = Occurrence.event_id");

      // Each SUM counts rows whose severity equals one value. For example, rows with severities
      // 25, 25 and 20 give ALERT 2, WARNING 1 and ERROR 0. With no matching rows, SQL SUM returns
      // null rather than 0.
      addSQLItem("ComputeOccurrenceState",
         " SELECT SUM(DECODE(severity, 25, 1, 0)) \"ALERT\", "+
         "       SUM(DECODE(severity, 20, 1, 0)) \"WARNING\", "+
         "       SUM(DECODE(severity, 18, 1, 0)) \"ERROR\" "+
         "FROM smp_vde_event_occurrence "+
         "WHERE (markedForDelete=0) AND (event_id = ?) AND (target_name = ?) "+
         "AND (target_type = ?) ");                 

      addSQLItem( "GetEventOccurrenceSubset", 
        " SELECT EVENT_OCCURRENCE_ID from SMP_VDE_EVENT_OCCURRENCE "+
        "WHERE EVENT_id = ? "+
        " AND markedForDelete=0 "+
        "AND SEVERITY != 15 "+
        "AND %s ");


      // Severity is bound, occur_date becomes the database's current time and the message is
      // spliced in as quoted %s text. Rows with severity 15 are never updated.
      addSQLItem("UpdateOccurrenceDetailsSubset",
                 "UPDATE smp_vde_event_occur_details "+
                 "SET severity = ?, occur_date = SYSDATE, message = '%s' "+
                 "WHERE (SEVERITY != 15) AND %s ");

      addSQLItem(
        "GetOccurrenceAssignee",
        "select assignee from smp_vde_event_occurrence where  event_occurrence_id=? ");

      // Log entries for one occurrence, newest first.
      addSQLItem(
        "GetOccurrenceOutput",
        "select entry, author, timestamp from smp_vde_event_log where  event_occurrence_id=? order by timestamp desc ");


     // Commands for the history removal
     addSQLItem(
       "RemoveEventOccs",
         "begin ? := SMP_VDE.removeEventLogs(?,?,?,?,?,?); end;");

     // The first ? receives the function result and must be registered as an output parameter; the
     // other five are the function's arguments. RemoveEventOccs uses the same pattern with six
     // arguments.
     addSQLItem(
       "RemoveEventHistory",
         "begin ? := SMP_VDE.clearEventHistory(?,?,?,?,?); end;");

     // Calls a procedure with one argument and returns no value.
     addSQLItem(
       "ProcessEventHistoryRemoval",
         "begin SMP_VDE.processClearHistory(?); end;");


   } // end of constructor
} // end of class VdeEventOccurrenceSQLList
