/*
 * Holds the French display text for a set of standby-database screens: labels, property help,
 * status lines, dialog messages and test-tool text, each stored under a numeric string key. The
 * class is a ListResourceBundle, so it is normally loaded through ResourceBundle.getBundle rather
 * than constructed directly. On the first key lookup the library calls getContents once and copies
 * the pairs into its own lookup map. Later getString calls are answered from that map. Keys
 * missing here fall through to a parent bundle if the library has linked one; otherwise getString
 * throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale through the _fr suffix on the
 * class name. Only getContents needs to be supplied, because ListResourceBundle does the key
 * lookup, caching and key enumeration itself. Renaming the class or moving its package would stop
 * the locale lookup from finding it.
 */
public class StandbyVtoMsg_fr extends ListResourceBundle implements oracle.sysman.resources.StandbyVtoMsgID
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, so a maintainer should not need
   * to call it directly. Every row must be a two-element pair: the key first, as a non-null
   * String, then the value. A null key or value, or a row of another shape, makes that first
   * lookup fail with an exception instead of a missing-key result.
   */
  @Override
public  Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of the bundle hands
    // out the same rows. Because the library reads them only once when it builds its map, changing
    // the array after the first lookup would not change what getString returns for that bundle.
    return contents;
  }

  static final Object[][] contents =
  {
	{ "3005", "Général" },
	{ "3008", "Dépendances" },
	{ "3009", "Propriétés" },
	{ "3010", "Propriétés en lecture seule" },
	{ "3004", "Nom :" },
	{ "3006", "Nom de la configuration :" },
	{ "3016", "Nom de la ressource :" },
	{ "3007", "Informations" },
	{ "3017", "Statut :" },
	{ "3019", "Base principale" },
	{ "3020", "Base de secours" },
	// property help
	{ "3101", "Indique le site dont dépend le site de secours pour la réception des fichiers de journalisation archivés. StandbyArchiveDest doit être paramétré sur l'emplacement approprié.\n\nValeurs : [aucune] ou Nom du site" },
	{ "3104", "Indique la quantité de mémoire SGA (en Mo) à allouer à la mémoire cache des services d'application des fichiers de journalisation archivés. Entrez 0 pour utiliser la valeur par défaut de la base de données (1/4 de la mémoire SGA).\n\nValeurs : >= 0" },
	{ "3105", "Définit le nombre de serveurs d'interrogation parallèles réservés aux services d'application des fichiers de journalisation archivés. Entrez 0 pour utiliser la valeur par défaut de la base de données.\n\nValeurs : >= 0" },
	{ "3106", "Définit le nombre maximal d'événements de secours logiques qui seront stockés dans la table DBA_LOGSTDBY_EVENTS. Entrez 0 pour utiliser la valeur par défaut de la base de données.\n\nValeurs : >= 0" },
	{ "3107", "Définit le niveau de cohérence des transactions conservé entre les bases de données de secours et principale.\n[FULL] : les transactions sont appliquées dans l'ordre exact. Cette option fournit les performances les plus faibles.\nREADONLY : les transactions sont soumises dans le désordre et les instructions SQL SELECT fournissent des résultats cohérents en lecture.\nNONE : les transactions sont soumises dans le désordre ; aucune tentative n'est effectuée pour fournir des résultats cohérents en lecture." },
	{ "3108", "Contrôle si les erreurs non prises en compte doivent être enregistrées ou non dans la table DBA_LOGSTDBY_EVENTS.\n\nValeurs : TRUE ou [FALSE]" },
	{ "3109", "Contrôle si les instructions DDL non prises en compte doivent être enregistrées ou non dans la table DBA_LOGSTDBY_EVENTS.\n\nValeurs : TRUE ou [FALSE]" },
	{ "3110", "Contrôle si les instructions DDL appliquées doivent être enregistrées ou non dans la table DBA_LOGSTDBY_EVENTS.\n\nValeurs : TRUE ou [FALSE]" },
	{ "3113", "Définissez la propriété requise sur un site de secours pour indiquer l'emplacement où seront copiés les fichiers de journalisation archivés provenant de la base de données principale.\n\nValeur : spécification de fichier" },
	{ "3114", "Attribuez une valeur entière à cette propriété facultative sur les sites principal et de secours pour enregistrer la trace du déroulement des services de transport et d'application des journaux. Oracle écrit les fichiers trace sur les noeuds principal et de secours contenant une analyse rétrospective pour chaque fichier de journalisation archivé.\n\nValeurs : [0] à 4 095" },
	{ "4005", "Paramétrez cette propriété sur un site de secours pour indiquer le nombre minimal de secondes au bout duquel le processus d'archivage doit réessayer d'accéder à une destination auparavant inaccessible.\n\nValeurs : [300] ou >= 0" },
	{ "4009", "Indique le nombre de processus d'archivage à appeler.\n\nValeurs : [2], ou 1 à 10" },
	{ "4008", "Indique le format des noms des fichiers de journalisation en ligne archivés.\n\nValeurs : chaîne (par exemple, arc_%t_%s.arc)" },
	{ "4007", "Indique la taille du tampon SGA à utiliser pour la transmission asynchrone LGWR.\n\nValeurs : 0 à 20 480" },
	{ "4006", "Indique le nom du site vers lequel les fichiers de journalisation archivés doivent être expédiés en cas d'échec de leur transport vers ce site.\n\nValeurs : [aucune] ou Nom du site" },
	{ "4010", "Définissez un paramètre facultatif sur un site principal pour établir le nombre de destinations qui doivent réussir afin que le fichier journal en ligne puisse être réutilisé.\n\nValeurs : [1] à 10" },
	{ "4011", "Convertit les noms de fichier de données de la base de données principale en noms de fichier de données de la base de données de secours. Cette valeur a été définie initialement par Data Guard et doit être modifiée uniquement si des fichiers de données supplémentaires de la base de données principale ont été ajoutés.\n\nValeurs : paires de chaînes (par exemple, \"/private1/prmy1/df1\", \"/private1/stby1/df1\")" },
	{ "4012", "Convertit les noms de fichier de journalisation de la base de données principale en noms de fichier de journalisation de la base de données de secours.\n\nValeurs : paires de chaînes (par exemple, \"/private1/prmy1/lf1\", \"/private1/stby1/lf1\")" },
	{ "4002", "Indique l'intervalle (en minutes) entre l'archivage d'un fichier de journalisation sur le site de secours et l'application de ce fichier dans la base de données de secours.\n\nValeurs : >= 0" },
	{ "4003", "Indique si la destination de la base de données de secours est obligatoire ou facultative. Si elle est obligatoire, l'archivage vers cette destination doit réussir pour que les opérations des services de transport des journaux puissent se poursuivre.\n\nValeurs : [OPTIONAL] | MANDATORY" },
	{ "4004", "Définit une limite quant au nombre de fois où les services de transport des journaux retentent des opérations d'archivage vers un emplacement distant après un échec de la communication.\n\nValeurs : >= 0" },
	{ "3119", "Définissez cette propriété facultative sur le site principal afin d'augmenter la disponibilité des bases de données de secours en imposant un changement de journal sur la base de données principale une fois la durée indiquée (en secondes) écoulée.\n\nValeurs : [0] ou 60 à 7 200 secondes" },
	{ "3120", "Répertorie les transactions qui ont été ignorées par les services d'application des fichiers de journalisation archivés.\n\nPour plus de détails, cliquez sur le bouton Afficher/Modifier la valeur." },
	{ "3121", "Permet de préciser les instructions SQL de base de données que vous ne souhaitez pas appliquer à la base de données de secours logique.\n\nPour plus de détails, cliquez sur le bouton Afficher/Modifier la valeur." },
	{ "4018", "Définissez cette propriété sur un site de secours pour activer (ON) ou différer (OFF) l'expédition des journaux vers cette base de données de secours. Les services de transport des journaux n'archiveront pas les fichiers de journalisation vers cette destination si cette valeur est OFF.\n\nValeurs : [ON] | OFF" },
	// property help
	{ "4188", "Indique le paramètre de destination du transport des journaux vers cette base de données de secours. Les valeurs SYNC et ASYNC sont nécessaires pour améliorer la protection des données.\nValeurs : SYNC | ASYNC | [ARCH]\n  SYNC : degré de protection des données le plus élevé et impact optimal sur les performances de la base de données principale, \n     utilise les paramètres de transport des journaux LGWR, SYNC et AFFIRM. Des fichiers de journalisation de secours sont requis si la base de données est physique.\n  ASYNC : degré moyen de protection des données et impact faible sur les performances de la base de données principale, \n     utilise les paramètres de transport des journaux LGWR, ASYNC et NOAFFIRM. Des fichiers de journalisation de secours sont requis si la base de données est physique.\n  ARCH : degré de protection des données le plus faible et impact minimal sur les performances de la base de données principale, \n    utilise le paramètre de transport des journaux ARCH. Aucun fichier de journalisation de secours n'est requis." },
	{ "3125", "" },
	{ "3201", "Récapitulatif de la configuration" },
	{ "3203", "Informations" },
	// tast labels
	{ "3208", "Afficher les sites" },
	{ "3209", "Afficher les ressources" },
	// messages
	{ "3260", "Vous devez vous connecter à la configuration Data Guard {0} pour visualiser ses propriétés." },
	{ "3261", "Connexion..." },
	{ "3210", "Le paramètre Vérification de la communication indique l'intervalle auquel Data Guard Broker vérifie le statut de tous les sites de la configuration. Si vous choisissez une valeur faible, le délai nécessaire à la détection des erreurs est réduit, mais le trafic entre les sites augmente." },
	{ "3211", "L''intervalle de vérification de la communication n''est pas valide. L''intervalle doit être compris entre {0} secondes et {1} heures. Indiquez un intervalle valide." },
	{ "3230", "Nom du site :" },
	{ "3242", "Noeud :" },
	{ "3244", "Version de la base de données :" },
	{ "3245", "Instance :" },
	// role
	{ "3246", "Base de données principale" },
	{ "3247", "Base de données de secours physique" },
	{ "3248", "Base de données de secours logique" },
	// resource information
	{ "3249", "Informations sur la ressource" },
	{ "3250", "Ressource d'application générique" },
	{ "3251", "Package :" },
	{ "3253", "Parent :" },
	{ "3254", "Rôle :" },

	// MSG_PROPERTIES_MAIN_LIST_V1
	// for property list
	{ "3400", "Nom de la propriété" },
	{ "3401", "Valeur" },
	{ "3402", "Description" },
	{ "3403", "Aucun" },
	{ "3404", "Il n'en existe aucun(e)." },
	{ "3405", "Fichiers journaux" },

	{ "3406", "Afficher/Modifier la valeur..." },
	{ "3407", "Modifier la propriété :  " },
	{ "3408", "Afficher la propriété :  " },
	{ "3409", "(Pour afficher ou modifier les informations, cliquez sur le bouton Afficher/Modifier la valeur.)" },
	{ "3410", "Pour visualiser cette propriété, la ressource doit être en ligne et activée." },
	{ "3411", "Aucune valeur indiquée - utiliser la valeur par défaut." },
	// MSG_LOG_INFORMATION_DETAILS
	// for log information
	{ "3430", "Ces " },
	{ "3431", "journaux n'ont pas été envoyés :" },
	{ "3432", "journaux ont été reçus mais n'ont pas été appliqués :" },
	{ "3433", "Ce journal n'a pas été envoyé :" },
	{ "3434", "Ce journal a été reçu mais n'a pas été appliqué :" },
	{ "3435", "Il n'y a aucun journal à envoyer." },
	{ "3436", "Tous les journaux reçus ont été appliqués." },
	{ "3437", "Numéro du journal" },
	{ "3438", "Heure de génération" },
	{ "3439", "Heure d'achèvement" },
	// MSG_SKIP_FAILED_TRANSACTION_V1
	// for skip a failed transaction
	{ "3500", "Ignorer la transaction en erreur" },
	{ "3501", "Transactions à ignorer :" },
	{ "3502", "  Aucune transaction n'a échoué." },
	{ "3503", "L'échec d'une transaction entraîne l'arrêt des services d'application des fichiers de journalisation archivés. Pour ignorer une transaction, ajoutez-la à la table suivante." },
	{ "3504", "  La transaction qui a échoué en dernier est :" },
	// XIDs :
	{ "3505", "XIDUSN" },
	{ "3506", "XIDSLT" },
	{ "3507", "XIDSQN" },
	{ "3508", "Code de statut :" },
	{ "3509", "Ignorer une transaction." },
	{ "3510", "Vous pouvez ignorer une transaction si elle entraîne l'arrêt des services d'application des fichiers de journalisation archivés." },
	{ "3511", "Transaction à ignorer" },
	// MSG_SKIP_ERROR_OPTION_BUTTON
	{ "3530", "Les instructions qui échouent entraînent l'arrêt des services d'application des fichiers de journalisation archivés. Ignorez ces instructions et ces erreurs pour éviter l'arrêt de ces services." },
	{ "3531", "Ignorer une instruction ou une erreur." },
	{ "3532", "Pour éviter l'arrêt des services d'application des fichiers de journalisation archivés, ignorez l'instruction ou ignorez l'erreur." },
	{ "3533", "Type" },
	{ "3534", "Toujours ignorer ce type d'instruction." },
	{ "3535", "Ignorer cette instruction uniquement en cas d'erreur." },
	{ "3536", "Paramètres" },
	{ "3537", "Instruction :" },
	{ "3538", "Schéma :" },
	{ "3539", "Nom de l'objet :" },
	{ "3540", "Notification" },
	{ "3541", "Procédure stockée à appeler :" },
	// MSG_DEPENDENCIES_OF_DG_RESOURCE
	{ "3700", "Statut" },
	{ "3701", "Etat" },
	{ "3702", "Nom" },
	{ "3703", "Statut" },
	{ "3704", "Etat" },
	{ "3705", "Type" },
	{ "3706", "Dernière régénération le : " },
	// MSG_SETUP_DG_RESOURCE_PAGE
	{ "3708", "Vérification de la communication" },
	{ "3709", "Intervalle de vérification de la communication :" },
	{ "3710", "OK" },
	{ "3711", "Annuler" },
	{ "3712", "Heures" },
	{ "3713", "Minutes" },
	{ "3714", "Secondes" },
	{ "3715", "Etat :" },
	{ "3716", "Type :" },
	{ "3722", "Activé :" },
	{ "3717", "En ligne" },
	{ "3718", "Hors ligne" },
	{ "3726", "En suspens" },
	{ "3966", "Transport désactivé" },
	{ "3965", "Mode application désactivé" },
	{ "3912", "En lecture seule" },
	{ "3719", "Inconnu" },
	{ "3720", "Ajouter" },
	{ "3721", "Enlever" },
	{ "3723", "Site" },
	{ "3724", "Statut" },
	{ "3725", ":" },
	{ "3727", "Oui" },
	{ "3728", "Non" },
	{ "3729", "Fermer" },
	{ "3730", "\nNom" },
	{ "3731", "\nType" },
	{ "3732", "Délai\n(minutes)" },
	{ "3733", "Dernier journal\nreçu" },
	{ "3734", "Dernier journal\nappliqué" },
	// Skip property class
	{ "3600", "Le nombre de colonnes de la table est incorrect." }, // skip property
	{ "3601", "La table contient un nom de colonne non valide." },
	{ "3900", "Colonnes disponibles" }, // skip property
	{ "3901", "Colonnes sélectionnées" }, // skip property
	{ "3902", "Clés primaires obligatoires" },
	{ "3903", "Clés primaires facultatives" },
	{ "3904", "La base de données de secours logique a besoin d'informations supplémentaires pour garantir que les tables répertoriées ci-dessous seront correctement tenues à jour. Ces tables contiennent des colonnes qui empêchent la base de données de secours logique de déterminer une clé primaire pour identifier les lignes de manière unique.\n\n" +
			   "Pour chaque table, sélectionnez la colonne ou l'ensemble de colonnes à utiliser en tant que clé primaire pour identifier les lignes de manière unique. (Seules les colonnes contenant les types de données appropriés sont répertoriées.) Si cette opération n'est pas possible pour certaines tables ou pour toutes, vous pouvez configurer ces tables comme devant être ignorées, ou ne rien faire et laisser la base de données de secours logique les tenir à jour, sans garantie d'exactitude." },
	{ "3905", "La base de données de secours logique peut tenir à jour correctement les tables répertoriées ci-dessous. Cependant, vous pouvez améliorer les performances de journalisation en indiquant une clé primaire pour chaque table.\n\n" + "Sélectionnez dans chaque table la colonne ou l'ensemble de colonnes à utiliser comme clé primaire pour identifier les lignes de manière unique. (Seules les colonnes contenant les types de données appropriés sont répertoriées.)" },
	// MSG_GENERIC_RESOURCE_PANE
	{ "3802", "Indiquez le schéma et le nom de package PL/SQL qui serviront à identifier cette ressource." }, // info label
	{ "3803", "Quel nom voulez-vous utiliser pour la ressource ?" }, // info label
	{ "3804", "Nom de la ressource :" }, // info label
	{ "3805", "Quel est le nom du schéma contenant le package ?" },
	{ "3806", "Nom du schéma :" },
	{ "3808", "Nom du package :" },
	{ "3834", "Etat par défaut :" },
	{ "3835", "Rôle :" },
	{ "3836", "Parent :" },
	// Warnings for MSG_GENERIC_RESOURCE_PANE
	{ "3809", "Indiquez le nom d'une ressource." },
	{ "3810", "Indiquez le nom d'un schéma." },
	{ "3811", "Indiquez le nom d'un package." },
	{ "3827", "Le nom de la ressource doit être un identificateur Oracle valide." },
	{ "3828", "Le nom de la ressource ne peut pas contenir d'espace." },
	{ "3829", "Le nom de la ressource ne peut pas contenir de guillemet." },
	{ "3830", "Une ressource de ce nom existe déjà. Indiquez un autre nom." },
	// MSG_CREATE_GENERIC_RESOURCE_TITLE / WIZARD
	{ "3812", "Assistant Ajouter une ressource générique" }, // wizard title
	{ "3813", "Bienvenue" }, // creation
	{ "3814", "Nom" }, // name
	{ "3815", "Etat" }, // state
	{ "3816", "Parent" }, // parent
	{ "3817", "Récapitulatif" }, // summary
	{ "3818", "Cet assistant ajoute une ressource générique à un site.\n\n" + "Un package PL/SQL doit déjà être installé dans la base de données de ce site. Ce package doit être conforme aux spécifications de ressource générique Data Guard. Reportez-vous à l'aide pour plus d'informations sur la création de packages de ressources.\n\n\n" +
			  " Les étapes de création d'une ressource générique sont les suivantes :\n\n" +
			  "     1. Spécification du package de la ressource\n" +
			  "     2. Sélection du rôle (Principal ou de secours)\n" +
			  "     3. Sélection d'une ressource parent."
	},
	{ "3819", "Nom de la ressource :\t" },
	{ "3837", "Site :\t\t\t\t" },
	{ "3820", "Schéma :\t\t\t" },
	{ "3821", "Package :\t\t\t" },
	{ "3822", "Rôle :\t\t\t" },
	{ "3825", "Etat par défaut :\t\t" }, // default state
	{ "3826", "Parent :\t\t\t" },
	// parent, default state, role
	{ "3832", "Sélectionnez la ressource parent qui doit être en ligne pour que cette ressource puisse l'être." },
	{ "3831", "Sélectionnez un état par défaut pour cette ressource. Il peut s'agir l'un des états en ligne pour cette ressource. Cela correspond à l'état dans lequel cette ressource se trouvera lors de sa mise en ligne." },
	{ "3833", "Sélectionnez le rôle Base principale ou le rôle Base de secours pour cette ressource. Une ressource ne peut être en ligne que dans un rôle." },
	// tree node state
	{ "3840", "En ligne : la configuration Data Guard est démarrée" },
	{ "3841", "Hors ligne : la configuration Data Guard est arrêtée" },
	{ "3842", "En ligne : le site Data Guard est démarré" },
	{ "3843", "Hors ligne : le site Data Guard est arrêté" },
	// db primary role
	{ "3850", "Hors ligne : la base de données est démarré non montée, l'application des journaux est arrêtée" },
	{ "3846", "En ligne : la base de données est ouverte en lecture/écriture, le transport des journaux est démarré" },
	{ "3848", "Transport désactivé : la base de données est ouverte en lecture/écriture, le transport des journaux est arrêté" },
	{ "3847", "Hors ligne : la base de données est démarré non montée, le transport des journaux est arrêté" },
	{ "3853", "En ligne : la base de données est ouverte en lecture/écriture, l'application des journaux est démarrée" },
	{ "3852", "Mode application désactivé : la base de données est ouverte en lecture/écriture, l'application des journaux est arrêtée" },
	// db physical role
	{ "3961", "Hors ligne : la base de données est démarrée non montée, l'application des journaux est arrêtée" },
	{ "3855", "En ligne : la base de données est montée en tant que base de secours, l'application des journaux est démarrée" },
	{ "3959", "En lecture seule : la base de données est ouverte en lecture seule, l'application des journaux est arrêtée" },
	{ "3854", "Mode application désactivé : la base de données est montée en tant que base de secours, l'application des journaux est arrêtée" },
	{ "3960", "Hors ligne : la base de données est démarrée non montée, l'application des journaux est arrêtée" },
	{ "4196", "Les sessions utilisateur suivantes sont encore connectées à {0}. Elles n''interrompront pas la permutation, mais elles risquent d''échouer une fois que Data Guard sera activé au terme de cette permutation, car elles seront connectées à la base de données de secours. \n\nSouhaitez-vous effectuer cette opération ?" },
	{ "4028", "Les sessions utilisateur suivantes sont toujours connectées à {0}. Elles seront déconnectées si vous décidez de continuer. \n\nSouhaitez-vous poursuivre cette opération ?" },
	{ "3856", "Les sessions utilisateur suivantes sont toujours connectées. Ces sessions risquent d'entraîner l'échec de l'opération ; vous devez les déconnecter avant de continuer. Déconnectez ces sessions et recommencez l'opération.\n\n Voulez-vous continuer cette opération ?" },
	{ "3857", "Vérification des sessions ouvertes" },
	{ "3863", "Continuer" },
	{ "3864", "Annuler" },
	{ "3858", "SID" },
	{ "3862", "Numéro de série" },
	{ "3859", "Utilisateur OS" },
	{ "3860", "Ordinateur" },
	{ "3861", "Programme" },
	{ "4195", "PID (ID de processus)" },
	{ "3906", "La valeur Data Guard est différente de la valeur de la base de données en cours ({0})" },
	{ "3909", "La valeur Data Guard est différente de la valeur en cours du fichier SPFILE ({0})" },
	{ "3911", "La valeur Data Guard est différente de la valeur en cours dans la base de données ({0}) et dans le fichier SPFILE ({1})" },
	{ "3907", "Cette propriété n'est pas utilisée par Data Guard, mais peut être modifiée en vue d'un changement de rôle." },
	{ "3908", "Cette propriété est actuellement utilisée par Data Guard." },
	{ "4201", "Indique si l'option de délai configurée par la propriété DelayMins pour cette base de données de secours doit être annulée.\n\nValeurs : [NO] - reprend le délai actuel. YES - annule le délai actuel." },
	{ "4027", "Indique le nombre de processus utilisés dans la base de données de secours pour la fonction de récupération gérée automatiquement.\n\nValeurs : [1] ou >= 1" },
	{ "3910", "Paramétrez cette propriété facultative sur un site de secours pour automatiser la création et la suppression des fichiers de données sur ce site. Lorsque vous ajoutez de nouveaux fichiers de données principaux en mode automatique, veillez à apporter les modifications nécessaires à DbFileNameConvert.\n\nValeurs : [AUTO] | MANUAL" },
	{ "3913", "BdD de secours en retard par rapport à la base principale" },
	{ "3914", "Pourcentage de remplissage du répertoire de destination des journaux archivés" },
	{ "3915", "Taux d'archivage" },
	{ "3916", "Taux d'application" },
	{ "3917", "Dernier journal archivé/appliqué" },
	{ "3918", "Mo" },
	{ "3919", "Journaux" },
	{ "3920", "Par BdD de secours" },
	{ "3921", "Combinés" },

	// performance page
	{ "3934", "Etat des performances de la configuration Data Guard" },
	{ "3935", "Performances de la configuration Data Guard" },
	{ "3936", "Configuration Data Guard" },

	{ "3923", "Suspendre tout    " },
	{ "3922", "Suspendre tout" },
	{ "3926", "Options..." },
	{ "3931", "Tout reprendre" },
	{ "3939", "Afficher la barre d'état" },
	{ "3940", "Statut :" },
	// performance option dialog
	{ "3941", "Boîte de dialogue Options des graphiques de performances" },
	{ "3942", "Graphiques disponibles" },
	{ "3943", "Graphiques sélectionnés" },
	{ "3944", "Sélectionner des graphiques" },
	{ "3945", "Sélectionnez les graphiques de performances et leur ordre d'affichage :" },
	{ "3946", "Options de taux" },
	{ "3947", "Unités du taux d'archivage" },
	{ "4098", "Unités du taux d'application" },
	{ "3949", "Afficher le taux d'application" },
	{ "3950", "La barre d'état indique le statut en cours de cette configuration. L'intervalle entre les threads de collecte du statut détermine la fréquence de mise à jour du statut." },
	{ "3951", "Régénérer les informations du journal d'archivage toutes les  " },
	{ "3952", " secondes" },
	{ "3954", "Tester la configuration" },
	{ "3955", "Vous pouvez tester la configuration en exécutant cette application sur la base de données principale. Vous pouvez également l'exécuter sur une base de données de secours logique ou une base de données de secours physique en lecture seule." },
	{ "3953", " Démarrer le test..." },
	{ "4099", "  sur le site  " },

	// login dialog
	{ "3989", "Impossible d'établir une connexion à la base de données principale. Certains graphiques ne sont pas disponibles.\n\nPour garantir que les connexions appropriées peuvent être établies avec toutes les bases de données, vous pouvez définir les informations d'identification et de connexion de cette configuration." },
	{ "3924", "Impossible d'établir une connexion à des bases de données de secours. Certains graphiques ne seront pas disponibles. Vous pouvez définir ses informations d'identification et de connexion dans la configuration, afin de garantir que les connexions appropriées puissent être établies." },
	{ "3925", "La base de données principale est hors ligne..." },
	{ "3927", "Reprise de tous les graphiques..." },
	{ "3928", "Mise en suspens de tous les graphiques..." },
	{ "3929", "Collecte de tous les graphiques..." },
	{ "3930", "Tous les graphiques sont en suspens..." },
	{ "3932", "Graphiques arrêtés. Effectuez une régénération..." },
	{ "3933", "Arrêt de l'activité de tous les graphiques..." },
	{ "3937", "Avertissement détecté. Effectuez une régénération..." },
	{ "3938", "Erreur détectée. Effectuez une régénération..." },

	// enable / disable
	{ "3957", "Impossible de modifier l''état lorsque {0} est désactivé. {1} peut être activé via le menu Objet." },
	{ "3958", "Définir l'état" },
	// advance state
	{ "3220", "Boîte de dialogue Définir l'état" },
	{ "3221", "Etat en cours" }, // current state
	// for reference to config or resource
	{ "3962", "configuration" },
	{ "3964", "ressource" },
	{ "3967", "Le nom ne peut ni commencer ni finir par un espace." },
	// for log trasport summary....
	{ "3968", "Récapitulatif du transport des journaux" },
	{ "3969", "Envoi des journaux" },
	{ "3970", "Activé" },
	{ "3971", "Désactivé" },
	{ "3972", "Valide" },
	{ "4019", "Différé" },
	{ "3973", "Impossible d'établir une connexion à la base de données de secours pour rechercher les sessions ouvertes susceptibles de faire échouer l'opération.\n\nSouhaitez-vous poursuivre cette opération sans rechercher les sessions ouvertes ?" },
	// leading space is part of the message
	{ "3974",  " fichier de journalisation" },
	{ "3975", " fichiers de journalisation" },
	{ "3976", " supprimé le " },
	// for apply comments....
	{ "3977", "Raison" },

	// Vwdpui information
	{ "3978", "Informations d'identification et de connexion de la base de données" },
	{ "3979", "Fournissez les informations d''identification et de connexion de la base de données pour \"{0}\". Vous pouvez également définir ces informations dans cette base de données afin d''empêcher l''affichage de cette boîte de dialogue." },
	// trace information
	{ "3999", "Niveau de trace de la configuration" },
	{ "4000", "Journaliser les infos de trace de vérification de la communication" },
	{ "4001", "Le journal de configuration contient des informations de trace, ainsi que des erreurs et des avertissements. Vous pouvez réduire considérablement la taille de ce journal en éliminant les informations de trace de vérification de la communication." },

	{ "4014", "Début de la suppression des journaux appliqués..." },
	{ "4015", "Fin de la suppression des journaux appliqués..." },
	{ "4016", "Journal en cours : " },
	{ "4020", "Le code SQL suivant a échoué dans la base de données de secours logique. Remarque : seul le code SQL des instructions DDL peut être affiché. Utilisez le visualiseur LogMiner pour afficher la totalité d'une transaction DML.\n\nAprès avoir déterminé l'origine de l'échec, modifiez le code SQL suivant, si nécessaire. Appliquez-le ensuite à la base de données de secours logique en cliquant sur le bouton Appliquer le code SQL." },
	{ "4021", "Corriger le code SQL" },
	{ "4022", "Appliquer le code SQL" },
	{ "4023", "Réussite" },

	// for all metrics....
	{ "4024", "Normal" },
	{ "4025", "Inconnu : la ressource est désactivée" },
	{ "4026", "Aucun graphique disponible..." },
	{ "4083", "Démarré depuis : " },

	// for perf test
	{ "4043", "Connexion à " },
	{ "4044", "Connecté à {0}:{1} en tant que {2}" },
	{ "4045", "Erreur lors de la connexion à la base de données " },
	{ "4046", "Threads d'ajout démarrés : " },
	{ "4047", "Threads de suppression démarrés : " },
	{ "4048", "Non connecté. Validation impossible..." },
	{ "4049", "Validation de la définition pour l'application de test Data Guard..." },
	{ "4050", " transactions précédentes." },
	{ "4073", "\nCliquez sur Démarrer pour exécuter le test...\n" },
	{ "4052", "Exécution en mode lecture seule..." },
	{ "4053", "L'application de test n'a pas été initialisée. " },
	{ "4054", "Cliquez sur Créer pour créer les tables..." },
	{ "4055", "Poursuivre avec l'exception SQL... " },
	{ "4056", "Application de test Data Guard" },
	{ "4057", "Application de la valeur de test : " },
	{ "4058", "Terminé." },
	{ "4059", "\nEchec de la commande d'application de la valeur de test "},
	{ "4060", "Changement de fichier journal..." },
	{ "4061", "Echec de la commande de changement de fichier journal : " },
	{ "4082", "\n\nExécution de la procédure de définition. Veuillez patienter..." },
	{ "4062", "Définir" },
	{ "4063", "Lancer la base de données de secours" },
	{ "4064", "Fichier" },
	{ "4065", "Quitter" },
	{ "4066", "Options" },
	{ "4067", "Appliquer" },
	{ "4068", "Changer de fichier journal" },
	{ "4069", "TPS (nombre de transactions/seconde)" },
	{ "4070", "Nombre total de transactions :" },
	{ "4071", "Nombre total de lignes :" },
	{ "4072", "Valeur :" },
	{ "4051", "Démarrer" },
	{ "4074", "Arrêter" },
	{ "4075", "0" },
	{ "4076", "Statut :" },
	{ "4077", "Mode Mise à jour unique" },
	{ "4078", "Threads d'ajout :" },
	{ "4079", "Threads de suppression :" },
	{ "4080", "OK" },
	{ "4081", "Mode Mise à jour continue" },
	// "Performance" metric name
	{ "4084", "Performances" },
	{ "4085", "Impossible de démarrer rexec sur le noeud " },
	{ "4086", "Aucune information d'identification et de connexion pour le noeud " },
	{ "4087", "Aucune cible pour le site " },
	{ "4088", "Erreur lors de la collecte des données" },
	{ "4089", "Classe Data Guard" },
	{ "4090", "Taille" },
	{ "4091", "#" },
	{ "4092", "Numéro du journal" },
	{ "4093", "% de remplissage" },
	{ "4094", "Erreur lors de l'exécution de la commande : " },
	{ "4095", "Performances - Infos d'identification et de connexion du noeud" },
	{ "4096", "Pour visualiser le graphique du taux de remplissage du disque, vous devez définir les informations d''identification et de connexion correspondant au noeud {0}. Pour plus d''informations sur les informations d''identification et de connexion de noeud, reportez-vous à l''aide." },
	{ "4150", "L''intervalle de régénération ne peut pas être inférieur à {0} secondes." },
	{ "4151", "Les informations sur l''utilisation du disque ne seront pas collectées sur le site {0} en raison de l''erreur suivante.\n\n{1}" },

	// status
	{ "3990", "Une connexion à la base de données principale est requise pour l'exécution du vérificateur de statut." },
	// protection mode
	{ "4162", "Protection des données" },
	{ "4169", "Modes de protection" },
	{ "4166", "Data Guard offre plusieurs modes de protection des données. Les modes offrant une protection élevée" },
	{ "4167", "réduisent la perte de données, mais risquent d'influer sur les performances. Pour augmenter le niveau de protection," },
	{ "4168", "des fichiers de journalisation de secours doivent être créés via l'assistant Fichier de journalisation de secours et" },
	{ "4184", "le mode de transport doit être paramétré correctement. La base de données principale sera" },
	{ "4186", "redémarrée lors du changement de mode de protection." },
	{ "4176", "Protection maximale" },
	{ "4155", "base de données principale peut être indisponible si la connexion à la base de données de secours est perdue. Requiert le paramétrage du mode de transport SYNC" },
	{ "4187", "sur au moins une base de données de secours." },
	{ "4177", "Disponibilité maximale" },
	{ "4158", "base de données de secours est perdue, mais les données risquent d'être différentes. Requiert le mode de transport SYNC. " },
	{ "4178", "Performances maximales" },
	{ "4161", "le mode de transport ASYNC. Peut également être utilisé avec le mode de transport ARCH." },
	// resource manager
	{ "4152", "Fichiers de journalisation de secours" },
	{ "4163", "Assistant Fichier de journalisation de secours..." },
	{ "4180", "Tous les sites possèdent actuellement un nombre suffisant de fichiers de journalisation de secours." },
	{ "4170", "Des fichiers de journalisation de secours sont requis pour améliorer le niveau de protection des données." },
	{ "4171", "Utilisez l'assistant Fichier de journalisation de secours pour configurer automatiquement" },
	{ "4172", "fichiers de journalisation de secours correspondant à chaque base de données de la configuration." },
	// messages
	{ "4164", "Le changement de mode de protection requiert l'arrêt (via l'option \"immediate\") et le redémarrage de l'instance principale. Cette opération peut s'avérer longue.\n\nSouhaitez-vous continuer ?" },
	{ "4165", "Le paramétrage du mode de disponibilité maximale requiert l'arrêt et le redémarrage de la base de données principale.\n\nSouhaitez-vous continuer ?" },
	// Messages for skipped error/stmt
	{ "4181", "Cible :" },
	{ "4182", "(non repérée)" },
	{ "4183", "Désactivation définitive" },
	{ "4185", " sur le(s) site(s) " },
	{ "4189", "Récapitulatif des services d'application des fichiers de journalisation archivés" },
	{ "4190", "Les services d'application des fichiers de journalisation archivés ont été arrêtés en raison de l'échec de la transaction (" },
	// generic messages
	{ "4191", "Le graphique {0} n''apparaîtra pas en raison des erreurs précédentes." },
	{ "4192", "La condition d'avertissement ou d'erreur précédente a été résolue. Aucune régénération n'est nécessaire." },
	{ "4193", "Exécution en mode base de données de secours logique..." },
	// apply comments
	{ "4194", "Statut" },
	{ "4197", "Les informations des fichiers de journalisation archivés ne seront plus collectées sur le site {0} jusqu''à ce que la condition suivante soit resolue et la page régénérée.\n\n{1}" },
	{ "4198", "Statut : " },
	{ "4199", "Raison : " },
	{ "4200", "Erreur SQL : " },

	// protection mode messages, split over several lines
	{ "4154", "Offre le niveau le plus élevé de disponibilité des données. Aucune donnée ne sera perdue. La" },
	{ "4157", "Offre un niveau très élevé de protection des données. La base de données principale reste disponible si la connexion à la" },
	{ "4160", "Aucun impact sur les performances de la base de données principale. Offre un niveau très élevé de protection des données avec" },
	{ "4097", "Impossible d''afficher le graphique {0} : informations d''identification et de connexion du noeud non valides ou absentes." },
	{ "4202", "Dernier journal appliqué : " },
	{ "4203", "Les statistiques sur les performances ne seront pas rassemblées à partir du site {0} car ce dernier est désactivé ou hors ligne." },
	// skip error
	{ "4204", "Aucune transaction échouée à ignorer." },
	{ "4205", "ERROR" },
	{ "4206", "STMTOPT" },
	{ "4207", "SCHEMA" },
	{ "4208", "NAME" },
	{ "4209", "PROC" },
	{ "4210", "désactivé" },
	{ "4212", "  AVERTISSEMENT : La base de données principale doit posséder des fichiers de journalisation de secours en cas d'utilisation du mode ASYNC ou SYNC.\n" +
	 	         "  Permutation avec un site de secours impossible." },
	{ "4211", "Après la permutation, aucune base de données de secours (en mode SYNC) restante ne peut prendre en charge le mode de protection actuel." },
  };
}
