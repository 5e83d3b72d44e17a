/*
 * Checked exception for this package, built with or without a message.
 */
package oracle.sysman.vt.slr;

public class SlrException extends Exception
{
	public SlrException()
	{
		super();
	}

	public SlrException(String p_message)
	{
		super(p_message);
	}
}
