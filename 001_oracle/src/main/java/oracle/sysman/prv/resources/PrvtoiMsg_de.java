/*
 * Supplies the German texts for the keys in PrvtoiMsgID as a ListResourceBundle. On the first
 * lookup, the ResourceBundle machinery calls getContents, which hands back the static contents
 * table, and builds its lookup map from those key/value pairs; getString then returns the text
 * stored under a key. A key missing from this table is searched for in the parent bundle if one is
 * set, and otherwise getString throws MissingResourceException. The table holds one pair for each
 * key in PrvtoiMsgID, in the order they are declared there.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Implementing PrvtoiMsgID adds no behavior; it only lets the table below name the key constants
 * without the interface prefix. Because those constants are compile-time values, the table
 * actually stores the numeric strings, such as "3004" for OPS_OK_BUTTON.
 */
public class PrvtoiMsg_de extends ListResourceBundle implements PrvtoiMsgID
{
  /**
   * ListResourceBundle calls this when it builds its lookup map, not on every lookup. Changes made
   * to the table after that point do not change what getString returns.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Any caller that writes into it
    // changes the one table that every user of this class sees.
    return contents;
  }

  /**
   * Each row is a two-element array: the key first, then its text. A null in either position makes
   * ListResourceBundle throw NullPointerException while it loads the table, and if a key appears
   * twice the later row wins. The first row uses the literal 2000, which matches
   * STATUS_SYNTAX_ERROR only because the values are equal. Different keys may share text, as the
   * working and in-progress labels do here; only keys must be unique. Letters outside ASCII are
   * written as Unicode escape sequences, which the compiler turns into the real characters, so the
   * runtime strings do not depend on the source file's encoding. The trailing comma after the last
   * row is legal Java.
   */
  static final Object[][] contents = {
      {
          "2000", "Syntaxfehler in Text zu Details Status."
      },
      {
          OPS_STATUS_PAGE_LABEL, "Allgemein"
      },
      {
          OPS_STATUS_DETAILS_PAGE_LABEL, "Details Status"
      },
      {
          OPS_STARTUP_DIALOG_TITLE, "Cluster-Datenbank hochfahren"
      },
      {
          OPS_SHUTDOWN_DIALOG_TITLE, "Cluster-Datenbank herunterfahren"
      },
      {
          OPS_OK_BUTTON, "OK"
      },
      {
          OPS_CANCEL_BUTTON, "Abbrechen"
      },
      {
          OPS_AVAILABLE_LABEL, "Verf\u00FCgbare Instanzen:"
      },
      {
          OPS_SELECTED_LABEL, "Ausgew\u00E4hlte Instanzen:"
      },
      {
          OPS_VIEW_DETAILS_BUTTON, "Details anzeigen"
      },
      {
          OPS_WORKING_LABEL, "In Arbeit..."
      },
      {
          OPS_REFRESH_BUTTON, "Aktualisieren..."
      },
      {
          OPS_STATUS_UNAVAILABLE_TEXT, "Details Status nicht verf\u00FCgbar."
      },
      {
          OPS_STARTUP_OPTIONS, "Hochfahren-Optionen"
      },
      {
          OPS_FORCE_LABEL, "Hochfahren von Instanz(en) erzwingen"
      },
      {
          OPS_RESTRICT_LABEL, "Zugriff auf Datenbank einschr\u00E4nken"
      },
      {
          OPS_NO_MOUNT_LABEL, "Ohne MOUNT anschlie\u00DFen"
      },
      {
          OPS_MOUNT_LABEL, "Mit MOUNT anschlie\u00DFen"
      },
      {
          OPS_MOUNT_OPEN_LABEL, "\u00D6ffnen"
      },
      {
          OPS_SELECTED_INST_ONLY, "Nur ausgew\u00E4hlte Instanzen"
      },
      {
          OPS_SELECTED_INSTANCES, "Instanzen ausw\u00E4hlen..."
      },
      {
          OPS_SELECTION_COUNT_LABEL, "Auswahlz\u00E4hler: "
      },
      {
          OPS_STARTUP_BUTTON, "Hochfahren"
      },
      {
          OPS_SERVER_STARTED_TITLE, "Cluster-Datenbank hochgefahren"
      },
      {
          OPS_SERVER_STARTUP_FAILED_TITLE, "Cluster-Datenbank konnte nicht hochgefahren werden"
      },
      {
          OPS_SUCC_START_MSG, "Die Cluster-Datenbank wurde erfolgreich hochgefahren."
      },
      {
          OPS_FAIL_START_MSG, "Die Cluster-Datenbank konnte nicht hochgefahren werden."
      },
      {
          OPS_SEL_INST_START_TITLE, "Hochzufahrende Instanzen ausw\u00E4hlen"
      },
      {
          OPS_SHUTDOWN_OPTIONS, "Herunterfahren-Optionen"
      },
      {
          OPS_NORMAL_LABEL, "Normal"
      },
      {
          OPS_IMMEDIATE_LABEL, "Sofort"
      },
      {
          OPS_ABORT_LABEL, "Abbruch"
      },
      {
          OPS_SHUTDOWN_DB_ONLY, "Nur Datenbank herunterfahren"
      },
      {
          OPS_SHUTDOWN_DB_OTHERS, "Datenbank und andere Dienste herunterfahren"
      },
      {
          OPS_SHUTDOWN_BUTTON, "Herunterfahren"
      },
      {
          OPS_SERVER_STOPPED_TITLE, "Cluster-Datenbank heruntergefahren"
      },
      {
          OPS_SERVER_STOP_FAILED_TITLE, "Cluster-Datenbank konnte nicht heruntergefahren werden"
      },
      {
          OPS_SUCC_STOP_MSG, "Die Cluster-Datenbank wurde erfolgreich heruntergefahren."
      },
      {
          OPS_FAIL_STOP_MSG, "Die Cluster-Datenbank konnte nicht heruntergefahren werden."
      },
      {
          OPS_SEL_INST_STOP_TITLE, "Herunterzufahrende Instanzen ausw\u00E4hlen"
      },
      {
          OPS_OPR_RES_DIALOG_TITLE, "Ergebnisse des Cluster-Datenbank-Vorgangs"
      },
      {
          OPS_OPERATION_LABEL, "Vorgang:"
      },
      {
          OPS_SAVE_BUTTON, "Speichern"
      },
      {
          OPS_PRINT_BUTTON, "Drucken"
      },
      {
          OPS_CLOSE_BUTTON, "Schlie\u00DFen"
      },
      {
          OPS_DETAILS_BORDER, "Details"
      },
      {
          OPS_STATUS_LABEL, "Status:"
      },
      {
          OPS_SUCCEEDED_TEXT, "Erfolgreich"
      },
      {
          OPS_INPROGRESS_TEXT, "In Arbeit..."
      },
      {
          OPS_FAILED_TEXT, "Nicht erfolgreich"
      },
      {
          OPS_STATUS_DETAILS_TAB_LABEL, "Details Status"
      },
      {
          OPS_OUTPUT_TEXT_TAB_LABEL, "Ausgabe"
      },
      {
          OPS_HEADER_INST_NUMBER, "Instanznummer"
      },
      {
          OPS_HEADER_INST_NAME, "Instanzname"
      },
      {
          OPS_DISPLAY_NAME, "Cluster-Datenbank"
      },
      {
          OPS_ONE_INST_SELECT_LABEL, "1 Instanz ausgew\u00E4hlt."
      },
      {
          OPS_MULTI_INST_SELECT_LABEL, "Instanzen ausgew\u00E4hlt."
      },
      {
          OPS_ENTIRE_SELECT_LABEL, "Gesamte Cluster-Datenbank ausgew\u00E4hlt."
      },
      {
          OPS_NODE_COLUMN_LABEL, "Knoten"
      },
      {
          OPS_NAME_COLUMN_LABEL, "Name"
      },
      {
          OPS_HEADER_STANDBY, "Sekund\u00E4r"
      },
      {
          OPS_PROGRESS_JOB_SUBMITTED, "Job weitergeleitet..."
      },
      {
          OPS_PROGRESS_JOB_CANCELED, "Job abgebrochen"
      },
      {
          OPS_PROGRESS_RECEIVING_CONF, "Konfiguration wird empfangen..."
      },
      {
          OPS_PROGRESS_RECEIVING_STAGE, "Bereitstellungsliste wird empfangen..."
      },
      {
          OPS_PROGRESS_RECEIVING_NODE, "Knotenliste wird empfangen..."
      },
      {
          OPS_RUNNING_INSTS_LABEL, "Momentan ausgef\u00FChrte Instanzen:"
      },
      {
          OPS_STARTUP_MODE, "Hochfahren-Modus"
      },
      {
          OPS_SHUTDOWN_MODE, "Herunterfahren-Modus"
      },
      {
          OPS_OPTIONS, "Optionen"
      },
      {
          OPS_TRANSACTIONAL_LABEL, "Transaktion"
      },
      {
          OPS_NORMAL_LABEL_DESC, "Warten, bis sich alle momentan angemeldeten Benutzer von der Datenbank abgemeldet haben"
      },
      {
          OPS_IMMEDIATE_LABEL_DESC, "Aktive Transaktionen zur\u00FCcksetzen und alle angemeldeten Benutzer abmelden"
      },
      {
          OPS_ABORT_LABEL_DESC, "Sofortiges Herunterfahren durch Abbruch der Datenbankinstanz"
      },
      {
          OPS_TRANSACTIONAL_LABEL_DESC, "Alle angemeldeten Benutzer abmelden, nachdem die Transaktionen abgeschlossen sind"
      },
      {
          OPS_OPR_DIALOG_TITLE_STRTUP_RESULTS, "Ergebnisse des Hochfahrens der Cluster-Datenbank"
      },
      {
          OPS_OPR_DIALOG_TITLE_STRTUP_PROGRESS, "Fortschritt beim Hochfahren der Cluster-Datenbank"
      },
      {
          OPS_OPR_DIALOG_TITLE_SHTDWN_RESULTS, "Ergebnisse des Herunterfahrens der Cluster-Datenbank"
      },
      {
          OPS_OPR_DIALOG_TITLE_SHTDWN_PROGRESS, "Fortschritt beim Herunterfahren der Cluster-Datenbank"
      },
      {
          OPS_HIDE_BUTTON, "Verbergen"
      },
      {
          OPS_CLUST_DB_INST_LABEL, "Cluster-Datenbankinstanzen:"
      },
      {
          OPS_HEADER_ROLE, "Rolle"
      },
      {
          OPS_ROLE_PRIMARY, "Prim\u00E4r"
      },
      {
          OPS_ROLE_SECONDARY, "Sekund\u00E4r"
      },
  };
}
