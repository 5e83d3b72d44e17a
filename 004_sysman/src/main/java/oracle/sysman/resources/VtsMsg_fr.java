/*
 * French version of the same nine keys, "3000" to "3008", served to ResourceBundle lookups through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key map from getContents on first use, so a key absent from this
 * table is resolved by the parent bundle chain instead.
 */
public class VtsMsg_fr extends ListResourceBundle implements VtsMsgID
{
	/**
	 * Array of the displayable strings.
	 */
	static final Object[][] contents = 
		{
			{"3000", 
				"D'abord par type d'objet, puis par sch\u00e9ma"},
			{"3001", 
				"D'abord par sch\u00e9ma, puis par type d'objet"},
			{"3002",
				"Visualiser par &groupe"},
			{"3003",
				"Pr\u00e9f\u00e9rences applicables au Navigateur"},
			{"3004",
				"Dans des cat\u00e9gories"},
			{"3005",
				"Dans une liste simple"},
			{"3006",
				"Classer par cat\u00e9gorie les objets de sch\u00e9ma"},
			{"3007",
				"Afficher les objets de sch\u00e9ma"},
			{"3008",
				"Indiquez vos pr\u00e9f\u00e9rences applicables au Navigateur pour la gestion des sch\u00e9mas."},
		};
	/**
	 * Contains all resources for this bundle.
	 * @return Object[][]
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, so callers must not alter its rows.
		return contents;
	}
}
