package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Exception generated when no control files are found in a directory.
 */
public class NoControlFilesFoundException extends RepositoryValidationException
{
	//
	// Data
	//
	private String m_directory = null;

	/**
	 * Constructor
	 * @param     String  directory
	 */
	public NoControlFilesFoundException(String directory)
	{
		// The directory is kept separately so that getUserMessage can supply it as the message
		// argument.
		super();
		m_directory = directory;
	}

	/**
	 * Constructor
	 * @param     String        message
	 * @param     String  directory
	 */
	public NoControlFilesFoundException(String message, String directory)
	{
		super(message);
		m_directory = directory;
	}

	/**
	 * Get the directory.
	 * @return    String     directory
	 */
	public String getDirectory()
	{
		return m_directory;
	}

	/**
	 * Get the user-friendly message (message 5002).
	 * @param       locale   Locale for messages.
	 * @return      String   User message.
	 */
	public String getUserMessage(Locale locale)
	{
		MessageBundle msgBundle = new MessageBundle("Vboe", locale);
		String[] args = new String[1];

		args[0] = this.getDirectory();
		// The directory is the only argument. A null directory is passed through to the bundle as
		// is.
		return msgBundle.getMessage("5002",false, args);
		
	}


	/**
	 * Render a string representation of this exception
	 * @return    String     string
	 */
	public String toString()
	{
		String superStr = super.toString();
		String str = superStr + " in directory " + this.getDirectory();
		return str;
	}
}
