/*
 * Builds a named catalogue of SQL text for the event subsystem. It covers creating events with
 * their tests and target rows, registration and deregistration status changes, acknowledgements,
 * per-target state, work queues, row and table locks, and metric thresholds. The constructor does
 * all the work, passing each name and statement to the inherited addSQLItem, so every statement
 * exists as soon as an instance does. Statements with ? markers are bound at execution. Those with
 * %s markers are templates whose slots must first be filled with SQL text, because a JDBC marker
 * can stand for a value but not for a table, a list or a predicate.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Keeps no state of its own; the constants are static and package-private, so same-package code
 * reads them without an instance.
 */
public class VdeEventSQLList extends VdbSQLList
{
  /**
   * suTable and userTable are the candidates for the first %s slot, the table, in
   * GetRegisteredEventSummary, GetNormRegisteredEventSummary and GetEventLibrarySummary.
   */
  static final String suTable = "SMP_VDE_EVENT";
  static final String userTable = "SMP_VIEW_VDE_PRIV_EVENT";
  /**
   * Fills the predicate slot with an always-true test, so WHERE (%s) still parses while filtering
   * nothing, and it adds no bind marker.
   */
  static final String crsSuperUserClause = "1=1";
  /**
   * Adds one ? marker, compared case-insensitively with principal_name; in the summary statements
   * it is the only marker, so its value binds at index 1.
   */
  static final String crsUserClause = " upper(principal_name)=upper(?) ";

  /**
   * Positions in the parameter list of GetTargetEventState, whose call has eight markers; with
   * JDBC's 1-based indexing, 7 and 8 are its last two.
   */
  static final int targetEventState_targetStateIndex = 7;
  static final int targetEventState_groupStateIndex  = 8;

  /**
   * GetGroupEventState has nine markers, so 5 through 9 are its last five; the target and group
   * state positions sit one later than in the target call.
   */
  static final int groupEventState_targetNamesIndex = 5;
  static final int groupEventState_targetTypesIndex = 6;
  static final int groupEventState_groupNamesIndex  = 7;
  static final int groupEventState_targetStateIndex = 8;
  static final int groupEventState_groupStateIndex  = 9;

//Event Alert
//  id - SMP_VDE_EVENT_SEQ.NEXTVAL

  public
    VdeEventSQLList()
    {
      // Each execution draws one new id from the sequence through DUAL; sequence values are not
      // returned on rollback, so ids can have gaps.
      addSQLItem( "GetNewEventID",
                  "SELECT " +
                  "smp_vde_event_seq.NEXTVAL FROM DUAL" );
      // Up/Down test id of an event
      addSQLItem( "GetUpdownTestID",
                  "SELECT DISTINCT event_test_id from SMP_VDE_EVENT_TARGET_DETAILS " +
		  "where  event_id = ? " +
		  "AND COMPANY='oracle' AND  ORGANIZATION='host' AND " +
		  "PRODUCT='fault' AND  FILENAME='updown' " );

      // The three leading markers bind name, owner and target type, and the %s slot becomes the
      // content of an IN list of target names, which must hold at least one item because IN ()
      // does not parse. Rows at agent_status 208, the value MarkTargetsAsDeregisterSucceed writes,
      // are ignored, so a name whose targets were all deregistered counts as free.
      addSQLItem( "CheckDuplicateEventName",
         "SELECT id " +
         "FROM smp_vde_event e, smp_vde_event_target_info t " +
         "WHERE (e.id = t.event_id) " +
         "AND (e.name = ?) " +
         "AND (e.owner = ?) " +
         "AND       (e.is_library = 'N') " +
         "AND (t.agent_status != 208) " +
         "AND e.target_type = ?  " +
         "AND t.target_name in (%s)");

      // Library entries are matched on name and owner alone, with no join to target rows.
      addSQLItem( "CheckDuplicateEventLibraryName",
         "SELECT id " +
         "FROM smp_vde_event " +
         "WHERE (name = ?) " +
         "AND (owner = ?) " +
         "AND (is_library = 'Y')" );

      // The leading ? := receives the function's return value, so it must be registered as an
      // output, and the function's arguments start at index 2.
      addSQLItem( "InsertEvent",
                  "begin ? := SMP_VDE.insertEvent(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
                              "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; " );


      // A procedure call with no return marker, so its seven arguments bind from index 1.
      addSQLItem( "InsertNotifs",
                  "begin " +
                  "SMP_VDE.insertNotifications(?,?,?,?,?,?,?); end; " );

      // (event_id, test_id) pairs written here are what RemoveEventTestForOneEvent later deletes
      // one at a time.
      addSQLItem( "InsertEventDetails",
                  "INSERT INTO smp_vde_event_details (event_id, test_id, " +
                  "company, organization, product, filename) VALUES (?, ?, ?, ?, ?, ?)" );

      addSQLItem( "InsertEventTargetInfo",
                  "INSERT INTO smp_vde_event_target_info (event_id, target_name, " +
                  "target_type, node_name, agent_status, timestamp, timezone) VALUES (?, ?, ?, ?, ?, ?, ?)" );

      //per Target State Table
      addSQLItem( "InsertEventTargetState",
                  "INSERT INTO smp_vde_event_target_state (event_id, target_name, " +
                  "target_type, node_name, agent_severity, node_state) VALUES (?, ?, ?, ?, 15, 302)" );

      // Detailed Event Test Info for User Selected Metric_ids
      addSQLItem( "InsertEventTargetDetails",
                  "INSERT INTO smp_vde_event_target_details (event_id, " +
                  "event_test_id, target_name, target_type, node_name, company, organization, product, filename, test_name, severity, operation"+
              ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 15, ? )" );


	  // Simple Update 
	  addSQLItem("UpdateOneEvent",
		     "UPDATE smp_vde_event " +
		     "SET owner = ?, description = ? " +
		     "WHERE id = ?");
      
	  // All eight %s slots must be filled, and together they must form one valid SET list. Any
	  // markers in them bind before id and IS_LIBRARY: for example, two markers in the slots put
	  // id at 3 and IS_LIBRARY at 4.
	  addSQLItem("UpdateOneEventLibrary",
		     "UPDATE smp_vde_event " +
		     "SET %s%s%s%s%s%s%s%s " +
		     "WHERE id = ? AND IS_LIBRARY = ?");
	  
	  // Removals
	  addSQLItem("RemoveEventTestsForOneEvent",
		     "DELETE FROM smp_vde_event_details " +
		     "WHERE event_id = ?");

	  // Removals
	  addSQLItem("RemoveEventTestForOneEvent",
		     "DELETE FROM smp_vde_event_details " +
		     "WHERE event_id = ? and test_id = ?");
	  
	  // Deletes every target info row of the event, whatever its status.
	  addSQLItem("RemoveEventTargetInfoForOneEvent",
		     "DELETE FROM smp_vde_event_target_info " +
		     "WHERE event_id = ?");

	  // Removes the event's test rows that no target details row still references; the inner query
	  // refers back to the row being deleted through smp_vde_event_details.event_id. Example: with
	  // tests 1, 2 and 3 and target details naming only 1 and 3, only test 2 is deleted.
	  addSQLItem("RemoveEventTestModForOneEvent",
		     "DELETE FROM smp_vde_event_details " +
		     "WHERE event_id = ? and test_id not in ( select d.test_id from smp_vde_event_target_details t, smp_vde_event_details d where t.event_test_id = d.test_id and t.event_id = smp_vde_event_details.event_id)");

	  // Only rows of one target under one operation value go; the same target's rows under other
	  // operations stay.
	  addSQLItem("RemoveEventTargetInfoModForOneEvent",
		     "DELETE FROM smp_vde_event_target_details " +
		     "WHERE (event_id = ?) " +
		     " and (target_name = ?) " +
		     " AND (target_type = ?) and (operation = ? )");


	  // The slot is a predicate ANDed after event_id, so it can only narrow the delete; any
	  // markers in it bind after event_id.
	  addSQLItem("RemoveEventTargetDetailsForOneEvent",
		     "DELETE FROM smp_vde_event_target_details " +
		     "WHERE (event_id = ?) and %s");
	  
	  addSQLItem("RemoveEventsAgainstTargets",
                      "begin " +
                      "SMP_VDE.deleteEventsAgainstTargets(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);" +
                      " end; ");      

	  // Four SET markers come first, then nine key markers, thirteen in all; a row changes only if
	  // all nine key columns match, node_name and the four test columns included.
	  addSQLItem("UpdateEventTargetDetails",
		     "UPDATE smp_vde_event_target_details " +
		     "SET severity = ?, occur_date = ?, timezone = ?, message = ? " +
		     "WHERE (event_id = ?) " +
		     "AND (event_test_id = ?) " +
		     "AND (target_name = ?) " +
		     "AND (target_type = ?) " +
		     "AND       (node_name = ?) " +
		     "AND (company = ?) " +
		     "AND (organization = ?) " +
		     "AND       (product = ?) " +
		     "AND (filename = ?)");

	  // agent_status binds at 1 and event_id at 2, before any markers inside the slot predicate
	  // that picks the targets.
	  addSQLItem("UpdateEventTargetInfo",
		     "UPDATE smp_vde_event_target_info " +
		     "SET agent_status = ? " +
		     "WHERE (event_id = ?) " +
		     "AND %s");

	  // Two predicate slots, both ANDed; operation binds first and event_id second, ahead of any
	  // slot markers.
	  addSQLItem("UpdateEventModDetails",
		     "UPDATE smp_vde_event_target_details " +
		     "SET operation = ? " +
		     "where (event_id = ?) and %s and %s");

      //Acknowledgement
      addSQLItem( "AcknowledgeOneUser",
                  "INSERT INTO smp_vde_event_target_ack " +
                  "(event_id, target_name, target_type, node_name, userid) " +
                  "VALUES (?, ?, ?, ?, ?)" );

      // Unlike AcknowledgeOneUser, this does not match node_name, so one delete removes the user's
      // acknowledgement of the target under every stored node_name.
      addSQLItem( "UnAcknowledgeOneUser",
          "DELETE FROM smp_vde_event_target_ack " +
          "WHERE event_id = ? AND target_name = ? AND target_type = ? " +
          "AND userid = ?");

      // The same key without userid, so every user's acknowledgement of the target goes.
      addSQLItem( "UnAcknowledgeAllUsers",
                  "DELETE FROM smp_vde_event_target_ack " +
                  "WHERE event_id = ? AND target_name = ? AND target_type = ?" );

      // The slot is parenthesised so an OR chain inside it stays under the userid test; without
      // the parentheses, userid = ? AND a OR b would match b for any user.
      addSQLItem( "UnAcknowledgeOneUserInBulk",
                  "DELETE FROM smp_vde_event_target_ack " +
                  "WHERE (userid = ?) " +
                  "AND (%s)" );

      // Here the slot is the whole WHERE clause, so it alone decides which acknowledgements are
      // deleted.
      addSQLItem( "UnAcknowledgeAllUsersInBulk",
                  "DELETE FROM smp_vde_event_target_ack " +
                  "WHERE %s" );

      // Obtain Event Information
      addSQLItem( "GetEvent",
                  "SELECT name, description, target_type, schedule, " +
                  "is_library, fixit_job_id, fixit_job_name, " +
                  "fixit_job_owner, is_unsolicited, incomplete, snmp_trap_attribute, " +
                  "last_modified FROM smp_vde_event WHERE (id = ?)" );

      // The slot is an IN list of ids and must not be empty.
      addSQLItem("GetEventInfo",
                 "SELECT name, owner, description, id FROM smp_vde_event WHERE id in (%s)");

      // Obtain Event Target Information from Event History
      addSQLItem( "GetEventTargetInfo",
                  "SELECT target_name, target_type, node_name, " +
                  "agent_status, timestamp, error_code, error_message, " +
                  "timezone, 'Unknown' \"AGENT_VERSION\" " +
                  "FROM smp_vde_event_target_info " +
                  "WHERE event_id = ? "
                );

      // Returns the same nine column names as GetEventTargetInfo, which supplies a constant
      // 'Unknown' as AGENT_VERSION, so one reader can take either result.
      addSQLItem( "GetEventTargetInfoActiveEvents",
                  "SELECT target_name, target_type, node_name, " +
                  "agent_status, timestamp, error_code, error_message, " +
                  "timezone, agent_version " +
                  "FROM smp_view_vde_active_event_info " +
                  "WHERE event_id = ? "
                 );

      addSQLItem( "GetEventTests",
                  "SELECT test_id FROM smp_vde_event_details " +
                  "WHERE event_id = ? ORDER BY test_id ASC" );

      // Lists the event's targets already at status 208, narrowed further by the slot predicate.
      addSQLItem( "GetDeregEventTargetInfo",
                  "SELECT target_name FROM smp_vde_event_target_info " +
                  "WHERE (event_id = ?) " +
                  "AND (agent_status = 208 )  " +
                  "AND %s"  );

      // Remove an Event

      addSQLItem( "PrepareRemoveStep1",
                  "SELECT owner FROM smp_vde_event WHERE (id = ?)" );

      // COUNT(target_name) skips null names, and DECODE maps status 208 to 1 and anything else to
      // 0, so SUM counts deregistered targets. For example, three targets with two at 208 give
      // NUM_TARGETS 3 and NUM_DEREGISTERED 2. With no rows, COUNT gives 0 but SUM gives NULL.
      addSQLItem( "PrepareRemoveStep2",
                  "SELECT COUNT(target_name) \"NUM_TARGETS\", " +
                  "       SUM(DECODE(agent_status, 208, 1, 0)) \"NUM_DEREGISTERED\" " +
                  "FROM smp_vde_event_target_info WHERE (event_id = ?)" );

      // Touches smp_vde_event alone; the details, target info, state and acknowledgement rows each
      // have their own delete statements in this list.
      addSQLItem( "RemoveOneEvent",
                  "DELETE FROM smp_vde_event WHERE id = ?" );

      // Transition List

      addSQLItem( "ExtractEventInfoForRegistration",
                  "SELECT t.agent_status, name, owner, schedule, " +
                  "fixit_job_id, fixit_job_name, e.snmp_trap_attribute \"SNMP_TRAP_ATTRIBUTE\"  FROM smp_vde_event e, " +
                  "smp_vde_event_target_info t " +
                  "WHERE (e.id = t.event_id) " +
                  "AND (e.id = ?) AND (t.target_name = ?) AND (t.target_type = ?) AND       (t.agent_status = ? )");


      // Eight markers: the five SET values, then event_id, target_name and target_type.
      addSQLItem ("UpdateTargetStatus",
                  "UPDATE smp_vde_event_target_info " +
                  "SET timestamp = ?, timezone = ?, agent_status = ?, error_code = ? , error_message = ? " +
                  "WHERE (event_id = ?) " +
                  "AND (target_name = ?) " +
                  "AND (target_type = ?)");

      // dereg

      addSQLItem( "MarkAnEventTargetAsPendingDeregister",
                  "UPDATE smp_vde_event_target_info " +
                  "SET agent_status = 207, " +
                  "    timestamp = NULL, error_code = NULL, error_message = NULL " +
                  "WHERE (event_id = ?) AND (target_name = ?) AND (target_type = ?)" );

      // bulk

      addSQLItem( "GetTargetsToDeregister",
                  "SELECT target_name, target_type, node_name, agent_status " +
                  "FROM smp_vde_event_target_info " +
                  "WHERE (event_id = ?)" );

      // The slot holds row values for (target_name, target_type), such as (?, ?), (?, ?) for two
      // targets, bound after event_id. Setting 207 is what ExtractEventInfoForDeRegistration later
      // selects on.
      addSQLItem( "MarkTargetsAsPendingDeregister",
                  "UPDATE smp_vde_event_target_info " +
                  "SET agent_status = 207, " +
                  "    timestamp = NULL, error_code = NULL, error_message = NULL " +
                  "WHERE (event_id = ?) AND (target_name, target_type) IN (%s)" );

      // timestamp, timezone and event_id bind first, so any pair markers in the slot start at
      // index 4.
      addSQLItem( "MarkTargetsAsDeregisterSucceed",
                  "UPDATE smp_vde_event_target_info " +
                  "SET agent_status = 208, " +
                  "    timestamp = ?, timezone = ?, error_code = NULL, error_message = NULL " +
                  "WHERE (event_id = ?) AND (target_name, target_type) IN (%s)" );

      // Only rows at status 207 are returned, so a target not yet marked pending deregister yields
      // no row.
      addSQLItem( "ExtractEventInfoForDeRegistration",
                  "SELECT t.agent_status, name, owner FROM smp_vde_event e, smp_vde_event_target_info t " +
                  "WHERE (e.id = t.event_id) " +
                  "AND (e.id = ?) AND (t.target_name = ?) AND (t.target_type = ?) AND       (t.agent_status = 207)" );

      // Rows with a negative operation are skipped, and the rest come in event_test_id order.
      addSQLItem( "ExtractEventOperations",
		  "SELECT event_test_id, operation from SMP_VDE_EVENT_TARGET_DETAILS WHERE (event_id = ?) and (target_name = ?)  and (operation >=0) order by event_test_id" );

      // The first slot takes suTable or userTable and the second the matching clause; the result
      // has one row per event and target, with targets at 208 left out.
      addSQLItem ("GetRegisteredEventSummary",
                  "SELECT id, name, target_name, e.target_type \"TARGET_TYPE\", " +
                  "agent_status, owner " +
                  "FROM %s e, smp_vde_event_target_info t WHERE (%s) " +
                  "AND (e.is_library = 'N') AND (t.agent_status != 208) " +
                  "AND (e.id = t.event_id)");
      // UNIQUE collapses the per-target rows to one per event: an event on three live targets
      // gives three rows from GetRegisteredEventSummary and one row here.
      addSQLItem ("GetNormRegisteredEventSummary",
                  "SELECT unique e.id, e.name, e.target_type \"TARGET_TYPE\", " +
                  "e.owner FROM %s e, smp_vde_event_target_info i WHERE (%s) " +
                  "AND (e.is_library = 'N') AND (i.agent_status != 208) " +
                  "AND (e.id = i.event_id)");

      // One row per non-library event target on the bound node, leaving out targets at status 208.
      addSQLItem( "GetRegisteredEventsOnNode",
                  "SELECT event_id, target_name, e.target_type \"TARGET_TYPE\", " +
                  "e.owner \"OWNER\" " +
                  " FROM smp_vde_event_target_info t, smp_vde_event e " +
                  "WHERE (node_name = ?) " +
                  "AND (e.is_library = 'N') AND (t.agent_status != 208) " +
                  "AND (e.id = t.event_id)" );

      // Binds target_type first and target_name second, the reverse of most statements here; an
      // event is listed only if one of its target rows has one of the listed statuses.
      addSQLItem( "GetActiveEventsForTarget",
                  "SELECT NAME, OWNER FROM SMP_VDE_EVENT " +
                  "WHERE IS_LIBRARY = 'N' AND " +
                  "ID IN (SELECT EVENT_ID FROM SMP_VDE_EVENT_TARGET_INFO " +
                  "WHERE TARGET_TYPE = ? AND " +
                  "TARGET_NAME = ? AND " +
                  "AGENT_STATUS IN (204,205,206,207,209,210,211,212))" );

      // Takes the same two slots as the summaries; the clause is parenthesised, so an OR inside it
      // cannot loosen is_library = 'Y'.
      addSQLItem( "GetEventLibrarySummary",
                  "SELECT name, owner, description, id " +
		  "FROM %s WHERE (is_library = 'Y') and (%s) ");

      // Yields one row per matching details row, so an event with more than one FAULT/UPDOWN
      // details row appears more than once; product and filename are compared in upper case.
      addSQLItem( "GetEventsForNodeUpDownOccur",
                  "SELECT id, target_name, t.target_type " +
                  "FROM smp_vde_event e, smp_vde_event_details d, smp_vde_event_target_info t " +
                  "WHERE (e.id = t.event_id) " +
                  "AND (t.event_id = d.event_id) AND (t.node_name = ?) AND "  +
		  "      (t.agent_status IN (205, 211 ) ) AND "  +
		  "      (UPPER(d.product) = 'FAULT') AND (UPPER(d.filename) = 'UPDOWN')" );
	
	      // Locks the matched smp_vde_event_target_state rows until the transaction ends. NOWAIT
	      // makes Oracle raise an error at once, instead of blocking, when another session already
	      // holds them.
	      addSQLItem( "ExtractEventInfoForNotification",
					  "SELECT i.agent_status, name, owner, e.target_type \"TARGET_TYPE\", " +
					  "t.agent_severity, t.node_state " +
					  "FROM smp_vde_event e, smp_vde_event_target_info i, " +
					  "smp_vde_event_target_state t " +
					  "WHERE (e.id = t.event_id) " +
					  "AND (t.event_id = i.event_id) " +
					  "AND (t.target_name = i.target_name) " +
					  "AND (t.target_type = i.target_type) " +
					  "AND       (e.id = ?) AND (t.target_name = ?) AND " +
					  "(t.node_name = ?) " +
					  "FOR UPDATE OF t.event_id NOWAIT"
		  );

      // Same text as UpdateEventStateOnAgentNotify, with identical binding: severity, node state,
      // then the three key values.
      addSQLItem( "UpdateEventStateOnNodeUpDownNotify",
                  "UPDATE smp_vde_event_target_state " +
                  "SET agent_severity = ?, node_state = ? " +
                  "WHERE (event_id = ?) AND (target_name = ?) AND (target_type = ?)" );

      addSQLItem( "UpdateEventStateOnAgentNotify",
                  "UPDATE smp_vde_event_target_state " +
                  "SET agent_severity = ?, node_state = ? " +
                  "WHERE (event_id = ?) AND (target_name = ?) AND (target_type = ?)" );

      // Changes agent_severity only, leaving node_state as it was.
      addSQLItem( "UpdateEventStateOnOccurrenceDelete",
                  "UPDATE smp_vde_event_target_state " +
                  "SET agent_severity = ? " +
                  "WHERE (event_id = ?) AND (target_name = ?) AND (target_type = ?)" );

      // Severity binds at 1 and event_id at 2; the slot selects the targets.
      addSQLItem( "UpdateEventStates",
                  "UPDATE smp_vde_event_target_state " +
                  "SET agent_severity = ? " +
                  "WHERE (event_id = ?) AND %s" );

      // Returns library and non-library events alike, each by id, which is the key ReassignObject
      // updates on.
      addSQLItem( "GetOwnedObjects",
                  "SELECT id, name, is_library FROM smp_vde_event " +
                  "WHERE owner = ?" );

      // Reassignment of ownership
      addSQLItem( "ReassignObject",
                  "UPDATE smp_vde_event SET owner = ? WHERE id = ?" );

      // Target Status Question
      addSQLItem("GetTargetEventState", 
                  "begin SMP_VDE.getTargetEventStates(?,?,?,?,?,?,?,?); end;" );
      // The parameter positions named by the groupEventState constants refer to this call.
      addSQLItem("GetGroupEventState", 
                  "begin SMP_VDE.getGroupTargetEventStates(?,?,?,?,?,?,?,?,?); end;" );
      // A fixit job counts as in use only while some target of an event using it is not at 208;
      // events with no target rows never appear, because of the inner join.
      addSQLItem( "IsFixitJobInUse",
                  "SELECT DISTINCT name, owner FROM smp_vde_event e, " +
                  "smp_vde_event_target_info t WHERE (e.id = t.event_id) " +
                  "AND (e.fixit_job_id = ?) AND       (t.agent_status != 208)" );

      // The same test narrowed to one target, with name, type and job id bound in that order.
      addSQLItem( "IsFixitJobInUse2",
                  "SELECT DISTINCT name, owner FROM smp_vde_event e, " +
                  "smp_vde_event_target_info t WHERE (e.id = t.event_id) " +
                  "AND (t.target_name = ?) AND (t.target_type = ?) AND " +
                  "      (e.fixit_job_id = ?) AND       (t.agent_status != 208)" );

      // is_library is not filtered, so both a library and a non-library id can come back for one
      // name and owner.
      addSQLItem( "GetIDs",
                  "SELECT id FROM smp_vde_event WHERE (name = ?) AND (owner = ?)" );

      // count(*) always returns exactly one row; zero means the event has no FAULT/UPDOWN test.
      addSQLItem( "IsUpDownRegistered",
          "SELECT count(*) FROM smp_vde_event_details " +
          "WHERE (event_id = ?) AND (UPPER(product) = 'FAULT') " +
          "AND (UPPER(filename) = 'UPDOWN')" );


      // test severity table 
      addSQLItem("GetEventTestsWithSvrtyForEventTarget",
                 "SELECT event_test_id, severity " +
                 "     FROM smp_vde_event_target_details  " +
                 "WHERE (event_id = ?) AND " + 
                 "       (target_name = ?) AND " +
                 "       (target_type = ?) AND " + 
                 "       (node_name = ?) "); 

      // The exclusive table lock lasts until commit or rollback, so sessions running this
      // statement take turns; under autocommit it would be released straight away.
      addSQLItem( "LockEventTable",
                  "LOCK TABLE smp_vde_event_lock_tab IN EXCLUSIVE MODE" );

      // Event owner and id of an occurrence
      addSQLItem("GetEventForOccurrence",
           "SELECT owner, id FROM smp_vde_event e, "+
                 "smp_vde_event_occurrence o "+
                 "WHERE (e.id = o.event_id) "+
                   "AND (event_occurrence_id = ?)");

      //Get Event rollup info
      addSQLItem("GetEventStatus",
            "SELECT event_id, agent_status \"ERROR_CODE\", target_name \"TARGET_NAME\", " +
                   "error_message \"ERROR_MESSAGE\", " +
                   "decode(agent_status, 204, to_date(NULL), timestamp ) \"TIMESTAMP\", " +
                   "timezone " +
                   "FROM smp_vde_event_target_info " +
                   "WHERE (event_id = %s) " +
                    "AND target_name like ('%s')" );

        // Finds this user's acknowledgement row; IsAcknowledgedStep2 reads the target's
        // agent_status by the same three key values.
        addSQLItem( "IsAcknowledgedStep1",
                  "SELECT * FROM smp_vde_event_target_ack a " +   //Step 1
                  "WHERE (a.event_id = ?) AND (a.target_name = ?) AND " +
                  "      (a.target_type = ?) AND (a.userid = ?)" );

      addSQLItem( "IsAcknowledgedStep2",
                  "SELECT t.agent_status FROM smp_vde_event_target_info t " +     //Step 2
                  "WHERE (t.event_id = ?) AND (t.target_name = ?) AND " +
                  "(t.target_type = ?)" );

       // Row locks
   addSQLItem("LockOneEvent",
        "SELECT id FROM smp_vde_event " +
        "WHERE (id = ?) FOR UPDATE");

  // FOR UPDATE waits for other sessions' locks and holds the row until the transaction ends.
  addSQLItem("LockOneTargetInfo",
       "SELECT event_id FROM smp_vde_event_target_info " +
       "WHERE (event_id = ?) AND (target_name = ?) AND " +
       "(target_type = ?) FOR UPDATE");
  // The same row lock, except that a row locked by another session raises an error at once instead
  // of waiting.
  addSQLItem("LockOneTargetInfoNoWait",
       "SELECT event_id FROM smp_vde_event_target_info " +
       "WHERE (event_id = ?) AND (target_name = ?) AND " +
       "(target_type = ?) FOR UPDATE NOWAIT");
  addSQLItem("LockOneTargetState",
       "SELECT event_id FROM smp_vde_event_target_state " +
       "WHERE (event_id = ?) AND (target_name = ?) AND " +
       "(target_type = ?) FOR UPDATE");

  // Locks every target info row of the event in one statement.
  addSQLItem("LockAllTargetInfo",
       "SELECT event_id FROM smp_vde_event_target_info " +
       "WHERE (event_id = ?) FOR UPDATE");

  // Analog of Try Remove Queue
   addSQLItem("TryRemoveEventQueueEnqueue",
              "INSERT INTO smp_vde_try_remove_event_queue " +
        "VALUES (smp_vde_try_remove_event_seq.NEXTVAL, ?)");

  // Reads the event's queue entries in sequence_num order and locks them, so two sessions
  // dequeuing the same event take turns.
  addSQLItem("TryRemoveEventQueueDequeue",
        "SELECT sequence_num FROM smp_vde_try_remove_event_queue" +
        " WHERE event_id = ? ORDER BY sequence_num FOR UPDATE");

  addSQLItem("TryRemoveEventQueueCleanUp",
        "DELETE FROM smp_vde_try_remove_event_queue " +
        "WHERE %s");

  // Queue tables holding up and down events
  addSQLItem("NodeUpDownQueueEnqueue",
         "INSERT INTO smp_vde_node_updown_queue " +
         "VALUES (smp_vde_node_updown_seq.NEXTVAL, ?, ?, ?, ?)");

  // Ordered by timestamp rather than sequence_num, so entries with equal timestamps have no fixed
  // order among themselves.
  addSQLItem("NodeUpDownQueueDequeue",
         "SELECT sequence_num, updown, timestamp, timezone " +
         "FROM smp_vde_node_updown_queue " +
         "WHERE node = ? ORDER BY timestamp FOR UPDATE");

  addSQLItem("NodeUpDownQueueCleanUp",
         "DELETE FROM smp_vde_node_updown_queue " +
         "WHERE %s");


  // Binds all seven columns, the first included, and names no column list, so the values must
  // follow the table's column order.
  addSQLItem("EventUpDownQueueEnqueue",
         "INSERT INTO smp_vde_event_updown_queue " +
         "VALUES (?, ?, ?, ?, ?, ?, ?)");

  // Draws the first column from smp_vde_node_updown_seq, the same sequence NodeUpDownQueueEnqueue
  // uses, so node and event entries share one number series.
  addSQLItem("EventUpDownQueueEnqueue2",
              "INSERT INTO smp_vde_event_updown_queue " +
                 "VALUES (smp_vde_node_updown_seq.NEXTVAL, ?, ?, ?, ?, ?, ?)");

  // Locks the target's queue entries and returns them in timestamp order.
  addSQLItem("EventUpDownQueueDequeue",
         "SELECT sequence_num, updown, timestamp, timezone " +
         "FROM smp_vde_event_updown_queue " +
         "WHERE (event_id = ?) AND (target_name = ?) AND (target_type = ?) " +
         "ORDER BY timestamp FOR UPDATE");

  addSQLItem("EventUpDownQueueCleanUp",
         "DELETE FROM smp_vde_event_updown_queue " +
         "WHERE %s");

   // Returns each distinct non-null assignee of the event's occurrences with status 1, further
   // limited by the slot.
   addSQLItem("FindUniqueAssignee",
        "SELECT UNIQUE(assignee) from SMP_VDE_EVENT_OCCURRENCE WHERE event_id = ?  AND status = 1 AND assignee IS NOT NULL  AND %s");

   // Eleven markers in the listed column order, with the id first.
   addSQLItem("InsertDiagThreshold",
         "INSERT into SMP_VDE_METRIC_THRESHOLDS " +
         "(ID, METRIC_ID, TARGET_NAME, TARGET_TYPE, DATASOURCE, WARNING_THRESHOLD, ALERT_THRESHOLD, COMP_OPERATION, STATE, EVENT_ID, TEST_ID) VALUES " +
         "(?,?,?,?,?,?,?,?,?,?,?)" );

   // The three key markers come last, at positions 5, 6 and 7.
   addSQLItem("UpdateDiagThreshold",
         "UPDATE SMP_VDE_METRIC_THRESHOLDS " + 
         "SET WARNING_THRESHOLD=?, ALERT_THRESHOLD=?, COMP_OPERATION=?, STATE=? " +
         "WHERE EVENT_ID=? AND TEST_ID=? AND ID=?" );

   // The target name is matched without regard to case.
   addSQLItem("UpdateThresholdState",
         "UPDATE SMP_VDE_METRIC_THRESHOLDS " + 
         "SET STATE=? " +
         "WHERE EVENT_ID=? AND lower(TARGET_NAME) = lower(?)" );

   // The principal subquery must return at most one row, or Oracle raises an error; if no
   // principal matches, the comparison is with NULL and no rows return. The trailing slot is
   // appended after that test, so any condition it holds needs its own leading AND.
   addSQLItem("getThresholdIDAssoc",
         "select e.ID, e.Event_ID, e.State, e.DataSource from " +
         "SMP_VDE_METRIC_THRESHOLDS e, SMP_VDE_THRESHOLD_ASSOC a " +
         "where a.ID = e.ID " +
         "and e.Metric_ID = ? " +
         "and e.State = ? " +
         "and e.Datasource = ? " +
         "and lower(e.Target_name) = lower(?) " +
         "and lower(e.Target_type) = lower(?) " +
         "and a.Principal_ID = (select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE where lower(PRINCIPAL_NAME) = lower(?)) %s");

   // Datasource matches either the bound value or the literal '*', so exact and wildcard rows can
   // both come back; the returned DataSource column tells them apart.
   addSQLItem("getThresholdID",
         "select e.ID, e.DataSource from " +
         "SMP_VDE_METRIC_THRESHOLDS e " + 
         "where e.Metric_ID = ? " +
         "and e.State = ? " +
         "and e.Datasource in (?, '*') " +
        "and lower(e.Target_name) = lower(?) " +
         "and lower(e.Target_type) = lower(?) " +
         "and e.Event_ID=? " +
         "and e.Test_ID=? ");

   addSQLItem("insertThresholdAssoc",
         "insert into SMP_VDE_THRESHOLD_ASSOC values (?,?,?)" );

   // Like GetNewEventID, one sequence value per execution.
   addSQLItem("getNewThresholdID",
         "select SMP_VDE_METRIC_THRESHOLDS_SEQ.NEXTVAL from DUAL" );

   // The event id is spliced in as text, so this statement takes no bind markers.
   addSQLItem("getEventThresholds",
         "select e.ID, e.Metric_ID, e.DataSource, e.Target_name, e.Target_type from " +
         "SMP_VDE_METRIC_THRESHOLDS e " + 
         "where e.Event_ID=%s");

   addSQLItem("UpdateThresholdStateMetric",
         "UPDATE SMP_VDE_METRIC_THRESHOLDS " + 
         "SET STATE=? " +
         "WHERE ID=?" );

   addSQLItem("deleteThresholdsOnTargetRemove",
         "delete from SMP_VDE_METRIC_THRESHOLDS where target_name = ? "
             +"AND target_type=?");
     
     
     // MINUS removes the ids that have an association, leaving thresholds in the listed states
     // that nothing references; for example, if ids 1 and 2 are in those states and only 2 is
     // associated, only 1 is deleted.
     addSQLItem("cleanupThresholdRepository",
                "delete from SMP_VDE_METRIC_THRESHOLDS where ID IN "
         +"(Select ID from SMP_VDE_METRIC_THRESHOLDS  "
         +"where state IN ( 256,2048,4096,512,128,1024) "
         +"MINUS "
         +"Select ID from SMP_VDE_THRESHOLD_ASSOC)");

   // Deletes association rows only; thresholds left with no association are then removed by
   // cleanupThresholdRepository if their state is in its list.
   addSQLItem("cleanupThresholdsOnPrincipalDelete",
         "delete from SMP_VDE_THRESHOLD_ASSOC where Principal_ID " +
         "IN (select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE where lower(PRINCIPAL_NAME) = lower(?))" );
     
     

    }
}
