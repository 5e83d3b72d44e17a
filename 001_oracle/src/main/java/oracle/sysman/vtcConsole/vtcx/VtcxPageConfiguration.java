package oracle.sysman.vtcConsole.vtcx;

/**
 * Defines the different modes in which the configuration page can be launched.
 */
public class VtcxPageConfiguration
{
	public static final int NEW = 0;
	public static final int EDIT = 1;
	public static final int CREATE_LIKE = 2;
	public static final int VIEW = 3;
	public static final int LIBRARY_EDIT = 4;

	/**
	 * One of the mode constants above.
	 */
	public int operation;
	public int context;

	public VtcxPageConfiguration(int op, int cont)
	{
		operation = op;
		context = cont;
	}
}
