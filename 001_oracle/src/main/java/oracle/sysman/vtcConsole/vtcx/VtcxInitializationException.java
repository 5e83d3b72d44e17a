package oracle.sysman.vtcConsole.vtcx;

/**
 * Exception raised when initialization fails.
 *
 */
public class VtcxInitializationException extends Exception {
	/**
	 * The id is static, so every instance shares one value and the most recent two-argument
	 * constructor overwrites it for all.
	 */
	public static int exceptionId = 10000;
	/**
	 * @param nMessage  The message id to use
	 * @param nException The message describing the problem
	 */
	public VtcxInitializationException(int nMessage, String nException) {
		super(nException);
		// The one-argument constructor leaves the shared id unchanged.
		exceptionId = nMessage;
	}
	
	/**
	 * @param nException The message describing the problem
	 */
	public VtcxInitializationException(String nException) {
		super(nException);
	}
}
