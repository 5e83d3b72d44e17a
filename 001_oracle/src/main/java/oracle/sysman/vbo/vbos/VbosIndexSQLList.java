/*
 * Builds one shared registry of SQL text templates for reading, creating, altering and dropping
 * indexes, each stored under a string key through the base class's addSQLItem in the private
 * constructor. The static sqlList instance is built when the class is initialized, so every
 * template is registered before any caller can look one up. Templates carry %s slots for owner,
 * index and table names, column names or whole clauses. Per-index queries put those values inside
 * quoted SQL literals. Scoped variants instead end in one slot for a caller-built condition, so
 * many indexes are read in one pass, and they return owner and index_name last so rows can be told
 * apart. Keys suffixed 70, 80, 81, 9i, O7 and O8 come in families whose leading columns line up by
 * position.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * <p>
 * This class holds the list of SQL statements used for indexes.
 */
public class VbosIndexSQLList extends VdbSQLList
{

    /**
     * Fixed so that serialized instances stay compatible when the class body changes; Java would
     * otherwise derive a value from the class shape.
     */
    static final long serialVersionUID = 5801959685622627497L;
//	--------------------------------------------------------------------
//	SECTION: Static Fields


    /**
     * <p>
     * The singleton instance of this class.
     */
    final static VbosIndexSQLList sqlList = new VbosIndexSQLList();

//	--------------------------------------------------------------------
//	SECTION: Constructors

    /**
     * <p>
     * Creates the static instance of the
     * <code>VbosIndexSQLList</code> class.
     */
    private VbosIndexSQLList()
    {
        super();

        // Has 14 slots: the first sits right before INDEX and the fourth right before the table
        // owner's quote, so text placed there must carry its own trailing space, and an empty
        // string drops it. For example "UNIQUE ", SCOTT, EMP_IX, "", SCOTT, EMP gives CREATE
        // UNIQUE INDEX "SCOTT"."EMP_IX" ON "SCOTT"."EMP". The last eight slots are joined with no
        // separator, so each clause supplies its own leading space. Names are double-quoted, so
        // they must be passed exactly as stored, case included.
        addSQLItem("IndexCreate", "CREATE %sINDEX \"%s\".\"%s\" ON %s\"%s\".\"%s\" %s %s%s%s%s%s%s%s");
        // The two trailing slots follow the name with no space, so each clause passed must begin
        // with a space or be empty.
        addSQLItem("IndexAlter", "ALTER INDEX \"%s\".\"%s\"%s%s");
        // The slot takes the attribute text to set as the index default.
        addSQLItem("IndexAlterModifyDefault", "ALTER INDEX \"%s\".\"%s\" MODIFY DEFAULT ATTRIBUTES %s");
        addSQLItem("IndexDrop", "DROP INDEX \"%s\".\"%s\"");
        // Same as IndexDrop with the FORCE keyword, which Oracle accepts when dropping domain
        // indexes.
        addSQLItem("IndexDropForce", "DROP INDEX \"%s\".\"%s\" FORCE");
        // Each later IndexDetails variant keeps this column order and appends columns at the end,
        // so readers can fetch the first five by position whichever variant ran.
        addSQLItem("IndexDetails70", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
        addSQLItem("IndexDetails80", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
        addSQLItem("IndexDetails81", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
        addSQLItem("IndexDetails9i", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, join_index FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
        // The decode turns a descend value of DESC or Y into 1 and anything else into 0, giving a
        // numeric descending flag per expression. Slots are index owner, index name, table owner,
        // table name.
        addSQLItem("IndexExpressionDetails81", "SELECT e.column_expression, e.column_position, decode(c.descend, 'DESC', 1, 'Y', 1, 0) FROM dba_ind_expressions e, dba_ind_columns c WHERE e.table_owner = c.table_owner and e.table_name = c.table_name and e.index_owner = c.index_owner and e.index_name = c.index_name and e.column_position = c.column_position and e.index_owner = '%s' and e.index_name = '%s' and e.table_owner = '%s' and e.table_name = '%s' ORDER BY e.column_position");
        // Returns the default tablespace recorded for a partitioned index.
        addSQLItem("TablespaceInfoPartitionedIndex", "SELECT def_tablespace_name FROM sys.dba_part_indexes WHERE owner = '%s' AND index_name = '%s'");
        // The spatial index's tablespace is found through its index table, named in mdsys metadata
        // and owned by the index owner.
        addSQLItem("SpatialIndexTablespaceInfo", "SELECT a.tablespace_name FROM mdsys.all_sdo_index_metadata m, sys.all_tables a WHERE m.sdo_index_owner = '%s' and m.sdo_index_name = '%s' and a.table_name = m.sdo_index_table and a.owner = m.sdo_index_owner");
        // Ordering by column_position returns columns in key order.
        addSQLItem("IndexColumns", "SELECT column_name, column_position FROM sys.dba_ind_columns WHERE index_owner = '%s' and index_name = '%s' and table_owner = '%s' and table_name = '%s' ORDER BY column_position");
        addSQLItem("IndexColumnsDatatype", "SELECT a.column_name, b.data_type, a.column_position FROM sys.dba_ind_columns a, sys.dba_tab_columns b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name and a.index_owner = '%s' and a.index_name = '%s'  and a.table_owner = '%s' and a.table_name = '%s' ORDER BY a.column_position");
        // Differs from IndexColumnsDatatype only in joining dba_tab_cols, which also lists hidden
        // columns.
        addSQLItem("IndexColumnsDatatype9i", "SELECT a.column_name, b.data_type, a.column_position FROM sys.dba_ind_columns a, sys.dba_tab_cols b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name and a.index_owner = '%s' and a.index_name = '%s'  and a.table_owner = '%s' and a.table_name = '%s' ORDER BY a.column_position");
        addSQLItem("NumberOfIndexColumns", "SELECT count(*) FROM sys.dba_ind_columns WHERE index_owner = '%s' and  index_name = '%s'  and table_owner = '%s' and table_name = '%s'");
        // Matches index columns on object attributes: a table column ADDR pairs with an index
        // column "ADDR".CITY because the pattern is built as '"' || 'ADDR' || '".%'.
        addSQLItem("IndexColumnsInfoForObjects", "SELECT a.column_name, a.column_position, b.column_name, b.data_type, b.data_type_owner FROM sys.dba_ind_columns a, sys.dba_tab_columns b WHERE a.table_owner = b.owner and a.table_name = b.table_name and " + " a.column_name like  '\"' || b.column_name || '\".%' " + " and  a.index_owner = '%s' and a.index_name = '%s' and a.table_owner = '%s' and a.table_name = '%s'");
        // The third value must start with the fourth value followed by ." and the attribute name
        // in quotes, which picks the type attribute that an index column refers to.
        addSQLItem("ObjectTypeInfo", "SELECT attr_type_owner, attr_type_name, attr_name FROM dba_type_attrs WHERE owner = '%s' and type_name = '%s' and '%s' like '%s.\"' || attr_name || '\"%'");
        // Reads the segment header from the sys base tables; the decode turns a stored 0 into 1
        // for both free lists and free list groups. Slots are owner name, then index name.
        addSQLItem("IndexFreeListsAndGroups", "SELECT decode(s.lists, 0, 1, s.lists), decode(s.groups, 0, 1, s.groups) FROM sys.ts$ ts, sys.seg$ s, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o WHERE u.name = '%s' AND o.name = '%s' AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# AND i.ts# = ts.ts# AND i.file# = s.file# AND i.block# = s.block#");
        // Same as IndexFreeListsAndGroups but joins indpart$, so the name slot refers to an index
        // partition object.
        addSQLItem("PartitionedIndexFreeListsAndGroups", "SELECT decode(s.lists, 0, 1, s.lists), decode(s.groups, 0, 1, s.groups) FROM sys.ts$ ts, sys.seg$ s, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.indpart$ i, sys.obj$ o WHERE u.name = '%s' AND o.name = '%s' AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# AND i.ts# = ts.ts# AND i.file# = s.file# AND i.block# = s.block#");
        // Sorted by column name, not column position.
        addSQLItem("ColumnList", "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");
        addSQLItem("ColumnNameAndTypeList", "SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");

// Spatial index queries.

        addSQLItem("CheckIsSpatialIndex", "SELECT distinct SDO_INDEX_NAME FROM mdsys.all_sdo_index_metadata m WHERE  m.SDO_INDEX_OWNER = '%s' and m.SDO_INDEX_NAME = '%s' ORDER BY 1");
        // REPLACE strips every double quote from both sides, so "GEOM" and GEOM compare equal.
        addSQLItem("HasSpatialLayer", "SELECT distinct column_name FROM mdsys.all_sdo_geom_metadata m WHERE  m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
        // The pattern matches column names holding a dot followed later by a parenthesized part.
        addSQLItem("GetSpatialFunctionBasedLayers", "SELECT column_name FROM mdsys.all_sdo_geom_metadata m WHERE  m.owner = '%s' and m.table_name = '%s' and m.column_name like '%.%(%)'");
        // A row comes back only when the ALL_SDO_GEOM_METADATA view is visible, which callers can
        // take as a sign that spatial metadata exists.
        addSQLItem("HasSpatialSupport", "SELECT view_name FROM all_views v WHERE  v.view_name = 'ALL_SDO_GEOM_METADATA' ");

        // A row means the indexed column's layer uses an SRID listed as geodetic; SRID -1 is
        // excluded.
        addSQLItem("Is9iGeodSpatialIndex", "SELECT distinct m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m, mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.index_name = '%s' and i.sdo_index_owner = m.owner and i.table_name = m.table_name and REPLACE(i.column_name, '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid and not -1 = s.srid");
        // Layer form of Is9iGeodSpatialIndex, matched by owner, table and column with quotes
        // stripped.
        addSQLItem("Is9iGeodSpatialLayer", "SELECT distinct m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid and not -1 = s.srid");
        addSQLItem("GetSpatialIndexTableName", "SELECT distinct i.sdo_index_table FROM mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.index_name = '%s'");
        // Only rows whose indextype is SPATIAL_INDEX are returned.
        addSQLItem("SpatialIndexStatus", "SELECT DOMIDX_OPSTATUS FROM sys.dba_indexes WHERE ITYP_NAME='SPATIAL_INDEX' AND OWNER = '%s' AND INDEX_NAME = '%s' ");

// Queries for the automatic index space calculation

        addSQLItem("GetIndexColumnDetails", "SELECT data_type, data_length FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' AND column_name = '%s'");
        // The slot names the v$type_size column to read and is double-quoted as an identifier. The
        // sum of the four sizes gives the fixed per-block overhead used in index space
        // calculation.
        addSQLItem("GetAutoCalcFixedOverhead", "SELECT sum(\"%s\") FROM v$type_size WHERE TYPE in ('UB4','KTBBH','KDBH','KCBH')");
        // IN with a single value acts as equality, so one size comes back; the following three
        // work the same way.
        addSQLItem("GetAutoCalcKtBitSize", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'KTBIT'");
        addSQLItem("GetUB4Size", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB4'");
        addSQLItem("GetUB1Size", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB1'");
        addSQLItem("GetSB2Size", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'SB2'");

// last_analyzed is selected through to_char so that it carries a 24-hour time
        addSQLItem("StatsiticsO8", "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,distinct_keys,clustering_factor,leaf_blocks, avg_leaf_blocks_per_key,avg_data_blocks_per_key,num_rows,sample_size " + " from sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");

// Oracle 7 variant: last_analyzed, num_rows and sample_size are selected as NULL
        addSQLItem("StatsiticsO7", "SELECT NULL,blevel,distinct_keys,clustering_factor,leaf_blocks, avg_leaf_blocks_per_key,avg_data_blocks_per_key,NULL,NULL " + " from sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
        // Tells whether the indexed table is index-organized.
        addSQLItem("GetOnTableIOTType", "SELECT iot_type FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");

// Scoped queries; the trailing %s takes the scope condition.

        addSQLItem("ScopedIndexDetails70", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, null, null, null, null, null, owner, index_name FROM sys.dba_indexes i WHERE NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");
        // Index types IOT - TOP, LOB and DOMAIN are left out, as are indexes on snapshot or
        // snapshot log tables.
        addSQLItem("ScopedIndexDetails80", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, null, null, owner, index_name FROM sys.dba_indexes i WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' AND NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");
        addSQLItem("ScopedIndexDetails81", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, null, owner, index_name FROM sys.dba_indexes i WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' AND NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");

// join indexes are excluded, so the join_index column is always passed as 'NO'
        addSQLItem("ScopedIndexDetails9i", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, 'NO', owner, index_name FROM sys.dba_indexes i" + " WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' and join_index != 'YES'" + " AND NOT EXISTS (select * from sys.all_all_tables t where i.owner = t.owner AND i.table_name = t.table_name and t.table_type='XMLTYPE')" + " AND NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name)" + " AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");
        // The scope text must begin with AND, since it follows the join conditions.
        addSQLItem("ScopedIndexExpressionDetails81", "SELECT e.column_expression, e.column_position, decode(c.descend, 'DESC', 1, 'Y', 1, 0), e.index_owner, e.index_name FROM dba_ind_expressions e, dba_ind_columns c WHERE e.table_owner = c.table_owner and e.table_name = c.table_name and e.index_owner = c.index_owner and e.index_name = c.index_name and e.column_position = c.column_position %s");
        // Only columns whose names contain XML are returned.
        addSQLItem("ScopedXMLIndexColumns", "SELECT column_name, column_position, index_owner, index_name FROM sys.dba_ind_columns WHERE column_name like '%XML%' %s");
        // No WHERE is present, so the scope text must supply its own WHERE.
        addSQLItem("ScopedTablespaceInfoPartitionedIndex", "SELECT def_tablespace_name, owner, index_name FROM sys.dba_part_indexes %s");
        // The scope slot must supply the WHERE clause.
        addSQLItem("ScopedIndexColumns", "SELECT column_name, column_position, index_owner, index_name FROM sys.dba_ind_columns %s");
        // Scope text follows the join conditions and so must begin with AND.
        addSQLItem("ScopedIndexColumnsDatatype", "SELECT a.column_name, b.data_type, a.column_position, a.index_owner, a.index_name FROM sys.dba_ind_columns a, sys.dba_tab_columns b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name %s ");
        addSQLItem("ScopedIndexColumnsDatatype9i", "SELECT a.column_name, b.data_type, a.column_position, a.index_owner, a.index_name FROM sys.dba_ind_columns a, sys.dba_tab_cols b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name %s ");

// last_analyzed is selected through to_char so that it carries a 24-hour time
        addSQLItem("ScopedStatsiticsO8", "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,distinct_keys,clustering_factor,leaf_blocks," + " avg_leaf_blocks_per_key,avg_data_blocks_per_key,num_rows,sample_size, owner, index_name  from sys.dba_indexes %s");

// Oracle 7 variant: last_analyzed, num_rows and sample_size are selected as NULL
        addSQLItem("ScopedStatsiticsO7", "SELECT NULL,blevel,distinct_keys,clustering_factor,leaf_blocks," + " avg_leaf_blocks_per_key,avg_data_blocks_per_key,NULL,NULL, owner, index_name  from sys.dba_indexes %s");

        // Unlike IndexFreeListsAndGroups, reads dba_indexes, mapping 0 to 1 and null to -1 so a
        // missing value stays distinct from a real count.
        addSQLItem("ScopedIndexFreeListsAndGroups", "SELECT decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups), OWNER, INDEX_NAME FROM SYS.DBA_INDEXES %s");

// selects the indexes named like a snapshot or a snapshot log table, which are to be removed from the scope
        addSQLItem("ScopedIndexesToRemove", "SELECT i.owner, i.index_name FROM sys.dba_indexes i WHERE  ( EXISTS ( SELECT * FROM sys.dba_snapshots s "+
                "               WHERE i.owner = s.owner AND i.index_name = s.table_name )    OR EXISTS ( SELECT * FROM sys.dba_snapshot_logs l "+
                "               WHERE i.owner = l.log_owner AND i.index_name = l.log_table )  ) %s ");
        // XML-filtered form of IndexColumns, ordered by position.
        addSQLItem("XMLIndexColumns", "SELECT column_name, column_position FROM sys.dba_ind_columns WHERE index_owner = '%s' and index_name = '%s' and table_owner = '%s' and table_name = '%s' and column_name like  '%XML%' ORDER BY column_position");
    }
}
