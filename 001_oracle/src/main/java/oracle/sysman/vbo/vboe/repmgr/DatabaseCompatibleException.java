/*
 * Carries the database's COMPATIBLE value and the required minimum, which getUserMessage places in
 * that order into message 5016 of the Vboe bundle.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/** The database's COMPATIBLE setting is below the minimum a repository needs (message 5016). */
public class DatabaseCompatibleException extends RepositoryActionException
{
	private String m_compatible;
	private String m_minimum;

	public DatabaseCompatibleException(String compatible, String minimum)
	{
		super("");
		m_compatible = compatible;
		m_minimum = minimum;
	}

	public String getUserMessage()
	{
		// Gets the bundle without a locale, unlike the validation exceptions that receive one.
		return MessageBundle.getMessageBundle("Vboe").getMessage("5016", false, new String[] { m_compatible, m_minimum });
	}
}
