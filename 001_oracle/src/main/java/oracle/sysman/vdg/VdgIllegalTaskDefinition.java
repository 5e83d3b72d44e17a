package oracle.sysman.vdg;

public class VdgIllegalTaskDefinition extends Exception
{
	/**
	 * Default constructor for VdgIllegalTaskDefinition
	 */
	public VdgIllegalTaskDefinition()
	{
		super();
	}

	/**
	 * VdgIllegalTaskDefinition constructor with an integer parameter (internally converted in a string)
	 *
	 * @param i an integer used as the exception message
	 */
	public VdgIllegalTaskDefinition(int i)
	{
		// The integer becomes the message text, e.g. 42 gives the message "42".
		super((new Integer(i)).toString());
	}

	/**
	 * VdgIllegalTaskDefinition constructor with a string parameter
	 *
	 * @param s a string with an additional message
	 */
	public VdgIllegalTaskDefinition(String s)
	{
		super(s);
	}
}
