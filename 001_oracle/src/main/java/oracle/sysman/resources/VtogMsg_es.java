/*
 * Supplies the Spanish text for a storage-administration screen: labels, error and confirmation
 * messages, and value choices, each under a numeric string key. Because the class extends
 * ListResourceBundle and carries the _es suffix, ResourceBundle.getBundle can select it for a
 * Spanish locale. It then reads the key/value pairs through getContents and answers getString or
 * getObject calls from them. A key absent here is looked up in the parent bundle of the same
 * family, and a MissingResourceException is thrown if no bundle has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the shared static table. All lookup behaviour, including lazy
 * loading and key search, comes from ListResourceBundle.
 */
public class VtogMsg_es extends ListResourceBundle implements VtogMsgID
{
  /**
   * Called by ListResourceBundle, which reads each row as {key, value} and loads the pairs into a
   * lookup map. Every key here is a String and every value a String. Callers can therefore use
   * getString without a ClassCastException.
   */
  public Object[][] getContents()
  {
   // Hands back the static array itself, so each bundle instance sees the same rows.
   return contents;
  }
  static final Object[][] contents =
  {
    // LABELS

    {"3005" ,"Tablespace" },
    {"3006" ,"Archivo de Datos" },
    {"3007" ,"Segmento de Rollback" },
    {"3008" ,"General" },
    {"3009" ,"Almacenamiento" },
    {"3010" ,"Almacenamiento" },
    {"3011" ,"Ampliar autom\u00e1ticamente el archivo de datos cuando est\u00e9 lleno (AUTOEXTEND)" },
    {"3012" ,"Incrementar:" },
    {"3013" ,"Tama\u00f1o M\u00e1ximo" },
    {"3014" ,"No Limitado" },
    {"3015" ,"Valor" },
    {"3016" ,"Nombre:" },
    {"3017" ,"Tablespace:" },
    {"3018" ,"Estado" },
    {"3019" ,"Online" },
    {"3020" ,"Offline" },
    {"3021" ,"Tama\u00f1o:" },
    {"3022" ,"Tama\u00f1o del Archivo:" },
    {"3023" ,"Reutilizar Archivo Existente" },
    {"3024" ,"Aceptar" },
    {"3025" ,"Cancelar" },
    {"3027" ,"Sustituir Valores de Extensi\u00f3n por Defecto" },
    {"3028" ,"Tama\u00f1o Inicial:" },
    {"3029" ,"Siguiente Tama\u00f1o:" },
    {"3030" ,"Aumentar Tama\u00f1o por:" },
    {"3031" ,"N\u00famero M\u00ednimo:" },
    {"3032" ,"N\u00famero M\u00e1ximo:" },
    {"3033" ,"Nombre de Archivo" },
    {"3035" ,"Tama\u00f1o" },
    {"3036" ,"Usado" },
    {"3038" ,"S\u00f3lo Lectura" },
    {"3039" ,"Archivos de Datos" },
    {"3040" ,"Archivos Temporales" },
    {"3041" ,"Permanente" },
    {"3042" ,"Temporal" },
    {"3043" ,"Nuevo" },
    {"3044" ,"Editar..." },
    {"3045" ,"Eliminar" },
    {"3046" ,"Tama\u00f1o \u00d3ptimo:" },
    {"3047" ,"Tama\u00f1o \u00d3ptimo" },
    {"3048" ,"Reducir Segmento de Rollback" },
    {"3052" ,"Tipo" },
    {"3053" ,"Tama\u00f1o M\u00ednimo:" },
    {"3054" ,"Normal" },
    {"3055" ,"Temporal" },
    {"3056" ,"Inmediato" },
    {"3057" ,"Para Recuperar" },
    {"3058" ,"N\u00famero de Grupo:" },
    {"3061" ,"Grupo de Redo Logs" },
    {"3062" ,"N\u00famero de Thread:" },
    {"3063" ,"\u00bfReutilizar?" },
    {"3064" ,"Miembros de Redo Log:" },
    {"3065" ,"Eliminar" },
    {"3066" ,"Gesti\u00f3n de Extensiones:" },
    {"3067" ,"Gestionadas Localmente" },
    {"3068" ,"Gestionadas en el Diccionario" },
    {"3069" ,"Asignaci\u00f3n Autom\u00e1tica" },
    {"3070" ,"Asignaci\u00f3n Uniforme" },
    {"3080" ,"Directorio de Archivos" },
    {"3081" ,"Eliminar Archivo de Datos" },
    {"3082" ,"Editar Archivo de Datos" },
    {"3083" ,"Online" },
    {"3084" ,"Offline" },
    {"3085" ,"Necesita Recuperaci\u00f3n" },
    {"3086" ,"Eliminar Archivo Log" },
    {"3087" ,"Archivo de Control" },
    {"3088" ,"Im\u00e1genes Duplicadas del Archivo de Control:" },
    {"3089" ,"Informaci\u00f3n sobre el Archivo de Control" },
    {"3090" ,"Identificador de Base de Datos:" },
    {"3091" ,"Tipo de Archivo de Control:" },
    {"3092" ,"Fecha de Creaci\u00f3n del Archivo de Control:" },
    {"3093" ,"N\u00famero de Secuencia del Archivo de Control:" },
    {"3094" ,"N\u00famero del \u00daltimo Cambio:" },
    {"3095" ,"Fecha de Modificaci\u00f3n:" },
    {"3096" ,"Secci\u00f3n de Registros" },
    {"3097" ,"Tipo" },
    {"3098" ,"Tama\u00f1o del Registro" },
    {"3099" ,"Total de Registros" },
    {"3100" ,"Registros Utilizados" },
    {"3101" ,"Informaci\u00f3n sobre la Secci\u00f3n de Registros del Archivo de Control:" },
    {"3102" ,"Archive Log" },
    {"3103" ,"Nombre:" },
    {"3104" ,"N\u00famero de Secuencia:" },
    {"3105" ,"Tama\u00f1o (KB):" },
    {"3106" ,"Hora de Archivado:" },
    {"3107" ,"Registro" },
    {"3108" ,"Primer Cambio" },
    {"3109" ,"N\u00famero:" },
    {"3110" ,"Hora:" },
    {"3111" ,"\u00daltimo Cambio" },
    {"3112" ,"V\u00e1lido" },
    {"3113" ,"No V\u00e1lido" },
    {"3114" ,"Offline (Necesita Recuperaci\u00f3n)" },
    {"3115" ,"Offline (Parcialmente Disponible)" },
    {"3116" ,"Offline (No V\u00e1lido)" },
    {"3117" ,"Descripci\u00f3n" },
    {"3118" ,"Mostrar Descripci\u00f3n" },
    {"3119" ,"Ocultar Descripci\u00f3n" },
    {"3120" ,"% completo" },
    {"3121" ," con ampliaci\u00f3n autom\u00e1tica" },

    // Error Messages

    {"2000" ,"tama\u00f1o no v\u00e1lido. Introduzca un valor correcto." },
    {"2001" ,"error al eliminar el archivo de datos. Oracle no permite la eliminaci\u00f3n de los archivos de datos." },
    {"2010" ,"el objeto no est\u00e1 suficientemente inicializado. Descon\u00e9ctelo y vuelva a intentarlo." },
    {"2002" ,"no se puede borrar un archivo de datos" },
    {"2005" ,"Esto crear\u00e1 un segmento de rollback en el tablespace SYSTEM. \u00bfSeguro que desea utilizar el tablespace SYSTEM en lugar de un tablespace de datos de rollback dedicados?" },
    {"2007" ,"Ya existe un archivo con el mismo nombre. \u00bfDesea reutilizar ese archivo?" },
    {"2008" ,"Ya existen uno o m\u00e1s archivos de datos en el tablespace. \u00bfDesea reutilizar los archivos de datos ya existentes?" },
    {"2009" ,"Ya existen uno o m\u00e1s archivos log en el grupo de redo logs. \u00bfDesea reutilizar los archivos log ya existentes?" },
    {"2011" ,"La base de datos est\u00e1 en modo 'no archive log'. Si se define el archivo offline, tambi\u00e9n se borrar\u00e1 el archivo. La operaci\u00f3n no es recuperable y puede que el tablespace no se pueda utilizar.\n\n\u00bfSeguro que desea borrar el archivo?" },


    // Values


    {"3001" ,"<Por Defecto>" },
    {"3002" ,"Bytes" },
    {"3003" ,"KB" },
    {"3004" ,"MB" },
    {"3071" ,"P\u00fablico" },
    {"3072" ,"Online" },
    {"3073" ,"Offline" },
    {"3074" ,"Almacenamiento" },
    {"3075" ,"Extensiones" },
    {"3076" ,"Tama\u00f1o Inicial:" },
    {"3077" ,"Siguiente Tama\u00f1o:" },
    {"3122" ,"Activar Registro" },
    {"3123" ,"S\u00ed: Se generan redo logs y se puede recuperar" },
    {"3124" ,"No: Actualizaciones m\u00e1s r\u00e1pidas, no se generan redo logs y no se puede recuperar" },
    {"3125" ,"B" },
    {"3126" ,"KB" },
    {"3127" ,"MB" },
    {"3200" ,"Tama\u00f1o del Bloque:" },
    {"3201" ,"Bytes" },
    {"3150" ,"Deshacer" },
    {"3151" ,"Definir como Tablespace Temporal por Defecto" },
    {"3202" ,"Cerrar" },
    {"3203" ,"Gesti\u00f3n de Espacio de Segmento" },
    {"3204" ,"Autom\u00e1tica" },
    {"3205" ,"Manual" },
    {"3206" ,"Los objetos del tablespace gestionan autom\u00e1ticamente su espacio libre. Ofrece mayor rendimiento para la gesti\u00f3n de espacio libre." },
    {"3207" ,"Los objetos del tablespace gestionan su espacio libre con listas de bloques libres. Proporciona compatibilidad con una versi\u00f3n anterior." },
  };
}
