/*
 * Registers keyed PL/SQL blocks and queries for creating, altering, migrating and dropping
 * Advanced Queuing queue tables through dbms_aqadm. It also registers dictionary reads of queue
 * table, tablespace, freelist and LOB settings. Some entries are fragments that fill a slot of
 * another entry. The compatible argument goes into the final slot of either create block, and the
 * three 81TableInfo columns go into the slot before FROM in GetAdvQueueTableInfo. Both fragments
 * start with a comma, so leaving the slot empty still gives valid text. Each block commits inside
 * its own BEGIN...END. In GetAdvQueueTableInfo and GetLobInfo, DECODE turns flag text into 1 or 0,
 * so 'MULTIPLE' gives 1 and anything else 0.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * QTableCreate82 differs from QTableCreate only by a non_repudiation slot, so it takes nine values
 * where the other takes eight. The multiple_consumers, message_grouping, non_repudiation and force
 * slots are not quoted, so they must hold PL/SQL expressions rather than string values.
 * GetAdvQueueTableInfo filters by queue table name alone, and owner is its first column.
 */
public class  VbosQueueTableSQLList  extends VdbSQLList
{

/**
 * The constructor is private, so this field holds the only instance, built once when the class is
 * initialised.
 */
static final VbosQueueTableSQLList sqlList = new VbosQueueTableSQLList();


/**********************************************************************
Enter all SQL strings into the list here
**********************************************************************/
private VbosQueueTableSQLList()
{

	/**********************************************************************
	QTableCreate
	**********************************************************************/
	addSQLItem("QTableCreate",
			"BEGIN \n" +
			"dbms_aqadm.create_queue_table ( queue_table=> '%s', queue_payload_type=> '%s', sort_list=> '%s', comment=> '%s', multiple_consumers=> %s, message_grouping=> %s, storage_clause=> '%s'%s); \n" +
			"COMMIT;\n" +
			"END;");

	/**********************************************************************
	QTableCreate82
	**********************************************************************/
	addSQLItem("QTableCreate82",
			"BEGIN \n" +
			"dbms_aqadm.create_queue_table ( queue_table=> '%s', queue_payload_type=> '%s', sort_list=> '%s', comment=> '%s', multiple_consumers=> %s, message_grouping=> %s, non_repudiation => %s, storage_clause=> '%s'%s); \n" +
			"COMMIT;\n" +
			"END;");

	/**********************************************************************
	81CreateParameter
	**********************************************************************/
	addSQLItem("81CreateParameter",
			", compatible=> '%s'%s");

	/**********************************************************************
	QTableAlter
	**********************************************************************/
	addSQLItem("QTableAlter",
			"ALTER TABLE \"%s\".\"%s\"%s\n");

	/**********************************************************************
	AlterQueueTable
	**********************************************************************/
	addSQLItem("AlterQueueTable",
			"BEGIN\n" +
			"dbms_aqadm.alter_queue_table(queue_table=> '%s', %s);\n" +
			"COMMIT;\n" +
			"END;\n");

	/**********************************************************************
	MigrateQueueTable
	**********************************************************************/
	addSQLItem("MigrateQueueTable",
			"BEGIN\n" +
			"dbms_aqadm.migrate_queue_table(queue_table=> '%s', compatible=> '%s');\n" +
			"COMMIT;\n" +
			"END;\n");

	/**********************************************************************
	TablespaceInformation
	**********************************************************************/
	addSQLItem( "TablespaceInfo",
		"SELECT tablespace_name " +
		"FROM sys.dba_tables " +
		"WHERE owner = '%s' " +
		"AND table_name = '%s'");

	/**********************************************************************
	GetAdvQueueTableInfo
	**********************************************************************/
	addSQLItem("GetAdvQueueTableInfo",
			"SELECT owner,type,sort_order, DECODE(recipients, 'MULTIPLE',1,0), DECODE(message_grouping,'TRANSACTIONAL',1,0),user_comment, object_type%s " +
			"FROM sys.dba_queue_tables " +
			"WHERE queue_table = '%s'");

	/**********************************************************************
	81TableInfo
	**********************************************************************/
	addSQLItem("81TableInfo",
			", compatible, primary_instance, secondary_instance");

	// Uses the same decode as the partition queries, so a zero count becomes 1 and a null becomes
	// -1, while freelists of 3 stay 3. The appended empty string changes nothing.
	addSQLItem("TableFreeListsAndGroups",
			"SELECT decode(freelists, 0, 1, null, -1, freelists), decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
			"FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'" + "");

	/**********************************************************************
	DropAdvQueueTable
	**********************************************************************/
	addSQLItem("QTableDrop",
			"BEGIN \n" +
			"dbms_aqadm.drop_queue_table(queue_table=> '%s', force=> %s); \n" +
			"COMMIT;\n" +
			"END;");
	/**********************************************************************
	GetLobInfo
	**********************************************************************/
	addSQLItem("GetLobInfo",
			"select  SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, DECODE(CACHE,'YES',1,0), DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0) from sys.dba_lobs where TABLE_NAME = '%s'and COLUMN_NAME = '%s'");
}

}
