/*
 * Provides Italian messages for the StandbyVboMsgID keys as a ListResourceBundle. The static table
 * maps each key to a text, and getContents passes it to ResourceBundle, which reads it once to
 * build its lookup map. The texts report sign-in and sign-out problems, messaging and XML message
 * errors, server errors, and failures starting, stopping or configuring an instance or handling a
 * file; two texts are status labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Italian locales from the _it suffix. The key
 * constants are inherited from StandbyVboMsgID.
 */
public class StandbyVboMsg_it extends ListResourceBundle implements StandbyVboMsgID
{
    /**
     * The rows are {key, pattern} pairs using the same keys and order as the other StandbyVboMsg
     * tables. Doubled apostrophes yield one apostrophe when a pattern goes through MessageFormat;
     * ERROR_SHUTDOWN with an instance name, for example, shows that name at {0}. Capital-letter
     * Unicode escapes mean the same as lowercase ones.
     */
    static final Object[][] contents=
    {
    {ERROR_LOGGING_IN      , "Errore durante la connessione: {0}"},
    {ERROR_LOGGING_OUT     , "Errore durante la disconnessione: {0}"},
    {ERROR_SENDING_MSG     , "Errore durante l''invio del messaggio: {0}"},
    {ERROR_FROM_LISTENER   , "Errore dal listener: {0}"},
    {ERROR_XML_EMPTY       , "\u00C8 stato rilevato un messaggio XML senza elementi: {0}"},
    {ERROR_XML_BAD_CONTENT , "\u00C8 stato rilevato un messaggio XML costruito in modo non appropriato, nome primo nodo: {0}"},
    {ERROR_XML_NO_NODE     , "\u00C8 stato rilevato un messaggio XML vuoto: {0}"},
    {ERROR_XML_PARSE       , "\u00C8 stato rilevato un errore nell''analisi  XML: {0}"},
    {ERROR_XML_UNKN_TYPE   , "\u00C8 stato rilevato un tipo di messaggio XML sconosciuto: {0}"},
    {ERROR_XML_NO_LISTENER , "\u00C8 stato rilevato un messaggio XML senza listener registrati: {0} "},
    {ERROR_RCVING_MSGS     , "Errore durante la ricezione del messaggio: {0}"},
    {ERROR_GENERIC         , "Errore ricevuto dal server"},
	{ERROR_FROM_SERVER     , "Errore ricevuto dal server: {0}"},
    {INTERNAL_VBO_ERROR    , "Errore VBO interno: "},
    {STATUS_NORMAL         , "Normale"},
	{STATUS_INACTIVE       , "Inattivo"},
    {ERROR_FETCH_INCOMPLETE, "Impossibile completare la richiesta di recupero tramite fetch. Ripetere l'operazione."},
    {ERROR_CONF_NO_DATA,     "Il server non ha restituito le informazioni sulla configurazione. Verificare che la configurazione esista, altrimenti rimuoverla dal Navigator."},
    {ERROR_NO_SPFILE,        "L''istanza {0} non \u00E8 stata avviata con un SPFILE. Creare un SPFILE e riavviare l''istanza utilizzando il nuovo SPFILE."},
    {ERROR_WHEN_SETTING_LOCK_NAME_SPACE, "Errore durante l''impostazione di lock_name_space per l''istanza {0}."},
    {ERROR_CREATE_TMP_FILE,  "Errore durante la creazione del file temporaneo."},
    {ERROR_WRITE_FILE,       "Errore durante la scrittura nel file {0}."},
    {ERROR_DELETE_FILE,      "Errore durante l''eliminazione del file {0}."},
    {ERROR_SHUTDOWN,         "Errore durante la chiusura dell''istanza {0}."},
    {ERROR_STARTUP,          "Errore durante l''avvio dell''istanza {0}."},
    };

    /**
     * ListResourceBundle calls this on the first key request; the shared static array is returned
     * as is.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
