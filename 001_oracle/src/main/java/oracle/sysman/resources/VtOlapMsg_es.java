/*
 * Supplies Spanish display text for the OLAP cube screens as a ListResourceBundle: one static
 * table pairs numeric string keys such as "3012" with the text to show, and getContents hands that
 * table to the ResourceBundle machinery. Because the class name carries the _es suffix,
 * ResourceBundle.getBundle picks it for Spanish locales when asked for the VtOlapMsg base name in
 * this package. Keys not found here are looked up in the parent bundle of the search chain.
 * VtOlapMsg_fr carries the same set of keys with French text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All lookup logic comes from ListResourceBundle, which builds handleGetObject and getKeys from
 * the pairs that getContents returns, so this class only has to supply the table. Implementing
 * VtOlapMsgID puts that interface's members in scope and lets the bundle be passed around as that
 * type. The class has to stay public with an accessible no-argument constructor, here the implicit
 * one, because ResourceBundle.getBundle creates it reflectively from its name.
 */
public class VtOlapMsg_es extends ListResourceBundle
                            implements VtOlapMsgID
{

    /**
     * ListResourceBundle calls this the first time any key is requested. It walks the returned
     * rows once, taking element 0 as the String key and element 1 as the value, and stores them in
     * its own map. A row whose key or value is null makes that load throw NullPointerException,
     * and a non-String key fails with ClassCastException. If a key appeared twice, the later row
     * would overwrite the earlier one in that map. For example, getString("3071") on this bundle
     * resolves to "Cancelar".
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself, not a copy. ListResourceBundle copies the pairs into
        // its lookup map on first use, so lookups after that are answered from the map and not
        // from this array.
        return contents;
    }

    /**
     * Each row is a {key, text} pair whose key is a decimal code string. Rows are grouped by
     * screen, not sorted, and that is harmless because retrieval is by key, so 3016 to 3018 can
     * follow 3029 and 2000 can sit near the end. Each of the 3080 to 3086 texts begins with "-- "
     * and ends in "\n", so several of them appended together give one line per problem. Entry 2001
     * holds a {0} placeholder that java.text.MessageFormat would replace with its first argument,
     * the measure's name. The trailing comma after the last row is legal in a Java array
     * initializer.
     */
    static final Object[][] contents =
    {
        {"1000", "Ha seleccionado dimensiones no válidas. Las dimensiones no válidas no se pueden agregar a un cubo."},

        // menu item names
        {"3000", "Carpetas de Medidas"},
        {"3001", "Cubos"},
        {"3002", "Dimensiones"},
        {"3003", "OLAP"},
        {"3004", "Medidas"},
        {"3005", "Vistas Materializadas"},

        // new object names
        {"3006", "Cubo"},
        {"3007", "Medida"},

        // property sheet tab names
        {"3010", "General"},
        {"3011", "Dimensiones"},
        {"3012", "Medidas"},
        {"3013", "Agregación"},
        {"3014", "Orden de Resolución"},
        {"3015", "Topología"},

        // property sheet labels
        {"3020", "Nombre:"},
        {"3021", "&Nombre Mostrado:"},
        {"3022", "Esquema:"},
        {"3023", "&Tabla de Hechos:"},
        {"3024", "Estado:"},
        {"3025", "&Descripción:"},
        {"3026", "Válido"},
        {"3027", "No válido"},
        {"3028", "Esquema de Hechos:"},
        {"3029", "Causa de &Invalidez:"},
        {"3016", "Validez"},
        {"3017", "<Seleccione el esquema de la tabla de hechos>"},
        {"3018", "Ti&po de Hecho:"},
        {"3030", "Alias de la Dimensión:"},
        {"3031", "Objeto de Dimensión:"},
        {"3032", "Asignaciones de columnas de claves y nivel de unión"},
        {"3033", "&Dimensión(Alias)"},
        {"3034", "Asignación de Dimensión"},
        {"3035", "Jerarquía de C&álculo:"},
        {"3036", "Columnas de Claves Ajenas de la Tabla de Hechos"},
        {"3037", "Columnas de Claves de la Tabla de Dimensiones"},
        {"3038", "Seleccione una dimensión para ver sus propiedades. Haga clic en Agregar para agregar una dimensión al cubo."},
        {"3039", "Haga clic en Agregar para agregar dimensiones al cubo. Para cada dimensión, especifique el alias de la dimensión, la jerarquía de cálculo por defecto y el nivel de unión de la asignación de la dimensión al cubo. Asigne cada nivel de unión de la dimensión a una columna de claves ajenas a la tabla de hechos."},
        {"3058", "Propietario de la Dimensión:"},
        {"3041", "Seleccione un nivel para asignar la dimensión al cubo."},
        {"3042", "Ni&vel de Unión:"},
        {"3040", "Tabla de Dimensiones:"},

        {"3043", "Nombre de la Medida:"},
        {"3044", "Co&lumna Origen:"},
        {"3045", "Tipo de Dato:"},
        {"3046", "M&edidas"},
        {"3047", "Propiedades de la Medida"},
        {"3048", "Seleccione una medida para ver sus propiedades. Haga clic en Nuevo para crear una medida nueva."},
        {"3064", "Seleccione una medida para ver sus propiedades. Haga clic en Nuevo para crear una medida nueva. El botón Nuevo estará desactivado hasta que seleccione una columna de origen para asignar la medida al cubo."},
        {"3050", "Agregue una medida al cubo y especifique sus propiedades. "},
        {"3063", "Agregue una medida al cubo y especifique sus propiedades. El botón Nuevo estará desactivado hasta que seleccione una columna de origen para asignar la medida al cubo."},
        {"3049", "<Seleccione una columna de origen>"},
        {"3051", "NUMBER"},
        {"3059", "<Sin Título>"},
        {"3052", "Dimensión"},
        {"3053", "Operador"},
        {"3054", "Columna de Argumentos"},
        {"3055", "Dimensiones agregadas a la medida_"},
        {"3056", "Seleccione una medida para ver y editar las agregaciones de cada dimensión."},
        {"3057", "<Ninguno>"},
        {"3062", "<Seleccione un argumento>"},

        {"3060", "Especifique las dependencias entre dimensiones. Las dependencias determinan el orden en el que se realizan los cálculos cuando se ejecutan las consultas. Una dimensión puede tener más de una dimensión que dependa de ella, pero puede depender sólo de otra dimensión."},
        {"3061", "Depende de"},

        // push buttons
        {"3070", "Aceptar"},
        {"3071", "Cancelar"},

        {"3072", "Dimensiones Disponibles"},
        {"3073", "Dimensiones Seleccionadas"},
        {"3074", "Agregar Dimensiones"},
        {"3075", "Medidas Disponibles"},
        {"3076", "Medidas Seleccionadas"},

        //errora
        {"3080", "-- El cubo no tiene una dimensión. Utilice la página separadora \"Dimensiones\" para crear dimensiones.\n"},
        {"3081", "-- El cubo no tiene una medida. Utilice la página separadora \"Medidas\" para crear medidas.\n"},
        {"3082", "-- Las siguientes dimensiones definidas en el cubo no son válidas. Utilice la página separadora \"Dimensiones\" para editar o eliminar una dimensión:\n"},
        {"3083", "-- Las siguientes medidas definidas en el cubo no están asignadas a una columna válida. Utilice la página separadora \"Medidas\" para especificar una asignación válida:\n"},
        {"3084", "-- Las siguientes dimensiones definidas en el cubo no han asignado a la tabla de hechos con una clave ajena válida. Utilice la página separadora \"Dimensiones\" para especificar una asignación válida:\n"},
        {"3085", "-- El cubo no se ha asignado a una tabla de hechos. Especifique una tabla de hechos y utilice las páginas separadoras \"Dimensiones\" y \"Medidas\" para especificar las asignaciones a la tabla de hechos.\n"},
        {"3086", "-- La tabla de hechos a la que está asignado el cubo ya no existe. Especifique una tabla de hechos nueva y utilice las páginas separadoras \"Dimensiones\" y \"Medidas\" para especificar las asignaciones a la nueva tabla de hechos.\n"},

        {"3090", "Niveles"},
        {"3091", "Medidas/Claves Ajenas"},

        // create cube wizard pages
        {"3100", "Asistente de Creación de Cubos"},
        {"3101", "Introducción"},
        {"3102", "Proporcionar Información General"},
        {"3103", "Agregar Dimensiones"},
        {"3106", "Especificar Propiedades de la Dimensión"},
        {"3107", "Especificar Medidas"},
        {"3104", "Seleccionar Tabla de Hechos"},
        {"3105", "Resumen"},

        // create cube wizard labels and messages
        {"3110", "No volver a mostrar esta página"},
        {"3111", "Bienvenido. Este asistente le ayudará a crear un objeto de cubo. Un objeto de cubo es una representación lógica de datos multidimensionales. Dentro del cubo, los hechos derivados de las tablas de hechos se definen como medidas asociadas a las dimensiones."},
        {"3120", "&Introducir un nombre para el cubo:"},
        {"3121", "Introduci&r un nombre mostrado para el cubo:"},
        {"3122", "&Seleccionar el esquema para colocar el cubo:"},
        {"3123", "Introducir una descripción &opcional:"},

        {"3130", "&Crear Dimensión..."},

        {"3131", "Seleccione las dimensiones que desea incluir en el cubo."},

        {"3140", "Para cada dimensión del cubo, especifique el alias de la dimensión y la jerarquía de cálculo por defecto. Seleccione un nivel de unión para cada dimensión asignada al cubo. Especifique las columnas de claves ajenas de la tabla de hechos correspondientes al nivel seleccionado."},
        {"3141", "Nivel de &Unión:"},

        {"3150", "Seleccione la tabla de hechos que contiene los datos para las medidas del cubo."},
        {"3151", "Tablas Disponibles"},
        {"3152", "Tabla Seleccionada"},

        {"3160", "Especifique las medidas que desea incluir en el cubo. Por defecto, todas las columnas de la tabla de hechos que tienen el tipo de dato NUMBER aparecen como medidas. Haga clic en Nuevo para crear una medida nueva."},
        {"3161", "Especifique las medidas que desea incluir en el cubo. Por defecto, todas las columnas de la tabla de hechos que tienen el tipo de dato NUMBER aparecen como medidas. Haga clic en el botón Nuevo para crear una medida nueva. Este botón estará desactivado hasta que seleccione una columna de origen para asignar la medida al cubo."},

        {"3170", "Ha terminado de especificar las propiedades necesarias del cubo. Revise la información de resumen que aparece a continuación. Al hacer clic en Terminar, se creará el cubo. Si la tabla de hechos es del tipo tabla, puede iniciar el Asistente de Asesor de Resúmenes para optimizar más el cubo.\n\nLos valores avanzados para las agregaciones y el orden de resolución se han tomado por defecto. Puede cambiar estos valores en la hoja de propiedades del cubo."},
        {"3171", "Componente"},
        {"3172", "Orígenes"},
        {"3173", "&Vista Gráfica"},
        {"3174", "&Mostrar SQL"},
        {"3175", ", "},
        {"3176", "Topología del Cubo"},
        {"3177", "Texto SQL"},
        {"3178", "&Iniciar Asistente de Asesor de Resúmenes para optimizar el cubo"},

        {"3180", "Alias"},
        {"3181", "Propietario"},
        {"3182", "Nombre"},
        {"3183", "Jerarquía de Cálculo"},
        {"3184", "Nivel de Unión"},
        {"3185", "Restricción"},

        {"3190", "Nombre"},
        {"3191", "Nombre Mostrado"},
        {"3192", "Columna Origen"},
        {"3193", "Tipo de Dato"},
        {"3194", "Descripción"},

        {"3200", "&Agregar..."},
        {"3201", "&Eliminar"},


        // add folder dialog
        {"3202", "Carpeta de Medidas"},
        {"3203", "Agregar Medidas"},
        {"3204", "&Carpeta Principal:"},
        {"3205", "<raíz>"},
        {"3206", "Crear Carpeta de Medidas"},

        //error messages
        {"2000", "¿Seguro que desea eliminar esta medida?"},
        {"2001", "La medida {0} ya está en esta carpeta."},
        {"3207", "Medida Agregada"},

        {"3210", "Almacenes de Datos"},

    };

}
