/*
 * Supplies the French text for the reporting dialogs, messages and predefined report titles and
 * column headings, as a table of string keys mapped to string values. The class extends
 * ListResourceBundle, so callers never read the table directly. They ask ResourceBundle for a key
 * and receive the matching value. When the bundle first needs a key, ListResourceBundle calls
 * getContents once and copies every pair into its own lookup map. All keys are numeric strings,
 * and the same key can appear more than once in the table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because of the _fr suffix, ResourceBundle.getBundle can pick this class for a French locale when
 * the base name is oracle.sysman.resources.VtReportingMsg. The bundle holds no per-instance state
 * beyond what ListResourceBundle caches, so one loaded instance can serve every lookup. If a key
 * is missing here, ResourceBundle tries the parent bundle, if one was set. If no bundle in the
 * chain has the key, getString throws MissingResourceException.
 */
public class VtReportingMsg_fr extends ListResourceBundle implements VtReportingMsgID {
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
	 * first key lookup or key listing, and keeps its own map from then on. Changes made to the
	 * array after that first read are not seen by later lookups. While that map is built, a null
	 * key or value causes a NullPointerException, and a key that is not a String causes a
	 * ClassCastException.
	 */
	public Object [][] getContents() {
		return contents;
	}
	
    
	static final Object[][] contents = {
			{ "4130", "Cible :"},
			{ "4131", "Cibles :"},
			{ "4110", "D\u00e9clencher la g\u00e9n\u00e9ration d'\u00e9tats"},
			{ "4111", "Indiquer le dossier, le nom de l'\u00e9tat et la programmation"},
			{ "4112", "Dossier de l'\u00e9tat : "},
			{ "4113", "Nom de l'\u00e9tat : "},
			{ "4114", "URL du servlet de g\u00e9n\u00e9ration : "},
			{ "4115", "Mot de passe de l'\u00e9tat : "},
			{ "1000", "Une erreur irr\u00e9cup\u00e9rable s'est produite lors de l'acc\u00e8s au dernier \u00e9l\u00e9ment. Fermez cette bo\u00eete de dialogue et r\u00e9essayez (recommand\u00e9)."},
			{ "1001", "Erreurs"},
			{ "3006", "OK"},
			{ "3007", "Annuler"},
			{ "3008", "Fermer"},
			{ "4002", "Modifier l'\u00e9tat - "},
			{ "4003", "Cr\u00e9er un \u00e9tat"},
			{ "4004", "Afficher l'\u00e9tat..."},
			{ "4005", "Processus de g\u00e9n\u00e9ration d'\u00e9tats"},
			{ "4006", "Afficher les d\u00e9tails"},
			{ "4007", "G\u00e9n\u00e9ral"},
			{ "4008", "Nom de la d\u00e9finition :"},
			{ "4009", "Description :"},
			{ "4010", "Titre :"},
			{ "4011", "Type d'\u00e9tat :"},
			{ "4012", "Cibles s\u00e9lectionn\u00e9es :"},
			{ "4013", "Cibles disponibles :"},
			{ "4014", "El\u00e9ments"},
			{ "4015", "El\u00e9ments de l'\u00e9tat :"},
			{ "4016", "El\u00e9ments disponibles :"},
			{ "4017", "Param\u00e8tres"},
			{ "4018", "El\u00e9ments s\u00e9lectionn\u00e9s :"},
			{ "4019", "Param\u00e8tres d'\u00e9l\u00e9ment :"},
			{ "4020", "En-t\u00eate..."},
			{ "4021", "En-t\u00eate"},
			{ "4022", "El\u00e9ment :"},
			{ "4023", "Afficher l'en-t\u00eate dans l'\u00e9tat"},
			{ "4024", "En-t\u00eate :"},
			{ "4025", "Niveau d'en-t\u00eate :"},	
			{ "4078", "En-t\u00eate de l''\u00e9l\u00e9ment n\u00b0{0} : {1} "},
			{ "4026", "Publier"},
			{ "4027", "Publier sur le site Web de la fonction de g\u00e9n\u00e9ration d'\u00e9tats"},
			{ "4028", "Utilisateurs Web autoris\u00e9s \u00e0 consulter cet \u00e9tat :"},
			{ "4029", "Utilisateurs fournissant les informations d'identification et de connexion EM"},
			{ "4030", "Tous les utilisateurs"},
			{ "4031", "G\u00e9n\u00e9rer l'\u00e9tat au moment indiqu\u00e9 :"},
			{ "4032", "A chaque visualisation d'une page Web de l'\u00e9tat" },
			{ "4033", "Lorsque la g\u00e9n\u00e9ration est programm\u00e9e uniquement" },
			{ "4034", "Programmer..." },
			{ "4035", "Cat\u00e9gorie :" },
			{ "4036", "Sous-cat\u00e9gorie :" },
			{ "4037", "Afficher le mot de passe..."},
			{ "4038", "Options avanc\u00e9es"},
			{ "4039", "Abandonner les \u00e9tats dont l'ex\u00e9cution est trop longue ?"},			
			
			 { "4040","La g\u00e9n\u00e9ration d'\u00e9tats est programm\u00e9e par le biais d'un travail.\n Dans la bo\u00eete de dialogue suivante, indiquez la programmation de votre choix, puis cliquez sur Soumettre."},
			{"11020", "Vous pouvez programmer la g\u00e9n\u00e9ration d'\u00e9tats via un travail Enterprise Manager. Dans la bo\u00eete de dialogue suivante, indiquez la programmation souhait\u00e9e, puis cliquez sur Soumettre.\n\nRemarque : pour ex\u00e9cuter ce travail, vous pouvez utiliser tout noeud dot\u00e9 d'un agent de version 9i. Si le noeud ex\u00e9cutant le serveur Web de g\u00e9n\u00e9ration d'\u00e9tats comprend un agent de version 9i, il sera automatiquement s\u00e9lectionn\u00e9 pour ex\u00e9cuter le travail. Vous pouvez cependant modifier cette s\u00e9lection si vous le souhaitez." },
			{"11021", "Vous pouvez programmer la g\u00e9n\u00e9ration d'\u00e9tats via un travail Enterprise Manager. Dans la bo\u00eete de dialogue suivante, s\u00e9lectionnez le noeud sur lequel vous souhaitez ex\u00e9cuter ce travail, puis cliquez sur Soumettre.\n\nRemarque : pour ex\u00e9cuter ce travail, vous pouvez s\u00e9lectionner tout noeud dot\u00e9 d'un agent de version 9i. Cependant, si le noeud ex\u00e9cutant le serveur Web de g\u00e9n\u00e9ration d'\u00e9tats comprend un agent de version 9i, il est recommand\u00e9 de le s\u00e9lectionner." },
			{"11022", "Vous pouvez programmer la g\u00e9n\u00e9ration d''\u00e9tats via un travail Enterprise Manager. Dans la bo\u00eete de dialogue suivante, indiquez la programmation souhait\u00e9e, puis cliquez sur Soumettre.\n\nRemarque : pour ex\u00e9cuter ce travail, vous pouvez utiliser tout noeud dot\u00e9 d''un agent de version 9i. Si le noeud ex\u00e9cutant le serveur Web de g\u00e9n\u00e9ration d''\u00e9tats [{0}] comprend un agent de version 9i, il sera automatiquement s\u00e9lectionn\u00e9 pour ex\u00e9cuter le travail. Vous pouvez cependant modifier cette s\u00e9lection si vous le souhaitez."} ,
			{ "4041", "Archiver les anciens \u00e9tats" },
			{ "4042", "Avanc\u00e9..." },
			{ "4043", "Enregistrer sous..." },
			{ "4044", "Dans le dossier :" },
			{ "4045", "Cat\u00e9gorie :" },
			{ "4046", "Propri\u00e9taire :" },
			{ "4047",
				"Cr\u00e9er des \u00e9tats distincts pour chaque cible du type s\u00e9lectionn\u00e9" },
			{ "4065",
				"Cr\u00e9er un seul \u00e9tat pour les cibles s\u00e9lectionn\u00e9es ci-dessous" },
			{ "4067", "S\u00e9lectionner une cible" },
			{ "4068", "Quelle cible doit \u00eatre utilis\u00e9e ?" },
			{ "4072", "Sommaire" },
			{ "4075", "L\u00e9gende" },			
			{ "4073", "Cette option permet de g\u00e9n\u00e9rer un nouvel \u00e9tat chaque fois qu'une personne acc\u00e8de \u00e0 l'\u00e9tat via la page Web. Cette option v\u00e9rifie que l'\u00e9tat contient les toutes derni\u00e8res informations. L'affichage de l'\u00e9tat peut prendre un certain temps qui d\u00e9pend du temps n\u00e9cessaire \u00e0 sa g\u00e9n\u00e9ration."},
			{ "4074", "Cette option permet de g\u00e9n\u00e9rer un \u00e9tat seulement si cette g\u00e9n\u00e9ration est programm\u00e9e. En effet, cette op\u00e9ration risque d'ajouter une charge \u00e0 votre syst\u00e8me. Cette option vous permet de contr\u00f4ler le moment o\u00f9 cette charge se produit. L'\u00e9tat contient des informations \u00e0 jour par rapport \u00e0 la date de sa derni\u00e8re g\u00e9n\u00e9ration."},
			{ "4048",
				"Si vous modifiez le type d'\u00e9tat, tous ses \u00e9l\u00e9ments seront enlev\u00e9s. Souhaitez-vous r\u00e9ellement le modifier ?" },
			{ "4049", "Etat" },
			{ "4050", "Personnalis\u00e9" },
			{ "4051", "Sous-cat\u00e9gorie" },
			

// Password info Dialog
			{ "4052", "Informations sur le mot de passe" },
				{ "4053", "Mot de passe :" },			
			{ "4054", "Nouveau mot de passe :" },
			{ "4055", "Confirmer le mot de passe :" },
			{ "4066",
				"Vous devez \u00eatre propri\u00e9taire de l'\u00e9tat pour visualiser le mot de passe !" },
				{ "4069", "La g\u00e9n\u00e9ration de l'\u00e9tat sera abandonn\u00e9e si la dur\u00e9e UC d\u00e9passe le nombre indiqu\u00e9 de secondes :" },
			{ "4070",
				"Vous devez indiquer le nom de d\u00e9finition de l'\u00e9tat afin de pouvoir cr\u00e9er un travail pour ce dernier." },		
			{ "4071", "Ces options sont disponibles si la case Publier est coch\u00e9e dans l'onglet G\u00e9n\u00e9ral."},	
		
			{ "11001","Pour pouvoir utiliser cette t\u00e2che, vous devez configurer le serveur de g\u00e9n\u00e9ration d'\u00e9tats WebServer."},
			{ "11003",
				"Vous devez indiquer le nom de d\u00e9finition de l'\u00e9tat afin de pouvoir cr\u00e9er une t\u00e2che pour ce dernier."},
				{ "4150", "Base de donn\u00e9es"},
				{ "4151", "R\u00e9f\u00e9rentiel"}, 
				{ "4153", "Disponibilit\u00e9 du niveau de service"},
				{ "4152", "Temps de r\u00e9ponse du niveau de service"},
				{ "4154", "Etat PM"},
				{ "4155", "Toutes les cibles g\u00e9r\u00e9es"},
				{ "4156", "Niveaux de service"},
				{ "4157", "Noeud"},
				{ "4158", "Groupe"},
				{ "11000", "Processus d'\u00e9coute"},
	// UI Texts	
			{ "4056", "Indiquez un mot de passe."},
			{ "4057", "La confirmation saisie ne correspond pas au mot de passe indiqu\u00e9."},
			{ "4058", "Indiquez le nom d'un \u00e9tat."},
			{ "4059",
				"Impossible d'enregistrer les modifications apport\u00e9es \u00e0 cet \u00e9tat car il ne vous appartient pas.\nSouhaitez-vous en cr\u00e9er un identique \u00e0 celui-ci ?" },
			{ "4060", "S\u00e9lectionnez au moins une cible." },
			{ "4061",
				"Un \u00e9tat du m\u00eame nom existe d\u00e9j\u00e0.\nIndiquez un autre nom." },
			{ "4076",
				"Seul le propri\u00e9taire ({0}) de l''\u00e9tat ({1}) est autoris\u00e9 \u00e0 le supprimer." },
			{ "4077",
				"Souhaitez-vous r\u00e9ellement supprimer l''\u00e9tat {0} ?" },
			{ "4062", "Enregistrer sous" },
			{ "4063", "Entrer le nom de l'\u00e9tat : " },
			{ "4064", "Entrer le nom du dossier : " },
			{ "4100", "Traitement de l'\u00e9tat termin\u00e9..." },
			{ "4085", "," },
			{ "4086", "-,.,_," },
			{ "4087",
				"Le caract\u00e8re saisi [{0}] n''est pas valide. Seuls les caract\u00e8res alphanum\u00e9riques et les caract\u00e8res suivants sont autoris\u00e9s :\n{1}"
			},
			{ "4088",
				"Le nom de la d\u00e9finition d''\u00e9tat contient des caract\u00e8res non valides. Seuls les caract\u00e8res alphanum\u00e9riques et les caract\u00e8res suivants sont autoris\u00e9s :\n{0}"
			},	
			{ "4089",
				"Le nom de la d\u00e9finition d'\u00e9tat contient des caract\u00e8res non valides. Tous les caract\u00e8res alphanum\u00e9riques, le caract\u00e8re de soulignement (_), le tiret et le point sont valides."
			},	
// Exceptions
			{ "10001", "L''\u00e9tat {0} demand\u00e9 est introuvable dans le r\u00e9f\u00e9rentiel." },
			{ "10002",
				"Echec du traitement de l''\u00e9l\u00e9ment d''\u00e9tat {0} : {1}" },
			{ "10003",
				"Impossible de cr\u00e9er un graphique SECTORIEL valide \u00e0 partir de l'instruction SELECT indiqu\u00e9e. Un tel graphique doit contenir deux colonnes." },
			{ "10004",
				"Impossible de cr\u00e9er un graphique valide \u00e0 partir de l''instruction SELECT indiqu\u00e9e. Le type des colonnes suivantes n''est pas autoris\u00e9 (il doit \u00eatre num\u00e9rique) :\n{0}" },
			{ "10005",
				"Le g\u00e9n\u00e9rateur d'\u00e9tats n'a pu cr\u00e9er aucun fichier pour \u00e9crire l'\u00e9tat car il est incapable de d\u00e9terminer le r\u00e9pertoire d'origine Oracle Home ou le r\u00e9pertoire en cours." },
			{ "10006",
				"Impossible d''\u00e9tablir une session pour le r\u00e9f\u00e9rentiel OEM. V\u00e9rifiez qu''il est actif.\n {0}" },
			{ "10007",
				"Impossible d''\u00e9tablir une session pour la base de donn\u00e9es cible. V\u00e9rifiez que la base de donn\u00e9es {0} est active, et que des informations d''identification et de connexion valides ont \u00e9t\u00e9 d\u00e9finies pour cette base." },
			{ "10008",
				"Impossible d'\u00e9tablir une session pour la base de donn\u00e9es cible. D\u00e9finissez des informations d'identification et de connexion valides pour cette derni\u00e8re." },
			{ "10009",
				"Impossible d''obtenir les informations n\u00e9cessaires \u00e0 partir d''OMS.\n {0}" },
			{ "10010",
				"Erreur interne : le client EM n'a pas \u00e9t\u00e9 configur\u00e9 dans le g\u00e9n\u00e9rateur d'\u00e9tat." },
			{ "10011",
				"Impossible de cr\u00e9er un objet de d\u00e9finition d''\u00e9tat depuis le r\u00e9f\u00e9rentiel.\n {0}" },

			{ "4132",	"Oracle Enterprise Manager Reporting Framework"	},
			{ "4130",	"Cible :"	},
			{ "4131",	"Cibles :"	},
			{ "4240", "Pr\u00e9d\u00e9fini"	},
			{ "4241",	"\"Nom de d\u00e9finition\""	},
			{ "4242",	"\"Cat\u00e9gorie\""	},
			{ "4243",	"\"Sous-cat\u00e9gorie\""	},
			{ "4244",	"\"Propri\u00e9taire\""	},
			{ "4245",	"\"Titre de l'\u00e9tat\""	},
			{ "4200",	"Ajout d'\u00e9tats pr\u00e9d\u00e9finis au r\u00e9f\u00e9rentiel"	},
			{ "4350", "EM_DB_InstanceConfig" },
			{ "4351", "Informations de configuration de l'instance de base de donn\u00e9es" },
			{ "4352", "Configuration de l'instance" },

			{ "4355", "EM_DB_InstanceStatus" },
			{ "4356", "Informations sur le statut de l'instance de base de donn\u00e9es" },
			{ "4357", "Statut de l'instance" },

			{ "4360", "Informations sur les instances et les bases de donn\u00e9es" },
			{ "4361", "Options de base de donn\u00e9es" },
			{ "4362", "Informations SGA" },
			{ "4363", "Param\u00e8tres d'initialisation" },
			{ "4364", "Utilisateurs en cours" },
			{ "4365", "Statistiques sur les sessions" },
			{ "4366", "Processus" },
			{ "4367", "Taux de succ\u00e8s du cache de tampon" },

			{ "4368", "Statistiques d'attente syst\u00e8me" },
			{ "4369", "Verrous externes" },

			{ "4375", "EM_DB_Schema" },
			{ "4376", "Informations sur le sch\u00e9ma de base de donn\u00e9es" },
			{ "4377", "Sch\u00e9ma" },
			{ "4378", "Objets de sch\u00e9ma (autres que SYS et SYSTEM)" },
			{ "4379", "Espace disque utilis\u00e9 par les tables "
					+ "(autres que SYS et SYSTEM)" },
			{ "4380", "Objets non valides" },

			{ "4390", "EM_DB_Security" },
			{ "4391", "Informations sur les utilisateurs et la s\u00e9curit\u00e9 des bases de donn\u00e9es" },
			{ "4392", "S\u00e9curit\u00e9" },

			{ "4393", "Informations g\u00e9n\u00e9rales sur le compte utilisateur" },
			{ "4394", "R\u00f4les utilisateur" },

			{ "4400", "EM_DB_StorageStatus" },
			{ "4401", "Informations sur le statut du stockage de la base de donn\u00e9es" },
			{ "4402", "Statut du stockage" },

			{ "4415", "EM_DB_StorageConfig" },
			{ "4416", "Informations sur la configuration du stockage de la base de donn\u00e9es" },
			{ "4417", "Configuration de stockage" },

			{ "4420", "Fichiers de contr\u00f4le" },
			{ "4421", "Espaces disque logiques" },
			{ "4422", "Fichiers de donn\u00e9es" },
			{ "4423", "Segments d'annulation" },
			{ "4424", "Fichiers de journalisation" },
			{ "4425", "Objets proches du nombre maximal d'ensembles de blocs contigus" },
			{ "4426", "Tables ne pouvant pas \u00eatre \u00e9tendues" },
			{ "4427", "Utilisation en cours du segment d'annulation" },
			{ "4428", "Statistiques d'annulation" },
			{ "4429", "Activit\u00e9 d'E/S de chaque fichier d'un espace disque logique" },

			{ "4500", "EM_DB_OLAP" },
			{ "4501", "OLAP" },
			{ "4502", "Informations sur les m\u00e9tadonn\u00e9es OLAP" },
			{ "4503", "Dossiers d'indicateurs" },
			{ "4504", "Cubes" },
			{ "4505", "Dimensions" },

			{ "4550", "EM_DB_REPLICATION" },
			{ "4551", "R\u00e9plication" },
			{ "4552", "Informations sur les m\u00e9tadonn\u00e9es de r\u00e9plication" },

			{ "4203",	"G\u00e9n\u00e9ral"	},
			
			{ "4205",	"Travail/Ev\u00e9nement"	},
			{ "4206",	"Niveaux de service"	},
			{ "4204",	"Personnalis\u00e9"},
			{ "4207",	"Performances"	},
			{ "4208",	"Analyse des tendances"	},
			{ "4540",	"Configuration" },
			
			{ "4213",	"Base de donn\u00e9es" },
			
			{ "4580", "Configuration" },
			{ "4581", "R\u00e9f\u00e9rentiel" },
			{ "4582", "Travaux" },
			{ "4583", "Ev\u00e9nements" },
			{ "4584", "Administrateurs" },
			{ "4585", "OMS" },

			{ "4586", "R\u00e9capitulatif"	},
			{ "4587", "Agents"	},
			{ "4588", "Collectes"	},
			{ "4589", "D\u00e9tails" },
			{ "4589", "Cibles" },
			{ "4590", "Assistants de navigation"	},
			
			{ "5000",	"Groupe"	},
			{ "5001",	"Noeud"	},
			{ "5002",	"Base de donn\u00e9es"	},
			{ "5003",	"Processus d'\u00e9coute"	},
			{ "5004",	"Serveur WebServer"	},
			{ "5005",	"Serveur de pageur"	},
			{ "5006",	"base de donn\u00e9es de cluster"	},
			{ "5007",	"Instance de base de donn\u00e9es de cluster"	},
			{ "5008",	"Gestionnaire de traitements simultan\u00e9s"	},
			{ "5009",	"Serveur SAP"	},
			{ "5010",	"Serveur FailSafe Server"	},
			{ "5011",	"Processus d'\u00e9coute Forms"	},
			{ "5012",	"Serveur de mesure"	},
			{ "5013",	"Client de mesure"	},
			{ "5014",	"Serveur SQL"	},

			{ "5020",	"Groupes"	},
			{ "5021",	"Noeuds"	},
			{ "5022",	"Bases de donn\u00e9es"	},
			{ "5023",	"Processus d'\u00e9coute"	},
			{ "5024",	"Serveurs WebServer"	},
			{ "5025",	"Serveurs de pageur"	},
			{ "5026",	"bases de donn\u00e9es de cluster"	},
			{ "5027",	"Instances de base de donn\u00e9es de cluster"	},
			{ "5028",	"Gestionnaires de traitements simultan\u00e9s"	},
			{ "5029",	"Serveurs SAP"	},
			{ "5030",	"Serveurs FailSafe Server"	},
			{ "5031",	"Processus d'\u00e9coute Forms"	},
			{ "5032",	"Serveurs de mesure"	},
			{ "5033",	"Clients de mesure"	},
			{ "5034",	"Serveurs SQL"	},

			{ "4591",	"L\u00e9gende" },


// for repository ...

			{ "4600", "EM_DB_REPOSITORY"},
			{ "4601", "Informations de base de donn\u00e9es relatives au r\u00e9f\u00e9rentiel" },
			{ "4602", "Etats de base de donn\u00e9es contenant des informations relatives au r\u00e9f\u00e9rentiel" },

			{ "4603", "Informations sur les instances et les bases de donn\u00e9es" },
			{ "4604", "Informations SGA" },
			{ "4605", "Param\u00e8tres d'initialisation" },
			{ "4606", "En attente du changement de fichier de journalisation" },
			{ "4607", "Statistiques d'attente syst\u00e8me" },
			{ "4608", "Utilisateurs SYSOPER et SYSDBA" },

			{ "4609", "Fichiers de contr\u00f4le" },
			{ "4610", "Espaces disque logiques" },
			{ "4611", "Fichiers de donn\u00e9es" },
			{ "4612", "Segments d'annulation" },
			{ "4613", "Fichiers de journalisation" },
			{ "4614", "Utilisation en cours du segment d'annulation" },
			{ "4615", "Statistiques d'annulation" },
			{ "4616", "Activit\u00e9 d'E/S de chaque fichier d'un espace disque logique" },

			{ "4617", "Objets du r\u00e9f\u00e9rentiel" },
			{ "4618", "Objets non valides" },
			{ "4619", "Liste des objets du r\u00e9f\u00e9rentiel proches du nombre maximal d'ensembles de blocs contigus" },
			{ "4620", "Tables du r\u00e9f\u00e9rentiel ne pouvant pas s'\u00e9tendre" },
			{ "4621", "Index du r\u00e9f\u00e9rentiel ne pouvant pas s'\u00e9tendre" },


			{ "4630", "Nom" },
			{ "4631", "Taille (Ko)" },
			{ "4632", "Nom du param\u00e8tre" },
			{ "4633", "Valeur" },
			{ "4634", "Dynamique" },
			{ "4635", "ID de session" },
			{ "4636", "Num\u00e9ro de s\u00e9rie" },
			{ "4637", "Nom utilisateur" },
			{ "4638", "Lectures physiques" },
			{ "4639", "Ecritures physiques" },
			{ "4640", "Utilisation de l'UC (%)" },
			{ "4641", "Ev\u00e9nement" },
			{ "4642", "D\u00e9lai d'attente" },
			{ "4643", "Total des d\u00e9lais d'attente" },
			{ "4644", "Nom utilisateur" },
			{ "4645", "Authentification" },
			{ "4646", "Espace disque logique par d\u00e9faut" },
			{ "4647", "Espace disque logique temporaire" },
			{ "4648", "Profil" },
			{ "4649", "SYSDBA" },
			{ "4650", "SYSOPER" },
			{ "4651", "Nom" },
			{ "4652", "Statut" },
			{ "4653", "Statut" },
			{ "4654", "Nom" },
			{ "4655", "Type" },
			{ "4656", "Taille (Mo)" },
			{ "4657", "Utilis\u00e9 (Mo)" },
			{ "4658", "% utilis\u00e9" },
			{ "4659", "Fragments" },
			{ "4660", "Espace libre minimal (Mo)" },
			{ "4661", "Espace libre maximal (Mo)" },
			{ "4662", "Statut" },
			{ "4663", "Nom" },
			{ "4664", "Espace disque logique" },
			{ "4665", "Taille (Mo)" },
			{ "4666", "Utilis\u00e9 (Mo)" },
			{ "4667", "% utilis\u00e9" },
			{ "4668", "Statut" },
			{ "4669", "Nom" },
			{ "4670", "Espace disque logique" },
			{ "4671", "Ensembles de blocs contigus" },
			{ "4672", "Taille (Mo)" },
			{ "4673", "Statut" },
			{ "4674", "Groupe" },
			{ "4675", "Nombre de membres" },
			{ "4676", "Archiv\u00e9" },
			{ "4677", "Taille (Ko)" },
			{ "4678", "S\u00e9quence" },
			{ "4679", "Num\u00e9ro de la premi\u00e8re modification" },
			{ "4680", "Nom" },
			{ "4681", "ID du processus Oracle" },
			{ "4682", "ID du processus OS" },
			{ "4683", "Transaction" },
			{ "4684", "Terminal" },
			{ "4685", "Ensemble de blocs contigus en cours" },
			{ "4686", "Bloc en cours" },
			{ "4687", "Ensembles de blocs contigus" },
			{ "4688", "Taille (Ko)" },
			{ "4689", "Transactions actives" },
			{ "4690", "Lectures de l'en-t\u00eate" },
			{ "4691", "D\u00e9lais d'attente de l'en-t\u00eate" },
			{ "4692", "Nombre d'octets \u00e9crits" },
			{ "4693", "Espace disque logique" },
			{ "4694", "Fichier de donn\u00e9es" },
			{ "4695", "Lectures physiques" },
			{ "4696", "Ecritures physiques" },
			{ "4697", "Lecture de blocs physiques" },
			{ "4698", "Ecriture de blocs physiques" },
			{ "4699", "Temps de lecture" },
			{ "4700", "Temps d'\u00e9criture" },
			{ "4701", "Nombre de blocs par lecture" },
			{ "4702", "Nombre de blocs par \u00e9criture" },
			{ "4703", "Type d'objet" },
			{ "4704", "Nombre d'objets" },
			{ "4705", "Type d'objet" },
			{ "4706", "Nombre d'objets" },
			{ "4707", "Segment" },
			{ "4708", "Type de segment" },
			{ "4709", "Espace disque logique" },
			{ "4710", "Nombre d'ensembles de blocs contigus" },
			{ "4711", "Nombre maximal d'ensembles de blocs contigus" },
			{ "4712", "Espace disque logique" },
			{ "4713", "Table" },
			{ "4714", "Ensemble de blocs contigus suivant" },
			{ "4715", "Espace disque logique" },
			{ "4716", "Index" },
			{ "4717", "Ensemble de blocs contigus suivant" },


/*******************************************************
	Oracle Management Server Reports
********************************************************/

			{ "4730", "EM_OMS_DIAGNOSTICS" },
			{ "4731", "Diagnostic OMS" },
			{ "4732", "Etats de diagnostic sp\u00e9cialement g\u00e9n\u00e9r\u00e9s pour le r\u00e9f\u00e9rentiel" },

			{ "4733", "Noeuds g\u00e9r\u00e9s par ce serveur OMS" },
			{ "4734", "Administrateurs connect\u00e9s \u00e0 ce serveur OMS" },
			{ "4735", "Sessions de base de donn\u00e9es OMS vers le r\u00e9f\u00e9rentiel" },

			{ "4736", "Ordinateur OMS" },
			{ "4737", "Administrateur" },
			{ "4738", "Temps de connexion" },
			{ "4739", "Ordinateur OMS" },
			{ "4740", "Utilisateur OS" },
			{ "4741", "Programme" },
			{ "4742", "Ordinateur OMS" },
			{ "4743", "Nom du noeud" },

// OMS Overview Report

			{ "4800", "EM_OMS_OVERVIEW_REPORT" },
			{ "4801", "Aper\u00e7u OMS" },
			{ "4802", "Etats sur l'aper\u00e7u OMS" },

			{ "4803", "Nombre d'ordinateurs OMS fonctionnels" },
			{ "4804", "Nombre de noeuds g\u00e9r\u00e9s par OMS" },
			{ "4805", "Nombre de sessions par serveur OMS" },
			{ "4806", "Op\u00e9rations en attente d'ex\u00e9cution par serveur OMS" },
			{ "4807", "Notifications en attente" },

			{ "4808", "Ordinateur OMS" },
			{ "4809", "Derni\u00e8re surveillance" },

			{ "4810", "Ordinateur OMS" },
			{ "4811", "Noeuds" },

			{ "4812", "Ordinateur OMS" },
			{ "4813", "Administrateurs" },

			{ "4814", "Ordinateur OMS" },
			{ "4815", "Nombre de travaux" },
			{ "4816", "Nombre d'\u00e9v\u00e9nements" },
			{ "4817", "Nombre de notifications" },

			{ "4818", "Nombre de travaux" },
			{ "4819", "Nombre d'\u00e9v\u00e9nements" },
			{ "4820", "Nombre de notifications" },


/*******************************************************
	Active Jobs Reports
********************************************************/
			{ "4900", "EM_TARGET_JOB_ACTIVE" },
			{ "4901", "Travaux actifs" },
			{ "4902", "Liste de tous les travaux programm\u00e9s dans cette cible" },

			{ "4903", "Nom du travail" },
			{ "4904", "Propri\u00e9taire" },
			{ "4905", "Cible" },
			{ "4906", "Type de cible" },
			{ "4907", "Statut" },
			{ "4908", "Horodatage" },
			{ "4909", "Aucun travail n'est programm\u00e9 actuellement" },
			{ "4910", "Si l'horodatage correspond \u00e0 une date/heure pass\u00e9e, un indicateur rouge appara\u00eetra dans la derni\u00e8re colonne. Il signifie que la programmation de ce travail est devenue obsol\u00e8te." },


/*******************************************************
	Registered Events Reports
********************************************************/
			{ "5050", "EM_IMPL_EVT_REG_SERVICE" },
			{ "5051", "Ev\u00e9nements inscrits tri\u00e9s par cible" },
			{ "5052", "Liste de tous les \u00e9v\u00e9nements inscrits tri\u00e9s par cible" },


			{ "5053", "Agent inactif" },
			{ "5055", "Avertissement" },
			{ "5056", "Erreur" },
			{ "5067", "Effacer" },
			{ "5058", "Cible" },
			{ "5059", "Type de cible" },
			{ "5060", "Nom de l'\u00e9v\u00e9nement" },
			{ "5061", "Propri\u00e9taire" },
			{ "5062", "Date d'inscription" },
			{ "5063", "Gravit\u00e9 en cours" },
			{ "5064", "Aucun \u00e9v\u00e9nement inscrit n'a \u00e9t\u00e9 trouv\u00e9" },

/*******************************************************
	Event Library Reports
********************************************************/
			{ "5100", "EM_IMPL_EVT_LIBRARY" },
			{ "5101", "Tous les \u00e9v\u00e9nements dans la biblioth\u00e8que" },
			{ "5102", "Liste de tous les \u00e9v\u00e9nements d\u00e9finis dans la biblioth\u00e8que" },

			{ "5103", "s\u00e9lectionn\u00e9" },
			{ "5104", "d\u00e9s\u00e9lectionn\u00e9" },

			{ "5105", "Nom de l'\u00e9v\u00e9nement" },
			{ "5106", "Propri\u00e9taire" },
			{ "5107", "Cible" },
			{ "5108", "Type de cible" },
			{ "5109", "Travail de correction" },
			{ "5110", "Remont\u00e9e d'alarme SNMP" },
			{ "5111", "Aucun \u00e9v\u00e9nement enregistr\u00e9 dans la biblioth\u00e8que" },

/*******************************************************
	Event Notifications by Administrator
********************************************************/
			{ "5200", "EM_IMPL_EVT_NOTIFY_ADMIN" },
			{ "5201", "Notifications d'\u00e9v\u00e9nement tri\u00e9es par administrateur" },
			{ "5202", "Liste de toutes les notifications tri\u00e9es par administrateur" },

			{ "5203", "Totaux" },
			{ "5204", "Administrateur" },
			{ "5205", "Nom de l'\u00e9v\u00e9nement" },
			{ "5206", "Envoi d'Emails" },
			{ "5207", "Envoi de messages de pageur" },

			{ "5208", "Aucun \u00e9v\u00e9nement inscrit n'a \u00e9t\u00e9 trouv\u00e9" },
			{ "5209", "Le nombre d'Emails et de messages de pageur correspond au nombre de notifications de r\u00e9ussite ou d'\u00e9chec trait\u00e9es :" },
			{ "5210", "succ\u00e8s (\u00e9chec)" },



/*******************************************************
	Notifications by Event Name
********************************************************/
			{ "5300", "EM_IMPL_EVT_NOTIFY_NAME" },
			{ "5301", "Notifications d'\u00e9v\u00e9nement tri\u00e9es par nom d'\u00e9v\u00e9nement" },
			{ "5302", "Liste de toutes les notifications tri\u00e9es par nom d'\u00e9v\u00e9nement" },

			{ "5303", "Totaux" },
			{ "5304", "Nom de l'\u00e9v\u00e9nement" },
			{ "5305", "Notifi\u00e9" },
			{ "5306", "Envoi d'Emails" },
			{ "5307", "Envoi de messages de pageur" },

			{ "5308", "Aucun \u00e9v\u00e9nement inscrit n'a \u00e9t\u00e9 trouv\u00e9" },
			{ "5309", "Le nombre d'Emails et de messages de pageur correspond au nombre de notifications de r\u00e9ussite ou d'\u00e9chec trait\u00e9es :" },
			{ "5310", "succ\u00e8s (\u00e9chec)" },

/*******************************************************
	Job Library Reports
********************************************************/
			{ "5400", "EM_IMPL_JOB_LIBRARY" },
			{ "5401", "Tous les travaux dans la biblioth\u00e8que" },
			{ "5402", "Liste des travaux d\u00e9finis dans la biblioth\u00e8que" },

			{ "5403", "Nom du travail" },
			{ "5404", "Propri\u00e9taire" },
			{ "5405", "Travail de correction" },
			{ "5406", "Heure modifi\u00e9e" },
			{ "5407", "Cible" },
			{ "5408", "Type de cible" },
			{ "5409", "Aucun travail enregistr\u00e9 dans la biblioth\u00e8que" },


/*******************************************************
	Job Notifications by Administrator
********************************************************/
			{ "5500", "EM_IMPL_JOB_NOTIFY_ADMIN" },
			{ "5501", "Notifications de travail tri\u00e9es par administrateur" },
			{ "5502", "Liste de toutes les notifications de travail tri\u00e9es par administrateur" },

			{ "5503", "Totaux" },
			{ "5504", "Administrateur" },
			{ "5505", "Nom du travail" },
			{ "5506", "Envoi d'Emails" },
			{ "5507", "Envoi de messages de pageur" },

			{ "5508", "Aucun travail programm\u00e9 n'a \u00e9t\u00e9 trouv\u00e9" },
			{ "5509", "Le nombre d'Emails et de messages de pageur correspond au nombre de notifications de r\u00e9ussite ou d'\u00e9chec trait\u00e9es :" },
			{ "5510", "succ\u00e8s (\u00e9chec)" },

/*******************************************************
	Notifications by Job Name
********************************************************/
			{ "5600", "EM_IMPL_JOB_NOTIFY_NAME" },
			{ "5601", "Notifications de travail tri\u00e9es par nom de travail" },
			{ "5602", "Liste de toutes les notifications de travail tri\u00e9es par nom de travail" },

			{ "5603", "Totaux" },
			{ "5604", "Nom du travail" },
			{ "5605", "Notifi\u00e9" },
			{ "5606", "Envoi d'Emails" },
			{ "5607", "Envoi de messages de pageur" },

			{ "5608", "Aucun travail programm\u00e9 n'a \u00e9t\u00e9 trouv\u00e9" },
			{ "5609", "Le nombre d'Emails et de messages de pageur correspond au nombre de notifications de r\u00e9ussite ou d'\u00e9chec trait\u00e9es :" },
			{ "5610", "succ\u00e8s (\u00e9chec)" },



/*******************************************************
	Registered Events by Name Reports
********************************************************/
			{ "5701", "EM_IMPL_EVT_REG_NAME" },
			{ "5702", "Ev\u00e9nements inscrits tri\u00e9s par nom" },
			{ "5703", "Liste des \u00e9v\u00e9nements inscrits tri\u00e9s par nom" },

			{ "5704", "Agent inactif" },
			{ "5706", "Avertissement" },
			{ "5707", "Erreur" },
			{ "5708", "Effacer" },
			{ "5709", "Nom de l'\u00e9v\u00e9nement" },
			{ "5710", "Propri\u00e9taire" },
			{ "5711", "Cible" },
			{ "5712", "Type de cible" },
			{ "5713", "Date d'inscription" },
			{ "5714", "Gravit\u00e9 en cours" },
			{ "5715", "Aucun \u00e9v\u00e9nement inscrit n'a \u00e9t\u00e9 trouv\u00e9" },


/*******************************************************
	Event history Reports
********************************************************/
			{ "5801", "EM_IMPL_EVT_HISTORY" },
			{ "5802", "Alertes en attente dans l'historique" },
			{ "5803", "Liste de toutes les alertes dans l'historique" },

			{ "5804", "Gravit\u00e9" },
			{ "5805", "Nom de l'\u00e9v\u00e9nement" },
			{ "5806", "Cible" },
			{ "5807", "Type de cible" },
			{ "5808", "Horodatage" },
			{ "5809", "Affect\u00e9 \u00e0" },
			{ "5810", "Message" },

			{ "5815", "Aucune alerte en attente n'est pr\u00e9sente dans l'historique des \u00e9v\u00e9nements" },

/*******************************************************
	Alerts Reports
********************************************************/
			{ "5901", "EM_IMPL_EVT_ALERTS"},
			{ "5902", "Toutes les alertes en attente" },
			{ "5903", "Liste des alertes en attente" },

			{ "5904", "Gravit\u00e9" },
			{ "5905", "Cible" },
			{ "5906", "Ev\u00e9nements actifs" },
			{ "5907", "Horodatage" },
			{ "5908", "Message" },

			{ "5909", "Aucune alerte en attente pour laquelle g\u00e9n\u00e9rer un \u00e9tat" },

/*******************************************************
	Target Registered Events Reports
********************************************************/
			{ "6101", "EM_TARGET_EVT_REG"},
			{ "6102", "Ev\u00e9nements inscrits" },
			{ "6103", "Liste de tous les \u00e9v\u00e9nements inscrits par cible" },

			{ "6104", "gravit\u00e9" },
			{ "6105", "Nom de l'\u00e9v\u00e9nement" },
			{ "6106", "Propri\u00e9taire" },
			{ "6107", "Description" },
			{ "6108", "Test d'\u00e9v\u00e9nement" },

			{ "6109", "Aucun \u00e9v\u00e9nement inscrit pour lequel g\u00e9n\u00e9rer un \u00e9tat" },
/*******************************************************
	Target Alerts Reports
********************************************************/
			{ "6001", "EM_TARGET_EVT_ALERTS" },
			{ "6002", "Toutes les alertes en attente par cible" },
			{ "6003", "Liste de toutes les alertes en attente pour cette cible" },

			// keys 6005 to 6008 repeat; the last entry for each key is the one used
			{ "6004", "Nombre total d'\u00e9v\u00e9nements inscrits" },
			{ "6005", "alerte(s) d\u00e9plac\u00e9es vers l'historique. Statut en cours des \u00e9v\u00e9nements inscrits" },
			{ "6006", "Statut Effac\u00e9" },
			{ "6007", "Statut Erreur" },
			{ "6008", "Statut Avertissement" },
			{ "6006", "Le noeud est inaccessible. Statut en cours des \u00e9v\u00e9nements"},
			{ "6007", "est inconnu" },
			{ "6008", "gravit\u00e9" },

			{ "6005", "Nom de l'\u00e9v\u00e9nement" },
			{ "6006", "Horodatage" },
			{ "6007", "Affect\u00e9 \u00e0" },
			{ "6008", "Message" },

			{ "6009", "Aucune alerte en attente n'est actuellement inscrite pour cette cible" },


/*******************************************************
	Target Event History Reports
********************************************************/
			{ "6201", "EM_TARGET_EVT_HISTORY" },
			{ "6202", "Alertes dans l'historique" },
			{ "6203", "Toutes les alertes dans l'historique des \u00e9v\u00e9nements pour cette cible" },

			{ "6204", "Nombre total d'\u00e9v\u00e9nements inscrits" },
			{ "6205", "Statut en cours des \u00e9v\u00e9nements inscrits" },
			{ "6206", "Statut Effac\u00e9" },
			{ "6207", "Statut Avertissement" },
			{ "6208", "Le noeud est inaccessible. Statut en cours des \u00e9v\u00e9nements"},
			{ "6209", "est inconnu" },
			{ "6210", "gravit\u00e9" },

			{ "6211", "Nom de l'\u00e9v\u00e9nement" },
			{ "6212", "Horodatage" },
			{ "6213", "Affect\u00e9 \u00e0" },
			{ "6214", "Message" },

			{ "6215", "Installation et configuration" },
			{ "6216", "Syst\u00e8me Ev\u00e9nement" },
			{ "6217", "Syst\u00e8me Travail" },
			{ "6218", "Donn\u00e9es historiques" },

			{ "6229", "Aucune alerte en attente n'est actuellement pr\u00e9sente dans l'historique des \u00e9v\u00e9nements pour cette cible" },
/*******************************************************
	Active Jobs Reports
********************************************************/
			{ "6300", "EM_IMPL_JOB_ACTIVE" },
			{ "6301", "Travaux actifs" },
			{ "6302", "Liste de tous les travaux actifs" },

			{ "6310", "Nom du travail" },
			{ "6303", "Propri\u00e9taire" },
			{ "6304", "Cible" },
			{ "6305", "Type de cible" },
			{ "6306", "Statut" },
			{ "6307", "Horodatage" },
			{ "6308", "Aucun travail n'est programm\u00e9 actuellement" },
			{ "6309", "Si l'horodatage correspond \u00e0 une date/heure pass\u00e9e, un indicateur rouge appara\u00eetra dans la derni\u00e8re colonne. Il signifie que la programmation de ce travail est devenue obsol\u00e8te." },


/*******************************************************
	Job Completed Jobs (Last 24 hours) Reports
********************************************************/
			{ "6401", "EM_IMPL_JOB_COMPL1" },
			{ "6402", "Aper\u00e7u des travaux termin\u00e9s ex\u00e9cut\u00e9s hier" },
			{ "6403", "Liste de tous les travaux termin\u00e9s ex\u00e9cut\u00e9s au cours des derni\u00e8res 24 heures" },


/*******************************************************
	Job Jobs Failed (Last 24 hours) Reports
********************************************************/
			{ "6501", "EM_IMPL_JOB_FAIL1" },
			{ "6502", "Aper\u00e7u des travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s hier" },
			{ "6503", "Liste de tous les travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s au cours des derni\u00e8res 24 heures" },

/*******************************************************
	Job Completed Jobs (Last 7 days) Reports
********************************************************/
			{ "6601", "EM_IMPL_JOB_COMPL7" },
			{ "6602", "Aper\u00e7u des travaux termin\u00e9s ex\u00e9cut\u00e9s la semaine pr\u00e9c\u00e9dente" },
			{ "6603", "Liste de tous les travaux termin\u00e9s ex\u00e9cut\u00e9s au cours de la semaine pr\u00e9c\u00e9dente" },


/*******************************************************
	Job Jobs Failed (Last 7 days) Reports
********************************************************/
			{ "6701", "EM_IMPL_JOB_FAIL7" },
			{ "6702", "Aper\u00e7u des travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s la semaine pr\u00e9c\u00e9dente" },
			{ "6703", "Liste de tous les travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s la semaine pr\u00e9c\u00e9dente" },


/*******************************************************
	Average Job Execution Reports
********************************************************/
			{ "6801", "EM_IMPL_JOB_AVERAGE" },
			{ "6802", "Dur\u00e9e moyenne d'ex\u00e9cution par travail" },
			{ "6803", "Liste de toutes les dur\u00e9es moyennes d'ex\u00e9cution des travaux" },

			{ "6804", "Nom du travail" },
			{ "6805", "Cible" },
			{ "6806", "Type de cible" },
			{ "6807", "Ex\u00e9cutions" },
			{ "6808", "Minimum" },
			{ "6809", "Maximum" },
			{ "6810", "Moyenne" },

			{ "6811", "Aucun travail n'est programm\u00e9 actuellement" },
/*******************************************************
	Target Job Jobs Completed (Last 24 hours) Reports
********************************************************/
			{ "6901", "EM_TARGET_JOB_COMPL1" },
			{ "6902", "Aper\u00e7u des travaux termin\u00e9s ex\u00e9cut\u00e9s hier sur cette cible" },
			{ "6903", "Liste de tous les travaux termin\u00e9s ex\u00e9cut\u00e9s sur cette cible au cours des derni\u00e8res 24 heures" },

			{ "6904", "ID du travail" },
			{ "6905", "Nom du travail" },
			{ "6906", "Cible" },
			{ "6907", "Type de cible" },
			{ "6910", "D\u00e9marr\u00e9" },
			{ "6911", "Termin\u00e9" },
			{ "6912", "Aucun travail correspondant aux crit\u00e8res n'a \u00e9t\u00e9 trouv\u00e9" },

/*******************************************************
	Target Job Jobs Failed (Last 24 hours) Reports
********************************************************/
			{ "7001", "EM_TARGET_JOB_FAIL1" },
			{ "7002", "Aper\u00e7u des travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s hier sur cette cible" },
			{ "7003", "Liste de tous les travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s sur cette cible au cours des derni\u00e8res 24 heures" },

			{ "7004", "ID du travail" },
			{ "7004", "Nom du travail" },
			{ "7006", "Cible" },
			{ "7007", "Type de cible" },
			{ "7008", "D\u00e9marr\u00e9" },
			{ "7009", "Termin\u00e9" },
			{ "7010", "Aucun travail correspondant aux crit\u00e8res n'a \u00e9t\u00e9 trouv\u00e9" },
/*******************************************************
	Target Job Failed Jobs (for last 7 days) Reports
********************************************************/
			{ "7101", "EM_TARGET_JOB_FAIL7" },
			{ "7102", "Aper\u00e7u des travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s sur cette cible la semaine pr\u00e9c\u00e9dente" },
			{ "7103", "Liste de tous les travaux ayant \u00e9chou\u00e9 ex\u00e9cut\u00e9s sur cette cible la semaine pr\u00e9c\u00e9dente" },

			{ "7104", "ID du travail" },
			{ "7105", "Nom du travail" },
			{ "7106", "Cible" },
			{ "7107", "Type de cible" },
			{ "7108", "D\u00e9marr\u00e9" },
			{ "7109", "Termin\u00e9" },
			{ "7110", "Aucun travail correspondant aux crit\u00e8res n'a \u00e9t\u00e9 trouv\u00e9" },


/*******************************************************
	Target Job Jobs Completed (for last 7 days) Reports
********************************************************/
			{ "7201", "EM_TARGET_JOB_COMPL7" },
			{ "7202", "Aper\u00e7u des travaux termin\u00e9s ex\u00e9cut\u00e9s sur cette cible la semaine pr\u00e9c\u00e9dente" },
			{ "7203", "Liste de tous les travaux termin\u00e9s ex\u00e9cut\u00e9s sur cette cible la semaine pr\u00e9c\u00e9dente" },

			{ "7204", "ID du travail" },
			{ "7205", "Nom du travail" },
			{ "7206", "Cible" },
			{ "7207", "Type de cible" },
			{ "7208", "D\u00e9marr\u00e9" },
			{ "7209", "Termin\u00e9" },
			{ "7210", "Aucun travail correspondant aux crit\u00e8res n'a \u00e9t\u00e9 trouv\u00e9" },


/*******************************************************
	Target Job Average Job Execution Reports
********************************************************/
			{ "7301", "EM_TARGET_JOB_AVERAGE" },
			{ "7302", "Dur\u00e9e moyenne d'ex\u00e9cution par travail" },
			{ "7303", "Dur\u00e9es moyenne d'ex\u00e9cution des travaux sur cette cible" },

			{ "7304", "Nom du travail" },
			{ "7305", "Cible" },
			{ "7306", "Type de cible" },
			{ "7307", "Ex\u00e9cutions" },
			{ "7308", "Minimum" },
			{ "7309", "Maximum" },
			{ "7310", "Moyenne" },

			{ "7311", "Aucun travail n'est programm\u00e9 actuellement" },




/*******************************************************
	Mail Information Reports
********************************************************/
			{ "7401", "EM_MAIL_INFO" },
			{ "7402", "Informations sur les messages"},
			{ "7403", "Liste de tous les param\u00e8tres SMTP par administrateur" },

/*******************************************************
	Node Configuration Reports
********************************************************/
			{ "7501", "EM_NODE_CONFIG" },
			{ "7502", "Configuration du noeud" },
			{ "7503", "(**NODE ONLY**) Liste des propri\u00e9t\u00e9s du noeud et des services ex\u00e9cut\u00e9s sur ce dernier"},



/*******************************************************
	OMS Details Reports
********************************************************/
			{ "7601", "EM_OMS_DETAILS" },
			{ "7602", "D\u00e9tails OMS" },
			{ "7603", "D\u00e9tails concernant l'ex\u00e9cution des ordinateurs OMS"},


/*******************************************************
	Repository Overview Reports
********************************************************/
			{ "7701", "EM_REPOSITORY_OVERVIEW" },
			{ "7702", "Aper\u00e7u du r\u00e9f\u00e9rentiel" },
			{ "7703", "Aper\u00e7u de toutes les d\u00e9finitions du r\u00e9f\u00e9rentiel" },



/*******************************************************
	Repository Implementation Reports
********************************************************/
			{ "7801", "EM_IMPL_SETUP" },
			{ "7802", "Configuration de la mise en oeuvre" },
			{ "7803", "Aper\u00e7u de la mise en oeuvre du r\u00e9f\u00e9rentiel" },

			{ "7804", "Installation et configuration" },
			{ "7805", "Syst\u00e8me Ev\u00e9nement" },
			{ "7806", "Syst\u00e8me Travail" },
			{ "7807", "Collectes de donn\u00e9es historiques" },



/*******************************************************
	Paging Information By Administrator Reports
********************************************************/
			{ "7901", "EM_PAGING_INFO"  },
			{ "7902", "Informations sur le pageur"},
			{ "7903", "Liste des informations sur le pageur, par administrateur" },


/*******************************************************
	Repository Indexes Reports
********************************************************/
			{ "8001", "EM_REPOSITORY_INDEXES" },
			{ "8002", "Index du r\u00e9f\u00e9rentiel" },
			{ "8003", "Liste de toutes les caract\u00e9ristiques de base de donn\u00e9es des index" },



/*******************************************************
	Repository Tables Reports
********************************************************/
			{ "8101", "EM_REPOSITORY_TABLES" },
			{ "8102", "Tables du r\u00e9f\u00e9rentiel" },
			{ "8103", "Liste de toutes les caract\u00e9ristiques de base de donn\u00e9es des \u00e9tats" },


/*******************************************************
	Repository Components Reports
********************************************************/
			{ "8201", "EM_REPOSITORY_VERSIONS" },
			{ "8202", "Versions des composants du r\u00e9f\u00e9rentiel" },
			{ "8203", "Liste de tous les composants de r\u00e9f\u00e9rentiel pr\u00e9sents" },


/*******************************************************
	Administrator Overview Reports
********************************************************/
			{ "8301", "EM_IMPL_ADMINISTRATORS" },
			{ "8302", "Aper\u00e7u de l'administrateur" },
			{ "8303", "Liste de tous les administrateurs d\u00e9finis" },

			{ "8304", "Total" },
			{ "8305", "Administrateur" },
			{ "8306", "Super" },
			{ "8307", "Travaux" },
			{ "8308", "Ev\u00e9nements" },
			{ "8309", "Nombre de travaux" },
			{ "8310", "Nombre d'\u00e9v\u00e9nements" },
			{ "8311", "Email" },
			{ "8312", "Pageur" },

/*******************************************************
	Intelligent Agent Overview Reports
********************************************************/
			{ "8401", "EM_IMPL_AGENTS" },
			{ "8402", "Aper\u00e7u de l'agent Intelligent Agent" },
			{ "8403", "Liste de tous les agents Intelligent Agent rep\u00e9r\u00e9s" },

			{ "8404", "Total" },
			{ "8405", "Inactif" },
			{ "8406", "Actif" },
			{ "8407", "Incorrect" },
			{ "8408", "Agent" },
			{ "8409", "Fuseau horaire" },
			{ "8410", "Statut" },
			{ "8411", "Cibles" },
			{ "8412", "Travaux" },
			{ "8413", "Ev\u00e9nements" },
			{ "8414", "Alias" },

/*******************************************************
	Data Gatherer Reports
********************************************************/
			{ "8501", "EM_TARGET_DG_COLL" },
			{ "8502", "Collectes actives" },
			{ "8503", "Liste de toutes les collectes op\u00e9rationnelles" },

			{ "8504", "Cible" },
			{ "8505", "Type de cible" },
			{ "8506", "Soumis par" },
			{ "8507", "Local" },
			{ "8508", "Data Gatherer" },
			{ "8509", "Aucune collecte active trouv\u00e9e" },

/*******************************************************
	Management Service Reports
********************************************************/
			{ "8601", "EM_SYS_OMS" },
			{ "8602", "Aper\u00e7u OMS" },
			{ "8603", "Liste des serveurs OMS en cours d'ex\u00e9cution" },

/*******************************************************
	Repository Database Reports
********************************************************/
			{ "8701", "EM_IMPL_REPO_DATABASE" },
			{ "8702", "Aper\u00e7u du r\u00e9f\u00e9rentiel" },
			{ "8703", "Aper\u00e7u de la base de donn\u00e9es du r\u00e9f\u00e9rentiel" },
			{ "8704", "Liste de" },


/*******************************************************
	Target Property Reports
********************************************************/
			{ "8801", "EM_TARGET_PROPERTIES" },
			{ "8802", "Propri\u00e9t\u00e9s de la cible" },
			{ "8803", "Propri\u00e9t\u00e9s de cette cible" },

			{ "8804", "Nom de la propri\u00e9t\u00e9" },
			{ "8805", "Valeur de propri\u00e9t\u00e9" },

			{ "8809", "Aucun param\u00e8tre de configuration n'est d\u00e9fini actuellement pour cette cible" },

/*******************************************************
	Node Services Reports
********************************************************/
			{ "8901", "EM_NODE_SERVICES" },
			{ "8902", "Liste de toutes les cibles sur ce noeud" },
			{ "8903", "Liste de toutes les cibles sur ce noeud" },
			{ "8904", "Liste de" },


/*******************************************************
	Group Service Reports
********************************************************/
			{ "9001", "EM_TOPO_GROUP" },
			{ "9002", "Etats : liste des cibles" },
			{ "9003", "(** GROUP ONLY **) Liste de toutes les cibles du groupe" },
			{ "9004", "Liste de" },

/*******************************************************
	View Detailed Reports
********************************************************/
			{ "9101", "EM_TOPO_DETAIL" },
			{ "9102", "Etats : liste des cibles" },
			{ "9103", "Sous-ensemble de toutes les cibles, en fonction de l'\u00e9l\u00e9ment choisi dans le "
					+ "r\u00e9capitulatif (SUMMARY) ou l'\u00e9tat (REPORT)"+" interne" },
			{ "9104", "Liste de" },

/*******************************************************
	List All Services Reports
********************************************************/
			{ "9201", "EM_TOPO_OVERVIEW" },
			{ "9202", "Etats : liste de toutes les cibles" },
			{ "9203", "Liste de toutes les cibles dans le r\u00e9f\u00e9rentiel" },
			{ "9204", "Liste de" },

/*******************************************************
	Status at a Glance Reports
********************************************************/
			{ "9301", "EM_TOPO_SUMMARY" },
			{ "9302", "Aper\u00e7u rapide du statut du syst\u00e8me" },
			{ "9303", "Aper\u00e7u du statut de toutes les cibles" },

/*******************************************************
	DataBase Configuration Reports
********************************************************/
			{ "9401", "EM_DB_CONFIG" },
			{ "9402", "Aper\u00e7u de la base de donn\u00e9es" },
			{ "9403", "Aper\u00e7u de la configuration de la base de donn\u00e9es" },


/*******************************************************
	Report Home Page Summary Report
********************************************************/
			{ "9501", "ORA_EMREPORTING_HOMEPAGE" },
			{ "9502", "Page d'accueil de la fonction de g\u00e9n\u00e9ration d'\u00e9tats" },
			{ "9503", "Page de garde temporaire" },
			{ "9504", "Aper\u00e7u" },
			{ "9505", "Toutes les cibles" },
			{ "9506", "Etats suppl\u00e9mentaires" },
			{ "9508", "Statut Avertissement" },
			{ "9509", "Statut Erreur"},
			{ "9510", "Statut Effac\u00e9"},
			{ "9511", "Agent inactif" },
			{ "9512", "Non surveill\u00e9" },
			{ "9513", "cibles" },
			{ "9514", "A partir de cette page vous pouvez acc\u00e9der \u00e0 un \u00e9tat Enterprise Manager qui a \u00e9t"
					+ "\u00e9 publi\u00e9. Vous pouvez acc\u00e9der aux \u00e9tats depuis la table Aper\u00e7u rapide "
					+ "du statut du syst\u00e8me, ci-dessous, et depuis" },
			{ "9515", "Aper\u00e7u rapide du statut du syst\u00e8me" },
			{ "9516", "Pour afficher l'\u00e9tat d'une cible sp\u00e9cifique, cliquez sur le type de cible "
					+ "appropri\u00e9 dans la premi\u00e8re colonne ci-dessus. Vous pouvez acc\u00e9der "
					+ "aux \u00e9tats comprenant plusieurs cibles depuis l'une des cibles concern\u00e9es. Vous "
					+ "acc\u00e9dez aux \u00e9tats qui ne sont pas propres \u00e0 une cible depuis" },
			{ "9517", "TIP" },

			{ "9518", "Statut inconnu" },
			{ "10105", "Non surveill\u00e9" },
			{ "10106", "Agent inactif" },
			{ "10108", "Avertissement" },
			{ "10109", "Erreur" },
			{ "10110", "Effacer" },
			{ "10205", "s\u00e9lectionn\u00e9" },
			{ "10206", "d\u00e9s\u00e9lectionn\u00e9" },
			{ "10207", "Non local" },
			{ "10208", "Local" },
			{ "10209", "Tous les services" },
			{ "10230", "Oracle Enterprise Manager" },

			{ "10304", "Cette table r\u00e9pertorie tous les travaux programm\u00e9s de la base de donn\u00e9es cible." },
			{ "10305", "Cette table r\u00e9pertorie tous les \u00e9v\u00e9nements ayant \u00e9t\u00e9 inscrits et les"
					+ " trie par nom de base de donn\u00e9es cible." },
			{ "10306", "Cette table r\u00e9pertorie tous les \u00e9v\u00e9nements stock\u00e9s dans la "
					+ "biblioth\u00e8que d'\u00e9v\u00e9nements." },
			{ "10307", "Cette table r\u00e9pertorie toutes les notifications provenant des \u00e9v\u00e9nements inscrits et les trie par administrateur." },
			{ "10308", "Cette table r\u00e9pertorie toutes les notifications provenant des \u00e9v\u00e9nements inscrits et les trie par nom d'\u00e9v\u00e9nement." },
			{ "10309", "Cette table r\u00e9pertorie tous les travaux stock\u00e9s dans la biblioth\u00e8que de travaux." },
			{ "10310", "Cette table r\u00e9pertorie toutes les notifications provenant des travaux programm\u00e9s et les trie par administrateur." },
			{ "10311", "Cette table r\u00e9pertorie toutes les notifications provenant des travaux programm\u00e9s et les trie par nom de travail." },
			{ "10312", "Cette table r\u00e9pertorie tous les \u00e9v\u00e9nements inscrits et les trie par leur nom." },
			{ "10313", "Cette table r\u00e9pertorie toutes les alertes encore stock\u00e9es dans l'historique des \u00e9v\u00e9nements." },
			{ "10314", "Cette table r\u00e9pertorie toutes les alertes en attente." },
			{ "10315", "Cette table r\u00e9pertorie tous les \u00e9v\u00e9nements inscrits de la base de donn\u00e9es cible." },
			{ "10316", "Cette table r\u00e9pertorie toutes les alertes en attente de la base de donn\u00e9es cible." },
			{ "10317", "Cette table r\u00e9pertorie toutes les alertes stock\u00e9es dans l'historique des \u00e9v\u00e9nements de la base de donn\u00e9es cible." },
			{ "10318", "Cette table r\u00e9pertorie tous les travaux actuellement actifs." },
			{ "10319", "Cette table r\u00e9pertorie tous les travaux dont l'ex\u00e9cution s'est termin\u00e9e au cours des derni\u00e8res 24 heures." },
			{ "10320", "Cette table r\u00e9pertorie tous les travaux ayant \u00e9chou\u00e9 au cours des derni\u00e8res 24 heures." },
			{ "10321", "Cette table r\u00e9pertorie tous les travaux dont l'ex\u00e9cution s'est termin\u00e9e au cours de la semaine pr\u00e9c\u00e9dente." },
			{ "10322", "Cette table r\u00e9pertorie tous les travaux ayant \u00e9chou\u00e9 au cours de la semaine pr\u00e9c\u00e9dente." },
			{ "10323", "Cette table r\u00e9pertorie les travaux et leurs dur\u00e9es moyennes d'ex\u00e9cution respectives." },
			{ "10324", "Cette table r\u00e9pertorie tous les travaux dont l'ex\u00e9cution s'est termin\u00e9e dans la base de donn\u00e9es cible au cours des derni\u00e8res 24 heures." },
			{ "10325", "Cette table r\u00e9pertorie tous les travaux dont l'ex\u00e9cution a \u00e9chou\u00e9 dans la base de donn\u00e9es cible au cours des derni\u00e8res 24 heures." },
			{ "10326", "Cette table r\u00e9pertorie tous les travaux dont l'ex\u00e9cution a \u00e9chou\u00e9 dans la base de donn\u00e9es cible au cours de la semaine pr\u00e9c\u00e9dente." },
			{ "10327", "Cette table r\u00e9pertorie tous les travaux dont l'ex\u00e9cution s'est termin\u00e9e dans la base de donn\u00e9es cible au cours de la semaine pr\u00e9c\u00e9dente." },
			{ "10328", "Cette table r\u00e9pertorie les travaux ex\u00e9cut\u00e9s dans la base de donn\u00e9es cible et leurs dur\u00e9es moyennes d'ex\u00e9cution respectives." },
			{ "10329", "Cette table r\u00e9pertorie tous les param\u00e8tres SMTP par administrateur." },
			{ "10330", "Cette table r\u00e9pertorie les propri\u00e9t\u00e9s du noeud et les services ex\u00e9cut\u00e9s sur ce dernier." },
			{ "10331", "Cette table r\u00e9pertorie les d\u00e9tails concernant les ordinateurs Oracle Management Server (OMS) en cours d'ex\u00e9cution." },
			{ "10332", "Cette table contient l'aper\u00e7u de toutes les d\u00e9finitions du r\u00e9f\u00e9rentiel." },
			{ "10333", "Cette table contient l'aper\u00e7u de la mise en oeuvre du r\u00e9f\u00e9rentiel." },
			{ "10334", "Cette table r\u00e9pertorie les informations sur le pageur, par administrateur." },
			{ "10335", "Cette table r\u00e9pertorie toutes les caract\u00e9ristiques de base de donn\u00e9es des index." },
			{ "10336", "Cette table r\u00e9pertorie toutes les caract\u00e9ristiques de base de donn\u00e9es des \u00e9tats." },
			{ "10337", "Cette table r\u00e9pertorie tous les composants pr\u00e9sents du r\u00e9f\u00e9rentiel." },
			{ "10338", "Cette table r\u00e9pertorie tous les administrateurs d\u00e9finis." },
			{ "10339", "Cette table r\u00e9pertorie tous les agents Intelligent Agent rep\u00e9r\u00e9s." },
			{ "10340", "Cette table r\u00e9pertorie toutes les collectes op\u00e9rationnelles dans chaque base de donn\u00e9es cible." },
			{ "10341", "Cette table r\u00e9pertorie tous les serveurs Oracle Management Server (OMS) en cours d'ex\u00e9cution." },
			{ "10342", "Cette table contient l'aper\u00e7u de la base de donn\u00e9es du r\u00e9f\u00e9rentiel." },
			{ "10343", "Cette table r\u00e9pertorie les propri\u00e9t\u00e9s de la base de donn\u00e9es cible." },
			{ "10344", "Cette table r\u00e9pertorie tous les services sur ce noeud." },
			
			{ "10345", "Cette table r\u00e9pertorie tous les services du groupe." },
			{ "10346", "Cette table contient un sous-ensemble de tous les objets, en fonction de l'\u00e9l\u00e9ment choisi dans l'\u00e9tat d'aper\u00e7u de la page d'accueil de la fonction de g\u00e9n\u00e9rations d'\u00e9tats d'Enterprise."},
			{ "10347", "Cette table r\u00e9pertorie tous les services dans le r\u00e9f\u00e9rentiel." },
			{ "10348", "Cette table offre un aper\u00e7u du statut de toutes les bases de donn\u00e9es cible." },
			{ "10349", "Cette table offre un aper\u00e7u de la configuration de la base de donn\u00e9es cible." },
			{ "10350", "Cette table offre un aper\u00e7u du statut de chaque objet actuellement surveill\u00e9." },
			{ "10351", "Cette table contient des informations sur {0}"},
			{ "10352", "Cette table contient des informations sur "},



			{ "10012",	"Service"	},
			{ "10013",	"Services"	},
			{ "10014",	"Nom de la cible"	},
			{ "11002",	"Entrez le nouveau nom sous lequel enregistrer cette d\u00e9finition. Les noms de d\u00e9finition d'\u00e9tat doivent \u00eatre uniques."},

			{ "11004",	"Le caract\u00e8re [{0}] n''est pas valide.\nLes caract\u00e8res valides pour le nom de d\u00e9finition sont les lettres, les chiffres, le caract\u00e8re de soulignement, le tiret et le point."},

			{ "11005",	"Etes-vous s\u00fbr de vouloir supprimer ces [{0}] \u00e9l\u00e9ments ?"},
			{ "11006",	"Continuer"},
			
			{ "11030",	"Titre de l'\u00e9tat : "},
			{ "11031",	"Description de l'\u00e9tat : "},
			{ "11032",	"Publier sur le site Web de g\u00e9n\u00e9ration d'\u00e9tats d'Enterprise Manager"},
			{ "11033",	"Visualiser l'\u00e9tat..."},
			{ "11034",	"Un \u00e9tat sera g\u00e9n\u00e9r\u00e9 \u00e0 des fins d'aper\u00e7u. Cet \u00e9tat ne sera PAS publi\u00e9 sur le site Web de g\u00e9n\u00e9ration d'\u00e9tats."},
			
/*******************************************************
	Active Jobs Reports
********************************************************/			
			
			{ "12000",	"Il n'existe actuellement pas de travaux actifs"},
			{ "12001",	"Critique" },
			
	/*******************************************************
	Active Registered Events Reports
********************************************************/
			{ "12002",	"Il n'existe actuellement pas d'\u00e9v\u00e9nement inscrit"},
			
			
	/*******************************************************
	Event Library Reports
********************************************************/
			{ "12003",	"La biblioth\u00e8que ne contient actuellement aucun \u00e9v\u00e9nement"},

	/*******************************************************
	History Notifications by Administrator
********************************************************/			
			{ "12004",	"Le r\u00e9f\u00e9rentiel ne contient actuellement aucune notification d'\u00e9v\u00e9nement"},

	/*******************************************************
	Job Library Reports
********************************************************/	
			{ "12005",	"La biblioth\u00e8que ne contient actuellement aucun travail"},
			
	/*******************************************************
	History Notifications by Job Name Reports
		************************************************/ 		
			{ "12006",	"Le r\u00e9f\u00e9rentiel ne contient actuellement aucune notification de travail"},
			
	/*******************************************************
	Target Registered Events Reports
********************************************************/
			{ "12007",	"Cette cible ne contient actuellement aucun \u00e9v\u00e9nement inscrit"},
			
			{ "12008",	"\u00e9v\u00e9nements dans l'historique"},
	/*******************************************************
	Target Event History Reports
********************************************************/
			{ "12009",	"Statut critique" },
			{ "12010",	"Le noeud est inaccessible. Le statut en cours est inconnu."},
			
			{ "12011",	"Message"},
			{ "12012",	"Configuration"},
			
			{ "12013",	"L'historique ne contient actuellement aucun travail"},
			{ "12014",	"Statut critique"},
			
			{ "12015",	"EM_EMREPORTING_HOMEPAGE"} ,
			{ "12016", "Noeud inactif" },
			
			{ "12017",	"EM_IMPL_DG_COLL"},
			{ "12018",	"Collectes actives"},
			{ "12019",	"Liste de toutes les collectes fonctionnelles"},
			
			{ "12010",	"Nom de la cible"},
			{ "12020",	"Type de cible"},
			{ "12021",	"Soumis par"},
			{ "12022",	"Local"},
			{ "12023",	"Proxy de l'agent"},
			
			{ "12024",	"Il n'existe actuellement aucune collecte active"},
			{ "12025",	"Cette table r\u00e9pertorie toutes les collectes fonctionnelles dans la cible s\u00e9lectionn\u00e9e."},

			{ "12030",	"EM_IMPL_EVT_REG_TARGET"},
			
			{ "12031",	"EM_NODE_TARGETS"},
			{ "12028",	"Toutes les cibles"},
			{ "12029",	"Cette table r\u00e9pertorie toutes les cibles sur ce noeud."},

			{ "12026",	"Impossible d''\u00e9tablir une session pour la base de donn\u00e9es {0} : nom utilisateur/mot de passe non valide. Pour r\u00e9soudre ce probl\u00e8me, utilisez la console Enterprise Manager pour d\u00e9finir des informations d''identification et de connexion valides pour la base de donn\u00e9es {0}"},
			
			
			{ "12027",	"Echec du traitement de l''\u00e9l\u00e9ment d''\u00e9tat n\u00b0 {0} : {1}"},
			
			{ "12028",	"Les options de publication sont disponibles lorsque les deux conditions suivantes sont remplies :\n  - Le serveur WebServer de g\u00e9n\u00e9ration d'\u00e9tats a \u00e9t\u00e9 configur\u00e9.\n  - Dans l'onglet G\u00e9n\u00e9ral, l'option 'Publier sur le site Web de g\u00e9n\u00e9ration d'\u00e9tat d'Enterprise Manager' a \u00e9t\u00e9 s\u00e9lectionn\u00e9e.\n\nPour plus d'informations sur la configuration du serveur WebServer de g\u00e9n\u00e9ration d'\u00e9tats, cliquez sur Aide."},
			
			{ "12050", "Instance" },
			{ "12051", "Stockage" },
			{ "12052", "Statut en cours" },
			
			{ "12053", "Affiche toutes les informations relatives \u00e0 l'instance de base de donn\u00e9es" },
			{ "12054", "Affiche les informations r\u00e9capitulatives (nombre, statut) des objets de sch\u00e9ma" },
			{ "12055", "Affiche le statut du compte utilisateur et les r\u00f4les attribu\u00e9s" },
			{ "12056", "Affiche le statut et la taille de tous les objets de stockage" },
			{ "12057", "Affiche les informations sur les dossiers d'indicateurs, les cubes et les dimensions" },
			{ "12058", "Affiche la configuration et les statistiques d\u00e9taill\u00e9es d'un syst\u00e8me r\u00e9pliqu\u00e9" },
			{ "12059", "Affiche les statistiques d'instance et le statut du processus" },
			{ "12060", "Affiche les informations sur les ensembles de blocs contigus, les segments et les E/S" },
			{ "12090", "Inconnu" },
			{ "12100", "Identifie les d\u00e9tails d'une cible s\u00e9lectionn\u00e9e (par exemple, le syst\u00e8me d'exploitation, le r\u00e9pertoire d'origine Oracle Home, le SID de la base de donn\u00e9es, etc.). Le contenu de l'\u00e9tat d\u00e9pend de la version de la cible d'Intelligent Agent" },
			{ "12101", "Cibles sur le noeud" },
			{ "12102", "R\u00e9pertorie toutes les listes rep\u00e9r\u00e9es sur un noeud manuellement ou automatiquement" },
			{ "12103", "Alertes en attente" },
			{ "12104", "Affiche les informations sur les alertes en attente (avec l'un des statuts suivants : Critique, Avertissement, Inconnu ou Erreur) pour une cible" },
			{ "12105", "Historique des alertes" },
			{ "12106", "Affiche les informations relatives aux alertes d'une cible qui ont \u00e9t\u00e9 d\u00e9plac\u00e9es vers l'historique des \u00e9v\u00e9nements" },
			{ "12107", "R\u00e9pertorie tous les \u00e9v\u00e9nements inscrits d'une cible" },
			{ "12109", "Affiche les d\u00e9tails des travaux programm\u00e9s sur une cible" },
			{ "12110", "Travaux ayant \u00e9chou\u00e9 au cours des derni\u00e8res 24 heures" },
			{ "12111", "R\u00e9pertorie les travaux d'une cible ayant \u00e9chou\u00e9 au cours des derni\u00e8res 24 heures" },
			{ "12112", "Travaux ayant \u00e9chou\u00e9 au cours des 7 derniers jours" },
			{ "12113", "R\u00e9pertorie les travaux d'une cible ayant \u00e9chou\u00e9 au cours des 7 derniers jours" },
			{ "12114", "Travaux termin\u00e9s au cours des derni\u00e8res 24 heures" },
			{ "12115", "R\u00e9pertorie les travaux ex\u00e9cut\u00e9s sur une cible et termin\u00e9s au cours des derni\u00e8res 24 heures" },
			{ "12116", "Travaux termin\u00e9s au cours des 7 derniers jours" },
			{ "12117", "R\u00e9pertorie les travaux ex\u00e9cut\u00e9s sur une cible et termin\u00e9s au cours des 7 derniers jours" },
			{ "12118", "Affiche les informations relatives aux dur\u00e9es d'ex\u00e9cution des travaux termin\u00e9s sur une cible" },
			{ "12119", "Affiche les informations sur les dossiers d'indicateurs, les cubes et les dimensions" },
			
			{ "12121", "Alertes en attente tri\u00e9es par cible" },
			{ "12122", "Affiche les informations, tri\u00e9es par nom de cible, sur toutes les alertes en attente dont le statut est Critique, Avertissement, Inconnu ou Erreur" },
			{ "12123", "Affiche les informations, tri\u00e9es par nom d'\u00e9v\u00e9nement, pour tous les \u00e9v\u00e9nements inscrits" },
			{ "12124", "Historique des alertes tri\u00e9es par cible" },
			{ "12125", "Affiche les informations, tri\u00e9es par nom de cible, relatives aux alertes d\u00e9plac\u00e9es vers l'historique des \u00e9v\u00e9nements" },
			{ "12126", "Affiche les informations, tri\u00e9es par cible, pour tous les \u00e9v\u00e9nements inscrits" },
			{ "12127", "Affiche les informations sur tous les \u00e9v\u00e9nements enregistr\u00e9s dans la biblioth\u00e8que d'\u00e9v\u00e9nements" },
			{ "12128", "Notifications pour les \u00e9v\u00e9nements tri\u00e9s par l'administrateur" },
			{ "12129", "R\u00e9pertorie toutes les notifications par Email ou par pageur, tri\u00e9es par nom d'administrateur, qui ont \u00e9t\u00e9 envoy\u00e9es en raison de modifications de statuts d'\u00e9v\u00e9nement" },
			{ "12130", "Notifications d'\u00e9v\u00e9nements tri\u00e9es par nom d'\u00e9v\u00e9nement" },
			{ "12131", "R\u00e9pertorie toutes les notifications par pageur ou par Email, tri\u00e9es par nom d'\u00e9v\u00e9nement, qui ont \u00e9t\u00e9 envoy\u00e9es en raison de modifications de statuts d'\u00e9v\u00e9nement" },
			{ "12132", "Travaux dans la biblioth\u00e8que" },
			{ "12133", "Affiche les informations sur tous les travaux enregistr\u00e9s dans la biblioth\u00e8que des travaux" },
			{ "12134", "Notifications de travaux tri\u00e9s par l'administrateur" },
			{ "12135", "R\u00e9pertorie les notifications par pageur et par Email, tri\u00e9es par nom d'administrateur, qui ont \u00e9t\u00e9 envoy\u00e9es en raison de modifications de statuts d'\u00e9v\u00e9nement" },
			{ "12136", "Notifications de travaux tri\u00e9es par nom de travail " },
			{ "12137", "R\u00e9pertorie les notifications par Email ou par pageur, tri\u00e9es par nom de travail, envoy\u00e9es en raison de modifications de statuts de travail" },
			{ "12138", "Affiche les informations sur les dur\u00e9es d'ex\u00e9cution de tous les travaux termin\u00e9s" },
			{ "12139", "Affiche les informations sur tous les comptes administrateur d'Enterprise Manager" },
			{ "12140", "Affiche le statut et d'autres informations concernant les agents Intelligent Agent rep\u00e9r\u00e9s" },
			{ "12141", "Affiche toutes les collectes op\u00e9rationnelles et actives d\u00e9finies dans Oracle Capacity Planner" },
			{ "12142", "R\u00e9pertorie toutes les cibles rep\u00e9r\u00e9es manuellement ou automatiquement" },
			{ "12143", "Travaux actifs tri\u00e9s par cible" },
			{ "12144", "Fournit les informations, tri\u00e9es par nom de cible, concernant tous les travaux programm\u00e9s" },
			{ "12145", "Aucune donn\u00e9e n'est disponible pour affichage." },

        	{ "12151", 	"Toutes les cibles" },
        	{ "12152", 	"Ev\u00e9nements dans la biblioth\u00e8que" },
        	{ "12153", 	"Travaux termin\u00e9s au cours des derni\u00e8res 24 heures" },
        	{ "12154", 	"R\u00e9pertorie tous les travaux termin\u00e9s au cours des derni\u00e8res 24 heures" },
        	{ "12155", 	"Travaux termin\u00e9s au cours des 7 derniers jours" },
        	{ "12156", 	"R\u00e9pertorie tous les travaux termin\u00e9s au cours des 7 derniers jours" },
        	{ "12157", 	"Travaux ayant \u00e9chou\u00e9 au cours des derni\u00e8res 24 heures" },
        	{ "12158", 	"R\u00e9pertorie tous les travaux ayant \u00e9chou\u00e9 au cours des derni\u00e8res 24 heures" },
        	{ "12159", 	"Travaux ayant \u00e9chou\u00e9 au cours des 7 derniers jours" },
        	{ "12160", 	"R\u00e9pertorie tous les travaux ayant \u00e9chou\u00e9 au cours des 7 derniers jours" },
        	
        
        {"12300", "EM_DB_Top10Status"},
        {"12301", "10 premi\u00e8res bases de donn\u00e9es"},
        {"12302", "Affiche les dix premi\u00e8res instructions SQL, tables et proc\u00e9dures"},
        
        {"12303", "EM_DB_SpaceUsageStatus"},  
        {"12304", "Utilisation de l'espace par les objets de base de donn\u00e9es"},
        {"12305", "Affiche les \u00e9tats sur l'utilisation de l'espace pour les objets de base de donn\u00e9es"},
        
        {"12306", "EM_DB_ObjectsWithStatistics"},  
        {"12307", "Objets de sch\u00e9ma avec statistiques"},
        {"12308", "R\u00e9pertorie les objets de sch\u00e9ma comportant des statistiques"},
           
        {"12309", "EM_DB_ObjectsWithoutStatistics"},  
        {"12310", "Objets de sch\u00e9ma sans statistiques"},
        {"12311", "R\u00e9pertorie les objets de sch\u00e9ma sans statistiques"},
         
        {"12312", "EM_DB_DiskspaceForTables"},  
        {"12313", "Espace disque utilis\u00e9 par les tables"},
        {"12314", "Affiche l'espace disque utilis\u00e9 par les tables"},   

	{"12180", "EM_IMPL_EVT_ALERTS_SORT_BY_EVT"},  
	{"12181", "Alertes en attente tri\u00e9es par \u00e9v\u00e9nement"},
	{"12182", "Affiche les informations, tri\u00e9es par nom d'\u00e9v\u00e9nement, relatives \u00e0 toutes les alertes en attente dont le statut "+
	          "est Critique, Avertissement, Inconnu ou Erreur"},	    
	      
       	{"12183", "EM_IMPL_EVT_HISTORY_SORT_BY_EVT"},  
	{"12184", "Alertes de l'historique tri\u00e9es par \u00e9v\u00e9nement"},
	{"12185", "Affiche les informations, tri\u00e9es par nom d'\u00e9v\u00e9nement, relatives aux alertes qui ont \u00e9t\u00e9 d\u00e9plac\u00e9es "+
	          "vers l'historique des \u00e9v\u00e9nements"},

       	{"12186", "EM_IMPL_JOB_ACTIVE_SORT_BY_JOB"},  
	{"12187", "Travaux actifs tri\u00e9s par travail"},
	{"12188", "Affiche les informations, tri\u00e9es par nom de travail, sur tous les travaux programm\u00e9s "},	    
	 
	         
		};
}
