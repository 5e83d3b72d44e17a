/*
 * Supplies Spanish texts for numeric message keys through the standard ListResourceBundle
 * mechanism, so that ResourceBundle.getBundle can return this class when the requested locale is
 * Spanish. The only method, getContents, hands the static contents table to the superclass, which
 * turns it into its key lookup. The class keeps no other state. The table holds confirmation
 * prompts, error texts, status labels and the step descriptions of generated setup scripts, and
 * several texts carry {0} or {1} placeholders for names that the caller fills in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spanish Version of the Component Messages used in BOOL 
 */
public class VbolMsg_es extends ListResourceBundle implements VbolMsgID
{

/**
 * ListResourceBundle calls this, not the code that asks for messages. The superclass reads the
 * returned pairs into its lookup when the bundle first resolves a key, so the table must be
 * complete by then. It returns the shared static array itself rather than a copy, so every
 * instance sees the same rows.
 */
public Object[][] getContents()
{
   // Every row must hold a non-null key and a non-null text, because the superclass throws
   // NullPointerException while loading a row that has a null in either place.
   return contents;
}

static final Object[][] contents = 
{
   /* client-side errors */
   {"2000",                   "Conexi\u00f3n perdida"},
   {"2001",       "Especifique un identificador de Oracle v\u00e1lido en el campo de nombre."},
   {"2002",              "\u00bfSeguro que desea depurar la solicitud administrativa \"{0}\"?"},
   {"2003",                  "Motivo desconocido"},
   {"2004",                 "No se ha encontrado el grupo de refrescamiento."},   

   {"3000"               ,   "\u00bfSeguro que desea eliminar el log de vista materializada \"{0}\"?"},
   {"3001"            ,   "\u00bfSeguro que desea eliminar el grupo maestro \"{0}\"?"},
   {"3002"              ,   "\u00bfSeguro que desea eliminar el grupo de refrescamiento \"{0}\"?"},
   {"3003"              ,   "\u00bfSeguro que desea eliminar el trabajo local \"{0}\"?"},
   {"3004"          ,   "\u00bfSeguro que desea eliminar la transacci\u00f3n diferida \"{0}\"?"},
   {"3005"  ,   "\u00bfSeguro que desea eliminar la transacci\u00f3n diferida \"{0}\" de todos los destinos?"},
   {"3006"             ,   "\u00bfSeguro que desea eliminar la vista materializada \"{0}\"?"},
   {"3007"       ,   "\u00bfSeguro que desea eliminar el error local \"{0}\"?"},
   {"3008"             ,   "\u00bfSeguro que desea eliminar el enlace planificado \"{0}\"?"},
   {"3009"          ,   "\u00bfSeguro que desea eliminar el grupo de vistas materializadas \"{0}\"?"},

   {"3010"           ,   "\u00bfSeguro que desea eliminar la plantilla de desarrollo \"{0}\"?"},
   {"3014"                  ,   "\u00bfSeguro que desea eliminar \"{0}\"?"},

   /* M_DEFR_TOOL_CONSTANTS */
   {"3011",            "Normal"},
   {"3012",           "Interrumpido"},
   {"3013",           "No Planificado"},
   {"3015",              "_copy"},
   {"3016",            "Grupo Shadow"},
   
   
   {"3017",  "Se ha producido un error al generar los archivos para el usuario \"{0}\". Aseg\u00farese de que tiene los privilegios de escritura para el directorio en el que se ha especificado la generaci\u00f3n de archivos offline."},
   {"3019",   "{0} \n\n\n               Texto DDL no V\u00e1lido:\n\n{1}\n\n               \u00bfDesea continuar de todas formas?"},   
   {"3020",    "_COPY"},

   {"3040", "Ejecutando (Normal)"},
   {"3041", "Parando (Desactivando)"},
   {"3042", "Parado (Desactivado)"},
   {"3043", "UNKNOWN"},

   {"3701",  "\u00bfSeguro que desea eliminar la plantilla de iAS \"{0}\"?"},
   {"3702",  "\u00bfSeguro que desea eliminar la plantilla instanciada de iAS \"{0}\"?"},
   {"3703",  "Esta operaci\u00f3n eliminar\u00e1 todas las plantillas instanciadas de iAS. \u00bfSeguro que desea realizar esta operaci\u00f3n?"},

   {"3700", "{0}_REFRESH"},
   
   {"1700", "No se puede eliminar la plantilla {0}. S\u00f3lo su propietario puede eliminar una plantilla de iAS."},
   {"1701", "No se puede limpiar la plantilla {0}. S\u00f3lo su propietario puede limpiar una plantilla de iAS."},
   {"1702", "No se puede eliminar la plantilla {0}. Est\u00e1 instanciada en una o m\u00e1s bases de datos. Debe eliminar la plantilla instanciada de iAS de todas las bases de datos antes de eliminar \u00e9sta."},
   {"1703", "No se puede preparar la plantilla {0} para la exportaci\u00f3n. S\u00f3lo su propietario puede preparar una plantilla de iAS para la exportaci\u00f3n."},
   {"1704", "Ya se ha preparado la plantilla {0} para la exportaci\u00f3n."},
   {"1705", "No se puede limpiar la plantilla {0}. Una plantilla de iAS s\u00f3lo se puede limpiar despu\u00e9s de que se haya preparado para la exportaci\u00f3n."},

   {"2700", "Error interno: Nombre de tipo de objeto desconocido."},
   {"2701", "Error interno: Identificador de tipo de objeto desconocido."},
   
   {"3060", "Configuraci\u00f3n de la Ubicaci\u00f3n Maestra"},
   {"3061", "Ubicaci\u00f3n Maestra"},
   {"3062", "Proxy de Vista Materializada"},
   {"3063", "Contrase\u00f1a de Proxy de Vista Materializada"},
   {"3064", "Privilegios otorgados al proxy de vista materializada"},
   {"3065", "Archivo de Comandos de Configuraci\u00f3n de la Ubicaci\u00f3n de Vista Materializada"},
   {"3066", "Ubicaci\u00f3n"},
   {"3067", "Se le pedir\u00e1 al usuario la siguiente informaci\u00f3n cuando se ejecute el archivo de comandos mediante SQL*Plus."},
   {"3068", "Contrase\u00f1a SYSTEM"},
   {"3069", "Administrador de Vista Materializada"},
   {"3070", "Contrase\u00f1a de Administrador de Vista Materializada"},
   {"3071", "Usuarios Adicionales"},
   {"3072", "La contrase\u00f1a por defecto es igual que el nombre de usuario. El archivo de comandos pedir\u00e1 la contrase\u00f1a cuando se ejecute."},
   {"3073", "Enlace de Base de Datos"},
   {"3074", "Archivos de Instanciaci\u00f3n fuera de L\u00ednea de Plantillas"},
   {"3075", "Se generar\u00e1 un archivo de comandos por usuario en un subdirectorio con el mismo nombre que el del usuario."},
   {"3076", "Fecha de Inicio de Refrescamiento"},
   {"3077", "Intervalo de Refrescamiento"},
   {"3078", "Archivo de Comandos de Refrescamiento"},
   {"3079", "El archivo de comandos de refrescamiento se utiliza para ejecutar manualmente el refrescamiento de vistas materializadas."},
   {"3080", "El usuario {0} ya existe. Salte la creaci\u00f3n de usuario."},
   {"3081", "El propagador ya existe."},
   {"3082",  "ADVERTENCIA: El enlace de base de datos {0} ya existe. Aseg\u00farese de que el enlace funciona. De lo contrario, puede que la replicaci\u00f3n no funcione correctamente."},
   {"3083",  "Crear administrador de ubicaci\u00f3n de vista materializada"},
   {"3084",   "Otorgar privilegios al administrador de la ubicaci\u00f3n de vista materializada"},
   {"3085",  "Registrar administrador de la ubicaci\u00f3n de vista materializada como propagador"},
   {"3086",  "Crear enlace de base de datos p\u00fablica"},
   {"3087",  "Crear base de datos privada para que el administrador de la ubicaci\u00f3n de vista materializada se conecte a {0} como {1}"},
   {"3088",  "Planificar el trabajo de depuraci\u00f3n que tiene el administrador de la ubicaci\u00f3n de vista materializada"},
   {"3089",  "fecha de inicio: ahora, intervalo: 1 d\u00eda"},
   {"3090",  "Crear usuario {0}"},
   {"3091",  "Otorgar privilegios al usuario {0}"},
   {"3092",  "Crear enlace de base de datos privada para el usuario {0}"},
   {"3093",  "ADVERTENCIA: El trabajo de depuraci\u00f3n ya existe. No se planificar\u00e1 de nuevo."},
   
   {"4000", "Crear administrador de Streams {0} en la base de datos origen.\n"},
   {"4001", "Crear administrador de Streams {0} en la base de datos destino.\n"},
   {"4002", "Otorgar privilegios del administrador de Streams a {0} en la base de datos destino.\n"},
   {"4018", "Otorgar privilegios del administrador de Streams a {0} en la base de datos origen.\n"},
   {"4003", "Crear una cola de Streams {0} en la base de datos destino.\n"},
   {"4019", "Crear una cola de Streams {0} en la base de datos origen.\n"},
   {"4004", "Crear un enlace de base de datos {0} de la base de datos origen a la base de datos destino.\n"},
   {"4005", "Borrar y volver a crear el enlace de base de datos {0} de la base de datos origen a la base de datos destino.\n"},
   {"4006", "Capturar toda la base de datos origen, propagar y aplicar los cambios a la base de datos destino.\n"},
   {"4007", "Capturar los siguientes esquemas en la base de datos origen, propagar y aplicar sus cambios a la base de datos destino.\n"},
   {"4008", "Capturar las siguientes tablas en la base de datos origen, propagar y aplicar sus cambios a la base de datos destino.\n"},
   {"4009", "Exportar todos los objetos seleccionados de la base de datos origen.\n"},
   {"4020", "Importarlos a la base de datos destino.\n"},
   {"4010", "Iniciar el proceso de aplicaci\u00f3n primero en la base de datos destino.\n"},
   {"4021", "Iniciar el proceso de captura en la base de datos origen.\n"},
   {"4011", "Introduzca la contrase\u00f1a del usuario {0} en la base de datos origen {1}"},
   {"4012", "Introduzca la contrase\u00f1a del usuario {0} en la base de datos destino {1}"},
   {"4013", "Base de Datos Origen"},
   {"4014", "Base de Datos Destino"},
   {"4015", "Operaciones de Configuraci\u00f3n"},
   {"4016", "Operaciones de Exportaci\u00f3n/Importaci\u00f3n"},
   {"4017", "Operaciones de Inicio"},
};
}
