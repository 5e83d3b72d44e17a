/*
 * Fixes the layout of a plan table as three parallel lists: a 1-based position for each column,
 * the column names, and a SQL type for each name. Position p corresponds to entry p - 1 in both
 * arrays. For example, OPERATION_COLUMN is 4, which maps to the name at index 3, OPERATION, and
 * the type at index 3, VARCHAR2(30). Adding, removing or reordering a column means changing all
 * three lists together.
 */
package oracle.sysman.vd.sqlPerf.util;

public class PlanTableConst
{
	// --- Column positions ---
	// this list must match the positions in PLANTABLE_COLUMNNAMES (case insensitively)
	// and PLANTABLE_COLUMNTYPES
	static public final int STATEMENTID_COLUMN = 1;
	/**
	 * The only DATE column; every other type is a VARCHAR2, NUMBER, NUMERIC or LONG.
	 */
	static public final int TIMESTAMP_COLUMN = 2;
	static public final int REMARKS_COLUMN = 3;
	static public final int OPERATION_COLUMN = 4;
	static public final int OPTIONS_COLUMN = 5;
	static public final int OBJECTNODE_COLUMN = 6;
	static public final int OBJECTOWNER_COLUMN = 7;
	static public final int OBJECTNAME_COLUMN = 8;
	static public final int OBJECTINSTANCE_COLUMN = 9;
	static public final int OBJECTTYPE_COLUMN = 10;
	static public final int OPTIMIZER_COLUMN = 11;
	static public final int SEARCHCOLUMNS_COLUMN = 12;
	/**
	 * ID and PARENT_ID hold each plan row's own number and its parent's, so the rows can be linked
	 * into the plan tree.
	 */
	static public final int ID_COLUMN = 13;
	static public final int PARENTID_COLUMN = 14;
	static public final int POSITION_COLUMN = 15;
	static public final int COST_COLUMN = 16;
	static public final int CARDINALITY_COLUMN = 17;
	static public final int BYTES_COLUMN = 18;
	static public final int OTHERTAG_COLUMN = 19;
	static public final int PARTITIONSTART_COLUMN = 20;
	static public final int PARTITIONSTOP_COLUMN = 21;
	static public final int PARTITIONID_COLUMN = 22;
	/**
	 * OTHER is the single LONG column in the layout.
	 */
	static public final int OTHER_COLUMN = 23;
	static public final int DISTRIBUTION_COLUMN = 24;
	static public final int CPUCOST_COLUMN = 25;
	static public final int IOCOST_COLUMN = 26;
	/**
	 * TEMPSPACE_COLUMN is 27, the highest position, and COLUMNCOUNT takes this value; each array
	 * holds exactly 27 entries, so COLUMNCOUNT equals their length.
	 */
	static public final int TEMPSPACE_COLUMN = 27;

	// this is always the last column position
	static public final int COLUMNCOUNT = TEMPSPACE_COLUMN;

	// --- Column names ---

	static public final String[] PLANTABLE_COLUMNNAMES =
	{
		"STATEMENT_ID",
		"TIMESTAMP",
		"REMARKS",
		"OPERATION",
		"OPTIONS",
		"OBJECT_NODE",
		"OBJECT_OWNER",
		"OBJECT_NAME",
		"OBJECT_INSTANCE",
		"OBJECT_TYPE",
		"OPTIMIZER",
		"SEARCH_COLUMNS",
		"ID",
		"PARENT_ID",
		"POSITION",
		"COST",
		"CARDINALITY",
		"BYTES",
		"OTHER_TAG",
		"PARTITION_START",
		"PARTITION_STOP",
		"PARTITION_ID",
		"OTHER",
		"DISTRIBUTION",
		"CPU_COST",
		"IO_COST",
		"TEMP_SPACE"
	};

	// corresponding data types
	static public final String[] PLANTABLE_COLUMNTYPES =
	{
		"VARCHAR2(30)", // STATEMENT_ID
		"DATE", // TIMESTAMP
		"VARCHAR2(80)", // REMARKS
		"VARCHAR2(30)", // OPERATION
		"VARCHAR2(255)", // OPTIONS
		"VARCHAR2(128)", // OBJECT_NODE
		"VARCHAR2(30)", // OBJECT_OWNER
		"VARCHAR2(30)", // OBJECT_NAME
		"NUMERIC", // OBJECT_INSTANCE
		"VARCHAR2(30)", // OBJECT_TYPE
		"VARCHAR2(255)", // OPTIMIZER
		"NUMBER", // SEARCH_COLUMNS
		"NUMERIC", // ID
		"NUMERIC", // PARENT_ID
		"NUMERIC", // POSITION
		"NUMERIC", // COST
		"NUMERIC", // CARDINALITY
		"NUMERIC", // BYTES
		"VARCHAR2(255)", // OTHER_TAG
		"VARCHAR2(255)", // PARTITION_START
		"VARCHAR2(255)", // PARTITION_STOP
		"NUMERIC", // PARTITION_ID
		"LONG", // OTHER
		"VARCHAR2(30)", // DISTRIBUTION
		"NUMERIC", // CPU_COST
		"NUMERIC", // IO_COST
		"NUMERIC", // TEMP_SPACE
	};
}
