package oracle.sysman.vt.euser.esm.Esmc;

/**
 * EsmcEdClientException is an EUS exception to be thrown in the EUS Client SDK, like
 * <code>EsmcClient</code> and <code>EUS</code>
 */

public class EsmcEdClientException extends Exception{
// hint constants
	static public int ESMC_UNKNOWN           = -1;
	/**
	 * <code>ESMC_CONNECT_REQUIRED</code> indicates a connection hint,that is,
	 * this message can be thrown if the ESMC client are trying to connect to the server.
	 */
	static public int ESMC_CONNECT_REQUIRED  = 0;
	/**
	 * <code>ESMC_NODATA</code> indcates an empty result from the server side.
	 */
	static public int ESMC_NODATA            = 1;
	/**
	 * <code>ESMC_SERVER_ERROR</code>indicates any EUS specific message issued from the EUS server
	 * The message would be retrieved by the toString() method of EsmcEdClientException.
	 */
  static public int ESMC_SERVER_ERROR      = 2;
	/**
	 * <code>ESMC_REFUSED</code> indicates the EUS kernal refusing to carry forward the operation
	 */
  static public int ESMC_REFUSED           = 3;
  /**
   * <code>ESMC_CONFIG</code> indicates the configuration issue from the EUS admin client
   * point of view.
   */
  static public int ESMC_CONFIG            = 4;
  /**
   * <code>ESMC_FATAL</code> indicates a fatal error
   */
  static public int ESMC_FATAL 						 = 5;
  /**
   * <code>ESMC_OPEN_WALLET_NEEDED</code> indicates the exception thrown due to the fact
   * that wallet needs to be opened before accessing the corresponding resources.
   */
  static public int ESMC_OPEN_WALLET_NEEDED = 6;
  /**
   * <code>ESMC_OPEN_WALLET_FAILED</code> indicates the exception thrown due to API failure to
   * open a wallet.
   */
  static public int ESMC_OPEN_WALLET_FAILED = 7;

	/**
	 * Hint values at or above 8 are not accepted and leave hint at ESMC_UNKNOWN.
	 */
	private static int ESMC_NUMHINTS = 8;


	/**
	 * Public and mutable, so callers can read or change the hint directly.
	 */
	public int hint;
	public int m_additionalError;
  public String message;

	public EsmcEdClientException()
	{
		// With no message, toString returns null.
		hint = ESMC_UNKNOWN; m_additionalError = 0;
    message = null;
	}

	public EsmcEdClientException(String message)
	{
		super(message);
		// The message is also kept in a field so that toString can return it without a class-name
		// prefix.
		hint = ESMC_UNKNOWN; m_additionalError = 0;
    // keep the message
    this.message = message;
	}

	public EsmcEdClientException(String message, int phint)
	{
		// Delegates to the message constructor first, so hint is already ESMC_UNKNOWN when phint
		// is checked.
		this(message);
		// Only the upper bound is tested, so a negative phint is stored as is.
		if (phint < ESMC_NUMHINTS) hint = phint;
	}

	public EsmcEdClientException(String message, int phint, int padditional)
	{
		// The additional error code is stored without any check.
		this(message, phint);
		m_additionalError = padditional;
	}

	public int getAdditionalError()
	{
		return m_additionalError;
	}

	public String toString()
	{
		// Returns only the message text, which is null for the no-argument constructor.
		return message;
	}

}
