/*
 * Signals a blackout period or item that cannot be used. It may carry the index of the offending
 * item, else NO_INDEX.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

public class InvalidBlackoutPeriodException extends Exception {

    public static final int NO_INDEX = -1;

    private int invalidIndex=NO_INDEX;

    public InvalidBlackoutPeriodException (int index, String errorMsg) {
	super(errorMsg);
	invalidIndex = index;
    }

    /**
     * invalidIndex keeps its initializer NO_INDEX (-1) here, so callers can tell no item was
     * named.
     */
    public InvalidBlackoutPeriodException (String errorMsg) {
	super(errorMsg);
    }

    public int getInvalidIndex() {
	return invalidIndex;
    }

}


