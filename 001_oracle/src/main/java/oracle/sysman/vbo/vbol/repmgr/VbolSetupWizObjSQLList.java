/*
 * Builds a catalogue of named SQL and PL/SQL templates for replication setup: creating users,
 * granting replication administration rights, creating and checking database links, scheduling
 * deferred push, execution and purge jobs, and checking schemas, rollback segments and
 * propagators. Every item is registered in the constructor, so each new instance holds the full
 * set, and each %s marks a value supplied when the item is used.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolSetupWizObjSQLList extends VdbSQLList
{
	/**
	 * Placeholders written as '\"%s\"' wrap the value in double quotes, so Oracle treats it as a
	 * quoted identifier and keeps its exact case.
	 */
	public VbolSetupWizObjSQLList()
	{
		// create user
		addSQLItem("CreateUser",
				   "create user %s identified by %s");

		// grant admin
		addSQLItem("GrantAdmin8",
				   "BEGIN\n" +
				   "   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n" +
				   "\tusername => '\"%s\"');\n" +
				   "END;");

		// grant admin rep group
		addSQLItem("GrantAdmin7",
				   "BEGIN\n" +
				   "   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_REPGROUP(\n" +
				   "\tuserid => '\"%s\"');\n" +
				   "END;");
		// registers the user with DBMS_DEFER_SYS as a propagator
		addSQLItem("RegisterPropagator",
				   "BEGIN\n" +
				   "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" +
				   "     username => '\"%s\"');\n" +
				   "END;");

		// grant "execute any procedure" privilege to owner
		addSQLItem("GrantExecuteAnyProcedure",
				   "grant execute any procedure to \"%s\"");

		// check public db link exists
		addSQLItem("PublicLinkExists",
				   "select host\n" +
				   "from sys.dba_db_links\n" +
				   "where  owner = 'PUBLIC' and db_link = '%s'");

		// create public db link
		addSQLItem("CreatePublicLink",
				   "CREATE PUBLIC DATABASE LINK \"%s\" USING '%s'");

		// check private db link exists
		addSQLItem("PrivateLinkExists",
				   "select username\n" +
				   "from user_db_links\n" +
				   "where db_link = '%s'");


		// create private db link
		addSQLItem("CreatePrivateLink",
				   "CREATE DATABASE LINK \"%s\"\n" +
				   "CONNECT TO \"%s\" IDENTIFIED BY \"%s\"");

		// schedule push
		addSQLItem("SchedulePush",
				   "BEGIN\n" +
				   "   DBMS_DEFER_SYS.SCHEDULE_PUSH(\n" +
				   "     destination => '%s',\n" +
				   "     interval => '%s',\n" +
				   "     next_date => %s,\n" +
				   "     stop_on_error => %s,\n" +
				   "     delay_seconds => %s,\n" +
				   "     parallelism => %s);\n" +
				   "END;");

		// schedule execution
		addSQLItem("ScheduleExecution",
				   "BEGIN\n" +
				   "   DBMS_DEFER_SYS.SCHEDULE_EXECUTION(\n" +
				   "     dblink => '%s',\n" +
				   "     interval => '%s',\n" +
				   "     next_date => %s,\n" +
				   "     stop_on_error => %s,\n" +
				   "     delay_seconds => %s,\n" +
				   "     execute_as_user => TRUE);\n" +
				   "END;");

		// schedule purge
		addSQLItem("SchedulePurge",
				   "BEGIN\n" +
				   "   DBMS_DEFER_SYS.SCHEDULE_PURGE(\n" +
				   "   next_date => %s,\n" +
				   "   interval => '%s',\n" +
				   "   delay_seconds => %s,\n" +
				   "   rollback_segment => '%s');\n" +
				   "END;");

		// grants snapshot administrator proxy to user
		addSQLItem("GrantSnapAdminProxy",
				   "BEGIN\n" +
				   "\t" +
				   "DBMS_REPCAT_ADMIN.GRANT_SNAPADMIN_PROXY(username => '\"%s\"" +
				   "');\n" +
				   "END;");

		// grants replication group administration rights to user
		addSQLItem("GrantAdminRepGroup",
				   "BEGIN\n" +
				   "\t" +
				   "DBMS_REPCAT_ADMIN.GRANT_ADMIN_REPGROUP(userid => '\"%s\"" +
				   "');\n" +
				   "END;");

		// Reads the log user of scheduled jobs whose text matches a LIKE pattern built around the
		// dbms_defer_sys.push call.
		addSQLItem("CheckPushJobExists",
				   "select log_user from sys.dba_jobs " +
				   "where what like '%%ssys.dbms_defer_sys.push%%s%'");

		// Returns the link's host only when a public link with exactly this name exists; no row
		// means there is none.
		addSQLItem("CheckPublicLink",
				   "select host from sys.dba_db_links " +
				   "where owner = 'PUBLIC' and db_link = '%s" +
				   "'");

		// user_db_links lists only links owned by the connected user, so this checks that schema's
		// private links.
		addSQLItem("CheckUserLink",
				   "select db_link from user_db_links " +
				   "where db_link = '%s" +
				   "'");

		// Dual holds a single row, so this query succeeds only if the named link can connect.
		addSQLItem("TestLink",
				   "select dummy from sys.dual@%s");

		// Lists every database user except the three excluded accounts, sorted by name.
		addSQLItem("LoadSchema",
				   "select username from sys.dba_users " +
				   "where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') " +
				   "order by username");

		// Matches the segment name exactly, so the value must be in its stored case.
		addSQLItem("CheckRollbackSegment",
				   "select segment_name from sys.dba_rollback_segs " +
				   "where segment_name = '%s" +
				   "'");

		addSQLItem("LoadRollbackSegment",
				   "select segment_name from sys.dba_rollback_segs");

		// Returns a row only for an exact username match.
		addSQLItem("CheckSchema",
				   "select username from sys.dba_users " +
				   "where username = '%s" +
				   "'");

		// NVL turns a null username into a single space, so each valid propagator row yields a
		// non-null string.
		addSQLItem("CheckPropagator",
				   "select NVL(username, ' ') " +
				   "from sys.defpropagator " +
				   "where status = 'VALID'");

	}
}
