/*
 * Keeps the user name so getUserMessage can place it as the single argument of message 5026 from
 * the Vboe bundle, in the caller's locale.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user's schema holds an incomplete repository (message 5026). */
public class IsPartialRepositoryException extends RepositoryValidationException
{
	private String m_user;

	public IsPartialRepositoryException(String user)
	{
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5026", false, new String[] { m_user });
	}
}
