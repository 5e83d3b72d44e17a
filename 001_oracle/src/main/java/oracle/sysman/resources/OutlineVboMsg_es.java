/*
 * Supplies Spanish text for the outline operation messages, found by getBundle for locales whose
 * language is es.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_es extends ListResourceBundle implements OutlineVboMsgID
{

  //////////////////////////////////
  // Object array for message text
  //
  public Object[][] getContents()
  {
    // The same array object is returned on every call; ListResourceBundle loads it once into its
    // own map.
    return contents;
  }
  /**
   * A key left out of this table would be resolved from the parent bundle instead, so each
   * constant is listed. The removal prompt keeps its {0} placeholder inside the inverted question
   * marks.
   */
  static final  Object[][] contents =
  {
    {REMOVE_OUTLINE_WARNING,"¿Seguro que desea eliminar el contorno \"{0}\"?"},
    {CANNOT_REMOVE_OUTLINE,"No se puede borrar el contorno."},
    {CANNOT_CREATE_OUTLINE_TABLES,"No se pueden crear tablas temporales de contorno."},
    {PRESQL_EXECUTION_ERROR,"Error al ejecutar SQL de pregeneración:\n"},
    {QUERY_STATS_EXECUTION_ERROR,"Error al generar estadísticas de ejecución:\n"},
    {SERVER_OBJ_INIT_ERROR,
     "Se ha producido un error y no se ha podido inicializar el objeto del servidor. Desconecte y vuelva a intentarlo."},
    {BIND_VARIABLE_PARSE_ERROR,"Error al determinar las variables ligadas de la sentencia SQL."},
    {BIND_VARIABLE_SYNTAX_ERROR,
     "Se ha encontrado un error de sintaxis al analizar las variables ligadas. Compruebe que no existen errores de sintaxis en la sentencia SQL"},
    {OUTLINE_UPGRADE_ERROR,
     "Este contorno se ha creado en una versión anterior de Oracle. Aunque todavía se puede utilizar, no se puede actualizar para su edición."},
    {BIND_VARIABLE_DDL_ERROR,
     "Las variables ligadas no están permitidas para operaciones de definición de datos."}
  };
}
