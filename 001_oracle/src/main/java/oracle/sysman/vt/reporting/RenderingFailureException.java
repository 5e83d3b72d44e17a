/*
 * A checked exception that carries only a message text and no other state.
 */
package oracle.sysman.vt.reporting;

public class RenderingFailureException extends Exception
{

	public RenderingFailureException()
	{
		super("");	
	}
	  
	public RenderingFailureException(String message)
	{
		super(message);
	}
}
