/*
 * Supplies Spanish texts for dependency listing and report generation as a ListResourceBundle that
 * ResourceBundle.getBundle chooses for a Spanish locale under the base name
 * oracle.sysman.resources.VtoxMsg. getContents passes the static table to the base class, which
 * reads it once, on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg_es extends ListResourceBundle implements VtoxMsgID
{
  /**
   * Lookups return texts exactly as written, so "2000" starts with two line breaks, and several
   * entries, such as "30011", end with a space that the caller receives as well.
   */
  static final Object[][] contents = {
    { "2000", 
      "\n\nNo existe informaci\u00f3n disponible sobre la dependencia "+ 
      "debido a que el origen del plan de cambio es una l\u00ednea base o una base de datos no disponible." },
    { "3000", "1.0" },
    { "3001", "Mostrar Lista" },
    { "3002", "Mostrar \u00c1rbol" },
    { "3003", "Dependencias" },
    { "3004", "Dependientes" },
    { "3005", "Nombre del Objeto" },
    { "3006", "Tipo de Objeto" },
    { "3007", "En proceso..." },
    { "3008", "encontrado:" },
    { "3009", "Editar" },
    { "30010", "Generando dependientes... " },
    { "30011", "Operaci\u00f3n cancelada: " },
    { "30012", "El procesamiento de la solicitud puede "+
      "llevar alg\u00fan tiempo. "},
    { "30013", "Generar Informe..." },
    { "30014", "Cancelar" },
    { "30015", "Generar Informe de Dependencias" },
    { "30016", "Informe de Dependencias y Dependientes de "},
    { "30017", "Creando dependencias... " },
    { "30018", "N\u00famero de dependencias encontradas:" },
    { "30019", "N\u00famero de dependientes encontrados:" }
  };
  
  public Object[][] getContents()
  {
    return contents;
  }
}
