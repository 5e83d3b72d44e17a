/*
 * Maps the message keys 1001 to 1007 to French texts about object setup and database connection,
 * loaded by ResourceBundle.getBundle for French locales through the _fr suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_fr extends ListResourceBundle implements OMOMsgID
{
	static final Object[][] contents =
	{
		{"1001", "L'objet a déjà été initialisé."},
		{"1002", "La base de données n'a pas été définie."},
		{"1003", "La base de données n'a pas été connectée."},
		{"1004", "Echec de la création de l'objet serveur."},
		{"1005", "Le nom de l'objet n'a pas été défini."},
		{"1006", "L'objet n'a pas été correctement initialisé."},
		{"1007", "La base de données a déjà été connectée."},
	};

	/**
	 * ListResourceBundle calls this lazily and builds its key lookup table from the pairs once.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
