/*
 * Supplies the French text for a message catalogue: numbered error texts, dialog and menu labels,
 * chart-type names, time units and date patterns, each stored under a string key. The only runtime
 * path is through ResourceBundle. The standard lookup calls getContents, copies each key/value
 * pair into its own map, then answers getString or getObject calls from that map. Values holding
 * {0}, {1} and so on follow MessageFormat pattern syntax, so callers pass them through a formatter
 * with their arguments. The 5101–5109 values are SimpleDateFormat patterns and are not user-facing
 * sentences. Nothing here holds state beyond the one static table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _fr, ResourceBundle.getBundle picks it when the requested
 * locale's language is French. Any key not found here is then searched for in the parent bundle
 * chain. If no bundle in that chain has the key, the lookup throws MissingResourceException.
 * Extending ListResourceBundle means the only code the class has to provide is getContents. The
 * key/value table below is the whole of its behaviour.
 */
public class VtdMsg_fr extends ListResourceBundle implements VtdMsgID {
    /**
     * ListResourceBundle calls this when it first needs a key, and builds its lookup map from the
     * rows. In that map, a later row with the same key replaces an earlier one. A null key or a
     * null value makes that build throw NullPointerException, so every row must have both entries
     * present and non-null.
     */
    public Object [][] getContents() {
	// Returns the shared static array itself, not a copy, so a caller that writes into it changes
	// the table for every later reader in the process.
	return contents;
    }


    static final Object [][] contents = {


/* ********************************************************************************************************
 *  ERROR MESSAGES 
 **********************************************************************************************************/

/*
 * 0001, 0002, 0003 - errors on init
 */
    {
     "0001",
     "Le client Data Gatherer a d\u00e9tect\u00e9 une erreur lors de la tentative d'\u00e9criture d'informations de trace dans un fichier. " +
     "Notez le num\u00e9ro du message d'erreur et contactez le support Oracle."
     },    {
     "0002",
     "Erreur lors de la trace : {0}. " +
     "Le client Data Gatherer a d\u00e9tect\u00e9 une erreur lors de la tentative de g\u00e9n\u00e9ration de la sortie de trace. " +
     "L''exception rencontr\u00e9e est indiqu\u00e9e avec l''erreur. Notez le num\u00e9ro du message d''erreur et contactez le support Oracle."
     },    {
     "0003",
     "Erreur lors de l''acc\u00e8s \u00e0 l''h\u00f4te local : {0}. " +
     "Le client Data Gatherer a d\u00e9tect\u00e9 cette erreur lors de la tentative d''identification du nom de l''h\u00f4te local. " +
     "Notez le num\u00e9ro du message d''erreur et contactez le support Oracle. "
     },


/*
 * 0004 
 *  - success
 */
    {
     "0004",
     "Op\u00e9ration r\u00e9ussie."
     },


/*
 * 0005 
 *  - ping failure
 */
    {
     "0005",
     "Le client Data Gatherer n'a pas r\u00e9ussi \u00e0 se connecter \u00e0 un serveur Data Gatherer. " +
     "Cette erreur est g\u00e9n\u00e9ralement accompagn\u00e9e d'autres erreurs pr\u00e9cisant la raison de l'\u00e9chec de la connexion. " +
     "Passez en revue ces erreurs. Si aucune autre erreur n'a \u00e9t\u00e9 indiqu\u00e9e, contactez le support Oracle."
     },


/*
 * 0007 
 *  - error extracting reply params
 */
    {
     "0007",
     "Le param\u00e8tre attendu est introuvable."
     },


/*
 * 0028 
 *  - connection refused (in use by other client)
 */
    {
     "0028",
     "Connexion impossible ; le serveur Data Gatherer est en cours d'utilisation par un autre client."
     },


/*
 * 0030 
 *  - generic connection error
 */
    {
     "0030",
     "Erreur de communication Data Gatherer."
     },


/*
 * 0032 
 *  - error parsing packet from server
 */
    {
     "0032",
     "Erreur lors du traitement du message re\u00e7u du serveur Data Gatherer."
     },


/*
 * 0033 
 *  - unexpected parameter received from server
 */
    {
     "0033",
     "Param\u00e8tre inattendu trouv\u00e9 dans le message re\u00e7u du serveur Data Gatherer."
     },


/*
 * 0034 - 0036 
 *  - management repository manager
 */
    {
     "0034",
     "Nom d'analyse non valide. \nVous devez entrer un nom."
     },
    {
     "0035",
     "Nom d'analyse non valide. \n80 caract\u00e8res maximum admis."
     },
    {
     "0036",
     "Nom d'analyse non valide. \nLe nom ne doit pas contenir \"'\"."
     },


/*
 *  0037, 0038, 0039 
 * 
 *   - history component
 */
    {
     "0037",
     "Erreur lors de la lecture des informations graphiques d\u00e9taill\u00e9es"
     },    {
     "0038",
     "Impossible de trouver la table {0}{1} pour la classe {2}. " +
     "Les donn\u00e9es ont \u00e9t\u00e9 purg\u00e9es ou elles n''ont jamais \u00e9t\u00e9 collect\u00e9es."
     },    {
     "0039",
     "Le sch\u00e9ma indiqu\u00e9 n'est pas une base de donn\u00e9es historique."
     },	


/*  0040 - 0041
 *   - history tool
 */  
    {
     "0040",
     "Le serveur Data Gatherer \u00e0 l'origine de ce sch\u00e9ma\n" +
     "ne prenait pas en charge les graphiques pr\u00e9d\u00e9finis.\n" +
     "Ils ne sont pas disponibles."
     },
    {
     "0041",
     "{0} \n\n{1}"
     },


/*
 * 0042 - 0045
 *  - generic app
 */
    {
     "0042",
     "Aucun message de l'application"
     },    {
     "0043",
     "Exception non g\u00e9r\u00e9e : {0}"
     },    {
     "0044",
     "Erreur lors de la lecture des informations d''identification et de connexion : {0}"
     },    {
     "0045",
     "Aucun graphique ou fichier n'est disponible pour l'enregistrement"
     },


/*
 * 0046 - 0048
 *  - record component
 */
    {
     "0046",
     "Erreur lors du d\u00e9marrage de l''enregistrement :\n{0}"
     },    {
     "0047",
     "Erreur lors de l''arr\u00eat de l''enregistrement :\n{0}"
     },    {
     "0048",
     "Aucun fichier n'est indiqu\u00e9 pour la lecture"
     },


/*
 * 0049 - 0052
 *  - playback component
 */
    {
     "0049",
     "Erreur lors de l''initialisation de la lecture :\n{0}"
     },    {
     "0050",
     "La commande startPlayback requiert nbre clients = nbre graphiques."
     },    {
     "0051",
     "Impossible de fermer le fichier de lecture\n{0}"
     },    {
     "0052",
     "Impossible de r\u00e9initialiser le fichier de lecture\n{0}"
     },


/*
 * 0053, 0054 
 *  - help component
 */
    {
      "0053",
      "Impossible d''afficher l''aide. Le syst\u00e8me de l''aide n''a pas \u00e9t\u00e9 initialis\u00e9 ou le livre d''aide {0} est introuvable."
    },
    {
      "0054",
      "Erreur lors de la lecture de l'aide"
    },


/*
 *  0055
 * 
 *   - help subsystem
 */
    {
     "0055",
     "L'aide n'est pas disponible. Impossible d'initialiser le sous-syst\u00e8me d'aide"
     },

/* 
 * 0056   
 */
    {
     "0056", 
     "Erreur interne lors du traitement de frappes de touches"
     },


/*
 *  0057, 0058, 0059 
 * 
 *   - repository
 */
    {
      "0057",
      "Erreur lors de la connexion au r\u00e9f\u00e9rentiel.\n{0}"
    },    {
      "0058",
      "Les op\u00e9rations d\u00e9pendant du r\u00e9f\u00e9rentiel ne sont pas disponibles."
    },


/*
 * 0059
 */
    {
      "0059",
      "Impossible de valider le r\u00e9f\u00e9rentiel."
    },


/*
 * 0060
 */
    {
      "0060",
      "Assurez-vous que Data Gatherer est en cours d'ex\u00e9cution et reconnectez-vous.\n\n"
    },


/*
 * 0061 
 * 
 *   - prefs errors
 */
    {
     "0061",
     "Erreur : aucune information d'identification et de connexion n'est indiqu\u00e9e pour la connexion"
     },


/* ********************************************************************************************************
*  \u002DFIXABLE CLIENT ERRORS 
**********************************************************************************************************/
/*
 * 0062, 0063, 0064, 0065
 */
    {
     "0062",
     "Donn\u00e9es XY non valides"
     },    {
     "0063",
     "Libell\u00e9 XY non valide"
     },    {
     "0064",
     "Accus\u00e9 de r\u00e9ception de lecture du filtre non valide"
     },    {
     "0065",
     "Accus\u00e9 de r\u00e9ception de getLocaltime non valide"
     },


/*
 * 0066, 0067, 0068
 */
    {
     "0066",
     "Intervalle d\u00e9pass\u00e9"
     },    {
     "0067",
     "Erreur de demande " 
     },    {
     "0068",
     "Demande de d\u00e9but de collecte non valide"
     },


/*
 * 0069, 0070
 */
    {
     "0069",
     "Accus\u00e9 de r\u00e9ception de lecture de hi\u00e9rarchisation vers le bas non valide"
     },    {
     "0070",
     "Erreur lors de la modification de la collecte, demande {0,number,integer} inconnue."
     },


/*
 * 0071, 0072, 0073
 */
    {
     "0071",
     "Impossible d''extraire l''h\u00f4te et l''emplacement du chemin d''acc\u00e8s pour le service rep\u00e9r\u00e9. Indiquez ces valeurs.\n\n{0}"
     },    {
     "0072",
     "Repository Manager a \u00e9t\u00e9 interrompu : {0}"
     },    {
     "0073",
     "Erreur lors de la lecture des types de service : {0}"
     },


/*
 * 0074 - get connection timeout
 */
    {
     "0074",
     "D\u00e9lai d'attente de connexion \u00e0 Data Gatherer \u00e9coul\u00e9. " +
     "Impossible d'\u00e9tablir une connexion au serveur Data Gatherer pendant la p\u00e9riode de temporisation indiqu\u00e9e. V\u00e9rifiez que " +
     "Data Gatherer a \u00e9t\u00e9 d\u00e9marr\u00e9 et retentez l'op\u00e9ration."
     },


/*
 * 0075 - already in use
 */
    {
     "0075",
     "La connexion de Capacity Planner au service {0} de l''h\u00f4te {1} est d\u00e9j\u00e0 utilis\u00e9e par l''h\u00f4te client {2}."
     },


/* *******************************************************************************************************
 * DATA GATHERER CLIENT ERRORS
 **********************************************************************************************************/
/*
 * 0076 - 0078 - service tree errors
 */
    {
     "0076",
     "Impossible de communiquer avec Data Gatherer pour le service {0}.\nConnexion \u00e0 Data Gatherer non \u00e9tablie\n{1}"
     },    {
     "0077",
     "Erreur lors du traitement de la demande de Data Gatherer relative au service {0}"
     },    {
     "0078",
     "Erreur lors de la lecture du noeud de service : {0}"
     },

/*
 * 0079, 0080 - service reader errors
 */
    {
     "0079",
     "Temporisation lors de la lecture depuis Data Gatherer, connexion au service {0} perdue"
     },    {
     "0080",
     "Erreur de lecture de la r\u00e9ponse de Data Gatherer, connexion au service {0} perdue"
     },


/*
 * 0081 
 *  - no error message for non-success response
 */
    {
     "0081",
     "Aucun message d'erreur"     
     },


/*
 * 0082 
 *  - get services error
 */
    {
     "0082",
     "Erreur lors de la lecture des services :\n{0}"     
     },

/*
 * 0083, 0084 
 */
    {
     "0083",
     "Format d''aide non valide <{0,number,integer}>"     
     },
    {
     "0084",
     "Aucune aide disponible pour l''\u00e9l\u00e9ment {0}"     
     },

/*
 * 0085 
 */
    {
     "0085",
     "Fonction non install\u00e9e"
     },


/*
 * 0086, 0087, 0088 
 */
    {
     "0086",
     "<erreur inhabituelle \u00e0 ignorer>"
     },    {
     "0087",
     "<erreur inhabituelle \u00e0 ignorer>"
     },    {
     "0088",
     "<erreur inhabituelle \u00e0 ignorer>"
     },


/* ********************************************************************************************************
 * ATOMIZER 
 *********************************************************************************************************/
/*
 * 0089, 0090 
 */
    {
     "0089",
     "Impossible de lire les donn\u00e9es utilisateur du service {0}"
     },    {
     "0090",
     "Impossible de charger la classe des informations d''identification et de connexion au service {0}"
     },


/*
 * 0091, 0092, 0093 
 */
    {
     "0091",
     "Impossible de charger l''ic\u00f4ne cible et la classe d''affichage du libell\u00e9 {0}"
     },    {
     "0092",
     "Erreur interne fatale"
     },    {
     "0093",
     "Informations d'identification et de connexion au serveur Management Server indiqu\u00e9es non valides."
     },

    
/*
 * 0094, 0095 
 */
    {
     "0094",
     "Erreur lors de la lecture de la cl\u00e9 {0} du fichier de propri\u00e9t\u00e9s client"
     },    {
     "0095",
     "Erreur lors de l''analyse de la cha\u00eene d''heure {0}"
     },


/*
 * 0096 
 */
    {
     "0096",
     "L'aide relative aux objets n'est pas disponible en mode analyse."
     },


/* ********************************************************************************************************
 * DATA GATHERER CLIENT ERRORS
 *********************************************************************************************************/
/*
 * 0097 
 */
    {
     "0097",
     "L''application Data Gatherer situ\u00e9e sur {0} red\u00e9marre et la r\u00e9cup\u00e9ration de la collecte est en cours sur {1}. Attendez la fin de la r\u00e9cup\u00e9ration avant de tenter une nouvelle connexion."
     },


/* ********************************************************************************************************
 *  COLLECTION CLASS ERRORS 
 **********************************************************************************************************/
/*
 * 0098 
 */
    {
     "0098",
     "Erreur lors de l'\u00e9valuation de la commande de script. Une erreur s'est produite dans Oracle Capacity Planner " +
     "alors que le logiciel proc\u00e9dait \u00e0 l'\u00e9valuation des colonnes cr\u00e9\u00e9es par l'instruction SQL dans une " +
     "classe de collecte d\u00e9finie par l'utilisateur. Utilisez les informations du message " +
     "d'erreur pour corriger l'erreur du script, puis cliquez sur Evaluer \u00e0 nouveau."
     },


/*
 * 0099, 0100, 0101, 0102, 0103, 0104 
 */
    {
     "0099",
     "Erreur lors de la lecture de la propri\u00e9t\u00e9 /options/{0} depuis le fichier vtdclient.properties."     
     },
    {
     "0100",
     "Impossible de localiser la classe Java indiqu\u00e9e pour l''outil, {0}."     
     },
    {
     "0101",
     "Impossible d''acc\u00e9der \u00e0 la classe Java indiqu\u00e9e pour l''outil, {0}."     
     },
    {
     "0102",
     "Impossible de cr\u00e9er une instance de la classe Java indiqu\u00e9e pour l''outil, {0}."     
     },
    {
     "0103",
     "La classe Java indiqu\u00e9e pour l''outil, {0}, n''est pas une classe d''outils valide."     
     },
    {
     "0104",
     "L''identificateur indiqu\u00e9 pour l''outil, {0}, n''est pas un outil connu."     
     },


/*
 * 0105 
 */
    {
     "0105",
     "Cette version client, {0}, ne prend pas en charge l''agent contact\u00e9, {1}."     
     },

/*
 * 0106, 0107, 0108 - Encryption Errors 
 */
    {
     "0106",
     "Une erreur s'est produite lors de la tentative d'initialisation du service de chiffrement."
    },

    {
     "0107",
     "Une erreur s'est produite lors de la tentative de chiffrement des informations d'identification et de connexion."
    },

    {
     "0108",
     "Une erreur s'est produite lors de la tentative de d\u00e9chiffrement des informations d'identification et de connexion."
    },

   
/*
 * 0109 - Printing error
 */
    {
     "0109",
     "Erreur lors de l'impression du graphique"
    },


/*
 * 0110 
 */
    {
     "0110",
     "Les informations d'identification et de connexion du r\u00e9f\u00e9rentiel ne sont pas disponibles. " +
     "L'application n'est pas connect\u00e9e \u00e0 ce dernier."
     },

/*
 * 0111 - No collection class defined error for statistics reports
 */
    {
     "0111",
     "Aucune classe de statistiques n'a \u00e9t\u00e9 d\u00e9finie pour ce service."
     },


/*
 * 0112, 0113 - customize reports errors
 */
    {
     "0112",
     "Erreur de configuration de la propri\u00e9t\u00e9 /options/{0} dans le fichier vtdclient.properties."     
     },

    {
     "0113",
     "Pour modifier ou ajouter des \u00e9l\u00e9ments de donn\u00e9es dans les graphiques d\u00e9finis par l'utilisateur, " +
     "vous devez ex\u00e9cuter Data Gatherer version 8.1.6 ou ult\u00e9rieure."     
     },


/*
 * 0114 - 0115
 */
    {
     "0114",
     "Aucune URL n'a \u00e9t\u00e9 fournie avec cet outil."
     },

    {
     "0115",
     "Impossible de lancer le navigateur"
     },

/*
 * 0116 - 0120 / extensibility \u002D plug in components
 */
    {
     "0116",
     "Impossible de localiser la classe Java d\u00e9finie pour {0}, {1}."     
     },
    {
     "0117",
     "Impossible d''acc\u00e9der \u00e0 la classe Java d\u00e9finie pour {0}, {1}."     
     },
    {
     "0118",
     "Impossible de cr\u00e9er une instance de la classe Java d\u00e9finie pour {0}, {1}."     
     },
    {
     "0119",
     "La classe Java d\u00e9finie pour {0}, {1} n''est pas une classe {0} valide."     
     },
    {
     "0120",
     "L''identificateur d\u00e9fini pour {0}, {1} n''est pas un {0} connu."     
     },

/*
 * 0121 - target type cannot be added
 */
    {
     "0121",
     "Vous ne pouvez pas ajouter une cible de type {0}. Vous devez rep\u00e9rer les cibles de ce type via la console avant de pouvoir les contr\u00f4ler."     
     },

/* 
 * 0122 - "Data Gatherer not started on {0}"
 */
    {
     "0122",
     "V\u00e9rifiez que Data Gatherer \u00e0 d\u00e9marr\u00e9 sur le noeud {0}.\n\n{1}"     
     },


/* 
 * 0123 - "Unable to connect to target {0}"
 */
    {
     "0123",
     "Erreur de connexion \u00e0 la cible {0}."
     },


/*
 * 0124 - 0126
 *  - Direct Connect Support errors
 */
    {
     "0124",
     "Impossible de localiser la biblioth\u00e8que n\u00e9cessaire \u00e0 la prise en charge de la surveillance par connexion directe.\n"     
     },    {
     "0125",
     "Impossible de localiser la biblioth\u00e8que n\u00e9cessaire \u00e0 la prise en charge de la surveillance par connexion directe pour la biblioth\u00e8que d''ID {0}.\n"     
     },    {
     "0126",
     "Erreur lors de la tentative de lecture des informations de prise en charge de connexion directe dans les propri\u00e9t\u00e9s du client."     
     },


/* 
 * 0127 - "Error when setting target order"
 */
    {
     "0127",
     "Erreur lors de la d\u00e9finition de l'ordre des cibles"
     },


/* 
 * 0128 - "System credentials failed to connect to the OMS"
 */
    {
     "0128",
     "Les informations d'identification et de connexion syst\u00e8me n'ont pas permis la connexion au serveur OMS"
     },


/* 
 * 0129 - "Properties credentials failed to connect to the OMS"
 */
    {
     "0129",
     "Les informations d'identification et de connexion des propri\u00e9t\u00e9s n'ont pas permis la connexion au serveur OMS"
     },


/* 
 * 0130 - "An error occurred while initializing graph {0}"
 */
    {
     "0130",
     "Une erreur s''est produite lors de l''initialisation du graphique {0}"
     },


/* 
 * 0131 - "The agent on node {0} is version {1} and cannot provide host performance data"
 */
    {
     "0131",
     "L''agent du noeud {0} est de version {1} et ne peut pas fournir de donn\u00e9es sur les performances de l''h\u00f4te.\n\nSeules les donn\u00e9es sur les performances de la base de donn\u00e9es seront affich\u00e9es.\n\nMettez \u00e0 niveau l''agent vers la version 9.0.1.0.0 afin de visualiser les donn\u00e9es sur les performances de la base de donn\u00e9es int\u00e9gr\u00e9e et de l''h\u00f4te dans le graphique de pr\u00e9sentation."
     },


/* 
 * 0132 - "Unable to determine host location for target {0} so host performance data is not available"
 */
    {
     "0132",
     "Impossible de d\u00e9terminer l''emplacement de l''h\u00f4te pour la cible {0} ; les donn\u00e9es sur les performances de l''h\u00f4te ne seront donc pas affich\u00e9es.\n\nRep\u00e9rez cette cible via la console pour visualiser les donn\u00e9es sur les performances de la base de donn\u00e9es int\u00e9gr\u00e9e et de l''h\u00f4te dans le graphique de pr\u00e9sentation."
     },


/* 
 * 0133 - "Unable to contact the agent on node {0}. Host performance data will not be available in the landing graph for target {1}"
 */
    {
     "0133",
     "Impossible de contacter l''agent sur le noeud {0}.\n\nLes donn\u00e9es sur les performances de l''h\u00f4te ne seront pas disponibles dans le graphique de pr\u00e9sentation pour la cible {1}."
     },


/* 
 * 0134 - "No tool tips defined for this object.  Select this object and refer to the help for tool tip information."
 */
    {
     "0134",
     "Aucune info-bulle n'est disponible.  S\u00e9lectionnez l'\u00e9l\u00e9ment et affichez l'aide via 'El\u00e9ment s\u00e9lectionn\u00e9' dans le menu Aide."
     },


/* 
 * 0135 - "The agent does not support SYSOPER/SYSDBA connections"
 */
    {
     "0135",
     "La version d'Agent Data Gatherer contact\u00e9e ne prend pas en charge la connexion en tant que SYSOPER ou SYSDBA. Mettez \u00e0 niveau cet agent vers la version 9.2 ou sup\u00e9rieure.\n\nContinuez \u00e0 vous connecter en tant qu'utilisateur normal."
     },

/* 
 * 0136 - "Invalid Agent Host Name"
 */
    {
     "0136",
     "Nom d'h\u00f4te de l'agent non valide."
     },
/* *******************************************************************************************************
 * GENERIC COMPONENTS Popup Messages
 **********************************************************************************************************/

/*
 * 5001 - 5027 
 */
    {
     "5001",
     "Oracle Data Gatherer"
     },    {
     "5002",
     "inconnu"
     },    {
     "5003",
     "OK"
     },    {
     "5004",
     "Oui"
     },    {
     "5005",
     "Non"
     },    {
     "5006",
     "Continuer"
     },    {
     "5007",
     "Fermer"
     },    {
     "5008",
     "Abandonner"
     },
    {
     "5009",
     "R\u00e9essayer"
     },    {
     "5010",
     "Annuler"
     },    {
     "5011",
     "Aide"
     },    {
     "5012",
     "Ignorer"
     },    {
     "5013",
     "Appliquer"
     },    {
     "5014",
     "session"
     },    {
     "5016",
     "True"
     },    {
     "5017",
     "Faux"
     },    {
     "5018",
     "{0} {1}@{2}"
     },    {
     "5019",
     "Visualiseur HTML d'Oracle Diagnostics Pack"
     },    {
     "5020",
     "Ne plus afficher ce message"
     },    {
     "5021",
     "Une collecte historique est actuellement active dans {0}. " +
     "Vous devez l''arr\u00eater avant de poursuivre.\n\n" +
     "Souhaitez-vous r\u00e9ellement modifier l''emplacement de Data Gatherer ?"
     },    {
     "5022",
     "Erreur lors de la lecture de l'heure du serveur :"
     },    {
     "5023",
     "Le client Data Gatherer est d\u00e9j\u00e0 connect\u00e9 au service Data Gatherer situ\u00e9 sur {0} pour la cible {1}.\n\n" +
     "Souhaitez-vous vous d\u00e9connecter de ce service Data Gatherer pour vous connecter \u00e0 celui que vous venez d''indiquer "+
     "({2}) ?"
     },    {
     "5024",
     "Reconnexion au service Data Gatherer d''origine situ\u00e9 sur {0} pour la cible {1}"
     },    {
     "5025",
     "graphique des performances"
     },    {
     "5026",
     "classe de statistiques"
     },    {
     "5027",
     "{0} \u00e0 {1}"
     },

/*
 * 5101 - 5109 - GENERIC COMPONENT Date Patterns & values
 */ 
    {
     "5101", 
     "dd-MMM-yyyy HH:mm:ss"
     },    
    {
     "5102",
     "dd-MMM-yyyy HH:'00'"
     },
    {
     "5103",
     "dd-MMM-yyyy"    
     },
    {
     "5104",
     "dd-MMM-yyyy"    
     },
    {
     "5105",
     "dd-MMM-yyyy"    
     },
    {
     "5106",
     "yyyy"    
     },
    {
     "5107",
     "dd-MMM-yyyy hh:mm a"    
     },
    {
     "5108",
     "dd-MMM-yyyy hh:mm:ss a"    
     },
    {
     "5109",
     "hh:mm:ss"    
     },


/* chart types */
    {
     "RW", 
     "Donn\u00e9es {0}"
     },    {
     "AV ", 
     "Moyenne {0}"
     },    {
     "CT ", 
     "Nombre de {0}"
     },    {
     "VR ", 
     "Variance {0}"
     },    {
     "SD ", 
     "Ecart type {0}"
     },    {
     "MN ", 
     "Minimum {0}"
     },    {
     "MX ", 
     "Maximum {0}"
     },    {
     "SM ", 
     "Total {0} "
     },    {
     "RW_NAME", 
     "Donn\u00e9es"
     },    {
     "AV _NAME", 
     "Moyenne"
     },    {
     "CT _NAME", 
     "Nombre de"
     },    {
     "VR _NAME", 
     "Variance"
     },    {
     "SD _NAME", 
     "Ecart type"
     },    {
     "MN _NAME", 
     "Minimum"
     },    {
     "MX _NAME", 
     "Maximum"
     },    {
     "SM _NAME", 
     "Total"
     },


/*
 * 5200 - 5205
 */
    {
      "5200",
      "Heures"
    },
    {
      "5201",
      "Jours"
    },
    {
      "5202",
      "Semaines"
    },
    {
      "5203",
      "Mois"
    },
    {
      "5204",
      "Ann\u00e9es"
    },
    {
      "5205",
      "Echantillon"
    },


/*
 * 5206 - 5207 
 */
    {
      "5206",
      "Secondes"
    },
    {
      "5207",
      "Minutes"
    },


/*
 * 5250 - 5256
 */
    {
      "5250",
      "Noeuds"
    },
    {
      "5251",
      "Bases de donn\u00e9es relationnelles"
    },
    {
      "5252",
      "Bases de donn\u00e9es"
    },
    {
      "5253",
      "Autres services"
    },
    {
      "5254",
      "Nouveau {0}"
    },
    {
     "5255",
      "H\u00f4te local"
    },
    {
      "5256",
      "{0} ({1} Data Gatherer)"
    },


/*
 * 5300 - 5309 - Modular charts
 */
    {
     "5300",
     "Delta"
    },
    {
     "5301",
     "Normaliser"
    },
    {
     "5302",
     "PctOfTotal"
    },
    {
     "5303",
     "Taux"
    },
    {
     "5304",
     "Taux (Delta)"
    },
    {
     "5305",
     "Ajouter"
    },
    {
     "5306",
     "Soustraire"
    },
    {
     "5307",
     "Multiplier"
    },
    {
     "5308",
     "Diviser"
    },
    {
     "5309",
     "Diviser (pourcentage)"
    },


/* 
 * 5400 - 5432
 *  - Login GUI
 */
    {
      "5400",
      "Connexion \u00e0 l'h\u00f4te"
    },
    {
      "5401",
      "D\u00e9tails de la connexion"
    },
    {
      "5402",
      "Noeud : "
    },
    {
      "5403",
      "Port : "
    },
    {
      "5404",
      "Connexion \u00e0 la base de donn\u00e9es"
    },
    {
      "5405",
      "Emplacement de Data Gatherer"
    },
    {
      "5406",
      "Nom utilisateur : "
    },
    {
      "5407",
      "Mot de passe : "
    },
    {
      "5408",
      "Service : "
    },
    {
      "5409",
      "Connexion non valide, entrez un nom utilisateur et un mot de passe"
    },
    {
      "5410",
      "Informations de connexion Rdb"
    },
    {
      "5411",
      "H\u00f4te : "
    },
    {
      "5412",
      "Base de donn\u00e9es :"
    },
    {
      "5413",
      "Connexion via :"
    },
    {
      "5414",
      "TCP/IP"
    },
    {
      "5415",
      "DECNET"
    },
    {
      "5416",
      "{0}-{1}"
    },
    {
      "5417",
      "SQL*Net"
    },
    {
      "5418",
      "Connexion APPS"
    },
    {
      "5419",
      "Nom de sch\u00e9ma APPS : "
    },
    {
      "5420",
      "Mot de passe du sch\u00e9ma APPS : "
    },
    {
      "5421",
      "Nom utilisateur de l'application "
    },
    {
      "5422",
      "Mot de passe de l'application "
    },
    {
      "5423",
      "ID utilisateur de la passerelle : "
    },
    {
      "5424",
      "Connexion SAP"
    },
    {
      "5425",
      "Client SAP R/3"
    },
    {
      "5426",
      "Service SAP"
    },
    {
      "5427",
      "Connexion SQLServer"
    },
    {
      "5428",
      "H\u00f4te SQLServer : "
    },
    {
      "5429",
      "Nom de base de donn\u00e9es APPS : "
    },
    {
      "5430",
      "Connexion \u00e0 l'instance de la base de donn\u00e9es de cluster"
    },
    {
      "5431",
      "Enregistrer en tant qu'informations d'identification et de connexion"
    },
    {
      "5432",
      "Connexion non valide, entrez un nom d'h\u00f4te."
    },

/* 
 * 5433
 */
    {
      "5433",
      "Connexion en tant que :"
    },


/*
 * 5550 - 5558 - Other GUI strings
 */
    {
      "5550",
      "Connexion {0}"
    },
    {
      "5551",
      "Connexion \u00e0 un r\u00e9f\u00e9rentiel (r\u00e9f\u00e9rentiel V1)"
    },
    {
      "5552",
      "Connexion au serveur Oracle Management Server"
    },
    {
      "5553",
      "Management Server :"
    },
    {
      "5554",
      "Informations de connexion au r\u00e9f\u00e9rentiel"
    },
    {
      "5555",
      "Informations de connexion \u00e0 OMS"
    },
    {
      "5556",
      "Lancer en mode autonome"
    },
    {
      "5557",
      "D\u00e9marrage de {0}..."
    },
    {
      "5558",
      "Administrateur :"
    },

/*
 * 5559 - 5562
 */
    {
     "5559",
      "Connexion au serveur Management Server..."
    },
    {
      "5560",
      "Validation du r\u00e9f\u00e9rentiel..."
    },
    {
      "5561",
      "Connexion au r\u00e9f\u00e9rentiel..."
    },
    {
      "5562",
      "Chargement de l'application..."
    },


/*
 * Connection Detail dialog -- 5580 - 5591
 */   
    {
      "5580",
      "D\u00e9tails de la connexion..."
    },
    {
      "5581",
      "D\u00e9tails de la connexion"
    },
    {
      "5582",
      "Connexion directe"
    },
    {
      "5583",
      "Connexion via l'agent Intelligent Agent"
    },
    {
      "5584",
      "Connexion directe \u00e0 la cible surveill\u00e9e depuis le processus client."
    },
    {
      "5585",
      "H\u00f4te de l'agent"
    },
    {
      "5586",
      "Port de l'agent"
    },
    {
      "5587",
      "Connexion directe non disponible"
    },
    {
      "5588",
      "L'option de collecte des donn\u00e9es de performances via une connexion directe \u00e0 la cible n'est disponible que pour la surveillance des performances en temps r\u00e9el. "+
      "Comme la collecte des donn\u00e9es historiques est effectu\u00e9e hors ligne, elle ne peut \u00eatre effectu\u00e9e que si vous vous connectez \u00e0 la cible via l'agent Intelligent Agent."
    },
    {
      "5589",
      "Aucune modification de la connexion directe"
    },
    {
      "5590",
      "Les param\u00e8tres de connexion en cours pour cette base de donn\u00e9es indiquent l'utilisation d'une connexion directe pour la surveillance en temps r\u00e9el. "+
      "Les modifications que vous apportez \u00e0 l'emplacement de l'agent seront appliqu\u00e9es \u00e0 la collecte des donn\u00e9es historiques uniquement. "+
      "Si vous souhaitez utiliser un agent pour la surveillance en temps r\u00e9el, ainsi que "
    },
    {
      "5591",
      "pour la collecte des donn\u00e9es historiques, modifiez ces param\u00e8tres dans l'application Performance Manager. "+
      "Les modifications apport\u00e9es \u00e0 l'emplacement de l'agent sont appliqu\u00e9es \u00e0 la surveillance en temps r\u00e9el et \u00e0 la collecte des donn\u00e9es historiques uniquement si elles sont actuellement configur\u00e9es pour utiliser une connexion d'agent. "
    },


/*
 * 6000 - 6014 - Menu GUI Strings
 */
    {
      "6000",
      "Q&uitter\tAlt+F4"
    },
    {
      "6001",
      "&Utilisation de l'aide\tCtrl+Maj+U"
    },
    {
      "6002",
      "S&ommaire\tCtrl+H"
    },
    {
      "6003",
      "&Rechercher...\tCtrl+Maj+S"
    },
    {
      "6004",
      "&Fen\u00eatre\tAlt+F1"
    },
    {
      "6005",
      "El\u00e9ment &s\u00e9lectionn\u00e9\tF1"
    },
    {
      "6006",
      "&Fichier"
    },
    {
      "6007",
      "&Aide"
    },
    {
      "6008",
      "Consulter l'&Aper\u00e7u produit"
    },
    {
      "6009",
      "Aper\u00e7u produit"
    },
    {
      "6010",
      "Se c&onnecter au service...\tCtrl+Maj+O"
    },
    {
      "6011",
      "Se &d\u00e9connecter du service...\tCtrl+Maj+D"
    },
    {
      "6012",
      "D\u00e9finir les &d\u00e9tails de connexion..."
    },
    {
      "6013",
      "&Ajouter un service...\tCtrl+N"
    },
    {
      "6014",
      "{0} - {1}"
    },


/* 
 * 6100 - 6102 - Graph chooser messages
 */
    {
      "6100",
      "{0} Graphique par d\u00e9faut"
    },
    {
      "6101",
      "Afficher les \u00e9l\u00e9ments de donn\u00e9es de la classe"
    },
    {
      "6102",
      "Afficher les \u00e9l\u00e9ments de donn\u00e9es de la classe {0}"
    },


/*
 * 6200 - 6206 - Data Source Chooser
 */
    {
      "6200",
      "Toutes les sources de donn\u00e9es (elles peuvent changer \u00e0 chaque r\u00e9g\u00e9n\u00e9ration.)"
    },
    {
      "6201",
      "Sources de donn\u00e9es s\u00e9lectionn\u00e9es (issues de la r\u00e9g\u00e9n\u00e9ration actuelle)"
    },
    {
      "6202",
      "Agent Data Gatherer en cours d'utilisation..."
    },
    {
      "6203",
      "Destinations disponibles :"
    },
    {
      "6204",
      "Destinations s\u00e9lectionn\u00e9es :"
    },
    {
      "6205",
      "Ajouter \u00e0 {0}"
    },
    {
      "6206",
      "Enlever de {0}"
    },


/* 
 * 6300 - 6302 - Perf
 */    
    {
      "6300",
      "UC"
    },
    {
      "6301",
      "M\u00e9moire"
    },
    {
      "6302",
      "Disque"
    },


/*
 * 6303
 */
    {
      "6303",
     "Graphique Pr\u00e9sentation de l'\u00e9tat des bases de donn\u00e9es"
    },


/*
 * 6304
 */
    {
      "6304",
     "Graphique Pr\u00e9sentation de l'\u00e9tat des bases de donn\u00e9es (pas de donn\u00e9es h\u00f4tes)"
    },


/* **********************************************************************************
 *   EXCEPTIONS 
 ************************************************************************************ */

/*   
 * 10000
 *  - check for unsupported encoding
 */
    {
     "10000",
     "Erreur lors de la cr\u00e9ation du message, codage d''un caract\u00e8re non pris en charge {0}."
     },


/*   
 * 10001
 */
    {
     "10001",
     "Erreur lors de l''initialisation de l''application, classe de messages {0} introuvable."
     },


/* 
 * 10002 
 */
    {
     "10002",
     "Erreur lors de la tentative d''acc\u00e8s \u00e0 la table de fonctions pour l''agr\u00e9gat {0}."
     },


/*
 * 10003
 */ 
    { "10003", 
      "Impossible de signaler l'erreur : demandeur inconnu." 
     },


/*
 * 10004
 */ 
    { "10004", 
      "Exception inconnue lors de la tentative de lecture des sources de donn\u00e9es." 
    },


/*
 * 10005 - 10007
 * history collection
 */
    { "10005", 
      "Erreur lors de la tentative de localisation des donn\u00e9es d'intervalle dans le statut de collecte." 
    },    { "10006", 
      "Erreur lors de la tentative de localisation des donn\u00e9es d'unit\u00e9s de temps dans le statut de collecte." 
    },    { "10007", 
      "Erreur lors de l'ach\u00e8vement de la collecte : impossible de trouver la demande correspondante." 
    },


/*
 * 10008
 */ 
    { "10008", 
      "Type de donn\u00e9es inconnu {0} indiqu\u00e9 dans la cartouche de collecte." 
    },
    

/*
 * 10009 - 10016
 * parse args
 */
    { "10009", 
      "Erreur lors de la recherche de la classe {0} permettant de d\u00e9coder le message." 
    },    { "10010",
      "Erreur lors de la recherche de la m\u00e9thode {0}.{1} pendant le d\u00e9codage du message." 
    },    { "10011",
      "Exception de s\u00e9curit\u00e9 lors de l''appel de la m\u00e9thode {0}.{1} au cours du d\u00e9codage du message." 
    },    { "10012",
      "Exception d''acc\u00e8s ill\u00e9gal lors de la tentative d''appel de {0}.{1}." 
    },    { "10013",
      "Exception d''argument ill\u00e9gal lors de la tentative d''appel de {0}.{1}." 
    },    { "10014",
      "Exception de cible d''appel lors de la tentative d''appel de {0}.{1}." 
    },    { "10015",
      "Tentative de remplacement de {0}.{1} par {2}.{3}." 
    },    { "10016",
      "Erreur lors de la conversion de la valeur du param\u00e8tre {0} en nombre entier." 
    },


/*
 * 10017
 *  - load handler
 */
    {
     "10017",
     "Nombre maximal de param\u00e8tres de message d\u00e9pass\u00e9."
     },


 /*
  * 10018, 10019
  *  - load handler
  */
    {
     "10018",
     "Erreur - colonne de tri {0} incorrecte"
     },    {
     "10019",
     "Erreur d'activation/de d\u00e9sactivation de l'indicateur"
     },


/*
 * 10020
 */
    {
      "10020",
      "Erreur interne lors de l'instanciation de la hi\u00e9rarchisation vers le bas du c\u00f4t\u00e9 du client."
    },

/*
 * 10021
 */
    {
      "10021",
      "Erreur lors de l''initialisation du graphique {0}. L''ID de graphique {1} est introuvable. "
    },

/*
 * 10022
 */
    {
      "10022",
      "Cette application exige davantage de privil\u00e8ges de base de donn\u00e9es que ceux dont vous disposez actuellement. " +
      "Il est conseill\u00e9 d'utiliser le r\u00f4le OEM_MONITOR. Pour plus d'informations, contactez le DBA."
    }
 };  
}
