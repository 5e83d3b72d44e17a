/*
 * Keeps an operation code and a user name and turns them into message 5025 of the Vboe bundle,
 * with the operation text first.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The operation (a RepositoryOperation code) does not suit the user's partial repository (message 5025). */
public class InvalidRepositoryOperationException extends RepositoryValidationException
{
	private static final String[] OPERATIONS = { "", "CREATE", "DROP", "UPGRADE", "EDIT_OMS_CONFIG" };
	private int m_operation;
	private String m_user;

	public InvalidRepositoryOperationException(int operation, String user)
	{
		super(user);
		m_operation = operation;
		m_user = user;
	}

	public String getUserMessage(Locale locale)
	{
		// Codes 1 to 4 map to their names, for example 2 to DROP. A code outside 0 to 4, such as 7
		// or -1, prints as the plain number.
		String op = m_operation >= 0 && m_operation < OPERATIONS.length ? OPERATIONS[m_operation] : String.valueOf(m_operation);
		return new MessageBundle("Vboe", locale).getMessage("5025", false, new String[] { op, m_user });
	}
}
