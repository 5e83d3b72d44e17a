/*
 * Supplies French user-interface text for a wizard that creates, upgrades or drops a repository
 * and configures the local management server, through the standard ResourceBundle lookup. The
 * contents table pairs numeric string keys with French strings, grouped by screen: window titles,
 * per-screen text, error dialogs, miscellaneous labels and buttons. ListResourceBundle calls
 * getContents when the bundle is first queried and indexes the pairs by key, so getString("3303")
 * returns "Nom utilisateur :". Entries with {0}, {1} placeholders write apostrophes doubled, as
 * MessageFormat needs to print a single one; entries without placeholders use plain apostrophes.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains French message strings for the Repository Manager GUI
 */

public class VtoeRepMgrMsg_fr extends ListResourceBundle implements VtoeRepMgrMsgID
{
	/**
	 * ListResourceBundle calls this to build its key-to-value map, and every getString or
	 * getObject lookup on this bundle is answered from that map. Each row must hold exactly a
	 * String key and a non-null value, because the loader casts the first element and rejects null
	 * keys or values. A key that is absent from the table is looked up in the parent bundle, if
	 * one is set, before a MissingResourceException is thrown.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every caller receives the
		// same rows that the bundle indexes.
		return contents;
	}

	/**
	 * Console messages.
	 *
	 * Notes:
	 *   Parameter messages have {0}, {1}, etc. placeholders.
	 */
	final static Object[][] contents =
	{
		{ "3000", "1.0" },

		// ------------------------------------------------------------------------------------------
		// Window text
		// ------------------------------------------------------------------------------------------

		{ "3001", "Assistant Configuration" },

		{ "3002", "Progression de l'assistant Configuration" },

		{ "3101", "Créer un référentiel" },

		{ "3102", "Sélectionner une base de données pour le référentiel" },

		{ "3103", "Informations de connexion au référentiel" },

		{ "3104", "Espaces disque logiques de l'utilisateur du référentiel" },

		{ "3105", "Créer des espaces disque logiques pour l'utilisateur du référentiel" },

		{ "3106",
							"Sélectionner des espaces disque logiques pour l'utilisateur du référentiel" },

		{ "3107", "Opération de configuration" },

		{ "3108", "Opération relative au référentiel" },

		{ "3109", "Créer un récapitulatif du référentiel" },

		{ "3110", "Sélectionner un référentiel" },

		{ "3111", "Sélectionner les options de suppression de référentiel" },

		{ "3112", "Supprimer le récapitulatif de référentiel" },

		{ "3113", "Fichier de configuration inaccessible" },

		{ "3114", "Récapitulatif des paramètres de configuration" },

		{ "3115", "Modifier les paramètres de configuration" },

		{ "3116", "Créer un espace disque logique pour le référentiel" },

		{ "3117", "Récapitulatif de mise à niveau du référentiel" },

		{ "3118", "Créer de nouvelles options de référentiel" },

		{ "3119", "Sélectionner l'emplacement de la base de données" },

		{ "3120", "Entrer les informations d'identification et de connexion de l'utilisateur DBA" },

		{ "3121", "Configurer le serveur Oracle Management Server" },

		{ "3122", "Bienvenue !" },

		{ "3123", "Sélectionner une région de gestion" },

		// ------------------------------------------------------------------------------------------
		// In-set text
		// Welcome screen
		// ------------------------------------------------------------------------------------------

		{ "3150",
				"L'assistant Configuration d'Enterprise Manager (EMCA) configure le serveur Oracle Management Server sur cet ordinateur." +
				" Vous configurez ce serveur en indiquant l'emplacement d'un référentiel, que le serveur utilise pour stocker des informations de gestion du système.\n\n" +
				"Un référentiel Enterprise Manager est un ensemble de tables et d'autres objets de base de données Oracle." +
				" Si vous ne disposez d'aucun référentiel, cet assistant en crée un automatiquement." +
				" Il peut également créer une base de données pour ce référentiel, à condition que le logiciel de base de données et le serveur Oracle Management Server" +
				" soient installés dans le même répertoire d'origine Oracle Home." },

		{ "3151", "Afficher cette page la prochaine fois" },

		// ------------------------------------------------------------------------------------------
		// Type Screen
		// ------------------------------------------------------------------------------------------

		{ "3200",
				"L'assistant Configuration d'Enterprise Management gère la configuration du serveur Oracle Management Server (OMS) sur cet hôte." +
				" La configuration indique le référentiel qu'OMS utilisera pour stocker des informations de gestion." },

		{ "3201", "Quelle opération souhaitez-vous effectuer ?" },

		{ "3202", "Configurer le serveur Oracle Management Server local." },

		{ "3203",
			"Configurer ou reconfigurer le serveur Oracle Management Server local pour utiliser un référentiel Enterprise Manager." },

		{ "3204", "Mise à niveau d'un référentiel existant." },

		{ "3205",
				"Mettre à niveau un référentiel Enterprise Manager pour qu'il corresponde à cette version du logiciel." },

		{ "3206", "Suppression d'un référentiel existant." },

		{ "3207",
				"Supprimer un référentiel Enterprise Manager et déconfigurer le serveur Oracle Management Server local, s'il utilise ce référentiel." },

		// ------------------------------------------------------------------------------------------
		// Connect screen
		// ------------------------------------------------------------------------------------------

		{ "3300",
				"L'assistant Configuration d'Enterprise Manager gère les référentiels du serveur Oracle Management Server." +
				" Il vous permet également de modifier la configuration d'OMS pour ce noeud." },

		{ "3301", "Choisissez une base de données pour le référentiel du serveur Oracle Management Server." +
				" Remarque : pour que cette opération réussisse, la base de données doit être installée et en cours d'exécution." },

		{ "3302", "Connectez-vous à la base de données en tant qu'utilisateur disposant de privilèges DBA :" },

		{ "3303", "Nom utilisateur :" },

		{ "3304", "Mot de passe :" },

		{ "3305", "Service :" },

		{ "3306", "Connecter sous :" },

		{ "3307", "Conseil : si le service Oracle Net n'est pas configuré pour ce répertoire d'origine Oracle Home," +
				" vous pouvez définir le service, au format suivant : <hôte>:<port>:<sid>.\nPar exemple : orange:1521:orcl" },

		{ "3308", "Connexion à la base de données..." },

		// ------------------------------------------------------------------------------------------
		// Create Tablespace screen
		// ------------------------------------------------------------------------------------------

		{ "3400",
				"Aucun espace disque logique de référentiel Enterprise Management n'a été trouvé dans cette base de données.\n" +
						"Il est recommandé de placer le référentiel Enterprise Manager dans son propre espace disque logique, OEM_REPOSITORY," +
						" mais vous pouvez choisir un espace disque logique existant. "
				},

		// ------------------------------------------------------------------------------------------
		// Create Repository tablespace screen
		// ------------------------------------------------------------------------------------------

		{"3401", "Créez l'espace disque logique recommandé." },

		{"3402", "L'espace disque logique est créé lorsque vous cliquez sur Suivant." },

		{"3403", "Généralement, un nom de fichier de données par défaut est utilisé." +
				" Toutefois, vous pouvez exceptionnellement être invité à indiquer un nom :" },

		{"3404", "Ignorer le nom de fichier de données par défaut" },

		{"3405", "Fichier de données :" },

		{"3406", "Création de l'espace disque logique OEM_REPOSITORY..." },

		// ------------------------------------------------------------------------------------------
		// Create Repository Information screen
		// ------------------------------------------------------------------------------------------

		{ "3500",
				"Tout utilisateur de base de données possède un référentiel Enterprise Manager." +
				" Pour effectuer cette opération, vous devez vous connecter à la base de données du référentiel sous le nom de cet utilisateur." },

		{ "3501", "Entrez le nom de l'utilisateur du référentiel et son mot de passe." },

		{ "3502", "Entrez le mot de passe de l'utilisateur du référentiel." },

		{ "3503", "Nom utilisateur :" },

		{ "3504", "Mot de passe :" },

		{ "3506", "Ne pas enregistrer le nom utilisateur et le mot de passe" },

		// ------------------------------------------------------------------------------------------
		// Create Repository tablespace screen
		// ------------------------------------------------------------------------------------------

		{ "3800",
				"L'utilisateur indiqué pour le référentiel n'existe pas dans cette base de données." +
				" L'assistant Configuration va créer cet utilisateur, mais, pour ce faire, vous devez lui indiquer les espaces disque logiques temporaire et par défaut correspondants." },

		{ "3801", "Indiquez les espaces disque logiques de l'utilisateur :" },

		{ "3802", "Espace disque logique par défaut :" },

		{ "3803", "Créer un espace disque logique OEM_REPOSITORY (recommandé)" },

		{"3804", "Ignorer le nom de fichier de données par défaut" },

		{"3805", "Fichier de données :" },

		{ "3806", "Utiliser un espace disque logique existant :" },

		{ "3807", "Espace disque logique temporaire :" },

		{ "3808", "Création de l'espace disque logique OEM_REPOSITORY..." },

		{ "3809", "Vérification des caractéristiques de l'espace disque logique..." },

		// ------------------------------------------------------------------------------------------
		// Create Summary screen
		// ------------------------------------------------------------------------------------------

		{ "4000",
				"Pour créer votre référentiel, vous avez choisi les options suivantes." +
				" Vérifiez que ces options sont correctes, puis cliquez sur Fin pour créer le référentiel." },

		{ "4001", "Options de création" },

		{ "4002", "Nom utilisateur du référentiel :" },

		{ "4003", "Utiliser l'utilisateur existant :" },

		{ "4004", "Mot de passe :" },

		{ "4005", "Dans la base de données : " },

		{ "4006", "Créer l'utilisateur :" },

		{ "4007", "Espace disque logique par défaut :" },

		{ "4008", "Espace disque logique temporaire :" },

		{ "4009", "Mettre à jour la configuration d'OMS :" },

		{ "4010", "Créer un référentiel pour les composants :" },

		{ "4011", "Enregistrez le nom utilisateur/mot de passe :" },

		{ "4012", "Créer une base de données locale :" },

		{ "4013", "SID de la base de données locale :" },

		{ "4014", "Remarques :" },

		{ "4015", "Vous devez enregistrer le mot de passe pour l'utiliser ultérieurement." },

		{ "4016", "Pour modifier l'une de ces options, cliquez sur le bouton Précédent, puis choisissez Personnaliser." },

		// ------------------------------------------------------------------------------------------
		// Upgrade Information Screen
		// ------------------------------------------------------------------------------------------

		{ "4100",
				"La base de données sélectionnée contient les référentiels Enterprise Manager suivants, qui peuvent être {0}.\n\n" +
				"Sélectionnez-en un qui doit être {1} :" },

		{ "4101", "mis à niveau" },

		{ "4102", "supprimés" },

		{ "4103", "Aucun référentiel {0} n''a été détecté dans cette base de données." },

		{ "4104", "pouvant être mis à niveau" },

		{ "4105", "pouvant être supprimé" },

		{ "4106", "Nom utilisateur" },

		{ "4107", "Version" },

		{ "4108", "Type" },

		// ------------------------------------------------------------------------------------------
		// Drop Summary Screen
		// ------------------------------------------------------------------------------------------

		{ "4200",
				"Vous avez choisi les options de suppression de référentiel suivantes." +
				" Assurez-vous qu'elles sont correctes, puis cliquez sur Fin pour supprimer le référentiel." },

		{ "4201", "Options de suppression" },

		{ "4202", "Nom utilisateur :" },

		{ "4203", "Dans la base de données : " },

		{ "4204", "Supprimer l'utilisateur et le référentiel :" },

		{ "4205", "Supprimer uniquement le référentiel :" },

		{ "4206", "Mettre à jour la configuration d'OMS :" },

		{ "4220", "WARNING!" },

		{ "4221",
				"Des composants d'Oracle Enterprise Management utilisent-ils ce référentiel ?" +
				" Avant d'effectuer cette opération, assurez-vous qu'aucune application (y compris les serveurs Oracle Management Server) n'utilise ce référentiel." +
				" Si un serveur Oracle Management Server se sert actuellement de ce référentiel, cette opération entraînera une défaillance du serveur." },

		// ------------------------------------------------------------------------------------------
		// Drop Information Screen
		// ------------------------------------------------------------------------------------------

		{ "4300",
				"Vous pouvez supprimer l'utilisateur du référentiel ou uniquement les objets schéma composant ce référentiel.  " },

		{ "4301", "Que souhaitez-vous faire ?" },

		{ "4302", "Supprimer uniquement le référentiel" },

		{ "4303",
				"Si l'utilisateur dispose d'autres objets Schéma, ils seront conservés." +
				" Cette option requiert l'indication du mot de passe de l'utilisateur." },

		{ "4304", "Supprimer l'utilisateur du référentiel et tous ses objets schéma" },

		{ "4305",
				"Cette opération supprime TOUS les objets inclus dans le schéma de l'utilisateur, ainsi que l'utilisateur du référentiel." },

		{ "4306", "Mot de passe :" },

		{ "4307", "L''option \"{0}\" n''est pas disponible\ncar le référentiel n''est pas à jour." },

		// ------------------------------------------------------------------------------------------
		// Can Not Access Config File Screen
		// ------------------------------------------------------------------------------------------

		{ "4400",
				"Vous ne disposez pas de droits d''accès en écriture sur le fichier de propriétés de configuration \"{0}\"." +
				" Vous devez posséder ce type de droit sur ce fichier pour indiquer que ce serveur Oracle Management Server doit administrer le nouveau référentiel." },

		{ "4401", "Comment souhaitez-vous procéder ?" },

		{ "4402", "Effectuer tout de même cette opération." },

		{ "4403",
				"Sélectionnez cette option si vous réalisez une opération qui ne touche que le référentiel et si vous ne voulez pas modifier la configuration du serveur Oracle Management Server." +
				" Vous pouvez configurer ce serveur ultérieurement à l'aide de l'option Modifier les paramètres de configuration de Management Server." },

		{ "4404", "Ne pas réaliser cette opération." },

		{ "4405",
				"Cette option vous empêche de terminer l'opération." +
				" Revenez à la page précédente, paramétrez le fichier des propriétés de configuration comme accessible en écriture, puis poursuivez normalement." },

		// ------------------------------------------------------------------------------------------
		// Update Configuration Summary
		// ------------------------------------------------------------------------------------------

		{ "4500",
				"Vous avez choisi les paramètres de configuration suivants." +
				" Assurez-vous qu'ils sont corrects, puis cliquez sur Fin pour mettre à jour les paramètres." },

		{ "4501", "Paramètres de configuration" },

		{ "4502", "Nom utilisateur :" },

		{ "4503", "Mot de passe :" },

		{ "4504", "**********" },

		{ "4505", "Service :" },

		{ "4506", "Noeud maître :" },

		{ "4507", "Noeud maître :" },

		{ "4508", "(Modifié)" },

		{ "4509", "(Non modifié)" },

		{ "4510", "Région de gestion :" },

		// ------------------------------------------------------------------------------------------
		// Update Configuration Screen
		// ------------------------------------------------------------------------------------------

		{ "4600",
				"Le serveur Oracle Management Server situé sur ce noeud est en cours de configuration pour utiliser les informations de" +
				" connexion au référentiel suivantes. Apportez les modifications voulues, puis cliquez sur Suivant." +
				" (Les modifications apportées ici n'affectent pas les informations d'identification et de connexion à la base de données" +
				" de l'utilisateur du référentiel.)"
				},

		{ "4601", "Informations de connexion au référentiel :" },

		{ "4602", "Nom utilisateur :" },

		{ "4603", "Mot de passe :" },

		{ "4604", "Confirmation du mot de passe :" },

		{ "4605", "Service :" },

		{ "4606", "Il s'agit du noeud maître." },

		{ "4607", "Noeud maître :" },

		{ "4608", "Ne pas enregistrer le nom utilisateur et le mot de passe" },

		{ "4609",
				"En principe, cette option est recommandée car elle est plus pratique. Pour obtenir des informations, reportez-vous à l'aide en ligne."
				},

		{ "4610", "Connexion au référentiel..." },

		{ "4611", "Validation du référentiel..." },

		// ------------------------------------------------------------------------------------------
		// Upgrade Summary
		// ------------------------------------------------------------------------------------------

		{ "4800",
				"Vous avez choisi les options de mise à niveau du référentiel suivantes." +
				" Assurez-vous qu'elles sont correctes, puis cliquez sur Fin pour mettre à niveau le référentiel." },

		{ "4801", "Options de mise à niveau" },

		{ "4802", "Nom utilisateur :" },

		{ "4803", "Dans la base de données : " },

		{ "4820", "WARNINGS!" },

		{ "4821",
						"Avez-vous sauvegardé le référentiel ?" +
						" Cette opération est impérative avant toute mise à niveau." +
						" Si le processus de mise à niveau ne se termine pas correctement, le référentiel peut devenir inutilisable." },

		// ------------------------------------------------------------------------------------------
		// Create Type Screen
		// ------------------------------------------------------------------------------------------

		{ "4900",
						"L'assistant Configuration d'Enterprise Manager peut automatiser la création d'un" +
						" nouveau référentiel ou vous pouvez définir vous-même certaines des options de création du nouveau référentiel."
				},

		{ "4910", "Quelle option voulez-vous utiliser ?" },

		{ "4920", "Standard" },

		{ "4930",
				"Effectue toutes les opérations par défaut pour créer un référentiel." +
						" Cela peut inclure tout ou partie des traitements suivants :\n" +
						"  - Création d'une base de données\n" +
						"  - Création d'un utilisateur de base de données pour le référentiel\n" +
						"  - Remplissage du référentiel"
				},

		{ "4940", "Personnalisé" },

		{ "4950",
				"L'assistant Configuration d'Enterprise Manager vous invitera à entrer les informations nécessaires pour déterminer les opérations à effectuer."
				},

		// ------------------------------------------------------------------------------------------
		// Create Location
		// ------------------------------------------------------------------------------------------

		{ "5000",
				"Vous pouvez placer votre référentiel Enterprise Manager dans une nouvelle instance de la base de données locale" +
				" ou dans une base de données existante sur votre réseau."
			},

		{ "5001", "Où voulez-vous placer votre référentiel ?" },

		{ "5002", "Dans une nouvelle instance de la base de données locale" },

		{ "5003",
				"Une nouvelle instance de base de données sera créée dans le répertoire d'origine Oracle Home en cours et" +
				" votre référentiel sera créé dans cette instance. Le SID Oracle pour l'instance qui sera créée est :"
				},

		{ "5004", "SID :" },

		{ "5005", "<Non précisé>" },

		{ "5006", "Modifier le SID..." },

		{ "5007", "(Le SID \"{0}\" existe déjà.)" },

		{ "5008", "Dans une autre base de données existante" },

		{ "5009",
				"Vous serez invité à sélectionner une base de données existante pour y placer votre référentiel."
				},
		// ------------------------------------------------------------------------------------------
		// Create/Select Type screen
		// ------------------------------------------------------------------------------------------

		{ "5100",
				"Le serveur Oracle Management Server situé sur cet hôte nécessite un référentiel pour stocker les informations" +
				" concernant les serveurs et les cibles que vous allez gérer. Il peut utiliser un nouveau référentiel ou un référentiel existant."
				},

		{ "5101", "Que voulez-vous faire ?" },

		{ "5102", "Créer un nouveau référentiel" },

		{ "5103",
				"Choisissez cette option si vous configurez le premier serveur Oracle Management Server de votre environnement." +
				" Un nouveau référentiel sera créé dans une base de données."
				},

		{ "5104", "Utiliser un référentiel existant" },

		{ "5105",
				"Choisissez cette option pour configurer le deuxième serveur Oracle Management Server (ou les suivants) ;" +
				" elle permet de partager un référentiel existant avec d'autres serveurs Oracle Management Server."
				},

		// ------------------------------------------------------------------------------------------
		// Connect screen for Create Local Database
		// ------------------------------------------------------------------------------------------

		{ "5200",
				"Pour créer un référentiel Enterprise Management dans cette base de données locale, vous devez" +
				" entrer les informations d'identification et de connexion d'un utilisateur de base de données valide" +
				" disposant de privilèges DBA dans cette base de données." +
				" Cet utilisateur sera utilisé pour créer l'utilisateur du référentiel." +
				" Remarque : pour que cette opération fonctionne, la base de données doit être en cours d'exécution."
				},

		// ------------------------------------------------------------------------------------------
		// Management Region screen
		// ------------------------------------------------------------------------------------------

		{ "5300",
				"Une région de gestion est un groupe de noeuds pouvant être gérés par un ou plusieurs serveurs" +
				" Oracle Management Server partageant ce référentiel Enterprise Manager." +
				" Vous devez sélectionner la région de gestion PAR DEFAUT pour la plupart des configurations," +
				" sauf exigences particulières. Pour obtenir des détails, cliquez sur Aide."
				},

		{ "5301",
				"Configurer les éléments pour desservir quelle région ?" },

		{ "5302",
				"Région existante" },

		{ "5303",
				"Sélectionnez une région : " },

		{ "5304",
				"Nouvelle région que vous créez" },

		{ "5305",
				"Nom de la région : " },

		{ "5306",
				"La région de gestion de ce serveur OMS est déjà affectée.\n"+
				"Pour lui affecter une autre région, utilisez la console Management."
		},

		// ------------------------------------------------------------------------------------------
		// Error Dialogs
		// ------------------------------------------------------------------------------------------
		{ "9000", "Echec de la connexion\nCause : {0}" },

		{ "9001", "Connexion à la base de données perdue\nCause : {0}" },

		{ "9002", "Le nom utilisateur est obligatoire.\n Indiquez un nom utilisateur." },

		{ "9003", "Le mot de passe est obligatoire.\n Indiquez un mot de passe." },

		{ "9004", "Aucun mot de passe n'a été entré.\nEtes-vous sûr que cet utilisateur ne requiert pas de mot de passe ?" },

		{ "9005", "La confirmation saisie ne correspond pas au mot de passe indiqué." },

		{ "9006", "Erreur lors du chargement du nom des espaces disque logiques par défaut" },

		{ "9007", "Erreur lors du chargement du nom des espaces disque logiques temporaires" },

		{ "9008",
				"Vous devez définir un espace disque logique par défaut et un espace disque logique temporaire.\n" +
						"Sélectionnez un espace disque logique de chaque catégorie."
				},

		{ "9009",
				"Vous devez indiquer le chemin d'accès du fichier de données de l'espace disque logique par défaut et de celui de l'espace disque logique temporaire.\n" +
						"Indiquez un chemin de fichier de données pour chaque type d'espace disque logique."
				},

		{ "9010", "Erreur lors du chargement du nom des utilisateurs du référentiel" },

		{ "9011",
				"Les paramètres de configuration n'ont pas été modifiés.\n"+
							"Modifiez-les ou annulez."
			},

		{ "9012",
						"Cet utilisateur existe déjà et contient un référentiel Enterprise Management V1.\n" +
						"Un référentiel Enterprise Manager ne peut pas coexister avec un référentiel V1 dans le même schéma.\n" +
						"Choisissez un autre nom utilisateur."
				},

		{ "9013",
				"Cet utilisateur existe déjà et contient un référentiel Enterprise Management incomplet." +
						" Une opération de création, de suppression ou de mise à niveau est peut-être en cours dans ce référentiel," +
						" ou une opération précédente a échoué." +
						" En continuant l'opération en cours, vous risquez de remplacer des composants incomplets et de créer des composants absents dans le référentiel.\n\n" +
						"Que souhaitez-vous faire ?\n\n" +
						"- Choisir un autre utilisateur \n\n" +
						"- Continuer et utiliser le référentiel sélectionné\n\n" +
				"Si une opération de référentiel est déjà en cours d'exécution dans un autre emplacement, ne continuez PAS." +
				" L'exécution d'opérations simultanées sur le même référentiel risque de l'endommager."
				},

		{ "9014", "Sélectionner un utilisateur" },

		{ "9015", "Continuer" },

		{ "9016",
				"L'utilisateur existe déjà dans cette base de données.\n" +
				"Voulez-vous malgré tout créer le référentiel dans le schéma de cet utilisateur ?"
				},

		{ "9017",
						"Si un serveur Oracle Management Server utilise actuellement ce référentiel," +
						" cette opération entraînera une défaillance du serveur.\n" +
						"Etes-vous certain que l'exécution de cette opération est sans risque ?"
				},

		{ "9018",
				"Vous avez indiqué qu'un autre noeud est le serveur Oracle Management Server maître de ce " +
				"référentiel, mais vous n'avez pas précisé le nom du noeud sur lequel " +
				"réside le serveur Oracle Management Server du référentiel.\n" +
				"Indiquez le nom de noeud du serveur Oracle Management Server maître de ce référentiel."
			},


		{ "9019",
				"Une exception inattendue s''est produite :\n{0}"
			},

		{ "9020",
				"L'espace disque logique par défaut de l'utilisateur ne contient pas suffisamment d'espace libre."
			},

		{ "9021",
				"Exception SQL rencontrée : \nCause : {0}\n Erreur Oracle : {1}\n Code d''erreur : {2}{3}"
			},

		{ "9022",
				"\n Instruction SQL :"
			},

		{ "9023",
				"Annulation de l'assistant Configuration.\n" +
				"En êtes-vous sûr ?"
			},

		{ "9024",
				"Opération terminée.\nVoulez-vous en effectuer une autre ?"
			},

		{ "9025",
				"Impossible de trouver la fin de l''instruction SQL commençant à la ligne {0} dans le fichier {1}."
			},

		{ "9026",
				"Fichier introuvable : {0}"
			},

		{ "9027",
				"Une exception d''E/S s''est produite :\n{0}"
			},

		{ "9028",
						"Cette base de données ne contient aucun segment d'annulation non-SYSTEM.\n" +
						"Paramétrage des espaces disque logiques sur SYSTEM"
				},

		{ "9029",
				"Vous avez paramétré l'espace disque logique par défaut ou temporaire de l'utilisateur sur SYSTEM." +
				" L'espace disque logique SYSTEM ne doit être utilisé que pour les tables de dictionnaires de données et pour le segment d'annulation SYSTEM (recommandé).\n" +
				"Etes-vous sûr de vouloir procéder ainsi ?"
			},

		{ "9030",
				"Le serveur Oracle Management Server situé sur cet ordinateur gère actuellement" +
				" un référentiel qui appartient à l''utilisateur \"{0}\" sur le service \"{1}\".\n" +
				"Voulez-vous le modifier pour qu''il gère le référentiel appartenant à" +
				" l''utilisateur \"{2}\" sur le service \"{3}\" ?"
			},

		{ "9031",
				"Le serveur Oracle Management Server situé sur cet ordinateur gérait le référentiel" +
				" que vous venez de supprimer. Vous ne pourrez pas démarrer ce serveur, à moins de le configurer pour qu'il gère un autre référentiel.\n" +
				"Voulez-vous changer la configuration du serveur Oracle Management Server ?"
			},

		{ "9032",
							"Vous ne disposez pas de droits d''accès en écriture sur le fichier des" +
							" propriétés de configuration \"{0}\".  Ces droits sont requis pour la réussite de l''opération.\n" +
							"Résolvez le problème, puis réessayez."
					},

		{ "9033",
						"L'utilisateur de base de données choisi ne dispose pas des privilèges DBA requis.\n" +
						"Connectez-vous à la base de données en tant qu'utilisateur doté de privilèges DBA."
				},


		{ "9034",
				"Cette base de données ne prend peut-être pas en charge les référentiels Oracle Enterprise Manager. " +
				"En effet :\n\n{0}\nPour que le serveur Oracle Management Server fonctionne correctement, " +
				"utilisez les paramètres recommandés.\n\n" +
				"Souhaitez-vous continuer ?"
			},

		{ "9035",
				"L''utilisateur sélectionné \"{0}\" ne dispose pas de tous les privilèges ou rôles requis pour créer " +
				"ou prendre en charge un référentiel Enterprise Manager."
			},

		{ "9036",
				"Une exception de transaction s''est produite : \nCause : {0}"
			},

		{ "9037",
				"L''utilisateur \"{0}\" n''est pas valide pour un référentiel Enterprise Manager.\n" +
				"Choisissez un autre utilisateur."
			},

		{ "9038",
				"L''utilisateur \"{0}\" contient déjà un référentiel Enterprise Manager complet et à jour.\n\n" +
				"Sélectionnez l''option Supprimer pour remplacer le référentiel existant."

			},

		{ "9039",
				"Cette base de données ne prendra pas en charge les référentiels Oracle Enterprise Manager. " +
				"En effet :\n\n{0}\nAppliquez à cette base de données les paramètres recommandés ou " +
				"sélectionnez une autre base de données, puis réessayez."
			},

		{ "9040",
				"L''opération {0} n''est pas valide pour l''utilisateur \"{1}\". " +
				"Le schéma de l''utilisateur contient déjà un référentiel (partiel) Enterprise Manager, mais vous devrez peut-être le mettre à niveau vers la dernière version.\n\n" +
				"Pour mettre à niveau un référentiel, utilisez l''option Mettre à niveau."
			},

		{ "9041",
						"Cet utilisateur existe déjà et contient un référentiel Enterprise Management non partageable." +
						" Un référentiel Enterprise Management peut être partageable ou non partageable, mais pas les deux.\n" +
						"Cette opération nécessite que le référentiel soit partageable.\n" +
						"Choisissez un autre nom utilisateur."
				},

		{ "9042",
				"La tentative de connexion au compte qui dispose des privilèges DBA a échoué.\n" +
				"Voulez-vous réessayer avec des informations d'identification et de connexion différentes ?"
			},

		{ "9043",
					"Modifiez le SID Oracle qui identifie l'instance de base de données locale dans laquelle votre référentiel Enterprise Manager sera créé.\n\n" +
					"Oracle vous recommande de sélectionner le SID d'une base de données qui ne sera PAS gérée par ce référentiel Enterprise Manager."
				},

		{ "9044", "Indiquez un nouveau SID ou choisissez Annuler." },

		{ "9045", "Entrez un nom de base de données global ou sélectionnez Annuler." },

		{ "9046",
						"Le SID sélectionné, \"{0}\", existe déjà sur l''ordinateur local.\n" +
						"Choisissez-en un autre."
				},

		{ "9047",
						"Le nom SID, \"{0}\", n''est pas valide.\n" +
						"Indiquez-en un autre."
				},

		{ "9048",
						"Le nom de base de données global, \"{0}\", n''est pas valide.\n" +
						"Indiquez-en un autre."
				},

		{ "9049",
					"Le nom de l''utilisateur de la base de données doit être unique pour chaque référentiel Enterprise Management" +
					" sur votre réseau. (Cliquez sur Aide pour obtenir des détails.)\n\n" +
						"Le nom utilisateur \"{0}\" est-il unique ?"
				},

		{ "9050", "Connexion au référentiel réussie" },

		{ "9051",
				"Le serveur Oracle Management Server de cet ordinateur est actuellement configuré comme suit :\n\n" +
				"  Nom utilisateur : {0}\n" +
				"  Service : {1}\n\n" +
				"Vous pouvez cliquer sur \"{2}\" pour modifier cette configuration." +
				" Pour créer une configuration, cliquez sur \"{3}\".\n\n" +
				"Modifier cette configuration ou en créer une ?"
			},

		{ "9052", "Modifier" },

		{ "9053", "Créer" },

		{ "9054", "<Nom utilisateur non enregistré>" },

		{ "9055",
				"Aucun référentiel indiqué.\nSélectionnez-en un dans la liste."
			},

		{ "9056", "Connexion au référentiel" },

		{ "9057",
					"Aucune information d'identification et de connexion n'a été fournie pour le référentiel.\n" +
					"Indiquez le nom utilisateur et le mot de passe de votre référentiel" +
					" afin de permettre à l'assistant Configuration de s'y connecter."
				},

		{ "9058", "Nom utilisateur : " },

		{ "9059", "Mot de passe : " },

		{ "9060", "Service : " },

		{ "9061",
				"Les informations d'identification et de connexion fournies ne sont pas valides.\n" +
				"Indiquez un nom utilisateur et un mot de passe valides."
			},

		{ "9062", "Vérification du référentiel" },

		{ "9063",
			"La région de gestion \"{0}\" existe déjà dans ce référentiel.\nSélectionnez-en une autre."
		},

		{ "9064",
			"Le nom de région de gestion \"{0}\" n''est pas valide.\nSélectionnez une autre région."
		},

		{ "9065",
			"Un service vide n'est pas valide. Oracle recommande d'utiliser le format hôte:port:sid pour les services.\n" +
			"Saisissez un autre service."
		},

		{ "9066",
			"Le nom utilisateur du référentiel \"{0}\"est réservé à l''utilisation d''Enterprise Manager.\n" +
			"Sélectionnez un autre nom utilisateur."
		},

		// ------------------------------------------------------------------------------------------
		// Miscellaneous text
		// ------------------------------------------------------------------------------------------

		{ "10002", "Oui" },

		{ "10003", "Non" },

		{ "10004", "Traitement terminé" },

		{ "10005", "Traitement annulé par l'utilisateur" },

		{ "10006", "Echec du traitement" },

		{ "10007", "Annulation..." },

		{ "10008", "\n*Tentative d'arrêt forcé*" },

		{ "10009", "Mettre à jour les paramètres de configuration" },

		{ "10010", "Supprimer l'utilisateur et les objets schéma\n(Cette opération peut prendre du temps...)" },

		{ "10011", "Supprimer les objets Référentiel" },

		{ "10012", "Créer un utilisateur de référentiel" },

		{ "10013", "Préparer le schéma pour le référentiel" },

		{ "10014", "Créer le référentiel" },

		{ "10015", "Remplir la base de registres" },

		{ "10016", "Définir les paramètres de configuration" },

		{ "10017", "Mettre à niveau le référentiel" },

		{ "10018", "Inconnu" },

		{ "10019", "(Non enregistré)" },

		{ "10020", "Créer" },

		{ "10021", "Mettre à niveau" },

		{ "10022", "Supprimer" },

		{ "10023", "Créer la base de données locale." },

		{ "10024", "Modifier le SID" },

		{ "10025", "Créer une nouvelle instance de base de données" },

		{ "10028", "Nom de base de données global :" },

		{ "10030", "SID :" },

		{ "10031", "Utiliser une instance de base de données existante" },

		{ "10034", "Aucun SID existant n'a été détecté sur cet ordinateur." },

		{ "10035", "Quel SID voulez-vous utiliser pour ce référentiel ?" },

		{ "10036", "Autonome" },

		{ "10037", "Enterprise" },

		// -----------------------------------------------------------------------------------------
		// Buttons
		// -----------------------------------------------------------------------------------------

		{ "11000", "Annuler" },

		{ "11001", "Fermer" },

		{ "11002", "Afficher les &détails" },

		{ "11003", "Masquer les &détails" }

	};
}
