/*
 * Carries either a plain message, or an error text with a numeric code. The two-argument form
 * leaves getMessage() null, and the one-argument form leaves the code at 0 and the error text
 * null.
 */
package oracle.sysman.vd.euser.database;

public class DbSessionException extends Exception 
{
	private String m_errorMessage = null;
	private int    m_error        = 0; 
		
	public DbSessionException( String message)
	{
		super(message);
	}

	public DbSessionException( String errorMessage, int errorCode)
	{
		m_errorMessage = errorMessage;
		m_error        = errorCode;
	}

	public int getErrorCode( )
	{
		return m_error;
	}

	public String getErrorMessage( )
	{
		return m_errorMessage;
	}
	
}
