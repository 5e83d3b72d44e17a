/*
 * Gives German text for the VtcjTasksMsgID codes as a ListResourceBundle. ResourceBundle.getBundle
 * picks this class for a locale whose language is de, such as de_DE or de_AT, when no more
 * specific class for that locale exists. It then sets VtcjTasksMsg as the parent, so this array is
 * consulted first and a code absent here comes back in English. Keys must equal the base codes
 * exactly, because the library compares the strings and does no fuzzy matching.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtcjTasksMsg_de ResourceBundle for VtcjTasksMsg facility
 */

public class VtcjTasksMsg_de extends ListResourceBundle implements VtcjTasksMsgID
{
    /**
     * ListResourceBundle turns these rows into its lookup map the first time a key is requested
     * from an instance. Because the array is static, every instance of this class reads the same
     * rows.
     */
    public Object[][] getContents()
    {
        // The library treats the first element of each row as the key and the second as the value,
        // so every row must keep exactly that order and length.
        return contents;
    }

    /**
     * The values contain non-ASCII letters such as ü, ä and ß, so javac must read this file in the
     * encoding it was saved in, or the bundle will hold garbled text. Example: getString("3072")
     * returns "Die Datei: {0} wurde nicht gefunden.", and MessageFormat with "a.txt" turns that
     * into "Die Datei: a.txt wurde nicht gefunden.". A code listed twice would keep only its later
     * row.
     */
    static final Object[][] contents =
    {
        {MESSAGE_UNSPECIFIED,"Meldung nicht angegeben."},
        {TASK_SHUTDOWNLISTENER_PASSWORD_UNSPECIFIED,"Kennwort nicht angegeben."},

        {RUNOSCOMMAND_DISPNAME,"BS-Befehl ausführen"},
        {RUNOSCOMMAND_DESC,"Einen BS-Befehl ausführen"},
        {BROADCASTMESSAGE_DISPNAME,"Nachricht übertragen"},
        {BROADCASTMESSAGE_DESC,"Nachricht an Benutzer oder Benutzergruppe übertragen"},
        {RUNDBASCRIPT_DISPNAME,"DBA-Skript ausführen"}, 
        {RUNDBASCRIPT_DESC,"Skript ausführen, das Befehle auf DBA-Ebene ausführen kann"}, 
        {RUNSQLPLUS_DISPNAME,"SQL*Plus-Skript ausführen"},
        {RUNSQLPLUS_DESC,"Skript ausführen, das SQL*Plus-Befehle enthalten kann"}, 
        {RUNRMAN_DISPNAME,"Rman-Skript ausführen"},
        {RUNRMAN_DESC,"Rman-Skript ausführen"},
        {RUNTCL_DISPNAME,"TCL-Skript ausführen"},
        {RUNTCL_DESC,"TCL-Skript ausführen"},
        {SHUTDOWNDB_DISPNAME, "Datenbank herunterfahren"},
        {SHUTDOWNDB_DESC, "Datenbank herunterfahren"},
        {STARTUPDB_DISPNAME, "Datenbank hochfahren"},
        {STARTUPDB_DESC, "Datenbank hochfahren"},
        {STARTUPLISTENER_DISPNAME, "Listener hochfahren"},
        {STARTUPLISTENER_DESC, "Oracle Network-Listener hochfahren"},
        {SHUTDOWNLISTENER_DISPNAME, "Listener herunterfahren"},
        {SHUTDOWNLISTENER_DESC, "Oracle Network-Listener herunterfahren"},
        
        {COMMAND_LABEL, "Befehl:"},
        {ARGUMENTS_LABEL, "Argumente:"},
        {MESSAGE_LABEL, "Meldungstext:"},
        {PARAMETERS_LABEL,"Parameter:"},
        {OVERRIDE_LABEL,"Bevorzugte ID-Daten außer Kraft setzen:"},
        {USERNAME_LABEL,"Benutzername:"},
        {PASSWORD_LABEL,"Kennwort:"},
        {SCRIPT_LABEL,"Skripttext:"},
        {ROLE_LABEL,"Anmelden als:"},
        {SYSDBA_ROLE_LABEL,"Als SYSDBA anmelden"},
        {RMAN_SCRIPT_LABEL,"Rman-Skript:"},
        {MORE_CREDENTIALS_LABEL,"Weitere ID-Daten..."},	
        {USERC_LABEL,"Wiederherstellungskatalog verwenden"},	
       {USEAUX_LABEL,"Hilfsdatenbank verwenden:"},	
        {SERVICE_LABEL,"Dienst:"},	
        {OK_BUTTON_LABEL,"OK"},	
        {CANCEL_BUTTON_LABEL,"Abbrechen "},	
        {CLOSE_BUTTON_LABEL,"Schließen"},	
        {SPECIFY_CREDENTIALS_LABEL,"ID-Daten angeben"},	
        {SPECIFY_CREDENTIALS_INTRO_LABEL,"Wenn Sie einen Wiederherstellungskatalog verwenden, geben Sie die ID-Daten für die Datenbank des Wiederherstellungskatalogs an. Wenn Sie eine zeitabhängige Wiederherstellung eines Tablespace (TSPITR) durchführen, geben Sie die ID-Daten für die Hilfsdatenbank an."},	
        {IMPORT_BUTTON_LABEL,"Importieren" },
        {SPECIFY_IMPORT_FILE_TITLE, "Importdatei" },
        {FILE_NOT_FOUND_ERROR,"Die Datei: {0} wurde nicht gefunden."},
        {FILE_READ_ACCESS_ERROR,"Kein Lesezugriff zu Datei: {0}."},
        {FILE_TYPE_ERROR,"Die Datei: {0} ist eine Systemdatei oder ein Verzeichnis."},
        {FILE_TYPE_INVALID_ERROR,"Die Datei: {0} ist kein gültiger Dateityp."},
        {HOST_LABEL,"Host:"},
        {SID_LABEL,"SID:"},
        {PORT_LABEL,"Port:"},
        {AUX_SERVICE_ALERT,"Die Felder Host, SID und Port des Hilfsdienstes dürfen nicht leer sein"},

        {TASK_RUN_TCL_PARAMETERS_LABEL,"Parameter:"},
        {TASK_RUN_TCL_TCLSCRIPT_LABEL, "TCL-Skript:"},
        {TASK_RUN_TCL_TCLSCRIPT_UNSPECIFIED, "Kein TCL-Skript angegeben"},
        {COMMAND_UNSPECIFIED,"Kein Befehl angegeben"},
        {SCRIPT_UNSPECIFIED,"Kein Skript angegeben"},
        {USERNAME_UNSPECIFIED,"Kein Benutzername angegeben"},
        {PASSWORD_UNSPECIFIED,"Kein Kennwort angegeben"},
        {HALTJOB_MESSAGE_LABEL, "Anzuzeigende Nachricht:"},
        {HALTJOB_DISPNAME, "Job anhalten"},
        {HALTJOB_DESC, "Ganzen Job anhalten"},
        {MODE_LABEL, "Modus:"},
        {IMMEDIATE_LABEL, "Sofort"},
        {ABORT_LABEL, "Abbruch"},
        {MOUNT_LABEL, "Mit Mount anschließen:"},
        {STARTUP_LABEL, "Hochfahren:"},
        {PARAMETER_FILE_LABEL, "Parameterdatei:"},
        {RESTRICT_CONNECTIONS_LABEL, "Verbindungen einschränken"},
        {FORCE_STARTUP_LABEL, "Hochfahren erzwingen"},
        {NORMAL_STARTUP_LABEL, "Normal"},
        {EXCLUSIVE_STARTUP_LABEL, "Exklusiv"},
        {PARALLEL_STARTUP_LABEL, "Parallel"},
        {START_MOUNT_OPEN_INSTANCE_LABEL, "Instanz hochfahren, Datenbank mit Mount anschließen und öffnen"},
        {START_MOUNT_INSTANCE_LABEL, "Instanz hochfahren und Datenbank mit Mount anschließen"},
        {START_INSTANCE_LABEL, "Nur Instanz hochfahren"},
        {TASK_STARTUPLISTENER_LABEL, "Einen Listener hochfahren"},
        {TASK_SHUTDOWNLISTENER_OVERRIDE_LABEL, "Standardkennwort außer Kraft setzen"},
        {TASK_SHUTDOWNLISTENER_PASSWORD_LABEL, "Kennwort:"},
    };
}
