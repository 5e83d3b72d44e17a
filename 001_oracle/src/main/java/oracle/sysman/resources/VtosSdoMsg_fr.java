/*
 * Supplies French text for user-interface labels, prompts and messages, keyed by numeric string
 * IDs, as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for French
 * locales because of its _fr suffix. A lookup such as getString("9001") then returns "Nom :". The
 * bundle calls getContents on its first key lookup and copies every key/value pair into an
 * internal hash map, so the order of rows in the table has no effect. Values containing {0} or {1}
 * are patterns that callers fill in with their own arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtosSdoMsgID brings that interface's members into this class, although nothing in
 * the class body refers to them. Any key missing from this table is looked up in the parent
 * bundle, if getBundle found one for a broader locale.
 */
public class VtosSdoMsg_fr extends ListResourceBundle implements VtosSdoMsgID {
	/*
	 * ===========================================================
	 *  Description - Language translation for internal messages
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy. ListResourceBundle reads it once,
		// the first time any key is requested, and builds its lookup map from it, so that bundle
		// instance never sees later writes to the array. A null key or null value in any row makes
		// that first lookup throw NullPointerException. A key that is not a String fails its cast
		// at the same point.
		return contents;
	}

	static final Object[][] contents = {
		{"3003", "Pour cr\u00E9er ou reconstruire des index spatiaux, la base de donn\u00E9es doit \u00EAtre connect\u00E9e via OMS. Connectez-vous \u00E0 Oracle Management Server pour effectuer cette op\u00E9ration."},
		{"3004", "Erreur interne, impossible de soumettre le travail Oracle Management Server"},
		{"3010", "Impossible de soumettre le travail. V\u00E9rifiez si Intelligent Agent est en cours d'ex\u00E9cution sur la base de donn\u00E9es."},
		{"3009", "L'utilisateur de la session en cours ne dispose pas des privil\u00E8ges utilisateur suffisants pour soumettre des travaux."},
		{"3005", "Soumettre le travail"},
		{"3008", "Choisissez \u00E0 quel moment le travail de construction ou de reconstruction de l''index spatial {0} doit \u00EAtre d\u00E9marr\u00E9.\nPour v\u00E9rifier le statut du travail et afficher ses r\u00E9sultats, utilisez\nle panneau du travail de la console Oracle Enterprise Manager."},
		{"3006", "Travail de l'index spatial"},
		{"3011", "Ult\u00E9rieurement"},
		{"3007", "Op\u00E9ration de l'index spatial"},
		
		{"8002", "Annuler"},
		{"8003", "Migrer"},
		{"8005", "Aide"},
		{"8010", "Estimer..."},
		{"8014", "Fermer"},
		{"8016", "Afficher les d\u00E9tails"},
		{"8017", "Masquer les d\u00E9tails"},
		{"9001", "Nom :"},
		{"9002", "Sch\u00E9ma :"},
		{"9003", "Espace disque logique :"},
		{"9004", "Table :"},
		{"9005", "Colonne de table :"},
		{"9006", "Taille initiale :"},
		{"9007", "Taille suivante :"},
		{"9008", "Augmenter la taille de :"},
		{"9009", "Nombre minimal :"},
		{"9010", "Nombre maximal :"},
		{"9011", "Niveau de mosa\u00EFque initial :"},
		{"9012", "Nombre cible de carreaux par g\u00E9om\u00E9trie :"},
		{"9013", "Niveau de mosa\u00EFque maximal :"},
		{"9014", "Nombre de carreaux :"},
		{"9015", "Largeur :"},
		{"9016", "Hauteur :"},
		{"9017", "Pourcentage de donn\u00E9es \u00E0 \u00E9chantillonner :"},
		{"9018", "Minimum :"},
		{"9019", "Maximum :"},
		{"9020", "Intervalle :"},
		{"9021", "Couche :"},
		{"9022", "Statut de l'index :"},
		{"9023", "Colonne GID :"},
		{"9024", "Type de donn\u00E9es :"},
		{"9025", "Zone d'int\u00E9r\u00EAt :"},
		{"9026", "Taille des carreaux :"},

		{"9027", "Colonne spatiale :"},
		{"9028", "Syst\u00E8me de coordonn\u00E9es :"},
		{"9029", "ID de r\u00E9f\u00E9rence spatiale :"},
		{"9030", "Nombre de dimensions de l'index (SDO_INDX_DIMS) :"},
		{"9031", "Type de g\u00E9om\u00E9trie (SDO_GTYPE) :"},		
		{"10000", ""},

		{"10001", "Index sur la couche"},
		{"10002", "Ensembles de blocs contigus"},
		{"10003", "Sans limite"},
		{"10004", "Valeur"},
		{"10005", "G\u00E9n\u00E9ral"},
		{"10006", "Spatial"},
		{"10007", "Stockage"},
		{"10008", "Index hybride"},
		{"10009", "Index fixe"},

		{"10010", "Intervalle de validation"},
		{"10011", "Une fois que toutes les lignes ont \u00E9t\u00E9 trait\u00E9es (requiert l'espace de segment d'annulation appropri\u00E9)."},
		{"10012", "Toutes les"},
		{"10013", "lignes"},

		{"10014", "Soumettre le travail..."},

		{"10015",
		"La cr\u00E9ation ou la reconstruction d'un index spatial peut prendre beaucoup de temps. "
		+ "Il est recommand\u00E9 de soumettre un travail pour effectuer cette op\u00E9ration. "
		+ "Pour ce faire, vous devez \u00EAtre connect\u00E9 \u00E0 un serveur Oracle Management Server."},

		{
			// Title for Estimate dialog
			"10020",
			"Assistant Niveau de mosa\u00EFque"
		},
	
	    {
	        "10021",
	        "Bienvenue"
	    },
	    
	    {
	        "10022",
	        "L'assistant Mosa\u00EFque permet de s\u00E9lectionner les param\u00E8tres de mosa\u00EFque "
	        + "pour cr\u00E9er l'index spatial. L'utilisation de param\u00E8tres appropri\u00E9s peut "
	        + "am\u00E9liorer les performances de l'interrogation spatiale."
	    },

	    {
	        "10023",
	        "Selon les informations que vous fournissez, l'assistant s\u00E9lectionne les m\u00E9thodes d'analyse appropri\u00E9es parmi les suivantes : "
	    },
	    
	    {
	        "10024",
	        "  - Analyse par \u00E9chantillonnage"
	    },
	    
	    {
	        "10025",
	        "  - Analyse de la zone d'int\u00E9r\u00EAt"
	    },

	    {
	        "10026",
	        "  - Analyse de la taille des carreaux"
	    },

	    {
	        "10089",
	        "Pour utiliser ces m\u00E9thodes d'analyse, vous devez conna\u00EEtre "
		    +"le type des donn\u00E9es spatiales. Il est \u00E9galement utile de conna\u00EEtre la taille "
	        +"de la fen\u00EAtre d'interrogation standard."
	    },

	    {
		    // Checkbox label
	        "10027",
	        "Afficher cette page la prochaine fois"
	    },

	    /* Wizard - decide geomcol type */
	    {"10030", "Type de donn\u00E9es"}, 
	    {"10031", "L'assistant choisit la m\u00E9thode d'\u00E9valuation "
	    	+"appropri\u00E9e au type de vos donn\u00E9es spatiales. Si la colonne des donn\u00E9es "
	    	+"spatiales contient uniquement des donn\u00E9es de  type Point, l'assistant \u00E9value le "
	    	+"niveau de mosa\u00EFque en indexant la zone d'int\u00E9r\u00EAt et en effectuant un "
	    	+"\u00E9chantillonnage. Si cette colonne comprend d'autres types de donn\u00E9es, tels que "
	    	+"Ligne ou Polygone, l'assistant r\u00E9alise \u00E9galement une \u00E9valuation fond\u00E9e sur la taille des carreaux."
	    },
	    {"10032", "La colonne spatiale contient-elle uniquement des donn\u00E9es de type Point ?"},
	    {"10033", "Quel type de donn\u00E9es g\u00E9om\u00E9triques (SDO_GTYPE) la colonne spatiale contient-elle ?"},
	    {"10034", "Oui, elle ne comprend que des donn\u00E9es de type Point."},
	    {"10035", "Non, elle contient d'autres types de donn\u00E9es, tels que Ligne ou Polygone."},

	    /* Wizard - tile size */
	    {"10036", "Analyse de la taille des carreaux"}, 
	    {"10037", "Cette m\u00E9thode d'analyse estime le niveau de mosa\u00EFque selon la taille des "
	    	+"carreaux, d\u00E9finie par le nombre de carreaux permettant de couvrir une zone. "
	    + "Quelle zone souhaitez-vous couvrir ?"},
	    {"10038", "Zone"},
	    {"10039", "Surface minimale du rectangle de d\u00E9limitation qui encadre toutes les g\u00E9om\u00E9tries."},
	    {"10040", "Int\u00E9gralit\u00E9 du syst\u00E8me de coordonn\u00E9es"},
	    {"10041", "La taille moyenne de tous les objets g\u00E9om\u00E9triques"},
	    {"10042", "Combien de carreaux souhaitez-vous utiliser pour couvrir la zone indiqu\u00E9e pr\u00E9c\u00E9demment ?"},

	    /* Wizard - sample percent */
	    {"10058", "Echantillonner le nombre de carreaux"},
	    {"10059", "%"},
	    {"10060", "Pourcentage d'\u00E9chantillonnage"},

	    {"10074", "Table (colonne de table)"},
	    {"10076", "Index fixe/ Index hybride/ Aucun index"},
	    {"10077", "Dimension :"},
	    {"10078", "Nom"},
	    {"10079", "Borne inf\u00E9rieure"},
	    {"10080", "Borne sup\u00E9rieure"},
	    {"10081", "Tol\u00E9rance"},
	    {"10082", "Convertir la couche relationnelle"},
	    {"10083", "Convertir de "},
	    {"10084", "Convertir en"},


	    /* For tilelevelestimator options */
	    {
		    // Label for having only point geometries
		    "10085", 
	        "La colonne spatiale ne contient que des donn\u00E9es de type Point."
	    },

	    {
		    "10086", 
	        "Analyse de l'\u00E9chantillonnage"
	    },

	    
		// Prose for wizard page with sample percentage
	    {"10087",
	        "L'assistant \u00E9chantillonne une partie des donn\u00E9es pour estimer la dur\u00E9e "
	        +"d'indexation et la valeur des param\u00E8tres de mosa\u00EFque. Plus "
		    +"la quantit\u00E9 de donn\u00E9es \u00E9chantillonn\u00E9es est importante, plus "
		    +"l'estimation est pr\u00E9cise, mais l'\u00E9chantillonnage risque d'\u00EAtre "
		    +"plus long."},

	    {"10088",
	        "Quel pourcentage de donn\u00E9es souhaitez-vous \u00E9chantillonner ?"},

	    {
		    // Label for setting window size from input
		    "10125", 
	        "Analyse de la zone d'int\u00E9r\u00EAt"
	    },
	    {"10090",
	        "Cette m\u00E9thode d'analyse estime le niveau de mosa\u00EFque selon la "
	        +"taille de la zone d'int\u00E9r\u00EAt. Cette derni\u00E8re correspond \u00E0 "
	        +"la taille de la fen\u00EAtre d'interrogation spatiale standard. L'unit\u00E9 "
	        +"utilis\u00E9e pour la zone d'int\u00E9r\u00EAt est la m\u00EAme que "
	        +"celle employ\u00E9e pour le stockage des donn\u00E9es. L'index spatial cr\u00E9\u00E9 "
	        +"avec ce niveau de mosa\u00EFque optimisera les performances de "
	        +"l'interrogation spatiale."},

	    {"10091", // If you know
	        "Connaissez-vous la largeur et la hauteur de votre zone d'int\u00E9r\u00EAt ?"
	    },
	    {"10053", "Zone d'int\u00E9r\u00EAt"},

	    {"10092", "Fin"},
	    {"10093",
	        "Pour estimer la valeur des param\u00E8tres de mosa\u00EFque, " 
	        + "vous avez choisi les options suivantes. V\u00E9rifiez qu'elles sont correctes, "
	        + "puis cliquez sur le bouton Fin pour d\u00E9marrer "
	        + "le processus d'estimation."
	    },

	    {"10094", "Options d'\u00E9valuation"},

	    {"10095", "donn\u00E9es de type Point uniquement"},
	    {"10096", "donn\u00E9es mixtes"},
	    {"10097", "largeur {0}, hauteur {1}"},
	    {"10098", 
	         "{0} carreaux pour couvrir la surface minimale du rectangle de d\u00E9limitation qui encadre toutes les g\u00E9om\u00E9tries"},
	    {"10099", 
	         "{0} carreaux pour couvrir l''ensemble de votre syst\u00E8me de coordonn\u00E9es"},
	    {"10100", 
	         "{0} carreaux pour couvrir la taille moyenne des g\u00E9om\u00E9tries"},
	    {"10101", "Oui."},
	    {"10102", "Non, ne pas utiliser la zone d'int\u00E9r\u00EAt pour l'estimation"},

	    { "10103", "Non disponible"},

	    {"10104",
	        "Vous allez fermer l'assistant Niveau de mosa\u00EFque. " 
	        + "Si vous le souhaitez, vous pouvez revenir \u00E0 la fen\u00EAtre pr\u00E9c\u00E9dente "
	        + "et ajuster les param\u00E8tres pour effectuer une autre estimation. "
	        + "Voulez-vous r\u00E9ellement fermer l'assistant ? "
	    },

	    {"10105",
	        "Vous allez annuler l'op\u00E9ration et fermer l'assistant Niveau de mosa\u00EFque. "
	        + "Voulez-vous r\u00E9ellement annuler cette op\u00E9ration ? "},

	    {"10106", "Traitement termin\u00E9"},
	    {"10107", "Traitement annul\u00E9 par l'utilisateur"},
	    {"10108",  "Echec du traitement"},
	    {"10109", "Annulation..."},
	    {"10110", "\n*Tentative d'arr\u00EAt forc\u00E9*"},
	    
	    {
		    // Wizard title
		    "10111", 
	        "Progression de l'assistant Niveau de mosa\u00EFque"
	    },
	    
	    {
		    // Task step.
		    "10112", 
	        "\u00E9tape {0} : {1}"
	    },

	    {
		    "10113", 
	        "Analyse de la zone d'int\u00E9r\u00EAt"
	    },

	    {
		    "10114", 
	        "Analyse de la taille des carreaux"
	    },
		
	    {
		    // Label for task - sample for tiling
		    "10115", 
	        "Echantillonnage - Niveau de mosa\u00EFque"
	    },
		
	    {
		    // Label for task - sample for index creation time
		    "10116", 
	        "Echantillonnage - Dur\u00E9e d'indexation"
	    },
		
	    {
		    // Task SQL exception.
		    "10117", 
	        "Exception SQL d\u00E9tect\u00E9e : \n Cause : {0}\n Instruction SQL :"
	    },
	    {
		    // Database connection lost.
		    "10118", 
	        "Perte de connexion \u00E0 la base de donn\u00E9es.\n Cause : {0}"
	    },

	    {"10119",
	         "Inconnue"}, 
	    {
		    // Label for task - sample for tiles per geom
		    "10120", 
	        "Echantillonnage - Nombre de carreaux par g\u00E9om\u00E9trie"
	    },
		
	    {
		    // The default sample percentage calculated from the rows
		    "10121", 
	        "Calcul du pourcentage d'\u00E9chantillonnage par d\u00E9faut..."
	    },
		
	    {
		    // Rows sampled out of total rows
		    "10122", 
	        "(L''assistant \u00E9chantillonnera {0} lignes sur {1}.)"
	    },
		
	    {
		    // Modal positive integer dialog
		    "10123", 
	        "Nombre saisi non valide : "
	    },

	    {
		    // Modal tolerance dialog
		    "10124", 
	        "La tol\u00E9rance doit \u00EAtre sup\u00E9rieure \u00E0 0."
	    },

	    {
	    	"10126", 
        	"R-tree"
	    },

	    {"10127", "Quadtree"},

	    {"10128",
	    	"S\u00E9lectionnez le nombre de dimensions de l'index en fonction de la majorit\u00E9 "
	    	+"de vos interrogations. Si la plupart de vos interrogations sont en trois dimensions, "
	    	+"cr\u00E9ez un index en trois dimensions pour accro\u00EEtre les performances des interrogations. "
		},

	    {"10129",
		   "Le nombre de dimensions de l'index est d\u00E9termin\u00E9 par celui des objets stock\u00E9s dans "
		   +"la colonne en cours d'indexation."
		},

	    {"10130", 
	        "Vous allez cr\u00E9er un index Quadtree dans une couche geod\u00E9sique. "
	        + "Si vous d\u00E9cidez de continuer, l'index sera construit, "
	        + "mais la fonctionnalit\u00E9 g\u00E9od\u00E9sique comportant des op\u00E9rateurs Oracle Spatial sera "
	        + "d\u00E9sactiv\u00E9e pour cette couche. La couche sera trait\u00E9e "
	        + "comme une couche cart\u00E9sienne. Certains r\u00E9sultats "
	        + "provenant de l'op\u00E9rateur relate seront donc faux, le "
	        + "param\u00E8tre des unit\u00E9s ne sera pas pris en charge, et les mesures de longueur, "
	        + "de distance et de zone seront fausses.\n\n"
	        + "Pour disposer d'une prise en charge compl\u00E8te de la fonctionnalit\u00E9 "
	        + "g\u00E9od\u00E9sique, cr\u00E9ez un index R-tree."
	    },
	    

	    {"10131", 
	        "Cette op\u00E9ration exigera tout de m\u00EAme la reconstruction de l'index, m\u00EAme si "
	        + "seule la valeur LAYER_GTYPE est modifi\u00E9e. Souhaitez-vous poursuivre cette op\u00E9ration ?"
	    },
	    

	    
	    // ===========================================================
	    //  Progress messages
		{"5000", 
	        "{0}, {1}: {2}"}, 
		{"5001",
	        "{0}, {1}"}, 
		{"5003", "{0}: {1}"},
		{"5002", "\u00E9tape {0} sur {1}"}
	};

}
