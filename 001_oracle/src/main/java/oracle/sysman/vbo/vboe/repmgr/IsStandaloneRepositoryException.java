package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user's schema holds a standalone repository where another is needed (message 5019). */
public class IsStandaloneRepositoryException extends RepositoryValidationException
{
	private String m_user;

	public IsStandaloneRepositoryException(String user)
	{
		// getMessage gives the user name; the localized text comes from getUserMessage.
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5019", false, new String[] { m_user });
	}
}
