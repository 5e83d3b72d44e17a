/*
 * Supplies Spanish display text for a dimension-building wizard and editor as a fixed table of key
 * and message pairs, served through the standard Java resource bundle lookup.
 * ResourceBundle.getBundle finds and creates the class for a Spanish locale. The inherited lookup
 * then calls getContents once and loads the table into a map, and later getString or getObject
 * calls read from that map by key. All state is the single static array, which every instance
 * shares and nothing here changes.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the base class supplies
 * handleGetObject, key lookup and key enumeration. getBundle builds the class name from the base
 * name plus the locale suffix, and the _es suffix is what lets it pick this class when the
 * requested language is Spanish. Renaming the class or moving it to another package breaks that
 * match. A key not found here falls through to any parent bundle that getBundle linked in, and if
 * no bundle has it, getString throws MissingResourceException.
 */
public class DimensionBundle_es extends ListResourceBundle
{

  /**
   * The public no-argument constructor is required because getBundle creates the bundle by
   * reflection through it, so making it private or giving it parameters would make loading fail.
   * The body is empty because all data lives in the static contents array. That array is set up
   * when the class is initialised, before any instance exists, so nothing is left to do per
   * instance.
   */
  public DimensionBundle_es()
  {

  }


  /**
   * Overrides the one abstract hook of ListResourceBundle. The base class calls it on the first
   * key lookup, walks the pairs in array order and puts each into a map, so when a key appears
   * twice the later pair wins. For example, TYPE_LABEL is listed first with "Tipo de Dimensión: "
   * and later with "Tipo", so getString("TYPE_LABEL") yields "Tipo". LEVEL also appears twice,
   * with the same value both times. A null key or null value in any pair makes that first load
   * throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, the same object on every call rather than a copy.
    // The base class copies the entries into its own map at the first lookup. After that,
    // getString on an already loaded bundle reads the map, not this array.
    return contents;
  }

  /**
   * Each inner array is one pair: element 0 is the String key and element 1 is the value, which in
   * this table is always a String. Callers look values up by these exact, case-sensitive keys, so
   * editing a key here changes which text those lookups find. Placeholders such as {0}, {1} and
   * {2} use java.text.MessageFormat numbering. For example, LEVEL_WIZARD_STEP_TITLE formatted with
   * 2, 4 and "Especificar Columnas" reads "Asistente de Nuevo Nivel, paso 2 de 4: Especificar
   * Columnas". The \n escapes become line breaks in the text. The accented characters are read
   * correctly only when the source is compiled with a matching encoding.
   */
  static final Object[][] contents =
    {
    {"HIERARCHIES","Jerarquías"},
    {"HIERARCHY_WIZARD_JOIN_KEYS_TEXT","En cada nivel principal mostrado en la lista, defina la clave de unión seleccionando las columnas correspondientes de la tabla secundaria."},
    {"JOIN_KEY_NAME","{0} ({1})"},
    {"DIM_TREE_HLEVELS","Niveles"},
    {"ATTRIBUTES","Atributos"},
    {"WIZARD_ATTRIBUTES_TEXT","Defina los atributos especificando un nombre y seleccionando niveles y columnas de origen."},
    {"WIZARD_TIME_DIM_ATTRIBUTES_TEXT","Defina los atributos especificando un nombre y seleccionando niveles y especifique columnas de origen."},
    {"WIZARD_ATTRIBUTES_GEN_TEXT","Asigne atributos a cada nivel seleccionando el nivel y eligiendo las columnas de los atributos."},
    {"PARENT_LEVEL","Nivel Principal:"},
    {"STATISTICS_COUNT","Contando valores únicos en la columna {0}..."},
    {"LEVEL_WIZARD_UNIQUE_NAME","Ya existe un nivel con el nombre especificado. Especifique un nombre diferente para el nivel."},
    {"WIZARD_HIERARCHIES_PROPERTY","Propiedades de la Jerarquía {0}"},
    {"WIZARD_ATTRIBUTES_PROPERTY","Propiedades del Atributo {0}"},
    {"WIZARD_JOINKEYS_PROPERTY","Claves de Unión de la Jerarquía {0}"},
    {"CHILD_TABLE","Tabla Secundaria:"},
    {"HIERARCHY_WIZARD_STEP_TITLE","Asistente de Nueva Jerarquía, paso {0} de {1}: {2}"},
    {"WIZARD_TABLES_REMOVE","Si elimina esta tabla, también se eliminarán los niveles, jerarquías y atributos que hacen referencia a esta tabla. ¿Seguro que desea eliminar esta tabla?"},
    {"WIZARD_NAME_TITLE","Nombre y Esquema"},
    {"DIM_TREE_HIERARCHIES","Jerarquías"},
    {"DIM_TREE_JOIN_KEYS","Claves de Unión"},
    {"WIZARD_TITLE","Asistente de Creación de Dimensiones: {0}"},
    {"SCHEMA_LABEL","Esquema: "},
    {"STATISTICS_COLLECT","Recopilando recuentos para todas las columnas..."},
    {"WIZARD_LEVELS_PROMPT","Tablas de Dimensiones:"},
    {"WIZARD_LEVELS_AVAILABLE","Columnas Disponibles"},
    {"WIZARD_HIERARCHIES_TEXT","Defina jerarquías para la dimensión. Primero especifique un nombre y, a continuación, seleccione y ordene los niveles. Puede crear jerarquías adicionales haciendo clic en el botón Nuevo."},
    {"JOIN_KEY_UNIQUE_COLUMN","La columna {0} se especifica más de una vez en la jerarquía {1}. Cada columna principal debe estar asignada a una columna secundaria única. Asegúrese de que ninguna columna secundaria está seleccionada más de una vez."},
    {"RANK","Clasificación"},
    {"PARENT_COLUMNS","Columna Principal"},
    {"LEVEL","Nivel"},
    {"DIM_TREE_ATTRIBUTES","Atributos"},
    {"WIZARD_LEVELS_PROPERTY","Propiedades del Nivel {0}"},
    {"HIERARCHY_WIZARD_NAME_TITLE","Especificar Nombre"},
    {"LEVEL_WIZARD_TABLE_TEXT","¿Qué tabla contiene las columnas del nuevo nivel?"},
    {"SELECTED_LEVELS","Niveles Seleccionados"},
    {"CANCEL","&Cancelar"},
    {"WIZARD_WELCOME_TEXT","Bienvenido. Este asistente le ayudará a crear objetos de dimensión.\nLos objetos de dimensión organizan las tablas de dimensiones de los almacenes de datos\nen niveles, atributos y jerarquías."},
    {"WIZARD_NAME_NULL","Especifique un nombre para la dimensión."},
    {"WIZARD_HIERARCHIES_TITLE","Definir Jerarquías"},
    {"ATTRIBUTE_WIZARD_COLUMNS_TITLE","Seleccionar Columnas de Atributos"},
    {"DELETE","&Suprimir"},
    {"JOIN_KEY_NULL_COLUMN","No se ha especificado ninguna columna secundaria para la columna principal {0} en la jerarquía {1}. Debe seleccionar una columna secundaria para cada columna principal."},
    {"WIZARD_LEVELS_NULL_NAME","Especifique un nombre para el nivel."},
    {"WIZARD_LEVELS_TABLE_CHANGE","Si cambia la tabla para este nivel, las columnas de éste se restablecerán."},
    {"ATTRIBUTE_WIZARD_COLUMNS_TEXT","¿Qué columnas desea agregar como atributos nuevos?"},
    {"DIM_TREE_LEVELS","Niveles"},
    {"ATTRIBUTE_WIZARD_LEVEL_TEXT","¿A qué nivel desea asignar nuevos atributos?"},
    {"DIM_TREE_COLUMNS","Columnas"},
    {"JOIN_KEYS","Claves de Unión"},
    {"WIZARD_ALERT_TITLE","Asistente de Creación de Dimensiones"},
    {"WIZARD_HIERARCHIES_HIERARCHY","Jerarquía "},
    {"AVAILABLE_LEVELS","Niveles Disponibles"},
    {"SELECT_COLUMN","<Seleccionar una columna>"},
    {"HIERARCHY_WIZARD_LEVELS_TITLE","Seleccionar Niveles"},
    {"WIZARD_HIERARCHIES_NAME","Nombre: "},
    {"LEVEL_WIZARD_STEP_TITLE","Asistente de Nuevo Nivel, paso {0} de {1}: {2}"},
    {"WIZARD_LEVELS_SELECTED","Columnas Seleccionadas"},
    {"GENERAL","General"},
    {"ATTRIBUTE_WIZARD_LEVEL_TITLE","Seleccionar Nivel"},
    {"WIZARD_JOINKEYS_TITLE","Especificar Uniones"},
    {"WIZARD_LEVELS_TITLE","Definir Niveles"},
    {"EMPTY_COLUMN",""},
    {"EDITOR_ALERT_TITLE","Editar Dimensión"},
    {"ATTRIBUTE","Atributo"},
    {"WIZARD_WELCOME_TITLE","Bienvenido"},
    {"LEVEL_WIZARD_NAME_TEXT","¿Qué nombre desea asignar a este nivel?"},
    {"LEVEL_WIZARD_TITLE","Asistente de Nuevo Nivel: {0}"},
    {"WIZARD_HIERARCHIES_NULL_NAME","Especifique un nombre para la jerarquía."},
    {"WIZARD_ATTRIBUTES_NULL_NAME","Especifique un nombre para el atributo."},
    {"WIZARD_LEVELS_REMOVE","Si suprime este nivel, también se suprimirán las jerarquías que lo contienen. ¿Seguro que desea suprimir este nivel y las jerarquías asociadas?"},
    {"STATISTICS_TITLE","Niveles de Clasificación"},
    {"WIZARD_SHOW_PAGE","No volver a mostrar esta página"},
    {"JOIN_KEY_TITLE","Claves de Unión para la Jerarquía {0}"},
    {"WIZARD_TABLES_TEXT","¿Qué tablas contienen los datos para esta dimensión?"},
    {"WIZARD_JOINKEYS_TEXT","Se deben especificar claves de unión para las siguientes jerarquías."},
    {"WIZARD_NAME_SCHEMA_PROMPT","Seleccione el esquema para la dimensión:"},
    {"WIZARD_LEVELS_TEXT","Defina niveles para la dimensión. Primero especifique un nombre y columnas. Puede crear niveles adicionales haciendo clic en el botón Nuevo."},
    {"WIZARD_TIME_DIM_LEVELS_TEXT","Defina niveles para la dimensión. Primero especifique un nombre, columnas y el tipo de dato de las columnas. Puede crear niveles adicionales haciendo clic en el botón Nuevo."},
    {"OK","&Aceptar"},
    {"ADD","&Agregar"},
    {"HIERARCHY_WIZARD_TITLE","Asistente de Nueva Jerarquía: {0}"},
    {"HIERARCHY","Jerarquía"},
    {"ATTRIBUTE_WIZARD_STEP_TITLE","Asistente de Agregación de Atributos, paso {0} de {1}: {2}"},
    {"WIZARD_SUMMARY_TITLE","Resumen"},
    {"WIZARD_HIERARCHIES_UNIQUE_NAME","Ya existe una jerarquía con el nombre especificado. Especifique un nombre diferente para la jerarquía."},
    {"WIZARD_ATTRIBUTES_UNIQUE_NAME","Ya existe un atributo con el nombre especificado. Especifique un nombre diferente para el atributo."},
    {"WIZARD_NAME_UNIQUE","Ya existe una dimensión con el nombre especificado. Especifique un nombre diferente para la nueva dimensión."},
    {"STATISTICS_TEXT","Los niveles se están clasificando según el número de valores únicos para cada nivel. Esta clasificación se utiliza para ordenar los niveles de forma automática en las jerarquías según el número de valores únicos por nivel."},
    {"COLUMNS","Columnas"},
    {"LEVEL_WIZARD_COLUMNS_TITLE","Especificar Columnas"},
    {"DUMMY_PARENT","Nivel Principal (p. ej. Estado)"},
    {"WIZARD_NAME_TEXT",""},
    {"HIERARCHY_WIZARD_UNIQUE_NAME","Ya existe una jerarquía con el nombre especificado. Especifique un nombre diferente para la jerarquía."},
    {"JOIN_KEY_PARENT_LEVEL","Nivel Principal"},
    {"JOIN_KEY","Clave de Unión"},
    {"INSERT","&Insertar"},
    {"DUMMY_CHILD","Nivel Secundario (p. ej. Ciudad)"},
    {"WIZARD_LEVELS_TABLE","Tabla: "},
    {"ATTRIBUTE_WIZARD_TITLE","Asistente de Agregación de Atributos: {0}"},
    {"LEVELS","Niveles"},
    {"LEVEL_WIZARD_COLUMNS_TEXT","¿Qué columnas contienen los valores para el nuevo nivel?"},
    {"CHILD_COLUMNS","Columna Secundaria"},
    {"HIERARCHIES_LABEL","Jerarquías:"},
    {"ATTRIBUTES_OF","Atributos del Nivel {0}"},
    {"WIZARD_TABLES_TITLE","Seleccionar Tablas"},
    {"WIZARD_LEVELS_UNIQUE_NAME","Ya existe un nivel con el nombre especificado. Especifique un nombre diferente para el nivel."},
    {"WIZARD_STEP_TITLE","Asistente de Creación de Dimensiones, paso {0} de {1}: {2}"},
    {"WIZARD_ATTRIBUTES_TITLE","Definir Atributos"},
    {"WIZARD_NAME_PROMPT","Especifique un nombre para la dimensión:"},
    {"LEVEL_WIZARD_NAME_TITLE","Especificar Nombre"},
    {"WIZARD_LEVELS_NAME","Nombre: "},
    {"WIZARD_LEVELS_NULL_COLUMN","Especifique al menos una columna para el nivel."},
    {"PARENT_TABLE","Tabla Principal:"},
    {"STATISTICS_CHECK","Comprobando los recuentos existentes..."},
    {"WIZARD_SUMMARY_TEXT","Ha terminado de especificar las propiedades de dimensión necesarias. Consulte la información del resumen que aparece a continuación. Al hacer clic en Terminar, se crea la dimensión."},
    {"LEVELS_LABEL","Niveles:"},
    {"LEVEL_WIZARD_TABLE_REMOVE","Si elimina esta tabla, las columnas del nivel se restablecerán. ¿Seguro que desea restablecer las columnas del nivel?"},
    {"JOIN_KEY_DIALOG_CAPTION","Seleccione una columna de la tabla secundaria para cada columna del nivel principal."},
    {"LEVEL_WIZARD_TABLE_TITLE","Seleccionar Tabla"},
    {"WIZARD_HIERARCHIES_NULL_LEVEL","Las jerarquías deben contener al menos un nivel secundario y otro principal. Especifique al menos dos niveles para la jerarquía."},
    {"REMOVE","&Eliminar"},
    {"HIERARCHY_WIZARD_JOIN_KEYS_TITLE","Claves de Unión de Jerarquía"},
    {"HIERARCHY_WIZARD_LEVELS_TEXT","Seleccione los niveles para la nueva jerarquía. Ésta debe contener al menos dos niveles."},
    {"HIERARCHY_WIZARD_NAME_TEXT","¿Qué nombre desea asignar a la nueva jerarquía?"},
    {"WIZARD_LEVELS_LEVEL","Nivel "},
    {"NAME_LABEL","Nombre: "},
    {"JOIN_KEY_DIALOG_WARNING","Debe seleccionar una columna secundaria única para cada columna del nivel principal."},
    {"TABLE","Tabla"},
    {"ATTRIBUTES_LABEL","Atributos: "},
    {"SOURCECOLUMN","Columna Origen de Atributo"},
    {"LEVELPAIRS_LABEL","Pares de Niveles:"},
    {"PARENT_LEVELS","Nivel Principal"},
    {"CHILD_LEVELS","Nivel Secundario"},
    {"DATAMODEL_LABEL","Modelo de Datos: "},
    {"OLAP_OPTIONS","Opciones de OLAP"},
    {"PLURAL_NAME","Nombre Plural: "},
    {"DEFAULT_HIERARCHY","Jerarquía Mostrada por Defecto: "},
    {"DIM_COMPONENT","Componente de Dimensión"},
    {"DISPLAY_NAME","Nombre Mostrado"},
    {"DESCRIPTION","Descripción"},
    {"TYPE_LABEL","Tipo de Dimensión: "},
    {"NORMAL_LABEL","Normal"},
    {"TIME_LABEL","Tiempo"},
    {"ADVANCED_OPTIONS","Opciones Avanzadas"},
    {"ADVANCED_OPTIONS_BUTTON","Opciones Avanzadas..."},
    {"PRIMARY_ORDER_DESC","Orden primario en el que se muestran los valores de una dimensión."},
    {"HIERARCHICAL","Jerárquico"},
    {"LEVEL","Nivel"},
    {"SECONDARY_ORDER_DESC","Orden secundario (dentro del orden primario) en el que se muestran los valores de una dimensión."},
    {"ASCENDING","Ascendente"},
    {"DESCENDING","Descendente"},
    {"OK_LABEL","Aceptar"},
    {"CANCEL_LABEL","Cancelar"},
    {"DIMEMSION_COMPONENT","Dimensión - "},
    {"LEVEL_COMPONENT","  Nivel - "},
    {"HIERARCHY_COMPONENT","  Jerarquía - "},
    {"ATTRIBUTE_COMPONENT","  Atributo - "},
    {"CHOOSE_DIMENSION_TYPE","Seleccionar Tipo de Dimensión"},
    {"WIZARD_DIM_TYPE_PROMPT","¿Qué tipo de dimensión desea crear?"},
    {"CREATE_GEN_DIMENSION","Crear objeto de dimensión."},
    {"CREATE_TIME_DIMENSION","Crear objeto de dimensión Tiempo:"},
    {"TIME_DIMENSION_NOTE","El objeto de la dimensión Tiempo incluye jerarquías y atributos específicos\nque las aplicaciones analíticas reconocen y que se utilizan para el análisis\nde series temporales. Se crearán niveles, jerarquías y atributos por defecto para esta dimensión."},
    {"WIZARD_OLAPOPTIONS_TITLE","Opciones de OLAP"},
    {"WIZARD_OLAPOPTIONS_TEXT","Especifique las opciones de OLAP para la dimensión."},
    {"STATUS_LABEL","Estado: "},
    {"OLAP_STATUS_LABEL","Estado de OLAP: "},
    {"VALID","Válido"},
    {"INVALID","No válido"},
    {"NEW_ATTRIBUTE","New_Attribute_"},
    {"DISPLAY_NAME_COL","Nombre Mostrado:"},
    {"DESCRIPTION_COL","Descripción:"},
    {"SCHEMA","Esquema"},
    {"NAME","Nombre"},
    {"CREATED_DATE","Fecha de Creación: "},
    {"MODIFIED_DATE","Fecha de Modificación (de RDBMS): "},
    {"METADATA_GEN_WARNING","Esta dimensión no tiene los metadatos completos necesarios para utilizarlos en los Servicios de Oracle OLAP. Se debe a que se ha creado en una versión anterior de la base de datos Oracle o que la ha creado una aplicación distinta de la Consola de OEM. La Consola de OEM generará de forma automática los metadatos por defecto de la dimensión para que sean válidos para los Servicios de Oracle OLAP. Revise los cambios de los metadatos, realice más cambios si es necesario y haga clic en 'Aplicar' para ejecutarlos."},
    {"ATTRIBUTE_TYPE","Tipo de Atributo: "},
    {"END_DATE_LABEL","Fecha de Finalización"},
    {"TIME_SPAN_LABEL","Espacio de Tiempo"},
    {"LONG_DESC_LABEL","Descripción Larga"},
    {"SHORT_DESC_LABEL","Descripción Breve"},
    {"DUPLICATE_DESC","Sólo se ha podido especificar un atributo como tipo {0} por dimensión. Seleccione otro tipo."},
    {"LEVEL_TYPE","Tipo: "},
    {"TYPE_LABEL","Tipo"},
    {"DAY_LABEL","Día"},
    {"MONTH_LABEL","Mes"},
    {"QUARTER_LABEL","Trimestre"},
    {"YEAR_LABEL","Año"},
    {"DUPLICATE_LEVEL_DESC","Sólo se ha podido especificar un nivel como tipo {0} por dimensión. Seleccione otro tipo."},
    {"DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING","Se han creado niveles, jerarquías y atributos por defecto para esta dimensión Tiempo. Realice los cambios necesarios."},
    {"DUPLICATE_LEVEL_TYPE","Sólo un nivel puede ser del tipo {0} por jerarquía. Seleccione otros niveles."},
    {"EXIST_TAB_LABLE","Basado en una tabla de consulta existente."},
    {"GEN_TAB_LABEL","Generar una nueva tabla de consulta."},
    {"WIZARD_NAME_TABLE_NAME_PROMPT","Especificar un nombre para la tabla de consulta:"},
    {"WIZARD_TABLE_NAME_NULL","Especifique un nombre para la tabla de consulta."},
    {"KEY_COLUMNS","Columnas de Claves:"},
    {"EDIT_TABLE_TEXT","Editar Tabla de Consulta..."},
    {"EDIT_TABLE_TITLE","Editar Tabla de Consulta"},
    {"WARNING_MSG_FOR_DIM_CREATION","La tabla de consulta se ha creado pero ha fallado la creación de la dimensión. Vuelva a iniciar el asistente y cree la dimensión basada en la tabla de consulta creada."}
    };
}
