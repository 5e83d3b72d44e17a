/*
 * Supplies the French text for an application's messages, menu labels, field captions and dialog
 * prompts as a java.util.ListResourceBundle whose keys are numeric strings.
 * ResourceBundle.getBundle picks this class for a French locale because of the _fr suffix on the
 * base name. A key missing here is then looked up in the parent bundle, if one exists, and a key
 * found nowhere raises MissingResourceException. The only data is the static contents table, which
 * getContents hands to the ListResourceBundle machinery when the bundle is first queried. Some
 * keys hold another key rather than text, so callers resolve those in two steps.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups such as getString("4301") are served by ListResourceBundle from a map it builds out of
 * getContents. Nothing else in this class affects lookups.
 */
public class CtxwMsg_fr extends ListResourceBundle
                        implements CtxwMsgID
{
    /**
     * ListResourceBundle calls this lazily, on the first lookup, and turns each row into a map
     * entry. Changing the returned rows after that has no effect on lookups already served from
     * the map.
     */
    public Object[][] getContents() {
        // Returns the shared static table itself, so every call yields the same array object.
        return contents;
    }

    static final Object[][] contents =
    {
        { "1000",         "A propos d'Oracle Text Manager" },
        { "1001",         "Oracle Text Manager" },
        { "1006",         "Text Manager" },
        { "1002",         "Version 9.0" },
        { "1003",         "Production" },
        { "1004",         "(c) Oracle Corporation 1999, 2002." },
        { "1005",         "Tous droits r\u00e9serv\u00e9s." },

// Keys whose value is the id of another message
        { "1497", "1597" },
        { "1498", "1598" },
        { "1499", "1599" },
        { "1500", "1600" },
        { "1501", "1601" },
        { "1502", "1602" },
        { "1503", "1603" },
        { "1504", "1604" },
        { "1505", "1606" },
        { "1506", "1607" },
        { "1507", "1608" },
        { "1508", "1609" },
        { "1509", "1610" },
        { "1510", "1611" },
        { "1511", "1613" },
        { "1512", "1615" },
        { "1517", "1621" },
        { "1513", "1616" },
        { "1514", "1617" },
        { "1515", "1619" },
        { "1516", "1620" },

// ------ Alter/Drop dialogs

        { "1597", "L''expression \"{0}\" est en cours de suppression. Vous devez annuler la suppression pour que la modification soit autoris\u00e9e."},
        { "1598", "L''expression \"{0}\" va \u00eatre renomm\u00e9e en \"{1}\". Vous devez annuler cette op\u00e9ration ou appliquer le nouveau nom pour que la modification soit autoris\u00e9e." },
        { "1599", "Etes-vous s\u00fbr de vouloir supprimer l''index \"{0}\" ?" },
        { "1601", "Etes-vous s\u00fbr de vouloir supprimer la pr\u00e9f\u00e9rence \"{0}\" ?"},
        { "1602", "Etes-vous s\u00fbr de vouloir arr\u00eater le serveur \"{0}\" ?"},
        { "1603", "Etes-vous s\u00fbr de vouloir supprimer l''interrogation stock\u00e9e \"{0}\" ?" },
        { "1604", "Etes-vous s\u00fbr de vouloir supprimer le th\u00e9saurus \"{0}\" ?"},
        { "1605", "Etes-vous s\u00fbr de vouloir renommer l''expression \"{0}\" en \"{1}\" ?"},
        { "1606", "Etes-vous s\u00fbr de vouloir supprimer l''expression \"{0}\" ?" },
        { "1600", "Etes-vous s\u00fbr de vouloir supprimer l''ensemble d''index \"{0}\" ?" },
        { "1607",  "L''expression \"{0}\" est devenue \n\"{1}\"."},
        { "1608", "Annuler TOUTES les modifications apport\u00e9es \u00e0 l''expression \"{0}\" ?" },
        { "1609", "Annuler uniquement les changements \"{0}\" apport\u00e9s \u00e0 l''expression \"{1}\" ?" },
        { "1610", "L''op\u00e9ration CREATE INDEX n''a pas enti\u00e8rement effectu\u00e9 le traitement {0} sur l''index. Vous devez reprendre cette op\u00e9ration pour que l''index soit utilisable." },
        { "1611", "Cette op\u00e9ration RESUME est n\u00e9cessaire car l''op\u00e9ration CREATE INDEX n''a pas r\u00e9ussi \u00e0 terminer le traitement {0}." },
        { "1612", "L'ex\u00e9cution des instructions suivantes a \u00e9chou\u00e9." },
        { "1613", "Pour conna\u00eetre les d\u00e9tails relatifs \u00e0 l''erreur, ouvrez l''arborescence du Navigateur, puis proc\u00e9dez comme suit : \n" +
          "- S\u00e9lectionnez Ouvrir \"Files d''attente\", \"Erreurs\", puis \"{0}\".\n" +
          "- Localisez l''erreur d''apr\u00e8s le nom d''index {1} et l''horodatage actuel, environ {2}.\n" +
          "- S\u00e9lectionnez l''erreur, et choisissez l''option D\u00e9tails de l''erreur dans le menu Afficher ou dans le menu contextuel (obtenu en cliquant sur le bouton droit de la souris)."},
        { "1614", "La syntaxe d'une balise de section d'attribut est <tag@attribut>" },
        { "1615", "El\u00e9ment \"{0}\" introuvable. {1}"},
        { "1621",  "Le nom de pr\u00e9f\u00e9rence \"{0}.{1}\" est d\u00e9j\u00e0 utilis\u00e9. Employez un nom unique."},
        { "1616", "Cette op\u00e9ration va prendre quelques minutes.\n\nEtes-vous s\u00fbr de vouloir \u00e9tendre la base de connaissances avec les th\u00e9saurus \"{0}\" ?" },
        { "1617", "{0} un index peut exiger un temps d''ex\u00e9cution relativement long. Au lieu d''effectuer une op\u00e9ration de {0} en mode interactif, vous pouvez soumettre un travail \u00e0 l''aide de la console Oracle Enterprise Manager. Le syst\u00e8me Travail vous permet de cr\u00e9er, de programmer et de soumettre {1}. Cliquez sur [Afficher SQL] pour afficher ou copier la syntaxe exacte." },
	{ "1618", "Remarque : ctx_ddl.sync_index ne prend pas en charge les sp\u00e9cifications de m\u00e9moire dans les versions 8.1.6 et 8.1.7. La m\u00e9moire par d\u00e9faut sera utilis\u00e9e." },
        { "1619", "Ce travail ex\u00e9cute {0} pour importer ou exporter un th\u00e9saurus. \n\nPour plus d''informations sur l''utilisation de {0}, reportez-vous au manuel Oracle interMedia Text Reference." },
        { "1620", "Ce travail ex\u00e9cute {0} pour d\u00e9velopper ou r\u00e9tablir la base de connaissances. \n\nPour plus d''informations sur l''utilisation de {0}, reportez-vous au manuel Oracle interMedia Text Reference." },

// Menu items
        { "2000", "Par &objets" },
        { "2001", "Par &sch\u00e9mas" },
        { "2002", "&A propos d'Oracle Text Manager..." },
        { "2003", "R\u00e9g\u00e9n\u00e9rer" },
        { "2004", "Repre&ndre..." },
        { "2005", "&Synchroniser..." },
        { "2006", "&Optimiser..." },
        { "2007", "&Rapide" },
        { "2008", "Comp&l\u00e8te..." },
        { "2010", "Modifier..." },
        { "2011", "Supprimer" },

// Errors
        { "3000", "Ind\u00e9fini" },
        { "3001", "D\u00e9faillance g\u00e9n\u00e9rique" },
        { "3002", "Fonctionnalit\u00e9 non disponible dans cette version" },
        { "3003", "Cette version prend uniquement en charge le propri\u00e9taire CTXSYS du dictionnaire de donn\u00e9es d'interMedia Text Management. Connectez-vous de nouveau en tant que CTXSYS." },

// Warnings

        { "3004",  "Oracle interMedia n'a pas \u00e9t\u00e9 install\u00e9 avec cette base de donn\u00e9es. Installez Oracle interMedia \u00e0 partir du CD-ROM de la base de donn\u00e9es avant d'utiliser Text Manager." },
        { "3005",   "Tous les index d'un m\u00eame ensemble d'index doivent utiliser des colonnes de la m\u00eame table."},
        { "3006", "Toutes les valeurs pr\u00e9c\u00e9dentes des param\u00e8tres seront perdues. Voulez-vous continuer ?" },
        { "3007", "La prise en charge de l'affichage de plusieurs analyseurs lexicaux commence avec Oracle 9i." },
        { "3008",  "Aucune base de donn\u00e9es n'a \u00e9t\u00e9 ajout\u00e9e \u00e0 l'arborescence pour le mode autonome. Utilisez la console Enterprise Manager en mode autonome et ajoutez des bases de donn\u00e9es \u00e0 l'arborescence avant d'ex\u00e9cuter Text Manager."},


// To have both singular and plural forms of words in message catalog
        { "3050", "Table"},
        { "3060", "Base de donn\u00e9es"},
        { "3051", "Tables"},
        { "3061", "Bases de donn\u00e9es"},

        { "3062", "Reprendre l'op\u00e9ration de cr\u00e9ation" },
        { "3063", "Op\u00e9ration d'optimisation" },
        { "3064", "Op\u00e9ration de synchronisation" },

 { "4000", "Index"},
    { "4000", "Index"},
    { "4001", "Index"},
    { "4002", "G\u00e9n\u00e9ral"},
    { "4003", "Pr\u00e9f\u00e9rences / Attributs"},
    { "4024", "Colonnes de pr\u00e9f\u00e9rences"},
    { "4028", "Index CONTEXT"},
    { "4029", "Index CTXCAT"},
    { "4025", "Ensemble d'index"},
    { "4026", "Ensembles d'index"},
    { "4027", "Nom de l'ensemble d'index :" },
    { "4022", "Options"},


// General folder

    { "4005", "&Nom :" },
    { "4004", "&Sch\u00e9ma :" },
    { "4006", "S&ch\u00e9ma :" },
    { "4007", "&Table :" },
    { "4008", "Colonne de te&xte :" },
    { "4009", "Mot-cl\u00e9" },
    { "4010", "Num\u00e9ro de ligne :" },
    { "4011", "Description :" },
    { "4012", "Statut :" },
    { "4023", "Echec : " },
    { "4013", "Remplacer" },

    // Preferences folders
    { "4014", "Stockage des &donn\u00e9es :" },
    { "4015", "&Filtre :" },
    { "4089", "Ensemble d'&index :" },
    { "4016", "Analyseur &lexical :" },
    { "4017", "Liste de &mots :" },
    { "4018", "Liste de mo&ts ignor\u00e9s :" },
    { "4019", "Stock&age :" },
    { "4020", "Groupe de &sections :" },
    { "4021", "Mot :" },

    { "4037", "Utilisation de la m\u00e9moire :" },
    { "4038", "&Utiliser la m\u00e9moire par d\u00e9faut" },
    { "4039", "D\u00e9finissez l'utilisation de la &m\u00e9moire :" },

// Types
    { "4040", "Colonnes propres aux pr\u00e9f\u00e9rences" },
    { "4041", "Filtre Inso" },
    { "4042", "Analyseurs lexicaux" },
    { "4043", "Plusieurs listes de mots ignor\u00e9s" },
    { "4044","Colonnes de &formats :" },
    { "4045", "&Colonne de jeux de caract\u00e8res :" },
    { "4046", "Colonne de &langues :" },
    { "4074", "Es&pace disque logique :" },
    { "4075", "Clause STORAGE :" },

    { "4047", "Rem&plir" },
    { "4048", "&Reprendre" },
    { "4049", "Synchroniser (mise \u00e0 jour DML par lot)" },
    { "4082", "Synchronisation" },
    { "4083", "Optimisation" },

    { "4077", "< S\u00e9lectionner un ensemble d'index >" },

    { "4078", "< S\u00e9lectionner une table >" },
    { "4079", "< S\u00e9lectionner des colonnes >" },

    { "4076", "< Par d\u00e9faut >" },

    { "4050", "< Nouveau mot ignor\u00e9 >" },
    { "4051", "< Nouvelle section ignor\u00e9e >" },
    { "4052", "< Nouvelle section >" },
    { "4053", "Ajouter des mots \u00e0 i&gnorer" },
    { "4054", "Ajouter des &sections \u00e0 ignorer" },
    { "4055", "Ajouter des &sections" },
    { "4056", "Rapide     (Aucune r\u00e9cup\u00e9ration de place)" },
    { "4057", "Compl\u00e8te" },

    { "4080", "Jeton (token)" },
    { "4058", "Dur\u00e9e maximale :" },
    { "4081", "Nom du jeton (token) :" },
    { "4059", "Ajouter des sections ou des mots ignor\u00e9s" },
    { "4060", "Mot" },
    { "4061", "Section" },

    { "4062", "CREATION FAILURE" },
    { "4063", "En &ligne (permet d'interroger l'index au cours de l'op\u00e9ration ALTER)"},
    { "4064", "Index sur" },
    { "4065", "Options RESUME" },
    { "4066", "Options SYNCHRONIZE" },
    { "4067", "Options OPTIMIZE" },
    { "4068", "M\u00e9moire" },
    { "4069", "Utilisation de la m\u00e9moire lors d'un remplacement" },
    { "4070", "Minutes" },
    { "4071", "Vous ne pouvez pas ajouter de mots \u00e0 ignorer lorsque vous changez de liste de mots \u00e0 ignorer. Vous ne pouvez pas ajouter de sections lorsque vous changez de groupe de sections." },
    { "4072", "Impossible d'effectuer un changement lors de l'ajout de mots \u00e0 ignorer" },
    { "4073", "Impossible d'effectuer un changement lors de l'ajout de sections" },
    // Preferences dialog and Replace Preferences dialog
    { "4100", "Pr\u00e9f\u00e9rence" },


    { "4101", "Pr\u00e9f\u00e9rences" },
    { "4120", "&Remplacer les pr\u00e9f\u00e9rences" },
    { "4102", "Stk donn\u00e9es" },
    { "4103", "Filtre" },
    { "4104", "Analyseur lexical" },
    { "4105", "Liste de mots" },
    { "4106", "Liste de mots ignor\u00e9s" },
    { "4107", "Stockage" },
    { "4108", "Groupe de sections" },

    { "4109", "&Classe :" },
    { "4110", "&Objet :" },
    { "4112", "Attribut" },
    { "4111", "Attributs" },
    { "4127", "Attributs d'objet" },
    { "4128", " attributs de l'index " },
    { "4113", "Valeur" },
    { "4124", "Colonnes de table" },
    { "4125", "Type de donn\u00e9es" },
    { "4126", "Ordre" },

    // Thesaurus
    { "4200", "&Th\u00e9saurus" },
    { "4201", "Th\u00e9saurus" },
    { "4202", "Th\u00e9saurus" },

    { "4203", "Vue &hi\u00e9rarchis\u00e9e"},
    { "4204", "Vue &alphab\u00e9tique"},




    // servers
    { "4300",         "&Serveur" },
    { "4301",          "Serveurs" },
    { "4302",      "ID du processus :" },
    { "4303",         "Personnalit\u00e9" },
    { "4304",        "Index" },
    { "4305",      "CONTEXT" },
    { "4306",       "CTXCAT" },
    { "4307",     "Services" },
    { "4308",        "D\u00e9marrage :" },
    { "4309",       "Temps d'inactivit\u00e9 (s) :" },
    { "4310",           "H\u00f4te :" },
    { "4311",            "Base de donn\u00e9es :" },
    { "4312",          "Bo\u00eete aux lettres Administration :" },
    { "4313",    "Bo\u00eete aux lettres Hors bande :" },
    { "4314",          "ID de session :" },
    { "4315",            "ID d'audit :" },
    { "4316",         "ID de base de donn\u00e9es :" },
    { "4318",           "D\u00e9marrer" },
    { "4319",        "&D\u00e9marrer" },
    { "4320",                "Arr\u00eater" },
    { "4321",       "Statut" },
    { "4322",         "Informations de d\u00e9marrage du serveur de contexte" },

    { "4323","N\u0153ud du serveur :"},
    { "4324","Nom utilisateur :"},
    { "4325","Mot de passe :"},
    { "4326","Service :"},
    { "4327","Le travail a \u00e9t\u00e9 soumis sur le noeud : "},
    { "4328","Le statut de soumission du travail appara\u00eetra dans un instant."},
    { "4329","Notification de la progression du travail re\u00e7ue"},
    { "4330","Le travail a r\u00e9ussi. V\u00e9rifiez la r\u00e9ussite du travail en consultant le statut de la console."},
    { "4331","Le travail a \u00e9chou\u00e9 : erreur."},
    { "4332","Vous devez indiquer le n\u0153ud du serveur."},
    { "4333","Vous devez indiquer un utilisateur."},
    { "4335","Vous devez indiquer un service."},
    { "4334","Indiquez un mot de passe."},

    { "4336","Indiquez le nom du th\u00e9saurus."},
    { "4337","Indiquez le nom du fichier. "},
    { "4338","Fichier d'entr\u00e9e :   "},
    { "4339","Fichier de sortie :"},
    { "4340","Nom du th\u00e9saurus :"},
    { "4341","Liste de th\u00e9saurus : (s\u00e9parer les noms avec des espaces)"},


    { "4342","Soumettre"},
    { "4343","Soumettre et notifier"},


    // users
    { "4400",            "Utilisateur" },
    { "4401",           "Utilisateurs" },

    // Job errors
    { "4600",         "En attente" },

    { "4610",           "Erreur" },
    { "4611",          "Erreurs" },

    // Job queues
    { "4700",           "File d'attente" },
    { "4701",          "Files d'attente" },
    { "4620",   "D\u00e9tails de l'&erreur" },

    // Stored queries
    { "4500",        "Interrogation stock\u00e9e" },
    { "4501",      "Interrogations stock\u00e9es" },
    { "4502",                "Texte de l'&interrogation :" },
    { "4114",            "Mot ignor\u00e9" },
    { "4115",         "Section ignor\u00e9e" },
    { "4117",                "Type" },
    { "4118",                 "Balise" },
    { "4119",       "<tag@attribute>" },
    { "4116",             "Section" },
    { "4121",        "Langue NLS" },
    { "4122",      "Analyseur lexical propre \u00e0 la langue" },
    { "4123",      "Autre valeur de langue [en option]" },
    { "5000", "Cr\u00e9er un objet texte" },
    { "4702", "Distinction des majuscules et des minuscules" },
    { "4703", "Donn\u00e9es de connexion" },
    { "4704", "Donn\u00e9es du th\u00e9saurus" },
    { "4705", "Liste des colonnes" },
    { "4706", "Param\u00e8tres" },
    { "4707", "Clause STORAGE" },

    { "4032",    "Propri\u00e9taire" },
    { "4033",   "Nom de l'interrogation" },
    { "4034",  "Nom du th\u00e9saurus" },
    { "4036","Horodatage" },
    { "4084","Rowid" },
    { "4086","Objet" },
    { "4030", "Sch\u00e9ma" },
    { "4031", "Classe" },
    { "4085", "Description" },
    { "4035",           "Serveur" },
    { "4087", "Ajouter l'index" },
    { "4088", "< Privil\u00e8ges insuffisants - Utiliser clause Storage>" },

    { "3065", "Table de tri d'index"},
    { "3066", "Table de mots \u00e0 ignorer"},
    { "3067", "Table de sections \u00e0 ignorer"},
    { "3068", "Table de sections"},
    { "3069", "Bo\u00eete d'incr\u00e9ment Taille de la m\u00e9moire"},
    { "3070", "Choix des unit\u00e9s de la m\u00e9moire"},
    { "3071", "Visualiser le Data Store"},
    { "3072", "Visualiser le filtre"},
    { "3073", "Visualiser l'ensemble d'index"},
    { "3074", "Visualiser l'analyseur lexical"},
    { "3075", "Visualiser le groupe de sections"},
    { "3076", "Visualiser la liste de mots ignor\u00e9s"},
    { "3077", "Visualiser le stockage"},
    { "3078", "Visualiser la liste de mots"},
    { "3079", "Visualiser"},
    { "5198", "Rechercher"},
    { "5199", "  OK  "},
    { "5196", "Appliquer"},

    // Common UI elements
    { "6000", "Cr\u00e9er"},
    { "6001", "Annuler"},
    { "6002", "Fermer"},
    { "6003", "Afficher la liste des \u00e9l\u00e9ments ignor\u00e9s"},
    { "6004",
    "Vous devez s\u00e9lectionner le type de l'objet \u00e0 cr\u00e9er."},

    //text object menu
   { "6005",            "&Cr\u00e9er...\tCtrl + N"},
    { "6006",         "Cr\u00e9er co&mme...\tCtrl + L"},



    // text object create menu
    { "6030", "Cr\u00e9er un index CONTEXT..."},
    { "6031", "Cr\u00e9er un index CTXCAT..."},
    { "6029", "Cr\u00e9er la &pr\u00e9f\u00e9rence..."},
    { "6032", "Cr\u00e9er l'&expression..."},
    { "6034", "Ajouter l'index..."},
    { "6035", "Supprimer l'index"},
    { "6036", "Supprimer l'ensemble d'index"},

    { "6033", "  &Ajouter  "},

    // text objects action menu
    { "6007",            "&Enlever"},
    { "5197",            "&Supprimer\tSuppr"},

    { "6008",        "&Modifier...\tAlt+Entr\u00e9e"},
    { "6009", "Afficher les &d\u00e9pendances"},

    { "6018", "Mode avanc\u00e9"},


    { "6019", "&Objet"},

    { "6020", "Activer les &r\u00f4les..."},

    // text object dependencies dialog


    { "6010", "D\u00e9pendances"},
    { "6011",  "D\u00e9pendants"},
    { "6012",  "Aucune information de d\u00e9pendance n'est disponible car la source du plan est une ligne de base ou une base de donn\u00e9es non disponible."},

    { "6013", "Nom de l'objet"},
    { "6014", "Type d'objet"},

    {"6015", "Op\u00e9ration en cours..."},
    { "6016",  "Trouv\u00e9"},
    { "6017", "A&fficher"},


    {"6021", "&D\u00e9connecter"},
    {"6022", "&Connecter..."},
    { "6023", "&Changer la connexion de base de donn\u00e9es..."},
    { "6024", "Sommaire"},

    { "6025", "Utiliser l'aide"},
    { "6026", "Rechercher l'aide sur..."},

    //Objects browser - common stuff
    { "6027", "Cet objet n'existe pas dans la base de donn\u00e9es en cours."},
    { "6028", "Entrez un identificateur Oracle valide dans le champ du nom."},

    { "6100","Le nombre de pr\u00e9f\u00e9rences indiqu\u00e9es pour cet index est insuffisant."},
    { "6101", "Afficher les attributs d'objet"},
// Thesaurus Editor

    { "6213","Expression :"},
    { "6214","D\u00e9finition"},
    { "6215","Relation :"},
    { "6219","Cr\u00e9er une expression"},
    { "6220","Supprimer l'expression"},
    { "6221","Supprimer la relation"},
    { "6222","Renommer une expression"},
    { "6223","R\u00e9g\u00e9n\u00e9rer la vue"},
    { "6216","< S\u00e9lectionner une relation >"},

    { "6200","Termes plus larges"},
    { "6201","Termes plus larges - G\u00e9n\u00e9rique"},
    { "6202","Termes plus larges - Partitif"},
    { "6203","Termes plus larges - Exemple"},
    { "6204","Termes plus restrictifs"},
    { "6205","Termes plus restrictifs - G\u00e9n\u00e9rique"},
    { "6206","Termes plus restrictifs - Partitif"},
    { "6207","Termes plus restrictifs - Exemple"},
    { "6208","Termes connexes"},
    { "6209","Terme pr\u00e9f\u00e9r\u00e9"},
    { "6210","Synonymes"},
    { "6211","Traductions"},


    {"6217", "D\u00e9finition"},
    {"6200", "Termes plus larges"},
    {"6218", "Langue"},
    { "6224", "Chargement de la vue alphab\u00e9tique"},
    { "6225", "Dans la vue hi\u00e9rarchis\u00e9e, vous pouvez seulement effectuer une recherche par caract\u00e8re g\u00e9n\u00e9rique sur les premiers termes. Pour rechercher et afficher une expression qui ne fait pas partie de ces termes, entrez l'expression compl\u00e8te sans utiliser de caract\u00e8re g\u00e9n\u00e9rique (*)."},
// paging entries for the hierarchical thesaurus view
    { "6226", "1 000 expressions pr\u00e9c\u00e9dentes"},
    { "6227", "1 000 expressions suivantes"},
    { "6228", "2 000 expressions pr\u00e9c\u00e9dentes"},
    { "6229", "2 000 expressions suivantes"},
    { "6230", "Pr\u00e9c\u00e9dent"},
    { "6231", "Suivant"},
    {"6242", "D\u00e9velopper enti\u00e8rement"},
    {"6232", "Rechercher le suivant"},
    { "6233", "Rechercher l'expression"},
    {"6234", "Seul l'utilisateur CTXSYS peut afficher les th\u00e9saurus."},

    {"6235", "Importer"},
    {"6236", "Exporter"},
    {"6238", "D\u00e9velopper"},
    {"6239", "R\u00e9tablir"},

    {"6237","&Importer/Exporter le th\u00e9saurus..."},
    {"6240","&D\u00e9velopper/R\u00e9tablir la base de connaissances..."},

    {"6243", "Importer/Exporter le th\u00e9saurus"},
    {"6244", "D\u00e9velopper/R\u00e9tablir la base de connaissance"},

    {"6241", "Etes-vous s\u00fbr de vouloir r\u00e9tablir la base de connaissances ?"}

};

}
