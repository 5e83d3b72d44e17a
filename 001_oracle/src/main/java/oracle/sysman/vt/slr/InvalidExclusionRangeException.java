/*
 * Checked exception for an invalid exclusion range, optionally carrying the offending entry's
 * index. Without an index, getInvalidIndex returns NO_INDEX, which is -1.
 */
package oracle.sysman.vt.slr;

public class InvalidExclusionRangeException extends Exception {

    public static final int NO_INDEX = -1;

    private int invalidIndex=NO_INDEX;

    public InvalidExclusionRangeException (int index, String errorMsg) {
	super(errorMsg);
	invalidIndex = index;
    }

    public InvalidExclusionRangeException (String errorMsg) {
	super(errorMsg);
    }

    public int getInvalidIndex() {
	return invalidIndex;
    }

}

// end of InvalidExclusionRangeException
