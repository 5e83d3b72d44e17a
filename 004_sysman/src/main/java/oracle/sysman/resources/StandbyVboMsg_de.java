/*
 * Provides German texts for the StandbyVboMsgID keys as a ListResourceBundle; ResourceBundle reads
 * the static table through getContents on its first lookup. The messages cover signing in and out,
 * sending and receiving messages, malformed or unhandled XML messages, server errors, two status
 * labels, and instance and file operations.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales because of its _de suffix. The keys
 * come unqualified from StandbyVboMsgID.
 */
public class StandbyVboMsg_de extends ListResourceBundle implements StandbyVboMsgID
{
    /**
     * It holds the same 25 keys, in the same order, as the Spanish, French and Italian tables.
     * Entries with {0} expect one argument; ERROR_GENERIC, the status labels and the temp-file and
     * fetch messages take none. Non-ASCII letters are written as Unicode escapes, so the source
     * stays ASCII.
     */
    static final Object[][] contents=
    {
    {ERROR_LOGGING_IN      , "Fehler bei Anmeldung: {0}"},
    {ERROR_LOGGING_OUT     , "Fehler bei Abmeldung: {0}"},
    {ERROR_SENDING_MSG     , "Fehler beim Senden von Meldung: {0}"},
    {ERROR_FROM_LISTENER   , "Fehler von Listener: {0}"},
    {ERROR_XML_EMPTY       , "XML-Meldung ohne Elemente aufgetreten: {0}"},
    {ERROR_XML_BAD_CONTENT , "Nicht korrekt erstellte XML-Meldung aufgetreten, erster Knotenname: {0}"},
    {ERROR_XML_NO_NODE     , "Leere XML-Meldung aufgetreten: {0}"},
    {ERROR_XML_PARSE       , "Fehler XML In Parsing aufgetreten: {0}"},
    {ERROR_XML_UNKN_TYPE   , "Unbekannter XML-Meldungstyp aufgetreten: {0}"},
    {ERROR_XML_NO_LISTENER , "XML-Meldung ohne registrierte Listener aufgetreten: {0}"},
    {ERROR_RCVING_MSGS     , "Fehler beim Empfang von Meldung: {0}"},
    {ERROR_GENERIC         , "Fehler vom Server empfangen"},
	{ERROR_FROM_SERVER     , "Fehler vom Server empfangen: {0}"},
    {INTERNAL_VBO_ERROR    , "Interner VBO-Fehler:"},
    {STATUS_NORMAL         , "Normal"},
	{STATUS_INACTIVE       , "Inaktiv"},
    {ERROR_FETCH_INCOMPLETE, "Fetch-Anforderung konnte nicht abgeschlossen werden. Wiederholen Sie den Vorgang."},
    {ERROR_CONF_NO_DATA,     "Die Konfigurationsinformationen wurden vom Server nicht zur\u00fcckgegeben. Pr\u00fcfen Sie, ob die Konfiguration vorhanden ist, oder entfernen Sie sie aus dem Navigator."},
    {ERROR_NO_SPFILE,        "Die Instanz {0} wurde nicht mit einer SPFILE gestartet. Erstellen Sie eine SPFILE, und starten Sie die Instanz mit der neuen SPFILE neu."},
    {ERROR_WHEN_SETTING_LOCK_NAME_SPACE, "Fehler beim Festlegen von lock_name_space f\u00fcr Instanz {0}."},
    {ERROR_CREATE_TMP_FILE,  "Fehler beim Erstellen von tempor\u00e4rer Datei."},
    {ERROR_WRITE_FILE,       "Fehler beim Schreiben von Datei {0}."},
    {ERROR_DELETE_FILE,      "Fehler beim L\u00f6schen von Datei {0}."},
    {ERROR_SHUTDOWN,         "Fehler beim Herunterfahren von Instanz {0}."},
    {ERROR_STARTUP,          "Fehler beim Hochfahren von Instanz {0}."},
    };

    /**
     * It returns the shared static table rather than a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
