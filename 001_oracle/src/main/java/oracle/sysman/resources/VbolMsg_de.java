/*
 * Supplies the German texts for the Vbol message keys as a ListResourceBundle.
 * ResourceBundle.getBundle picks it for German locales because of its _de name suffix. The whole
 * table lives in one static array of key and text rows. getContents hands that array to the
 * ListResourceBundle base, which reads it into its own lookup map the first time a key is
 * requested. Texts containing {0} or {1} are patterns, so their arguments must be substituted
 * before display; all other texts are shown exactly as they stand.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * <p>ListResourceBundle for use with German locales.
 *
 */

public class VbolMsg_de extends ListResourceBundle
  implements VbolMsgID
{  

  /**
   * The ListResourceBundle base calls this method when it loads its lookup map; message users do
   * not call it. It returns the shared static table itself rather than a new array. During
   * loading, each row's first element must be a String key and neither element may be null, or a
   * ClassCastException or NullPointerException is thrown. If two rows share a key, the later row's
   * text replaces the earlier one in the map.
   */
  public Object[][] getContents()
  {
     // Because the field is returned directly, every instance of this bundle reads the same rows.
     // A key with no row here is resolved by ResourceBundle through the parent bundle. If no
     // bundle in that chain has the key, getString throws MissingResourceException.
     return contents;
  }
  
  /**
   * Each inner array is one pair: a VbolMsgID constant such as LOST_CONNECTION (value 2000)
   * followed by its German text. Row order does not affect lookups, because the base class places
   * the rows in a map keyed by ID. As a worked pattern, REFRESH_GROUP_NAME's {0}_REFRESH becomes
   * SALES_REFRESH for the argument SALES. INVALID_DDL_TEXT puts its {1} argument after the invalid
   * DDL text label. The Streams script texts end in a newline character, and that newline is part
   * of the text the lookup returns.
   */
  static final Object[][] contents =
  {
    { VbolMsgID.LOST_CONNECTION, "Verbindung unterbrochen"},
    { VbolMsgID.INVALID_ORACLE_IDENTIFIER, "Geben Sie einen gültigen Oracle-Bezeichner im Namensfeld an."},
    { VbolMsgID.REMOVE_ADMIN_REQUEST, "Möchten Sie die Administrative Anforderung \"{0}\" wirklich löschen?"},
    { VbolMsgID.UNKNOWN_REASON, "Unbekannte Ursache" },
    { VbolMsgID.REFRESHGROUP_NOT_FOUND, "Refresh-Gruppe nicht gefunden." },
  
    { VbolMsgID.REMOVE_SNAPSHOTLOG, "Möchten Sie das Materialized View-Log \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_MASTERGROUP, "Möchten Sie die Mastergruppe \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_REFRESHGROUP, "Möchten Sie die Refresh-Gruppe \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_LOCALJOB, "Möchten Sie den Lokalen Job \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_DEFTRAN, "Möchten Sie die verzögerte Transaktion \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_DEFTRAN_ALLDESTS, "Möchten Sie die verzögerte Transaktion \"{0}\" wirklich bei allen Zielen entfernen?" },
    { VbolMsgID.REMOVE_SNAPSHOT, "Möchten Sie die Materialized View \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_LOCAL_ERROR, "Möchten Sie den Lokalen Fehler  \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_SCHEDULED_LINK, "Möchten Sie den Geplanten Link \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_SNAPSHOTGROUP, "Möchten Sie die Materialized View-Gruppe \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_TEMPLATE, "Möchten Sie die Einsatzvorlage \"{0}\" wirklich entfernen?" }, 
    { VbolMsgID.REMOVE_OBJECT, "Möchten Sie \"{0}\" wirklich entfernen?" },
  
    { VbolMsgID.NORMAL, "Normal" }, 
    { VbolMsgID.BROKEN, "Unterbrochen" }, 
    { VbolMsgID.NOT_SCHEDULED, "Nicht geplant" }, 
    { VbolMsgID._DEFAULT_COPY_NAME, "_copy"},
    { VbolMsgID.SHADOW_GROUP, "Spiegelgruppe" },
    { VbolMsgID.OFFLINE_IO_ERROR, "Während der Generierung der Dateien für Benutzer \"{0}\" ist ein Fehler aufgetreten. Prüfen Sie, ob Sie die Schreibberechtigung für das Verzeichnis haben, in dem die Offline-Dateigenerierung angegeben wurde." },
    { VbolMsgID.INVALID_DDL_TEXT, "{0} \n\n\n               Ungültiger DDL-Text:\n\n{1}\n\n               Dennoch fortfahren?"},
    { VbolMsgID._DEFAULT_COPY_NAME_UPPER, "_COPY" },
  
    // Refresh state strings  
    { VbolMsgID.RUNNING, "Wird ausgeführt (Normal)" },
    { VbolMsgID.STOPPING, "Wird gestoppt (inaktiviert)" }, 
    { VbolMsgID.STOPPED, "Gestoppt (inaktiviert)" }, 
    { VbolMsgID.UNKNOWN, "UNKNOWN" }, 

    { VbolMsgID.REFRESH_GROUP_NAME, "{0}_REFRESH" }, 
    { VbolMsgID.REMOVE_IAS_TEMPLATE, "Möchten Sie die  iAS-Vorlage \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_INST_IAS_TEMPLATE, "Möchten Sie die instanziierte  iAS-Vorlage \"{0}\" wirklich entfernen?" },
    { VbolMsgID.REMOVE_ALL_INST_IAS_TEMPLATE, "Dieser Vorgang entfernt alle instanziierten iAS-Vorlagen. Möchten Sie dies wirklich?" },

    // The following are VbolError exception types used by VbolModule
    { VbolMsgID.REMOVE_ERROR_NOT_OWNER, "Vorlage {0} kann nicht entfernt werden. Eine iAS-Vorlage kann nur von ihrem Eigentümer entfernt werden." },
    { VbolMsgID.CLEANUP_ERROR_NOT_OWNER, "Vorlage {0} kann nicht aufgeräumt werden. Eine iAS-Vorlage kann nur von ihrem Eigentümer aufgeräumt werden." },
    { VbolMsgID.REMOVE_ERROR_INSTANTIATED, "Vorlage {0} kann nicht entfernt werden. Sie ist auf einer oder mehreren Datenbanken instanziiert. Sie müssen die instanziierte iAS-Vorlage aus allen Datenbanken entfernen, bevor Sie diese Vorlage entfernen können." },
    { VbolMsgID.PREPARE_ERROR_NOT_OWNER, "Vorlage {0} kann nicht für den Export vorbereitet werden. Eine iAS-Vorlage kann nur von ihrem Eigentümer zum Export vorbereitet werden." },
    { VbolMsgID.PREPARE_ERROR_PREPARE_DONE, "Vorlage {0} wurde schon zum Export vorbereitet." },
    { VbolMsgID.CLEANUP_ERROR_NOT_PREPARED, "Vorlage {0} kann nicht aufgeräumt werden. Eine iAS-Vorlage kann nur aufgeräumt werden, nachdem sie für den Export vorbereitet wurde." },
  
    // The following are internal errors
    { VbolMsgID.INT_UNKNOWN_TYPE_NAME, "Interner Fehler - Unbekannter Objekttypname." },
    { VbolMsgID.INT_UNKNOWN_TYPE_ID, "Interner Fehler- Unbekannte Objekttyp-ID." },
  
    // The following are Site Setup Script Logic
    { VbolMsgID.MASTER_SITE_SETUP, "Setup Master-Rechner" }, 
    { VbolMsgID.MASTER_SITE, "Master-Rechner" }, 
    { VbolMsgID.SNAPSHOT_PROXY, "Proxy für Materialized View" }, 
    { VbolMsgID.SNAPSHOT_PROXY_PASSWORD, "Kennwort für Proxy für Materialized View" }, 
    { VbolMsgID.PRIVILEGES, "Berechtigungen, die dem Proxy für die Materialized View zugewiesen sind" }, 
    { VbolMsgID.SNAPSHOT_SITE_SETUP_SCRIPT, "Setup-Skript für Rechner für Materialized View" }, 
    { VbolMsgID.LOCATION, "Standort" }, 
    { VbolMsgID.SNAP_DESCRIPTION, "Der Benutzer wird zur Eingabe folgender Informationen aufgefordert, wenn das Skript mit SQL*Plus ausgeführt wird." }, 
    { VbolMsgID.SYSTEM_PASSWORD, "SYSTEM-Kennwort" }, 
    { VbolMsgID.SNAPADMIN, "Administrator für Materialized View" }, 
    { VbolMsgID.SNAPADMIN_PASSWORD, "Kennwort von Administrator für Materialized View" }, 
    { VbolMsgID.USER_CREATED, "Zusätzliche Benutzer" }, 
    { VbolMsgID.USER_CREATED_DESCRIPTION, 
    	"Standardkennwort ist identisch mit dem Benutzernamen. Das Skript fordert Sie zur Eingabe eines Kennworts auf, wenn es ausgeführt wird." }, 
    { VbolMsgID.DATABASE_LINK_CREATED, "Datenbank-Link" }, 
    { VbolMsgID.TEMPLATE_FILES, "Offline-Instanziierungsdateien für Vorlage" }, 
    { VbolMsgID.TEMPLATE_DESCRIPTION, "Ein Skript wird pro Benutzer in einem Unterverzeichnis mit demselben Namen wie dem Benutzernamen generiert." }, 
    { VbolMsgID.REFRESH_START_DATE, "Startdatum aktualisieren" }, 
    { VbolMsgID.REFRESH_INTERVAL, "Aktualisieren-Intervall" }, 
    { VbolMsgID.REFRESH_SCRIPT, "Refresh-Skript" }, 
    { VbolMsgID.REFRESH_SCRIPT_DESCRIPTION, "Das Refresh-Skript wird ausgeführt, um Materialized Views manuell zu aktualisieren." },
  
    // The following are Site Setup Script messages
    { VbolMsgID.USER_EXIST , "Benutzer {0} ist schon vorhanden! Benutzer-erstellen-Vorgang überspringen." },
    { VbolMsgID.PROPAGATOR_EXIST , "Propagator ist schon vorhanden!" },
    { VbolMsgID.LINK_EXIST , "WARNUNG: Datenbank-Link {0} ist schon vorhanden. Stellen Sie sicher, dass der Link funktionsfähig ist. Sonst kann die Replikation möglicherweise nicht richtig ausgeführt werden." },
    { VbolMsgID.CREATE_MVADMIN_COMMENT, "Administrator für Rechner mit Materialized View erstellen" },
    { VbolMsgID.GRANT_MVADMIN_PRIVS_COMMENT, "Administrator von Rechner mit Materialized View Berechtigungen erteilen" },
    { VbolMsgID.REGISTER_PROP_COMMENT, "Administrator von Rechner mit Materialized View als Propagator registrieren" },
    { VbolMsgID.CREATE_PUB_LINK_COMMENT, "Öffentlichen Datenbank-Link erstellen" },
    { VbolMsgID.CREATE_PRI_LINK_COMMENT, "Private Datenbank für Administrator von Rechner mit Materialized View erstellen, Anmeldung bei {0} als {1}" },
    { VbolMsgID.SCHEDULE_PURGE_COMMENT, "Löschen-Job planen, der Administrator von Rechner für Materialized View gehört" },
    { VbolMsgID.SCHEDULE_PURGE_1_COMMENT, "Startdatum - jetzt, Intervall - 1 Tag" },
    { VbolMsgID.CREATE_USER_COMMENT, "Benutzer {0} erstellen" },
    { VbolMsgID.GRANT_USER_PRIVS_COMMENT, "Berechtigungen für Benutzer {0} erteilen" },
    { VbolMsgID.CREATE_USER_LINK_COMMENT, "Privaten Datenbank-Link für Benutzer {0} erstellen" },
    { VbolMsgID.PURGE_EXIST, "WARNUNG: Löschen-Job ist schon vorhanden. Er wird nicht erneut geplant." },
  
    // The following are for the "Daily Scripts"
    { VbolMsgID.CREATE_STREAMS_ADMIN_S, "Erstellen Sie einen Streams-Administrator {0} in der Quelldatenbank.\n" },
    { VbolMsgID.CREATE_STREAMS_ADMIN_D, "Erstellen Sie einen Streams-Administrator {0} in der Zieldatenbank.\n" },
    { VbolMsgID.GRANT_PRIV_TO_STREAMS_ADM_D, 
        "Erteilen Sie dem Streams-Administrator Berechtigungen für {0} in der Zieldatenbank.\n" },
    { VbolMsgID.GRANT_PRIV_TO_STREAMS_ADM_S, 
        "Erteilen Sie dem Streams-Administrator Berechtigungen für {0} in der Quelldatenbank.\n" },
    { VbolMsgID.SETUP_STREAMS_QUEUE_D, "Erstellen Sie eine Streams-Queue {0} in der Zieldatenbank.\n" },
    { VbolMsgID.SETUP_STREAMS_QUEUE_S, "Erstellen Sie eine Streams-Queue {0} in der Quelldatenbank.\n" },
    { VbolMsgID.CREATE_NEW_DB_LINK, "Erstellen Sie einen Datenbank-Link {0} von der Quelldatenbank zu der Zieldatenbank.\n" },
    { VbolMsgID.DROP_AND_CREATE_DB_LINK, "Löschen und erstellen Sie erneut einen Datenbank-Link {0} von der Quelldatenbank zu der Zieldatenbank.\n" },
    { VbolMsgID.DATABASE_SELECTED, "Erfassen Sie die gesamte Datenbank in der Quelldatenbank, reichen Sie die Änderungen an die Zieldatenbank weiter und wenden sie dort an.\n" },
    { VbolMsgID.SCHEMAS_SELECTED, "Erfassen Sie die folgenden Schemata in der Quelldatenbank, reichen Sie deren Änderungen an die Zieldatenbank weiter und wenden sie dort an.\n" },
    { VbolMsgID.TABLES_SELECTED, "Erfassen Sie die folgenden Tabellen in der Quelldatenbank, reichen Sie deren Änderungen an die Zieldatenbank weiter und wenden sie dort an.\n" },
    { VbolMsgID.EXPORT, "Exportieren Sie alle ausgewählten Objekte aus der Quelldatenbank.\n" },
    { VbolMsgID.IMPORT, "Importieren Sie diese in die Zieldatenbank.\n" },
    { VbolMsgID.START_APPLY, "Starten Sie den Anwenden-Prozess zuerst in der Zieldatenbank.\n" },
    {VbolMsgID.START_CAPTURE, "Starten Sie den Erfassen-Prozess zuerst in der Quelldatenbank.\n"},
    {VbolMsgID.PASSWD_PROMPT_SOURCE, "Geben Sie das Kennwort für Benutzer {0} in die Quelldatenbank {1} ein."},
    {VbolMsgID.PASSWD_PROMPT_DESTINATION, "Geben Sie das Kennwort für Benutzer {0} in die Zieldatenbank {1} ein."},
    {VbolMsgID.SOURCE_DATABASE, "Quelldatenbank"},
    {VbolMsgID.DESTINATION_DATABASE, "Zieldatenbank"},
    {VbolMsgID.SETUP_OPERATIONS, "Setup-Vorgänge"},
    {VbolMsgID.EXP_IMP_OPERATIONS, "Export-/Import-Vorgänge"},
    {VbolMsgID.STARTUP_OPERATIONS, "Hochfahren-Vorgänge"},
  };
}
