/*
 * Keeps the user name so getUserMessage can place it as the only argument of message 5021 from the
 * Vboe bundle, in the caller's locale.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user's schema holds a V1 repository (message 5021). */
public class IsV1RepositoryException extends RepositoryValidationException
{
	private String m_user;

	public IsV1RepositoryException(String user)
	{
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5021", false, new String[] { m_user });
	}
}
