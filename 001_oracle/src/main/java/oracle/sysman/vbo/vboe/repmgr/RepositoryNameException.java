package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

/** The repository name is not usable; the message (5015) is made by the thrower. */
public class RepositoryNameException extends RepositoryValidationException
{
	public RepositoryNameException(String message)
	{
		// The caller builds the full text (message 5015).
		super(message);
	}

	public String getUserMessage(Locale locale)
	{
		// Returns the thrower's text as is; the locale is not used.
		return getMessage();
	}
}
