/*
 * Supplies the German texts for the same 28 ids as VtolMenuMsg. When ResourceBundle.getBundle
 * resolves a German locale, it picks this class by its _de suffix and chains VtolMenuMsg as
 * parent. A key absent here would therefore show the English text rather than fail.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Ressource.
 */
public class VtolMenuMsg_de extends ListResourceBundle implements VtolMenuMsgID
{
    /**
     * Returns the shared static table itself. ListResourceBundle reads it once, when it first
     * builds its lookup, and later lookups do not call this again.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each key from "3000" to "3027" appears exactly once, as in the base bundle, so none of these
     * ids reach the parent. Letters such as ß, ä and ü are written directly into the literals, so
     * the source must be read in the encoding it was saved in, or these texts change.
     */
    static final Object[][] contents = {
{"3007",
    "Transaktionen anstoßen"},     // PUSH_TRANSACTIONS
{ "3000", "Ziel bearbeiten..."},    // LINK_PROPERTIES,
    {"3001", "Weiterreichung asynchron"},    // MAKE_ASYNC,
    {"3002", "Weiterreichung synchron"},     // MAKE_SYNC,
    {"3003", "Grafik anordnen"},                      //ARRANGE_GRAPH,
    {"3004", "Alle Master anzeigen"},              //DISPLAY_ALL_NODES,
    {"3005", "Master verbergen"},                      //HIDE_NODE,
    {"3006", "Nicht alle Knoten werden angezeigt!"},       //NOTALL_NODES,
    {"3013", "Zielkarte wird erstellt..."},      //BUILDING_MAP,
    {"3008", "Master-Gruppe bearbeiten..."},             // MASTERGROUP_PROPERTIES,
    {"3009", "Domäne zeigen"},                      // SHOW_DOMAIN,
    {"3010", "Domäne verbergen"},                      // HIDE_DOMAIN,
    {"3011", "Erstellen..."},                        // CREATE,
    {"3012", "Entfernen"},                           // REMOVE,
    {"3014", "Karte aktualisieren"},                      // REFRESH_MAP,
    {"3015", "Automatisches Auffrischen des Bildschirms starten"},   // START_AUTOREFRESH,
    {"3016", "Automatisches Auffrischen des Bildschirms stoppen"},     // STOP_AUTOREFRESH,
    {"3017", "Generierung von Vorlagen-Skript..."},       // OFF_LINE_INSTANTIATION,
    {"3018", "Rechner einrichten..."},                     // SETUP_SITES,
    {"3019", "Master-Rechner einrichten..."},              // SETUP_MASTER_SITES,
    {"3020", "Materialized View-Rechner einrichten..."},   // SETUP_SNAPSHOT_SITES,
    {"3021", "Mit Assistenten erstellen..."},             // CREATE_USING_WIZARD,
    {"3022", "Kopieren"},                            // COPY,
    {"3023", "Vergleichen..."},                         // COMPARE,
    {"3024", "Für Export vorbereiten..."},             // PREPARE_FOR_EXPORT,
    {"3025", "Aufräumen nach Instanziierung..."},      // POST_INST_CLEANUP,
    {"3026", "Jetzt aktualisieren..."},                     // REFRESH_NOW,
    {"3027", "Streams mit Assistenten einrichten..."}      // STREAMS_SETUP

    };
}
