/*
 * Supplies the Spanish text for an index-tuning wizard: page titles, explanations, button labels,
 * progress steps and error prompts, each stored under a numeric-string key.
 * ResourceBundle.getBundle selects this class for a Spanish locale because its name ends in _es.
 * On the first lookup, ListResourceBundle calls getContents once and copies every pair into its
 * own map. A key not listed here is looked for in the parent bundle of the lookup chain, and a key
 * found nowhere raises MissingResourceException. The class keeps no state beyond the shared static
 * table.
 */
package oracle.sysman.resources;

/**
 * Because this class extends ListResourceBundle, getContents is the only method it has to supply;
 * handleGetObject, getKeys and keySet come from the library and work from the pairs that method
 * returns. Declaring VdktItwMsgID lets an instance be passed where that type is expected.
 * getBundle finds the class by its package and by the _es suffix on its name. If the class is
 * renamed or moved, Spanish lookups no longer reach it, and callers get the next bundle in the
 * fallback chain or an exception if none holds the key.
 */
public class VdktItwMsg_es extends java.util.ListResourceBundle
        implements VdktItwMsgID
{

    /**
     * The constructor must stay public and take no arguments, because getBundle creates bundle
     * classes by reflection through such a constructor. If it gains parameters or loses public
     * access, loading this locale fails at run time rather than at compile time. It does no work
     * of its own, since all the data lives in the static table, which is built when the class is
     * initialized, before any instance exists.
     */
    public VdktItwMsg_es()
    {
    }

    /**
     * Application code does not normally call this method; ListResourceBundle does. On the first
     * getObject, getString or getKeys, the library walks the returned pairs once into a private
     * hash map and answers every later lookup from that map. Each key and each value must be
     * non-null, or that load throws NullPointerException. If a key were listed twice, only its
     * later value would be kept. All values here are Strings, so the cast inside getString
     * succeeds for every key listed.
     */
    public Object[][] getContents()
    {
        // The method returns the static array itself rather than a copy, so every instance shares
        // one table and no call allocates anything. Once a bundle has done its first lookup it
        // holds its own map, and any change made to the array after that point is not seen by that
        // bundle.
        return contents;
    }

    static final Object contents[][] = {
        {
            "3001", "Asistente de Ajuste de \u00CDndices de Oracle"
        }, {
            "3002", "Asistente de Ajuste de \u00CDndices"
        }, {
            "3006", "       Bienvenido      "
        }, {
            "3007", 
            "El Asistente de Ajuste de \u00CDndices le ayuda a optimizar los \u00EDndices del entorno de la base de datos. Utilice el Asistente de Ajuste de \u00CDndices para evaluar los \u00EDndices cuando:"
        }, {
            "3008", "- El tiempo de respuesta de la sentencia SQL es lento"
        }, {
            "3009", "- Se han agregado nuevas aplicaciones al entorno de la base de datos"
        }, {
            "3010", "- Se han modificado las sentencias SQL para las aplicaciones existentes"
        }, {
            "3011", 
            "Se proporcionan recomendaciones de \u00EDndice y detalles relacionados. Si acepta una recomendaci\u00F3n, el Asistente de Ajuste de \u00CDndices le ayudar\u00E1 a implementar el cambio. \n\nNOTA: El  Asistente de Ajuste de \u00CDndices est\u00E1 dise\u00F1ado para ajustar los \u00EDndices que utiliza el optimizador basado en costos de Oracle. No debe utilizar este asistente para ajustar los \u00EDndices que utiliza el optimizador basado en reglas de Oracle."
        }, {
            "3012", "Mostrar esta p\u00E1gina la pr\u00F3xima vez."
        }, {
            "3031", "Tipo de Aplicaci\u00F3n"
        }, {
            "3032", "El Asistente de Ajuste de \u00CDndices basa las recomendaciones en el tipo de aplicaci\u00F3n principal."
        }, {
            "3033", "\u00BFCu\u00E1l es el tipo de aplicaci\u00F3n principal utilizado en la base de datos {0}?"
        }, {
            "3034", "Procesamiento de Transacciones en L\u00EDnea (OLTP)"
        }, {
            "3035", 
            "Muchos usuarios simult\u00E1neos realizar\u00E1n un gran n\u00FAmero de transacciones que necesiten un acceso r\u00E1pido a los datos. Disponibilidad, velocidad, simultaneidad y recuperabilidad son los elementos clave."
        }, {
            "3036", "Almacenes de Datos"
        }, {
            "3037", 
            "Los usuarios realizar\u00E1n un gran n\u00FAmero de consultas complejas que procesen grandes cantidades de datos. Tiempo de respuesta, precisi\u00F3n y disponibilidad son los elementos clave."
        }, {
            "3038", "Multiuso"
        }, {
            "3039", "Los dos tipos de aplicaciones acceder\u00E1n a esta base de datos."
        }, {
            "3050", "Selecci\u00F3n de Esquemas"
        }, {
            "3051", 
            "El Asistente de Ajuste de \u00CDndices eval\u00FAa las tablas de los esquemas a los que hacen referencia las sentencias SQL de peor rendimiento e identifica las optimizaciones que tienen el mayor impacto sobre el rendimiento global de la base de datos."
        }, {
            "3052", "\u00BFQu\u00E9 esquemas desea utilizar?"
        }, {
            "3053", "Cualquier Esquema"
        }, {
            "3054", 
            "Se utiliza cualquier esquema que tenga una tabla a la que haga referencia una de las sentencias SQL de peor rendimiento."
        }, {
            "3055", "Esquemas Seleccionados"
        }, {
            "3056", 
            "Se utilizan los esquemas seleccionados que tengan una tabla a la que haga referencia una de las sentencias SQL de peor rendimiento."
        }, {
            "3057", "Esquemas Disponibles:  "
        }, {
            "3058", "Esquemas Seleccionados:  "
        }, {
            "3071", "Recomendaciones de \u00CDndice"
        }, {
            "3072", 
            "Haga clic en Generar para iniciar el proceso de evaluaci\u00F3n. Cuando termine, se mostrar\u00E1 una lista de recomendaciones de \u00EDndice. Desactive la casilla de control para cualquier recomendaci\u00F3n que no desee implementar esta vez."
        }, {
            "3073", "Generar"
        }, {
            "3075", "Detalles..."
        }, {
            "3076", "\n\n\n\n\n\n\t\tHaga clic en Generar para iniciar la evaluaci\u00F3n."
        }, {
            "3077", "\n\n\n\n\n\n\t\tNo se han detectado problemas de indexaci\u00F3n."
        }, {
            "3078", "Generando Recomendaciones..."
        }, {
            "3079", 
            "Al iniciar una nueva evaluaci\u00F3n, se depuran todos los datos existentes.\n\u00BFSeguro que desea iniciar una nueva evaluaci\u00F3n?"
        }, {
            "3080", "Generando Informes..."
        }, {
            "3081", "Cargando Informes..."
        }, {
            "3082", "*** Operaci\u00F3n Terminada ***"
        }, {
            "3083", "Se han seleccionado todas las recomendaciones de tabla."
        }, {
            "3084", "No se ha seleccionado ninguna recomendaci\u00F3n de tabla."
        }, {
            "3085", "Se han seleccionado algunas recomendaciones de tabla."
        }, {
            "3086", "Se ha seleccionado esta recomendaci\u00F3n."
        }, {
            "3087", "No se ha seleccionado esta recomendaci\u00F3n."
        }, {
            "3088", "Detalles de la Recomendaci\u00F3n"
        }, {
            "3090", "Informe de An\u00E1lisis y Archivo de Comandos"
        }, {
            "3091", "Informe de An\u00E1lisis"
        }, {
            "3092", "Informe"
        }, {
            "3093", "Archivo de Comandos"
        }, {
            "3094", "Imprimir..."
        }, {
            "3095", "Guardar como..."
        }, {
            "3096", "No tiene recomendaciones por lo que no se ha generado un archivo de comandos."
        }, {
            "3097", "No se ha generado un informe."
        }, {
            "3098", "No se ha podido leer el archivo {0}."
        }, {
            "3141", "Terminar"
        }, {
            "3142", "Seleccione las acciones que desea que el Asistente de Ajuste de \u00CDndices realice y haga clic en Terminar."
        }, {
            "3144", "Implementar Recomendaciones"
        }, {
            "3145", 
            "Ejecuta el archivo de comandos inmediatamente. Puede que tarde alg\u00FAn tiempo, dependiendo del n\u00FAmero de recomendaciones y del tama\u00F1o de las tablas."
        }, {
            "3146", "Guardar como Archivo de Comandos de Implementaci\u00F3n"
        }, {
            "3147", "Guardar como Sesi\u00F3n de Ajuste de Oracle Expert"
        }, {
            "3148", 
            "Permite modificar esta sesi\u00F3n de ajuste en Oracle Expert. Oracle Expert proporciona funciones adicionales de ajuste."
        }, {
            "3149", "     (Listo)"
        }, {
            "3150", "Nombre de Archivo:  "
        }, {
            "3151", "Nombre:        "
        }, {
            "3152", "..."
        }, {
            "3161", "Asistente de Ajuste de \u00CDndices: Trabajo en Curso"
        }, {
            "3162", "Cancelando..."
        }, {
            "3163", "Error al terminar el proceso actual"
        }, {
            "3164", "Inicializando aplicaci\u00F3n"
        }, {
            "3165", "Conectando a Oracle Management Server"
        }, {
            "3166", "Conectando al repositorio"
        }, {
            "3167", "Validando repositorio"
        }, {
            "3168", "Conectando a la base de datos destino {0}"
        }, {
            "3169", "Inicializando sistema de reglas backend"
        }, {
            "3170", "Procesamiento terminado."
        }, {
            "3171", "Error en el paso:  "
        }, {
            "3172", "Fallo de procesamiento."
        }, {
            "3173", "Procesamiento cancelado por el usuario."
        }, {
            "3174", "Se ha forzado la terminaci\u00F3n del procesamiento."
        }, {
            "3175", "Cancelar Procesamiento"
        }, {
            "3176", "Cerrar"
        }, {
            "3177", "Mostrar Detalles"
        }, {
            "3178", "Ocultar Detalles"
        }, {
            "4003", " Aceptar "
        }, {
            "4004", "   &Parar   "
        }, {
            "5000", "Cancelar el Asistente de Ajuste de \u00CDndices.\n\u00BFEst\u00E1 seguro?"
        }, {
            "5002", 
            "No ha seleccionado ning\u00FAn esquema.\nSeleccione el esquema en el que desea enfocar la evaluaci\u00F3n."
        }, {
            "5003", 
            "No ha generado ninguna recomendaci\u00F3n.\nHaga clic en el bot\u00F3n Generar para empezar a generar recomendaciones."
        }, {
            "5004", 
            "Se ha producido un error al generar recomendaciones.\n Haga clic en el bot\u00F3n Generar para intentar generar recomendaciones de nuevo o haga clic en Cancelar para salir del Asistente de Ajuste de \u00CDndices."
        }, {
            "5005", 
            "Puede que la generaci\u00F3n de recomendaciones tarde alg\u00FAn tiempo.\n\u00BFSeguro que desea empezar a generar recomendaciones ahora?"
        }, {
            "5006", 
            "No ha especificado un nombre para cada\nelemento que desea guardar.\nIntroduzca un nombre para cada elemento que se vaya a guardar."
        }, {
            "5007", "Error al conectar a la base de datos destino"
        }, {
            "5008", "Error al obtener la lista de nombres de esquemas"
        }, {
            "5009", "Error al inicializar el sistema de reglas backend"
        }, {
            "5010", "Error al conectar al repositorio"
        }, {
            "5011", "Excepci\u00F3n Desconocida"
        }, {
            "5012", "Error al generar las recomendaciones"
        }, {
            "5013", "Error al implementar las recomendaciones"
        }, {
            "5014", "Error al validar el repositorio"
        }, {
            "5015", 
            "Tiene recomendaciones y no ha seleccionado ninguna opci\u00F3n de finalizaci\u00F3n.\n\n\u00BFSeguro que desea cerrar el Asistente de Ajuste de \u00CDndices?"
        }, {
            "5016", "\u00BFSeguro que desea cerrar el Asistente de Ajuste de \u00CDndices?"
        }, {
            "5017", "Error al inicializar el Asistente de Ajuste de \u00CDndices"
        }, {
            "5018", 
            "El nombre de la sesi\u00F3n de ajuste, {0}, tiene m\u00E1s de 48 caracteres. Reduzca el nombre de la sesi\u00F3n de ajuste."
        }, {
            "5019", 
            "\n\nFallo de implementaci\u00F3n. Guarde el archivo de comandos de implementaci\u00F3n, corrija el error y, a continuaci\u00F3n, utilice el archivo de comandos para implementar de forma manual."
        }, {
            "6000", "Ayuda del Asistente de Ajuste de \u00CDndices de Oracle"
        }, {
            "6002", "vdktitw"
        }
    };

}
