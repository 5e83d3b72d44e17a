/*
 * Supplies German text for the same message codes as the base StandbyVboMsg bundle, and
 * ResourceBundle.getBundle picks it when the requested language is German, as with de or de_DE.
 * Each key is the value of a StandbyVboMsgID constant, so ERROR_FILE_WRITE, "0207", yields "Fehler
 * beim Schreiben von Datei {0}." with the {0} placeholder kept in the text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
German localization for the Data Guard application.
**/
public class StandbyVboMsg_de extends ListResourceBundle implements StandbyVboMsgID
{

   /**
    * Hands ListResourceBundle the code-to-text pairs it loads on the first lookup. Any code absent
    * here is then sought in the parent base bundle, and MissingResourceException is thrown only if
    * that bundle also lacks it.
    */
   public Object[][] getContents()
   {
      // Every call returns the same static array, not a copy.
      return contents;
   }

   /**
   Localized messages for Standby VBO administration.
   **/
   static final Object[][] contents =
   {
     {"0100", "Fehler bei Anmeldung: {0}"},
     {"0101", "Fehler bei Abmeldung: {0}"},
     {"0102", "Fehler beim Senden von Meldung: {0}"},
     {"0104", "Fehler von Listener: {0}"},
     {"0105", "XML-Meldung ohne Elemente aufgetreten: {0}"},
     {"0106", "Nicht korrekt erstellte XML-Meldung aufgetreten, erster Knotenname: {0}"},
     {"0107", "Leere XML-Meldung aufgetreten: {0}"},
     {"0108", "Fehler XML In Parsing aufgetreten: {0}"},
     {"0109", "Unbekannter XML-Meldungstyp aufgetreten: {0}"},
     {"0110", "XML-Meldung ohne registrierte Listener aufgetreten: {0}"},
     {"0114", "Fehler beim Empfang von Meldung: {0}"},
     {"0115", "Fehler vom Server empfangen"},
     {"0116", "Fehler vom Server empfangen: {0}"},
     {"0117", "Interner VBO-Fehler:"},
     {"0200", "Normal"},
     {"0201", "Inaktiv"},
     {"0202", "Fetch-Anforderung konnte nicht abgeschlossen werden. Wiederholen Sie den Vorgang."},
     {"0203", "Die Konfigurationsinformationen wurden vom Server nicht zurückgegeben. Prüfen Sie, ob die Konfiguration vorhanden ist, oder entfernen Sie sie aus dem Navigator."},
     {"0204", "Die Instanz {0} wurde nicht mit einer SPFILE gestartet. Erstellen Sie eine SPFILE, und starten Sie die Instanz mit der neuen SPFILE neu."},
     {"0205", "Fehler beim Festlegen von lock_name_space für Instanz {0}."},
     {"0206", "Fehler beim Erstellen von temporärer Datei."},
     {"0207", "Fehler beim Schreiben von Datei {0}."},
     {"0208", "Fehler beim Löschen von Datei {0}."},
     {"0209", "Fehler beim Herunterfahren von Instanz {0}."},
     {"0210", "Fehler beim Hochfahren von Instanz {0}."}
   };
}
