/*
 * Registers a fixed set of keyed SQL templates in a private constructor, for reading and changing
 * partitioned tables and indexes. The queries read partition details, partitioning types, key
 * columns and storage defaults from the dictionary views. The ALTER statements add, rename, drop,
 * split, move, modify and merge partitions. Each %s is a positional slot, so whoever fills a
 * template must supply values in exactly the order they appear. The single instance lives in a
 * static field created when the class is initialised.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**********************************************************************
This class defines the SQL strings used for getting/setting
storage parameters for Partitioned Tables/Indices.
**********************************************************************/

public class  VbosPartitionedStorageSQLList  extends VdbSQLList
{
	static final long serialVersionUID = 4399464653961819959L;

/**
 * The constructor is private, so this field holds the only instance, and every template is
 * registered once, during class initialisation.
 */
static final VbosPartitionedStorageSQLList sqlList = new VbosPartitionedStorageSQLList();

/**********************************************************************
Enter all SQL strings into the list here
**********************************************************************/
private VbosPartitionedStorageSQLList()
{
	// Callers read the 27 result columns by position, so inserting or reordering a column shifts
	// every later index. The decode turns a zero freelist count into 1 and a null one into -1,
	// while 4 stays 4. Extent sizes are divided by 1024, so 65536 becomes 64. Columns 25 and 26
	// are literal NULLs that hold positions, and rows come back in partition_position order.
	addSQLItem( "GetTablePartitionDetails",
		"SELECT partition_name, " +
		"high_value, " +
		"tablespace_name, " +
		"logging, " +
		"decode(freelists, 0, 1, null, -1, freelists), " +
		"decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
		"ini_trans, "      +
		"max_trans, "      +
		"initial_extent/1024, " +
		"next_extent/1024, " +
		"min_extent, "     +
		"max_extent, "     +
		"pct_increase, " +
		"pct_free, " +
		"pct_used, " +
		"num_rows, "  +
		"blocks, " +
		"logging, " +
		"to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'), " +
		"empty_blocks, " +
		"avg_space, " +
		"sample_size, " +
		"avg_row_len, " +
		"chain_cnt, " +
		"NULL, " +
		"NULL, " +
		"buffer_pool " +
		"FROM sys.dba_tab_partitions "  +
		"WHERE table_owner='%s' " +
		"AND table_name='%s' " +
                "ORDER BY partition_position"
	);

	addSQLItem( "GetPartitioningType",
		"SELECT partitioning_type FROM sys.dba_part_tables " +
		"WHERE owner='%s' " +
		"AND table_name='%s'");

	addSQLItem( "GetSubPartitioningType",
		"SELECT subpartitioning_type FROM sys.dba_part_tables " +
		"WHERE owner='%s' " +
		"AND table_name='%s'");

	// This is the same query text as GetPartitioningType, kept under its own key so a lookup by
	// either name finds it.
	addSQLItem( "GetPartitionType80",
		"SELECT partitioning_type FROM sys.dba_part_tables " +
		"WHERE owner='%s' " +
		"AND table_name='%s'");

	// Returns both types in one row, where the two entries above fetch them separately.
	addSQLItem( "GetPartitionType",
		"SELECT partitioning_type, subpartitioning_type FROM sys.dba_part_tables " +
		"WHERE owner='%s' " +
		"AND table_name='%s'");

	// Returns 16 positional columns with no freelist_groups or pct_used, so from column 6 on the
	// indexes differ from the table details query. It uses the same decode and /1024 conversions.
	addSQLItem( "GetIndexPartitionDetails",
		"SELECT partition_name," +
		"high_value," +
		"tablespace_name," +
		"logging, " +
		"decode(freelists, 0, 1, null, -1, freelists)," +
		"ini_trans, " +
		"max_trans, " +
		"initial_extent/1024, " +
		"next_extent/1024, " +
		"min_extent, " +
		"max_extent, " +
		"pct_increase, " +
		"pct_free, " +
		"num_rows, " +
		"leaf_blocks, " +
		"logging "  +
		"FROM sys.dba_ind_partitions " +
		"WHERE index_owner='%s' " +
		"AND index_name='%s' " +
                "ORDER BY partition_position"
	);

	// Ordering by column_position returns the partition key columns in key order.
	addSQLItem( "GetPartitionColumns",
		"SELECT column_name FROM sys.dba_part_key_columns " +
		"WHERE owner='%s' " +
		"AND name='%s' " +
		"ORDER BY COLUMN_POSITION");

	// There is no ORDER BY, so rows come back in no set order and must be matched by column name.
	addSQLItem( "GetColumnDatatype",
		"SELECT column_name, data_type FROM sys.dba_tab_columns " +
		"WHERE owner = '%s' " +
		"AND table_name = '%s'");


	// The slot after ALTER takes the object keyword, then owner and name go in unquoted, then the
	// whole partition clause.
	addSQLItem( "AddPartition",
		"ALTER %s %s.%s ADD %s");


	// Partition names are double-quoted, so the database takes them exactly as given, case
	// included.
	addSQLItem( "RenamePartition",
		"ALTER %s %s.%s RENAME PARTITION \"%s\" TO \"%s\"");

	addSQLItem( "DropPartition",
		"ALTER %s %s.%s DROP PARTITION \"%s\"");

	// Takes seven slots: keyword, owner, name, the quoted partition, the split value, two
	// partition specs with a clause between them, and a trailing clause.
	addSQLItem("SplitPartition",
		"ALTER %s %s.%s SPLIT PARTITION \"%s\" AT %s INTO (%s, %s %s ) %s"
	);

	addSQLItem("MovePartitionTablespace",
		"ALTER %s %s.%s MOVE PARTITION \"%s\" %s"
	);

	// Unlike the templates around it, owner and name are quoted here, and a slot sits before
	// PARTITION for the operation word.
	addSQLItem("MovePartitionGeneral",
		"ALTER %s \"%s\".\"%s\" %s PARTITION \"%s\" %s"

	);

	addSQLItem("ModifyPartition",
		"ALTER %s %s.%s MODIFY PARTITION \"%s\" %s"
	);

	// UPPER on parameter makes the match against 'PARTITIONING' case-insensitive.
	addSQLItem( "IsPartitionSupported",
		"SELECT value FROM v$option WHERE UPPER(parameter) = 'PARTITIONING'"
	);

	addSQLItem( "IsIndexPartitioned",
		"SELECT partitioned FROM sys.dba_indexes " +
		"WHERE owner='%s' " +
		"AND index_name='%s'"
	);

	addSQLItem( "IsTablePartitioned",
		"SELECT partitioned FROM sys.dba_tables " +
		"WHERE owner='%s' " +
		"AND table_name='%s'"
	);

	// Six slots let one template serve different dictionary views. They are a column after
	// DEF_PCT_FREE, extra columns before FROM that must start with a comma or be empty, the view,
	// the owner, and a name column with its value.
	addSQLItem( "PartitionedStorageInfo",
		"SELECT DEF_INITIAL_EXTENT, "   +
		"DEF_NEXT_EXTENT, " +
		"DEF_PCT_INCREASE, "   +
		"DEF_MIN_EXTENTS, "    +
		"DEF_MAX_EXTENTS, " +
		"DEF_PCT_FREE, " +
		"%s, " +
		"DEF_INI_TRANS, " +
		"DEF_MAX_TRANS %s FROM %s " +
		"WHERE OWNER = '%s' AND "      +
		"%s = '%s'"
	);

	/**********************************************************
		Get the database block size
	**********************************************************/
	addSQLItem( "GetBlockSize",
		"SELECT value FROM v$parameter WHERE  name = 'db_block_size'"
	);

	addSQLItem( "GetIndexPartitionLocality",
		"SELECT locality FROM sys.dba_part_indexes WHERE owner = '%s' AND index_name = '%s'"
	);


	// The two source partitions and the target partition are all double-quoted.
	addSQLItem("MergePartitions",
		"ALTER %s %s.%s MERGE PARTITIONS \"%s\",\"%s\"  INTO PARTITION \"%s\""
	);

	addSQLItem( "PartitionedCacheInfo",
		"SELECT cache FROM sys.dba_tables WHERE owner='%s' AND table_name='%s'"
	);

}

}
