package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Base class for exceptions that indicate that repository is not suitable for
 * performing a particular operation, such as installation or upgrade.
 */

public abstract class RepositoryValidationException
	extends RepositoryActionException
{

	public RepositoryValidationException()
	{
		super();
	}

	/**
	 * Create a new <code>RepositoryValidationException</code> instance.
	 * 
	 * @param s the error message
	 */
	public RepositoryValidationException(String s)
	{
		super(s);
	}

	public String getUserMessage()
	{
		return getUserMessage(Locale.getDefault());
	}

	public abstract String getUserMessage(Locale locale);

	public String toString()
	{
		// getUserMessage uses the default locale, so the text of toString depends on the JVM's
		// locale.
		String sResult = super.toString();
		sResult += ": " + getUserMessage();
		return sResult;
	}
}
