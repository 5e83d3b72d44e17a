/*
 * Keeps the user name, which the superclass also receives. getUserMessage puts it as the only
 * argument of message 5028 from the Vboe bundle, in the locale the caller passes.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The user's default tablespace lacks free space (message 5028). */
public class InsufficientRepositorySpaceException extends RepositoryValidationException
{
	private String m_user;

	public InsufficientRepositorySpaceException(String user)
	{
		super(user);
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5028", false, new String[] { m_user });
	}
}
