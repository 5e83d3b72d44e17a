/*
 * Supplies the French texts for the same 28 ids as VtolMenuMsg. ResourceBundle.getBundle selects
 * this class for French locales by its _fr suffix and sets the base bundle as parent, so the
 * English text appears for any id this table lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Ressource.
 */
public class VtolMenuMsg_fr extends ListResourceBundle implements VtolMenuMsgID
{
    /**
     * Returns the static table that ListResourceBundle turns into its lookup on first use. A null
     * key or value in it would cause a NullPointerException at that point, not when the class
     * loads.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every id from "3000" to "3027" has exactly one row here, so no lookup for these ids reaches
     * the parent. The texts contain literal é, è, â and apostrophes, so the file's encoding must
     * be preserved when it is read, or these strings change.
     */
    static final Object[][] contents = {
{"3007",
    "Répercuter les transactions"},     // PUSH_TRANSACTIONS
{ "3000", "Modifier la destination..."},    // LINK_PROPERTIES,
    {"3001", "Rendre la propagation asynchrone"},    // MAKE_ASYNC,
    {"3002", "Rendre la propagation synchrone"},     // MAKE_SYNC,
    {"3003", "Réorganiser la topographie"},                      //ARRANGE_GRAPH,
    {"3004", "Afficher tous les noeuds principaux"},              //DISPLAY_ALL_NODES,
    {"3005", "Masquer les noeuds principaux"},                      //HIDE_NODE,
    {"3006", "Certains noeuds ne sont pas affichés !"},       //NOTALL_NODES,
    {"3013", "Elaboration de la topographie de destination..."},      //BUILDING_MAP,
    {"3008", "Modifier un groupe maître..."},             // MASTERGROUP_PROPERTIES,
    {"3009", "Afficher le domaine"},                      // SHOW_DOMAIN,
    {"3010", "Masquer le domaine"},                      // HIDE_DOMAIN,
    {"3011", "Créer..."},                        // CREATE,
    {"3012", "Enlever"},                           // REMOVE,
    {"3014", "Régénérer la topographie"},                      // REFRESH_MAP,
    {"3015", "Démarrer la régénération automatique de l'écran"},   // START_AUTOREFRESH,
    {"3016", "Interrompre la régénération automatique de l'écran"},     // STOP_AUTOREFRESH,
    {"3017", "Génération de script de modèle..."},       // OFF_LINE_INSTANTIATION,
    {"3018", "Configurer les sites..."},                     // SETUP_SITES,
    {"3019", "Configurer les sites maîtres..."},              // SETUP_MASTER_SITES,
    {"3020", "Configurer les sites de vues matérialisées..."},   // SETUP_SNAPSHOT_SITES,
    {"3021", "Créer via l'assistant..."},             // CREATE_USING_WIZARD,
    {"3022", "Copier..."},                            // COPY,
    {"3023", "Comparer..."},                         // COMPARE,
    {"3024", "Préparer pour l'export..."},             // PREPARE_FOR_EXPORT,
    {"3025", "Nettoyage après l'instanciation..."},      // POST_INST_CLEANUP,
    {"3026", "Régénérer maintenant..."},                     // REFRESH_NOW,
    {"3027", "Configurer les flux de données via l'assistant..."}      // STREAMS_SETUP

    };
}
