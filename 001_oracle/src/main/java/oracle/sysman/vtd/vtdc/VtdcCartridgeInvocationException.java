package oracle.sysman.vtd.vtdc;

/**
 * Exception when invoking cartridge 
 */

public class VtdcCartridgeInvocationException extends Exception
{	
	/**
	 * Constructor for VtdcCartridgeInvocationException.
	 */
	public VtdcCartridgeInvocationException(String procedure)
    {    
		// The procedure name is kept only in m_procedure and not passed as the message, so
		// getMessage returns null.
		super();
		m_procedure = procedure;
    }

    /**  Get a description of this exception.
    * 
    */
	public String toString()
	{
		// Returns just the procedure name, without the class-name prefix that Throwable adds.
		return m_procedure;
	}

	String m_procedure;
}
