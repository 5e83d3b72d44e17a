/*
 * Supplies French display text for the OLAP cube screens as a ListResourceBundle: one static table
 * maps numeric string keys to French labels, help texts, wizard titles and messages, and
 * getContents exposes that table. The _fr suffix on the class name makes ResourceBundle.getBundle
 * choose it for French locales under the VtOlapMsg base name. Any key missing here is resolved by
 * the parent bundle in the search chain. Its keys match those of the Spanish bundle, so the same
 * code yields the equivalent text in either language.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the data table is supplied here. ListResourceBundle turns the rows from getContents into
 * the map behind getObject, getString and getKeys. Implementing VtOlapMsgID lets this bundle be
 * referenced as that interface type and brings its members into scope. The class must remain
 * public with a no-argument constructor, which is the implicit one, because
 * ResourceBundle.getBundle loads and instantiates it by name through reflection.
 */
public class VtOlapMsg_fr extends ListResourceBundle
                        implements VtOlapMsgID
{

    /**
     * ListResourceBundle invokes this lazily, on the first key lookup, and copies each row into an
     * internal map: element 0 is the key and must be a String, and element 1 is the value. A null
     * key or value aborts that load with NullPointerException. Should two rows share a key, the
     * later one silently replaces the earlier. As a worked case, getString("3071") returns
     * "Annuler", while getString("3070") returns "OK".
     */
    public Object[][] getContents()
    {
        // The static array is returned directly, without copying. After ListResourceBundle has
        // built its lookup map from it, key requests no longer read this array.
        return contents;
    }

    /**
     * Holds the same keys as the Spanish table, with French text: getString("3004") yields
     * "Indicateurs" where the Spanish bundle gives "Medidas". In a Java string literal \' is
     * simply an apostrophe, so "Dossier d\'indicateurs" is stored with one quote. Entry 2001
     * writes the apostrophe twice because its text holds a {0} placeholder, and
     * java.text.MessageFormat treats a lone quote as the start of a quoted section while turning
     * '' into one apostrophe. Formatted with the argument "Ventes", it reads "L'indicateur Ventes
     * est déjà dans ce dossier." Row order is irrelevant to lookup, and the final trailing comma
     * is valid syntax.
     */
    static final Object[][] contents =
    {
        {"1000", "Les dimensions que vous avez sélectionnées ne sont pas valides. Les dimensions non valides ne peuvent pas être ajoutées à un cube."},

        // menu item names
        {"3000", "Dossiers d\'indicateurs"},
        {"3001", "Cubes"},
        {"3002", "Dimensions"},
        {"3003", "OLAP"},
        {"3004", "Indicateurs"},
        {"3005", "Vues matérialisées"},

        // new object names
        {"3006", "Cube"},
        {"3007", "Indicateur"},

        // property sheet tab names
        {"3010", "Général"},
        {"3011", "Dimensions"},
        {"3012", "Indicateurs"},
        {"3013", "Agrégation"},
        {"3014", "Ordre de résolution"},
        {"3015", "Topologie"},

        // property sheet labels

        {"3020", "Nom :"},
        {"3021", "Nom d\'&affichage :"},
        {"3022", "Schéma :"},
        {"3023", "&Table de faits :"},
        {"3024", "Statut :"},
        {"3025", "&Description :"},
        {"3026", "Valide"},
        {"3027", "Non valide"},
        {"3028", "Schéma de faits :"},
        {"3029", "Cause de non-&validité :"},
        {"3016", "Validité"},
        {"3017", "<Sélectionner le schéma de la table de faits>"},
        {"3018", "T&ype de fait :"},
        {"3030", "Alias de la dimension :"},
        {"3031", "Dimension :"},
        {"3032", "Correspondances entre le niveau de jointure et la colonne de clé"},
        {"3033", "D&imension (alias)"},
        {"3034", "Correspondance dimension/table de faits"},
        {"3035", "Hiérarchie des calculs :"},
        {"3036", "Colonne de clé étrangère dans la table de faits"},
        {"3037", "Colonne de clé dans la table de dimensions"},
        {"3038", "Choisissez une dimension pour visualiser ses propriétés. Cliquez sur Ajouter pour ajouter une dimension au cube."},
        {"3039", "Cliquez sur Ajouter pour ajouter des dimensions au cube. Pour chaque dimension, indiquez l\'alias de la dimension, une hiérarchie des calculs par défaut et le niveau de jointure pour la mise en correspondance de la dimension et du cube. Associez chaque niveau de jointure de la dimension à une colonne de clé étrangère dans la table de faits."},
        {"3058", "Propriétaire de la dimension :"},
        {"3041", "Sélectionnez un niveau pour associer la dimension au cube." },
        {"3042", "Niv&eau de jointure :"},
        {"3040", "Table de dimensions :"},
        {"3043", "Nom de l\'indicateur :"},
        {"3044", "Colonne &source :"},
        {"3045", "Type de données :"},
        {"3046", "Indi&cateurs :"},
        {"3047", "Propriétés de l\'indicateur"},
        {"3048", "Choisissez un indicateur pour visualiser ses propriétés. Cliquez sur Nouveau pour créer un indicateur."},
        {"3064", "Choisissez un indicateur pour visualiser ses propriétés. Cliquez sur Nouveau pour créer un indicateur. Le bouton Nouveau ne sera activé que si vous sélectionnez une colonne source pour associer l\'indicateur au cube."},
        {"3050", "Ajoutez un indicateur au cube et spécifiez ses propriétés. "},
        {"3063", "Ajoutez un indicateur au cube et spécifiez ses propriétés. Le bouton Nouveau ne sera activé que si vous sélectionnez une colonne source pour associer l\'indicateur au cube."},
        {"3049", "<Sélectionner une colonne de source>"},
        {"3051", "NUMBER"},
        {"3059", "<Sans titre>"},
        {"3052", "Dimension"},
        {"3053", "Opérateur"},
        {"3054", "Colonne Argument"},
        {"3055", "Dimensions agrégées pour l\'indicateur_"},
        {"3056", "Choisissez un indicateur pour afficher et modifier les agrégations de chaque dimension."},
        {"3057", "<Aucun>"},
        {"3062", "<Choisir un argument>"},
        {"3060", "Indiquez les dépendances entre les dimensions. Ces dépendances déterminent l\'ordre dans lequel les calculs sont exécutés lors des interrogations. Une dimension peut comporter plusieurs dimensions dépendantes, mais elle ne peut être dépendante que d\'une seule dimension."},
        {"3061", "Dépend de"},

        // push buttons
        {"3070", "OK"},
        {"3071", "Annuler"},

        {"3072", "Dimensions disponibles"},
        {"3073", "Dimensions sélectionnées"},
        {"3074", "Ajouter des dimensions"},
        {"3075", "Indicateurs disponibles"},
        {"3076", "Indicateurs sélectionnés"},

        //errora
        {"3080", "-- Le cube ne comporte aucune dimension. Pour en créer, utilisez l\'onglet \"Dimensions\".\n" },
        {"3081", "-- Le cube ne comporte aucun indicateur. Pour en créer, utilisez l\'onglet \"Indicateurs\".\n"},
        {"3082", "-- Les dimensions suivantes définies dans le cube ne sont pas valides. Utilisez l\'onglet \"Dimensions\" pour modifier ou enlever une dimension :\n"},
        {"3083", "-- Les indicateurs suivants définis dans le cube ne sont en correspondance avec aucune colonne valide. Utilisez l\'onglet \"Indicateurs\" pour spécifier une correspondance valide :\n"},
        {"3084", "-- Les indicateurs suivants définis dans le cube ne sont pas en correspondance avec la table de faits à l\'aide d\'une clé étrangère valide. Utilisez l\'onglet \"Dimensions\" pour indiquer une correspondance valide :\n"},
        {"3085", "-- Le cube n\'est pas en correspondance avec une table de faits. Indiquez une table de faits, puis utilisez les onglets \"Dimensions\" et \"Indicateurs\" pour spécifier les correspondances avec la table de faits.\n"},
        {"3086", "-- La table de faits à laquelle le cube est associé n\'existe plus. Indiquez une autre table de faits, puis utilisez les onglets \"Dimensions\" et \"Indicateurs\" pour spécifier les mises en correspondance avec la nouvelle table de faits.\n"},


        {"3090", "Niveaux"},
        {"3091", "Clés étrangères/Indicateurs"},

        // create cube wizard pages
        {"3100", "Assistant Créer un cube"},
        {"3101", "Introduction"},
        {"3102", "Fournir les informations générales"},
        {"3103", "Ajouter des dimensions"},
        {"3106", "Indiquer les propriétés de la dimension"},
        {"3107", "Spécifier des indicateurs"},
        {"3104", "Choisir une table de faits"},
        {"3105", "Récapitulatif"},

        // create cube wizard labels and messages
        {"3110", "Ne plus afficher cette page"},
        {"3111", "Bienvenue. Cet assistant vous permet de créer un cube. Il s\'agit d\'une représentation logique de données multidimensionnelles. Dans le cube, les faits dérivés de tables de faits sont définis en tant qu\'indicateurs associés aux dimensions."},
        {"3120", "&Saisissez le nom du cube :"},
        {"3121", "S&aisissez le nom d\'affichage du cube :"},
        {"3122", "&Sélectionnez le schéma dans lequel placer le cube :"},
        {"3123", "Sa&isissez une description facultative :"},

        {"3130", "&Créer une dimension..."},

        {"3131", "Choisissez les dimensions à inclure dans le cube."},

        {"3140", "Pour chacune des dimensions du cube, indiquez l\'alias de la dimension, ainsi qu\'une hiérarchie de calcul par défaut. Sélectionnez un niveau de jointure pour chaque dimension à mettre en correspondance avec le cube. En fonction du niveau sélectionné, indiquez les colonnes de clé étrangère dans la table de faits."},
        {"3141", "&Niveau de jointure :"},

        {"3150", "Choisissez la table de faits contenant les données relatives aux indicateurs du cube."},
        {"3151", "Tables disponibles"},
        {"3152", "Table sélectionnée"},

        {"3160", "Spécifiez les indicateurs à inclure dans le cube. Par défaut, toutes les colonnes incluses dans la table de faits et présentant le type de données NUMBER sont répertoriées en tant qu\'indicateurs. Cliquez sur Nouveau pour créer un indicateur."},
        {"3161", "Spécifiez les indicateurs à inclure dans le cube. Par défaut, toutes les colonnes incluses dans la table de faits et présentant le type de données NUMBER sont répertoriées en tant qu\'indicateurs. Cliquez sur Nouveau pour créer un indicateur. Le bouton Nouveau ne sera activé que si vous sélectionnez une colonne source pour associer l\'indicateur au cube."},

        {"3170", "Vous venez de spécifier les propriétés de cube requises. Révisez les informations récapitulatives ci-dessous. Cliquez sur Fin pour créer le cube. Si la table de faits est de type Table, vous pouvez lancer l\'assistant Summary Advisor pour optimiser le cube.\n\nLes paramètres avancés d\'agrégation et d\'ordre de résolution sont définis par défaut. Vous pouvez les modifier dans la fenêtre de propriétés du cube."},
        {"3171", "Composant"},
        {"3172", "Sources"},
        {"3173", "&Vue graphique"},
        {"3174", "&Afficher le code SQL"},
        {"3175", ", "},
        {"3176", "Topologie du cube"},
        {"3177", "Texte SQL"},
        {"3178", "&Lancer l\'assistant Summary Advisor pour optimiser le cube"},

        {"3180", "Alias"},
        {"3181", "Propriétaire"},
        {"3182", "Nom"},
        {"3183", "Hiérarchie des calculs"},
        {"3184", "Niveau de jointure"},
        {"3185", "Contrainte"},

        {"3190", "Nom"},
        {"3191", "Nom d\'affichage"},
        {"3192", "Colonne source"},
        {"3193", "Type de données"},
        {"3194", "Description"},

        {"3200", "&Ajouter..."},
        {"3201", "En&lever"},

        // add folder dialog
        {"3202", "Dossier d\'indicateurs"},
        {"3203", "Ajouter des indicateurs"},
        {"3204", "&Dossier parent :"},
        {"3205", "<racine>"},
        {"3206", "Créer un dossier d\'indicateurs"},

        //error messages
        {"2000", "Etes-vous sûr de vouloir enlever cet indicateur ?"},
        {"2001", "L\'\'indicateur {0} est déjà dans ce dossier."},

        {"3207", "Indicateur ajouté"},

        {"3210", "Data Warehouse"},

    };

}
