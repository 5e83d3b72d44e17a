/*
 * Registers, under string keys, the SQL queries and anonymous PL/SQL blocks used to inspect and
 * administer Oracle advanced replication on a database. These cover master groups and sites, admin
 * request counts, deferred transactions and their errors, purge and push scheduling, job control,
 * deferred-call argument inspection and system parameters. Everything is added in the constructor
 * through the inherited addSQLItem. Most texts carry %s markers that must be filled in order
 * before they are valid SQL. Quoted markers take raw string values, and bare ones take literal
 * expressions such as dates, numbers, NULL or TRUE/FALSE. Blocks containing ? hand back a single
 * value through that bind marker.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Adds no fields or methods of its own; its whole effect is the set of keyed statements the
 * constructor registers with the parent list.
 */
public class VbolDatabaseSQLList extends VdbSQLList {
	
    /**
     * Registers every statement and does nothing else, so the list is complete as soon as
     * construction returns.
     */
    public VbolDatabaseSQLList() {
    	
    	// Takes no markers and yields the single global database name.
    	addSQLItem("GetGlobalName", 
    			"select global_name from global_name");
    	    	
    	// Lists replication groups for which this database is a master.
    	addSQLItem("GetMasterGroups", 
    			"select gname from dba_repgroup where master = 'Y'");
    	
		// The one marker is a group name inside quotes; masterdef marks which site is the master
		// definition site for that group.
		addSQLItem("GetMasterSitesPerMasterGroup", 
		"select dblink, masterdef from sys.dba_repsites where gname = " +
		"'%s' and master = 'Y'");
		
		// Joins sites to groups so that only groups mastered here appear, ordered by group name so
		// rows for one group arrive together.
		addSQLItem("GetAllMasterSites", 
		"select s.dblink, s.gname from sys.dba_repsites s, dba_repgroup g " +
		"where s.gname = g.gname and s.master = 'Y' and g.master = 'Y' order by s.gname");    			
    	
    	// unique collapses duplicates, so a master link shared by many snapshots appears once, and
    	// null links are dropped.
    	addSQLItem("GetMasterSitesForSnapshots", 
    			"select unique master_link from dba_snapshots where master_link is not null");

        // returns error-admin-requests in the database
		addSQLItem("GetNumberOfErrorAdminRequests",
				"select count(*) from dba_repcatlog%s where errnum is not null");
		
		// The marker is glued to the view name, so whatever suffix is passed becomes part of the
		// object name; this counts every request regardless of errnum.
		addSQLItem("GetNumberOfTotalAdminRequests",
		  "select count(*) from dba_repcatlog%s");    
		
		// Both markers take the same view suffix. union all keeps two rows even when the counts
		// are equal, which plain union would merge into one; the first branch counts all requests
		// and the second only those with no errnum.
		addSQLItem("GetNumbersOfAdminRequests",
		  "select count(*) from dba_repcatlog%s union all select count(*) from dba_repcatlog%s where errnum is null");    
    
		// returns deferred transactions in the database
	    addSQLItem("GetNumDeferredTrans",
	              "select count(distinct deferred_tran_id), dblink " +
	              "from sys.deftrandest%s group by dblink");
	
		// returns errors on deferred transactions in the database
		addSQLItem("GetNumberOfDefTransErrors",
					"select origin_tran_db, destination, count(*) from deferror%s " +
					"group by origin_tran_db, destination");
		
	    // Variant of GetNumberOfDefTransErrors that groups by DEFERRED_TRAN_DB in place of
	    // origin_tran_db; the view suffix marker and the count column are otherwise the same.
	    addSQLItem("GetNumberOfDefTransErrors7",
	          		"select DEFERRED_TRAN_DB, destination, count(*) from deferror%s " +
	          		"group by DEFERRED_TRAN_DB, destination");
	    
		// returns the number of registered snapshots
	
		addSQLItem("GetRegisteredSnapshots",
		            "select count(*) from sys.dba_registered_snapshots where " +
		            "snapshot_site <> '%s'");
		
	    // Same count as GetRegisteredSnapshots against the mview-named view; the marker is a site
	    // to exclude, so passing the local site name counts only other sites.
	    addSQLItem("GetRegisteredSnapshots9i",
	            "select count(*) from sys.dba_registered_mviews where " +
	            "mview_site <> '%s'");
		
		// Counts registered snapshot groups at every site except the quoted one.
		addSQLItem("GetRegisteredSnapshotGroups",
		            "select count(*) from sys.dba_registered_snapshot_groups where " +
		            "snapshot_site <> '%s'");
		
		// Mview-named counterpart of GetRegisteredSnapshotGroups, with the same single site
		// marker.
		addSQLItem("GetRegisteredSnapshotGroups9i",
	            "select count(*) from sys.dba_registered_mview_groups where " +
	            "mview_site <> '%s'");
		
		// returns scheduling information for the specified link
		addSQLItem("GetPurgeScheduling",
		          "select NVL(to_char(s.next_date, 'DD-MM-YYYY HH24:MI:SS'), ''), "+
		          "NVL(s.interval, ''), NVL(j.what, '') from sys.defschedule s, " +
		          "sys.dba_jobs j where dblink = " +
		          "'%s' and s.job = j.job");  
		
		// schedules a purge at the specified time
		// with the specified interval.
		addSQLItem("SchedulePurge",
		          "BEGIN DBMS_DEFER_SYS.SCHEDULE_PURGE(next_date => %s, interval => " +
		          "'%s', delay_seconds => %s, rollback_segment => '%s'); END;");    
		
		// performs a purge. note this purge is not scheduled
		addSQLItem("Purge",
		          "BEGIN ? := DBMS_DEFER_SYS.PURGE(delay_seconds => " +
		          "%s, rollback_segment => '%s'); END;"); 
		
		// The job number is bare, so the caller passes a numeric literal such as the one
		// GetPurgeJobID returns.
		addSQLItem("DropPurgeJob",
				"BEGIN  DBMS_JOB.REMOVE(job => %s); END;");
		
		// Returns the job behind the defschedule row for the quoted dblink as text; NVL guards a
		// null job number.
		addSQLItem("GetPurgeJobID", 
				"select NVL(to_char(j.job), '') from sys.defschedule s, " +
				"sys.dba_jobs j where dblink = '%s' and s.job = j.job");
		
	    // Both defcall and deftrandest join on the transaction id, so a transaction with 3 calls
	    // and 2 destinations yields 2 rows, each counting 3 calls. ORDER BY 3 sorts on start_time,
	    // newest first; no markers.
	    addSQLItem("GetTransactions8",
	          	"SELECT t.deferred_tran_id, d.dblink, t.start_time, " +
	          	"count(c.callno) FROM sys.deftran t, sys.defcall c, sys.deftrandest d " +
	          	"WHERE  d.deferred_tran_id = t.deferred_tran_id " +
	          	"AND c.deferred_tran_id = t.deferred_tran_id GROUP BY " +
	          	"t.deferred_tran_id, t.start_time, d.dblink ORDER BY 3 desc");
	
	    // Joins deferror to defcall on the transaction id and groups per error; rows are sorted by
	    // destination, the first column.
	    addSQLItem("GetErrors8",
	          	"SELECT e.destination, e.deferred_tran_id, e.origin_tran_db, " +
	          	"e.origin_tran_id, e.start_time, count(e.callno) FROM sys.deferror e, " +
	          	"sys.defcall c WHERE e.deferred_tran_id = c.deferred_tran_id " +
	          	"GROUP BY e.destination, e.deferred_tran_id, e.origin_tran_db, " +
	          	"e.origin_tran_id, e.start_time ORDER BY 1");
	
	    // Variant of GetErrors8 that reads deferred_tran_db and error_time in place of the origin
	    // columns and start_time; it takes no markers.
	    addSQLItem("GetErrors7",
	          	"SELECT e.destination, e.deferred_tran_id, e.deferred_tran_db, " +
	          	"e.deferred_tran_id, e.error_time, count(e.callno) FROM sys.deferror e, " +
	          	"sys.defcall c WHERE e.deferred_tran_id = c.deferred_tran_id " +
	          	"GROUP BY e.destination, e.deferred_tran_id, e.deferred_tran_db, " +
	          	"e.error_time ORDER BY 1");
	
	    // Lists the call numbers of one transaction, whose id is passed as quoted text.
	    addSQLItem("GetCallNo7",
	          	"SELECT callno FROM defcall WHERE deferred_tran_id = " +
	          	"'%s' ");
	
	    // Markers in order: call number, transaction id, call number, argument number, transaction
	    // id. The caller repeats values because the text holds no PL/SQL variable for them. The
	    // block looks up the call's database in defcall, gets the type code from get_arg_type,
	    // maps it to a name and returns it through ?; unlisted codes come back as UNKNOWN. SELECT
	    // INTO raises NO_DATA_FOUND when no defcall row matches.
	    addSQLItem("GetArgType7",
	          	"DECLARE\n" +
	            "  datatype        binary_integer;\n" +
	            "  datatype_name   varchar2(200);\n" +
	            "  tran_db         VARCHAR2(128);\n" +
	            "BEGIN\n" +
	            "  SELECT deferred_tran_db INTO tran_db\n" +
	            "    FROM defcall\n" +
	            "      WHERE callno = %s\n" +
	            "        and deferred_tran_id = '%s';\n" +
	            "  datatype := sys.dbms_defer_query.get_arg_type(\n" +
	            "                      callno => %s, arg_no => %s,\n" +
	            "                      deferred_tran_db=>tran_db,\n" +
	            "                      deferred_tran_id => '%s');\n" +
	            "  IF datatype = 1 then\n" +
	            "     datatype_name := 'VARCHAR2';\n" +
				"  ELSIF datatype = 1 THEN\n" +
	            "    datatype_name := 'NVARCHAR2';\n" +
	            "  ELSIF datatype = 2 THEN\n" +
	            "    datatype_name := 'NUMBER';\n" +
	            "  ELSIF datatype = 11 THEN\n" +
	            "    datatype_name := 'ROWID';\n" +
	            "  ELSIF datatype = 12 THEN\n" +
	            "    datatype_name := 'DATE';\n" +
	            "  ELSIF datatype = 23 THEN\n" +
	            "    datatype_name := 'RAW';\n" +
	            "  ELSIF datatype = 96 THEN\n" +
	            "    datatype_name := 'CHAR';\n" +
	            "  ELSE\n" +
	            "    datatype_name := 'UNKNOWN';\n" +
	            "  END IF;\n" +
	            "   ? := datatype_name;\n" +
	            "END;");
	
	    // Markers in order: argument position, call number, transaction id, call number,
	    // transaction id. argcnt is set to argpos, so get_call_args fetches arguments 1 through
	    // argpos and only vals(argpos) is returned; for argpos 3 it reads three values and returns
	    // the third. Dates come back in DD-MON-YYYY form.
	    addSQLItem("GetArgVal7",
	          	"DECLARE\n" +
	            "  vals        dbms_defer_query.val_ary;\n" +
	            "  types       dbms_defer_query.type_ary;\n" +
	            "  tran_db     VARCHAR2(128);\n" +
	            "  argpos        NUMBER;\n" +
	            "BEGIN\n" +
				"  argpos:=%s;\n" +
	            "  SELECT deferred_tran_db INTO tran_db\n" +
	            "    FROM defcall WHERE callno = %s and deferred_tran_id = '%s';\n" +
	            "  sys.dbms_defer_query.get_call_args(callno=>%s, startarg=>1,\n" +
	            "    argcnt=>argpos, argsize=>2000,\n" +
	            "    tran_db=>tran_db,\n" +
	            "    tran_id=>'%s', date_fmt=>'DD-MON-YYYY', types=>types,\n" +
	            "    vals=>vals);\n" +
	            "   ? := vals(argpos);\n" +
	            "END;");
	
	    // Maps a generated replication package, given by schema and name, to the table it was
	    // generated for, returning that table's schema and name.
	    addSQLItem("GetTableName",
	          	"SELECT base_sname, base_oname FROM dba_repgenerated WHERE " +
	          	"sname = '%s' AND oname = '%s' AND type = 'PACKAGE' AND " +
	          	"base_type = 'TABLE'");
	
	    // Returns the argument count and the target schema, package and procedure of one deferred
	    // call; both markers sit inside quotes.
	    addSQLItem("GetCallInfo",
	          	"SELECT argcount, schemaname, packagename, procname FROM defcall " +
	          	"WHERE  callno = '%s' and deferred_tran_id = '%s' ");
	
	    // Limits the type to the four listed kinds, so other replicated object types return no
	    // row.
	    addSQLItem("GetObjectType",
	          	"SELECT type FROM dba_repobject WHERE sname = '%s' AND " +
	          	"oname = '%s' AND type in " +
	          	"('TABLE', 'SNAPSHOT', 'PACKAGE', 'INTERNAL PACKAGE')");
	
	    // Returns only the base table or snapshot name behind a generated package, not its schema.
	    addSQLItem("GetTableSnapshotName",
	          	"SELECT base_oname FROM DBA_REPGENOBJECTS WHERE " +
	         	"sname = '%s' AND oname = '%s' AND type = 'PACKAGE' AND " +
	         	"base_type IN ('TABLE', 'SNAPSHOT')");
	
	    // Markers are master owner, then master table name; returns the snapshots built on that
	    // master.
	    addSQLItem("GetSnapshotName",
	          	"SELECT name FROM dba_snapshots WHERE master_owner = '%s' AND " +
	          	"master = '%s' ");
	
	    // Reads column names and types from the replication catalog, skipping rows whose ID is
	    // null, in POS order.
	    addSQLItem("GetColumnNameType",
	          	"SELECT cname, ctype FROM dba_repcolumn WHERE sname = '%s' AND " +
	            "oname = '%s' AND type IN " +
	            "('TABLE', 'SNAPSHOT') AND ID IS NOT NULL ORDER BY POS ");
	
	    // Reads the same two values from the data dictionary, but ordered alphabetically by column
	    // name rather than by position.
	    addSQLItem("GetColumnNameType80",
	          	"SELECT column_name, data_type FROM dba_tab_columns WHERE " +
	          	"owner = '%s' AND table_name = '%s' ORDER BY column_name ");  
		
		// Markers are call number, start argument, argument count, transaction id and date format,
		// all passed as quoted text. Only the numeric val_id comes back through ?, not the values
		// themselves; that number fits the bare output_id marker of GetCallValues.
		addSQLItem("GetAllCallArgs", 
		          "DECLARE\n" +
		          "   type_id NUMBER;\n" +
				  "   form_id NUMBER;\n" +
				  "   val_id NUMBER;\n" +
				  "BEGIN\n" +
				  "   sys.dbms_defer_internal_query.get_call_args('%s', startarg=>'%s', \n" +
				  "            argcnt=>'%s', argsize=>2000, \n" +
				  "            tran_id=>'%s', date_fmt=>'%s', types_id=>type_id, \n" +
				  "            forms_id=>form_id, vals_id=>val_id); \n" +
				  "   ? := val_id;\n" +
				  "END;");
	
		// Reads the text lines for one numeric output id, converted from CLOB to VARCHAR2 and
		// ordered by line so multi-line output reassembles in order.
		addSQLItem("GetCallValues",
		         	"SELECT dbms_repcat_rgt.vc2_from_clob(text) " +
		         	"FROM system.repcat$_temp_output WHERE output_id = %s " +
		         	"ORDER BY line");
	
	    // Runs write_output with fixed arguments and takes no markers; EnableOutput holds
	    // identical text.
	    addSQLItem("WriteOutput",
		          	"BEGIN\n" +
		          	"   sys.dbms_repcat_output.write_output(1, 1, NULL); \n" +
		          	"END;");    
	
	    // The transaction id is quoted but destination is bare, so the caller passes either a
	    // quoted literal or NULL.
	    addSQLItem("DeleteDefTran8",
	          	"BEGIN\n" +
	          	"   DBMS_DEFER_SYS.DELETE_TRAN(\n" +
				"      deferred_tran_id => '%s',\n" +
				"      destination => %s);\n" +
				"END;");
	
		// Adds deferred_tran_db so the transaction is named by id plus database; markers are id,
		// database, then the bare destination.
		addSQLItem("DeleteDefTran7",
		          	"BEGIN\n" +
		          	"   DBMS_DEFER_SYS.DELETE_TRAN(\n" +
		            "     deferred_tran_id => '%s',\n" +
					"     deferred_tran_db => '%s',\n" +
					"     destination => %s);\n" +
					"END;");
	
	    // PUSH is called as a function, so its result returns through ?. parallelism,
	    // delay_seconds and stop_on_error are bare, so stop_on_error must be passed as TRUE or
	    // FALSE text.
	    addSQLItem("Push8",
	          	"BEGIN\n" +
			  	"   ? := DBMS_DEFER_SYS.PUSH(\n" +
			  	"     destination => '%s',\n" +
			  	"     parallelism => %s,\n" +
			  	"     delay_seconds => %s,\n" +
			  	"     stop_on_error => %s);\n" +
			  	"END;");
	
	    // Calls EXECUTE as a procedure with no ? bind, so nothing comes back. It takes batch_size
	    // and execute_as_user in place of parallelism, both bare like delay and stop_on_error.
	    addSQLItem("Push7",
	          	"BEGIN\n" +
			  	"   DBMS_DEFER_SYS.EXECUTE(\n" +
			  	"     destination => '%s',\n" +
			  	"     batch_size => %s,\n" +
			  	"     delay_seconds => %s,\n" +
			  	"     execute_as_user => %s,\n" +
			  	"     stop_on_error => %s);\n" +
			  	"END;");
	
		// Re-executes one failed transaction at a destination; markers are destination,
		// transaction id and its database, all quoted.
		addSQLItem("RetryError7",
		          	"BEGIN\n" +
		          	"   DBMS_DEFER_SYS.EXECUTE_ERROR(\n" +
		          	"      destination => '%s',\n" +
		          	"      deferred_tran_id => '%s',\n" +
		          	"      deferred_tran_db => '%s');\n" +
		          	"END;");
	
		// Same retry, naming the transaction by id alone.
		addSQLItem("RetryError8",
		          	"BEGIN\n" +
		          	"   DBMS_DEFER_SYS.EXECUTE_ERROR(\n" +
		          	"      destination => '%s',\n" +
		          	"      deferred_tran_id => '%s');\n" +
		          	"END;");
	
	    // destination is fixed to NULL, so this text cannot narrow the delete to one destination;
	    // markers are the quoted id and database.
	    addSQLItem("DeleteError7",
	          	"BEGIN\n" +
	          	"   DBMS_DEFER_SYS.DELETE_ERROR(\n" +
	         	"      deferred_tran_id => '%s',\n" +
	          	"      deferred_tran_db => '%s',\n" +
	          	"      destination => NULL);\n" +
	          	"END;");
	
		// Id-only form of DeleteError7, also with destination fixed to NULL.
		addSQLItem("DeleteError8",
		          	"BEGIN\n" +
		          	"   DBMS_DEFER_SYS.DELETE_ERROR(\n" +
		          	"      deferred_tran_id => '%s',\n" +
		          	"      destination => NULL);\n" +
		          	"END;");
		
		// The transaction id is quoted and the call number bare.
		addSQLItem("GetCallError", 
		          "SELECT error_msg from deferror WHERE " +
		          "deferred_tran_id='%s' AND callno=%s");
		
		// Takes four markers: schema and object for the key view, then again for dba_repcolumn.
		// The views are also joined on sname and oname, so passing different pairs yields no rows.
		// Rows come in column position order.
		addSQLItem("GetRepKeyColumns",
				"SELECT rk.col, rc.pos, rc.nullable FROM dba_repkey_columns rk, " +
				"dba_repcolumn rc WHERE " +
				"rk.sname = '%s' AND rk.oname = '%s' AND " +
				"rc.sname = '%s' AND rc.oname =  '%s' AND " +
				"rk.sname = rc.sname AND rk.oname = rc.oname AND " +
				"rk.col = rc.cname ORDER BY rc.pos ASC ");
		
	    // Six markers: schema and table three times, for the key view, dba_repcolumn and
	    // dba_tab_columns. nullable is read from the dictionary rather than from the replication
	    // catalog.
	    addSQLItem("GetRepKeyColumns80",
	          	"SELECT rk.col, rc.pos, rt.nullable FROM dba_repkey_columns rk, " +
	          	"dba_repcolumn rc,  dba_tab_columns rt WHERE " +
	          	"rk.sname = '%s' AND rk.oname = '%s' AND " +
	          	"rc.sname = '%s' AND rc.oname =  '%s' AND " +
	          	"rk.sname = rc.sname AND rk.oname = rc.oname AND " +
	          	"rk.col = rc.cname AND rt.owner = '%s' AND " +
	          	"rt.table_name = '%s' AND rk.sname = rt.owner AND " +
	          	"rk.oname = rt.table_name AND rk.col = rt.column_name " +
	          	"ORDER BY rc.pos ASC ");
	    
	    // Markers are owner and table. It returns only columns of the primary key constraint, type
	    // P, that also appear in dba_repcolumn, ordered by their replicated position.
	    addSQLItem("GetPrimaryKeyColumns",
	          	"SELECT cc.column_name, rc.pos FROM dba_cons_columns cc, " +
	          	"dba_repcolumn rc, dba_constraints c WHERE " +
	          	"c.owner = '%s' AND c.table_name = '%s' AND " +
	          	"c.constraint_type = 'P' AND cc.owner = c.owner AND " +
	          	"cc.table_name = c.table_name AND " +
	          	"cc.constraint_name = c.constraint_name AND " +
	          	"cc.owner = rc.sname AND cc.table_name = rc.oname AND " +
	          	"cc.column_name = rc.cname ORDER BY rc.pos ASC ");
	
	    // this statement returns char, varchar2, nchar, nvarchar2, number, rowid,
		// and raw column values, as well as dates. For any binary type value that
		// is not an accepted type, it returns -Binary Value- for the column value.
		
		// Possible arguments to get_y_arg (which return values from positions in the deferred call)
		// include those numbered below:
		// 1 -> VARCHAR2 which is VARCHAR([1 to 2000])
		// 2 -> NUMBER
		// 11 -> ROWID which is CHAR(18)
		// 12 -> DATE
		// 23 -> RAW(2000)
		// 96 -> CHAR(1)
		// 1 (n) ->  NVARCHAR2([1 to 2000])
		// 96 (n) -> NCHAR(1)
		// get_y_arg functions are made to throw the 'Wrong Type' exception.
	    
		addSQLItem("GetColumnValue", 
				"DECLARE\n " +
		        "      atype       INTEGER;\n " + 
				"      csform          NUMBER;\n " + 
				"      arg_no      NUMBER;\n " +
				"      callno      NUMBER;\n " + 
				"      tid         VARCHAR2(22);\n " + 
				"      outval      VARCHAR2(2000);\n" + 
				"BEGIN\n " + 
		        "   arg_no:=%s;\n " + 
		        "   callno:='%s';\n " + 
		        "   tid:='%s';\n " + 
		        "   atype:=dbms_defer_query.get_arg_type(callno, arg_no, tid);\n " + 
		        "   csform:=dbms_defer_query.get_arg_form(callno, arg_no, tid);\n " + 
		        "   IF atype = 2 THEN \n " + 
		        "     outval:=to_char(dbms_defer_query.get_number_arg(callno, arg_no, tid));\n " + 
		        "   ELSIF atype = 96 and \n " + 
		        "         csform = 1 THEN \n " + 
		        "     outval:=dbms_defer_query.get_char_arg(callno, arg_no, tid);\n " + 
		        "   ELSIF atype = 96 and \n " + 
		        "         csform = 2 THEN \n " + 
		        "     outval:=translate(dbms_defer_query.get_nchar_arg(callno, arg_no, tid) USING CHAR_CS);\n " + 
		        "   ELSIF atype= 1 and \n " + 
		        "         csform = 1 THEN \n " + 
		        "     outval:=dbms_defer_query.get_varchar2_arg(callno, arg_no, tid);\n " + 
		        "   ELSIF atype= 1 and \n " + 
		        "             csform = 2 THEN \n " + 
		        "     outval:=translate(dbms_defer_query.get_nvarchar2_arg(callno, arg_no, tid) USING CHAR_CS);\n " + 
		        "   ELSIF atype = 12 THEN \n " + 
		        "        outval:=to_char(dbms_defer_query.get_date_arg(callno, arg_no, tid), 'DD-MON-YYYY HH24:MI:SS');\n " + 
		        "   ELSIF atype = 23 THEN \n " + 
		        "        outval:=rawtohex(dbms_defer_query.get_raw_arg(callno, arg_no, tid));\n " + 
		        "   ELSIF atype = 11 THEN \n " + 
		        "        outval:=dbms_defer_query.get_rowid_arg(callno, arg_no, tid);\n " + 
		        "   ELSE\n " + 
		        "        outval:='-Binary Value-'; \n " + 
		        "     -- RAISE NO_DATA_FOUND;\n " + 
		        "   END IF; \n " + 
		        "   ? := outval;\n" +
		        "END;");
		
		// Markers are argument number, call number and transaction id, each assigned once to a
		// local that the calls below reuse. The code from get_arg_type picks the name. For codes
		// 1, 96 and 112 the form from get_arg_form splits plain from national: form 1 gives
		// VARCHAR2, CHAR or CLOB, and form 2 gives NVARCHAR2, NCHAR or NCLOB. Code 1 with any
		// other form falls to UNKNOWN. The name returns through ?.
		addSQLItem("GetDataType",
				"DECLARE\n" +                                         
				"  datatype        binary_integer;\n" +                     
				"  csform          binary_integer;\n" +                     
				"  datatype_name   varchar2(200);\n" +                 
				"  arg_no                   NUMBER;\n" +	
				"  callno               NUMBER;\n" +
				"  deferred_tran_id     VARCHAR2(22);\n" +
				"begin\n" +
				"    arg_no:=%s;\n" + 
				"    callno:='%s';\n" + 
				"    deferred_tran_id:='%s';\n" +  
				"  datatype := sys.dbms_defer_query.get_arg_type( \n" +  	
				"                      callno => callno, arg_no => arg_no,\n" +
				"                      deferred_tran_id => deferred_tran_id);\n" + 
				"  csform := sys.dbms_defer_query.get_arg_form(\n" +
				"                      callno => callno, arg_no => arg_no,\n" +
				"                      deferred_tran_id => deferred_tran_id);\n" +  
				"  if datatype = 1 and\n" +
				"     csform = 1 then\n" +  
				"     datatype_name := 'VARCHAR2';\n" +                         
				"  elsif datatype = 1 and\n" +
				"        csform = 2 then\n" +
				"    datatype_name := 'NVARCHAR2';\n" +
				"  elsif datatype = 2 then\n" +                               
				"    datatype_name := 'NUMBER';\n" +                         
				"  elsif datatype = 11 then\n" +                              
				"    datatype_name := 'ROWID';\n" +                          
				"  elsif datatype = 12 then\n" +                              
				"    datatype_name := 'DATE';\n" +                           
				"  elsif datatype = 23 then\n" +                              
				"    datatype_name := 'RAW';\n" +                            
				"  elsif datatype = 96 and\n" +
				"        csform = 1 then\n" +   
				"    datatype_name := 'CHAR';\n" +
				"  elsif datatype = 96 and\n" +
				"        csform = 2 then\n" +   
				"    datatype_name := 'NCHAR';\n" +
				"  elsif datatype = 113 then\n" +
				"    datatype_name := 'BLOB';\n" +
				"  elsif datatype = 112 and\n" +
				"        csform = 1 then\n" +
				"    datatype_name := 'CLOB';\n" +
				"  elsif datatype = 112 and\n" +
				"        csform = 2 then\n" +
				"    datatype_name := 'NCLOB';\n" +
				"  elsif datatype = 178 then\n" +
				"    datatype_name := 'TIME';\n" +
				"  elsif datatype = 180 then\n" +
				"    datatype_name := 'TIMESTAMP';\n" +
				"  elsif datatype = 181 then\n" +
				"    datatype_name := 'TIMESTAMP WITH TIMEZONE';\n" +
				"  elsif datatype = 179 then\n" +
				"    datatype_name := 'TIME WITH TIMEZONE';\n" +
				"  elsif datatype = 182 then\n" +
				"    datatype_name := 'INTERVAL YEAR TO MONTH';\n" +
				"  elsif datatype = 183 then\n" +
				"    datatype_name := 'INTERVAL DAY TO SECONDS';\n" +
				"  else\n" +	                                                  
				"    datatype_name := 'UNKNOWN';\n" +                          
				"  end if;\n" +                                                 
				"    ? := datatype_name;\n" +                                  
		        "END;");
		
		// Identical text to WriteOutput, under a second key.
		addSQLItem("EnableOutput",
		        "BEGIN\n" + 
		        "   sys.dbms_repcat_output.write_output(1, 1, NULL);\n" + 
		        "END;");
		
		// Lists rollback segment names, values suited to the rollback_segment marker of
		// SchedulePurge and Purge.
		addSQLItem("GetRollbackSegments",
				"select segment_name from sys.dba_rollback_segs");
		
		// Restricts links to those owned by PUBLIC.
		addSQLItem("GetPublicDBLinks",
				"select db_link from dba_db_links where owner = 'PUBLIC'");
		
		// Markers are the date format for next_date, then a dblink to leave out; rows with a null
		// interval are skipped. decode shows disabled T as NO and any other value as YES, and NVL
		// fills missing job fields with a single space.
		addSQLItem("GetPushSchedules", 
				"select s.dblink, to_char(s.next_date, '%s'), s.interval, decode(disabled, 'T', 'NO', 'YES'), NVL(j.what, ' '), NVL(to_char(j.job), ' '), NVL(j.log_user, ' ') from sys.defschedule s, sys.dba_jobs j where " + 
				" s.dblink != '%s' and s.interval is not null and " + 
				"s.job = j.job");
		
		// Only destination and interval are quoted. next_date, stop_on_error, delay_seconds and
		// parallelism are bare expressions, so a date must be passed as SQL such as SYSDATE.
		addSQLItem("SchedulePush", 
		"BEGIN DBMS_DEFER_SYS.SCHEDULE_PUSH(destination => '%s', next_date => %s, interval => '%s', stop_on_error => %s, delay_seconds => %s, parallelism => %s); END;");
		
		// disabled is bare, so the caller passes TRUE or FALSE.
		addSQLItem("EnableDisablePushSchedule",
		"BEGIN DBMS_DEFER_SYS.SET_DISABLED( destination => '%s', disabled => %s); END;");
		
		// Removes the push schedule for the quoted link.
		addSQLItem("DropPushScheduledLink", 
		"BEGIN DBMS_DEFER_SYS.UNSCHEDULE_EXECUTION(dblink => '%s'); END;");
		
		// reset is fixed to FALSE. After the quoted link come next_date bare, interval quoted,
		// then stop_on_error, delay_seconds, execute_as_user and batch_size, all bare.
		addSQLItem("PushScheduleExecution", 
				"BEGIN DBMS_DEFER_SYS.SCHEDULE_EXECUTION(dblink => '%s', " +
				"next_date => %s, interval => '%s', reset => FALSE, " +
				"stop_on_error => %s, delay_seconds => %s, " +
				"execute_as_user => %s, batch_size => %s); END;");
		
		// The link name is appended unquoted after @. The query only succeeds if the link
		// resolves, so failure shows up as an error rather than as a row value.
		addSQLItem("TestDBLink", "select count(*) from dual@%s");
		
    	// unique removes duplicates, since the same link name can exist for several owners; the
    	// quoted marker is a link to leave out.
    	addSQLItem("GetDBLinkList", 
    			"SELECT unique db_link FROM sys.dba_db_links WHERE " +
    			"db_link !=  '%s'");
    	
    	// Reads the parameter's value as text; takes no marker.
    	addSQLItem("GetGlobalNamesParameter", 
    			"select value from SYS.V_$PARAMETER where name = " +
    			"'global_names'");
    	
    	// The value is bare, so TRUE or FALSE is passed as is.
    	addSQLItem("SetGlobalNamesParameter",
    			"alter system set global_names = %s");
    	
    	// Reads job_queue_processes as text.
    	addSQLItem("GetJobQueueProcesses",
    			"select value from SYS.V_$PARAMETER where name = " +
    			"'job_queue_processes'");
    	
    	// The bare marker takes the new process count as a number.
    	addSQLItem("SetJobQueueProcesses",
    			"alter system set job_queue_processes = %s");
    	
    	// Reads job_queue_interval the same way as the other parameter lookups.
    	addSQLItem("GetJobQueueInterval",
    			"select value from SYS.V_$PARAMETER where name = " +
    			"'job_queue_interval'");
    	
    	// Returns the propagator user name, only from rows with status VALID.
    	addSQLItem("GetPropagator",
    			"select NVL(username, '') from sys.defpropagator where status = " + 
    			"'VALID'");
    	
    	// The quoted marker is the user to unregister.
    	addSQLItem("UnRegisterPropagator",
    			"BEGIN DBMS_DEFER_SYS.UNREGISTER_PROPAGATOR('%s'); END;");
    	
    	// The quoted marker is the user to register as propagator.
    	addSQLItem("RegisterPropagator",
    			"BEGIN DBMS_DEFER_SYS.REGISTER_PROPAGATOR('%s'); END;");
    	
		// Lists every request's group and error number, ordered by group; unlike the counts above,
		// this view name has no suffix marker.
		addSQLItem("AdminRequestInfo", 
		"select gname, NVL(errnum, '') from sys.dba_repcatlog order by gname");
		 
		// broken is shown as Yes or No and missing failures as 0; rows come in job order.
		addSQLItem("GetJobs", 
				"select job, decode(broken, 'Y', 'Yes', 'No') , " +
				"NVL(failures, 0), NVL(what, ' '), next_date, " +
				"NVL(last_date, ''), interval, priv_user from sys.dba_jobs " +
				"order by job");
		
		// job, next_date and what are bare and interval quoted, so the caller must supply its own
		// quotes for the job text, or NULL.
		addSQLItem("ChangeJob", 
				"BEGIN DBMS_JOB.CHANGE(job => %s, next_date => %s, interval => '%s', " +
				"what => %s); END;");
		
		// broken is bare TRUE or FALSE.
		addSQLItem("MakeJobBroken", 
			"BEGIN DBMS_JOB.BROKEN(job => %s, broken => %s); END;");
		
		// The job number is bare; the job runs at once.
		addSQLItem("RunJob",
			"BEGIN DBMS_JOB.RUN(job => %s); END;");
		
		// Same text as DropPurgeJob, under a general key.
		addSQLItem("DropJob", 
		"BEGIN DBMS_JOB.REMOVE(job => %s); END;");
		
		// The new job number lands in the local jobno and is not returned. what and interval are
		// quoted, so any quote inside the job text must be doubled.
		addSQLItem("CreateJob",
				"DECLARE jobno number; BEGIN DBMS_JOB.SUBMIT(job => jobno, what => '%s', " +
				"next_date => %s, interval => '%s'); END;");
		
		// The first marker is a bare date expression and the second the output format.
		addSQLItem("GetStringDate", 
			"select to_char(%s, '%s') from sys.dual");
		
		// Parses a string with one format and reprints it with another; markers are the string,
		// its input format and the output format.
		addSQLItem("GetDateFromString",
			"select to_char(to_date('%s', '%s'), '%s') from sys.dual");
		
		// Clears the propagation statistics kept for the quoted link.
		addSQLItem("ClearPropStatistics",
			"BEGIN SYS.DBMS_DEFER_SYS.CLEAR_PROP_STATISTICS(dblink => '%s'); END;");
		
		// The first column is calls per transaction; decode returns '0' when no transactions were
		// enqueued, which keeps it from dividing by zero, so 100 calls over 40 transactions gives
		// 2.5. The rate column divides transactions by the days since startup times 24*60*60,
		// which gives transactions per second.
		addSQLItem("GetQueueStats", 
			"SELECT decode(txns_enqueued, 0, '0', round(calls_enqueued/txns_enqueued,1)), " +
			"calls_enqueued, txns_enqueued/((sysdate-(SELECT startup_time FROM v$instance))*24*60*60), " +
			"last_enqueue_time, last_purge_time, txns_enqueued, txns_purged " +
			"FROM v$replqueue ");
    }
}
