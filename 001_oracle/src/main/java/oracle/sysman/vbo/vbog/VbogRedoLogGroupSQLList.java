package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/*
 *    List of redo log group SQL statements
 */
public class VbogRedoLogGroupSQLList extends VdbSQLList
{

  // SQL List object for redo log group
  final static VbogRedoLogGroupSQLList   sqlList = new VbogRedoLogGroupSQLList();

  // constructor adds the redo log group SQL text
  private VbogRedoLogGroupSQLList()
  {

    // add SQL text to redo log group SQL List
    super.addSQLItem("NextLogGroupNumber", "SELECT MAX(group#) + 1 FROM v$log");
    super.addSQLItem("RedoLogMembersInfo", // sql id
                     "SELECT member FROM v$logfile WHERE group#='%s'");
    // Size comes back in kilobytes, so a 52428800-byte member yields 51200.
    super.addSQLItem("RedoLogMemberSize",  // sql id
                     "SELECT (bytes/1024) FROM v$log WHERE group#='%s'");
    super.addSQLItem("RedoLogThreadInfo",  // sql id
                     "SELECT thread# FROM v$log WHERE group# = '%s'");
    super.addSQLItem("FirstLogGroupNumber",// sql id
                     "SELECT MIN(group#) FROM v$log");
    super.addSQLItem("AddRedoLogGroup",    // sql id
                     "ALTER DATABASE ADD LOGFILE GROUP %s %s");
    // Placeholders fill in order: thread, group number, then the member file list.
    super.addSQLItem("AddRedoLogGroupWithThread",    // sql id
                     "ALTER DATABASE ADD LOGFILE THREAD %s GROUP %s %s");
    // Unlike the rename and drop statements, this member placeholder is unquoted, so the caller
    // must pass the file name with its own quotes.
    super.addSQLItem("AddRedoLogMember",   // sql id
                     "ALTER DATABASE ADD LOGFILE MEMBER %s TO GROUP %s");
    super.addSQLItem("DropRedoLogGroup",   // sql id
                     "ALTER DATABASE DROP LOGFILE GROUP %s");
    super.addSQLItem("RenameRedoLogMember",// sql id
                     "ALTER DATABASE RENAME FILE '%s' TO '%s'");
    super.addSQLItem("DropRedoLogMember",  // sql id
                     "ALTER DATABASE DROP LOGFILE MEMBER '%s'");

  } // end constructor

} // end class
