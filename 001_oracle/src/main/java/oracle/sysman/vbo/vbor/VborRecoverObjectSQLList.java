/*
 * Registers four named SQL queries at construction: datafile names and numbers, tablespace names,
 * the stored DBID and autobackup format for a target, and the block corruption rows ordered by
 * file number.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborRecoverObjectSQLList extends VdbSQLList
 {


  public VborRecoverObjectSQLList()
   {
    addSQLItem("allDatafileNameAndNumber","SELECT name, file# FROM v$datafile");
    addSQLItem("TablespaceNamesList", "SELECT name FROM v$tablespace ORDER BY name");
    // The :1 placeholder takes the target name when this query runs.
    addSQLItem("getDBIDFromRepository","SELECT DBID, AUTOBACKUPDISKFORMAT FROM smp_vbor_default_config where targetname = :1");
    addSQLItem("getCorruptionList", "SELECT file#, block#, blocks, corruption_change#, corruption_type FROM v$database_block_corruption ORDER BY file#"); 
  }

}
