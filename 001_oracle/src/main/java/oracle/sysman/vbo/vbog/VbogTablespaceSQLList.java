/*
 * Holds one registry of SQL text for tablespace work, each statement stored under a string key.
 * The statements create, alter and drop tablespaces, set the default temporary tablespace, and
 * read status, extent settings, segments, used and free extent chunks, datafile and tempfile
 * details, and data and index figures for TEM analysis. Many items come in variants whose key
 * suffix (DB70 to DB82, 7, 73, 80, 81, 815, 816) tells them apart; they differ in the columns or
 * catalog tables they query, so a caller chooses a variant by key. Two kinds of placeholders
 * appear: %s slots, where text is inserted into the statement itself, and :1 bind markers. The
 * private constructor registers every item once, into the single static instance.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class is a collection of sql statements, which queries
 * the tablespace and datafiles informations.
 * It is implemented as singleton. The only instance is held in the
 * static field <code>sqlList</code>.
 */
public class VbogTablespaceSQLList extends VdbSQLList
{
    /**
     * Fixed stream identifier that Java serialization uses if the inherited type is serializable.
     * Changing it makes previously serialized instances unreadable.
     */
    static final long serialVersionUID = -5005127856975194790L;
    /**
     * Created eagerly when the class is initialized, so the constructor's registrations run once
     * and every user shares this one list. Having no access modifier, it is reachable directly
     * only from code in the same package.
     */
    static final VbogTablespaceSQLList sqlList = new VbogTablespaceSQLList();

    /**
     * Private, so no other instance can be created. Every entry is added here through addSQLItem
     * with a key and SQL text, and nothing else in the class registers items.
     */
    private VbogTablespaceSQLList()
    {
        // Has eleven %s slots. The first sits directly before TABLESPACE with no space, so
        // inserted text must end with its own space; for example 'UNDO ' gives CREATE UNDO
        // TABLESPACE. The second is the tablespace name, wrapped in double quotes so its case is
        // kept. The last nine follow with no separators, so each clause supplied must carry its
        // own leading space.
        addSQLItem("CreateTablespace", 
                "CREATE %sTABLESPACE \"%s\" %s%s%s%s%s%s%s%s%s");

        // ---- retrieve tablespace information -----
        addSQLItem("GetTablespaceInfoDB70",
                "SELECT status " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'");

        // Same query as DB70 with contents added as the second column. Each later variant keeps
        // the earlier columns in the same order and appends new ones, so code that reads by
        // position still finds the leading columns in place. As in DB70, the name is substituted
        // inside single quotes rather than bound.
        addSQLItem("GetTablespaceInfoDB73",
                "SELECT status, contents " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'");

        // Appends logging as the third column, after status and contents.
        addSQLItem("GetTablespaceInfoDB80", 
                "SELECT status, contents, logging " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'"); 

        // Appends extent_management as the fourth column.
        addSQLItem("GetTablespaceInfoDB81", 
                "SELECT status, contents, logging, extent_management " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'"); 
        
        // Appends block_size and segment_space_management as the fifth and sixth columns, so this
        // is the widest of the GetTablespaceInfo variants.
        addSQLItem("GetTablespaceInfoDB82", 
                "SELECT status, contents, logging, extent_management, block_size,segment_space_management " +
            " FROM sys.dba_tablespaces "+
            "WHERE tablespace_name = '%s'"); 
        
        
        // get the initial extent, next extent, min extent,
        // max extent, and the percent  increase
        addSQLItem("GetTablespaceExtendInfo",
                "SELECT (initial_extent / 1024), (next_extent / 1024), " +
                "min_extents, max_extents, pct_increase " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'");

        // get the initial extent, next extent, min extent,
        // max extent, and the percent  increase
        addSQLItem("GetTablespaceExtendInfo80",
                "SELECT (initial_extent / 1024), (next_extent / 1024), " +
                "min_extents, max_extents, pct_increase, " +
                "(min_extlen / 1024) " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'");

        // get the initial extent, next extent, min extent,
        // max extent, and the percent  increase
        addSQLItem("GetTablespaceExtendInfo81",
                "SELECT (initial_extent / 1024), (next_extent / 1024), " +
                "min_extents, max_extents, pct_increase, " +
                "(min_extlen / 1024), extent_management, " +
                "allocation_type " +
                "FROM sys.dba_tablespaces " +
                "WHERE tablespace_name = '%s'");

        // get the segment list
        addSQLItem("GetSegmentList81Local",
                "SELECT -1, RELATIVE_FNO, HEADER_BLOCK, " +
                "SEGMENT_TYPE, OWNER, SEGMENT_NAME, " +
                "PARTITION_NAME, EXTENTS, BLOCKS, " +
                "MIN_EXTENTS, MAX_EXTENTS, (INITIAL_EXTENT/1024), (NEXT_EXTENT/1024), " +
                "PCT_INCREASE FROM SYS.DBA_SEGMENTS " +
                "WHERE TABLESPACE_NAME = :1 ORDER BY 2, 3");

        // get the segment list
        addSQLItem("GetSegmentList80", 
                "SELECT TABLESPACE_ID, RELATIVE_FNO, HEADER_BLOCK, " +
                "SEGMENT_TYPE, OWNER, SEGMENT_NAME, " +
                "PARTITION_NAME, EXTENTS, BLOCKS, " +
                "MIN_EXTENTS, MAX_EXTENTS, (INITIAL_EXTENT/1024), (NEXT_EXTENT/1024), " +
                "PCT_INCREASE FROM SYS.SYS_DBA_SEGS " +
                "WHERE TABLESPACE_NAME = :1 ORDER BY 2, 3");

        // get the segment list
        addSQLItem("GetSegmentList7",
                "SELECT T.TS#, S.HEADER_FILE, S.HEADER_BLOCK, " +
                "S.SEGMENT_TYPE, S.OWNER, S.SEGMENT_NAME, " +
                "NULL, S.EXTENTS, S.BLOCKS, " +
                "S.MIN_EXTENTS, S.MAX_EXTENTS, " +
                "(S.INITIAL_EXTENT/1024), (S.NEXT_EXTENT/1024), S.PCT_INCREASE " +
                "FROM SYS.DBA_SEGMENTS S, SYS.TS$ T WHERE S.TABLESPACE_NAME = :1 " +
                "AND T.NAME = :1 ORDER BY 2, 3");

        // get the tablespace id
        addSQLItem("GetTablespaceId","SELECT TS# FROM SYS.TS$ WHERE NAME = :1");

        // get the default block size
        addSQLItem("GetDefaultBlockSize",
            "SELECT value FROM v$parameter " +
            "WHERE name = 'db_block_size'"); 

        // get the name of default temporary tablespace of the database

        addSQLItem("GetDefaultTempTablespace",
                "SELECT props.value$ FROM sys.props$ props " +
                "WHERE props.name = 'DEFAULT_TEMP_TABLESPACE'");

        // set the default temporary tablespace to the current tablespace
        addSQLItem("SetDefaultTempTablespace",
                "ALTER DATABASE DEFAULT TEMPORARY TABLESPACE \"%s\"");

        // Returns one row per chunk of the tablespace. Used extents from UET$ carry the owning
        // segment's file and block and the extent number, while free chunks from FET$ get -1 in
        // those three columns, so a -1 marks a free chunk. Both halves compare the same :1 value
        // with TS#. Rows sort by file and then starting block. For example, a used extent at file
        // 4, block 2, length 8 comes before a free chunk at file 4, block 20, length 10, which
        // lays out each file in block order.
        addSQLItem("GetChunkList73",
            "SELECT E.SEGFILE#, E.SEGBLOCK#, E.FILE# FNO, " +
            "E.BLOCK# BNO, E.LENGTH, E.EXT# " +
            "FROM SYS.UET$ E WHERE E.TS# = :1 " +
            "UNION ALL " +
            "SELECT -1, -1, E.FILE# FNO, " +
            "E.BLOCK# BNO, E.LENGTH, -1 " +
            "FROM SYS.FET$ E WHERE E.TS# = :1 " +
            "ORDER BY FNO, BNO");

        // Keeps the six columns and the -1 convention of GetChunkList73, but joins FILE$ on both
        // the tablespace number and RELFILE#. As a result, FNO is FILE$'s FILE# rather than the
        // file number stored in UET$ or FET$. The ordering by FNO and BNO therefore uses those
        // FILE$ numbers.
        addSQLItem("GetChunkList80",
            "SELECT E.SEGFILE#, E.SEGBLOCK#, F.FILE# FNO, " +
            "E.BLOCK# BNO, E.LENGTH, E.EXT# " +
            "FROM SYS.UET$ E, SYS.FILE$ F " +
            "WHERE E.TS# = :1 AND E.TS# = F.TS# " +
            "AND E.FILE# = F.RELFILE# " +
            "UNION ALL " +
            "SELECT -1, -1, F.FILE# FNO, " +
            "E.BLOCK# BNO, E.LENGTH, -1 " +
            "FROM SYS.FET$ E, SYS.FILE$ F " +
            "WHERE E.TS# = :1 AND E.TS# = F.TS# " +
            "AND E.FILE# = F.RELFILE# " +
            "ORDER BY FNO, BNO");

        // To retrieve chunk list for locally managed tablespace 8.1.5
        addSQLItem("GetChunkList815Local",
            "SELECT DS.RELATIVE_FNO, DS.HEADER_BLOCK, EXT.FILE_ID FNO, " +
            "EXT.BLOCK_ID BNO, EXT.BLOCKS, EXT.EXTENT_ID " +
            "FROM SYS.SYS_DBA_SEGS DS, " +
            "SYS.DBA_EXTENTS EXT " +
            "WHERE EXT.TABLESPACE_NAME = :1 " +
            "AND DS.TABLESPACE_NAME = EXT.TABLESPACE_NAME " +
            "AND DS.OWNER = EXT.OWNER " +
            "AND DS.SEGMENT_NAME = EXT.SEGMENT_NAME " +
            "AND (DS.PARTITION_NAME = EXT.PARTITION_NAME OR " + 
                 "(DS.PARTITION_NAME IS NULL AND " +
                 "EXT.PARTITION_NAME IS NULL)) " +
            "AND DS.SEGMENT_TYPE = EXT.SEGMENT_TYPE " +
            "UNION ALL " +
            "SELECT -1, -1, EXT.FILE_ID FNO, " +
            "EXT.BLOCK_ID BNO, EXT.BLOCKS, -1 " +
            "FROM SYS.DBA_FREE_SPACE EXT " +
            "WHERE EXT.TABLESPACE_NAME = :1 " +
            "ORDER BY FNO, BNO");

        // To retrieve chunk list for locally managed tablespace 8.1.6
        addSQLItem("GetChunkList816Local",
            "SELECT DL.SEGMENT_FILEID, DL.SEGMENT_BLOCK, F.FILE# FNO, " +
            "DL.BLOCK BNO, DL.LENGTH, DL.EXTENT_ID " +
            "FROM SYS.DBA_LMT_USED_EXTENTS DL, SYS.FILE$ F " +
            "WHERE DL.TABLESPACE_ID = :1 " +
            "AND DL.TABLESPACE_ID = F.TS# " +
            "AND DL.FILEID = F.RELFILE# " +
            "UNION ALL " +
            "SELECT -1, -1, F.FILE# FNO, " +
            "DL.BLOCK_ID BNO, DL.BLOCKS, -1 " +
            "FROM SYS.DBA_LMT_FREE_SPACE DL, SYS.FILE$ F " +
            "WHERE DL.TABLESPACE_ID = :1 " +
            "AND DL.TABLESPACE_ID = F.TS# " +
            "AND DL.FILE_ID = F.RELFILE# " +
            "ORDER BY FNO, BNO");

        // For the Tablespace Expert (TEM)
        addSQLItem("DataAnalysis81",
            "SELECT T.FILE# FNO, T.BLOCK# BNO, " +
            "T.CHNCNT, T.ROWCNT, T.AVGRLN " +
            "FROM SYS.TAB$ T " +
            "WHERE T.TS# = :1 AND T.CHNCNT IS NOT NULL AND " +
            "T.ROWCNT IS NOT NULL " +
            "UNION ALL " +
            "SELECT TP.FILE# FNO, TP.BLOCK# BNO, " +
            "TP.CHNCNT, TP.ROWCNT, TP.AVGRLN " +
            "FROM SYS.TABPART$ TP " +
            "WHERE TP.TS# = :1 AND TP.CHNCNT IS NOT NULL AND " +
            "TP.ROWCNT IS NOT NULL " +
            "UNION ALL " +
            "SELECT TSP.FILE# FNO, TSP.BLOCK# BNO, " +
            "TSP.CHNCNT, TSP.ROWCNT, TSP.AVGRLN " +
            "FROM SYS.TABSUBPART$ TSP " +
            "WHERE TSP.TS# = :1 AND TSP.CHNCNT IS NOT NULL AND " +
            "TSP.ROWCNT IS NOT NULL " +
            "ORDER BY FNO, BNO");

        // For the Tablespace Expert (TEM)
        addSQLItem("DataAnalysis80",
            "SELECT T.FILE# FNO, T.BLOCK# BNO, " +
            "T.CHNCNT, T.ROWCNT, T.AVGRLN " +
            "FROM SYS.TAB$ T " +
            "WHERE T.TS# = :1 AND  T.CHNCNT IS NOT NULL AND " +
            "T.ROWCNT IS NOT NULL " +
            "UNION ALL " +
            "SELECT TP.FILE# FNO, TP.BLOCK# BNO, " +
            "TP.CHNCNT, TP.ROWCNT, TP.AVGRLN " +
            "FROM SYS.TABPART$ TP " +
            "WHERE TP.TS# = :1 AND TP.CHNCNT IS NOT NULL AND " +
            "TP.ROWCNT IS NOT NULL " +
            "ORDER BY FNO, BNO");

        // For the Tablespace Expert (TEM)
        addSQLItem("DataAnalysis73",
            "SELECT T.FILE# FNO, T.BLOCK# BNO, " +
            "T.CHNCNT, T.ROWCNT, T.AVGRLN " +
            "FROM SYS.TAB$ T " +
            "WHERE T.TS# = :1 AND  T.CHNCNT IS NOT NULL AND " +
            "T.ROWCNT IS NOT NULL " +
            "ORDER BY FNO, BNO");

        // For the Tablespace Expert (TEM)
        addSQLItem("IndexAnalysis80",
            "SELECT I.FILE# FNO, I.BLOCK# BNO " +
            "FROM SYS.IND$ I WHERE I.TS# = :1 " +
            "AND I.TYPE# = 1 " +
            "AND (DECODE(BITAND(I.PROPERTY, 2), 2, 0, " +
                 "DECODE(BITAND(I.FLAGS, 1), 1, 0, " +
                 "DECODE(BITAND(I.FLAGS, 8), 8, 0, 1))) = 1) " +
            "UNION ALL " +
            "SELECT IP.FILE# FNO, IP.BLOCK# BNO " +
            "FROM SYS.INDPART$ IP " +
            "WHERE IP.TS# = :1 " +
            "AND (DECODE(BITAND(IP.FLAGS, 1), 1, 0, 1) = 1)");

        // For the Tablespace Expert (TEM)
        addSQLItem("IndexAnalysis73",
            "SELECT I.FILE# FNO, I.BLOCK# BNO " +
            "FROM SYS.IND$ I WHERE I.TS# = :1 " +
            "AND (DECODE(I.COMPRESS$, 2, 0, 1) = 1)");

        // For the Tablespace Expert (TEM),
        // To trigger validating index structure
        addSQLItem("AnalyzeIndex",
            "ANALYZE INDEX \"%s\".\"%s\" VALIDATE STRUCTURE");

        // For the Tablespace Expert (TEM),
        // To trigger validating partitioned index structure
        addSQLItem("AnalyzeIndexPartition",
            "ANALYZE INDEX \"%s\".\"%s\" PARTITION " +
            "(\"%s\") VALIDATE STRUCTURE");

        // For the Tablespace Expert (TEM)
        addSQLItem("GetIndexStats",
            "SELECT HEIGHT, DECODE(HEIGHT, 1, 100, " +
            "FLOOR(((LF_ROWS_LEN - DEL_LF_ROWS_LEN) * 100) / " +
            "(LF_BLK_LEN * LF_BLKS))), " +
            "DECODE(HEIGHT, 1, 0, DECODE(LF_ROWS - DEL_LF_ROWS, 0, 1, " +
                    "DECODE(SIGN(CEIL(LOG(BR_BLK_LEN / " +
                        "(BR_ROWS_LEN / BR_ROWS), " +
                       "LF_BLK_LEN / ((LF_ROWS_LEN - DEL_LF_ROWS_LEN) / " +
                        "(LF_ROWS - DEL_LF_ROWS))))) - " +
                    "HEIGHT, -1, 1, 0))), " +
            "DECODE(LF_ROWS_LEN, 0, 0, " +
            "FLOOR((DEL_LF_ROWS_LEN/LF_ROWS_LEN) * 100)) " +
            "FROM INDEX_STATS");
        
        // Selects SYSDATE from the one-row DUAL table, so the value comes from the database
        // server's clock, not the client's.
        addSQLItem("GetSYSDATE","select sysdate from dual");
        
        // get the datafiles in the specified tablespace
        addSQLItem("TablespaceDatafilesInfo70",
                "SELECT d.file_name, " +
                        " v.status, " +
                        "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), " +
                        "NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024), '99999990.000'), " +
                        "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), " +
                        "d.file_id " +
                "FROM sys.dba_data_files d, " +
                    "v$datafile v, " +
                    "(SELECT file_id, " +
                         "SUM(bytes) bytes  " +
                     "FROM sys.dba_free_space  " +
                     "WHERE tablespace_name = '%s'  " +
                     "GROUP BY file_id) s " +
                "WHERE (s.file_id (+)= d.file_id) AND " +
                "(d.tablespace_name = '%s') AND " +
                "(d.file_name = v.name)");

        // get the datafiles in the specified tablespace
        addSQLItem("TablespaceDatafilesInfo80",
            "SELECT /*+ ordered */ d.file_name,  v.status, " +
            "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), " +
            "NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024), " +
            "'99999990.000'), " +
             "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), " +
            "d.file_id, d.autoextensible, d.increment_by, " +
            "d.maxblocks " +
            "FROM sys.dba_data_files d, v$datafile v, " +
            "(SELECT file_id, SUM(bytes) bytes  " +
            "FROM sys.dba_free_space  " +
            "WHERE tablespace_name = '%s'  " +
            "GROUP BY file_id) s " +
            "WHERE (s.file_id (+)= d.file_id) AND " +
            "(d.tablespace_name = '%s') AND " +
            "(d.file_name = v.name)");

        // get the tempfiles in the specified tablespace
        addSQLItem("TablespaceTempfilesInfo",
            "SELECT d.file_name,  v.status, " +
            "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), " +
             "TO_CHAR(NVL(t.bytes_cached, 0) / 1024 / 1024, '99999990.000'), " +
             "d.autoextensible, d.increment_by, d.maxblocks " +
            "FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v " +
            "WHERE (t.file_id (+)= d.file_id) AND " +
            "(d.tablespace_name = '%s') AND " +
            "(d.file_id = v.file#)");


        // get the datafiles autoextend info
        addSQLItem("TablespaceDatafilesAutoExtendInfo72",
            "SELECT f.file#, f.inc, f.maxextend " +
            "FROM sys.FILEXT$ f, sys.dba_data_files d " +
            "WHERE d.tablespace_name = '%s' " +
            "AND d.file_id = f.file#");

        // Drop Tablespace SQL
        addSQLItem("DropTablespace", 
            "DROP TABLESPACE \"%s\"" +
            "INCLUDING CONTENTS CASCADE CONSTRAINTS");

        // alter tablespace status
        addSQLItem("AlterTablespaceStatus",
            "ALTER TABLESPACE \"%s\"%s");

        //---- Add Datafiles --------
        addSQLItem("AddDatafiles", "ALTER TABLESPACE \"%s\" ADD DATAFILE%s");
        //---- Add tempfiles --------
        addSQLItem("AddTempfiles", "ALTER TABLESPACE \"%s\" ADD TEMPFILE%s");
        
        //---- check for locally managed SYSTEM tablespace ---------
        addSQLItem("CheckSystemLocal","SELECT extent_management FROM dba_tablespaces " +
        		"WHERE tablespace_name='SYSTEM'");
    }
}
