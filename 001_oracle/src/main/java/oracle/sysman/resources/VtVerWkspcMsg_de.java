/*
 * Supplies German labels for fourteen keys, "1000" to "1013"; getBundle chooses the class by its
 * _de suffix, and ListResourceBundle reads the pairs through getContents. The values for keys 1001
 * to 1007 end in an ellipsis.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtVerWkspcMsg_de extends ListResourceBundle implements VtVerWkspcMsgID
{
  /**
   * This is read when the bundle first needs its lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Similar values are fine as long as the keys differ: "1000" and "1008" are separate rows with
   * different text.
   */
  static final Object[][] contents = {
    {"1000", "Arbeitsbereich"},
    {"1001", "Erstellen..."},
    {"1002", "Entfernen..."},
    {"1003", "Rollback..."},
    {"1004", "Von \u00FCbergeordnetem aktualisieren..."},
    {"1005", "In \u00FCbergeordneten integrieren..."},
    {"1006", "Differenzen zeigen..."},
    {"1007", "Konflikte zeigen/aufl\u00F6sen..."},
    {"1008", "Arbeitsbereiche"},
    {"1009", "Versions-f\u00E4hige Tabellen"},
    {"1010", "Arbeitsbereichsname"},
    {"1011", "\u00DCbergeordneter Arbeitsbereich"},
    {"1012", "\u00DCbergeordneter Savepoint"},
    {"1013", "Eigent\u00FCmer"},

  };
}
