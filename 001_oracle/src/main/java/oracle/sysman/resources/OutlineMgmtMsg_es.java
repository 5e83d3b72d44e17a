/*
 * Maps each message ID of OutlineMgmtMsgID to its Spanish text, for locales whose language is
 * Spanish. The class is a java.util.ListResourceBundle. Its getContents hands back a static array
 * of key/text pairs, which the base class turns into its lookup table the first time a key is
 * requested. Keys are the numeric strings of the shared interface, named here through the
 * inherited constants, so the Spanish, German and French tables are all keyed alike. Any ID added
 * to the interface needs a row in each table before it can be found in that language.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Message class containing messages for Outline Management in
 *  Spanish
 */
public class OutlineMgmtMsg_es extends ListResourceBundle implements OutlineMgmtMsgID
{
  /**
   * Called by ListResourceBundle, not by code that wants a message. It gives back the same static
   * array each time, so the table is created once when the class initializes and cannot differ
   * between bundle instances. A lookup for a key absent from this array moves on to the parent
   * bundle if one is linked. ResourceBundle.getString throws MissingResourceException when no
   * bundle in the chain has the key.
   */
  public Object [] [] getContents()
  {
    return contents;
  }

  /**
   * Rows follow the order of the ID groups in the interface, but ListResourceBundle finds them by
   * key, not by position. Menu texts keep an '&' before one letter, which may sit inside a word as
   * in 'Crear c&omo...'; the tooltip hints for the same actions have none. VERSION maps to
   * '9.0.0.0.0', as in the German and French tables, and is not translated. ERROR_REASON_DETAIL is
   * only a line break plus {0}, so a detail of 'tabla bloqueada' comes out as that detail on a
   * line of its own.
   */
  static final Object [] [] contents =
  {

  // error messages

  {LAUNCH_CONTEXT_ERROR, "Para acceder a la ventana Outline Management, en primer lugar seleccione una base de datos en el panel del Navegador."},

  {INIT_FAILURE_ERROR,   "Fallo al inicializar Outline Management."},

  {DELETE_NO_PRIVILEGE_ERROR,
                        "No tiene los privilegios necesarios para suprimir un contorno. Se necesita el privilegio DROP ANY OUTLINE."},

  {ALTER_NO_PRIVILEGE_ERROR,
                        "No tiene los privilegios necesarios para modificar un contorno. Se necesita el privilegio ALTER ANY OUTLINE."},

  {CREATE_NO_PRIVILEGE_ERROR,
                        "No tiene los privilegios necesarios para crear un contorno. Se necesita el privilegio CEATE ANY OUTLINE."},

  {OUTLINE_EDITOR_LAUNCH_ERROR, 
                        "No se puede iniciar Outline Editor."},

  {OUTLINE_EDITOR_SIBLING_ERROR, 
                        "No se puede iniciar una segunda instancia de Outline Editor."},

  {PREFERRED_CREDENTIALS_ERROR, 
                        "No se pueden determinar las credenciales preferidas. Verifique que se han definido las credenciales preferidas para la base de datos seleccionada."},

  {CHANGE_CATEGORY_ERROR, 
                        "Ya existe un contorno con este texto SQL y esta categoría. Intente cambiar a otra categoría."},

  {BAD_CREDENTIALS_ERROR, 
                        "No se pueden determinar las credenciales preferidas."},

  {DBMS_OUTLN_NO_PRIVILEGE_ERROR,
                        "No tiene los privilegios necesarios para marcar un contorno como no utilizado. Se necesita el privilegio EXECUTE del paquete DBMS_OUTLN."},

  {OUTLINE_DB_VERSION_ERROR, 
                        "Los contornos no están soportados en versiones de bases de datos anteriores a 8i."},

  {MGMT_DB_VERSION_ERROR, 
                        "La gestión de contornos no está soportada en versiones de bases de datos anteriores a 9i."},
  {ERROR_REASON_DETAIL, 
                         "\n{0}"},

  {ERROR_REASON_CODE, 
                         "\nCódigo de error: {0}"},

  {VERSION,             "9.0.0.0.0"},

  //----------------------
  // General Information
  //----------------------

  // Titles, Menu labels
  {TITLE,   "Outline Management"},

  {DATABASE_EXPORT_MENU,                        "Exportar a Base de Datos..."},
  {EXTRACT_TABLE_MENU,                          "&Guardar Lista de Contornos..."},
  {CLOSE_MENU,                                  "&Cerrar"},

  {OUTLINES_MENU,                               "&Contornos"},
  {CREATE_OUTLINE_MENU,                         "&Crear..."},
  {CREATE_LIKE_OUTLINE_MENU,                    "Crear c&omo..."},
  {EDIT_OUTLINE_MENU,                           "&Editar..."},
  {DELETE_MENU,                                 "&Suprimir"},
  {MARK_UNUSED_MENU,                            "&Restablecer Indicador Usado "},
  {CHANGE_CATEGORY_MENU,                        "Ca&mbiar Categoría..."},
  {REFRESH_MENU,                                "&Refrescar"},
  //ToolTip Hints
  {EDIT_OUTLINE_HINT, "Editar"},
  {CREATE_OUTLINE_HINT, "Crear"},
  {CREATE_LIKE_OUTLINE_HINT, "Crear como"},

  //----------------------------------------
  // Table Columns and related information
  //----------------------------------------

  {NAME_HEADER,         "Nombre"},
  {SQL_TEXT_HEADER,     "Texto SQL"},
  {USED_HEADER,         "Usado"},
  {CATEGORY_HEADER,     "Categoría"},
  {CREATOR_HEADER,      "Creador"},
  {TIMESTAMP_HEADER,    "Fecha de Creación"},
  {VERSION_HEADER,      "Versión"},
  {USED_YES,            "Sí"},
  {USED_NO,             "No"},
  {OUTLINE_TABLE_NAME,       "Contorno"},

  //--------------------------------------------------------
  //Warning messages, labels, buttons, dialogs, dialog titles
  //--------------------------------------------------------

  {LIST_EMPTY_DIALOG,   "No hay contornos en esta base de datos."},

  {OK_BUTTON_LABEL,     "Aceptar"},

  {HELP_BUTTON_LABEL,   "Ayuda"},

  {CANCEL_BUTTON_LABEL, "Cancelar"},

  {DELETE_WARNING_LABEL,
                        "Los contornos suprimidos se eliminan permanentemente de la base de datos, lo que puede afectar a las sentencias SQL que utilizan el contorno.\n¿Desea suprimir los contornos seleccionados?"},

  {DELETE_OUTLINES_DIALOG_TITLE,
                         "Suprimir"},

  {MARK_UNUSED_WARNING_LABEL, 
                          "El indicador Usado indica si el optimizador ha utilizado el contorno en alguna ocasión. Si el contorno se ha utilizado, puede restablecer manualmente el indicador a 'no' para detectar usos posteriores del contorno. El indicador se actualizará la próxima vez que se utilice el contorno.\n\n¿Desea restablecer el indicador para los contornos seleccionados?"},

  {MARK_UNUSED_DIALOG_TITLE,
                          "Restablecer Indicador Usado"},

  {CHANGE_CATEGORY_LABEL,
                          "Categoría:"},

  {CHANGE_CATEGORY_DIALOG_TITLE,
                          "Cambiar Categoría"},
  {DATABASE_EXPORT_DIALOG_TITLE,
                          "Exportar a Base de Datos"},
  {SAVE_OUTLINE_LIST_TITLE,
                          "Guardar Lista de Contornos"},
  {HTML_REPORT_TITLE,
                          "Contornos"},
  {DELETE_WARNING_LABEL2,
                          "Los contornos suprimidos se eliminan permanentemente de la base de datos, lo que puede afectar a las sentencias SQL que utilizan el contorno.\n\n¿Desea suprimir los contornos seleccionados?"},
  {CHANGE_CATEGORY_DESCRIPTION_LABEL,
                          "Utilice las categorías para simplificar tareas como aplicar,\nimportar o exportar contornos."},
  {MARK_UNUSED_WARNING_LABEL2, 
                          "El indicador Usado indica si el optimizador ha utilizado el contorno en alguna ocasión. Si el contorno se ha utilizado, puede restablecer manualmente el indicador a 'no' para detectar usos posteriores del contorno. El indicador se actualizará la próxima vez que se utilice el contorno."},

  {RESET_USED_FLAG_QUESTION, 
                          "¿Desea restablecer el indicador para los contornos seleccionados?"},

  {USED_FLAG_ALREADY_OFF, 
                          "El indicador Usado del contorno seleccionado ya se ha definido en 'No'."},
  //----------------------------------
  // Warning popup message infromation
  //----------------------------------

  {SQL_TEXT_LABEL,      "Texto SQL para el Contorno: "},

  {USER_LIST_EMPTY_DIALOG,  
                        "Este usuario no tiene contornos en esta base de datos."},

  //------------------
  // Other information, titles
  //------------------

  {SPLASH_TITLE,           "Outline Management"},

  {SPLASH_LAUNCH_APP,      "Recopilando Datos de Contorno..."},

  {HELP_BOOK_TITLE,        "Ayuda de Outline Management"},

  }; // end of contents array
}
