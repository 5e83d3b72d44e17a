package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Exception generated when an old repository is found.
 */
public class OldRepositoryFoundException extends RepositoryProductException
{
	//
	// Data
	//
	private String m_user = null;

	/**
	 * Constructor
	 * @param    String       message
	 * @param    String       username
	 */
	public OldRepositoryFoundException(String message, String username)
	{
		super(message);
		m_user = username;
	}

	/**
	 * Constructor
	 * @param    String       message
	 * @param    String          productName
	 * @param    String       username
	 */
	public OldRepositoryFoundException(String message, String productName, String username)
	{
		super(message,productName);
		m_user = username;
	}

	/**
	 * Get the Message (message 5007).
	 * @param       locale        Locale for messages.
	 * @return      String        User message.
	 */
	public String getUserMessage(Locale locale)
	{
		MessageBundle msgBundle = new MessageBundle("Vboe", locale);
		// The argument order is product name, then user name, to match message 5007.
		String[] args = new String[2];

		args[0] = this.getProductName();
		args[1] = this.getUsername();

		return msgBundle.getMessage("5007",false, args);
	}

	/**
	 * Get the Username.
	 * @return   String     Username
	 */
	public String getUsername()
	{
		return m_user;
	}
}
