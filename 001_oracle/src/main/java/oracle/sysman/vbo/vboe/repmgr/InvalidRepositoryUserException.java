/*
 * Keeps the user name so getUserMessage can place it as the single argument of message 5023 from
 * the Vboe bundle, in the locale the caller passes.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user may not hold a repository (message 5023). */
public class InvalidRepositoryUserException extends RepositoryValidationException
{
	private String m_user;

	public InvalidRepositoryUserException(String user)
	{
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5023", false, new String[] { m_user });
	}
}
