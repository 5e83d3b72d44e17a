/*
 * Holds German labels for the keys 1012 to 1020, which ResourceBundle.getBundle resolves for a de
 * locale through the ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_de extends ListResourceBundle implements VttzMsgID {
	/**
	 * A null key or null text in any row would cause a NullPointerException when the lookup map is
	 * built.
	 */
	static final Object[][] contents = {
			{ "1012", "Interrupt-Generierung" },
			{ "1013", "Skript generieren" },
			{ "1014", "Datenbankobjekte" },
			{ "1015", "Generierte SQL" },
			{ "1016", "Pläne" },
			{ "1017", "Baselines" },
			{ "1018", "Vergleiche" },
			{ "1019", "Benutzer von Change Manager" },
			{ "1020", "Initialisierungsparameter"
			}
	};

	/**
	 * Hands the shared array to ListResourceBundle, which copies the pairs into its own map on
	 * first use.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
