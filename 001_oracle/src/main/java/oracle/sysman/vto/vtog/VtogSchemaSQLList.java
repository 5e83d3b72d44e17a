package oracle.sysman.vto.vtog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List that holds the statements the storage pages use to look up tablespaces, datafile
 * locations and the block caches.
 */
public class VtogSchemaSQLList extends VdbSQLList
{
  public VtogSchemaSQLList()
  {
    addSQLItem("TablespaceList", //$NON-NLS-1$
               "SELECT tablespace_name FROM sys.dba_tablespaces ORDER BY tablespace_name"); //$NON-NLS-1$
    // Rows come in file_id order, so the first row is the lowest-numbered SYSTEM datafile.
    addSQLItem("GetSystemDatafileName", //$NON-NLS-1$
               "SELECT file_name FROM sys.dba_data_files WHERE tablespace_name = 'SYSTEM' " + //$NON-NLS-1$
               "ORDER BY file_id"); //$NON-NLS-1$
    // %s takes the tablespace name; rows come by file_id, so the last row has the highest file id.
    addSQLItem("GetTablespaceLastDatafile", //$NON-NLS-1$
               "SELECT file_name FROM sys.dba_data_files WHERE tablespace_name = '%s' " + //$NON-NLS-1$
               "ORDER BY file_id"); //$NON-NLS-1$
    addSQLItem("GetBlockCacheSizes", //$NON-NLS-1$
               "SELECT name, value FROM v$parameter WHERE name IN ('db_2k_cache_size', " + //$NON-NLS-1$
               "'db_4k_cache_size', 'db_8k_cache_size', 'db_16k_cache_size', 'db_32k_cache_size')"); //$NON-NLS-1$
  }
}
