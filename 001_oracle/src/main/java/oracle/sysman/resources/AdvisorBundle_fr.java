/*
 * Supplies the French text for the Summary Advisor wizard and its OLAP variant as a Java resource
 * bundle: welcome pages, step titles, progress messages, errors and button labels, each under a
 * fixed key. The ListResourceBundle machinery calls getContents to read the static key/value table
 * below and then answers every lookup from that data. Some values contain MessageFormat
 * placeholders such as {0}, {1} and {2}, so the caller must supply the arguments when it formats
 * them. For example, STEP_TITLE needs the step number, the step count and the page title, in that
 * order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for a French locale because its name is the base name
 * plus the "_fr" suffix. A key missing from this table is looked up in the parent bundle, if there
 * is one. In the values that contain placeholders, apostrophes are written doubled, as
 * java.text.MessageFormat requires: "d''espace" in STORAGE_SUMMARIES comes out as "d'espace" once
 * formatted. A new entry with a {n} placeholder must double its apostrophes in the same way. The
 * values that are plain SQL keywords, such as DROP, CREATE, FAST and FORCE, are left in English,
 * as is REFRESH.
 */
public class AdvisorBundle_fr extends ListResourceBundle
{  
    /**
     * ListResourceBundle calls this method when the first key is looked up or the keys are listed.
     * It copies the rows into a map once and serves every later lookup from that map. So changing
     * the array after the first lookup does not change what getString returns. Each row must hold
     * exactly a String key followed by its value. A null key or value makes that first load throw
     * NullPointerException. If a key appears twice, the row read later replaces the earlier one.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so any caller that writes into it
        // changes the table that a not-yet-loaded instance of this bundle will read.
        return contents;
    }


    /**
     * Below is the array we're returning. The first element in each row is the
     * key; the second element is the value. This naming convention is necessary
     * because it lets us use array element 0 in ResourceBundle.getString() to
     * look up element 1.
     */
    static final Object[][] contents =
    {
        { "WIZARD_WELCOME_TEXT", "L'assistant Summary Advisor fournit des recommandations qui vous permettent de r\u00e9capituler les donn\u00e9es de votre Data Warehouse. "
          + "Les r\u00e9capitulatifs sont mis en oeuvre en tant que vues mat\u00e9rialis\u00e9es, qui utilisent la fonction de r\u00e9\u00e9criture d'interrogation pour rendre les donn\u00e9es r\u00e9capitul\u00e9es disponibles pour toutes les applications.\n\n"
          + "  Etape 1 : S\u00e9lection des tables de faits\n"
          + "  Etape 2 : Conservation des r\u00e9capitulatifs (si n\u00e9cessaire)\n"
          + "  Etape 3 : Indication du stockage et acceptation des recommandations\n  \n\n"
          + "REMARQUE : vous devez d\u00e9finir des tables de faits, des tables de dimensions et des contraintes de cl\u00e9 \u00e9trang\u00e8re pour que Summary Advisor fournisse les recommandations appropri\u00e9es." },
        { "WIZARD_WELCOME_TEXT_82", "L'assistant Summary Advisor fournit des recommandations qui vous permettent de r\u00e9capituler les donn\u00e9es de votre Data Warehouse. "
          + "Les r\u00e9capitulatifs sont mis en oeuvre en tant que vues mat\u00e9rialis\u00e9es, qui utilisent la fonction de r\u00e9\u00e9criture d'interrogation pour rendre les donn\u00e9es r\u00e9capitul\u00e9es disponibles pour toutes les applications.\n\n"
          + "  Etape 1 : Indication de la charge globale\n"
          + "  Etape 2 : S\u00e9lection des tables de faits\n"
          + "  Etape 3 : Conservation des r\u00e9capitulatifs (si n\u00e9cessaire)\n"
          + "  Etape 4 : Indication du stockage et acceptation de recommandations\n  \n\n"
          + "REMARQUE : si vous avez d\u00e9cid\u00e9 de ne pas utiliser les statistiques de charge globale, vous devez d\u00e9finir des tables de faits, "
          + "des tables de dimensions et des contraintes de cl\u00e9 \u00e9trang\u00e8re pour que l'assistant Summary Advisor fournisse les recommandations appropri\u00e9es." },
        { "WIZARD_WELCOME_TEXT_CUBE", "L'assistant Summary Advisor fournit des recommandations qui vous permettent de r\u00e9capituler les donn\u00e9es de votre Data Warehouse. "
        + "Les r\u00e9capitulatifs sont mis en oeuvre en tant que vues mat\u00e9rialis\u00e9es, qui utilisent la fonction de r\u00e9\u00e9criture d'interrogation pour "
        + "rendre les donn\u00e9es r\u00e9capitul\u00e9es disponibles pour toutes les applications.\n\n"
        + "  Etape 1 : Conservation des r\u00e9capitulatifs (si n\u00e9cessaire)\n"
        + "  Etape 2 : Indication du stockage et acceptation de recommandations\n"},
        { "WIZARD_WELCOME_TEXT_CUBE_82", "L'assistant Summary Advisor fournit des recommandations r\u00e9capitulatives, propres au cube que vous avez s\u00e9lectionn\u00e9.\n\nCes "
        + "recommandations sont mises en oeuvre en tant que vues mat\u00e9rialis\u00e9es et am\u00e9liorent les performances de vos applications OLAP si la fonction de r\u00e9\u00e9criture de l'interrogation est activ\u00e9e sur votre base de donn\u00e9es."},
        { "EDIT_SCHEMA", "Sch\u00e9ma :" },
        { "ADVISOR_NONE", "Summary Advisor n'a aucune recommandation \u00e0 faire pour le moment." },
        { "SELECT_ALL", "Tout s\u00e9lectionner" },
        { "DESELECT_ALL", "D\u00e9s\u00e9lectionner tout" },
        { "REFRESH", "REFRESH" },
        { "RECOMMENDATIONS_TEXT", "L'assistant Summary Advisor a g\u00e9n\u00e9r\u00e9 la liste suivante de recommandations. "
          + "S\u00e9lectionnez les recommandations que vous voulez accepter." },
        { "RETENTION_SHOW_SQL", "Afficher l'interrogation imbriqu\u00e9e" },
        { "EDIT_TABLESPACE", "Tablespace :" },
        { "FINISH_TEXT", "Le code SQL ci-dessous sera utilis\u00e9 pour mettre en oeuvre les recommandations. "
          + "Vous pouvez les modifier au besoin en revenant \u00e0 la page pr\u00e9c\u00e9dente. Cliquez sur le bouton Fin lorsque vous \u00eates pr\u00eat \u00e0 mettre en oeuvre les recommandations." },
        { "FINISH_TEXT_OLAP", "Le code SQL suivant sera utilis\u00e9 pour mettre en oeuvre les recommandations. Si vous disposez d\u00e9j\u00e0 de r\u00e9capitulatifs qui correspondent \u00e0 certaines des recommandations, enregistrez le code SQL dans un fichier, modifiez-le pour enlever ces recommandations et ex\u00e9cutez le fichier \u00e0 l'aide de SQL*Plus Worksheet.\n\nPour mettre en oeuvre toutes les recommandations maintenant, cliquez sur le bouton Fin."},
        {"GAIN_UNKNOWN", "?" },
        { "FACT_TABLES_FIND", "L'assistant Summary Advisor cherche les tables de faits \u00e0 analyser." },
        { "DEFAULTS_TITLE", "Indication des valeurs par d\u00e9faut des r\u00e9capitulatifs" },
        { "STORAGE_SUMMARIES", "La page Conservation des r\u00e9capitulatifs "
          + "vous permet d''indiquer la mani\u00e8re dont les r\u00e9capitulatifs existants sont trait\u00e9s lors de la g\u00e9n\u00e9ration des recommandations. "
          + "Vous disposez actuellement de {0} r\u00e9capitulatifs qui utilisent au total {1} d''espace disque. Si vous souhaitez conserver en permanence "
          + "certains d''entre eux, s\u00e9lectionnez-les dans la liste ci-dessous." },
        { "FIND_DEPENDENT_MV", "L'assistant Summary Advisor recherche des r\u00e9capitulatifs existants cr\u00e9\u00e9s \u00e0 partir des tables de faits que vous avez s\u00e9lectionn\u00e9es." },
        { "GAIN", "Pourcentage de gain" },
        { "IMPLEMENT_TITLE", "Mise en oeuvre des recommandations" },
        { "DEFAULTS_BUILD", "Remplir les nouveaux r\u00e9capitulatifs au moment de la cr\u00e9ation" },
        { "IMPLEMENT_COMPLETE", "L'assistant Summary Advisor a termin\u00e9 la mise en oeuvre des recommandations." },
        { "RECOMMENDATIONS_SHOW", "Afficher l'interrogation imbriqu\u00e9e" },
        { "SHOW_SQL", "Afficher le code SQL" },
        { "STORAGE_SPACE", "Par cons\u00e9quent, l''espace disponible pour les nouveaux r\u00e9capitulatifs est : {0}." },
        { "STEP_TITLE", "Assistant Summary Advisor, \u00e9tape {0} de {1} : {2}" },
        { "STEP_TITLE_OLAP", "Assistant OLAP Summary Advisor, \u00e9tape {0} sur {1} : {2}" },
        { "NAME", "Nom" },
        { "BYTES", "Octets" },
        { "EDIT_SUBQUERY", "Interrogation imbriqu\u00e9e :" },
        {"FACT_TABLES_NONE", "L'assistant Summary Advisor n'a pas pu trouver les tables de faits. L'assistant Summary Advisor requiert que chaque table de faits d\u00e9finisse des contraintes de cl\u00e9 \u00e9trang\u00e8re sur les tables de dimensions qui lui sont associ\u00e9es, et que des objets de dimension soient d\u00e9finies pour ces tables de dimensions. Avant d'ex\u00e9cuter l'assistant Summary Advisor, assurez-vous que les contraintes de cl\u00e9 \u00e9trang\u00e8re et les objets de dimension n\u00e9cessaires sont d\u00e9finis."},
        { "KB", "Ko" },
        { "FACT_TABLES_TITLE", "S\u00e9lection des tables de faits" },
        { "PROPERTIES", "Propri\u00e9t\u00e9s de {0}" },
        { "STORAGE_PERCENT", "Quel pourcentage des donn\u00e9es r\u00e9capitulatives existantes souhaitez-vous conserver ?  " },
        { "WIZARD_WELCOME_TITLE", "Bienvenue" },
        { "RETENTION_TITLE", "Conservation des r\u00e9capitulatifs" },
        { "SIZE", "Taille" },
        { "EDIT_TEXT", "Vous pouvez maintenant personnaliser les propri\u00e9t\u00e9s des nouveaux r\u00e9capitulatifs." },
        { "DROP", "DROP" },
        { "CANCEL", "Annuler" },
        { "CREATE", "CREATE" },
        { "ALL", "Toutes" },
        { "ADVISOR_SQL_CAPTION", "L''interrogation suivante est utilis\u00e9e pour remplir le r\u00e9capitulatif {0} avec les donn\u00e9es." },
        { "IMPLEMENT_CAPTION", "L'assistant Summary Advisor met maintenant en oeuvre les recommandations que vous avez s\u00e9lectionn\u00e9es." },
        { "FACT_TABLES_TEXT", "Choisir les tables de faits sur lesquelles fonder vos recommandations :" },
        { "NO_FACT_TABLE", "Utilisez la table de base de votre charge globale en tant que table de faits." },
        { "USE_FACT_TABLE", "Choisir les tables de faits sur lesquelles fonder vos recommandations :" },
        { "EMPTY_STRING", "" },
        { "FINISH_TITLE", "Fin" },
        { "STORAGE_TEXT", "Le graphique ci-dessous affiche l'espace utilis\u00e9 par les r\u00e9capitulatifs recommand\u00e9s et le gain de performances qu'ils offrent. En fonction du gain de performances cibl\u00e9, indiquez l'espace \u00e0 allouer aux r\u00e9capitulatifs." },
        { "STORAGE_TEXT_OLAP", "Le graphique ci-apr\u00e8s affiche l'espace utilis\u00e9 par les r\u00e9capitulatifs recommand\u00e9s et le gain de performances qu'ils offrent. Indiquez l'espace \u00e0 allouer aux r\u00e9capitulatifs en fonction du gain de performances \u00e0 atteindre.\n\nRemarque : les recommandations ne prennent en compte aucun des r\u00e9capitulatifs existants." },
        { "GB", "Go" },
        { "RECOMMENDATIONS_SPACE", "Espace total pour tous les r\u00e9capitulatifs : {0}" },
        { "SCHEMA", "Sch\u00e9ma" },
        { "TABLESPACE", "Espace disque logique" },
        { "RETAIN", "RETAIN" },
        { "STORAGE_TITLE", "Recommandations" },
        { "ADVISOR_CANCEL", "Summary Advisor g\u00e9n\u00e8re des recommandations. "
          + "Cette op\u00e9ration peut prendre un certain temps.\n\n"
          + "Absence de statistiques de charge globale. G\u00e9n\u00e9ration de recommandations \u00e0 l'aide de statistiques structurelles..." },
        { "ADVISOR_NO_WORKLOAD_CANCEL",
          "Summary Advisor g\u00e9n\u00e8re des recommandations. "
          + "Cette op\u00e9ration peut \u00eatre assez longue.\n\n"
          + "G\u00e9n\u00e9ration de recommandations \u00e0 l'aide de statistiques structurelles..." },
        { "EDIT_UNIQUE_NAME", "Une vue mat\u00e9rialis\u00e9e de ce nom existe d\u00e9j\u00e0 dans ce sch\u00e9ma. Indiquez un autre nom de vue mat\u00e9rialis\u00e9e." },
        { "DEFAULTS_SCHEMA", "Sch\u00e9ma :" },
        { "ADVISOR_SQL_LOAD", "Chargement de l''interrogation imbriqu\u00e9e pour {0}." },
        { "EDIT_NULL_NAME", "Indiquez le nom de la vue mat\u00e9rialis\u00e9e." },
        { "MB", "Mo" },
        { "TITLE", "Assistant Summary Advisor : {0}" },
        { "TITLE_OLAP", "Assistant OLAP Summary Advisor : {0}" },
        { "EDIT_NAME", "Nom :" },
        { "NONE", "Aucune" },
        { "DEFAULTS_TABLESPACE", "Espace disque logique :" },
        { "ACTION", "Action" },
        { "DEFAULT_TITLE", "Assistant Summary Advisor" },
        { "DEFAULT_TITLE_OLAP", "Assistant OLAP Summary Advisor" },
        { "WIZARD_SHOW_PAGE", "Ne plus afficher cette page" },
        { "EDIT_TITLE", "Personnalisation des r\u00e9capitulatifs" },
        { "ADVISOR_WARNING", "La g\u00e9n\u00e9ration des nouvelles recommandations va entra\u00eener la perte de toutes les anciennes recommandations. Voulez-vous g\u00e9n\u00e9rer les nouvelles recommandations ?" },
        { "PERCENT", "%" },
        { "EDIT_BUILD", "Remplir imm\u00e9diatement au moment de la cr\u00e9ation ({0})" },
        { "DEFAULTS_TEXT", "Les r\u00e9capitulatifs recommand\u00e9s par l'assistant Summary Advisor sont mis en oeuvre \u00e0 l'aide de vues mat\u00e9rialis\u00e9es. Les valeurs par d\u00e9fauts ci-dessous s'appliqueront \u00e0 toutes les nouvelles vues mat\u00e9rialis\u00e9es recommand\u00e9es par l'assistant Summary Advisor. Vous pourrez par la suite modifiez ces valeurs par d\u00e9faut pour des r\u00e9capitulatifs individuels en utilisant l'assistant." },
        { "RECOMMENDATIONS_TITLE", "Acceptation des recommandations" },
        { "DEFAULT_TABLESPACE", "<Par d\u00e9faut>" },
        { "RETENTION_SPACE", "Espace disponible pour les nouveaux r\u00e9capitulatifs : {0}" },
        { "RETENTION_TEXT", "" },
        { "ADVISOR_CANCEL_W", "Summary Advisor g\u00e9n\u00e8re maintenant les recommandations. "
          + "Cela peut prendre un certain temps." },
        { "DEFAULTS_REFRESH_METHOD", "Quelle m\u00e9thode de r\u00e9g\u00e9n\u00e9ration des r\u00e9capitulatifs voulez-vous utiliser par d\u00e9faut ?" },
        { "COMPLETE", "COMPLETE" },
        { "FAST", "FAST" },
        { "FORCE", "FORCE" },
        { "EDIT_REFRESH_METHOD", "M\u00e9thode de r\u00e9g\u00e9n\u00e9ration" },
        { "FACT_TABLES_CHECK", "Summary Advisor v\u00e9rifie si la table de faits s\u00e9lectionn\u00e9e, sa table de dimensions et toutes les vues mat\u00e9rialis\u00e9es existantes ont \u00e9t\u00e9 analys\u00e9es." },
        { "FACT_TABLES_ANALYZE", "Summary Advisor analyse les objets de ce type non trait\u00e9s." },
        { "FACT_TABLES_UNANALYZED", "Les objets suivants n'ont pas encore \u00e9t\u00e9 analys\u00e9s et doivent l'\u00eatre pour que Summary Advisor puisse g\u00e9n\u00e9rer des recommandations. Voulez-vous les analyser maintenant ?\n\n" },
        { "OBJECTS_UNANALYZED", "Objets non analys\u00e9s" },
        { "WORKLOAD_TITLE", "Statistiques de charge globale" },
        { "WORKLOAD_TEXT", "Indiquez la m\u00e9thode d'analyse de la charge globale que Summary Advisor doit utiliser pour g\u00e9n\u00e9rer des recommandations." },
        { "WORKLOAD_NO", "Utiliser des statistiques de charge globale hypoth\u00e9tique lorsque les informations de distribution de la cardinalit\u00e9 et des donn\u00e9es sont utilis\u00e9es pour g\u00e9n\u00e9rer des recommandations." },
        { "WORKLOAD_USE_TEXT", "S\u00e9lectionnez une source de charge globale via l'une des options suivantes :" },
        { "WORKLOAD_TABLE", "Utiliser les statistiques de charge globale que vous avez collect\u00e9es." },
        { "WORKLOAD_SQL_CACHE", "Collecter des statistiques de charge globale depuis le cache SQL." },
        { "WORKLOAD_SQL_CACHE_NOTE", "Cette op\u00e9ration peut \u00eatre assez longue." },
        { "WORKLOAD_TRACE", "Utiliser les statistiques de charge globale collect\u00e9es par Oracle Trace dans le sch\u00e9ma :" },
        { "TABLE_NAME", "Nom de la table :" },
        { "WORKLOAD_SELECT_TABLE", "S\u00e9lectionner une table..." },
        { "WORKLOAD_TABLE_TITLE", "S\u00e9lectionner une table de charge globale" },
        { "WORKLOAD_TABLE_LABEL", "S\u00e9lectionnez une table qui stocke un r\u00e9sultat de charge globale pr\u00e9-collect\u00e9e dans l'arborescence ci-dessous :" },
        { "WORKLOAD_NO_TABLE", "Vous devez indiquer le nom de la table de charge globale dans le champ Nom de la table ou cliquer sur le bouton S\u00e9lectionner une table pour s\u00e9lectionner une table dans l'arborescence du sch\u00e9ma." },
        { "WORKLOAD_INVALID", "La table de charge globale que vous avez indiqu\u00e9e n'est pas valide. " },
        { "WORKLOAD_VALIDATE", "Summary Advisor valide la charge globale." },
        { "WORKLOAD_CREATE_FILTER_ID", "Summary Advisor cr\u00e9e l'ID de filtre de la charge globale." },
        { "WORKLOAD_CREATE_COLLECTION_ID", "Summary Advisor cr\u00e9e l'ID de collecte de la charge globale." },
        { "WORKLOAD_LOAD", "Summary Advisor charge la charge globale." },
        { "WORKLOAD_USE", "Utiliser des statistiques de charge globale r\u00e9elles pour fournir des recommandations plus pr\u00e9cises. S\u00e9lectionnez une source de charge globale via l'une des trois options suivantes :" },
        { "WORKLOAD_USE_FILTER", "Utiliser le filtre de charge globale pour limiter l'\u00e9tendue de la charge globale." },
        { "WORKLOAD_SPECIFY_FILTER", "Indiquer le filtre..." },
        { "WORKLOAD_FILTER_TITLE", "Indiquer le filtre de charge globale" },
        { "WORKLOAD_FILTER_NOT_SPECIFIED", "Vous n'avez pas encore indiqu\u00e9 le filtre de charge globale. Pour effectuer cette op\u00e9ration, cliquez sur le bouton Indiquer le filtre de la page Charge globale." },
        { "WORKLOAD_FILTER_ITEM_ADD", "Summary Advisor ajoute des \u00e9l\u00e9ments de filtre de charge globale." },
        { "STORAGE_CREATE", "Cr\u00e9er des r\u00e9capitulatifs pour remplir :" },
        { "STORAGE_CHOOSE", "S\u00e9lectionner le stockage" },
        { "REDRAW_GRAPH", "Redessiner le graphique" },
        { "REDRAW_GRAPH_EXPLAIN", "Vous pouvez obtenir un graphique des gains de performances cumul\u00e9s et de l'espace cumul\u00e9, en cliquant sur le bouton Redessiner le graphique." },
        { "WORKLOAD_REPRESENTIVE", "Votre charge globale est-elle vraiment repr\u00e9sentative ?" },
        { "VERY", "(oui, tr\u00e8s)" },
        { "NOT_VERY", "(non, pas vraiment)" },
        { "SPACE_USAGE", "Utilisation de l'espace :" },
        { "RETAIN_MV", "Conserver les r\u00e9capitulatifs..." },
        { "PERFORMANCE_GAIN", "Gain de performances : {0}" },
        { "TOTAL_SPACE", "Espace total, y compris les r\u00e9capitulatifs \u00e0 conserver : {0}" },
        { "SPACE_AVAILABLE", "avec espace disponible :" },
        { "VIEW_RECOMMENDATION", "Afficher/Modifier les recommandations" },
        { "VALUE_OUT_OF_RANGE", "La valeur doit \u00eatre comprise entre {0} et {1}." },
        { "NO_WORKLOAD_FILTER_ITEM", "Vous n'avez pas encore indiqu\u00e9 de filtre de charge globale. Cliquez sur le bouton Indiquer le filtre de la page Charge globale pour indiquer un filtre." },
        { "IMPLEMENT_RECOMMENDATION_OPTION", "La mise en oeuvre des recommandations peut prendre du temps. Souhaitez-vous effectuer cette op\u00e9ration maintenant ou soumettre un travail pour mettre en oeuvre les recommandations ult\u00e9rieurement ?" },
        { "IMPLEMENT_NOW", "Effectuer l'op\u00e9ration maintenant" },
        { "SUBMIT_JOB", "Soumettre un travail" },
        {"LAUNCH_CONTEXT_ERROR", "Impossible de soumettre ce travail, car aucune base de donn\u00e9es cible n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e. Choisissez-en une au pr\u00e9alable dans l'arborescence du Navigateur."}, 
		{"CANNOT_GET_SERVER_OBJ", "Impossible d'instancier l'objet serveur. D\u00e9connectez-vous et r\u00e9essayez."},
        {"UNEXPECTED_INTERNAL_ERROR", "Une erreur interne inattendue s'est produite. D\u00e9connectez-vous et r\u00e9essayez."}, 
        {"NO_ACCESS_TO_JOB_ERROR", "Pour ex\u00e9cuter cet assistant, vous devez avoir acc\u00e8s au syst\u00e8me Travail d'Oracle Enterprise Manager. L'administrateur en cours n'a pas acc\u00e8s au syst\u00e8me Travail. Connectez-vous en tant qu'administrateur avec acc\u00e8s au syst\u00e8me Travail ou demandez \u00e0 un superadministrateur d'octroyer ce privil\u00e8ge \u00e0 l'administrateur en cours."}, 
        { "CREATE_NEW_JOB_FAIL", "Impossible de cr\u00e9er un travail pour mettre en oeuvre les recommandations" },
        { "SUBMIT_JOB_DONE", "Un travail a \u00e9t\u00e9 soumis pour mettre en oeuvre les recommandations. Pour en v\u00e9rifier le statut, reportez-vous au panneau de l'historique des travaux sur la console OEM. Le nom du travail est " },
        {"LAUNCH_STARTEDDB_ERROR", "La base de donn\u00e9es s\u00e9lectionn\u00e9e est d\u00e9marr\u00e9e (mode STARTED). \nCe travail ne peut \u00eatre soumis que lorsque vous \u00eates connect\u00e9 \u00e0 une base de donn\u00e9es ouverte (mode OPEN)"},
        {"LAUNCH_MOUNTEDDB_ERROR", "La base de donn\u00e9es choisie est mont\u00e9e (mode MOUNTED). \nCe travail ne peut \u00eatre soumis que lorsque vous \u00eates connect\u00e9 \u00e0 une base de donn\u00e9es ouverte (mode OPEN)."},
        {"DBNODE_PREFERRED_CREDENTIAL_ERROR", "Impossible de soumettre ce travail car les informations d''identification et de connexion ne sont pas d\u00e9finies ou ne sont pas valides pour cette base de donn\u00e9es et pour le noeud \"{0}\". L''assistant exige que toutes les informations d''identification et de connexion (base de donn\u00e9es et noeud) soient valides. Pour param\u00e9trer ces informations, s\u00e9lectionnez Pr\u00e9f\u00e9rences dans le menu Configuration de la console Enterprise Manager, puis utilisez l''onglet Informations d''identification et de connexion de la bo\u00eete de dialogue Pr\u00e9f\u00e9rences."},
        {"DATABASE_PREFERRED_CREDENTIAL_ERROR", "Impossible de soumettre ce travail car les informations d'identification et de connexion \u00e0 cette base de donn\u00e9es ne sont pas d\u00e9finies ou ne sont pas valides. Pour param\u00e9trer ces informations, s\u00e9lectionnez Pr\u00e9f\u00e9rences dans le menu Configuration de la console Enterprise Manager, puis utilisez l'onglet Informations d'identification et de connexion de la bo\u00eete de dialogue Pr\u00e9f\u00e9rences."},
        {"NODE_PREFERRED_CREDENTIAL_ERROR", "Impossible de soumettre ce travail car les informations d''identification et de connexion du noeud \"{0}\" ne sont pas d\u00e9finies ou ne sont pas valides. Pour d\u00e9finir ces informations, s\u00e9lectionnez Pr\u00e9f\u00e9rences dans le menu Configuration de la console Enterprise Manager, puis utilisez l''onglet Informations d''identification et de connexion de la bo\u00eete de dialogue Pr\u00e9f\u00e9rences."},
        {"ERROR_CONNECTING_TARGET_PREFCRED", "L'erreur suivante s'est produite lors de la tentative de connexion \u00e0 la base de donn\u00e9es cible via les informations d'identification et de connexion :\n\n" },
        { "SUMMARY_ADVISOR", "Summary Advisor " },
        { "GENERATE_SQL", "G\u00e9n\u00e9ration du code SQL qui servira \u00e0 mettre en oeuvre les recommandations." },
        { "SUBMIT_JOB_PROGRESS", "Cr\u00e9ation et soumission du travail qui mettra en oeuvre les recommandations." },
        { "UNKNOWN", "Inconnu" },
        { "SQL_CACHE_ALERT", "Selon les activit\u00e9s de la base de donn\u00e9es, cette op\u00e9ration peut prendre du temps. Souhaitez-vous l'ex\u00e9cuter maintenant ?" },
        { "SUMMARY_RECOMMENDATIONS_UNAVAILABLE", "Aucune recommandation r\u00e9capitulative n'est encore disponible" },
        { "NO_PERFORMANCE_GAIN", "Selon la charge globale fournie, Summary Advisor ne peut pas recommander de r\u00e9capitulatif offrant un gain de performances. Mettez \u00e0 jour votre charge globale et relancez Summary Advisor." },
        { "CUBE_INVALID", "Impossible de lancer l'assistant Summary Advisor car le cube n'est pas valide." },
        { "FACT_TABLE_IS_VIEW", "Impossible de lancer l'assistant Summary Advisor car il ne prend pas en charge le type de vue des tables de faits." },
        { "EMPTY_WORKLOAD", "Summary Advisor ne trouve pas de charge globale en se basant sur la source de charge globale et les informations de filtre de charge globale que vous avez indiqu\u00e9es." },
        { "FIND_ALL_MV", "L'assistant Summary Advisor recherche tous les r\u00e9capitulatifs existants." },
        { "MV_CHECK", "Summary Advisor v\u00e9rifie que toutes les vues mat\u00e9rialis\u00e9es existantes ont \u00e9t\u00e9 analys\u00e9es." },
        { "NO_VALID_QUERY", "Summary Advisor n'a pas trouv\u00e9 d'interrogation de charge globale valide." },
	    { "SAVE_TO_FILE", "Enregistrer dans le fichier..." },
        { "SAVE_SCRIPT", "Enregistrer le script" },
        {"UNABLE_OPEN_RPC", "Impossible d'\u00e9tablir la connexion RPC vers un agent de proc\u00e9dure externe. V\u00e9rifiez que le processus d'\u00e9coute est activ\u00e9, et qu'il a \u00e9t\u00e9 correctement configur\u00e9 dans LISTENER.ORA et TNSNAMES.ORA."}

    };
}
