package oracle.sysman.vtcConsole;

/**
 *  Class VtcCorbaException.
 *  A VTC specific corba exception.
 */
public class VtcCorbaException extends Exception
{
	/**
	 * @param exceptionStr the exception message
	 */
	public VtcCorbaException(String exceptionStr)
	{
		// Checked exception that carries only a message.
		super(exceptionStr);
	}
}
