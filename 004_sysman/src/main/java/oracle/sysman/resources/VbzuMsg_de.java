/*
 * Supplies German message texts as a ListResourceBundle, which ResourceBundle.getBundle picks for
 * a German locale through the _de suffix. The inherited lookup asks getContents for the key-value
 * table on the first request, builds its map from it, and answers each key such as "1016" from
 * that map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_de extends ListResourceBundle implements VbzuMsgID
{
  /**
   * Each row pairs a string key with its text, and the umlauts are written as Unicode escapes so
   * the source stays ASCII. Keys with no row here fall back to the parent bundle, and getString
   * throws MissingResourceException when no bundle has them.
   */
  static final Object[][] contents = {
    {  "1001",
       "Versuch, nicht eindeutigen Eintrag in eindeutigen B-Baum einzuf\u00fcgen." },
    {  "1002",
       "VbzuIntegerDiffValue( t ) f\u00fcr Typ {0} aufgerufen, der "+
       "einen Gr\u00f6\u00dfenwert erfordert." },
    {  "1003",
       "VbzuIntegerDiffValue( t ) f\u00fcr unbekannten Typ {0} aufgerufen" },
    {  "1004",
       "VbzuIntegerDiffValue( t, s ) f\u00fcr Typ {0} aufgerufen, " +
       "der Gr\u00f6\u00dfen- (Gesamtstellen-) Wert nicht benutzt." },
    {  "1005",
       "VbzuIntegerDiffValue( t, s ) f\u00fcr Typ {0} aufgerufen, " +
       "der Gr\u00f6\u00dfen- (Gesamtstellen-) oder Nachkommastellenwert " +
       "nicht benutzt." },
    {  "1008",
       "Nicht erkannter Wert f\u00fcr Refresh-Typ" },
    {  "1010",
       "Unbekannter Zugriffsberechtigungstyp {0}." },
    {  "1011",
       "Unbekannter Nachkommastellenwert {0} in {1}." },
    {  "1012",
       "Ung\u00fcltiger Schema-Objektname." },
    {  "1016",
       "Speicherbereich nicht gefunden: {0}" },
    {  "1019",
       "VbzuIntegerDiffValue( t, s ) f\u00fcr Typ {0} aufgerufen, " +
       "der Wert f\u00fcr L\u00e4ngeneinheit nicht benutzt." },
    {  "1017",
       "<Standardwert>" },
    {  "1018",
       "Differenzen bei index-organisierten Tabellen werden "+
       "in diesem Release von OCM nicht unterst\u00fctzt." },
    { "1020",
      "Instanzparameter:"  },
    { "1021",
      "Berechtigungen aufnehmen:" },
    { "1022",
      "Namen: " },
    { "1023",
      "Typen:" },
    { "1024",
      "Instanzparameter erfassen:" },
    { "1025",
      "SYS/SYSTEM ignorieren: " },
    { "1026",
      "Schemata: " }
  };

  public Object[][] getContents() { return contents; }
}
