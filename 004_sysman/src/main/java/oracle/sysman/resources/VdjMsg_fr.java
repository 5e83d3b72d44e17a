/*
 * Supplies the French text for job message keys "2000" to "2006" through ListResourceBundle, which
 * builds its key map from getContents on first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for French locale
 *
 */
public class VdjMsg_fr extends ListResourceBundle implements VdjMsgID
{
	/**
	 * In java.text.MessageFormat patterns '' prints one apostrophe, so 2002 doubles it next to its
	 * {0} and {1} placeholders.
	 */
	static final Object[][] contents =
	{
		{"2000", "Aucune cible valide pour le travail n'a été trouvée."},
		{"2001", "Impossible d'obtenir une session de référentiel."},
		{"2002", "Le travail ({0}.{1}) n''existe pas."},
		{"2003", "Le travail ({0}.{1}) existe déjà dans la bibliothèque."},
		{"2004", "Travail ({0}.{1}) déjà soumis. Renommez ce travail ou modifiez le travail actif existant."},
		{"2005", " Informations utilisateur introuvables."},
		{"2006", "Echec de l'interrogation due à une erreur de base de données."}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Hands back the shared static table, so a caller editing it would change every later
	      // lookup.
	      return contents;
	   }
}
