/*
 * Holds French text for the management console's logon screen, password checks, repository login
 * and default-password warning as a ListResourceBundle keyed by number strings.
 * ResourceBundle.getBundle picks it for French locales from the _fr suffix of its name, so
 * getString("3003") gives "Modifier". A single static table carries every pair, and getContents
 * passes that table to the ListResourceBundle base class for lookup. Accented letters such as é
 * and è are literal, so the source must be compiled with a matching encoding.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A key not found here falls back along the parent bundles that getBundle attaches; with no match
 * anywhere, getString throws MissingResourceException.
 */
public class VtkMsg_fr extends ListResourceBundle implements VtkMsgID {
	/**
	 * Each inner array pairs a String key with its French message. In the entries that carry {0}
	 * or {1} slots, apostrophes are doubled as in "s''est" and "d''un", which is how MessageFormat
	 * writes one apostrophe, since a single ' opens quoted text there; formatting "3027" with ORCL
	 * thus yields "Echec du lancement de ORCL". Key "1000" instead holds a %s slot of the
	 * String.format kind.
	 */
	static final Object[][] contents = {
//	        LOGON dialog messages - 1000-1999
		{ "1000",
		  "Impossible de se connecter au serveur Management Server %s. "
			+"Vérifiez que vous avez entré le nom et le statut d'hôte corrects pour le serveur Oracle Management Server." },
		{ "1001",
		  "Le nom d'hôte du serveur Management Server est incorrect. "
			+"Indiquez un nom d'hôte correct." },
        { "1002",
          "Le serveur Oracle Management Server auquel vous tentez de vous connecter est toujours en cours d'initialisation.  Attendez qu'il soit complètement démarré et essayez à nouveau de vous connecter." },
		{ "1004",
		  "Erreur critique lors de la lecture de la base de registres client. Abandon." },

//    Logon Dialog
		{ "3027",
			"Une erreur s''est produite lors du lancement de {0}. " +
            "Pour plus d''informations, activez la fonction de trace." },

//	        Password Dialog messages - 2000-2999
        { "2001",
          "Entrez un mot de passe valide." },
        { "2002",
          "Echec de la confirmation du mot de passe" },
        { "2003",
          "Vous devez indiquer un nom utilisateur et un mot de passe." },
        { "2005",
          "Les informations d'identification et de connexion indiquées ne sont pas valides." },

//	        Other VTK Framework messages
        { "3000",
          "OK" },
        { "3001",
          "Annuler" },
        { "3003",
          "Modifier" },

//    Logon Screen
        { "3006",
          "Connexion à Oracle Management Server" },
        { "3007",
          "Connexion directe à {0}" },
        { "3008",
          "Serveur &Management Server :" },
        { "3009",
          "&Service :" },
        { "3010",
          "Connecter en tant que :" },
        { "3011",
          "Connexion Oracle Enterprise Manager" },
        { "3026",
          "Enregistrer comme informations d'identification et de &connexion"},

// Logon Warning
        { "3012",
          "Avertissement concernant la sécurité" },
        { "3013",
          "Le mot de passe par défaut est encore affecté au compte sysman. Conserver ce mot de passe fait encourir à l'utilisateur un risque de sécurité.\n\nModifiez ce mot de passe immédiatement." },

//		LoginDialog Messages
//		Labels
        { "3014",
          "Nom &utilisateur :" },
        { "3015",
          "Mot de &passe :" },
        { "3016",
          "&Confirmer le mot de passe :" },

// Titles
        { "3021",
		  "Informations de connexion de base de données" },

// OMS Not started dialog
        { "3023",
          "Pour utiliser la console Enterprise Manager, vous devez indiquer au moins un serveur " +
		  "Management Server à utiliser. La boîte de dialogue suivante vous permet d'indiquer un serveur." },
        { "3024",
          "Oracle Enterprise Manager" },
		{ "3025",
		  "Numéro de page : " },
		{ "3027",
		  "Echec du lancement de {0}" },

//		LoginDialog (OMS) Messages
// Labels
		{ "3028",
		  "&Administrateur :" },
		{ "3029",
		  "&Enregistrer le mot de passe et se connecter automatiquement au référentiel la prochaine fois" },

//	    RepositoryLogin Dialog
		{ "3030",
		  "Connexion au référentiel" },
		{ "3031",
		  "Certaines fonctions d'Enterprise Manager requièrent un seul schéma de référentiel de base de données " +
		  "pour stocker les informations de gestion des cibles que vous gérez. Vous devez " +
		  "créer un utilisateur de base de données comme propriétaire de ce schéma. " +
		  "Enterprise Manager utilisera ensuite automatiquement ce schéma pour stocker vos informations de gestion. \n\n" +
		  "Pour plus d'informations sur la création de cet utilisateur et l'octroi des privilèges utilisateur " +
		  "appropriés, cliquez sur le bouton Aide. \n\n" +
		  "Si vous avez déjà créé cet utilisateur, indiquez ses nom utilisateur et mot de passe dans la boîte de " +
		  "dialogue de connexion." },
		{ "3032",
		  "Votre référentiel sera remplacé par le \nschéma \"{0}\" de la base de données \n "
		  +"\"{1}\". \n\nEnterprise Manager ne mémorise que \n"
		  +"le dernier référentiel auquel vous vous connectez \n"
		  +"et les informations ne sont pas transmises d''un référentiel à l''autre. \n\nContinuer ?" },
    };

	/**
	 * Returns the same static table on every call, not a copy, for the base class to read pair by
	 * pair.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
