/*
 * Supplies the Spanish text for the summary advisor wizard: its page titles, instructions,
 * progress messages, labels, and error and confirmation prompts. The class gives
 * ListResourceBundle a fixed two-column table of key and message pairs. The inherited lookup
 * methods read that table through getContents and answer getString or getObject calls by key. No
 * state changes after class initialisation, so lookups need no particular call order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Spanish locales because of the _es suffix on the
 * family name AdvisorBundle. A key that is not listed here is looked up in the parent bundle, if
 * the family has one, before a MissingResourceException is thrown. Every message is a String, so
 * callers can use getString instead of getObject and a cast.
 */
public class AdvisorBundle_es extends ListResourceBundle
{
  /**
   * The superclass declares this method protected, and this class widens it to public.
   * ListResourceBundle calls it the first time any key is looked up. It copies each row into a
   * hash map and answers all later lookups from that map, not from the array. A row with a null
   * key or a null value makes that first lookup throw NullPointerException. A key that appears
   * twice would keep only its later value.
   */
  public Object[][] getContents()
  {
    // The method returns the same static array on every call, not a copy. If a caller changed a
    // row, later getContents calls would see the change. Lookups made through getString after the
    // map is built would not see it.
    return contents;
  }

  static final Object[][] contents =
  {
        { "SUMMARY_ADVISOR", "Asesor de Resúmenes "},
        { "WIZARD_WELCOME_TEXT",
          "El Asistente de Asesor de Resúmenes proporciona recomendaciones que permiten resumir los datos en el almacén. " +
          "Los resúmenes se implementan como vistas materializadas, que utilizan la reescritura de consultas para que los datos resumidos est\u00e9n disponibles para todas las aplicaciones.\n\n" +
          "  Paso 1: Selecci\u00f3n de Tablas de Hechos\n" +
          "  Paso 2: Retenci\u00f3n de Resúmenes (seg\u00fan sea necesario)\n" +
          "  Paso 3: Especificación de Almacenamiento y Aceptación de Recomendaciones\n" +
          "  \n\nNOTA: Debe tener tablas de hechos, tablas de dimensiones y restricciones de clave ajena definidas para que el Asesor de Resúmenes realice las recomendaciones adecuadas." },
        { "WIZARD_WELCOME_TEXT_82",
          "El Asistente de Asesor de Resúmenes proporciona recomendaciones que permiten resumir los datos en el almacén. " +
          "Los resúmenes se implementan como vistas materializadas, que utilizan la reescritura de consultas para que los datos resumidos est\u00e9n disponibles para todas las aplicaciones.\n\n" +
          "  Paso 1: Especificación de Carga de Trabajo\n" +
          "  Paso 2: Selección de Tablas de Hechos\n" +
          "  Paso 3: Retención de Resúmenes (seg\u00fan sea necesario)\n" +
          "  Paso 4: Especificación de Almacenamiento y Aceptación de Recomendaciones\n" +
          "  \n\nNOTA: Si no desea utilizar estad\u00edsticas de carga de trabajo, debe tener tablas de hechos, tablas de dimensiones y restricciones de clave ajena definidas para que el Asesor de Resúmenes realice las recomendaciones adecuadas." },
        { "WIZARD_WELCOME_TEXT_CUBE",
          "El Asistente de Asesor de Resúmenes proporciona recomendaciones que permiten resumir los datos en el almacén. " +
          "Los resúmenes se implementan como vistas materializadas, que utilizan la reescritura de consultas para que los datos resumidos est\u00e9n disponibles para todas las aplicaciones.\n\n" +
          "  Paso 1: Retenci\u00f3n de Resúmenes (seg\u00fan sea necesario)\n" +
          "  Paso 2: Especificación de Almacenamiento y Aceptación de Recomendaciones\n" },
        { "WIZARD_WELCOME_TEXT_CUBE_82",
          "El Asistente de Asesor de Resúmenes proporciona recomendaciones de resumen espec\u00edficas del cubo que ha seleccionado.\n\n" +
          "Estas recomendaciones, que se implementan como vistas materializadas, mejorar\u00e1n el rendimiento de las aplicaciones OLAP si tiene activada la reescritura de consultas en la base de datos." },
        { "WIZARD_SHOW_PAGE", "No volver a mostrar esta página" },
        { "STORAGE_CREATE", "Crear resúmenes para rellenar:" },
        { "STORAGE_CHOOSE", "Seleccionar Almacenamiento" },
        { "REDRAW_GRAPH", "Volver a Dibujar Gráfico" },
        { "REDRAW_GRAPH_EXPLAIN", "Puede obtener un gráfico de aumento de rendimiento acumulativo " +
        "frente a espacio acumulativo haciendo clic en el botón Volver a Dibujar Gráfico" },
        { "WORKLOAD_REPRESENTIVE", "¿Es representativa la carga de trabajo?" },
        { "VERY", "(mucho)" },
        { "NOT_VERY", "(no mucho)" },
        { "SPACE_USAGE", "Uso de Espacio:" },
        { "RETAIN_MV", "Retener Resúmenes..." },
        { "PERFORMANCE_GAIN", "Aumento de Rendimiento: {0}" },
        { "TOTAL_SPACE", "Espacio total incluidos los resúmenes que desea retener: {0}" },
        { "SPACE_AVAILABLE", "Con Espacio Disponible:" },
        { "VIEW_RECOMMENDATION", "Ver/Modificar Recomendaciones" },
        { "VALUE_OUT_OF_RANGE", "El valor debe estar entre {0} y {1}." },
        { "ADVISOR_CANCEL", "El Asesor de Resúmenes está generando recomendaciones. Esta operación llevará algún tiempo.\n\n" +
                  "Faltan las estadísticas de carga de trabajo. Generando recomendaciones utilizando estadísticas estructurales..." },
        { "ADVISOR_CANCEL_W", "El Asesor de Resúmenes está generando recomendaciones. Esta operación llevará algún tiempo.\n\n" +
                  "Generando recomendaciones utilizando estadísticas de carga de trabajo..." },
        { "ADVISOR_NO_WORKLOAD_CANCEL", "El Asesor de Resúmenes está generando recomendaciones. Esta operación llevará algún tiempo.\n\n" +
                  "Generando recomendaciones utilizando estadísticas estructurales..." },
        { "ADVISOR_WARNING", "Al generar nuevas recomendaciones se perderán las antiguas. " +
                  "¿Desea generar nuevas recomendaciones?" },
        { "ADVISOR_NONE", "El Asesor de Resúmenes no tiene recomendaciones que hacer en este momento." },
        { "RECOMMENDATIONS_TITLE", "Aceptación de Recomendaciones" },
        { "RECOMMENDATIONS_TEXT",
          "El Asistente de Asesor de Resúmenes ha generado la siguiente lista de recomendaciones. Seleccione las recomendaciones que desea aceptar." },
        { "SELECT_ALL", "Seleccionar Todo" },
        { "DESELECT_ALL", "Anular la Selección de Todo" },
        { "ALL", "Todo" },
        { "CREATE", "CREATE" },
        { "DROP", "DROP" },
        { "RETAIN", "RETAIN" },
        { "REFRESH", "REFRESH" },
        { "RECOMMENDATIONS_SHOW", "Mostrar Subconsulta" },
        { "RECOMMENDATIONS_SPACE", "Espacio total para todos los resúmenes: {0}" },
        { "TABLESPACE", "Tablespace" },
        { "SCHEMA", "Esquema" },
        { "NAME", "Nombre" },
        { "ACTION", "Acción" },
        { "BYTES", "Bytes" },
        { "SIZE", "Tamaño" },
        { "STORAGE_TITLE", "Recomendaciones" },
        { "STORAGE_TEXT",
          "El siguiente gráfico muestra el espacio utilizado por los resúmenes recomendados y el aumento de rendimiento que ofrecen. " +
          "Basándose en el aumento de rendimiento que desea, determine el espacio que asignará a los resúmenes." },
        { "STORAGE_TEXT_OLAP",
          "El siguiente gráfico muestra el espacio utilizado por los resúmenes recomendados y el aumento de rendimiento que ofrecen. " +
          "Basándose en el aumento de rendimiento que desea, determine el espacio que asignará a los resúmenes.\n\n" +
          "Nota: Las recomendaciones no tendrán en cuenta ningún resumen existente." },
        { "DEFAULTS_TITLE", "Especificación de Valores por Defecto del Resumen" },
        { "DEFAULTS_TEXT",
          "Los resúmenes recomendados por el Asistente de Asesor de Resúmenes se implementan utilizando vistas " +
          "materializadas. " +
          "Los siguientes valores por defecto se utilizarán para cada nueva vista materializada recomendada por el Asistente de Asesor de Resúmenes. " +
          "Estos valores por defecto se pueden cambiar en cada resumen más adelante en el asistente." },
        { "DEFAULTS_SCHEMA", "Esquema:" },
        { "DEFAULTS_TABLESPACE", "Tablespace:" },
        { "DEFAULT_TABLESPACE", "<Por Defecto>" },
        { "DEFAULTS_BUILD", "Rellenar nuevos resúmenes al crear." },
        { "DEFAULTS_REFRESH_METHOD", "¿Qué método de refrescamiento deben utilizar los resúmenes por defecto?" },
        { "COMPLETE", "COMPLETE" },
        { "FAST", "FAST" },
        { "FORCE", "FORCE" },
        { "NONE", "Ninguno" },
        { "STEP_TITLE", "Asistente de Asesor de Resúmenes, paso {0} de {1}: {2}" },
        { "STEP_TITLE_OLAP", "Asistente de Asesor de Resúmenes de OLAP, paso {0} de {1}: {2}" },
        { "WIZARD_WELCOME_TITLE", "Bienvenido" },
        { "FINISH_TITLE", "Terminar" },
        { "FINISH_TEXT",
          "El siguiente código SQL se utilizará para implementar las recomendaciones. " +
          "Puede volver a la página anterior para realizar cambios en las recomendaciones. " +
          "Haga clic en el botón Terminar cuando desee implementar las recomendaciones." },
        { "FINISH_TEXT_OLAP",
          "El siguiente código SQL se utilizará para implementar las recomendaciones. " +
          "Si tiene resúmenes existentes que coinciden con algunas de las recomendaciones, " +
          "guarde el código SQL en un archivo, edítelo para eliminar dichas recomendaciones " +
          "y ejecute el archivo utilizando SQL*Plus Worksheet.\n\n" +
          "Para implementar todas las recomendaciones en este momento, haga clic en el botón " +
          "Terminar." },
        { "SHOW_SQL", "Mostrar SQL" },
        { "EMPTY_STRING",
          ""
        },
        { "FACT_TABLES_TITLE",
          "Selección de Tablas de Hechos"
        },
        { "FACT_TABLES_FIND",
          "El Asistente de Asesor de Resúmenes está buscando tablas de hechos para analizarlas."
        },
        { "FACT_TABLES_CHECK",
          "El Asesor de Resúmenes está comprobando si se han analizado la tabla de hechos " +
          "seleccionada, su tabla de dimensiones y todas las vistas materializadas existentes."
        },
        { "FACT_TABLES_ANALYZE",
          "El Asesor de Resúmenes está analizando los objetos que faltan por analizar."
        },
        { "FACT_TABLES_UNANALYZED",
          "No se han analizado los siguientes objetos y se deben analizar para que el Asesor " +
          "de Resúmenes genere recomendaciones. ¿Desea analizarlos ahora?\n\n"
        },
        { "OBJECTS_UNANALYZED",
          "Objetos no Analizados"
        },
        { "NO_FACT_TABLE",
          "Utilice la tabla base de la carga de trabajo como tabla de hechos."
        },
        { "USE_FACT_TABLE",
          "Seleccione las tablas de hechos en las que desea basar las recomendaciones:"
        },
        { "FACT_TABLES_NONE",
          "El Asistente de Asesor de Resúmenes no ha encontrado ninguna tabla de hechos. " +
          "El Asesor de Resúmenes necesita que cada tabla de hechos defina restricciones de clave ajena para sus tablas de dimensiones " +
          "y que se definan objetos de dimensión para dichas tablas de dimensiones. Asegúrese de que están definidas las restricciones " +
          "de clave ajena y los objetos de dimensión necesarios antes de ejecutar el Asistente de Asesor de Resúmenes."
        },
        { "FACT_TABLES_TEXT",
          "Seleccione las tablas de hechos en las que desea basar las recomendaciones:"
        },
        { "GAIN", "Aumento de Porcentaje" },
        { "PERCENT", "%" },
        { "TITLE", "Asistente de Asesor de Resúmenes: {0}" },
        { "TITLE_OLAP", "Asistente de Asesor de Resúmenes de OLAP: {0}" },
        { "STORAGE_SUMMARIES",
          "La página Retención de Resúmenes permite especificar cómo se deben gestionar los resúmenes existentes " +
          "cuando se generan recomendaciones. " +
          "Tiene {0} resúmenes, que utilizan un total de {1} de espacio en disco. " +
          "Si desea retener siempre determinados resúmenes, selecciónelos de la siguiente lista."
        },
        { "RETENTION_SPACE",
          "Espacio disponible para nuevos resúmenes: {0}"
        },
        { "STORAGE_SPACE",
          "Como resultado, el espacio disponible para nuevos resúmenes es: {0}"
        },
        { "STORAGE_PERCENT",
          "¿Qué porcentaje de datos resumen existentes desea retener?  "
        },
        { "RETENTION_TITLE",
          "Retención de Resúmenes"
        },
        { "GAIN_UNKNOWN",
          "?"
        },
        { "RETENTION_TEXT",
          ""
        },
        { "RETENTION_SHOW_SQL",
          "Mostrar Subconsulta"
        },
        { "FIND_DEPENDENT_MV",
          "El Asistente de Asesor de Resúmenes está buscando resúmenes existentes creados a partir de las tablas de hechos seleccionadas."
        },
        { "FIND_ALL_MV",
          "El Asistente de Asesor de Resúmenes está buscando todos los resúmenes existentes."
        },
        { "IMPLEMENT_TITLE",
          "Implementación de Recomendaciones"
        },
        { "IMPLEMENT_CAPTION",
          "El Asistente de Asesor de Resúmenes está implementando las recomendaciones seleccionadas."
        },
        { "IMPLEMENT_COMPLETE",
          "El Asistente de Asesor de Resúmenes ha terminado de implementar las recomendaciones."
        },
        { "CANCEL", "Cancelar" },
        { "EDIT_TITLE",
          "Personalización de Resúmenes"
        },
        { "PROPERTIES",
          "Propiedades de {0}"
        },
        { "EDIT_NAME",
          "Nombre:"
        },
        { "EDIT_SCHEMA",
          "Esquema:"
        },
        { "EDIT_BUILD",
          "Rellenar inmediatamente al crear ({0})"
        },
        { "EDIT_REFRESH_METHOD",
          "Método de Refrescamiento"
        },
        { "EDIT_SUBQUERY",
          "Subconsulta:"
        },
        { "EDIT_TABLESPACE", "Tablespace:" },
        { "EDIT_UNIQUE_NAME",
          "Ya existe en este esquema una vista materializada con el nombre especificado. Especifique otro nombre."
        },
        { "EDIT_NULL_NAME",
          "Especifique un nombre para la vista materializada."
        },
        { "EDIT_TEXT",
          "Ahora puede personalizar las propiedades de los nuevos resúmenes."
        },
        { "ADVISOR_SQL_CAPTION",
          "La siguiente consulta se utiliza para rellenar el resumen {0}."
        },
        { "ADVISOR_SQL_LOAD",
          "Cargando la subconsulta para {0}."
        },
        { "KB", "KB" },
        { "MB", "MB" },
        { "GB", "GB" },
        { "SAVE_TO_FILE", "Guardar en Archivo..." },
        { "SAVE_SCRIPT", "Guardar Archivo de Comandos" },
        { "WORKLOAD_TITLE", "Estadísticas de Carga de Trabajo" },
        { "WORKLOAD_TEXT", "Especifique el método de análisis de carga de trabajo que desea " +
          "que el Asesor de Resúmenes utilice para generar recomendaciones:" },
        { "WORKLOAD_NO", "Utilice estadísticas de carga de trabajo hipotéticas cuando se use información de distribución " +
          "de datos y cardinalidad para generar recomendaciones." },
        { "WORKLOAD_USE_TEXT", "Seleccione un origen de carga de trabajo de una de las tres opciones siguientes:" },
        { "WORKLOAD_TABLE", "Utilice las estadísticas de carga de trabajo que haya recopilado." },
        { "WORKLOAD_SQL_CACHE", "Recopile estadísticas de carga de trabajo de la memoria caché de SQL." },
        { "WORKLOAD_SQL_CACHE_NOTE", "Esta operación puede tardar un poco." },
        { "WORKLOAD_TRACE", "Utilice las estadísticas de carga de trabajo recopiladas por Oracle Trace en el esquema:" },
        { "TABLE_NAME", "Nombre de la Tabla:" },
        { "WORKLOAD_SELECT_TABLE", "Seleccionar Tabla..." },
        { "WORKLOAD_TABLE_TITLE", "Selección de Tabla de Carga de Trabajo" },
        { "WORKLOAD_TABLE_LABEL", "Seleccione, en el siguiente árbol, una tabla que almacene los resultados de la carga de trabajo antes de la recopilación:" },
        { "WORKLOAD_NO_TABLE", "Debe especificar el nombre de la tabla de carga de trabajo en el campo Nombre de la Tabla o utilizar el botón Seleccionar Tabla para seleccionar una del árbol de esquemas." },
        { "WORKLOAD_INVALID", "La tabla de carga de trabajo especificada no es válida. " },
        { "WORKLOAD_VALIDATE", "El Asesor de Resúmenes está validando la carga de trabajo." },
        { "WORKLOAD_CREATE_FILTER_ID", "El Asesor de Resúmenes está creando el identificador para el filtro de cargas de trabajo." },
        { "WORKLOAD_CREATE_COLLECTION_ID", "El Asesor de Resúmenes está creando el identificador para la recopilación de cargas de trabajo." },
        { "WORKLOAD_LOAD", "El Asesor de Resúmenes está cargando la carga de trabajo." },
        { "WORKLOAD_USE", "Utilice estadísticas de carga de trabajo reales para proporcionar recomendaciones más precisas." +
                        " Seleccione un origen de carga de trabajo de una de las tres opciones siguientes:" },
        { "WORKLOAD_USE_FILTER", "Utilice un filtro de cargas de trabajo para limitar el ámbito de la carga de trabajo." },
        { "WORKLOAD_SPECIFY_FILTER", "Especificar Filtro..." },
        { "WORKLOAD_FILTER_TITLE", "Especificación de Filtro de Cargas de Trabajo" },
        { "WORKLOAD_FILTER_NOT_SPECIFIED", "Todavía no ha especificado el filtro de cargas de trabajo. " +
                            "Haga clic en el botón Especificar Filtro de la página Carga de Trabajo para especificar uno." },
        { "WORKLOAD_FILTER_ITEM_ADD", "El Asesor de Resúmenes está agregando elementos de filtro de cargas de trabajo." },
        { "NO_WORKLOAD_FILTER_ITEM", "Todavía no ha especificado nada para el filtro de cargas de trabajo. " +
                            "Haga clic en el botón Especificar Filtro de la página Carga de Trabajo para especificar uno." },

        { "DEFAULT_TITLE", "Asistente de Asesor de Resúmenes" },
        { "DEFAULT_TITLE_OLAP", "Asistente de Asesor de Resúmenes de OLAP" },
        { "SUBMIT_JOB", "Ejecutar Trabajo" },
        { "IMPLEMENT_NOW", "Ahora" },
        { "IMPLEMENT_RECOMMENDATION_OPTION", "La implementación de las recomendaciones puede tardar un poco. ¿Desea hacerlo ahora o ejecutar un trabajo para implementar las recomendaciones más adelante?" },
        { "LAUNCH_CONTEXT_ERROR", "No se ha podido ejecutar este trabajo porque no había ninguna base de datos destino seleccionada. Antes de ejecutar este trabajo, seleccione una base de datos destino del árbol del navegador."},
        { "CANNOT_GET_SERVER_OBJ", "No se ha podido instanciar el objeto del servidor. Desconéctese y vuelva a intentarlo."},
        { "UNEXPECTED_INTERNAL_ERROR", "Se ha producido un error interno inesperado. Desconéctese y vuelva a intentarlo."},
        { "NO_ACCESS_TO_JOB_ERROR", "Para ejecutar este asistente, es necesario el acceso al sistema de trabajos de Oracle Enterprise Manager. El administrador actual no tiene acceso al sistema de trabajo. Conéctese como administrador con acceso al sistema de trabajos o pida a un Superadministrador que otorgue este privilegio al administrador."},
        { "CREATE_NEW_JOB_FAIL", "No se puede crear un nuevo trabajo para implementar las recomendaciones"},
        { "SUBMIT_JOB_DONE", "Se ha ejecutado un trabajo para implementar las recomendaciones. Acceda al panel de historial de trabajos en la Consola de OEM para comprobar el estado. El nombre del trabajo es "},
        { "LAUNCH_STARTEDDB_ERROR", "La base de datos seleccionada está en modo 'INICIADA'. \nEste trabajo sólo se puede ejecutar si está conectado a una base de datos en modo 'ABIERTA'"},
        { "LAUNCH_MOUNTEDDB_ERROR", "La base de datos seleccionada está en modo 'MONTADA'. \nEste trabajo sólo se puede ejecutar si está conectado a una base de datos en modo 'ABIERTA'"},
        { "DBNODE_PREFERRED_CREDENTIAL_ERROR", "No se ha podido ejecutar este trabajo porque las credenciales preferidas no están definidas o no son válidas para esta base de datos y para el nodo \"{0}\". Este asistente necesita credenciales preferidas de nodo y base de datos válidas. Para definir esta información, seleccione Preferencias del menú Configuración de la Consola de Enterprise Manager y utilice el separador Credenciales Preferidas del recuadro de diálogo Preferencias."},
        { "DATABASE_PREFERRED_CREDENTIAL_ERROR", "No se ha podido ejecutar este trabajo porque las credenciales preferidas no están definidas o no son válidas para esta base de datos. Para definir esta información, seleccione Preferencias del menú Configuración de la Consola de Enterprise Manager y utilice el separador Credenciales Preferidas del recuadro de diálogo Preferencias."},
        { "NODE_PREFERRED_CREDENTIAL_ERROR", "No se ha podido ejecutar este trabajo porque las credenciales preferidas no están definidas o no son válidas para el nodo \"{0}\". Para definir esta información, seleccione Preferencias del menú Configuración de la Consola de Enterprise Manager y utilice el separador Credenciales Preferidas del recuadro de diálogo Preferencias."},
        { "ERROR_CONNECTING_TARGET_PREFCRED", "Se ha producido el siguiente error al intentar realizar la conexión a la base de datos destino utilizando las credenciales preferidas:\n\n"},
        { "GENERATE_SQL", "Generando el código SQL que se utilizará para implementar las recomendaciones." },
        { "SUBMIT_JOB_PROGRESS", "Creando y ejecutando el trabajo que implementará las recomendaciones." },
        { "UNKNOWN", "Desconocido" },
        { "SQL_CACHE_ALERT", "Dependiendo de las actividades de la base de datos, esta operación puede tardar un poco. ¿Desea realizar la operación ahora?" },
        { "SUMMARY_RECOMMENDATIONS_UNAVAILABLE", "No hay ninguna recomendación de resumen disponible aún" },
        { "NO_PERFORMANCE_GAIN", "Basándose en la carga de trabajo proporcionada, el Asesor de Resúmenes no puede recomendar ningún resumen que ofrezca aumento de rendimiento. Actualice la carga de trabajo y vuelva a ejecutar el Asesor de Resúmenes." },
        { "EMPTY_WORKLOAD", "El Asesor de Resúmenes no ha encontrado ninguna carga de trabajo utilizando la información de origen y filtro de cargas de trabajo especificados." },
        { "CUBE_INVALID", "No se puede iniciar el Asistente de Asesor de Resúmenes porque el cubo no es válido." },
        { "FACT_TABLE_IS_VIEW", "No se puede iniciar el Asistente de Asesor de Resúmenes porque el Asesor de Resúmenes no soporta el tipo de vista de tablas de hechos." },
        { "MV_CHECK", "El Asesor de Resúmenes está comprobando si se han analizado todas las vistas materializadas existentes." },
        { "NO_VALID_QUERY", "El Asesor de Resúmenes no encuentra ninguna consulta de carga de trabajo válida." },
        { "UNABLE_OPEN_RPC", "No se ha podido abrir la conexión RPC con el agente de procedimiento externo. Asegúrese de que el listener está activo y de que la configuración del listener en LISTENER.ORA y TNSNAMES.ORA está definida correctamente." }
   };
}
