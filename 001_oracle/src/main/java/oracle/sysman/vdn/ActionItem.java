package oracle.sysman.vdn;

/**
 * What a blackout schedule sent by a client asks for: nothing, insert, update or delete.
 */
public class ActionItem implements java.io.Serializable
{
	public static final int _NOOP = 0;
	public static final int _INSERT = 1;
	public static final int _UPDATE = 2;
	public static final int _DELETE = 3;
	/**
	 * Shared instances. equals is not overridden and subclasses can make more, so compare value().
	 */
	public static final ActionItem NOOP = new ActionItem (_NOOP);
	public static final ActionItem INSERT = new ActionItem (_INSERT);
	public static final ActionItem UPDATE = new ActionItem (_UPDATE);
	public static final ActionItem DELETE = new ActionItem (_DELETE);

	public int value ()
	{
		return __value;
	}

	protected ActionItem (int value)
	{
		__value = value;
	}

	private int __value;
}
