/*
 * Supplies French message and label text as a Java resource bundle, keyed by numeric string codes.
 * The inherited lookup methods of ListResourceBundle call getContents to get the key/value pairs,
 * build a map from them, and answer getString or getObject requests by key. A call to
 * ResourceBundle.getBundle with base name oracle.sysman.resources.VtonMsg and a French locale
 * resolves to this class through the standard _fr naming convention. The class holds no
 * per-instance state; every instance hands out the same static table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *
 * Class that stores the message text of the EM Tonipah Exceptions in French
 */
public class VtonMsg_fr extends ListResourceBundle implements VtonMsgID
{
/**
 * Returns the pairs that ListResourceBundle turns into its key lookup; each row must be a
 * two-element array of key then value. Callers normally never invoke this directly: they ask for a
 * code such as "3028", and the base class finds "Annuler" in the map it built from this array.
 * When a key is absent here, getString falls back to a parent bundle if one is set, and throws
 * MissingResourceException if none supplies it.
 */
public Object[][] getContents()
{
    // Hands back the shared static array itself rather than building a new one, so every call and
    // every instance sees the same rows.
    return contents;
}


static final Object[][] contents = 
{
    { "2000", 
        "Aucune s\u00e9lection n\'a \u00e9t\u00e9 effectu\u00e9e. S\u00e9lectionnez des utilisateurs."
    },
    { "2001", 
        "Aucune s\u00e9lection n\'a \u00e9t\u00e9 effectu\u00e9e. S\u00e9lectionnez des tables."
    },
    { "2002", 
        "Aucune des cibles s\u00e9lectionn\u00e9es n\'est une base de donn\u00e9es."
    },
    { "2003", 
        "Entrez une taille valide pour la longueur de l\'enregistrement. Le nombre pr\u00e9cis\u00e9 doit \u00eatre sup\u00e9rieur \u00e0 0."
    },
    { "2004", 
        "Entrez une taille de tampon valide. Le nombre pr\u00e9cis\u00e9 doit \u00eatre sup\u00e9rieur \u00e0 0."
    },
    { "2005", 
        "Indiquez des utilisateurs en les s\u00e9parant par une virgule (,)."
    },
    { "2006", 
        "Indiquez des tables en les s\u00e9parant par une virgule (,)."
    },
    { "2007", 
        "Indiquez des utilisateurs et des tables en les s\u00e9parant par une virgule (,)."
    },
    { "2008", 
        "Utilisez la virgule (,) pour s\u00e9parer plusieurs utilisateurs."
    },
    { "2009", 
        "Utilisez la virgule (,) pour s\u00e9parer plusieurs tables."
    },
    { "2010", 
        "Utilisez la virgule (,) pour s\u00e9parer plusieurs utilisateurs et tables."
    },
    { "2011", 
        "Pour indiquer des param\u00e8tres de t\u00e2che, lancez l\'assistant."
    },
    { "2012", 
        "Pour afficher des param\u00e8tres de t\u00e2che, lancez l\'assistant."
    },
    { "2050", 
        "Entrez un nom de fichier d\'export valide."
    },
    { "2051", 
        "Entrez un nom de fichier journal valide pour l\'export."
    },
    { "2052", 
        "Entrez une taille de fichier d\'export valide."
    },
    { "2053", 
        "Entrez un nom de fichier d\'export valide. Si le format de fichier a \u00e9t\u00e9 pr\u00e9cis\u00e9 dans un nom de fichier, un seul fichier est autoris\u00e9."
    },
    { "2054", 
        "Aucun fichier d\'export pr\u00e9cis\u00e9"
    },
    { "2055", 
        "Aucun param\u00e8tre d\'export pr\u00e9cis\u00e9"
    },
    { "2100", 
        "Entrez un nom de fichier d\'import valide."
    },
    { "2101", 
        "Entrez un nom de fichier d\'index valide pour l\'import."
    },
    { "2102", 
        "Entrez un nom de fichier journal valide pour l\'import."
    },
    { "2103", 
        "Indication du nom de fichier dans le format de fichier non autoris\u00e9e. Entrez les noms de fichier s\u00e9par\u00e9ment."
    },
    { "2104", 
        "Impossible de traiter les fichiers d\'import pr\u00e9cis\u00e9s. Le contenu de ces fichiers est endommag\u00e9 ou les fichiers pr\u00e9cis\u00e9s ne sont pas valides."
    },
    { "2105", 
        "Impossible d\'extraire la sortie du travail pendant le traitement des fichiers d\'import. Le contenu de ces fichiers est endommag\u00e9 ou les fichiers pr\u00e9cis\u00e9s ne sont pas valides."
    },
    { "2106", 
        "Echec de la recherche de l\'utilitaire d\'import"
    },
    { "2107", 
        "Aucun objet de base de donn\u00e9es trouv\u00e9 dans les fichiers d\'import. Les utilisateurs export\u00e9s ne poss\u00e8dent aucun objet de base de donn\u00e9es ou le contenu des fichiers d\'import pr\u00e9cis\u00e9s est endommag\u00e9."
    },
    { "2108", 
        "Aucun fichier d\'import pr\u00e9cis\u00e9"
    },
    { "2109", 
        "Aucun param\u00e8tre d\'import pr\u00e9cis\u00e9"
    },
    { "2150", 
        "Entrez un nom de fichier de contr\u00f4le valide."
    },
    { "2151", 
        "Entrez un nom de fichier de donn\u00e9es valide."
    },
    { "2152", 
        "Indiquez une m\u00e9thode de chargement valide."
    },
    { "2153", 
        "Entrez un nom de fichier d\'erreurs valide pour le chargement."
    },
    { "2154", 
        "Entrez un nom de fichier de rejet valide pour le chargement."
    },
    { "2155", 
        "Entrez un nom de fichier journal valide pour le chargement."
    },
    { "2156", 
        "Entrez un nom de fichier de base de donn\u00e9es valide pour le chargement."
    },
    { "2157", 
        "Aucun fichier de contr\u00f4le pr\u00e9cis\u00e9"
    },
    { "2158", 
        "Aucun param\u00e8tre de chargement pr\u00e9cis\u00e9"
    },
    { "3002", 
        "Objets associ\u00e9s"
    },
    { "3003", 
        "Autorisations associ\u00e9es aux objets de bases de donn\u00e9es"
    },
    { "3004", 
        "Index sur tables"
    },
    { "3005", 
        "Lignes de donn\u00e9es de table"
    },
    { "3006", 
        "Contraintes sur tables"
    },
    { "3007", 
        "Avanc\u00e9..."
    },
    { "3008", 
        "G\u00e9n\u00e9ral"
    },
    { "3009", 
        "Programmation"
    },
    { "3011", 
        "Choisir les cibles"
    },
    { "3013", 
        "Informations sur le travail"
    },
    { "3014", 
        "Informations sur le travail"
    },
    { "3015", 
        "Utilisateurs disponibles"
    },
    { "3016", 
        "Utilisateurs s\u00e9lectionn\u00e9s"
    },
    { "3017", 
        "Kilo-octets"
    },
    { "3018", 
        "M\u00e9gaoctets"
    },
    { "3019", 
        "Gigaoctets"
    },
    { "3020", 
        "Nom du fichier"
    },
    { "3021", 
        "Historique des op\u00e9rations d\'export"
    },
    { "3022", 
        "Date"
    },
    { "3023", 
        "Type d\'export"
    },
    { "3024", 
        "Nom utilisateur"
    },
    { "3025", 
        "Nom du fichier"
    },
    { "3026", 
        "L\'historique des op\u00e9rations d\'export incr\u00e9mentiel n\'est pas disponible."
    },
    { "3027", 
        "OK"
    },
    { "3028", 
        "Annuler"
    },
    { "3029", 
        "R\u00e9capitulatif"
    },
    { "3030", 
        "Arr\u00eater"
    },
    { "3031", 
        "D\u00e9marrer"
    },
    { "3032", 
        "Envoi de la demande \u00e0 l\'h\u00f4te distant"
    },
    { "3033", 
        "Demande re\u00e7ue. En attente de lecture du fichier."
    },
    { "3035", 
        "Lecture et traitement des fichiers d\'import en cours"
    },
    { "3036", 
        "Traitement des fichiers termin\u00e9"
    },
    { "3037", 
        "Octets"
    },
    { "3041", 
        "S\u00e9lectionnez l\'une des options d\'import suivantes :"
    },
    { "3042", 
        "Lecture des fichiers d\'import et s\u00e9lection des objets \u00e0 importer."
    },
    { "3043", 
        "Un travail Enterprise Manager est soumis pour lire les fichiers d\'import. Le contenu de ces fichiers est alors affich\u00e9 sous forme graphique pour vous permettre de s\u00e9lectionner facilement les objets \u00e0 importer."
    },
    { "3044", 
        "Indication manuelle des \u00e9l\u00e9ments \u00e0 importer."
    },
    { "3045", 
        "Vous devez conna\u00eetre le contenu des fichiers d\'import pour utiliser correctement cette option."
    },
    { "3046", 
        "Faire \u00e9chouer les travaux uniquement en cas d\'erreur (pas en cas d\'avertissement)"
    },
    { "3250", 
        "Assistant Export"
    },
    { "3251", 
        "Assistant Export : introduction"
    },
    { "3252", 
        "Introduction"
    },
    { "3253", 
        "L\'Assistant Export aide \u00e0 copier des donn\u00e9es depuis une base de donn\u00e9es Oracle en extrayant diverses d\u00e9finitions d\'objet et diverses donn\u00e9es, et en les stockant dans un fichier d\'export au format binaire (dump)."
    },
    { "3254", 
        "L\'assistant vous explique comment indiquer les \u00e9l\u00e9ments \u00e0 exporter et soumet un travail d\'export via Enterprise Manager pour terminer l\'op\u00e9ration."
    },
    { "3257", 
        "Fichier d\'export"
    },
    { "3258", 
        "Assistant Export : type d\'export"
    },
    { "3259", 
        "Type d\'export"
    },
    { "3260", 
        "Quel type d\'export souhaitez-vous effectuer ?"
    },
    { "3261", 
        "Type d\'export"
    },
    { "3262", 
        "Base de donn\u00e9es"
    },
    { "3263", 
        "Exporte la totalit\u00e9 de la base de donn\u00e9es."
    },
    { "3264", 
        "Utilisateur"
    },
    { "3265", 
        "Permet de choisir un ou plusieurs utilisateurs, et d\'exporter les objets des sch\u00e9mas de ces utilisateurs."
    },
    { "3266", 
        "Table"
    },
    { "3267", 
        "Permet de choisir une ou plusieurs tables \u00e0 exporter."
    },
    { "3269", 
        "Assistant Export : choix d\'un utilisateur"
    },
    { "3270", 
        "Choix d\'un utilisateur"
    },
    { "3271", 
        "Indiquez le ou les utilisateurs dont vous voulez exporter les objets."
    },
    { "3272", 
        "Utilisateurs disponibles"
    },
    { "3273", 
        "Utilisateurs s\u00e9lectionn\u00e9s"
    },
    { "3274", 
        "Assistant Export : choix d\'une table"
    },
    { "3275", 
        "Choix d\'une table"
    },
    { "3276", 
        "Indiquez la ou les tables et/ou partitions \u00e0 exporter."
    },
    { "3277", 
        "Tables disponibles"
    },
    { "3278", 
        "Tables s\u00e9lectionn\u00e9es"
    },
    { "3279", 
        "Assistant Export : objets associ\u00e9s"
    },
    { "3280", 
        "Objets associ\u00e9s"
    },
    { "3281", 
        "Indiquez les objets associ\u00e9s \u00e0 exporter."
    },
    { "3282", 
        "Assistant Export : fichier d\'export"
    },
    { "3283", 
        "Fichier d\'export"
    },
    { "3284", 
        "Indiquez le chemin d\'acc\u00e8s complet et le nom des fichiers d\'export sur le serveur BdD."
    },
    { "3285", 
        "Assistant Export : options avanc\u00e9es"
    },
    { "3286", 
        "Type de statistiques"
    },
    { "3287", 
        "Ne pas mettre \u00e0 jour les statistiques lors de l\'import"
    },
    { "3288", 
        "Estimer les statistiques de l\'optimiseur lors de l\'import des donn\u00e9es"
    },
    { "3289", 
        "Calculer les statistiques de l\'optimiseur lors de l\'import des donn\u00e9es"
    },
    { "3290", 
        "Chemin d\'acc\u00e8s direct"
    },
    { "3291", 
        "L\'export par chemin d\'acc\u00e8s direct am\u00e9liore bp les performances. Mais il n\'est pas compatible avec les versions sup \u00e0 7.3.3."
    },
    { "3292", 
        "G\u00e9n\u00e9rer un fichier journal"
    },
    { "3293", 
        "Fichier journal :"
    },
    { "3294", 
        "R\u00e9glage"
    },
    { "3295", 
        "Coh\u00e9rence"
    },
    { "3296", 
        "Ne pas exporter une vue des donn\u00e9es coh\u00e9rente en lecture"
    },
    { "3297", 
        "Exporter une vue des donn\u00e9es coh\u00e9rente en lecture"
    },
    { "3298", 
        "Compresser"
    },
    { "3299", 
        "Ne pas fusionner les ensembles de blocs contigus pour l\'import"
    },
    { "3300", 
        "Fusionner les ensembles de blocs contigus pour l\'import"
    },
    { "3301", 
        "Ecraser la longueur d\'enregistrement par d\u00e9faut"
    },
    { "3302", 
        "Longueur d\'enregistrement :"
    },
    { "3303", 
        "La longueur d\'enregistrement permet d\'importer ce fichier de vidage vers un autre OS."
    },
    { "3304", 
        "Ecraser la taille de tampon par d\u00e9faut"
    },
    { "3305", 
        "Taille de tampon :"
    },
    { "3306", 
        "Taille de tampon = nbre max de lignes d\'un tableau extraites par l\'export."
    },
    { "3307", 
        "Type incr\u00e9mentiel"
    },
    { "3308", 
        "Type incr\u00e9mentiel"
    },
    { "3309", 
        "N\'indiquez pas de type incr\u00e9mentiel lors de l\'export"
    },
    { "3310", 
        "Exporte tous les objets sch\u00e9ma"
    },
    { "3311", 
        "Exporte tous les objets sch\u00e9ma depuis le dernier export cumulatif"
    },
    { "3312", 
        "Exporte tous les objets sch\u00e9ma depuis le dernier export incr\u00e9mentiel"
    },
    { "3313", 
        "Enregistrer l\'op\u00e9ration d\'export dans la base de donn\u00e9es"
    },
    { "3314", 
        "Afficher les op\u00e9rations d\'export pr\u00e9c\u00e9dentes..."
    },
    { "3315", 
        "Interrogation"
    },
    { "3316", 
        "Cette option permet de s\u00e9lectionner un sous-ensemble de lignes dans la ou les tables s\u00e9lectionn\u00e9es.  Pr\u00e9cisez le sous-ensemble en d\u00e9finissant une clause WHERE dans une instruction SQL SELECT. La clause WHERE est appliqu\u00e9e \u00e0 la table pour lire les lignes \u00e0 exporter.  Les lignes ne correspondant pas \u00e0 l\'interrogation ne sont pas export\u00e9es.\n\nPour inclure uniquement un sous-ensemble de lignes, pr\u00e9cisez la clause WHERE \u00e0 utiliser."
    },
    { "3317", 
        "L\'op\u00e9ration d\'export va \u00eatre ex\u00e9cut\u00e9e en tant que travail Enterprise Manager.\nQuand et \u00e0 quelle fr\u00e9quence voulez-vous ex\u00e9cuter votre travail d\'export ?"
    },
    { "3318", 
        "A partir de quelles bases de donn\u00e9es voulez-vous exporter les donn\u00e9es ?"
    },
    { "3319", 
        "Exporter vers un fichier... "
    },
    { "3320", 
        "Indiquez le chemin d\'acc\u00e8s complet et le nom des fichiers d\'export sur le serveur BdD. Utilisez plusieurs fichiers si la quantit\u00e9 de donn\u00e9es export\u00e9es est sup\u00e9rieure \u00e0 la taille maximale du fichier du syst\u00e8me d\'exploitation ou si vous souhaitez disposer de diff\u00e9rents fichiers d\'export. "
    },
    { "3321", 
        "Indiquez la taille maximale de chaque fichier d\'export.\nLa quantit\u00e9 totale de donn\u00e9es autoris\u00e9e pour l\'export est obtenue en multipliant la taille maximale permise pour chaque fichier par le nombre de fichiers indiqu\u00e9.  Si n\u00e9cessaire, chaque fichier est rempli jusqu\'au maximum d\u00e9fini, puis le fichier suivant est utilis\u00e9.  Si la quantit\u00e9 de donn\u00e9es export\u00e9es ne suffit pas \u00e0 remplir tous les fichiers indiqu\u00e9s, certains d\'entre eux ne seront pas cr\u00e9\u00e9s."
    },
    { "3322", 
        "Taille maximale de fichier :"
    },
    { "3323", 
        "R\u00e9capitulatif des op\u00e9rations d\'export demand\u00e9es.  V\u00e9rifiez ces informations et appuyez sur OK pour terminer l\'op\u00e9ration, ou sur ANNULER pour revenir \u00e0 l\'\u00e9tape pr\u00e9c\u00e9dente et modifier votre demande."
    },
    { "3324", 
        "Mod\u00e8le"
    },
    { "3325", 
        "Vous permet de choisir le mod\u00e8le iAS \u00e0 exporter."
    },
    { "3326", 
        "S\u00e9lection de mod\u00e8le"
    },
    { "3327", 
        "Quel mod\u00e8le voulez-vous exporter ?"
    },
    { "3350", 
        "Export"
    },
    { "3351", 
        "Exporter des objets de base de donn\u00e9es"
    },
    { "3352", 
        "Fichier d\'export :"
    },
    { "3353", 
        "Fichier de param\u00e8tres :"
    },
    { "3354", 
        "Assistant Export..."
    },
    { "3328", 
        "Exporter la vue coh\u00e9rente en lecture des donn\u00e9es"
    },
    { "3329", 
        "Dans une transaction en lecture seule"
    },
    { "3330", 
        "Dans la transaction en lecture seule de chaque objet"
    },
    { "3331", 
        "En tant que SCN indiqu\u00e9"
    },
    { "3332", 
        "En tant que SCN le plus proche de l\'heure indiqu\u00e9e"
    },
    { "3333", 
        "Num\u00e9ro de modification syst\u00e8me (SCN)"
    },
    { "3334", 
        "Heure"
    },
    { "3500", 
        "Assistant Import"
    },
    { "3501", 
        "Assistant Import : introduction"
    },
    { "3502", 
        "Introduction"
    },
    { "3503", 
        "L\'Assistant Import aide \u00e0 copier des donn\u00e9es vers une base de donn\u00e9es Oracle en les extrayant d\'un fichier d\'export au format binaire (vidage) pr\u00e9c\u00e9demment export\u00e9."
    },
    { "3504", 
        "L\'assistant vous explique comment indiquer les \u00e9l\u00e9ments \u00e0 importer et soumet un travail d\'import via Enterprise Manager pour terminer l\'op\u00e9ration."
    },
    { "3506", 
        "Assistant Import : fichier d\'import"
    },
    { "3507", 
        "Fichier d\'import"
    },
    { "3508", 
        "Indiquez le chemin d\'acc\u00e8s complet et le nom du fichier d\'import sur l\'ordinateur serveur de base de donn\u00e9es."
    },
    { "3509", 
        "Assistant Import : type d\'import"
    },
    { "3510", 
        "Type d\'import"
    },
    { "3511", 
        "Quel type d\'import souhaitez-vous effectuer ?"
    },
    { "3514", 
        "Importe la totalit\u00e9 de la base de donn\u00e9es."
    },
    { "3515", 
        "Utilisateur"
    },
    { "3516", 
        "Permet de choisir un ou plusieurs utilisateurs, et d\'importer les objets des sch\u00e9mas de ces utilisateurs."
    },
    { "3517", 
        "Table"
    },
    { "3518", 
        "Permet de choisir une ou plusieurs tables \u00e0 importer."
    },
    { "3520", 
        "Fichier"
    },
    { "3522", 
        "Assistant Import : choix d\'un utilisateur"
    },
    { "3523", 
        "Choix d\'un utilisateur"
    },
    { "3524", 
        "Indiquez le ou les utilisateurs dont vous voulez importer les objets."
    },
    { "3525", 
        "Utilisateurs disponibles"
    },
    { "3526", 
        "Utilisateurs s\u00e9lectionn\u00e9s"
    },
    { "3527", 
        "Assistant Import : association des utilisateurs"
    },
    { "3528", 
        "Association des utilisateurs"
    },
    { "3529", 
        "Vous pouvez importer les donn\u00e9es du sch\u00e9ma d\'un utilisateur vers le sch\u00e9ma d\'un autre utilisateur.  Voulez-vous r\u00e9aliser cette op\u00e9ration ?"
    },
    { "3530", 
        "Non, importer les donn\u00e9es de chaque utilisateur vers son propre sch\u00e9ma."
    },
    { "3531", 
        "Oui, importer dans le sch\u00e9ma d\'autres utilisateurs de la mani\u00e8re d\u00e9crite ci-dessous."
    },
    { "3532", 
        "Utilisateur source"
    },
    { "3533", 
        "Utilisateur de destination"
    },
    { "3534", 
        "Assistant Import : choix d\'une table"
    },
    { "3535", 
        "Choix d\'une table"
    },
    { "3536", 
        "Indiquez la ou les tables et/ou partitions \u00e0 importer."
    },
    { "3539", 
        "Assistant Import : objets associ\u00e9s"
    },
    { "3540", 
        "Objets associ\u00e9s"
    },
    { "3541", 
        "Indiquez les objets associ\u00e9s \u00e0 importer."
    },
    { "3542", 
        "Assistant Import : options avanc\u00e9es"
    },
    { "3543", 
        "Ecrire dans un fichier les commandes de cr\u00e9ation d\'index"
    },
    { "3544", 
        "Fichier index :"
    },
    { "3545", 
        "G\u00e9n\u00e9rer un fichier journal"
    },
    { "3546", 
        "Fichier journal :"
    },
    { "3547", 
        "R\u00e9utilisation de fichiers de donn\u00e9es"
    },
    { "3548", 
        "Ne pas \u00e9craser les fichiers de donn\u00e9es existants"
    },
    { "3549", 
        "Remplacer les fichiers de donn\u00e9es existants"
    },
    { "3550", 
        "Erreur de cr\u00e9ation d\'objets"
    },
    { "3551", 
        "Rapporter les erreurs de cr\u00e9ation d\'objets"
    },
    { "3552", 
        "Ne pas tenir compte des erreurs de cr\u00e9ation lors de la cr\u00e9ation d\'objets de base de donn\u00e9es"
    },
    { "3553", 
        "Index inutilisables"
    },
    { "3554", 
        "Ne pas sauter les index d\u00e9finis comme Index inutilisables"
    },
    { "3555", 
        "Sauter les index d\u00e9finis comme Index inutilisables"
    },
    { "3556", 
        "R\u00e9glage"
    },
    { "3557", 
        "Valider"
    },
    { "3558", 
        "Ne pas valider apr\u00e8s chaque insertion de tableau"
    },
    { "3559", 
        "Valider apr\u00e8s chaque insertion de tableau"
    },
    { "3560", 
        "Ecraser la longueur d\'enregistrement par d\u00e9faut"
    },
    { "3561", 
        "Longueur d\'enregistrement :"
    },
    { "3562", 
        "La longueur d\'enregistrement est utilis\u00e9e lorsque le fichier d\'import est export\u00e9 depuis un autre syst\u00e8me d\'exploitation."
    },
    { "3563", 
        "Ecraser la taille de tampon par d\u00e9faut"
    },
    { "3564", 
        "Taille de tampon :"
    },
    { "3565", 
        "La taille de tampon correspond au nombre maximal de lignes d\'un tableau extraites par l\'import."
    },
    { "3566", 
        "Type incr\u00e9mentiel"
    },
    { "3567", 
        "Type incr\u00e9mentiel"
    },
    { "3568", 
        "N\'indiquez pas de type incr\u00e9mentiel lors de l\'import"
    },
    { "3569", 
        "Restaurer"
    },
    { "3570", 
        "Importe la totalit\u00e9 des objets et des donn\u00e9es de base de donn\u00e9es utilisateur figurant dans le fichier d\'export, \u00e0 l\'exception des objets syst\u00e8me, depuis le dernier export."
    },
    { "3571", 
        "Syst\u00e8me"
    },
    { "3572", 
        "Importe uniquement la version la plus r\u00e9cente des objets syst\u00e8me.  Indiquez le fichier d\'export incr\u00e9mentiel le plus r\u00e9cent lorsque vous utilisez cette option."
    },
    { "3573", 
        "Afficher les op\u00e9rations d\'export pr\u00e9c\u00e9dentes..."
    },
    { "3574", 
        "Statistiques"
    },
    { "3575", 
        "Analyser"
    },
    { "3576", 
        "Ne pas ex\u00e9cuter les instructions ANALYZE se trouvant dans le fichier d\'import"
    },
    { "3577", 
        "Ex\u00e9cuter les instructions ANALYZE se trouvant dans le fichier d\'import"
    },
    { "3578", 
        "Statistiques"
    },
    { "3579", 
        "Si, lors de l\'export, vous avez pr\u00e9cis\u00e9 que des statistiques d\'optimisation devaient \u00eatre g\u00e9n\u00e9r\u00e9es, il peut s\'av\u00e9rer n\u00e9cessaire de recalculer ces statistiques lors de l\'import.  Vous pouvez s\u00e9lectionner l\'option de recalcul des statistiques pour que l\'import ignore les statistiques brutes g\u00e9n\u00e9r\u00e9es par l\'export et importe uniquement les instructions ANALYZE COMPUTE.  Par d\u00e9faut, les statistiques brutes sont utilis\u00e9es par l\'import lorsque cela est possible."
    },
    { "3580", 
        "Ne pas recalculer les statistiques"
    },
    { "3581", 
        "Recalculer les statistiques"
    },
    { "3582", 
        "L\'op\u00e9ration d\'import va \u00eatre ex\u00e9cut\u00e9e en tant que travail Enterprise Manager.\nQuand et \u00e0 quelle fr\u00e9quence voulez-vous ex\u00e9cuter votre travail d\'import ?"
    },
    { "3583", 
        "Vers quelles bases de donn\u00e9es voulez-vous importer les donn\u00e9es ?"
    },
    { "3586", 
        "Importer depuis le fichier "
    },
    { "3587", 
        "R\u00e9capitulatif des op\u00e9rations d\'import demand\u00e9es.  V\u00e9rifiez ces informations et appuyez sur OK pour terminer l\'op\u00e9ration, ou sur ANNULER pour revenir \u00e0 l\'\u00e9tape pr\u00e9c\u00e9dente et modifier votre demande."
    },
    { "3588", 
        "Effectuer une validation \u00e0 identificateur de type unique (TOID)."
    },
    { "3589", 
        "Indiquez les types \u00e0 exclure de la comparaison \u00e0 identificateur de type unique (TOID)."
    },
    { "3590", 
        "Validation de type"
    },
    { "3591", 
        "Validation de type..."
    },
    { "3592", 
        "Assistant Import : progression"
    },
    { "3593", 
        "Progression"
    },
    { "3594", 
        "Lecture du contenu des fichiers d\'import pour identifier les objets de base de donn\u00e9es pouvant \u00eatre import\u00e9s"
    },
    { "3595", 
        "Indiquez le chemin d\'acc\u00e8s complet, et le nom du ou des fichiers d\'import sur l\'ordinateur serveur de base de donn\u00e9es."
    },
    { "3596", 
        "non prise en compte de partition"
    },
    { "3597", 
        "Import d\'objets"
    },
    { "3598", 
        "dans"
    },
    { "3610", 
        "Flux de donn\u00e9es"
    },
    { "3611", 
        "Configuration des flux de donn\u00e9es"
    },
    { "3612", 
        "Instanciation des flux de donn\u00e9es"
    },
    { "3613", 
        "Ces deux param\u00e8tres peuvent \u00eatre appliqu\u00e9s uniquement dans un environnement de r\u00e9plication des flux de donn\u00e9es."
    },
    { "3614", 
        "Importer les m\u00e9tadonn\u00e9es de configuration g\u00e9n\u00e9rales des flux de donn\u00e9es"
    },
    { "3615", 
        "Importer les m\u00e9tadonn\u00e9es d\'instanciation g\u00e9n\u00e9rales des flux de donn\u00e9es"
    },
    { "3047", 
        "Autre"
    },
    { "3048", 
        "Si vous souhaitez indiquer certains param\u00e8tres, mais que ces derniers sont introuvables dans l\'assistant, vous pouvez les mentionner ici. Entrez le script dans le champ de modification et respectez le format de ligne de commande, par exemple param=value. S\u00e9parez chaque param\u00e8tre par un espace."
    },
    { "3049", 
        "Indiquer les param\u00e8tres non inclus dans cet assistant"
    },
    { "3050", 
        "Param\u00e8tre(s)"
    },
    { "3051", 
        "Indiquez le nom et la valeur du param\u00e8tre."
    },
    { "3600", 
        "Import"
    },
    { "3601", 
        "Importer des objets de base de donn\u00e9es"
    },
    { "3602", 
        "Fichier d\'import :"
    },
    { "3603", 
        "Fichier de param\u00e8tres :"
    },
    { "3604", 
        "Assistant Import..."
    },
    { "3605", 
        "Int\u00e9gralit\u00e9 des fichiers"
    },
    { "3606", 
        "Tous les objets des utilisateurs s\u00e9lectionn\u00e9s seront import\u00e9s \u00e0 partir des fichiers d\'import."
    },
    { "3607", 
        "Utilisateurs :"
    },
    { "3608", 
        "Seules les tables contenues dans les sch\u00e9mas s\u00e9lectionn\u00e9s seront import\u00e9es des fichiers d\'import."
    },
    { "3609", 
        "Tables :"
    },
    { "3750", 
        "Assistant Chargement"
    },
    { "3751", 
        "Assistant Chargement : introduction"
    },
    { "3752", 
        "Introduction"
    },
    { "3753", 
        "L\'Assistant Chargement aide \u00e0 charger des donn\u00e9es depuis des fichiers externes vers une base de donn\u00e9es Oracle, en se fondant sur les instructions du fichier de contr\u00f4le indiqu\u00e9."
    },
    { "3754", 
        "L\'assistant vous explique comment indiquer les \u00e9l\u00e9ments \u00e0 charger et soumet un travail de chargement via Enterprise Manager pour terminer l\'op\u00e9ration."
    },
    { "3755", 
        "Assistant Chargement : fichier de contr\u00f4le"
    },
    { "3756", 
        "Fichier de contr\u00f4le"
    },
    { "3757", 
        "Un fichier de contr\u00f4le est utilis\u00e9 pour d\u00e9crire les \u00e9l\u00e9ments \u00e0 charger et la mani\u00e8re dont ils le seront.\nIndiquez le chemin d\'acc\u00e8s complet et le nom du fichier de contr\u00f4le sur l\'ordinateur serveur de base de donn\u00e9es."
    },
    { "3758", 
        "Assistant Chargement : fichier de donn\u00e9es"
    },
    { "3759", 
        "Fichier de donn\u00e9es"
    },
    { "3760", 
        "Comment voulez-vous indiquer le fichier contenant les donn\u00e9es ?"
    },
    { "3761", 
        "Indiquez le chemin d\'acc\u00e8s complet et le nom du fichier sur l\'ordinateur serveur de base de donn\u00e9es."
    },
    { "3762", 
        "Le fichier de donn\u00e9es est indiqu\u00e9 dans le fichier de contr\u00f4le."
    },
    { "3764", 
        "M\u00e9thode de chargement"
    },
    { "3765", 
        "Quel type de m\u00e9thode de chargement souhaitez-vous utiliser ?"
    },
    { "3766", 
        "M\u00e9thode de chargement"
    },
    { "3767", 
        "Chemin d\'acc\u00e8s conventionnel"
    },
    { "3768", 
        "Ex\u00e9cute une ou plusieurs instructions SQL INSERT pour remplir la ou les tables d\'une base de donn\u00e9es.  Choisissez cette option si aucun des choix ci-apr\u00e8s ne convient."
    },
    { "3769", 
        "Chemin d\'acc\u00e8s direct (plus rapide)"
    },
    { "3770", 
        "Formate les blocs de donn\u00e9es et les \u00e9crit directement dans les fichiers de base de donn\u00e9es.  Aucune \u00e9criture dans les tables incluses dans un cluster.  Aucune autre \u00e9criture dans les tables de destination en cours de traitement.  Aucune instruction SQL dans le fichier de contr\u00f4le."
    },
    { "3771", 
        "Chemin d\'acc\u00e8s direct parall\u00e8le (le plus rapide)"
    },
    { "3772", 
        "Ecrit donn\u00e9es dans m\u00eame table ou partition de table dans sessions simul. Les donn\u00e9es sont uniquement ajout\u00e9es. Contraintes et d\u00e9clencheurs sont d\u00e9sactiv\u00e9s. Aucun index conserv\u00e9."
    },
    { "3773", 
        "Assistant Chargement : options avanc\u00e9es"
    },
    { "3775", 
        "Saut de ligne"
    },
    { "3776", 
        "Nbre d\'enregistrements \u00e0 ignorer \u00e0 partir du d\u00e9but :"
    },
    { "3777", 
        "Nbre max enreg \u00e0 charger apr\u00e8s ignor\u00e9s :"
    },
    { "3778", 
        "Arr\u00eat du chargement"
    },
    { "3779", 
        "Nbre max erreurs d\'insertion pour arr\u00eat chargement :"
    },
    { "3780", 
        "Nbre max enregistr de rejet pour arr\u00eat chargement :"
    },
    { "3781", 
        "Index"
    },
    { "3782", 
        "Autoriser les index inutilisables ou les partitions d\'index"
    },
    { "3783", 
        "Suppr index pour charg. par chemin acc\u00e8s dir."
    },
    { "3784", 
        "R\u00e9glage"
    },
    { "3785", 
        "Nbre lignes par validation :"
    },
    { "3786", 
        "Taille max tableau liaisons :"
    },
    { "3787", 
        "Taille maximale du tampon de lecture :"
    },
    { "3788", 
        "Octets"
    },
    { "3789", 
        "Fichiers facultatifs"
    },
    { "3790", 
        "G\u00e9n\u00e9rer fichier d\'erreurs stockant enregistr. contenant erreurs."
    },
    { "3791", 
        "Fichier d\'erreurs :"
    },
    { "3792", 
        "G\u00e9n\u00e9rer fichier de rejet stockant enregistr. rejet\u00e9s ou non ins\u00e9r\u00e9s."
    },
    { "3793", 
        "Fichier de rejet :"
    },
    { "3794", 
        "G\u00e9n\u00e9rer un fichier journal qui stocke les informations de consignation."
    },
    { "3795", 
        "Fichier journal :"
    },
    { "3796", 
        "Ecraser le fichier de donn\u00e9es par d\u00e9faut des segments temporaires."
    },
    { "3797", 
        "Fichier de base de donn\u00e9es :"
    },
    { "3798", 
        "L\'op\u00e9ration de chargement va \u00eatre ex\u00e9cut\u00e9e en tant que travail Enterprise Manager.\nQuand et \u00e0 quelle fr\u00e9quence voulez-vous ex\u00e9cuter votre travail de chargement ?"
    },
    { "3799", 
        "Charger depuis le fichier de contr\u00f4le "
    },
    { "3800", 
        "R\u00e9capitulatif des op\u00e9rations de chargement demand\u00e9es.  V\u00e9rifiez ces informations et appuyez sur OK pour terminer l\'op\u00e9ration, ou sur ANNULER pour revenir \u00e0 l\'\u00e9tape pr\u00e9c\u00e9dente et modifier votre demande."
    },
    { "3850", 
        "Charger"
    },
    { "3852", 
        "Charger les objets de base de donn\u00e9es"
    },
    { "3853", 
        "Fichier de contr\u00f4le :"
    },
    { "3854", 
        "Fichier de param\u00e8tres :"
    },
    { "3855", 
        "Assistant Chargement..."
    },
    { "3856", 
        "Vous ne pouvez pas utiliser l\'assistant Export, Import ou Chargement sur un ordinateur Oracle8i Appliance. Vous devez ex\u00e9cuter les utilitaires d\'export, d\'import et SQL*Loader \u00e0 partir d\'une ligne de commande sur un ordinateur autre que Oracle8i Appliance."
    }
};

}
