/*
 * Maps the keys 1012 to 1020 to French labels, which ResourceBundle.getBundle finds for an fr
 * locale through the ListResourceBundle machinery.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_fr extends ListResourceBundle implements VttzMsgID {
	/**
	 * The keys are strings, not numbers, so a lookup has to pass "1012" and so on exactly as
	 * written.
	 */
	static final Object[][] contents = {
			{ "1012", "Interrompre la génération" },
			{ "1013", "Générer un script" },
			{ "1014", "Objets de base de données" },
			{ "1015", "Code SQL généré" },
			{ "1016", "Plans" },
			{ "1017", "Lignes de base" },
			{ "1018", "Comparaisons" },
			{ "1019", "Utilisateurs de Change Manager" },
			{ "1020", "Paramètres d'initialisation"
			}
	};

	/**
	 * ListResourceBundle reads this array once and builds a map from it.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
