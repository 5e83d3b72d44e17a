package oracle.sysman.vni;

/**
 * Flags sent with an event registration: whether the agent raises an SNMP trap for it.
 */
public class VniEventFlags implements java.io.Serializable
{
	/**
	 * Integer codes: 0 for disabled, 1 for enabled.
	 */
	public static final int _SNMP_TRAP_ATTRIBUTE_DISABLED = 0;
	public static final int _SNMP_TRAP_ATTRIBUTE_ENABLED = 1;
	/**
	 * Shared instances. No equals is defined, so compare flags by value() rather than by
	 * reference.
	 */
	public static final VniEventFlags SNMP_TRAP_ATTRIBUTE_DISABLED = new VniEventFlags (_SNMP_TRAP_ATTRIBUTE_DISABLED);
	public static final VniEventFlags SNMP_TRAP_ATTRIBUTE_ENABLED = new VniEventFlags (_SNMP_TRAP_ATTRIBUTE_ENABLED);

	public int value ()
	{
		return __value;
	}

	/**
	 * Protected, so new flags come only from this package or from subclasses.
	 */
	protected VniEventFlags (int value)
	{
		__value = value;
	}

	private int __value;
}
