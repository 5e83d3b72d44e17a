/*
 * Provides the Spanish message texts as a ListResourceBundle, which ResourceBundle.getBundle
 * chooses through the _es suffix when the requested locale is Spanish. A lookup by a numeric
 * string key such as "1016" reads the table below, and whoever formats the message fills in {0}.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_es extends ListResourceBundle implements VbzuMsgID
{
  /**
   * Each row is a key and its text; adjacent literals joined with + compile into a single string,
   * so row 1005 is one message.
   */
  static final Object[][] contents = {
    {  "1001",
       "Se ha intentado insertar una entrada no \u00fanica en un \u00e1rbol B \u00fanico." },
    { "1002",
        "VbzuIntegerDiffValue( t ) llamado para tipo {0} " +
        "que necesita un valor de tama\u00f1o." },
    {  "1003",
       "VbzuIntegerDiffValue( t ) llamado para tipo desconocido {0}" },
    { "1004",
        "VbzuIntegerDiffValue( t, s ) llamado para tipo " +
        "{0} que no utiliza el valor de tama\u00f1o (precisi\u00f3n)." },
    { "1005",
        "VbzuIntegerDiffValue( t, s ) llamado para tipo " +
        "{0} que no utiliza el valor de tama\u00f1o (precisi\u00f3n) o de " +
        "escala." },
    { "1008",
        "Valor de tipo de coincidencia desconocido" },
    { "1010",
        "Tipo de otorgamiento desconocido {0}." },
    { "1011",
        "Valor de escala desconocido {0} en {1}." },
    { "1012",
        "Nombre del objeto de esquema no v\u00e1lido." },
    { "1016",
        "No se ha encontrado el cubo: {0}" },
    { "1019",
        "VbzuIntegerDiffValue( t, s ) llamado para tipo " +
        "{0} que no utiliza el valor de unidad de longitud." },
    { "1017",
      "<Por Defecto>" },
    { "1018",
      "Esta versi\u00f3n de OCM no soporta las diferencias" +
      " de tablas organizadas por \u00edndices." },
    { "1020",
      "Par\u00e1metros de Instancia: " },
    { "1021",
      "Incluir Permisos: " },
    { "1022",
      "Nombres: " },
    { "1023",
      "Tipos: " },
    { "1024",
      "Capturar Par\u00e1metros de Instancia: " },
    { "1025",
      "Ignorar SYS/SYSTEM: " },
    { "1026",
      "Esquemas: " }
  };

  /**
   * Hands back the shared static array, not a copy; the inherited lookup builds its key map from
   * it once, on the first request.
   */
  public Object[][] getContents() { return contents; }
}
