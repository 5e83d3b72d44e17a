/*
 * Supplies the German text for each message ID of OutlineMgmtMsgID as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle chooses this class for German locales by
 * its _de suffix. On first use, ListResourceBundle builds its lookup table from the pairs that
 * getContents returns and answers later getString calls from that table. Implementing
 * OutlineMgmtMsgID lets the table name each key by its constant. Some texts carry a {0}
 * placeholder, and menu texts carry an '&' before one letter; a change of wording has to keep both
 * in place.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Message class containing messages for Outline Mgmt in German
 */
public class OutlineMgmtMsg_de extends ListResourceBundle implements OutlineMgmtMsgID
{
  /**
   * Returns the same static table on every call, so all instances of this bundle share one set of
   * pairs. ListResourceBundle reads the table to build its key lookup. A key with no row here is
   * looked up in the parent bundle, if one is set, and otherwise getString throws
   * MissingResourceException.
   */
  public Object [] [] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair with the String key first and the text second. Row order has no
   * effect on lookup. The table holds one row for every ID constant of OutlineMgmtMsgID, 64 in
   * all; facility and helpBook are not included. For ERROR_REASON_CODE, filling {0} with 904
   * yields a new line reading 'Fehlercode: 904'. The doubled apostrophes around nein and Nein in
   * the used-flag texts are the form java.text.MessageFormat turns into single apostrophes when it
   * formats a pattern.
   */
  static final Object [] [] contents =
  {

  // error messages

  {LAUNCH_CONTEXT_ERROR, "Um das Outline Management-Fenster anzuzeigen, wählen Sie zuerst eine Datenbank im Navigator-Fensterbereich."},

  {INIT_FAILURE_ERROR,   "Initialisierung von Outline Management nicht erfolgreich."},

  {DELETE_NO_PRIVILEGE_ERROR,
                        "Sie haben nicht die richtigen Berechtigungen für das Löschen einer Outline. Die Berechtigung DROP ANY OUTLINE ist erforderlich."},

  {ALTER_NO_PRIVILEGE_ERROR,
                        "Sie haben nicht die richtigen Berechtigungen für das Ändern einer Outline. Die Berechtigung ALTER ANY OUTLINE ist erforderlich."},

  {CREATE_NO_PRIVILEGE_ERROR,
                        "Sie haben nicht die richtigen Berechtigungen für das Erstellen einer Outline. Die Berechtigung CREATE ANY OUTLINE ist erforderlich."},

  {OUTLINE_EDITOR_LAUNCH_ERROR, 
                        "Outline Editor kann nicht gestartet werden."},

  {OUTLINE_EDITOR_SIBLING_ERROR, 
                        "Ein zweites Vorkommen von Outline Editor kann nicht gestartet werden."},

  {PREFERRED_CREDENTIALS_ERROR, 
                        "Bevorzugte ID-Daten können nicht bestimmt werden. Prüfen Sie, ob bevorzugte ID-Daten für die ausgewählte Datenbank festgelegt wurden."},

  {CHANGE_CATEGORY_ERROR, 
                        "Eine Outline mit diesem SQL-Text und dieser Kategorie ist schon vorhanden. Versuchen Sie, zu einer anderen Instanz zu wechseln."},

  {BAD_CREDENTIALS_ERROR, 
                        "Bevorzugte ID-Daten können nicht bestimmt werden."},

  {DBMS_OUTLN_NO_PRIVILEGE_ERROR,
                        "Sie haben nicht die richtige Berechtigung, um eine Outline als unbenutzt zu markieren. Die Berechtigung EXECUTE für das Package DBMS_OUTLN ist erforderlich."},

  {OUTLINE_DB_VERSION_ERROR, 
                        "Outlines werden in Datenbank-Versionen vor 8i  nicht unterstützt."},

  {MGMT_DB_VERSION_ERROR, 
                        "Die Verwaltung von Outlines wird in Datenbank-Versionen vor 9i  nicht unterstützt."},
  {ERROR_REASON_DETAIL, 
                         "\n{0}"},

  {ERROR_REASON_CODE, 
                         "\nFehlercode: {0}"},

  {VERSION,             "9.0.0.0.0"},

  //----------------------
  // General Information
  //----------------------

  // Titles, Menu labels
  {TITLE,   "Outline Management"},

  {DATABASE_EXPORT_MENU,                        "In Datenbank exportieren..."},
  {EXTRACT_TABLE_MENU,                          "Outline-Liste &speichern..."},
  {CLOSE_MENU,                                  "S&chließen"},

  {OUTLINES_MENU,                               "&Outlines"},
  {CREATE_OUTLINE_MENU,                         "&Erstellen..."},
  {CREATE_LIKE_OUTLINE_MENU,                    "Ä&hnliche erstellen..."},
  {EDIT_OUTLINE_MENU,                           "&Bearbeiten..."},
  {DELETE_MENU,                                 "&Löschen"},
  {MARK_UNUSED_MENU,                            "Benutzt-Flag &zurücksetzen"},
  {CHANGE_CATEGORY_MENU,                        "Kategorie ä&ndern..."},
  {REFRESH_MENU,                                "A&ktualisieren"},
  //ToolTip Hints
  {EDIT_OUTLINE_HINT, "Bearbeiten"},
  {CREATE_OUTLINE_HINT, "Erstellen"},
  {CREATE_LIKE_OUTLINE_HINT, "Ähnliche erstellen"},

  //----------------------------------------
  // Table Columns and related information
  //----------------------------------------

  {NAME_HEADER,         "Name"},
  {SQL_TEXT_HEADER,     "SQL-Text"},
  {USED_HEADER,         "Benutzt"},
  {CATEGORY_HEADER,     "Kategorie"},
  {CREATOR_HEADER,      "Erstellt von"},
  {TIMESTAMP_HEADER,    "Erstelldatum"},
  {VERSION_HEADER,      "Version"},
  {USED_YES,            "Ja"},
  {USED_NO,             "Nein"},
  {OUTLINE_TABLE_NAME,       "Outline"},

  //--------------------------------------------------------
  //Warning messages, labels, buttons, dialogs, dialog titles
  //--------------------------------------------------------

  {LIST_EMPTY_DIALOG,   "In dieser Datenbank sind keine Outlines vorhanden."},

  {OK_BUTTON_LABEL,     "OK"},

  {HELP_BUTTON_LABEL,   "Hilfe"},

  {CANCEL_BUTTON_LABEL, "Abbrechen"},

  {DELETE_WARNING_LABEL,
                        "Gelöschte Outlines werden endgültig aus der Datenbank entfernt. Dies kann sich auf SQL-Anweisungen auswirken, die die Outline verwenden.\nAusgewählte Outlines löschen?"},

  {DELETE_OUTLINES_DIALOG_TITLE,
                         "Löschen"},

  {MARK_UNUSED_WARNING_LABEL, 
                          "Mit dem Benutzt-Flag wird angegeben, ob der Optimizer die Outline jemals benutzt hat. Wenn die Outline benutzt wurde, können Sie das Flag manuell auf ''nein'' zrücksetzen, um eine nachfolgende Benutzung der Outline zu erkennen. Das Flag wird bei der nächsten Benutzung der Outline aktualisiert.\n\nBenutzt-Flag für die ausgewählten Outlines zurücksetzen?"},

  {MARK_UNUSED_DIALOG_TITLE,
                          "Benutzt-Flag zurücksetzen"},

  {CHANGE_CATEGORY_LABEL,
                          "Kategorie:"},

  {CHANGE_CATEGORY_DIALOG_TITLE,
                          "Kategorie ändern"},
  {DATABASE_EXPORT_DIALOG_TITLE,
                          "In Datenbank exportieren"},
  {SAVE_OUTLINE_LIST_TITLE,
                          "Outline-Liste speichern"},
  {HTML_REPORT_TITLE,
                          "Outlines"},
  {DELETE_WARNING_LABEL2,
                          "Gelöschte Outlines werden endgültig aus der Datenbank entfernt. Dies kann sich auf SQL-Anweisungen auswirken, die die Outline(s) benutzen.\n\nAusgewählte Outlines löschen?"},
  {CHANGE_CATEGORY_DESCRIPTION_LABEL,
                          "Verwenden Sie Kategorien, um Aufgaben wie Anwenden,\nImportieren oder Exportieren von Outlines zu vereinfachen."},
  {MARK_UNUSED_WARNING_LABEL2, 
                          "Mit dem Flag Benutzt wird angegeben, ob der Optimizer die Outline jemals benutzt hat. Wenn die Outline benutzt wurde, können Sie das Flag manuell auf ''Nein'' zurücksetzen, damit nachfolgende Benutzungen der Outline erkannt werden können. Das Flag wird aktualisiert, wenn die Outline das nächste Mal benutzt wird."},

  {RESET_USED_FLAG_QUESTION, 
                          "Soll das Flag Benutzt für die ausgewählte(n) Outline(s) zurückgesetzt werden?"},

  {USED_FLAG_ALREADY_OFF, 
                          "Das Flag Benutzt für die ausgewählte(n) Outline(s) ist schon auf ''Nein'' festgelegt."},
  //----------------------------------
  // Warning popup message infromation
  //----------------------------------

  {SQL_TEXT_LABEL,      "SQL-Text für Outline: "},

  {USER_LIST_EMPTY_DIALOG,  
                        "Dieser Benutzer hat keine Outlines in dieser Datenbank."},

  //------------------
  // Other information, titles
  //------------------

  {SPLASH_TITLE,           "Outline Management"},

  {SPLASH_LAUNCH_APP,      "Outline-Daten werden erfasst..."},

  {HELP_BOOK_TITLE,        "Hilfe zu Outline Management"},

  }; // end of contents array
}
