package oracle.sysman.vtcConsole.vtcx;

/**
 * Exception raised when initialization fails.
 *
 */
public class VtcxInitializationException extends Exception {
	/**
	 * The id belongs to each instance; a two-argument constructor sets it for that instance
	 * only.
	 */
	public int exceptionId = 10000;
	/**
	 * @param nMessage  The message id to use
	 * @param nException The message describing the problem
	 */
	public VtcxInitializationException(int nMessage, String nException) {
		super(nException);
		// The one-argument constructor keeps the default id.
		exceptionId = nMessage;
	}
	
	/**
	 * @param nException The message describing the problem
	 */
	public VtcxInitializationException(String nException) {
		super(nException);
	}
}
