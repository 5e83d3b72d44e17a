/*
 * Supplies the Spanish texts for the keys in PrvtoiMsgID as a ListResourceBundle. When a bundle
 * with base name oracle.sysman.prv.resources.PrvtoiMsg is requested for a Spanish locale,
 * getBundle tries the most specific class first. For example, with es_MX it looks for
 * PrvtoiMsg_es_MX, and if no such class exists it falls back to this one. Lookups then go through
 * the map that ListResourceBundle builds once from getContents, and any key not found here is
 * passed to the parent bundle, if one is set.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * The interface is implemented only for its key constants, which the table uses by their short
 * names. The compiler replaces each name with its numeric string, so the running table is keyed by
 * values such as "3043".
 */
public class PrvtoiMsg_es extends ListResourceBundle implements PrvtoiMsgID
{
  /**
   * This is the hook ListResourceBundle needs in order to fill its lookup map. It is read once per
   * bundle instance, so it must return the complete table on that first call.
   */
  public Object[][] getContents()
  {
    // Hands out the static array directly. A caller holding the result shares it with every other
    // caller and with this class.
    return contents;
  }

  /**
   * Rows are key/text pairs, and the key comes first. Several keys deliberately share the same
   * text: OPS_SHUTDOWN_BUTTON and OPS_CLOSE_BUTTON both read "Cerrar", and OPS_HEADER_STANDBY and
   * OPS_ROLE_SECONDARY both read "Secundario". This is allowed because only the key column must be
   * unique. If a key were listed twice, the later row would replace the earlier one, and a null
   * key or text would raise NullPointerException when the table is loaded. Accented letters are
   * stored as Unicode escape sequences, which the compiler resolves.
   */
  static final Object[][] contents = {
      {
          "2000", "Error de sintaxis en el texto de detalles del estado."
      },
      {
          OPS_STATUS_PAGE_LABEL, "General"
      },
      {
          OPS_STATUS_DETAILS_PAGE_LABEL, "Detalles del Estado"
      },
      {
          OPS_STARTUP_DIALOG_TITLE, "Inicio de Base de Datos de Agrupamiento"
      },
      {
          OPS_SHUTDOWN_DIALOG_TITLE, "Cierre de Base de Datos de Agrupamiento"
      },
      {
          OPS_OK_BUTTON, "Aceptar"
      },
      {
          OPS_CANCEL_BUTTON, "Cancelar"
      },
      {
          OPS_AVAILABLE_LABEL, "Instancias Disponibles:"
      },
      {
          OPS_SELECTED_LABEL, "Instancias Seleccionadas:"
      },
      {
          OPS_VIEW_DETAILS_BUTTON, "Ver Detalles"
      },
      {
          OPS_WORKING_LABEL, "En proceso..."
      },
      {
          OPS_REFRESH_BUTTON, "Refrescar..."
      },
      {
          OPS_STATUS_UNAVAILABLE_TEXT, "Detalles del estado no disponibles."
      },
      {
          OPS_STARTUP_OPTIONS, "Opciones de Inicio"
      },
      {
          OPS_FORCE_LABEL, "Forzar Inicio de Instancias"
      },
      {
          OPS_RESTRICT_LABEL, "Restringir Acceso a la Base de Datos"
      },
      {
          OPS_NO_MOUNT_LABEL, "No Montar"
      },
      {
          OPS_MOUNT_LABEL, "Montar"
      },
      {
          OPS_MOUNT_OPEN_LABEL, "Abrir"
      },
      {
          OPS_SELECTED_INST_ONLY, "S\u00F3lo Instancias Seleccionadas"
      },
      {
          OPS_SELECTED_INSTANCES, "Seleccionar Instancias..."
      },
      {
          OPS_SELECTION_COUNT_LABEL, "Recuento de Selecci\u00F3n: "
      },
      {
          OPS_STARTUP_BUTTON, "Iniciar"
      },
      {
          OPS_SERVER_STARTED_TITLE, "Base de Datos de Agrupamiento Iniciada"
      },
      {
          OPS_SERVER_STARTUP_FAILED_TITLE, "Fallo al Iniciar la Base de Datos de Agrupamiento"
      },
      {
          OPS_SUCC_START_MSG, "La base de datos de agrupamiento se ha iniciado correctamente."
      },
      {
          OPS_FAIL_START_MSG, "Fallo de la base de datos de agrupamiento al iniciar."
      },
      {
          OPS_SEL_INST_START_TITLE, "Seleccionar Instancias para Iniciar"
      },
      {
          OPS_SHUTDOWN_OPTIONS, "Opciones de Cierre"
      },
      {
          OPS_NORMAL_LABEL, "Normal"
      },
      {
          OPS_IMMEDIATE_LABEL, "Inmediato"
      },
      {
          OPS_ABORT_LABEL, "Abortar"
      },
      {
          OPS_SHUTDOWN_DB_ONLY, "Cerrar S\u00F3lo Base de Datos"
      },
      {
          OPS_SHUTDOWN_DB_OTHERS, "Cerrar Base de Datos y Otros Servicios"
      },
      {
          OPS_SHUTDOWN_BUTTON, "Cerrar"
      },
      {
          OPS_SERVER_STOPPED_TITLE, "Base de Datos de Agrupamiento Cerrada"
      },
      {
          OPS_SERVER_STOP_FAILED_TITLE, "Fallo al Cerrar la Base de Datos de Agrupamiento"
      },
      {
          OPS_SUCC_STOP_MSG, "La base de datos de agrupamiento se ha cerrado correctamente."
      },
      {
          OPS_FAIL_STOP_MSG, "Fallo de la base de datos de agrupamiento al cerrar."
      },
      {
          OPS_SEL_INST_STOP_TITLE, "Seleccionar Instancias para Cerrar"
      },
      {
          OPS_OPR_RES_DIALOG_TITLE, "Resultados de la Operaci\u00F3n de la Base de Datos de Agrupamiento"
      },
      {
          OPS_OPERATION_LABEL, "Operaci\u00F3n:"
      },
      {
          OPS_SAVE_BUTTON, "Guardar"
      },
      {
          OPS_PRINT_BUTTON, "Imprimir"
      },
      {
          OPS_CLOSE_BUTTON, "Cerrar"
      },
      {
          OPS_DETAILS_BORDER, "Detalles"
      },
      {
          OPS_STATUS_LABEL, "Estado:"
      },
      {
          OPS_SUCCEEDED_TEXT, "Correcto"
      },
      {
          OPS_INPROGRESS_TEXT, "En Curso..."
      },
      {
          OPS_FAILED_TEXT, "Fallo"
      },
      {
          OPS_STATUS_DETAILS_TAB_LABEL, "Detalles del Estado"
      },
      {
          OPS_OUTPUT_TEXT_TAB_LABEL, "Salida"
      },
      {
          OPS_HEADER_INST_NUMBER, "N\u00FAmero de Instancia"
      },
      {
          OPS_HEADER_INST_NAME, "Nombre de la Instancia"
      },
      {
          OPS_DISPLAY_NAME, "Base de Datos de Agrupamiento"
      },
      {
          OPS_ONE_INST_SELECT_LABEL, "1 instancia seleccionada."
      },
      {
          OPS_MULTI_INST_SELECT_LABEL, "instancias seleccionadas."
      },
      {
          OPS_ENTIRE_SELECT_LABEL, "Se ha seleccionado la base de datos de agrupamiento completamente."
      },
      {
          OPS_NODE_COLUMN_LABEL, "Nodo"
      },
      {
          OPS_NAME_COLUMN_LABEL, "Nombre"
      },
      {
          OPS_HEADER_STANDBY, "Secundario"
      },
      {
          OPS_PROGRESS_JOB_SUBMITTED, "Trabajo Ejecutado..."
      },
      {
          OPS_PROGRESS_JOB_CANCELED, "Trabajo Cancelado"
      },
      {
          OPS_PROGRESS_RECEIVING_CONF, "Recibiendo configuraci\u00F3n..."
      },
      {
          OPS_PROGRESS_RECEIVING_STAGE, "Recibiendo lista de etapas..."
      },
      {
          OPS_PROGRESS_RECEIVING_NODE, "Recibiendo lista de nodos..."
      },
      {
          OPS_RUNNING_INSTS_LABEL, "Instancias en ejecuci\u00F3n actualmente:"
      },
      {
          OPS_STARTUP_MODE, "Modo de Inicio"
      },
      {
          OPS_SHUTDOWN_MODE, "Modo de Cierre"
      },
      {
          OPS_OPTIONS, "Opciones"
      },
      {
          OPS_TRANSACTIONAL_LABEL, "Transaccional"
      },
      {
          OPS_NORMAL_LABEL_DESC, "Esperar que todos los usuarios conectados actualmente se desconecten de la base de datos"
      },
      {
          OPS_IMMEDIATE_LABEL_DESC, "Realizar rollback en las transacciones activas y desconectar a todos los usuarios conectados"
      },
      {
          OPS_ABORT_LABEL_DESC, "Cierre instant\u00E1neo al abortar la instancia de base de datos"
      },
      {
          OPS_TRANSACTIONAL_LABEL_DESC, "Desconectar todos los usuarios una vez terminadas las transacciones"
      },
      {
          OPS_OPR_DIALOG_TITLE_STRTUP_RESULTS, "Resultados de Inicio de la Base de Datos de Agrupamiento"
      },
      {
          OPS_OPR_DIALOG_TITLE_STRTUP_PROGRESS, "Progreso de Inicio de Base de Datos de Agrupamiento"
      },
      {
          OPS_OPR_DIALOG_TITLE_SHTDWN_RESULTS, "Resultados de Cierre de la Base de Datos de Agrupamiento"
      },
      {
          OPS_OPR_DIALOG_TITLE_SHTDWN_PROGRESS, "Progreso de Cierre de Base de Datos de Agrupamiento"
      },
      {
          OPS_HIDE_BUTTON, "Ocultar"
      },
      {
          OPS_CLUST_DB_INST_LABEL, "Instancias de Base de Datos de Agrupamiento:"
      },
      {
          OPS_HEADER_ROLE, "Rol"
      },
      {
          OPS_ROLE_PRIMARY, "Primario"
      },
      {
          OPS_ROLE_SECONDARY, "Secundario"
      },
  };
}
