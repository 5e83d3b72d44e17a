package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user's schema holds no standalone repository where one is needed (message 5020). */
public class IsNotStandaloneRepositoryException extends RepositoryValidationException
{
	private String m_user;

	public IsNotStandaloneRepositoryException(String user)
	{
		// getMessage gives the user name; the localized text comes from getUserMessage.
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5020", false, new String[] { m_user });
	}
}
