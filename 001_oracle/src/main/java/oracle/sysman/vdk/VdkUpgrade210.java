/*
 * Repository upgrade that moves data from xp_ structures into vdk_ ones in phases, each committed
 * before the next starts. It recreates three vdk_ sequences from the xp_ sequences' next values.
 * It copies xp_object rows into vdk_object with remapped types and flags, points vdk_synonym rows
 * at matching objects and rewrites vdk_index flag bits. Finally it copies SQL text into vdk_sql,
 * drops old XP_ and SMP_TBLSP_ objects and deletes two version entries. The compid and version
 * arguments are not read.
 */
package oracle.sysman.vdk;

import java.io.ByteArrayInputStream;
import java.sql.Date;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;

public class VdkUpgrade210 extends JavaActionBase implements UpgradeAction
{
  public void upgrade(String compid, int currentver, int desiredver)
         throws RepositoryActionException, InterruptedException
  {
     startTransaction();
	 // sequencenum is the interval for progress dots and batchsize the interval for commits.
	 // counter runs on across the object, synonym and index phases, so a batch of 100 can span two
	 // phases.
	 int sequencenum = 10;
     int batchsize = 100;
     long counter = 0;

	// Recreate each vdk_ sequence so that it continues from the next value
	// of the matching xp_ sequence (three blocks, one per sequence)
	ResultSet rs = executeQuery("SELECT xp_journal_seq.nextval FROM dual");
	while(rs.next())
	{
	  // Selecting nextval uses up one value of the xp_ sequence. The new vdk_ sequence starts at
	  // that value.
	  long nextseq = rs.getLong(1);
	  try
	  {
		// Drop errors, such as a sequence that does not exist yet, are swallowed so that the
		// create below always runs.
		executeDDL("DROP SEQUENCE vdk_journal_seq") ;
	  }
	  catch(Exception e)
	  {}

	  StringBuffer buffer = new StringBuffer("create sequence vdk_journal_seq start with ") ;
	  buffer.append(new Long(nextseq).toString());
	  buffer.append(" increment by 1 nominvalue maxvalue ");
	  // The upper bound is start + 999999999 with cycle. For example, start 5000 gives maxvalue
	  // 1000004999, after which the ascending sequence wraps to its minimum of 1.
	  buffer.append(new Long(nextseq + 999999999).toString());
	  buffer.append(" order cycle cache 50");
	  executeDDL(buffer.toString());
	}

	rs.close();

	rs = executeQuery("SELECT xp_rep_control_sequence.nextval FROM dual");
	while(rs.next())
	{
	  long nextseq = rs.getLong(1);
	  try
	  {
		 executeDDL("DROP SEQUENCE vdk_rep_control_sequence") ;
	  }
	  catch(Exception e)
	  {}

	  StringBuffer buffer = new StringBuffer("create sequence vdk_rep_control_sequence start with ") ;
	  buffer.append(new Long(nextseq).toString());
	  // The other two sequences have no upper bound and do not cycle; they differ only in cache
	  // size, 500 here and 100 below.
	  buffer.append(" increment by 1 nominvalue nomaxvalue ");
	  buffer.append(" nocycle cache 500");
	  executeDDL(buffer.toString());
	}

	rs.close();

	rs = executeQuery("SELECT xp_sql_id_sequence.nextval FROM dual");
	while(rs.next())
	{
	  long nextseq = rs.getLong(1);
	  try
	  {
		 executeDDL("DROP SEQUENCE vdk_sql_id_sequence") ;
	  }
	  catch(Exception e)
	  {}

	  StringBuffer buffer = new StringBuffer("create sequence vdk_sql_id_sequence start with ") ;
	  buffer.append(new Long(nextseq).toString());
	  buffer.append(" increment by 1 nominvalue nomaxvalue ");
	  buffer.append(" nocycle cache 100");
	  executeDDL(buffer.toString());
	}

	rs.close();

	commitTransaction();
	startTransaction();

	// Copy the objects (except copies and skipped types) into vdk_object
     String sqlStr = "SELECT obj.xp_id, xp_parent, xp_type, xp_name, xp_cre_date, xp_mod_date, " ;
     sqlStr += "xp_hidden, xp_status, xp_ancestry FROM xp_object obj, xp_ancestry anc ";
     // ESCAPE makes the underscore literal, so only names containing "COPY_" are excluded. Without
     // it, _ matches any character and a name like "COPYX" would also be excluded.
     sqlStr += "WHERE obj.xp_id = anc.xp_id and xp_name not like '%COPY\\_%' ESCAPE '\\'";
	ResultSet indexrs = executeQuery(sqlStr);

     while(indexrs.next())
     {
         int newhiddenflag = 0;
         int newapprovedflag = 0;
         int newcollectionflag = 0;
         int newdeleteflag = 0;
		 boolean newtable = true;

	    int id = indexrs.getInt(1);
	    int parentid = indexrs.getInt(2);
	    int typeid = indexrs.getInt(3);
		String name = indexrs.getString(4);
		Date createDate = indexrs.getDate(5);
		Date modDate = indexrs.getDate(6);
		int hidden = indexrs.getInt(7);
		int status = indexrs.getInt(8);
		String ancestry = indexrs.getString(9);

		int USER_FORM_FLAG = 0x0800;
		int PROC_ONLY_FLAG = 0x200000;
		int ANALYTICS_NODE_FLAG = 0x0008;
		int ADDIN_FLAG = 0x0010;
		int DITA_FLAG = 0x0020;
		int APPROVED_FLAG = 0x0100;
		int HIDDEN_FLAG = 0x0001;
		int FOLDER_FLAG = 0x4000;
		int INCLUDE_SUBS_FLAG = 0x8000;

		int KEYWORD_FLAG = 0;

		// Three source type ids are replaced with target ids, and type 705 also gets the fixed
		// name "SQL History". The replaced id is what the skip test and the insert use.
		switch(typeid)
		{
		 case 320: typeid = 202; break;
		 case 399: typeid = 235; break;
		 case 705: typeid = 102; name = "SQL History"; break;
		}

		// Rows of these types, and of type 9001, reach the continue below. They are not inserted
		// and do not advance counter.
		if(typeid == 300 || typeid == 301 || typeid == 302 || typeid == 303 || typeid == 304 || typeid == 306)
		{
		  newtable = false;
		}

		if(typeid == 9001)
		  newtable = false;

		if(newtable == false)
		{
		  newtable = true;
		  continue;
		}

         // Each flag column is 0 or 1 and comes from one status bit. For example, status 0x4101
         // gives hidden 1, approved 1, collection 1 and delete 0.
         if((status & HIDDEN_FLAG) != 0)
           newhiddenflag = 1;

         if((status & APPROVED_FLAG) != 0)
           newapprovedflag = 1;

         if((status & FOLDER_FLAG) != 0)
           newcollectionflag = 1;

         if((status & INCLUDE_SUBS_FLAG) != 0)
           newdeleteflag = 1;

		int columncount = 0;
		// The INSERT names no columns, so the bind order must match vdk_object's column order. Of
		// the 14 values, KEYWORD_FLAG and columncount are always 0, and the raw hidden column is
		// copied alongside the flags derived from status.
		Statement stmt2 = createStatement("INSERT INTO vdk_object VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		stmt2.bindParameter(id) ;
		stmt2.bindParameter(parentid) ;
		stmt2.bindParameter(typeid) ;
		stmt2.bindParameter(name) ;
		stmt2.bindParameter(ancestry) ;
		stmt2.bindParameter(createDate) ;
		stmt2.bindParameter(modDate) ;
		stmt2.bindParameter(KEYWORD_FLAG) ;
		stmt2.bindParameter(columncount);
		stmt2.bindParameter(hidden);
		stmt2.bindParameter(newapprovedflag) ;
		stmt2.bindParameter(newhiddenflag) ;
		stmt2.bindParameter(newcollectionflag) ;
		stmt2.bindParameter(newdeleteflag) ;

        executeDML(stmt2);
        stmt2.clearParameters();
        stmt2.close();

        // Pre-increment means the first dot prints after the 10th row, and commits fall at rows
        // 100, 200 and so on of the shared count.
        if((++counter % sequencenum) == 0)
	      logPrint(".");

        if((counter % batchsize) == 0)
        {
          commitTransaction();
          startTransaction();
        }
    }

	  indexrs.close();
     commitTransaction();
    startTransaction();

    // Point each synonym at the matching object under the same parent
	rs = executeQuery("SELECT vdk_id, vdk_parent_id, vdk_table_name FROM vdk_synonym ");
	while(rs.next())
	{
	  int synid = rs.getInt(1);
	  int synparent = rs.getInt(2);
	  String tablename = rs.getString(3);

	  // Matches objects of type 401 or 407 under the synonym's parent with the same name. With
	  // several matches each UPDATE overwrites the last, so the last row returned wins. With none,
	  // the synonym is left unchanged.
	  Statement stmt = createStatement("SELECT vdk_id, vdk_type FROM vdk_object WHERE vdk_parent_id = ? AND (vdk_type = 401 OR vdk_type = 407) AND vdk_name = ?");

	  stmt.bindParameter(synparent);
	  stmt.bindParameter(tablename);
     ResultSet rs2 = executeQuery(stmt);
	  while(rs2.next())
	  {
	    int id = rs2.getInt(1);
	    int type = rs2.getInt(2);

		Statement stmt2 = createStatement("UPDATE vdk_synonym SET vdk_reference_id = ?, vdk_reference_type = ? WHERE vdk_id = ?");
		stmt2.bindParameter(id);
		stmt2.bindParameter(type);
		stmt2.bindParameter(synid);
        executeDML(stmt2);
        stmt2.clearParameters();
        stmt2.close();

        if((++counter % sequencenum) == 0)
	      logPrint(".");

        if((counter % batchsize) == 0)
        {
          commitTransaction();
          startTransaction();
        }
      }

      stmt.clearParameters();
      stmt.close();
      rs2.close();
   }
   rs.close();

  commitTransaction();
  startTransaction();

  rs = executeQuery("SELECT vdk_id, vdk_flags FROM vdk_index");
  while(rs.next())
  {
    int index_id = rs.getInt(1);
    int old_flags = rs.getInt(2);
    int new_flags=0;

	  // Old flags
    int DUP_OK_FLAG = 2;
    int NCLS_UNIQUE_FLAG = 8;
    int FUNCTION_BASED_FLAG = 16;
    int REVERSE_FLAG = 32;
    int BITMAP_FLAG = 64;
    int UNIQUE_FLAG = 512;
    int NOT_NULL_FLAG = 1024;
    int IN_STORE_FLAG = 32768;
    int INDEX_ERROR_FLAG = 65536;
    int BITMAP_PROCESSED_FLAG = 131072;
    int BITMAP_OPTIMIZED_FLAG = 262144;
	int SOIS_INDEX_FLAG = 524288;
	int RTREE_FLAG = 1048576;
	int PROTECT_FLAG = 2097152;

	// New flags
	int MV_DUP_OK_FLAG = 1;
	int MV_NCLS_UNIQUE_FLAG = 2;
	int MV_FUNCTION_BASED_FLAG = 4;
	int MV_REVERSE_FLAG = 8;
	int MV_BITMAP_FLAG = 16;
	int MV_UNIQUE_FLAG = 0x0020;
	int MV_NOT_NULL_FLAG = 0x0040;
	int MV_IN_STORE_FLAG = 0x2000;
	int MV_INDEX_ERROR_FLAG = 0x4000;
	int MV_BITMAP_PROCESSED_FLAG = 0x8000;
	int MV_BITMAP_OPTIMIZED_FLAG = 0x0010000;
	int MV_SOIS_INDEX_FLAG = 0x0020000;
	int MV_RTREE_FLAG = 0x0040000;
	int MV_PROTECT_FLAG = 0x0080000;

	// Only the DUP_OK, REVERSE and BITMAP bits carry over, and all other old bits give 0. For
	// example, old flags 578 (2 | 64 | 512) become 17 (1 | 16).
	if((old_flags & DUP_OK_FLAG) != 0)
		new_flags |= MV_DUP_OK_FLAG;

	if((old_flags & REVERSE_FLAG) != 0)
		new_flags |= MV_REVERSE_FLAG;

	if((old_flags & BITMAP_FLAG) != 0)
		new_flags |= MV_BITMAP_FLAG;

	// Update the row
    Statement stmt = createStatement("UPDATE vdk_index SET vdk_flags = ? WHERE vdk_id = ?") ;
    stmt.bindParameter(new_flags);
	stmt.bindParameter(index_id);
	executeDML(stmt) ;
	stmt.clearParameters();
	stmt.close();

	if((++counter % sequencenum) == 0)
      logPrint(".");

    if((counter % batchsize) == 0)
    {
      commitTransaction();
      startTransaction();
    }
  }
  rs.close();

  sqlStr = "SELECT s2.xp_text, s1.xp_sql_id " ;
  sqlStr += "FROM xp_sql s1, xp_shared_statement s2 " ;
  sqlStr += "WHERE s1.xp_sql_hash_id = s2.xp_id" ;
  ResultSet lobrs = executeQuery(sqlStr);

  // The text copy uses its own counter starting at zero, so its dots and commits do not continue
  // from the earlier phases.
  long lobcounter = 0;
  while(lobrs.next())
  {
	  byte[] text= lobrs.getBytes(1);
	  int id = lobrs.getInt(2);

	  Statement stmt = createStatement(" UPDATE vdk_sql SET vdk_text = ? WHERE vdk_sql_id = ?");
	  ByteArrayInputStream inp = new ByteArrayInputStream(text);
	  stmt.clearParameters();
	  // The text is bound as a binary stream of its full byte length, followed by the id. This
	  // matches the placeholder order in the UPDATE.
	  stmt.bindBinaryStream(inp, text.length);
	  stmt.bindParameter(id);
	  executeDML(stmt);
        stmt.clearParameters();
        stmt.close();

      if((++lobcounter % sequencenum) == 0)
        logPrint(".");

      if((lobcounter % batchsize) == 0)
      {
        commitTransaction();
        startTransaction();
      }
  }

  lobrs.close();
  // Commits the last partial batch before the drops, so every copied row is saved before the
  // source objects go.
  commitTransaction();

  sqlStr = "SELECT object_type, object_name FROM user_objects WHERE ";
  // Selects every non-index object whose name starts with XP_ or SMP_TBLSP_. Indexes are left out
  // because dropping their table removes them.
  sqlStr += "object_type != 'INDEX' AND (object_name LIKE 'XP\\_%' ESCAPE '\\' OR object_name LIKE 'SMP\\_TBLSP\\_%' ESCAPE '\\')";

  ResultSet drops = executeQuery(sqlStr);
  while(drops.next())
  {
	  String objtype = drops.getString(1);
	  String objname = drops.getString(2);
	  StringBuffer dropstmt = new StringBuffer();
	  dropstmt.append("DROP ");
	  dropstmt.append(objtype);
	  dropstmt.append(" ");
    dropstmt.append(objname);

	  try
	  {
        // Errors are ignored, for example when an object was already removed along with a table
        // dropped earlier in this loop.
        executeDDL(dropstmt.toString());
	  }
	  catch(Exception e)
	  {}
   }
   drops.close();

  // Remove the old VMT and SQL Analyze version entries
  startTransaction();

  Statement vmtStmt =
    createStatement("delete from smp_vds_repos_version s where s.app_name = 'VMT'");

  Statement sqlAnalyzeStmt =
   createStatement("delete from smp_vds_repos_version s where s.app_name = 'SQL Analyze'");

  // Both deletes share one try, so if the VMT delete fails the SQL Analyze delete is skipped. The
  // transaction is still committed either way.
  try
  {
    executeDML(vmtStmt);
    executeDML(sqlAnalyzeStmt);
  }
  catch (Exception e) { /* ignored */ };

  commitTransaction();
  }
}
