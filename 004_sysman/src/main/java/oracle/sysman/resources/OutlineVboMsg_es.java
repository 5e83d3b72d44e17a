/*
 * Supplies the Spanish texts for the outline messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for Spanish locales, with values looked up by the string keys 1000 to
 * 1009. They cover a confirmation before removal, failed deletes and temporary tables, SQL and
 * statistics errors, server object setup, bind variable parsing and the use of a version from
 * earlier releases.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_es extends ListResourceBundle 
 implements OutlineVboMsgID
{
  /**
   * Key 1000 is the only one with a {0} argument, shown in double quotes. Texts 1003 and 1004 end
   * in a line break, so detail appended after them begins on a new line.
   */
  static final Object[][] contents = 
    {
      { "1000", "¿Seguro que desea eliminar el contorno \"{0}\"?" }, 
      { "1001", "No se puede borrar el contorno." }, 
      { "1002", "No se pueden crear tablas temporales de contorno." }, 
      { "1003", "Error al ejecutar SQL de pregeneración:\n" }, 
      { "1004", "Error al generar estadísticas de ejecución:\n" }, 
      { "1005", "Se ha producido un error y no se ha podido inicializar el objeto del servidor. Desconecte y vuelva a intentarlo." }, 
      { "1006", "Error al determinar las variables ligadas de la sentencia SQL." }, 
      { "1007", 
              "Se ha encontrado un error de sintaxis al analizar las variables ligadas. Compruebe que no existen errores de sintaxis en la sentencia SQL" }, 
      { "1008", "Este contorno se ha creado en una versión anterior de Oracle. Aunque todavía se puede utilizar, no se puede actualizar para su edición." }, 
      { "1009", "Las variables ligadas no están permitidas para operaciones de definición de datos." } };

  public Object[][] getContents()
  {
    return contents;
  }
}
