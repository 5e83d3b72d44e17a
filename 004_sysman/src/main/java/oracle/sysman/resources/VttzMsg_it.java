/*
 * Gives Italian labels for the keys 1012 to 1020. ResourceBundle.getBundle selects this class when
 * asked for an it locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_it extends ListResourceBundle implements VttzMsgID {
	/**
	 * The same nine keys appear in each bundle in this family, so each locale resolves every key
	 * without falling back to the parent.
	 */
	static final Object[][] contents = {
			{ "1012", "Generazione di interrupt" },
			{ "1013", "Genera script" },
			{ "1014", "Oggetti di database" },
			{ "1015", "Istruzioni SQL generate" },
			{ "1016", "Piani" },
			{ "1017", "Baseline" },
			{ "1018", "Confronti" },
			{ "1019", "Utenti di Change Manager" },
			{ "1020", "Parametri di inizializzazione"
			}
	};

	/**
	 * Returns the shared static table; ListResourceBundle copies it into its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
