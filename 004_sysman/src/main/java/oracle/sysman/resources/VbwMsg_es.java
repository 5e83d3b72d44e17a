/*
 * Supplies Spanish message texts that getBundle selects for the es locale; ListResourceBundle
 * resolves a key like "2000" against the rows returned by getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_es extends ListResourceBundle
  implements VbwMsgID
{
  /**
   * Each row is a {key, text} pair keyed by the same numeric strings as the other locale tables; a
   * null key or value makes the first lookup throw NullPointerException.
   */
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "No se puede abrir el archivo de configuración de SQLPlus: \"{0}\"."}, 
/* 2001 */ {"2001", "El ejecutable de SQLPlus se define por defecto como \"{0}\"."}, 
/* 2002 */ {"2002", "El ejecutable de SQLPLus no se ha especificado en un archivo de configuración."}, 
/* 2004 */ {"2004", "ORACLE_HOME es nulo."}, 
/* 2005 */ {"2005", "La configuración de SQL*Plus Worksheet no es correcta. Actualice el archivo de configuración \"{0}\" para que tenga las entradas correctas para el ejecutable de SQL*Plus."}, 
/* 2006 */ {"2006", "Puede que el ejecutable de SQL*Plus no se haya instalado en {0}."}, 
/* 2007 */ {"2007", "No se puede acceder al ejecutable de SQL*Plus."} };

  public Object[][] getContents()
  {
    return contents;
  }
}
