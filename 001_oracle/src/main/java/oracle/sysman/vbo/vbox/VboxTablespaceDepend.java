package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency query for a tablespace. Each row selects an object type, name, owner, HARD or SOFT,
 * and a relation tag; most selects add one more column holding a partition, column or constraint
 * name.
 */
public class VboxTablespaceDepend extends VboxDependQuery
{

    /**
     * Instantiate a VboxTablespaceDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxTablespaceDepend(VdbAutoCommitSession vdbsess)
        throws VdbSQLException
    {
        super(vdbsess);
    }

    /**
     * Instantiate a VboxTablespaceDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxTablespaceDepend(VdbIDLSession vdbsess)
        throws VdbSQLException
    {
        super(vdbsess);
    }

    /**
     * Execute the query to get the objects on which this
     * dependency query's source object depends, i.e. the
     * datafiles of the source tablespace.
     *
     * @param tbsName - The name of the source tablespace
     * @param tbsOwn - The owner argument; not used in the query
     */
    public void getDependencies(String tbsName, String tbsOwn)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(tbsName, tbsOwn);
        // The name goes into SQL string literals, so quotes are doubled after the superclass call
        // has already received the raw value.
        tbsName = escapeQuotes(tbsName);

        // Datafile rows have five columns, one fewer than the dependents rows, which add a sixth
        // detail column.
        execute(new StringBuffer()
                .append("SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' ")
                .append("FROM SYS.DBA_DATA_FILES WHERE tablespace_name = '").append(tbsName).append("'").toString() );
    }

    /**
     * Execute the query to get the objects that depend on
     * this dependency query's source object: rollback segments,
     * users, clusters, tables and indexes stored in or referring
     * to the source tablespace.
     *
     * @param tbsName - The name of the source tablespace
     * @param tbsOwn - The owner argument; not used in the query
     */
    public void getDependents(String tbsName, String tbsOwn)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(tbsName, tbsOwn);
        tbsName = escapeQuotes(tbsName);

        // Each fragment starts empty so that on versions before 8.0 appending it adds nothing to
        // the final UNION.
        String iotPartClaus = "";
        String tabSpart = "";
        String indPart = "";
        String iotOversCla = "";
        String iotOversNulClaus = "";
        String indSqlStmt = "";

        // There are some differences (extra support) for Oracle 8.0 and up!

        if(compareDBVersionTo("8.0") >= 0) {

            // LOB indexes and IOT top indexes are reported as their owning TABLE, not as an INDEX,
            // so that the table is what shows as stored here. Other indexes are reported as INDEX
            // with plain STORAGE.
            indSqlStmt =
                new StringBuffer()
                    .append(" UNION SELECT DECODE( index_type, 'LOB', 'TABLE', ")
                    .append("'IOT - TOP', 'TABLE', 'INDEX'), ")
                    .append(" DECODE( index_type, 'LOB', table_name, ")
                    .append("'IOT - TOP', table_name, index_name), ")
                    .append(" DECODE( index_type, 'LOB', table_owner, ")
                    .append("'IOT - TOP', table_owner, owner), ")
                    .append(" 'HARD', ")
                    .append(" DECODE( index_type, 'LOB', 'LOB_INDEX_STORAGE', 'STORAGE'), NULL ")
                    .append("FROM SYS.DBA_INDEXES WHERE tablespace_name = '").append(tbsName).append("'")
                    .toString();

            // In Oracle 8, partition tables are available!  Also, there is
            // subpartition support for Oracle 8.1 and up.

            tabSpart =
                new StringBuffer()
                    .append(" UNION SELECT 'TABLE', p.table_name, p.table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME ")
                    .append("FROM SYS.DBA_TAB_PARTITIONS p, SYS.DBA_TABLES t WHERE p.tablespace_name = '").append(tbsName).append("'")
                    .append(" AND p.table_name = t.table_name AND p.table_owner = t.owner AND (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL)")
                    .append(" UNION ")
                    .append("SELECT 'INDEX', p.index_name, p.index_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME ")
                    .append("FROM SYS.DBA_IND_PARTITIONS p, SYS.DBA_INDEXES i WHERE p.tablespace_name = '").append(tbsName).append("'")
                    .append(" AND p.index_name = i.index_name AND p.index_owner = i.owner AND i.index_type != 'LOB'")
                    .append(" AND i.index_type != 'IOT - TOP'")
                    .append(" UNION ")
                    .append("SELECT 'TABLE', table_name, table_owner, 'HARD', 'PARTITION_STORAGE', partition_name ")
                    .append("FROM sys.dba_ind_partitions p, sys.dba_indexes i WHERE p.tablespace_name = '").append(tbsName).append("'")
                    .append(" AND p.index_name = i.index_name AND p.index_owner = i.owner AND i.index_type = 'IOT - TOP'")
                    .append(" UNION ")
                    .append("SELECT 'TABLE', t.iot_name, t.owner, 'HARD', 'IOT_OVERFLOW_STORAGE', partition_name ")
                    .append("FROM sys.dba_tab_partitions p, sys.dba_tables t WHERE p.tablespace_name = '").append(tbsName).append("'")
                    .append(" AND p.table_name = t.table_name AND p.table_owner = t.owner AND t.iot_type = 'IOT_OVERFLOW'")
                    .append(" UNION ")
                    .append("SELECT 'TABLE', pt.table_name, pt.owner, 'HARD', 'DEF_TABLESPACE', NULL ")
                    .append("FROM SYS.DBA_PART_TABLES pt, SYS.DBA_TABLES t WHERE pt.def_tablespace_name = '").append(tbsName).append("'")
                    .append(" AND pt.table_name = t.table_name AND pt.owner = t.owner").append(" AND (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL)")
                    .append(" UNION ")
                    .append("SELECT 'INDEX', i.index_name, i.owner, 'HARD', 'DEF_TABLESPACE', NULL ")
                    .append("FROM SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i WHERE i.partitioned = 'YES' AND i.index_type != 'LOB' AND i.index_name = pi.index_name AND i.owner = pi.owner AND pi.def_tablespace_name = '").append(tbsName).append("'")
                    .toString();

            // This filter keeps the plain table select from listing IOT overflow tables by their
            // own name, because iotOversCla reports them under the owning IOT.
            iotPartClaus = " AND iot_name IS NULL";

            // This select reports the IOT that owns an overflow table stored in this tablespace.
            // It is paired with iotPartClaus and one should not be changed without the other.
            iotOversCla = new StringBuffer() .append(" UNION SELECT 'TABLE', iot_name, owner, ")
                .append("'HARD', 'IOT_OVERFLOW_STORAGE', NULL ")
                .append("FROM SYS.DBA_TABLES WHERE tablespace_name = '").append(tbsName).append("' ")
                .append("AND iot_name IS NOT NULL").toString();

            // Subpartition support (Oracle 8.1 and up)

            if(compareDBVersionTo("8.1") >= 0) {
                // Subpartitions are appended as one more UNION branch, so tabSpart must already
                // hold the 8.0 text at this point.
                tabSpart = new StringBuffer()
                    .append(tabSpart)
                        .append(" UNION SELECT 'TABLE', table_name, table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME ")
                        .append("FROM SYS.DBA_TAB_SUBPARTITIONS WHERE tablespace_name = '").append(tbsName).append("'")
                        .toString();
            }

            //LOB support

            iotOversNulClaus = new StringBuffer()
                .append(" UNION SELECT 'TABLE', table_name, l.owner, 'HARD', 'LOB_STORAGE', column_name")
                .append(" FROM SYS.DBA_LOBS l, SYS.DBA_SEGMENTS s ")
                .append("WHERE l.segment_name = s.segment_name")
                .append(" and s.tablespace_name = '").append(tbsName).append("'")
                .toString();
        }
        // If it's older than version 8.0, do this instead.

        else {
            // Before 8.0 there are no LOB or IOT index types to remap, so every index is reported
            // as INDEX.
            indSqlStmt = new StringBuffer()
                .append(" UNION SELECT 'INDEX', index_name, owner, 'HARD',")
                .append(" 'STORAGE', NULL FROM SYS.DBA_INDEXES WHERE ")
                .append("tablespace_name = '").append(tbsName).append("'")
                .toString();

        }

        // Queries all common to any version of Oracle.

        execute(new StringBuffer()
                .append("SELECT 'ROLLBACK SEGMENT', segment_name, NULL, ")
                .append("'HARD', 'STORAGE', NULL FROM SYS.DBA_ROLLBACK_SEGS ")
                .append("WHERE tablespace_name = '").append(tbsName).append("'")

                .append(" UNION ")
                .append("SELECT 'USER', username, NULL, 'SOFT', ")
                .append("'DEF_TABLESPACE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE default_tablespace = '").append(tbsName).append("'")
                .append(" and default_tablespace <> temporary_tablespace ")

                .append(" UNION ")
                .append("SELECT 'USER', username, NULL, 'SOFT', ")
                .append("'TEMP_TABLESPACE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE temporary_tablespace = '").append(tbsName).append("'")
                .append(" and default_tablespace <> temporary_tablespace ")

                .append(" UNION ")
                .append("SELECT 'USER', username, NULL, 'SOFT', ")
                .append("'DEF_AND_TEMP_TABLESPACE', NULL FROM SYS.DBA_USERS ")
                .append("WHERE default_tablespace = '").append(tbsName).append("'")
                .append(" and default_tablespace = temporary_tablespace ")

                .append(" UNION ")
                .append("SELECT 'USER', username, NULL, 'SOFT', ")
                .append("'TABLESPACE_QUOTA', NULL FROM SYS.DBA_TS_QUOTAS ")
                .append("WHERE tablespace_name = '").append(tbsName).append("'")

                .append(" UNION ")
                .append("SELECT 'CLUSTER', cluster_name, owner, 'HARD', ")
                .append("'STORAGE', NULL FROM SYS.DBA_CLUSTERS ")
                .append("WHERE tablespace_name = '").append(tbsName).append("'")

                .append(" UNION ")
                .append("SELECT 'TABLE', table_name, owner, 'HARD', ")
                .append("'STORAGE', NULL FROM SYS.DBA_TABLES ")
                .append("WHERE tablespace_name = '").append(tbsName).append("'")
                .append(iotPartClaus)
                .append(tabSpart)
                .append(indSqlStmt)
                .append(iotOversNulClaus)
                .append(iotOversCla)
                .toString() );
    }

    /**
     * Get the type of the object on which this VdbDependQuery object was instantiated
     *
     * @return String Type of the object on which this dependencies query was
     *                originally issued
     */
    public String getQuerySourceType() {
        return "TABLESPACE";
    }

    // Doubles single quotes so the value can be placed in a SQL string literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    // Constraints are relevant to the dependencies of this object type.
    public boolean isConstrRelevant() {
        return true;
    }

}
