/*
 * Supplies the French texts for the reporting web server's messages: error texts, page labels and
 * prompts for a command-line configuration utility, each looked up by a numeric string key. The
 * class is a java.util.ListResourceBundle, so ResourceBundle.getBundle selects it for a French
 * locale through the _fr suffix, and keys absent here fall back to the parent bundle chain. The
 * only runtime path is ResourceBundle calling getContents, building its lookup table from the
 * returned rows and answering getString or getObject from that table. Texts with {n} placeholders
 * are meant to be filled in by the caller with formatting arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. Its lookup behaviour comes entirely from
 * ListResourceBundle, which reads getContents on first access, so adding a message means only
 * adding a row to the table.
 */
public class VtReportingWebMsg_fr 
		extends ListResourceBundle
		implements
			VtReportingWebMsgID
{
	static final Object[][] contents = {
			{ "1000", "Echec de la configuration : ", },
			{ "1001", "Configuration r\u00e9ussie : ", },
			{ "1002", "Le serveur WebServer est en cours de" +
							" configuration afin d''utiliser l''h\u00f4te OMS {0}" +
							" et le r\u00e9f\u00e9rentiel" +
							" {1}. Vous ne disposez pas des" +
							" informations d''identification et de connexion requises" +
							" pour modifier la configuration." },
			{ "1003", "Echec de la lecture des informations de configuration \u00e0 partir" +
							" de la demande HTTP" },
			{ "1004", "Echec de l'\u00e9criture des" +
							" informations de configuration dans le fichier de" +
							" configuration" },
			{ "1005", "Le serveur WebServer n'est pas" +
							" configur\u00e9." },
			{ "1006", "Echec de la" +
							" suppression des informations de configuration dans le" +
							" fichier de configuration" },
			{ "1020", "Le message HTTP" +
							" re\u00e7u ne contient pas les param\u00e8tres appropri\u00e9s." },
			{ "1021", "Reporting" +
							" Framework n''a pas pu" +
							" lire dans OMS les informations" +
							" n\u00e9cessaires. Demandez \u00e0" +
							" l''administrateur EM de v\u00e9rifier qu''OMS est activ\u00e9" +
							" et que le serveur WebServer est correctement" +
							" configur\u00e9 pour la g\u00e9n\u00e9ration" +
							" d''\u00e9tats. {0}" },

			{ "1030", "Echec de la g\u00e9n\u00e9ration d'\u00e9tats" },
			{ "1031", "La g\u00e9n\u00e9ration de" +
							" l''\u00e9tat a \u00e9chou\u00e9 en raison d''une incapacit\u00e9" +
							" \u00e0 cr\u00e9er un client OEM." +
							" Demandez \u00e0 l''administrateur EM de v\u00e9rifier" +
							" qu''OMS est activ\u00e9 et que le serveur WebServer est" +
							" correctement configur\u00e9 pour la" +
							" g\u00e9n\u00e9ration d''\u00e9tats. {0}" },
			{ "1032", "La g\u00e9n\u00e9ration de" +
							" l''\u00e9tat a \u00e9chou\u00e9 en raison d''une erreur de" +
							" g\u00e9n\u00e9ration interne. Si cette erreur se reproduit," +
							" demandez \u00e0 l''administrateur EM de v\u00e9rifier que" +
							" le r\u00e9f\u00e9rentiel OEM et le serveur OMS sont activ\u00e9s." +
							" {0}" },
			{ "1033", "La g\u00e9n\u00e9ration de" +
							" l''\u00e9tat a \u00e9chou\u00e9 en raison d''une" +
							" exception inattendue. {0}" },

			{ "1050", "Cliquez sur la cible dans" +
							" laquelle g\u00e9n\u00e9rer l'\u00e9tat :" },
			{ "1060", "Impossible de g\u00e9n\u00e9rer l'\u00e9tat." +
				" Lors de son ex\u00e9cution, cet \u00e9tat requiert une cible qui" +
				" n'a pas \u00e9t\u00e9" +
				" sp\u00e9cifi\u00e9e." },
			{ "1061", "Tentative de" +
							" d\u00e9clenchement de la g\u00e9n\u00e9ration d'un \u00e9tat " +
							"\u00e0 la demande \u00e0 partir d'un" +
							" travail." },
			{ "1062", "L'\u00e9tat requis est d\u00e9fini" +
							" de mani\u00e8re \u00e0 \u00eatre g\u00e9n\u00e9r\u00e9 lorsqu'un travail" +
							" le d\u00e9clenche. Cependant, aucun travail" +
							" n'a d\u00e9clench\u00e9 la g\u00e9n\u00e9ration de cet \u00e9tat." +
							" V\u00e9rifiez si un travail a \u00e9t\u00e9 programm\u00e9 pour cet" +
							" \u00e9tat." },

			{ "1063", "Impossible de lire la" +
							" session du r\u00e9f\u00e9rentiel OEM." +
							" V\u00e9rifiez que le r\u00e9f\u00e9rentiel OEM est" +
							" activ\u00e9. {0}" },
			{ "1064", "Impossible d''\u00e9tablir une" +
							" session pour la base de donn\u00e9es cible." +
							" V\u00e9rifiez que la base de donn\u00e9es {0} est activ\u00e9e," +
							" et que les informations d''identification et de connexion du" +
							" propri\u00e9taire de l''\u00e9tat ({1}) ont \u00e9t\u00e9 d\u00e9finies." },
			{ "1065", "Impossible d'\u00e9tablir une" +
							" session pour la base de donn\u00e9es cible car" +
							" les informations d'identification et de connexion" +
							" ne sont pas valides. D\u00e9finissez les informations" +
							" d'identification et de connexion du propri\u00e9taire de" +
							" l'\u00e9tat pour la base de donn\u00e9es cible." },
			{ "1066", "Impossible d''obtenir les" +
							" informations requises \u00e0 partir d''OMS. V\u00e9rifiez" +
							" qu''OMS est activ\u00e9 et que la fonction de" +
							" g\u00e9n\u00e9ration d''\u00e9tats est correctement" +
							" configur\u00e9e. {0}" },

			{ "1067", "Impossible d''interroger le" +
							" r\u00e9f\u00e9rentiel OEM pour obtenir les informations" +
							" requises." +
							" V\u00e9rifiez que le r\u00e9f\u00e9rentiel OEM est activ\u00e9." +
							" {0}" },

			{ "1070", "{0} n''est pas un superadministrateur." +
							" Affectez le r\u00f4le de superadministrateur \u00e0 {0}." },
			{ "1071", "Aucun emplacement" +
							" OMS n'a \u00e9t\u00e9 indiqu\u00e9 pour la" +
							" connexion du servlet." +
							" V\u00e9rifiez que la fonction de g\u00e9n\u00e9ration d'\u00e9tats a \u00e9t\u00e9" +
							" correctement configur\u00e9e pour ce" +
							" serveur WebServer." },

			{ "1075", "Reporting" +
							" Framework n''a pas pu obtenir les informations" +
							" requises depuis OMS. Demandez \u00e0 l''administrateur EM" +
							" de v\u00e9rifier qu''OMS est activ\u00e9 et que le serveur WebServer" +
							" est correctement configur\u00e9 pour la g\u00e9n\u00e9ration" +
							" d''\u00e9tats. {0}" },
			{ "1076", "Ce serveur WebServer n'est pas autoris\u00e9" +
							" \u00e0 ex\u00e9cuter la publication." },
			{ "1077", "Le service de g\u00e9n\u00e9ration" +
							" d'\u00e9tats d'OMS n'a pas pu demander les" +
							" informations de configuration." },
			{ "1078", "La fonction de g\u00e9n\u00e9ration" +
							" d'\u00e9tats n'est pas configur\u00e9e." },
			{ "1079", "Probl\u00e8me de cr\u00e9ation du socket SSL \u00e0 partir d'OMS vers WebServer." },

			{ "1080", "La cat\u00e9gorie s\u00e9lectionn\u00e9e ne contient aucun" +
							" \u00e9tat." },
			{ "1081", "La sous-cat\u00e9gorie s\u00e9lectionn\u00e9e ne contient" +
							" aucun \u00e9tat." },

		// --------------------------------------------------
		// GUI Messages
		// --------------------------------------------------
			{ "1100", "(c) Oracle Corporation 2000, 2002. " +
							"Tous droits r\u00e9serv\u00e9s." },
			{ "1101", "Titre" },
			{ "1102", "Description" },
			{ "1103", "Vue par cat\u00e9gorie" },
			{ "1104", "Vue par cible" },
			{ "1105", "Etats pour {0} : {1}" },
			{ "1106", "Etats pour la cat\u00e9gorie : {0}" },
			{ "1107", "D\u00e9claration de respect de la" +
							" confidentialit\u00e9" },
			{ "1108", "G\u00e9n\u00e9ration d'\u00e9tats - Page d'accueil" },
			{ "1109", "Aide" },
			{ "1110", "Les erreurs suivantes se sont"  +
							" produites :" },
			{ "1111", "Exception non g\u00e9r\u00e9e \u00e0 partir d'OEMDirectoryServlet" },
			{ "1112", "Page d'erreur de g\u00e9n\u00e9ration d'\u00e9tat" },

			{ "1200", "La cha\u00eene d'interrogation"
							+ " re\u00e7ue par le servlet ne comprend pas tous les"
							+ " param\u00e8tres n\u00e9cessaires." },
			{ "1201", "Echec de la g\u00e9n\u00e9ration de"
							+ " l''\u00e9tat sur {0} ({1})." },
			{ "1202", "L'\u00e9tat que vous souhaitez afficher est en cours de g\u00e9n\u00e9ration par"
							+ " un travail. Attendez quelques instants pour afficher cet \u00e9tat." },
			{ "1113", "Erreur lors de la connexion \u00e0 la cible : " },
			{ "1114", "Erreurs !......." },
			{ "1115", "Erreurs !.......\n\n Impossible d'"
							+ "\u00e9crire dans le fichier " },
			{ "1116", "Erreurs !.......\n\n Impossible de "
							+ "rediriger l'URL " },
			{ "1500", "L''\u00e9tat {0} n''existe pas. " +
							"V\u00e9rifiez le nom de l''\u00e9tat." },

		// --------------------------------------------------
		// Messages for Reporting Config Form
		// --------------------------------------------------
			{ "1200",
			"\nCet utilitaire de ligne de commande configure" +
			" un serveur WebServer sur cet ordinateur afin de\n" +
			"l'utiliser pour la g\u00e9n\u00e9ration d'\u00e9tats Enterprise Manager." + 
			" R\u00e9pondez \u00e0 chaque invite et\n" +
			"appuyez sur Entr\u00e9e. Apr\u00e8s avoir r\u00e9pondu \u00e0 chaque invite," +
			" vous serez invit\u00e9 \u00e0 confirmer vos choix pour que\n" +
			"la configuration du serveur WebServer d\u00e9marre.\n" +
			"\nPour quitter cet utilitaire, appuyez sur CTRL+C.\n" +
			"" +
			"Pour obtenir de l'aide, reportez-vous \u00e0 la page Web EM_ReportingConfig.HTML.\n\n" },
			{ "1201", "Nom du serveur Webserver [nom par d\u00e9faut : {0}] : " },
			{ "1202", "Num\u00e9ro de port [num\u00e9ro par d\u00e9faut : {0}] : " },
			{ "1203", "Serveur Oracle Management Server [serveur par d\u00e9faut : {0}] : " },
			{ "1204", "Mot de passe de l'administrateur REPORTS_USER : " },
			{ "1205", "\nVous avez fourni toutes les informations " +
					"n\u00e9cessaires pour la configuration du serveur WebServer.\n" +
					"Souhaitez-vous configurer le serveur WebServer maintenant ? " +
					"[Y/N, la valeur par d\u00e9faut est Y pour 'Yes' (Oui)] : " },
			{ "1206", "\nREMARQUE : " },
			{ "1207", "\nCONFIGURATION TERMINEE : " },
			{ "1208", "Le serveur WebServer a \u00e9t\u00e9 correctement configur\u00e9.\n" +
				"Vous pouvez d\u00e9sormais acc\u00e9der \u00e0 la page d''accueil de la" +
				" fonction de g\u00e9n\u00e9ration d''\u00e9tats Enterprise Manager via l''URL\n" +
				"{0}.\n" +
				"Vous pouvez \u00e9galement acc\u00e9der \u00e0 la page d''accueil de" +
				" g\u00e9n\u00e9ration d''\u00e9tats via l''option de menu\n" +
				"Visualiser les \u00e9tats publi\u00e9s de la Console Enterprise Manager.\n" },
			{ "1209", "A l''origine," +
					" le serveur Management Server a \u00e9t\u00e9 configur\u00e9" +
					" pour utiliser le serveur WebServer\n" +
					"{0} sur le port {1}.\n" +
					"Il sera d\u00e9sormais configur\u00e9 pour utiliser le serveur" +
					" WebServer {2} sur le port {3}.\n" +
					"La configuration du serveur WebServer d''origine" +
					" sera automatiquement annul\u00e9e pour\n" +
					"les services de g\u00e9n\u00e9ration d''\u00e9tats d''Enterprise Manager" +
					" lors du prochain d\u00e9marrage.\n" },
			{ "1210", "\nECHEC DE LA CONFIGURATION : " },
			{ "1212", "Le mot de passe indiqu\u00e9 pour l'administrateur" +
					" REPORTS_USER\n" +
					"de ce serveur Management Server est" +
					" incorrect ou correspond toujours au mot de passe\n" +
					"par d\u00e9faut. Si vous utilisez encore le mot de passe par d\u00e9faut," +
					" modifiez\n" +
					"ce mot de passe via la Console Enterprise Manager avant de tenter de\n" +
					"configurer le serveur WebServer de g\u00e9n\u00e9ration d'\u00e9tats.\n" },
			{ "1213", "Impossible de contacter le serveur Management Server {0}.\n" +
					"V\u00e9rifiez que le serveur Management Server se trouve sur le" +
					" noeud et est en cours d''ex\u00e9cution.\n" },
			{ "1214", "Le serveur Management Server {0} utilise un serveur" +
					" WebServer {1} diff\u00e9rent\n" +
					"pour les services de g\u00e9n\u00e9ration d''\u00e9tats d''Enterprise Manager." +
					" La configuration du serveur WebServer {2}\n" +
					"sera annul\u00e9e et ce serveur WebServer ne prendra plus en charge la" +
					" g\u00e9n\u00e9ration d''\u00e9tats Enterprise Manager.\n\n" +
					"Dor\u00e9navant, pour acc\u00e9der aux \u00e9tats Enterprise Manager, utilisez le serveur WebServer\n" +
					"{1}." },
			{ "1220", "Echec de la g\u00e9n\u00e9ration de l''\u00e9tat en raison de" +
					" l''impossibilit\u00e9 de se connecter au serveur Oracle Management Server {0}." },
			{ "1221", "V\u00e9rifiez que le serveur Oracle Management Server est" +
					" en cours d'ex\u00e9cution et que le serveur WebServer a \u00e9t\u00e9" +
					" configur\u00e9 de fa\u00e7on appropri\u00e9e pour la g\u00e9n\u00e9ration" +
					" d'\u00e9tats Enterprise Manager." },
			{ "1222", "Pour configurer le serveur WebServer pour la g\u00e9n\u00e9ration d'" +
					"\u00e9tats Enterprise Manager, connectez-vous \u00e0 l'ordinateur sur" +
					" lequel le serveur WebServer est en cours d'ex\u00e9cution et ex\u00e9cutez" +
					" le script oemctl." },
			{ "1223", "V\u00e9rifiez \u00e9galement que le mot de passe indiqu\u00e9 pour" +
					" l'administrateur REPORTS_USER lors de la configuration du serveur WebServer" +
					" est toujours exact." },
			{ "1224", "Impossible d''\u00e9tablir une session pour la base de donn\u00e9es" +
				" {0} : nom utilisateur/mot de passe non valide. Pour r\u00e9soudre ce probl\u00e8me, " +
				"utilisez la console Enterprise Manager pour d\u00e9finir des informations d''identification et" +
				" de connexion valides pour le propri\u00e9taire de l''\u00e9tat {1} dans la base de donn\u00e9es {0}" },
			{ "1225", "L'URL saisie est incorrecte." },
			{ "1226", "Le type de cible [{0}] n''est pas inscrit." },
			{ "1230", "S\u00e9lectionner une cible pour l'\u00e9tat : " },
			{ "1231", "Vous pouvez visualiser l''\u00e9tat \"{0}\"" +
					" pour toute cible affich\u00e9e ci-dessous. " +
					"Cliquez sur une cible pour visualiser l''\u00e9tat \"{0}\"." },
			{ "1232",  "Souhaitez-vous sp\u00e9cifier un autre emplacement" +
                               " pour les donn\u00e9es historiques (le r\u00e9f\u00e9rentiel constitue la valeur par d\u00e9faut)" +
							   " [Y/N, valeur par d\u00e9faut : N] : " },
            { "1233", "Nom utilisateur pour les donn\u00e9es historiques de remplacement : "},
            { "1234", "Mot de passe pour les donn\u00e9es historiques de remplacement : "},
            { "1235", "Service (alias) pour l'emplacement d'historique de remplacement : "},
    } ;

    /**
     * Called by ListResourceBundle when a lookup is first needed, and the rows it returns become
     * the bundle's key-to-text table. Every row must therefore be a two-element array whose first
     * element is a non-null String key. Otherwise ListResourceBundle fails when it builds the
     * table.
     */
    public Object[][] getContents() 
    { 
        // Returns the static array itself rather than a copy. Any code that changed its rows would
        // change the texts that every later load of this bundle sees.
        return contents; 
    }  
}
