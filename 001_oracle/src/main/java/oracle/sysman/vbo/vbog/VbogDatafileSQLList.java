/*
 * Registers the SQL text used for datafile and tempfile work under fixed string keys, through
 * addSQLItem inherited from VdbSQLList. The constructor is private and runs once, when the static
 * sqlList field below is initialised, so every caller shares one populated list. Each template
 * holds %s placeholders for the caller to fill in order: file names sit inside single quotes and
 * tablespace names inside double quotes. Some keys carry a database-release tag (DB70, DB72, DB80,
 * DB81), and those variants differ in the query or in how many trailing clauses they accept.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

public class VbogDatafileSQLList
  extends VdbSQLList
{
  /**
   * Fixes the serialization version identifier so that it does not change between compiles.
   */
  static final long serialVersionUID = 8553376720268809824L;
  
  private VbogDatafileSQLList()
  {
    // Joins the dictionary view to the dynamic view on the file name and returns three columns:
    // tablespace name, status, and size in kilobytes (bytes / 1024).
    String getTempfileInfo = 
      "SELECT d.tablespace_name, v.status, (d.bytes / 1024) FROM sys.dba_temp_files d, sys.v_$tempfile v WHERE  d.file_name = '%s' AND d.file_name = v.name";
    addSQLItem("GetTempfileInfo", getTempfileInfo);
    
    String getDatafileInfo = 
      "SELECT d.tablespace_name, v.status, (d.bytes / 1024) FROM sys.dba_data_files d, sys.v_$datafile v WHERE  d.file_name = '%s' AND d.file_name = v.name";
    addSQLItem("GetDatafileInfo", getDatafileInfo);
    String getAutoextendInfoDB72 = 
      "SELECT f.inc, f.maxextend FROM sys.FILEXT$ f, sys.dba_data_files d WHERE d.file_name = '%s' AND d.file_id = f.file#";
    addSQLItem("GetAutoextendInfoDB72", getAutoextendInfoDB72);
    // The autoextensible = 'YES' filter means that a file without autoextend gives no row, not a
    // row with zero values.
    String getAutoextendInfoDB80 = 
      "SELECT increment_by, maxblocks FROM sys.dba_data_files WHERE  file_name = '%s' AND autoextensible = 'YES'";
    addSQLItem("GetAutoextendInfoDB80", getAutoextendInfoDB80);
    String getTempAutoextendInfoDB81 = 
      "SELECT increment_by, maxblocks FROM sys.dba_temp_files WHERE  file_name = '%s' AND autoextensible = 'YES'";
    addSQLItem("GetTempAutoextendInfoDB81", getTempAutoextendInfoDB81);
    // Takes no placeholder; a row comes back only when a table named FILEXT$ exists.
    String isAutoextended = "SELECT table_name FROM dba_tables WHERE  table_name = 'FILEXT$'";
    addSQLItem("IsAutoextended", isAutoextended);
    String getTablespaceType = 
      "SELECT contents, extent_management FROM sys.dba_tablespaces WHERE tablespace_name = '%s'";
    addSQLItem("GetTablespaceType", getTablespaceType);
    String getTablespaceName = "SELECT tsname FROM sys.sysfiles WHERE fname = '%s'";
    addSQLItem("GetTablespaceName", getTablespaceName);
    String createDatafileDB70 = "ALTER TABLESPACE \"%s\" ADD DATAFILE '%s' %s";
    addSQLItem("CreateDatafileDB70", createDatafileDB70);
    // Takes five values; the last three are joined with no separator, so each clause the caller
    // supplies must carry its own leading space.
    String createDatafileDB72 = "ALTER TABLESPACE \"%s\" ADD DATAFILE '%s' %s%s%s";
    addSQLItem("CreateDatafileDB72", createDatafileDB72);
    // The second value follows the closing quote directly, so it has to begin with a space.
    String changeDatafileStatus = "ALTER DATABASE DATAFILE '%s'%s";
    addSQLItem("ChangeDatafileStatus", changeDatafileStatus);
    String resizeDatafile = "ALTER DATABASE DATAFILE '%s' RESIZE %s";
    addSQLItem("ResizeDatafile", resizeDatafile);
    String renameDatafile = "ALTER DATABASE RENAME FILE '%s' TO '%s'";
    addSQLItem("RenameDatafile", renameDatafile);
    String createTempfile = "ALTER TABLESPACE \"%s\" ADD TEMPFILE '%s' %s";
    addSQLItem("CreateTempfile", createTempfile);
    String changeTempfileStatus = "ALTER DATABASE TEMPFILE '%s'%s";
    addSQLItem("ChangeTempfileStatus", changeTempfileStatus);
    String resizeTempfile = "ALTER DATABASE TEMPFILE '%s' RESIZE %s";
    addSQLItem("ResizeTempfile", resizeTempfile);
    String getTempfileStatus = 
      "SELECT v.status FROM sys.v_$tempfile v WHERE  v.name = '%s'";
    addSQLItem("GetTempfileStatus", getTempfileStatus);
    String getDatafileStatus = 
      "SELECT v.status FROM sys.v_$datafile v WHERE  v.name = '%s'";
    addSQLItem("GetDatafileStatus", getDatafileStatus);
  }
  
  /**
   * Created once at class load and package-private; it is the only instance, because the
   * constructor is private.
   */
  static final VbogDatafileSQLList sqlList = new VbogDatafileSQLList();
}
