/*
 * Holds Spanish labels for keys "1000" to "1013", loaded by getBundle for Spanish locales; the
 * table reaches ListResourceBundle through getContents and holds one row per key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtVerWkspcMsg_es extends ListResourceBundle implements VtVerWkspcMsgID
{
  public Object[][] getContents()
  {
    // The same static array serves every instance.
    return contents;
  }

  /**
   * Key "1003" keeps the word Rollback, as in the German, Italian and Brazilian bundles; a lookup
   * of "1014" finds nothing here and goes to the parent bundle.
   */
  static final Object[][] contents = {
    {"1000", "Espacio de Trabajo"},
    {"1001", "Crear..."},
    {"1002", "Eliminar..."},
    {"1003", "Rollback..."},
    {"1004", "Refrescar del Principal..."},
    {"1005", "Fusionar en Principal..."},
    {"1006", "Mostrar Diferencias..."},
    {"1007", "Mostrar/Resolver Conflictos..."},
    {"1008", "Espacios de Trabajo"},
    {"1009", "Tablas Activadas de la Versi\u00F3n"},
    {"1010", "Nombre del Espacio de Trabajo"},
    {"1011", "Espacio de Trabajo Principal"},
    {"1012", "Punto de Grabaci\u00F3n Principal"},
    {"1013", "Propietario"},

  };
}
