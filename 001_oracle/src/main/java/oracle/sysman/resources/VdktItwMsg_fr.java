/*
 * Supplies the French text for the same index-tuning wizard: window titles, page headings,
 * progress-step names, button labels and error prompts, each stored under a numeric-string key. It
 * lists exactly the same keys as VdktItwMsg_es, so any key that returns a Spanish string there
 * returns a French one here. getBundle selects this class through the _fr suffix. A request for a
 * more specific locale such as fr_CA also ends up here when no class exists for that locale.
 * ListResourceBundle pulls the table through getContents once and answers all later lookups from
 * its own map.
 */
package oracle.sysman.resources;

/**
 * The class has no instance fields, so every instance serves the same shared table, and the
 * library provides handleGetObject and getKeys. The package oracle.sysman.resources and the _fr
 * ending of the class name are what tie this class to its base name and locale. If either changes,
 * French lookups skip this class and fall through to the next candidate in the chain.
 */
public class VdktItwMsg_fr extends java.util.ListResourceBundle
        implements VdktItwMsgID
{

    /**
     * The constructor has to stay public and parameterless because getBundle instantiates bundle
     * classes reflectively. If it is removed or narrowed, the code still compiles, but loading the
     * French bundle fails at run time. It needs no body, because the static table is already built
     * when the class is initialized.
     */
    public VdktItwMsg_fr()
    {
    }

    /**
     * The library calls this method once per loaded bundle, on the first getObject, getString or
     * getKeys, and copies the pairs into a hash map. A null key or value makes that copy throw
     * NullPointerException. If two pairs shared a key, only the later one would survive. Every
     * value here is a String, so getString succeeds for every listed key. By contrast,
     * getStringArray on any of these keys fails with ClassCastException, because it casts the
     * value to String[].
     */
    public Object[][] getContents()
    {
        // Returning the field directly avoids any per-call copy, and the library reads it only
        // once per bundle anyway. Changes made to the array after that first read do not reach a
        // bundle that has already built its map.
        return contents;
    }

    /**
     * In 3033 the apostrophe is doubled because MessageFormat treats a lone quote as the start of
     * literal text, which would leave the {0} after it unformatted. With the doubled form,
     * formatting 3033 with "orcl" gives "Quel est le type primaire d'application utilisé dans la
     * base de données orcl ?". A plain getString returns the doubled quote unchanged, so doubling
     * suits only text that goes through MessageFormat. Spaces before colons, as in 3057 and 3150,
     * and the padding in 3149 and 4003 are returned exactly as written. Key 6002 holds the same
     * value as in the Spanish bundle.
     */
    static final Object contents[][] = {
        {
            "3001", "Assistant R\u00E9glage des index d'Oracle"
        }, {
            "3002", "Assistant R\u00E9glage des index"
        }, {
            "3006", "       Bienvenue      "
        }, {
            "3007", 
            "L'assistant R\u00E9glage des index vous aide \u00E0 optimiser les index dans votre environnement de base de donn\u00E9es, de mani\u00E8re proactive. Evaluez les index \u00E0 l'aide de cet assistant dans les cas suivants :"
        }, {
            "3008", "- Le temps de r\u00E9ponse de l'instruction SQL est \u00E9lev\u00E9."
        }, {
            "3009", "- De nouvelles applications ont \u00E9t\u00E9 ajout\u00E9es \u00E0 l'environnement de base de donn\u00E9es."
        }, {
            "3010", "- Les instructions SQL des applications existantes ont \u00E9t\u00E9 modifi\u00E9es."
        }, {
            "3011", 
            "Des recommandations d'index et des d\u00E9tails suppl\u00E9mentaires sont fournis. Si vous acceptez une recommandation, l'assistant R\u00E9glage des index vous aide \u00E0 la mettre en oeuvre.\n\nREMARQUE : l'assistant R\u00E9glage des index est con\u00E7u pour r\u00E9gler les index utilis\u00E9s par l'optimisation bas\u00E9e sur les co\u00FBts d'Oracle. Ne l'utilisez pas pour r\u00E9gler les index utilis\u00E9s par l'optimisation bas\u00E9e sur les r\u00E8gles d'Oracle."
        }, {
            "3012", "Afficher cette page la prochaine fois"
        }, {
            "3031", "Type d'application"
        }, {
            "3032", "L'assistant R\u00E9glage des index base les recommandations sur le type primaire d'application."
        }, {
            "3033", "Quel est le type primaire d''application utilis\u00E9 dans la base de donn\u00E9es {0} ?"
        }, {
            "3034", "Traitement des transactions en ligne (OLTP)"
        }, {
            "3035", 
            "Plusieurs utilisateurs effectueront simultan\u00E9ment un grand nombre de transactions requ\u00E9rant un acc\u00E8s rapide aux donn\u00E9es. La disponibilit\u00E9, la vitesse, la simultan\u00E9it\u00E9 et les possibilit\u00E9s de r\u00E9cup\u00E9ration sont essentielles."
        }, {
            "3036", "Data Warehouse"
        }, {
            "3037", 
            "Les utilisateurs ex\u00E9cuteront de nombreuses interrogations complexes traitant des volumes importants de donn\u00E9es. Le temps de r\u00E9ponse, la pr\u00E9cision et la disponibilit\u00E9 sont essentiels."
        }, {
            "3038", "A usages multiples"
        }, {
            "3039", "Les deux types d'application acc\u00E9deront \u00E0 cette base de donn\u00E9es."
        }, {
            "3050", "S\u00E9lection du sch\u00E9ma"
        }, {
            "3051", 
            "L'assistant R\u00E9glage des index \u00E9value les tables des sch\u00E9mas auxquels font r\u00E9f\u00E9rence les instructions SQL les moins performantes et il identifie les optimisations d'index dont l'impact sur les performances globales de la base de donn\u00E9es est le plus important."
        }, {
            "3052", "Quels sch\u00E9mas voulez-vous prendre en compte ?"
        }, {
            "3053", "N'importe quel sch\u00E9ma"
        }, {
            "3054", 
            "Prend en compte tous les sch\u00E9mas comportant une table r\u00E9f\u00E9renc\u00E9e par l'une des instructions SQL les moins performantes."
        }, {
            "3055", "Sch\u00E9mas s\u00E9lectionn\u00E9s"
        }, {
            "3056", 
            "Prend en compte les sch\u00E9mas s\u00E9lectionn\u00E9s comportant une table r\u00E9f\u00E9renc\u00E9e par l'une des instructions SQL les moins performantes."
        }, {
            "3057", "Sch\u00E9mas disponibles :  "
        }, {
            "3058", "Sch\u00E9mas s\u00E9lectionn\u00E9s :  "
        }, {
            "3071", "Recommandations d'index"
        }, {
            "3072", 
            "Cliquez sur G\u00E9n\u00E9rer pour lancer le processus d'\u00E9valuation. Une fois ce processus termin\u00E9, la liste des recommandations d'index appara\u00EEtra. D\u00E9s\u00E9lectionnez les cases des recommandations que vous ne voulez pas mettre en oeuvre imm\u00E9diatement."
        }, {
            "3073", "G\u00E9n\u00E9rer"
        }, {
            "3075", "D\u00E9tails..."
        }, {
            "3076", "\n\n\n\n\n\n\t\tCliquez sur G\u00E9n\u00E9rer pour d\u00E9marrer l'\u00E9valuation."
        }, {
            "3077", "\n\n\n\n\n\n\t\tAucun probl\u00E8me d'indexation n'a \u00E9t\u00E9 d\u00E9tect\u00E9."
        }, {
            "3078", "G\u00E9n\u00E9ration des recommandations..."
        }, {
            "3079", 
            "Le d\u00E9marrage d'une nouvelle \u00E9valuation purge toutes les donn\u00E9es existantes.\nVoulez-vous vraiment d\u00E9marrer une nouvelle \u00E9valuation ?"
        }, {
            "3080", "G\u00E9n\u00E9ration d'\u00E9tats..."
        }, {
            "3081", "Chargement des \u00E9tats..."
        }, {
            "3082", "*** Op\u00E9ration termin\u00E9e ***"
        }, {
            "3083", "Toutes les recommandations de table sont s\u00E9lectionn\u00E9es."
        }, {
            "3084", "Aucune recommandation de table n'est s\u00E9lectionn\u00E9e."
        }, {
            "3085", "Plusieurs recommandations de table sont s\u00E9lectionn\u00E9es."
        }, {
            "3086", "Cette recommandation est s\u00E9lectionn\u00E9e."
        }, {
            "3087", "Cette recommandation n'est pas s\u00E9lectionn\u00E9e."
        }, {
            "3088", "D\u00E9tails des recommandations"
        }, {
            "3090", "Etat d'analyse et script"
        }, {
            "3091", "Etat d'analyse"
        }, {
            "3092", "Etat"
        }, {
            "3093", "Script"
        }, {
            "3094", "Imprimer..."
        }, {
            "3095", "Enregistrer sous..."
        }, {
            "3096", "Aucune recommandation n'est disponible. Par cons\u00E9quent, aucun script n'a \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9."
        }, {
            "3097", "Aucun \u00E9tat n'a \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9."
        }, {
            "3098", "Impossible de lire le fichier {0}"
        }, {
            "3141", "Fin"
        }, {
            "3142", "Cochez les cases en regard des actions que l'assistant R\u00E9glage des index doit ex\u00E9cuter, puis cliquez sur Fin."
        }, {
            "3144", "Mettre en oeuvre les recommandations"
        }, {
            "3145", 
            "Ex\u00E9cute le script imm\u00E9diatement. Cette op\u00E9ration peut durer plus ou moins longtemps en fonction du nombre de recommandations et de la taille des tables."
        }, {
            "3146", "Enregistrer comme script de mise en oeuvre"
        }, {
            "3147", "Enregistrer comme session de r\u00E9glage Oracle Expert"
        }, {
            "3148", 
            "Permet de modifier cette session de r\u00E9glage dans Oracle Expert. Oracle Expert propose des fonctionnalit\u00E9s de r\u00E9glage suppl\u00E9mentaires."
        }, {
            "3149", "     (Termin\u00E9)"
        }, {
            "3150", "Nom de fichier :  "
        }, {
            "3151", "Nom :        "
        }, {
            "3152", "..."
        }, {
            "3161", "Assistant R\u00E9glage des index : Travail en cours"
        }, {
            "3162", "Annulation..."
        }, {
            "3163", "Erreur lors d'ach\u00E8vement du processus actuel"
        }, {
            "3164", "Initialisation de l'application"
        }, {
            "3165", "Connexion \u00E0 Oracle Management Server"
        }, {
            "3166", "Connexion au r\u00E9f\u00E9rentiel"
        }, {
            "3167", "Validation du r\u00E9f\u00E9rentiel"
        }, {
            "3168", "Connexion \u00E0 la base de donn\u00E9es cible {0}"
        }, {
            "3169", "Initialisation du moteur de r\u00E8gle principal"
        }, {
            "3170", "Traitement termin\u00E9"
        }, {
            "3171", "Erreur \u00E0 l'\u00E9tape :  "
        }, {
            "3172", "Echec du traitement"
        }, {
            "3173", "Traitement annul\u00E9 par l'utilisateur"
        }, {
            "3174", "Arr\u00EAt forc\u00E9 du traitement"
        }, {
            "3175", "Annuler le traitement"
        }, {
            "3176", "Fermer"
        }, {
            "3177", "Afficher les d\u00E9tails"
        }, {
            "3178", "Masquer les d\u00E9tails"
        }, {
            "4003", " OK "
        }, {
            "4004", "   &Arr\u00EAter   "
        }, {
            "5000", "Annulation de l'assistant R\u00E9glage des index.\nEn \u00EAtes-vous s\u00FBr ?"
        }, {
            "5002", 
            "Vous n'avez s\u00E9lectionn\u00E9 aucun sch\u00E9ma.\nS\u00E9lectionnez le sch\u00E9ma cible de l'\u00E9valuation."
        }, {
            "5003", 
            "Vous n'avez g\u00E9n\u00E9r\u00E9 aucune recommandation.\nCliquez sur G\u00E9n\u00E9rer pour g\u00E9n\u00E9rer des recommandations."
        }, {
            "5004", 
            "Une erreur s'est produite lors de la g\u00E9n\u00E9ration des recommandations.\nCliquez sur G\u00E9n\u00E9rer pour recommencer la g\u00E9n\u00E9ration des recommandations ou sur Annuler pour quitter l'assistant R\u00E9glage des index."
        }, {
            "5005", 
            "La g\u00E9n\u00E9ration des recommandations peut prendre un certain temps.\nVoulez-vous vraiment commencer cette g\u00E9n\u00E9ration maintenant ?"
        }, {
            "5006", 
            "Vous n'avez indiqu\u00E9 aucun nom pour certains\ndes \u00E9l\u00E9ments \u00E0 enregistrer.\nEntrez un nom pour chacun des \u00E9l\u00E9ments \u00E0 enregistrer."
        }, {
            "5007", "Erreur lors de la connexion \u00E0 la base de donn\u00E9es cible"
        }, {
            "5008", "Erreur lors de l'obtention de la liste des noms de sch\u00E9ma"
        }, {
            "5009", "Erreur lors de l'initialisation du moteur de r\u00E8gle backend"
        }, {
            "5010", "Erreur lors de la connexion au r\u00E9f\u00E9rentiel"
        }, {
            "5011", "Exception inconnue"
        }, {
            "5012", "Erreur lors de la g\u00E9n\u00E9ration des recommandations"
        }, {
            "5013", "Erreur lors de la mise en oeuvre des recommandations"
        }, {
            "5014", "Erreur lors de la validation du r\u00E9f\u00E9rentiel"
        }, {
            "5015", 
            "Vous disposez de recommandations et vous n'avez s\u00E9lectionn\u00E9 aucune option de finition.\n\nSouhaitez-vous r\u00E9ellement fermer l'assistant R\u00E9glage des index ?"
        }, {
            "5016", "Souhaitez-vous r\u00E9ellement fermer l'assistant R\u00E9glage des index ?"
        }, {
            "5017", "Erreur lors de l'initialisation de l'assistant R\u00E9glage des index"
        }, {
            "5018", 
            "Le nom de la session de r\u00E9glage, {0}, contient plus de 48 caract\u00E8res. Entrez un nom plus court."
        }, {
            "5019", 
            "\n\nEchec de la mise en oeuvre. Enregistrez le script correspondant, corrigez l'erreur, puis utilisez le script pour effectuer une mise en oeuvre manuelle."
        }, {
            "6000", "Assistant R\u00E9glage des index d'Oracle - Aide"
        }, {
            "6002", "vdktitw"
        }
    };

}
