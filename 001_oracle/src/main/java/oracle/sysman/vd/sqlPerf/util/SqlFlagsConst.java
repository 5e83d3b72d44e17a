package oracle.sysman.vd.sqlPerf.util;

public class SqlFlagsConst
{
	// flags indicating the state of the plan table
	static public final int PLANTABLE_VALID = 1;
	/**
	 * MISSING is 0, so a default int reads as a missing plan table.
	 */
	static public final int PLANTABLE_INVALID = -1;
	static public final int PLANTABLE_MISSING = 0;
}
