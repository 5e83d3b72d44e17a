/*
 * Supplies Italian message texts that getBundle selects for the it locale, keyed by the same
 * numeric strings as the other tables.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_it extends ListResourceBundle
  implements VbwMsgID
{
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "Impossibile aprire il file config sqlplus: \"{0}\"."}, 
/* 2001 */ {"2001", "Per impostazione predefinita, l''eseguibile SQLPlus è \"{0}\"."}, 
/* 2002 */ {"2002", "Eseguibile SQLPLus non specificata nel file config."}, 
/* 2004 */ {"2004", "Valore ORACLE_HOME nullo."}, 
/* 2005 */ {"2005", "La configurazione di SQL*Plus Worksheet non è corretta. Aggiornare il file di configurazione \"{0}\" in modo che contenga le voci corrette per l''eseguibile di SQL*Plus."}, 
/* 2006 */ {"2006", "L''eseguibile di SQL*Plus potrebbe non essere stata installata in {0}."}, 
/* 2007 */ {"2007", "Impossibile accedere all'eseguibile di SQL*Plus."} };

  /**
   * Returns the static array itself rather than a copy, so the same rows serve every lookup and
   * must not be modified.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
