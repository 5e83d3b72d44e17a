/*
 * Names the nine string keys, 1012 to 1020, that VttzMsg uses for its labels.
 */
package oracle.sysman.resources;

/**
 * This interface defines the message keys used by VttzMsg.
 */

public interface VttzMsgID {
	/**
	 * Not used as a key by VttzMsg's rows, which use only the nine constants below.
	 */
	public static final String facility = "Vttz";
	public static final String INTERRUPT_GENERATION = "1012";
	public static final String GENERATE_SCRIPT = "1013";
	public static final String CAPTURED_DB_OBJECTS = "1014";
	public static final String GENERATED_SQL = "1015";
	public static final String PLANS = "1016";
	public static final String BASELINES = "1017";
	public static final String COMPARISONS = "1018";
	public static final String CHANGE_MGR_USERS = "1019";
	public static final String CAPTURED_INIT_PARAM = "1020";
}
