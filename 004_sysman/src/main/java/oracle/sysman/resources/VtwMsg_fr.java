/*
 * French messages and menu labels for an SQL*Plus Worksheet window, which ResourceBundle.getBundle
 * finds for an fr locale. Keys from 2000 upward are messages to the user, and keys from 3002
 * upward name menus, commands and dialogs. Any key missing here falls through to the parent
 * bundle. ListResourceBundle loads this table once.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_fr extends ListResourceBundle implements VtwMsgID {
	/**
	 * Text for 2000 ends with "\n". Text for 2003 needs the file name passed as argument {0}. Most
	 * menu labels place an & before one letter and a tab before their shortcut text, written here
	 * in the form "Control+X".
	 */
	static final Object[][] contents = {
			{ "2000", "Echec de la définition des paramètres SQL*Plus. SQL*Plus Worksheet risque de ne pas fonctionner correctement.\n" },
			{ "2001", "Fermeture de SQL*Plus Worksheet." },
			{ "2002", "SQL*PLus Worksheet exécute une autre commande. Réessayez ultérieurement." },
			{ "2003", "Fichier {0} introuvable. Vérifiez le nom du fichier et réessayez." },
			{ "2006", "Le nom utilisateur ne peut ni être vide ni Null." },
			{ "2007", "Le mot de passe ne peut ni être vide ni Null." },
			{ "3002", "&Edition" },
			{ "3003", "Fe&uille de travail" },
			{ "3004", "C&ouper\tControl+X" },
			{ "3005", "&Copier\tControl+C" },
			{ "3006", "Co&ller\tControl+V" },
			{ "3007", "&Sélectionner tout\tControl+A" },
			{ "3008", "E&ffacer tout" },
			{ "3009", "Exécuter" },
			{ "3010", "Exécute&r un script local..." },
			{ "3012", "SQL*Plus Worksheet" },
			{ "3017", "&Historique des commandes...\tControl+H" },
			{ "3018", "Enregistrer &entrée comme..." },
			{ "3019", "Enregistrer s&ortie comme..." },
			{ "3020", "Enregistrer sortie comme" },
			{ "3021", "Enregistrer feuille de travail comme" },
			{ "3022", "Exécuter un script local" },
			{ "3023", "&Ouvrir...\tControl+O" },
			{ "3024", "Ouvrir un fichier de script local" },
			{ "3025", "Historique des commandes" },
			{ "3026", "E&xécuter\tF5" },
			{ "3027", "Commande &précédente\tControl+P" },
			{ "3028", "Comma&nde suivante\tControl+N"
			}
	};

	/**
	 * Returns the shared array itself.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
