/*
 * Builds a catalog of Oracle SQL templates for reading and changing tables, each stored under a
 * string key by addSQLItem, which is inherited from VdbSQLList. All of the registration happens in
 * the private constructor, which the static sqlList initializer calls when the class is loaded.
 * Callers then pick a template by its exact key and fill its %s slots with owner, table, column or
 * clause text. There are three groups of templates: DDL statements, dictionary queries that take
 * one owner and one table name, and "Scoped" queries that take a condition fragment and return
 * owner and table name as trailing columns. Keys with suffixes such as 07/08, 80/81 and O7/O8 read
 * different dictionary columns, and several of these groups keep a shared column layout so that
 * rows can be read by position.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * <p>
 * 
 * Title: Table SQL List </p>
 * 
 * <p>
 * 
 * Description: A class containing all SQL statements used by OEM to
 * manage Table objects.
 * 
 * The program gets SQL statement from the map based on the command
 * identifier. It replaces the templates with the actual values.
 * </p>
 * 
 */
public class VbosTableSQLList extends VdbSQLList
{

  /** <code>serialVersionUID</code> required for Serializable classes
   * 
   */
  static final long serialVersionUID = 4254234188493847271L;

  /***************************************************************************
   * static instance of VbosTableSQLList
   **************************************************************************/
  static final VbosTableSQLList sqlList = new VbosTableSQLList();

  /***************************************************************************
   * <p/>
   * Constructor: Calls addSQLItem for all the SQL statements the program uses
   * and inserts SQL statements into the map.
   * <p/>
   **************************************************************************/
  private VbosTableSQLList()
  {
    // The base-class constructor runs before any addSQLItem call below. Keys are matched as plain
    // strings, so a caller must use each spelling exactly as it is registered here, including
    // "StatsiticsO8" and "StatsiticsO7".
    super();
    
    // SQL statement to create a table

    addSQLItem("TableCreate",
        "CREATE TABLE \"%s\".\"%s\"%s%s");

    // SQL statement to alter a table
    addSQLItem("TableAlter",
        "ALTER TABLE \"%s\".\"%s\"%s%s%s%s%s%s");
    
    // SQL statement to alter table default
    addSQLItem("TableAlterModifyDefault",
                "ALTER TABLE \"%s\".\"%s\" MODIFY DEFAULT ATTRIBUTES %s");

    // SQL statement to drop a table
    addSQLItem("TableDrop",
        "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS");

    // SQL statement to comment on a table
    addSQLItem("CommentTable",
        "COMMENT ON TABLE \"%s\".\"%s\" IS '%s'");

    // SQL statement to comment on a column
    addSQLItem("CommentColumn",
        "COMMENT ON COLUMN \"%s\".\"%s\".\"%s\" IS '%s'");

    // Get tablespace name, cache, iot_type, cluster_name, partitioned of a
    // table
    addSQLItem("TablespaceCacheInfo08",
        "SELECT tablespace_name, cache, iot_type, cluster_name, "
            + "partitioned FROM sys.dba_tables WHERE owner = '%s' AND "
            + "table_name = '%s' UNION SELECT tablespace_name, null, 'IOT', "
            + "null, null FROM sys.dba_indexes WHERE owner = '%s' AND "
            + "table_name = '%s' and index_type = 'IOT - TOP'");

    // Keeps the five-column layout of TablespaceCacheInfo08 by putting the constants NULL in place
    // of iot_type and 'NO' in place of partitioned, so one reader can handle either result. It
    // reads sys.dba_tables only, with no union over IOT top indexes, so it takes just two slots:
    // owner and table.
    addSQLItem("TablespaceCacheInfo07",
        "SELECT tablespace_name, cache, NULL, cluster_name, 'NO' "
            + "FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");

    // Get comment for a table
    addSQLItem("TableCommentInfo",
        "SELECT comments FROM sys.dba_tab_comments WHERE owner = '%s' "
            + "AND table_name = '%s'");

    // Get tablespace info for partitioned table
    addSQLItem("TablespaceInfoPartitionedTable",
        "SELECT def_tablespace_name FROM sys.dba_part_tables WHERE "
            + "owner = '%s' AND table_name = '%s'");

    // Get tablespace info for partitioned iot
    addSQLItem("TablespaceInfoPartitionedIOT",
        "SELECT def_tablespace_name FROM sys.dba_part_indexes p, "
            + "dba_indexes i  WHERE p.owner = '%s' AND p.owner = i.owner AND "
            + "p.table_name = '%s'  AND p.table_name = i.table_name AND "
            + "p.index_name = i.index_name AND i.index_type = 'IOT - TOP'");

    // Looks up the top index of an index-organized table by matching table_owner rather than
    // owner. It returns pct_threshold and include_column along with the index identity. There is
    // no row when the table has no 'IOT - TOP' index.
    addSQLItem("IndexSegmentInfoIOT",
        "SELECT owner, table_name, index_name, pct_threshold, "
            + "include_column FROM sys.dba_indexes WHERE table_owner ="
            + " '%s' AND table_name = '%s' AND index_type = "
            + "'IOT - TOP'");

    // The second slot is matched against iot_name, not table_name. It therefore takes the name of
    // the IOT and returns the table name and tablespace of its overflow segment, which has
    // iot_type 'IOT_OVERFLOW'.
    addSQLItem("OverflowSegmentInfoIOT",
        "SELECT table_name, tablespace_name FROM "
            + "sys.dba_tables WHERE owner = '%s' AND iot_name = '%s' AND "
            + "iot_type = 'IOT_OVERFLOW'");

    // Get tablespace name of a partitioned table
    addSQLItem("OverflowSegmentTablespacePartIOT",
        "SELECT def_tablespace_name FROM sys.dba_part_tables WHERE"
            + " owner = '%s' AND table_name = '%s'");

    // Get freelist and freelist groups
    addSQLItem("TableFreeListsAndGroups",
        "SELECT decode(freelists, 0, 1, null, -1, freelists), "
            + "decode(freelist_groups, null, -1, freelist_groups) FROM "
            + "sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");

    // Differs from TableFreeListsAndGroups in how it treats freelist_groups: 0 is mapped to 1 here
    // too. For example, freelists 0 becomes 1, NULL becomes -1 and 4 stays 4, and freelist_groups
    // follows the same mapping. It reads sys.dba_all_tables, so object tables are included.
    addSQLItem("TableFreeListsAndGroupsForObjects",
        "SELECT decode(freelists, 0, 1, null, -1, freelists), "
            + "decode(freelist_groups, 0, 1, null, -1, freelist_groups) "
            + "FROM sys.dba_all_tables WHERE owner = '%s' AND table_name = '%s'");

    // Check the existence of a table
    addSQLItem("CheckExistence",
        "SELECT count(*) FROM sys.dba_objects WHERE owner = '%s' "
            + "AND object_name = '%s'");

    // Select columns associated with a table
    addSQLItem("TableColumns",
        "SELECT c.column_name, c.data_type, c.data_length, "
            + "nvl(c.data_precision, -1), nvl(c.data_scale, -1), c.nullable, "
            + "c.data_default, m.comments, c.column_id "
            + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
            + "WHERE c.owner = '%s' AND c.table_name = '%s' "
            + "AND c.owner = m.owner AND c.table_name = m.table_name "
            + "AND c.column_name = m.column_name "
            + "ORDER BY column_id");

    // Select charset of a column

    addSQLItem("CharColumn",
        "SELECT c.column_id, c.char_used, c.char_length FROM "
            + "sys.dba_tab_columns c WHERE c.owner = '%s' AND "
            + "c.table_name = '%s' AND c.char_length > 0 "
            + "ORDER BY column_id");

    // The first slot is the schema, inside quotes. The second slot is a complete query, placed as
    // written after AS. The view name is fixed and unquoted, so it is stored as SMP_TAB_TEMP_VIEW,
    // which is the literal that GetColInfoFromView matches. Because of CREATE OR REPLACE, a second
    // create in the same schema silently replaces the first view. Use the keys in this order:
    // CreateTempView, then a column query, then DropTempView.
    addSQLItem("CreateTempView",
        "CREATE OR REPLACE VIEW \"%s\".smp_tab_temp_view AS %s ");

    // Drops the fixed temporary view created by CreateTempView. Its only slot must name the same
    // schema that was used to create the view, or the drop targets another schema's view.
    addSQLItem("DropTempView",
        "DROP VIEW \"%s\".smp_tab_temp_view");

    // Reads the column names and types of the temporary view in column_id order, which matches the
    // select-list order of the query passed to CreateTempView. Its owner slot must be the schema
    // that the view was created in.
    addSQLItem("GetColInfoFromView",
        "SELECT column_name, data_type "
            + "FROM sys.dba_tab_columns WHERE owner = '%s' "
            + "AND table_name = 'SMP_TAB_TEMP_VIEW' ORDER BY column_id");

    // Same as GetColInfoFromView, with data_type_owner added as a third column. This lets
    // object-typed columns be resolved to their owning schema; for built-in types the value is
    // usually NULL.
    addSQLItem("GetColInfoFromViewObjectsOption",
        "SELECT column_name, data_type, data_type_owner "
            + "FROM sys.dba_tab_columns WHERE owner = '%s' "
            + "AND table_name = 'SMP_TAB_TEMP_VIEW' "
            + "ORDER BY column_id");

    // Select constraints associated with a table
    addSQLItem("TableConstraints",
        "select oc.name, "
            + "decode(c.type, 1, 'C', 2, 'P', 3, 'U', "
            + "                       4, 'R', 5, 'V', 6, 'O', 7,'C', "
            + "'?'), "
            + "       c.condition, ru.name, rc.name, "
            + "decode(c.type, 4, "
            + "                                      decode(c.refact, 1, 'CASCADE', 'NO "
            + "ACTION'), NULL), "
            + "       decode(c.type, 5, 'ENABLED', decode(c.enabled, NULL, "
            + "'DISABLED', 'ENABLED')) "
            + "from "
            + "sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
            + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
            + "ou.name = '%s' and "
            + "oc.con# = c.con# and c.obj# = o.obj# and o.name = '%s' and "
            + "c.type != 8 and c.type != 7 and c.rcon# = rc.con#(+) and "
            + "rc.owner# = ru.user#(+) order by oc.name ");

    // Reads c.type# where TableConstraints reads c.type, and adds three columns decoded from bits
    // of c.defer: 1 gives DEFERRABLE, 2 gives DEFERRED and 4 gives VALIDATED. For example, defer =
    // 5 sets bits 1 and 4, which yields DEFERRABLE, IMMEDIATE, VALIDATED. The string pieces "'NO "
    // and "ACTION'" join to 'NO ACTION'. The (+) outer joins keep constraints that have no
    // referenced constraint, with NULL names in that case.
    addSQLItem("TableConstraints80",
        "select oc.name, "
            + "decode(c.type#, 1, 'C', 2, 'P', 3, 'U', "
            + "                       4, 'R', 5, 'V', 6, 'O', 7,'C', "
            + "'?'), "
            + "       c.condition, ru.name, rc.name, "
            + "decode(c.type#, 4, "
            + "                                      decode(c.refact, 1, 'CASCADE', 'NO "
            + "ACTION'), NULL), "
            + "       decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, "
            + "'DISABLED', 'ENABLED')), "
            + "       decode(bitand(c.defer, 1), 1, 'DEFERRABLE', "
            + "'NOT DEFERRABLE'), " + "       decode(bitand(c.defer, 2), 2, "
            + "'DEFERRED', 'IMMEDIATE'), "
            + "       decode(bitand(c.defer, 4), 4, 'VALIDATED', "
            + "'NOT VALIDATED')" + " from "
            + "sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
            + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
            + "ou.name = '%s' and "
            + "oc.con# = c.con# and c.obj# = o.obj# and o.name = '%s' and "
            + "c.type# != 8 and c.type# != 7 and c.rcon# = rc.con#(+) and "
            + "rc.owner# = ru.user#(+) order by oc.name ");

    // Same as TableConstraints80 with an eleventh column: bit 32 of c.defer gives RELY, otherwise
    // NORELY. For example, defer = 36 has bits 32 and 4 set, which yields NOT DEFERRABLE,
    // IMMEDIATE, VALIDATED, RELY. It excludes the same c.type# values 7 and 8 as the other
    // unscoped constraint queries.
    addSQLItem("TableConstraints81",
        "select oc.name, "
            + "decode(c.type#, 1, 'C', 2, 'P', 3, 'U', "
            + "                       4, 'R', 5, 'V', 6, 'O', 7,'C', "
            + "'?'), "
            + "       c.condition, ru.name, rc.name, "
            + "decode(c.type#, 4, "
            + "                                      decode(c.refact, 1, 'CASCADE', 'NO "
            + "ACTION'), NULL), "
            + "       decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, "
            + "'DISABLED', 'ENABLED')), "
            + "       decode(bitand(c.defer, 1), 1, 'DEFERRABLE', "
            + "'NOT DEFERRABLE'), " + "       decode(bitand(c.defer, 2), 2, "
            + "'DEFERRED', 'IMMEDIATE'), "
            + "       decode(bitand(c.defer, 4), 4, 'VALIDATED', "
            + "'NOT VALIDATED'), "
            + "       decode(bitand(c.defer, 32), 32, 'RELY', 'NORELY') from "
            + "sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
            + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
            + "ou.name = '%s' and "
            + "oc.con# = c.con# and c.obj# = o.obj# and o.name = '%s' and "
            + "c.type# != 8 and c.type# != 7 and c.rcon# = rc.con#(+) and "
            + "rc.owner# = ru.user#(+) order by oc.name ");

    // Select constraints associated with a table - toggle to include
    // system-generated check conditions
    addSQLItem("TableConstraintsWithSysGenChecks",
        "SELECT constraint_name, constraint_type, "
            + "search_condition, r_owner, r_constraint_name, delete_rule, status "
            + "FROM sys.dba_constraints WHERE owner = '%s' AND "
            + "table_name = '%s' ORDER BY constraint_name");

    // Reads sys.dba_constraints instead of the raw sys tables and returns ten columns in the same
    // order as TableConstraints80. This lets one row reader serve both the raw and the view-based
    // form. No constraint types are filtered out here.
    addSQLItem("TableConstraints80WithSysGenChecks",
        "SELECT constraint_name, constraint_type, "
            + "search_condition, r_owner, r_constraint_name, delete_rule, "
            + "status, deferrable, deferred, validated FROM "
            + "sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' "
            + "ORDER BY constraint_name");

    // Returns eleven columns in the same order as TableConstraints81, ending with the rely column
    // from sys.dba_constraints.
    addSQLItem("TableConstraints81WithSysGenChecks",
        "SELECT constraint_name, constraint_type, "
            + "search_condition, r_owner, r_constraint_name, delete_rule, "
            + "status, deferrable, deferred, validated, rely FROM "
            + "sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' "
            + "ORDER BY constraint_name");

    // Select columns associated with a constraint
    addSQLItem("ConstraintColumns",
        "SELECT column_name FROM sys.dba_cons_columns WHERE "
            + "owner = '%s' AND constraint_name = '%s' "
            + "ORDER BY position");

    // Select all columns in all constraints of a table
    addSQLItem("AllConstraintsColumns",
        "SELECT column_name, constraint_name, position FROM "
            + "sys.dba_cons_columns WHERE position is not null AND owner = '%s' AND "
            + "table_name = '%s'");

    // Select the table associated with a constraint
    addSQLItem("ConstraintRefdTable",
        "SELECT table_name FROM sys.dba_constraints WHERE "
            + "owner = '%s' AND constraint_name = '%s'");

    // Select the primary key constraint associated with a table
    addSQLItem("PrimaryKeyConsName",
        "SELECT constraint_name FROM sys.dba_constraints "
            + "WHERE owner = '%s' AND table_name = '%s' AND "
            + "constraint_type = 'P'");

    // Select the cluster associated with a table
    addSQLItem("TableCluster_O7",
        "SELECT cu.name, co.name FROM sys.user$ u, sys.user$ cu, "
            + "sys.obj$ o, sys.obj$ co, sys.tab$ t WHERE o.owner# = u.user# "
            + "AND o.obj# = t.obj# AND t.clu# = co.obj# (+) "
            + "AND co.owner# = cu.user# AND u.name = '%s' AND o.name = '%s'");

    // Identical to TableCluster_O7 except that the cluster object is joined through t.bobj#
    // instead of t.clu#. Both return the cluster owner and cluster name for the table given by the
    // owner and table slots.
    addSQLItem("TableCluster_O8",
        "SELECT cu.name, co.name FROM sys.user$ u, sys.user$ cu, "
            + "sys.obj$ o, sys.obj$ co, sys.tab$ t WHERE o.owner# = u.user# "
            + "AND o.obj# = t.obj# AND t.bobj# = co.obj# (+) "
            + "AND co.owner# = cu.user# AND u.name = '%s' AND o.name = '%s'");

    // Get cluster columns
    addSQLItem("ClusterColumns",
        "SELECT column_name FROM sys.dba_tab_columns WHERE "
            + "owner = '%s' and table_name = '%s' ORDER BY column_id");

    // Get cluster columns in the order as CLUSTER BY of a table
    addSQLItem("TableClusterColumnsOrdered",
        "SELECT c.tab_column_name FROM sys.dba_clu_columns c, "
            + "sys.dba_tab_columns t WHERE c.owner = '%s' and c.cluster_name = "
            + "'%s' and c.table_name = '%s' and c.owner = t.owner and c.cluster_name = t.table_name "
            + "and c.clu_column_name = t.column_name order by column_id ");

    // Returns the partitioning and subpartitioning method of one partitioned table. There is no
    // row when sys.dba_part_tables has no entry for the table.
    addSQLItem("PartitionTypeInfo_O81",
        "SELECT partitioning_type, subpartitioning_type "
            + "FROM sys.dba_part_tables WHERE owner = '%s' and table_name = '%s'");

    // The single slot is a column name of v$type_size, placed inside double quotes. The query sums
    // that column across the four type rows listed, so the caller gets one total.
    addSQLItem("GetAutoCalcFixedOverhead",
        "SELECT sum(\"%s\") FROM v$type_size WHERE TYPE in ('UB4','KTBBH','KDBH','KCBH')");

    // Same slot as GetAutoCalcFixedOverhead, but it reads the value for the single type row KTBIT
    // and adds nothing up.
    addSQLItem("GetAutoCalcKtBitSize",
        "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'KTBIT'");

    // Reads the chosen v$type_size column for the UB4 row only. The slot is again a column name,
    // not a value.
    addSQLItem("GetUB4Size",
        "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB4'");

    // Reads the chosen v$type_size column for the UB1 row only.
    addSQLItem("GetUB1Size",
        "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB1'");

    // Reads the chosen v$type_size column for the SB2 row only.
    addSQLItem("GetSB2Size",
        "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'SB2'");

    // #########  OBJECTS OPTION STUFF ##########

    // SQL statement to create a table
    addSQLItem("ObjectTableCreate", "CREATE TABLE \"%s\".\"%s\" "
        + "OF \"%s\".\"%s\" %s%s");

    // SQL statement to alter a table
    addSQLItem("ObjectTableAlter", "ALTER TABLE \"%s\".\"%s\" %s%s%s%s");

    // Get tablespace name, cache, iot_type of an object table
    addSQLItem("TablespaceCacheInfoObjectTable",
        "SELECT tablespace_name, cache, iot_type, table_type_owner, "
            + "table_type FROM sys.dba_object_tables WHERE owner = '%s' AND "
            + "table_name = '%s'");

    // Check to see if a table is an object table
    addSQLItem("CheckIsObjectTable",
        "SELECT count(*) FROM sys.dba_object_tables "
            + "WHERE owner = '%s' AND table_name = '%s'");

    // Select columns associated with an object table
    addSQLItem("TableColumnsObjectsOption",
        "SELECT a.column_name, a.data_type, a.data_length, nvl(a.data_precision, -1), "
            + "nvl(a.data_scale, -1), a.nullable, a.data_default, "
            + "m.comments, a.data_type_owner, a.data_type_mod, b.is_scoped, "
            + "b.scope_table_owner, b.scope_table_name FROM sys.dba_tab_columns a, "
            + "sys.dba_refs b, sys.dba_col_comments m  WHERE a.owner = '%s' AND "
            + "a.table_name = '%s' AND a.owner = b.owner (+) AND "
            + "a.table_name = b.table_name (+) AND a.column_name = b.column_name (+) AND "
            + "a.owner = m.owner AND a.table_name = m.table_name AND "
            + "a.column_name = m.column_name ORDER BY a.column_id");

    // Get the columns of a table together with their comments
    addSQLItem("TableColumnsObjectsOption2",
        "SELECT c.column_name, c.data_type, c.data_length, nvl(c.data_precision, -1), "
            + "nvl(c.data_scale, -1), c.nullable, c.data_default, "
            + "m.comments, c.column_id, c.data_type_owner, c.data_type_mod FROM "
            + "sys.dba_tab_columns c, sys.dba_col_comments m WHERE c.owner = '%s' "
            + "AND c.table_name = '%s' AND c.owner = m.owner AND c.table_name = m.table_name AND "
            + "c.column_name = m.column_name ORDER BY column_id");

    // Select the scope information for a columns in an object
    // table
    addSQLItem("TableColumnScope2",
        "SELECT is_scoped, scope_table_owner, scope_table_name, column_name "
            + "FROM sys.dba_refs "
            + "WHERE owner = '%s' AND table_name = '%s'");

    // Select the nested table names and column names for a table
    addSQLItem("NestedTableNamesCols",
        "SELECT table_name, parent_table_column FROM "
            + "sys.dba_nested_tables WHERE owner = '%s' AND parent_table_name = "
            + "'%s'");

    // Get the top-level attributes of an object type
    addSQLItem("ObjectTypeTopLevelAttrs",
        "SELECT attr_name, attr_type_owner, attr_type_name, attr_type_mod, "
            + "length, precision, scale FROM sys.dba_type_attrs WHERE "
            + "owner = '%s' AND type_name = '%s'");

    // The slot must be a comma-separated list of (owner, name) pairs, for example
    // ('A','B'),('C','D'), which is placed inside IN (...). Because bitand(properties, 512) can
    // only be 0 or 512, every returned row holds '1' or '0'. For example, properties 514 gives '1'
    // and properties 2 gives '0'. Types whose properties have bit 2048 set, or whose o.type# is
    // 10, return no row.
    addSQLItem("GetAreLobColumns",
        "select decode(bitand(t.properties, 512), 512, '1', 0, '0') from "
            + "sys.user$ u, sys.type$ t, sys.obj$ o where o.owner# = u.user# "
            + "and o.oid$ = t.toid and ((u.name,o.name) IN (%s)) and "
            + "o.type# <> 10 /* must not be invalid */ "
            + "and bitand(t.properties, 2048) = 0 /* not system-generated */ ");

    // Returns the count of unused columns for one table. An empty result means that
    // sys.dba_unused_col_tabs lists no entry for the table.
    addSQLItem("GetNumUnusedColumns",
        "SELECT count FROM sys.dba_unused_col_tabs WHERE "
            + "owner = '%s' AND table_name = '%s'");

    // Only the presence of a row matters. SELECT * is used, so callers should test whether a row
    // exists rather than read columns by position.
    addSQLItem("HasPartiallyDroppedColumns",
        "SELECT * FROM sys.dba_partial_drop_tabs WHERE "
            + "owner = '%s' AND table_name = '%s'");

    // Returns ten statistics columns for one table. last_analyzed comes back as text in the
    // 'DD-MON-YYYY   HH24:MI' format, which has three spaces before the time, so any parser must
    // expect that gap.
    addSQLItem("StatsiticsO8",
        "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),"
            + "blocks,empty_blocks,avg_space,num_rows, sample_size,avg_row_len,"
            + "chain_cnt,avg_space_freelist_blocks, num_freelist_blocks  from "
            + "sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");

    // Keeps the ten-column layout of StatsiticsO8 by putting NULL in positions 2, 9 and 10. It
    // takes last_analyzed and sample_size from sys.dba_tab_columns, so the join returns one row
    // per column. For example, a three-column table yields three rows with the same table-level
    // figures.
    addSQLItem("StatsiticsO7",
        "SELECT to_char(c.last_analyzed,'DD-MON-YYYY   HH24:MI'),"
            + "NULL,empty_blocks,avg_space,t.num_rows, c.sample_size,avg_row_len,"
            + "chain_cnt,NULL, NULL  from sys.dba_tables t, sys.dba_tab_columns c "
            + "WHERE t.owner = c.owner AND t.table_name=c.table_name AND t.owner = '%s'"
            + " AND t.table_name = '%s'");

    // Has no owner slot because it deletes from the USER_ view, so it only affects metadata rows
    // owned by the connected user. The table name is matched exactly as it is given.
    addSQLItem("DeleteMetaData",
        "DELETE FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME='%s' ");

    // Takes no slots and returns one row holding the session's user name.
    addSQLItem("GetCurrentUser",
        "select user from dual");

    // Counts the columns of each constraint on one table, one row per constraint name. Rows whose
    // position is NULL are skipped, so only columns with a defined position are counted.
    addSQLItem("GetNumColsInConstraints",
        "SELECT constraint_name, count(*) FROM sys.dba_cons_columns WHERE position "
            + "is not NULL AND owner = '%s' AND table_name = '%s' group by constraint_name");

    // For each 'R' constraint on the table, this lists the columns of the constraint it
    // references, with their positions. The match uses both r_owner and r_constraint_name, so a
    // referenced key in another schema is still found.
    addSQLItem("GetRefdColsInConstraints",
        "SELECT c.constraint_name, r.column_name, r.position FROM sys.dba_constraints c, "
            + "sys.dba_cons_columns r WHERE c.owner = '%s' AND c.table_name = '%s' and "
            + "c.constraint_type = 'R' and r.constraint_name = c.r_constraint_name "
            + "and r.owner = c.r_owner ");

    // Scoped variants: instead of "WHERE owner = ..." they take a "%s"
    // that holds the owner and table_name conditions

    addSQLItem("ScopedGetNumUnusedColumns",
        "SELECT count, owner, table_name FROM sys.dba_unused_col_tabs %s");

    // Has no WHERE of its own, so the slot must begin with WHERE. The rows carry owner and
    // table_name instead of data columns; a table appears here only if it has partially dropped
    // columns.
    addSQLItem("ScopedHasPartiallyDroppedColumns",
        "SELECT owner, table_name FROM sys.dba_partial_drop_tabs %s");

    // The slot follows an existing condition, so it must begin with AND. The table_type = 'TABLE'
    // filter keeps view comments out of the result.
    addSQLItem("ScopedTableCommentInfo",
        "SELECT comments, owner, table_name  FROM sys.dba_tab_comments WHERE "
            + "table_type = 'TABLE' %s");

    // Has no WHERE of its own, so the slot must supply one. Rows are matched back to their parent
    // through the trailing owner and parent_table_name columns.
    addSQLItem("ScopedNestedTableNamesCols",
        "SELECT table_name, parent_table_column, owner, parent_table_name FROM "
            + "sys.dba_nested_tables %s");

    // The slot follows the filters, so it must begin with AND. Nested tables are excluded, and
    // only plain tables and IOT top tables (iot_type 'IOT') are kept. Unlike TablespaceCacheInfo08
    // there is no union with sys.dba_indexes; IOT tablespaces come from ScopedIOTTablespaceInfo08.
    addSQLItem("ScopedTablespaceCacheInfo08",
        "SELECT tablespace_name, cache, iot_type, cluster_name, "
            + "partitioned, owner, table_name FROM sys.dba_tables WHERE "
            + "(iot_type is null OR iot_type = 'IOT') and nested <> 'YES' %s ");

    // Returns the tablespace of each IOT top index, with owner and table name. This fills in the
    // tablespace for IOTs in the scoped tablespace query. The slot must begin with AND.
    addSQLItem("ScopedIOTTablespaceInfo08",
        "SELECT tablespace_name, owner, table_name FROM "
              + "sys.dba_indexes WHERE index_type = 'IOT - TOP' %s ");

    // Pads the same constants as TablespaceCacheInfo07 and appends owner and table_name. With no
    // WHERE, the slot must begin with WHERE.
    addSQLItem("ScopedTablespaceCacheInfo07",
        "SELECT tablespace_name, cache, NULL, cluster_name, 'NO', owner, table_name "
            + "FROM sys.dba_tables %s");

    // The condition c.owner = c.owner holds for every row with a non-null owner, so the slot can
    // always begin with AND. Position 8 is NULL where TableColumnsObjectsOption2 returns comments;
    // those come from ScopedTableColumnsCommentsObjectsOption2 and must be joined by owner, table
    // and column name.
    addSQLItem("ScopedTableColumnsObjectsOption2",
        "SELECT c.column_name, c.data_type, c.data_length, nvl(c.data_precision, -1), "
            + "nvl(c.data_scale, -1), c.nullable, c.data_default, NULL, c.column_id, "
            + "c.data_type_owner, c.data_type_mod, c.owner, c.table_name FROM "
            + "sys.dba_tab_columns c WHERE c.owner = c.owner %s ");

    // Column comments for the scoped columns query above
    addSQLItem("ScopedTableColumnsCommentsObjectsOption2",
        "SELECT m.column_name, m.comments, m.owner, m.table_name FROM sys.dba_col_comments m "
            + "WHERE m.comments is not null %s ");

    // Returns character-length details for every column with char_length above zero. It keys each
    // row by column_name instead of column_id, plus owner and table. The slot must begin with AND.
    addSQLItem("ScopedCharColumn",
        "SELECT c.column_name, c.char_used, c.char_length, c.owner, c.table_name "
            + "FROM sys.dba_tab_columns c WHERE c.char_length > 0 %s ");


    // Select columns associated with a table
    addSQLItem("ScopedTableColumns",
        "SELECT c.column_name, c.data_type, c.data_length, nvl(c.data_precision, "
        + "-1), nvl(c.data_scale, -1), c.nullable, c.data_default, "
        + "m.comments, c.column_id, NULL, NULL, c.owner, c.table_name FROM "
        + "sys.dba_tables t, sys.dba_tab_columns c, sys.dba_col_comments m "
        + "WHERE t.owner = c.owner and t.table_name = c.table_name and "
        + "c.owner = m.owner AND c.table_name = m.table_name AND "
            + "c.column_name = m.column_name %s ");

    // Select the scope information for a columns in an object
    // table
    addSQLItem("ScopedTableColumnScope2",
        "SELECT is_scoped, scope_table_owner, scope_table_name, column_name, owner, "
            + "table_name FROM sys.dba_refs %s");

    // Keeps only object tables that are plain or IOT top tables, then appends owner and
    // table_name. The slot must begin with AND.
    addSQLItem("ScopedTablespaceCacheInfoObjectTable",
        "SELECT tablespace_name, cache, iot_type, table_type_owner, "
            + "table_type, owner, table_name FROM "
            + "sys.dba_object_tables WHERE (iot_type is null OR iot_type = 'IOT' ) %s ");

    // Select columns associated with an object table
    addSQLItem("ScopedTableColumnsObjectsOption",
        "SELECT a.column_name, a.data_type, a.data_length, nvl(a.data_precision, -1), "
            + "nvl(a.data_scale, -1), a.nullable, a.data_default, m.comments, "
            + "a.data_type_owner, a.data_type_mod, b.is_scoped, b.scope_table_owner, "
            + "b.scope_table_name, a.owner, a.table_name FROM "
            + "sys.dba_object_tables t, sys.dba_tab_columns a, "
            + "sys.dba_refs b, sys.dba_col_comments m  WHERE "
            + "t.owner = a.owner and t.table_name = a.table_name and "
            + "a.owner = b.owner (+) AND a.table_name = b.table_name (+) "
            + "AND a.column_name = b.column_name (+) AND a.owner = m.owner AND "
            + "a.table_name = m.table_name AND a.column_name = m.column_name %s");

    // Same ten statistics columns as StatsiticsO8 followed by owner and table_name. Because the
    // FROM ends without WHERE, the slot has to supply it.
    addSQLItem("ScopedStatsiticsO8",
        "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),"
            + "blocks,empty_blocks,avg_space,num_rows, sample_size,avg_row_len,"
            + "chain_cnt,avg_space_freelist_blocks, num_freelist_blocks, owner, table_name  from "
        + "sys.dba_tables %s");

    // As in StatsiticsO7, this returns one row per column of each matching table. Owner and table
    // are taken from the t alias. The slot comes after the join conditions, so it must begin with
    // AND.
    addSQLItem("ScopedStatsiticsO7",
        "SELECT to_char(c.last_analyzed,'DD-MON-YYYY   HH24:MI'),"
            + "NULL,empty_blocks,avg_space,t.num_rows, c.sample_size,avg_row_len,"
            + "chain_cnt,NULL, NULL, t.owner, t.table_name  from sys.dba_tables t, sys.dba_tab_columns c "
            + "WHERE t.owner = c.owner AND t.table_name=c.table_name %s");

    // Get freelist and freelist groups
    addSQLItem("ScopedNonPartitionedTableFreeListsAndGroups8",
               "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
               "decode(freelist_groups, null, -1, freelist_groups), " +
               "owner, table_name FROM " +
               "sys.dba_tables WHERE cluster_name IS NULL %s AND " +
               "partitioned = 'NO' ");

    // Has no partitioned = 'NO' filter, unlike the version-8 variant just above. Clustered tables
    // are excluded, and the slot must begin with AND.
    addSQLItem("ScopedNonPartitionedTableFreeListsAndGroups7",
               "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
               "decode(freelist_groups, null, -1, freelist_groups), " +
               "owner, table_name FROM " +
               "sys.dba_tables WHERE cluster_name IS NULL %s ");

    // Maps both freelists and freelist_groups with 0 to 1 and NULL to -1. It includes object
    // tables from sys.dba_all_tables and excludes clustered and partitioned ones. The slot must
    // begin with AND.
    addSQLItem("ScopedNonPartitionedTableFreeListsAndGroupsForObjects",
               "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
               "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
               "owner, table_name FROM " +
               "sys.dba_all_tables WHERE cluster_name IS NULL AND " +
               "partitioned = 'NO' %s");

    // Reads the def_ default values of partitioned tables, with the same mapping: for example,
    // def_freelists 0 becomes 1 and NULL becomes -1. Only tables with partition_count above zero
    // are returned.
    addSQLItem("ScopedPartitionedTableFreeListsAndGroups8",
                "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), " +
                "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups), " +
                "owner, table_name FROM " +
                "sys.dba_part_tables WHERE partition_count > 0 %s ");

    // Reads freelists of IOT top indexes but reports the index's table_name, so rows line up with
    // table rows. The slot sits between the two conditions, so it must begin with AND and must not
    // close the statement.
    addSQLItem("ScopedNonPartitionedIOTTableFreeListsAndGroups8",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
                "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
                "owner, table_name FROM " +
                "sys.dba_indexes WHERE index_type = 'IOT - TOP' %s AND " +
                "partitioned = 'NO' ");

    // Same as the version-8 IOT query without the partitioned = 'NO' filter. The slot ends the
    // statement.
    addSQLItem("ScopedNonPartitionedIOTTableFreeListsAndGroups7",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), " +
                "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
                "owner, table_name FROM " +
                "sys.dba_indexes WHERE index_type = 'IOT - TOP' %s ");

    // The last column is index_name from sys.dba_part_indexes, not a table name. A caller that
    // matches rows must therefore use the IOT's index name.
    addSQLItem("ScopedPartitionedIOTTableFreeListsAndGroups8",
                "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), " +
                "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups), " +
                "owner, index_name FROM " +
                "sys.dba_part_indexes WHERE partition_count > 0 %s ");

    // Has no WHERE of its own, so the slot must supply it. It returns the two partitioning methods
    // together with owner and table name.
    addSQLItem("ScopedPartitionTypeInfo_O81",
        "SELECT partitioning_type, subpartitioning_type, owner, table_name "
        + "FROM sys.dba_part_tables %s");

    // The slot must come before GROUP BY and begin with AND. Grouping by constraint, owner and
    // table gives one count per constraint even when names repeat across tables.
    addSQLItem("ScopedGetNumColsInConstraints",
                "SELECT constraint_name, " +
                "count(*), owner, table_name  FROM sys.dba_cons_columns WHERE " +
                "position is not NULL %s group by constraint_name, owner, table_name");

    // Matches each foreign key to the referenced constraint's columns through r_owner and
    // r_constraint_name, then appends the foreign key's own owner and table. The slot must begin
    // with AND.
    addSQLItem("ScopedGetRefdColsInConstraints",
                "SELECT c.constraint_name, r.column_name, r.position, c.owner, " +
                "c.table_name FROM sys.dba_constraints c, " +
                "sys.dba_cons_columns r WHERE c.constraint_type = 'R' and " +
                "r.constraint_name = c.r_constraint_name and r.owner = c.r_owner %s ");

    addSQLItem("ScopedAllConstraintsColumns",
                "SELECT column_name, constraint_name, position, owner, table_name FROM "
                + "sys.dba_cons_columns WHERE position is not null %s");

    // Returns thirteen columns: seven as in TableConstraints, four NULLs in place of the
    // defer-based columns, then ou.name and o.name as owner and table. The slot sits in the middle
    // of the WHERE, so it must begin with AND and use this query's aliases. Unlike the unscoped
    // form, it also excludes c.type values 5 and 6.
    addSQLItem("ScopedTableConstraints",
               "select oc.name, "+
                    "decode(c.type, 1, 'C', 2, 'P', 3, 'U', "+
                    "                       4, 'R', 5, 'V', 6, 'O', 7,'C', "+
                    "'?'),       "+
                    " c.condition, ru.name, rc.name, "+
                   "decode(c.type, 4, "+
                    "                                      decode(c.refact, 1, 'CASCADE', 'NO "+
                    "ACTION'), NULL), "+
                   "       decode(c.type, 5, 'ENABLED', decode(c.enabled, NULL, "+
                     "'DISABLED', 'ENABLED')), " +
                     "       NULL, NULL, NULL, NULL, ou.name, o.name from "+
                     "sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "+
                     "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "+
                     "oc.con# = c.con# %s and c.obj# = o.obj# and "+
                     "c.type != 8 and c.type != 7 and c.type != 6 and c.type != 5 and "+
                    "c.rcon# = rc.con#(+) and "+
                     "rc.owner# = ru.user#(+) order by oc.name ");

    // Also thirteen columns: ten as in TableConstraints80, one NULL in place of RELY, then owner
    // and table name. Types 5 to 8 are excluded. The slot must begin with AND and refer to this
    // query's aliases.
    addSQLItem("ScopedTableConstraints80",
                "select oc.name, " +
                "decode(c.type#, 1, 'C', 2, 'P', 3, 'U', " +
                "                       4, 'R', 5, 'V', 6, 'O', 7,'C', " +
                "'?'), " +
                "       c.condition, ru.name, rc.name, " +
                "decode(c.type#, 4, " +
                "                                      decode(c.refact, 1, 'CASCADE', 'NO " +
                "ACTION'), NULL), " +
                "       decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, " +
                "'DISABLED', 'ENABLED')), " +
                "       decode(bitand(c.defer, 1), 1, 'DEFERRABLE', " +
                "'NOT DEFERRABLE'), " + "       decode(bitand(c.defer, 2), 2, " +
                "'DEFERRED', 'IMMEDIATE'), " +
                "       decode(bitand(c.defer, 4), 4, 'VALIDATED', " +
                "'NOT VALIDATED'), " +
                "       NULL, ou.name, o.name from " +
                "sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, " +
                "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and " +
                "oc.con# = c.con# %s and c.obj# = o.obj# and " +
               "c.type# != 8 and c.type# != 7 and c.type# != 6 and c.type# != 5 and "+
               "c.rcon# = rc.con#(+) and " 
                       + "rc.owner# = ru.user#(+) order by oc.name ");


    // Thirteen columns, eleven as in TableConstraints81 followed by owner and table name. All
    // three scoped raw-table forms therefore share one layout, which a single reader can walk by
    // position.
    addSQLItem("ScopedTableConstraints81",
                "select oc.name, " +
                "decode(c.type#, 1, 'C', 2, 'P', 3, 'U', " +
                "                       4, 'R', 5, 'V', 6, 'O', 7,'C', " +
                "'?'), " +
                "       c.condition, ru.name, rc.name, " +
                "decode(c.type#, 4, " +
                "                                      decode(c.refact, 1, 'CASCADE', 'NO " +
                "ACTION'), NULL), " +
                "       decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, " +
                "'DISABLED', 'ENABLED')), " + "       decode(bitand(c.defer, 1), 1, " +
                "'DEFERRABLE', 'NOT DEFERRABLE'), " +
                "       decode(bitand(c.defer, 2), 2, 'DEFERRED', 'IMMEDIATE'), " +
                "       decode(bitand(c.defer, 4), 4, 'VALIDATED', " +
                "'NOT VALIDATED'), " +
                "       decode(bitand(c.defer, 32), 32, 'RELY', 'NORELY'), " +
                "       ou.name, o.name from " +
                "sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, " +
                "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and " +
                "oc.con# = c.con# %s and c.obj# = o.obj# and " +
                "c.type# != 8 and c.type# != 7 and c.type# != 6 and c.type# != 5 and " +
                "c.rcon# = rc.con#(+) and " 
                + "rc.owner# = ru.user#(+) order by oc.name ");


    // Select constraints associated with a table - toggle to include
    // system-generated check conditions

    addSQLItem("ScopedTableConstraintsWithSysGenChecks",
               "SELECT constraint_name, constraint_type, " +
               "search_condition, r_owner, r_constraint_name, delete_rule, status, " +
               "NULL, NULL, NULL, NULL, owner, table_name " +
               "FROM sys.dba_constraints WHERE constraint_type != 'V' and constraint_type != 'O' %s");

    // Pads with one NULL for rely so the result has the same thirteen-column layout as
    // ScopedTableConstraints80. Constraint types 'V' and 'O' are filtered out in all the scoped
    // sys.dba_constraints variants.
    addSQLItem("ScopedTableConstraints80WithSysGenChecks",
               "SELECT constraint_name, constraint_type, " +
               "search_condition, r_owner, r_constraint_name, delete_rule, " +
               "status, deferrable, deferred, validated, " +
               "NULL, owner, table_name FROM " +
               "sys.dba_constraints WHERE constraint_type != 'V' and constraint_type != 'O' %s");

    // Returns the full eleven sys.dba_constraints columns followed by owner and table_name, which
    // is thirteen columns in all. The slot must begin with AND.
    addSQLItem("ScopedTableConstraints81WithSysGenChecks",
                "SELECT constraint_name, constraint_type, " +
                "search_condition, r_owner, r_constraint_name, delete_rule, " +
                "status, deferrable, deferred, validated, rely, " +
                "owner, table_name FROM " +
                "sys.dba_constraints WHERE constraint_type != 'V' and constraint_type != 'O' %s");


    // Adds u.name and o.name so each cluster row can be matched to its table. The join uses
    // t.clu#, and the slot must begin with AND.
    addSQLItem("ScopedTableCluster_O7",
               "SELECT cu.name, co.name, u.name, o.name FROM sys.user$ u, sys.user$ cu, " +
               "sys.obj$ o, sys.obj$ co, sys.tab$ t WHERE o.owner# = u.user# " +
               "AND o.obj# = t.obj# AND t.clu# = co.obj# (+) " +
               "AND co.owner# = cu.user# %s");

    // Same as ScopedTableCluster_O7 but joins the cluster object through t.bobj#.
    addSQLItem("ScopedTableCluster_O8",
               "SELECT cu.name, co.name, u.name, o.name FROM sys.user$ u, sys.user$ cu, " +
               "sys.obj$ o, sys.obj$ co, sys.tab$ t WHERE o.owner# = u.user# " +
               "AND o.obj# = t.obj# AND t.bobj# = co.obj# (+) " +
               "AND co.owner# = cu.user# %s");

    // Get tablespace info for partitioned table
    addSQLItem("ScopedTablespaceInfoPartitionedTable",
            "SELECT def_tablespace_name, owner, table_name FROM "
            + "sys.dba_part_tables %s");

    // The slot sits between join conditions, so it must begin with AND. Only partitioned indexes
    // of type 'IOT - TOP' are kept, and owner and table come from the p alias.
    addSQLItem("ScopedTablespaceInfoPartitionedIOTTable",
            "SELECT def_tablespace_name, p.owner, p.table_name FROM "
            + "sys.dba_part_indexes p, sys.dba_indexes i  WHERE "
            + "p.owner = i.owner AND p.table_name = i.table_name %s AND "
            + "p.index_name = i.index_name AND i.index_type = 'IOT - TOP'");

    // Tables that are snapshots, snapshot update logs or snapshot logs
    addSQLItem("ScopedTablesToRemove",
            "SELECT t.owner, t.table_name FROM sys.dba_tables t WHERE ( EXISTS ( "
            + "         SELECT  * "
            + "         FROM sys.dba_snapshots s "
            + "         WHERE t.owner = s.owner and (t.table_name = s.table_name or "
            + "t.table_name = s.update_log) ) OR EXISTS ( "
            + "         SELECT *  "
            + "         FROM sys.dba_snapshot_logs l "
            + "         WHERE t.owner = l.log_owner and t.table_name = l.log_table )) %s ");

    // Divides the extent sizes by 1024. For example, an initial_extent of 65536 is returned as 64.
    // The freelist columns use the usual mapping of 0 to 1 and NULL to -1. The second slot is the
    // IOT name, matched against iot_name.
    addSQLItem("OverflowStorageInfoIOT",
            "SELECT initial_extent/1024, next_extent/1024, pct_increase, " +
            "min_extents, max_extents, pct_free, pct_used, ini_trans, max_trans, " +
            "decode(freelists, 0, 1, null, -1, freelists), " +
            "decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
            "FROM sys.dba_tables where owner = '%s' and iot_name = '%s'");

    // Returns the def_initial_extent and def_next_extent values as stored, with no division by
    // 1024 as in OverflowStorageInfoIOT. The two slots are owner and table_name.
    addSQLItem("OverflowPartitionedStorageInfoIOT",
            "SELECT def_initial_extent, def_next_extent, " +
            "def_pct_increase, def_min_extents, def_max_extents, " +
            "def_pct_free, def_pct_used, def_ini_trans, def_max_trans, " +
            "decode(def_freelists, 0, 1, null, -1, def_freelists), " +
            "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups) " +
            "FROM sys.dba_part_tables where owner = '%s' and table_name = '%s'");

    // The first slot goes straight into FROM, unquoted, so it must name a partition view or table.
    // The next two slots are owner and table. Rows come back in partition_position order, one row
    // per partition, with twelve columns led by tablespace_name.
    addSQLItem("OverflowPartitionsStorageInfo",
            "SELECT tablespace_name, initial_extent/1024, " +
            "next_extent/1024, pct_increase, min_extent, " +
            "max_extent, pct_free, pct_used, ini_trans, " +
            "max_trans, decode(freelists, 0, 1, null, -1, freelists), " +
            "decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
            "FROM %s where table_owner = '%s' and table_name = '%s' " +
            "ORDER BY partition_position");

    // XML Schema support
    addSQLItem("GetXMLSchemaTableInfo",
            "SELECT /*+ all_rows */ v.schema_owner, v.xmlschema surl, " +
            "v.element_name element, NVL(decode(v.storage_type, 'CLOB', 1, 0), 0) st " +
            "FROM sys.dba_xml_tables v WHERE v.owner = '%s' AND v.table_name = '%s' ");

    // Returns one row for each XMLType column of the table. The st column is 1 when storage_type
    // is 'CLOB'; any other value, NULL included, gives 0. For example, a NULL storage type goes
    // through decode's default of 0, and NVL then keeps it at 0.
    addSQLItem("GetXMLSchemaColInfo",
            "SELECT /*+ all_rows */ v.column_name cname, v.schema_owner, v.xmlschema surl, " +
            "v.element_name element, NVL(decode(v.storage_type, 'CLOB', 1, 0), 0) st " +
            "FROM sys.dba_xml_tab_cols v WHERE v.owner = '%s' AND v.table_name = '%s' ");
    // End - XML Schema stuff

    addSQLItem("RefColumnsCount",
               "SELECT count(*) FROM sys.dba_tab_columns WHERE data_type_mod = "
               + "'REF' AND owner = '%s' AND table_name = '%s'");

    // Takes four slots in order: owner, table, old column name and new column name. All four are
    // quoted, so each must match the stored case exactly.
    addSQLItem("RenameColumn",
            "ALTER TABLE \"%s\".\"%s\" RENAME COLUMN \"%s\" TO \"%s\"");

    // Lists the objects whose dependency rows reference the table. Rows with type 'UNDEFINED' are
    // left out, and the rest are sorted by type so that objects of the same kind come together.
    addSQLItem("TableDependents",
            "SELECT type, owner, name FROM SYS.DBA_DEPENDENCIES "
            + "WHERE referenced_type = 'TABLE' AND referenced_owner = '%s' AND "
            + "referenced_name = '%s' AND type != 'UNDEFINED' "
            + "ORDER BY type");

    // Takes four slots, owner, table, old constraint name and new constraint name, all quoted
    // identifiers.
    addSQLItem("RenameConstraint",
            "ALTER TABLE \"%s\".\"%s\" RENAME CONSTRAINT \"%s\" TO \"%s\"");

    // The third slot is the whole clause after the table name. The template puts one space before
    // it, so the clause text should not add another.
    addSQLItem("AddIOTTableColumnOrConstraint",
            "ALTER TABLE \"%s\".\"%s\" %s");

    // The key and text are the same as the earlier TableColumns registration. Columns come back in
    // column_id order with the comment in position 8.
    addSQLItem("TableColumns",
        "SELECT c.column_name, c.data_type, c.data_length, "
            + "nvl(c.data_precision, -1), nvl(c.data_scale, -1), c.nullable, "
            + "c.data_default, m.comments, c.column_id "
            + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
            + "WHERE c.owner = '%s' AND c.table_name = '%s' "
            + "AND c.owner = m.owner AND c.table_name = m.table_name "
            + "AND c.column_name = m.column_name "
            + "ORDER BY column_id");

    // The key and text are the same as the earlier TableColumnsObjectsOption registration. The (+)
    // outer joins to sys.dba_refs keep every column of the table, with NULL scope values for
    // columns that are not REF columns.
    addSQLItem("TableColumnsObjectsOption",
            "SELECT a.column_name, a.data_type, a.data_length, nvl(a.data_precision, -1), " +
            "nvl(a.data_scale, -1), a.nullable, a.data_default, " +
            "m.comments, a.data_type_owner, a.data_type_mod, b.is_scoped, " +
            "b.scope_table_owner, b.scope_table_name FROM sys.dba_tab_columns a, " +
            "sys.dba_refs b, sys.dba_col_comments m  " +
            "WHERE a.owner = '%s' AND " +
            "a.table_name = '%s' AND a.owner = b.owner (+) AND " +
            "a.table_name = b.table_name (+) AND a.column_name = b.column_name (+) AND " +
            "a.owner = m.owner AND a.table_name = m.table_name AND " +
            "a.column_name = m.column_name ORDER BY a.column_id");

    // Get the columns of a table together with their comments
    addSQLItem("TableColumnsObjectsOption2",
            "SELECT c.column_name, c.data_type, c.data_length, nvl(c.data_precision, -1), "
            + "nvl(c.data_scale, -1), c.nullable, c.data_default, "
            + "m.comments, c.column_id, c.data_type_owner, c.data_type_mod FROM "
            + "sys.dba_tab_columns c, sys.dba_col_comments m WHERE c.owner = '%s' "
            + "AND c.table_name = '%s' AND c.owner = m.owner AND c.table_name = m.table_name AND "
            + "c.column_name = m.column_name ORDER BY column_id");

  }

}
