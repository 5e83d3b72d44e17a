/*
 * Builds a keyed catalog of SQL queries and PL/SQL blocks for managing a master replication group
 * through the DBMS_REPCAT package and the sys.dba_repsites and sys.dba_repcatlog views. Each
 * template is stored under a string key with addSQLItem. Other classes fetch a template with
 * getSQLItem and fill its %s placeholders, in order of appearance, with doSubs. The whole catalog
 * is filled in the constructor, so a single instance holds every template.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterGroupSQLList extends VdbSQLList
{
	/**
	 * Scratch holder reused for each template in turn; reassigning it after an addSQLItem call
	 * leaves the registered text alone, because Java strings are immutable.
	 */
	String plsql;

	public VbolMasterGroupSQLList()
	{	
		// Placeholders are the group name, qualifier and comment, in that order; the group name
		// sits inside double quotes within the literal, so the database treats it as a
		// case-sensitive quoted identifier.
		plsql = "BEGIN\n   DBMS_REPCAT.CREATE_MASTER_REPGROUP(\n     gname => '\"%s\"',\n     qualifier => '%s',\n     group_comment => '%s');\nEND;";
		super.addSQLItem("CreateMasterGroup", plsql); 

		// The decode yields the text after the first '@' in dblink, or a single space when there
		// is none; for 'SITE@grp', instr gives 5 and substr from position 6 returns 'grp'.
		super.addSQLItem("MasterGroupInfo", "select masterdef, decode(instr(dblink, '@'), 0, ' ', substr(dblink, instr(dblink, '@') + 1)) from sys.dba_repsites where gname = '%s' and master = 'Y' and my_dblink = 'Y'");
		super.addSQLItem("DestinationsInfo", "select dblink, masterdef from sys.dba_repsites where gname = '%s' and master = 'Y'");
	
		// NVL swaps null message, schema and object names for a single space, so readers of the
		// row always get non-null strings; ordering by the first column returns requests by
		// ascending id.
		plsql = "select id, request, status, source, userid, NVL(message, ' '), timestamp, role, master, NVL(sname, ' '), " +
			 " NVL(oname,' ') from sys.dba_repcatlog where gname = '%s' order by 1";
		super.addSQLItem("AdminRequestInfo", plsql);

		// copy_rows and use_existing_object are substituted without quotes, so callers pass PL/SQL
		// boolean literals such as TRUE or FALSE.
		plsql = "BEGIN\n   DBMS_REPCAT.CREATE_MASTER_REPOBJECT(\n     gname => '\"%s\"',\n     type => '%s',\n" +
			"     oname => '\"%s\"',\n     sname => '\"%s\"',\n     copy_rows => %s,\n     use_existing_object => %s);\nEND;";
		super.addSQLItem("CreateMasterRepObject", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.DROP_MASTER_REPOBJECT(\n     oname => '\"%s\"',\n" +
			"      type => '%s',\n     sname => '\"%s\"',\n     drop_objects => %s);\nEND;";
		super.addSQLItem("DropMasterRepObject", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.DO_DEFERRED_REPCAT_ADMIN(\n     gname => '\"%s\"',\n" +
			"     all_sites => %s);\nEND;";
		super.addSQLItem("ApplyAdminRequest", plsql);

		// Unlike ApplyAdminRequest, the first placeholder is a suffix glued onto the procedure
		// name and the second is the group, so the parameter list must give the suffix first;
		// all_sites is fixed to FALSE here.
		plsql = "BEGIN\n   DBMS_REPCAT.DO_DEFERRED_REPCAT_ADMIN%s(\n     gname => '\"%s\"',\n" +
			"     all_sites => FALSE);\nEND;";
		super.addSQLItem("ApplyRemoteRequest", plsql);

		// Error messages come back through the ? placeholder, which the caller binds as an output
		// parameter; the loop runs from 1 to the count that validate returns.
		plsql = "declare\n   e_table DBMS_REPCAT.validate_err_table;\n   a BINARY_INTEGER;\n" +
		"   b BINARY_INTEGER;\nBEGIN\n   a := DBMS_REPCAT.validate(\n   gname => '%s',\n   check_genflags => %s,\n" +
		"   check_valid_objs => %s,\n   check_links_sched => %s,\n   check_links => %s,\n   error_table => e_table);\n" +
		"   for b in 1 .. a loop\n      ? := e_table(b).err_msg;\n   END loop;\nEND;\n";
		super.addSQLItem("Validate", plsql);

		// Reads only the first entry of the error table, and only when validate reports at least
		// one error; with zero errors the output bind is left unassigned.
		plsql = "declare\n   e_table DBMS_REPCAT.validate_err_table;\n   a BINARY_INTEGER;\n" +
		"   b BINARY_INTEGER;\nBEGIN\n   a := DBMS_REPCAT.validate(\n   gname => '%s',\n   check_genflags => %s,\n" +
		"   check_valid_objs => %s,\n   check_links_sched => %s,\n   check_links => %s,\n   error_table => e_table);\n" +
		"   b := 1;\n   IF a >= 1 THEN\n      ? := e_table(b).err_msg;\n   END IF;\nEND;\n";
		super.addSQLItem("ValidateOneError", plsql);

		// drop_contents and all_sites are unquoted, so they take boolean literals just as the
		// other flag arguments do.
		plsql = "BEGIN\n   DBMS_REPCAT.DROP_MASTER_REPGROUP(\n     gname => '\"%s\"'," +
			"\n     drop_contents => %s,\n     all_sites => %s);\nEND;";
		super.addSQLItem("DropMasterGroup", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.ADD_MASTER_DATABASE(\n     gname => '\"%s\"',\n" +
			"     master => '%s',\n     use_existing_objects => %s,\n     copy_rows => %s,\n" +
			"     propagation_mode => '%s');\nEND;";
		super.addSQLItem("AddMasterDatabase", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.REMOVE_MASTER_DATABASES(\n     gname => '\"%s\"',\n" +
			"     master_list => '%s');\nEND;";
		super.addSQLItem("RemoveMasterDatabases", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.SET_COLUMNS(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"',\n     column_list => '%s');\nEND;";
		super.addSQLItem("SetColumns", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"', \n     type => '%s');\nEND;";
		// The three GenReplicationSupport variants differ only in trailing arguments: the first
		// takes three placeholders, the second adds min_communication, and the third adds
		// generate_80_compatible as well, so the parameter count must match the key chosen.
		super.addSQLItem("GenReplicationSupport7", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"', \n     type => '%s',\n     min_communication => %s);\nEND;";
		super.addSQLItem("GenReplicationSupport80", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"', \n     type => '%s',\n     min_communication => %s,\n" +
			"     generate_80_compatible => %s);\nEND;";
		super.addSQLItem("GenReplicationSupport81", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"', \n     type => '%s',\n     package_prefix => '%s',\n" +
			"     procedure_prefix => '%s');\nEND;";
		super.addSQLItem("GenPkgProcSup", plsql);	

		// Three placeholders in order: schema, object name, and object type.
		plsql = "BEGIN\n   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"', \n     type => '%s');\nEND;";
		super.addSQLItem("GenPkgProcSupDefault", plsql);

		// id and source are unquoted, so the caller supplies them as literal PL/SQL values such as
		// numbers or NULL, while the group name stays quoted.
		plsql = "BEGIN\n   DBMS_REPCAT.PURGE_MASTER_LOG(\n     id => %s,\n     source => %s,\n" +
			"     gname => '\"%s\"');\nEND;";
		super.addSQLItem("PurgeMasterLog", plsql);

		plsql = "select count(id) from sys.dba_repcatlog where gname = '%s'";
		super.addSQLItem("NumAdminRequests", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.RELOCATE_MASTERDEF(\n     gname => '\"%s\"',\n" +
			"     old_masterdef => '%s',\n     new_masterdef => '%s',\n" +
			"     notify_masters => %s,\n     include_old_masterdef => %s);\nEND;";
		super.addSQLItem("ChangeMasterDef", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.EXECUTE_DDL(\n     gname => '\"%s\"',\n" +
			"     ddl_text => '%s',\n     master_list => '%s');\nEND;";
		super.addSQLItem("ExecuteDDL", plsql);

		plsql = "BEGIN\n   DBMS_REPCAT.ALTER_MASTER_REPOBJECT(\n     sname => '\"%s\"',\n" +
			"     oname => '\"%s\"',\n     type => '%s',\n     ddl_text => '%s');\nEND;";
		super.addSQLItem("AlterRepObject", plsql);

		// Counts only log entries for the group whose status is 'ERROR'; unlike NumAdminRequests,
		// other statuses are excluded.
		plsql = " select count(status)  from sys.dba_repcatlog where gname = '%s' and status = 'ERROR'";
		super.addSQLItem("AdminRequestErrorCount", plsql);

		plsql = "BEGIN\n\tDBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n\tgname => '\"%s\"');\nEND;";
		super.addSQLItem("ResumeReplication", plsql);
	}
}
