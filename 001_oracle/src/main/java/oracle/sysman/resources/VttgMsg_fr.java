/*
 * Provides French text for the VttgMsg message bundle as a static table of 47 key/value rows. The
 * keys are 3000 to 3047 with no 3026, matching the German, Spanish and Italian classes.
 * ResourceBundle.getBundle selects this class for French locales through the _fr suffix of its
 * name. ListResourceBundle builds a lookup map from the rows that getContents returns, at the
 * first request for a key, and all later getString or getObject calls answer from that map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class adds only getContents to ListResourceBundle. A key listed here yields its string as
 * stored. A key that is not listed, for example 3026, is looked up in the parent bundle when there
 * is one, and otherwise MissingResourceException is thrown.
 */
public class VttgMsg_fr extends ListResourceBundle implements VttgMsgID
{
    /**
     * ListResourceBundle calls this to fill its hash map for a bundle instance, and it reads the
     * rows only that once.
     */
    public Object[][] getContents() 
    {        
        // The same static array is returned on each call. While the map is filled, a second row
        // with an existing key replaces the first, and a null in either column causes a
        // NullPointerException.
        return contents;
    }

    /**
     * Each inner array holds the key at index 0 and the French text at index 1. The text contains
     * literal accented letters such as é, û and ô, so the file must be compiled with its saved
     * encoding. Key 3006 returns Création sur : {0} with the slot still in it for the caller to
     * fill. The value of 3033 ends with a space and that of 3036 starts with one. Both spaces are
     * stored and returned as part of the text.
     */
    static final Object[][] contents = {

        // Dialog/Wizard title messages
        { "3000",                                "Ajouter un fichier de données..."},
        { "3001",                                "Ajouter un segment d'annulation..."},
    	   	   
        // Tablespace/Datafile/Rollback menu messages
        { "3002",                                "Mettre en ligne"},
        { "3003",                                "Mettre hors ligne"},
        { "3004",                                "Mettre en lecture seule"},
        { "3005",                                "Mettre en écriture"},

    	// Tablespace/Datafile/Rollback details area messages
        { "3006",                                "Création sur : {0}"},
    	   
    	// Tablespace/Datafile/Rollback change accept messages
        { "3007",                                "Etes-vous sûr de vouloir mettre cet espace disque logique en ligne ?"},
        { "3008",                                "Voulez-vous vraiment mettre ce fichier de données en ligne ?"},
        { "3009",                                "Voulez-vous vraiment mettre ce segment d'annulation en ligne ?"},
        { "3010",                                "Etes-vous sûr de vouloir mettre cet espace disque logique hors ligne ?"},
        { "3011",                                "Voulez-vous vraiment mettre ce fichier de données hors ligne ?"},
        { "3012",                                "Voulez-vous vraiment mettre ce segment d'annulation hors ligne ?"},
        { "3013",                                "Impossible d'accéder à une session pour effectuer la modification !"},
        { "3014",                                "Etes-vous sûr de vouloir mettre cet espace disque logique en lecture seule ?"},
        { "3015",                                "Etes-vous sûr de vouloir mettre cet espace disque logique en lecture/écriture ?"},

        // Advanced status details
        { "3016",                                "Normal"},
        { "3017",                                "Temporaire"},
        { "3018",                                "Immédiat"},
        { "3019",                                "Pour la récupération"},
        
        // Shrink menu item text message
        { "3020",                                "Réduire..."},

        // General messages
        { "3021",                                "Oracle Storage Manager"},
        { "3022",                                "Espaces disque logiques"},
        { "3023",                                "Fichiers de données"},
        { "3024",                                "Segments d'annulation"},
        { "3025",                                "Groupes de fichiers de journalisation"},
        // Redo logs menu messages
        { "3027",                                "Changer de fichier journal"},
        { "3028",                                "Imposer un point de reprise"},
        { "3029",                                "Fichier journal changé avec succès."},
        { "3030",                                "Point de reprise terminé avec succès."},

        // Control file messages
        { "3031",                                "Stockage"},
        { "3032",                                "Fichier de contrôle"},
        { "3033",                                "Fichier de contrôle correctement sauvegardé sous forme de fichier de trace le "},
        { "3034",                                "Sauvegarder le fichier de contrôle sous forme de fichier de trace"},

        // Archive file messages
        { "3035",                                "Journaux d'archives"},
        { "3036",                                " avec expansion automatique (autoextend)"},
        // Tablespace map message
        { "3037",                                "Afficher la topographie des espaces disque logiques..."},
	    { "3038",                                "% de remplissage"},
	    { "3039",                                "Segments SMU"},
	    // Drop tablespace messages
	    { "3040",                                "Supprimer l'espace disque logique"},
	    { "3041",                                "Une fois l'espace disque logique supprimé, les objets et les données qu'il contient ne seront plus disponibles. Leur récupération peut s'avérer longue. Oracle vous recommande d'effectuer une sauvegarde avant et après la suppression d'un espace disque logique."},
	    { "3042",                                "Supprimer du système d'exploitation les fichiers de données associés"},
	    { "3043",                                "Si une erreur est détectée lors de la suppression d'un fichier de données, elle sera consignée dans le fichier journal d'alertes."},
	    { "3044",                                "Oui"},
	    { "3045",                                "Non"},
	    { "3046",                                "Régénérer la représentation du stockage de la base..."},
	    { "3047",                                "Supprimer la représentation du stockage de la base..."}

    };
}
