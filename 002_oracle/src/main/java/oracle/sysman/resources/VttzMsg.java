/*
 * Supplies Change Manager labels, keyed by VttzMsgID constants instead of literal strings.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VttzMsg resources.
 */

public class VttzMsg extends ListResourceBundle implements VttzMsgID {

	/**
	 * Because the class implements VttzMsgID, these names resolve to the keys "1012" through
	 * "1020".
	 */
	static final Object[][] contents = { { INTERRUPT_GENERATION,
			"Interrupt Generation" }, { GENERATE_SCRIPT, "Generate Script" },
			{ CAPTURED_DB_OBJECTS, "Database Objects" },
			{ GENERATED_SQL, "Generated SQL" }, { PLANS, "Plans" },
			{ BASELINES, "Baselines" }, { COMPARISONS, "Comparisons" },
			{ CHANGE_MGR_USERS, "Change Manager Users" },
			{ CAPTURED_INIT_PARAM, "Initialization Parameters" }, };

	public Object[][] getContents() {
		return contents;
	}
}
