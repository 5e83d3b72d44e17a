/*
 * Registers, under fixed keys, the lookup queries that check a tablespace, a LOB segment or index,
 * an index or a table before it is reorganized or made locally managed. Building the list is the
 * only step: each statement is stored by key in the inherited list, with the owner and name left
 * as bind markers.
 */
package oracle.sysman.vto;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements that check an object picked for reorganization or for local extent
 * management. :1 is the owner (or the tablespace), :2 the object name.
 */
public class VtoSQLList extends VdbSQLList
{
    public VtoSQLList()
    {
        // Same table as the next query, which also reads CONTENTS.
        addSQLItem("MakeLocallyValidateTablespace", "SELECT STATUS FROM SYS.DBA_TABLESPACES " +
                   "WHERE TABLESPACE_NAME = :1");
        addSQLItem("ReorgWizValidateTablespaces", "SELECT CONTENTS, STATUS FROM SYS.DBA_TABLESPACES " +
                   "WHERE TABLESPACE_NAME = :1");
        addSQLItem("ReorgWizValidateLobSegments", "SELECT TABLE_NAME FROM SYS.DBA_LOBS " +
                   "WHERE OWNER = :1 AND SEGMENT_NAME = :2");
        addSQLItem("ReorgWizValidateLobIndexes", "SELECT SEGMENT_NAME FROM SYS.DBA_LOBS " +
                   "WHERE OWNER = :1 AND INDEX_NAME = :2");
        addSQLItem("ReorgWizValidateIndexes80", "SELECT INDEX_TYPE, TABLE_OWNER, TABLE_NAME, PARTITIONED " +
                   "FROM SYS.DBA_INDEXES WHERE OWNER = :1 AND INDEX_NAME = :2");
        // Identical to the preceding index query, plus the TEMPORARY column.
        addSQLItem("ReorgWizValidateIndexes82", "SELECT INDEX_TYPE, TABLE_OWNER, TABLE_NAME, PARTITIONED, TEMPORARY " +
                   "FROM SYS.DBA_INDEXES WHERE OWNER = :1 AND INDEX_NAME = :2");
        addSQLItem("ReorgWizValidateIndexPartitions81", "SELECT PARTITIONING_TYPE, SUBPARTITIONING_TYPE " +
                   "FROM SYS.DBA_PART_INDEXES WHERE OWNER = :1 AND INDEX_NAME = :2");
        // The constant columns NULL, NULL, 'NO' give this query the same four columns as the next
        // one, so a caller can read a row in the same column order from either query.
        addSQLItem("ReorgWizValidateTables73", "SELECT CLUSTER_NAME, NULL, NULL, 'NO' " +
                   "FROM SYS.DBA_TABLES WHERE OWNER = :1 AND TABLE_NAME = :2");
        addSQLItem("ReorgWizValidateTables80", "SELECT CLUSTER_NAME, IOT_NAME, IOT_TYPE, PARTITIONED " +
                   "FROM SYS.DBA_TABLES WHERE OWNER = :1 AND TABLE_NAME = :2");
        addSQLItem("ReorgWizValidateTablePartitions81", "SELECT PARTITIONING_TYPE, SUBPARTITIONING_TYPE " +
                   "FROM SYS.DBA_PART_TABLES WHERE OWNER = :1 AND TABLE_NAME = :2");
        // Returns a row only when CHAIN_CNT is above zero, so an empty result means no chained or
        // migrated rows were counted for the table.
        addSQLItem("ReorgWizValidateTablesMigrated", "SELECT TABLE_NAME FROM SYS.DBA_TABLES " +
                   "WHERE OWNER = :1 AND TABLE_NAME = :2 AND CHAIN_CNT > 0");
    }
}
