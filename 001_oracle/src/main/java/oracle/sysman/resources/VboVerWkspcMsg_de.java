/*
 * Gives German text for message keys 0100 to 0107 as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a German locale because the class name ends in _de.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_de extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Each row pairs a key with its text. The {0} in 0100 and 0101 is where a
   * java.text.MessageFormat argument goes, and Unicode escapes keep the source in ASCII.
   */
  static final Object[][] contents = {
    {"0100", "Arbeitsbereich {0} ist nicht vorhanden. Schlie\u00DFen und \u00F6ffnen Sie den Ordner Arbeitsbereiche erneut."},
    {"0101", "Der Arbeitsbereich und ALLE untergeordneten Arbeitsbereiche werden entfernt. Alle \u00C4nderungen in diesen Arbeitsbereichen werden annulliert.\n\nArbeitsbereich {0} entfernen?"},
    {"0102", "Arbeitsbereich kann nicht entfernt werden"},
    {"0103", "Interner Fehler"},
    {"0104", "Geben Sie einen g\u00FCltigen Oracle-Bezeichner in das Namensfeld ein."},
    {"0105", "Der \u00FCbergeordnete Arbeitsbereich darf nicht leer sein. Pr\u00FCfen Sie, ob Sie die Berechtigung haben, einen Arbeitsbereich zu erstellen."},
    {"0106", "ORA-20000: Konflikte bei Arbeitsbereich ermittelt:"},
    {"0107", "Angegebenes Schema nicht gefunden"}
  };
  /**
   * Returns the static array itself. ListResourceBundle reads it once to fill its lookup map.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
