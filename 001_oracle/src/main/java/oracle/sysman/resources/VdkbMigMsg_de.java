/*
 * German texts for the migration messages, returned by key through ListResourceBundle for a German
 * locale. Only keys 3000 to 3009, without 3004 and 3005, are defined, so those two resolve through
 * the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_de extends ListResourceBundle implements VdkbMigMsgID 
{
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents =
  {
    {"3000", "Konvertieren"},
    {"3001", "Dieser Job konvertiert einen Tablespace von dictionary-verwaltet in lokal-verwaltet."},
    {"3002", "Explizit: Das Objekt wurde explizit in dem Plan aufgenommen."},
    {"3003", "Explizit"},
    {"3006", "\u00c4ndern: Das Objekt wird von einer oder mehreren ALTER-Anweisungen ge\u00e4ndert und/oder ihm werden Berechtigungen und Rollen erteilt oder entzogen."},
    {"3007", "L\u00f6schen-Neuerstellen: Das Objekt wird wegen einer \u00c4nderung gel\u00f6scht und neu erstellt, die nicht mit einer ALTER-Anweisung ausgef\u00fchrt werden kann."},
    {"3008", "Neu generiert: Das Objekt wird von einer oder mehreren Anweisungen neu generiert. (Zum Beispiel Neugenerieren eines gesamten Tablespace.)"},
    {"3009", "Kein: Das Objekt wird in dem Skript nicht angegeben."},
  };
}
