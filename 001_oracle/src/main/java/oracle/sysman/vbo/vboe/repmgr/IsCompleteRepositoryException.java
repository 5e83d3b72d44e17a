package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user's schema already holds a complete, current repository (message 5024). */
public class IsCompleteRepositoryException extends RepositoryValidationException
{
	private String m_user;

	public IsCompleteRepositoryException(String user)
	{
		// getMessage gives the user name; the localized text comes from getUserMessage.
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5024", false, new String[] { m_user });
	}
}
