/*
 * Supplies German message texts for the VbwMsg bundle family. ResourceBundle.getBundle picks this
 * class by its _de suffix for a German locale, and the inherited ListResourceBundle lookup reads
 * the pairs from getContents to turn a numeric string key such as "2005" into its text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_de extends ListResourceBundle
  implements VbwMsgID
{
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "SQLPlus-Konfigurationsdatei kann nicht geöffnet werden: \"{0}\"."}, 
/* 2001 */ {"2001", "Ausführbare SQLPlus-Datei ist standardmäßig \"{0}\"."}, 
/* 2002 */ {"2002", "Ausführbare SQLPlus-Datei in Konfigdatei nicht angegeben."}, 
/* 2004 */ {"2004", "ORACLE_HOME ist null."}, 
/* 2005 */ {"2005", "Die Konfiguration von SQL*Plus Worksheet ist falsch. Aktualisieren Sie die Konfigurationsdatei \"{0}\" so, dass sie die richtigen Einträge für die ausführbare SQL*Plus-Routine enthält."}, 
/* 2006 */ {"2006", "Ausführbare SQL*Plus-Datei wurde möglicherweise nicht in {0} installiert."}, 
/* 2007 */ {"2007", "Auf ausführbare SQL*Plus-Datei kann nicht zugegriffen werden."} };

  public Object[][] getContents()
  {
    return contents;
  }
}
