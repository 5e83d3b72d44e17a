/*
 * Registers the named SQL texts used for cluster objects in one shared list instance. Each text is
 * a format string with %s slots, usually the owner followed by the cluster or table name. The list
 * covers detail, column, hash expression and statistics queries, plus the create, alter and drop
 * statements.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosClusterSQLList extends VdbSQLList {

static final long serialVersionUID = 1860990788052574784L;

/**
 * Private constructor, so the static sqlList below is the only instance, built once when the class
 * loads.
 */
private VbosClusterSQLList()
{

    addSQLItem("Get1ClusterDetails",
               "SELECT tablespace_name ," +
               "key_size, cluster_type, hashkeys, function, cache " +
               "FROM sys.dba_clusters WHERE owner = '%s' and cluster_name = '%s'");

    // Takes the schema, the cluster name and the parenthesized column list, followed by six
    // trailing slots for optional clauses appended as ready-made text.
    addSQLItem("CreateCluster", "CREATE CLUSTER \"%s\".\"%s\" ( %s )%s%s%s%s%s%s");

    // Takes the schema and cluster name, followed by three optional clause slots.
    addSQLItem("AlterCluster", "ALTER CLUSTER \"%s\".\"%s\"%s%s%s");

    addSQLItem("ClusterDrop", "DROP CLUSTER \"%s\".\"%s\" INCLUDING TABLES CASCADE CONSTRAINTS");

    addSQLItem("GetClusterNextVal", "SELECT \"%s\".\"%s\".nextval FROM dual");

    // The decode maps 0 to 1 and null to -1 and keeps other counts. For example, freelists 0 gives
    // 1, null gives -1 and 4 gives 4.
    addSQLItem("GetFreeListGroupForACluster",
               "SELECT decode(freelists, 0, 1, null, -1, freelists), decode(freelist_groups, 0, 1, null, -1, freelist_groups) FROM sys.dba_clusters WHERE owner = '%s' AND cluster_name = '%s'");

    // The DB80 and DB70 variants differ only in the object-type column name they filter on:
    // o.type# versus o.type.
    addSQLItem("GetHashExpressionDB80", 
               "SELECT c.condition " +
               "FROM sys.cdef$ c, sys.user$ u, sys.obj$ o " +
               "WHERE o.obj# = c.obj# AND o.owner# = u.user# AND o.type# = 3 " +
               "AND u.name = '%s' AND o.name = '%s'");

    addSQLItem("GetHashExpressionDB70", 
               "SELECT c.condition " +
               "FROM sys.cdef$ c, sys.user$ u, sys.obj$ o " +
               "WHERE o.obj# = c.obj# AND o.owner# = u.user# AND o.type = 3 " +
               "AND u.name = '%s' AND o.name = '%s'");

    addSQLItem("GetHashExpression2M", "SELECT hash_expression FROM dba_cluster_hash_expressions WHERE owner = '%s' AND cluster_name = '%s'");

    addSQLItem("GetHashColumn", "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s'");

    addSQLItem("GetColumnDetails",
               "SELECT column_name, data_type, data_length, data_precision, data_scale " +
               "FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_id");

    // Same as GetColumnDetails but adds char_used and char_length, with columns ordered by
    // column_id.
    addSQLItem("GetColumnDetails82",
               "SELECT column_name, data_type, data_length, data_precision, data_scale, " +
               "char_used, char_length " +
               "FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_id");

    // Aggregates over all tables in the cluster into ten columns, in the same order as the ten
    // fields initStatistics sets. The second column, which lines up with blocks, is always NULL.
    addSQLItem("StatsiticsO8",
                           "SELECT max(to_char(last_analyzed,'DD-MON-YYYY   HH24:MI')),NULL,sum(empty_blocks),avg(avg_space),sum(num_rows), " +
                           "max(sample_size),avg(avg_row_len),sum(chain_cnt),avg(avg_space_freelist_blocks), sum(num_freelist_blocks) " +
                           " from sys.dba_tables WHERE owner = '%s' AND cluster_name = '%s' GROUP BY cluster_name");


// The O7 variant also returns NULL for last_analyzed, sample size, average free-list space and
// free-list block count.
addSQLItem("StatsiticsO7",
                           "SELECT NULL,NULL,sum(empty_blocks),avg(avg_space),sum(num_rows), " +
                           "NULL,avg(avg_row_len),sum(chain_cnt),NULL, NULL " +
                           " from sys.dba_tables WHERE owner = '%s' AND cluster_name = '%s' GROUP BY cluster_name");

}
    /**
     * Shared instance that callers look up SQL items from.
     */
    static final VbosClusterSQLList sqlList = new VbosClusterSQLList();
}
