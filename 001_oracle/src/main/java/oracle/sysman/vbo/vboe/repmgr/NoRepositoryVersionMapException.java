package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Exception generated when a version map file is not found for the specified product.
 */
public class NoRepositoryVersionMapException extends RepositoryProductException
{
	//
	// Data
	//
	private int m_version = -1;

	/**
	 * Constructor
	 * @param   String       message
	 */
	public NoRepositoryVersionMapException(String message)
	{
		// A version of -1 means "unknown" and selects message 5029 instead of 5009.
		this(message,-1);
	}

	/**
	 * Constructor
	 * @param   String       message
	 * @param   int          version
	 */
	public NoRepositoryVersionMapException(String message, int version)
	{
		super(message);
		m_version = version;
	}

	/**
	 * Constructor
	 * @param   String       message
	 * @param    String       product
	 */
	public NoRepositoryVersionMapException(String message, String product)
	{
		this(message,product,-1);
	}

	/**
	 * Constructor
	 * @param   String       message
	 * @param    String       product
	 * @param   int          version
	 */
	public NoRepositoryVersionMapException(String message, String product, int version)
	{
		super(message,product);
		m_version = version;
	}

	/**
	 * Get the user-friendly message.
	 * Uses message 5009 when a version is known, otherwise message 5029.
	 * @param       locale        Locale for messages.
	 * @return      String        User message.
	 */
	public String getUserMessage(Locale locale)
	{
		MessageBundle msgBundle = new MessageBundle("Vboe", locale);
		String messageKey = "5029";
		Object[] messageArgs = new Object[1];
		messageArgs[0] = this.getProductName();
		// With a known version, the argument order is version first, then product, to match
		// message 5009. Message 5029 takes only the product.
		if(this.getVersion() != -1)
		{
			messageArgs = new Object[2];
			messageKey = "5009";	
			messageArgs[0] = new Integer(getVersion()) ;
			messageArgs[1] = this.getProductName() ;

		}
		return msgBundle.getMessage(messageKey,false, messageArgs);
	
	}

	/**
	 * Get the Version.
	 * @return   int     Version
	 */
	public int getVersion()
	{
		return m_version;
	}


	/**
	 * Render a string representation of this exception
	 * @return    String     string
	 */
	public String toString()
	{
		String superStr = super.toString();
		String str = superStr + " version: " + this.getVersion();
		return str;
	}
}
