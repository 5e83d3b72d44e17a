/*
 * Supplies the Spanish text for event tests: threshold labels, short event titles, full alert
 * messages, validation errors and dialog labels, each looked up by a numeric string key. The
 * ResourceBundle machinery calls getContents once to build its lookup table. Callers then fetch
 * entries by key, for example getString("2005"). The class name ends in _es, so
 * ResourceBundle.getBundle selects this bundle for a Spanish locale under the base name
 * VtceTestsMsg.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies the whole lookup from the array returned by getContents, so no
 * handleGetObject or getKeys code is needed. Keys are strings, so a lookup with the text "2005"
 * matches, while a key absent from the table and from any parent bundle makes getString throw
 * MissingResourceException.
 */
public class VtceTestsMsg_es extends ListResourceBundle implements VtceTestsMsgID
{
   /**
    * ListResourceBundle calls this when it first needs a value and caches the pairs it reads. Each
    * row must be a two-element array holding a String key and its value; a row in another shape
    * would break the bundle when the table is built.
    */
   public Object [][] getContents()
   {
      // The static array itself is returned, not a copy, so every call, and every instance of this
      // class, shares the same rows.
      return contents;
   }
   static final Object [][] contents = {

{ "1000",                "La sesión ha terminado de forma inesperada."},
{ "1001",            "Sesión Terminada"},
{ "1002",                  "Una sesión de Oracle Server ha terminado de forma inesperada. Examine el archivo de rastreo de sesiones para obtener más información."},

{ "1003",                "El monitor del sistema Rdb está activo o caído."},
{ "1004",            "Monitor del Sistema Activo/Caído"},

{ "1005",       "El monitor del sistema Rdb ha cambiado de estado."},

{ "2014",                "El nodo está activo o caído."},
{ "2015",      "Nodo Activo/Caído"},
{ "2016",                     " {0} "},

{ "2000",                    "Nombre del Disco"},
{ "2001",           "Umbral Crítico (KB)"},
{ "2002",            "Umbral de Advertencia (KB)"},
{ "2003",                       "El disco está lleno."},
{ "2004",                   "Disco Lleno"},
{ "2005",                     "El disco {0} está lleno. Queda(n) {1} KB en el disco."},

{ "2047",             "Umbral Crítico (%)"},
{ "2048",    "Umbral de Advertencia (%)"},
{ "2049",     "Disco Lleno (%)"},
{ "2050",                "El disco {0} está lleno. Queda(n) {1}% de espacio en el disco."},

{ "2006",   "Umbral Crítico (%)"},
{ "2007",    "Umbral de Advertencia (%)"},
{ "2008",               "El área de intercambio está llena."},
{ "2009",           "Intercambio Lleno"},
{ "2010",             "El área de intercambio está llena. Queda(n) {0}% de espacio."},
{ "2011",           "Nuevos errores en el archivo de alertas."},
{ "2012",               "Alerta"},
{ "2013",            "En el archivo de alertas aparecen los siguientes errores: {0}."},

{ "2017",                    "La base de datos está activa o caída."},
{ "2018",                "Base de Datos Activa/Caída"},
{ "2019",                  "La instancia de base de datos está caída."},
{ "2020",         "La base de datos no está disponible debido a que no se puede acceder al nodo."},
{ "2021",  "No se puede establecer una nueva conexión a la base de datos."},

{ "2022",            "Sonda"},
{ "2023",          "No se puede establecer una nueva conexión. {0} "},

{ "2024",    "Umbral Crítico (KB)"},
{ "2025",     "Umbral de Advertencia (KB)"},
{ "2026",                "El dispositivo de archivado está lleno."},
{ "2027",            "Archivado Lleno"},
{ "2028",              "El dispositivo de archivado está lleno. Queda(n) {0} KB de espacio."},

{ "3321",                "El dispositivo de archivado {0} está lleno. Queda(n) {1} KB de espacio."},

{ "2029",        "Umbral Crítico (KB)"},
{ "2030",     "Umbral de Advertencia (KB)"},
{ "2031",                    "El dispositivo de destino del volcado está lleno."},
{ "2032",                "Volcado Lleno"},
{ "2033",                  "El área de volcado de {0} está llena. Queda(n) {1} KB de espacio."},

{ "2051",    "Archivado Lleno (%)"},
{ "2052",     "El dispositivo de archivado está lleno. Queda(n) {0}% de espacio."},

{ "3322",                "El dispositivo de archivado {0} está lleno. Queda(n) {1}% de espacio."},

{ "2053",        "Volcado Lleno (%)"},
{ "2054",                    "El área de volcado de {0} está llena. Queda(n) {1}% de espacio."},
{ "2034",                      "El servicio Rdb está caído (sólo Windows NT)."},
{ "2035",            "Servidor Rdb Activo/Caído"},
{ "2036",                "El servicio Rdb ha cambiado de estado."},
{ "2037",                     "Nuevos errores en el archivo de alertas de Data Gatherer."},
{ "2038",                         "Alerta de Data Gatherer"},
{ "2039",                      "En el archivo de alertas de Data Gatherer aparecen los siguientes errores:{0}"},
{ "2040",            "Umbral Crítico (trabajos)"},
{ "2041",                        "Han fallado algunos trabajos de SGBD."},
{ "2042",                        "Trabajos Fallidos"},
{ "2043",                      "El trabajo {0} ha fallado {1} veces."},
{ "2044",                 "El tablespace está lleno."},
{ "2045",                 "Tablespace Lleno"},
{ "2046",               "El tablespace {0} está lleno en un {1}%. Queda(n) {2} KB de espacio libre."},

{ "3024",                        "Número de Incidencias"},
{ "3025",             "Umbral Crítico (%)"},
{ "3026",              "Umbral de Advertencia (%)"},

{ "3027",                 "El uso de CPU es alto."},
{ "3028",                 "Uso de CPU"},
{ "3029",               "El uso de CPU es alto. Uso actual: {0}."},

{ "3030",                   "Número de Incidencias"},
{ "3031",        "Umbral Crítico (KB/seg.)"},
{ "3032",         "Umbral de Advertencia (KB/seg.)"},

{ "3033",                         "El ratio de localización es alto."},
{ "3034",                         "Localización de CPU"},
{ "3035",                       "El ratio de localización es alto. Ratio actual: {0}."},

{ "3036",                     "Número de Incidencias"},

{ "3037",                      "El usuario de la base de datos está bloqueando a otros usuarios."},
{ "3038",                      "Bloques de Usuario"},
{ "3039",                    "Las sesiones {0} están bloqueadas y están bloqueando otros procesos."},

{ "3040",                 "Número de Incidencias"},
{ "3041",              "Umbral Crítico (%)"},
{ "3042",               "Umbral de Advertencia (%)"},

{ "3043",                         "El ratio de aciertos de caché de buffer es bajo."},
{ "3044",                         "Caché de Buffers"},
{ "3045",                       "El ratio de aciertos de caché de buffers es bajo. Ratio actual: {0}."},

{ "3046"                                , "Filtro de nombre de segmento (* para todos los segmentos)"     },
{ "3047"                               , "Filtro de propietario del segmento (* para todos los propietarios)"    },
{ "3048"                                , "Filtro de tipo de segmento (* para todos los tipos)"     },
{ "3049"                                               , "Existen filas encadenadas y/o migradas."},
{ "3050"                                               , "Fila Encadenada/Migrada"},
{ "3051"                                     , "En los siguientes segmentos se han encontrado filas encadenadas y/o migradas: {0}"},

{ "3052",                     "Número de Incidencias"},
{ "3053",        "Umbral Crítico (%)"},
{ "3054",         "Umbral de Advertencia (%)"},

{ "3055",                         "El ratio de faltas del diccionario de datos es alto."},
{ "3056",                         "Porcentaje de Faltas del Diccionario de Datos"},
{ "3057",                       "El ratio de faltas del diccionario de datos es alto. Ratio actual: {0}."},

{ "3058",                "Número de Incidencias"},
{ "3059",     "Umbral Crítico (solicitudes/seg.)"},
{ "3060",      "Umbral de Advertencia (solicitudes/seg.)"},

{ "3061",                        "El ratio de E/S del disco es alto."},
{ "3062",                        "E/S del Disco"},
{ "3063",                      "El ratio de E/S física es alto. Ratio actual: {0} solicitudes/seg."},

{ "3064",                          "Número de Incidencias"},
{ "3065",               "Umbral Crítico (%)"},
{ "3066",                "Umbral de Advertencia (%)"},

{ "3067",                                  "El ratio de faltas de caché de biblioteca es alto."},
{ "3068",                                  "Porcentaje de Faltas de Caché de Biblioteca"},
{ "3069",                                "El ratio de faltas de caché de biblioteca es alto. Ratio actual: {0}."},
{ "3070",                         "Número de Incidencias"},
{ "3071",              "Umbral Crítico (bytes/seg.)"},
{ "3072",               "Umbral de Advertencia (bytes/seg.)"},
{ "3073",                                 "El ratio de E/S de SQL*Net es alto."},
{ "3074",                                 "E/S de SQL*Net"},
{ "3075",                               "El ratio de E/S de SQL*Net es alto. Ratio actual: {0} bytes/seg."},
{ "3076",                        "Número de Incidencias"},
{ "3077",             "Umbral Crítico"},
{ "3078",              "Umbral de Advertencia"},
{ "3080",                                "El parámetro V$SYSSTAT es alto."},
{ "3081",                                "Tabla SysStat"},
{ "3082",                              "El valor {0} del parámetro v$sysstat es alto. Valor actual: {1}."},
{ "3083",                     "Número de Incidencias"},
{ "3084",          "Umbral Crítico"},
{ "3085",           "Umbral de Advertencia"},
{ "3086",                           "Nombre del parámetro"},
{ "3087",                             "La diferencia del parámetro V$SYSSTAT es alta."},
{ "3088",                             "Delta de Tabla SysStat"},
{ "3089",                           "La diferencia entre los dos valores de ejemplo {0} del parámetro V$SYSSTAT es alta. Valor actual: {1}" },
{ "3090",          "Umbral Crítico (%)" },
{ "3091",           "Umbral de Advertencia (%)" },

{ "3092",                             "Se ha alcanzado el límite máximo de archivos de datos." },
{ "3093",                             "Límite de Archivos de Datos" },
{ "3094",                           "El uso de archivos de datos está alcanzando el límite. Valor actual: {0}, límite: {1}." },

{ "3095",              "Umbral Crítico (%)" },
{ "3096",               "Umbral de Advertencia (%)" },

{ "3097",                                 "Se ha alcanzado el límite máximo de recursos de bloqueo." },
{ "3098",                                 "Límite de Bloqueo" },
{ "3099",                               "El uso del bloqueo está alcanzando el límite. Valor actual: {0}, límite: {1}." },

{ "3100",           "Umbral Crítico (%)" },
{ "3101",            "Umbral de Advertencia (%)" },

{ "3102",                              "Se ha alcanzado el límite máximo de procesos." },
{ "3103",                              "Límite de Procesos" },
{ "3104",                            "El uso del proceso está alcanzando el límite. Valor actual: {0}, límite: {1}." },

{ "3105",           "Umbral Crítico (%)" },
{ "3106",            "Umbral de Advertencia (%)" },

{ "3107",                              "Se ha alcanzado el límite máximo de sesiones." },
{ "3108",                              "Límite de Sesiones" },
{ "3109",                            "El uso de sesiones está alcanzando el límite. Valor actual: {0}, límite: {1}." },

{ "3110",              "Umbral Crítico (%)" },
{ "3111",               "Umbral de Advertencia (%)" },

{ "3112",                                 "Se ha alcanzado el límite máximo de usuarios." },
{ "3113",                                 "Límite de Usuarios" },
{ "3114",                               "El número de usuarios conectados está alcanzando el límite. Valor actual: {0}, límite: {1}." },

{ "3187",                           "El archivo de alertas es grande." },
{ "3188",                               "Archivo de Alertas Grande" },
{ "3189",                             "El archivo de alertas es grande. Tamaño actual: {0} KB." },

{"3115",                   "Filtro de nombre de tablespace (* para todos los tablespaces)"},
{"3116",                      "Filtro de nombre de segmento (* para todos los segmentos)"},
{"3117",                        "Filtro de tipo de segmento (* para todos los tipos)"},
{"3118",                           "Umbral Crítico (extensiones)"},
{"3119",                            "Umbral de Advertencia (extensiones)"},
{"3120",                  "No hay suficiente espacio libre contiguo."},
{"3121",                        "Fragmento Pequeño"},
{"3122",                "No se pueden asignar extensiones adicionales al segmento {0} del tablespace {1}. El máximo de espacio libre contiguo es {2} KB.   "},

{"3123",                   "Filtro de nombre de tablespace (* para todos los tablespaces)"},
{"3124",                      "Filtro de nombre de segmento (* para todos los segmentos)"},
{"3125",                        "Filtro de tipo de segmento (* para todos los tipos)"},
{"3126",                    "Umbral Crítico (extensiones)"},
{"3127",                     "Umbral de Advertencia (extensiones)"},
{"3128",                     "Se ha alcanzado el límite de extensión máxima del segmento."},
{"3129",                           "Extensiones Máximas"},
{"3130",                   "Sólo se pueden asignar {2} extensiones adicionales al segmento {0} del tablespace {1}."},

{"3131",                        "El listener de red de Oracle está activo o caído."},
{"3132",                   "Red de Oracle Activa/Caída"},
{"3133",                "El listener de red de Oracle está caído."},
{"3134",                 "El listener no está disponible debido a que no se puede acceder al nodo."},

{"3135",                "Alerta de Oracle Software Manager"},
{"3136",                "Alerta de Oracle Software Manager"},
{"3137",             "Evento Interno para Oracle Software Manager"},

{"3138",         "Umbral Crítico (segundos)"},
{"3139",        "Se ha detenido un proceso de usuario."},
{"3140",        "Proceso de Usuario Detenido"},
{"3141",     "El siguiente juego de procesos está detenido a la espera de la base de datos: {0}"},

{"3142",               "Umbral Crítico de Espacio Libre (KB)"},
{"3143",           "Umbral de espacio libre de AIJ"},
{"3144",             "AIJ Lleno"},
{"3145",              "Los siguientes archivos AIJ están alcanzando la capacidad de: {0}"},

{"3146",                "Umbral Crítico de Espacio Libre (KB)"},
{"3147",            "Umbral de espacio libre del área de almacenamiento"},
{"3148",              "Área de Almacenamiento Llena"},
{"3149",               "Las siguientes áreas de almacenamiento están alcanzando la capacidad de: {0}"},

{"3150",               "Umbral Crítico (%)"},
{"3151",             "Umbral de Advertencia (%)"},
{"3152",             "Se está alcanzando el límite de usuarios"},
{"3153",                  "Límite de Usuarios"},
{"3154",              "{0} usuarios conectados de {1} permitidos"},

{"3155",   "Nombre del Evento:   "},
{"3156",    "Objeto:   "},
{"3157",    "Gravedad:   "},
{"3158",    "Mensaje:   "},

{"3163",                "Alertas de filtro activadas por archivos de comandos de terceros."},
{"3164","Filtros de Eventos No Solicitados"},
{"3165",                "{3}"},

{"3159","nombre de evento no especificado"},
{"3160","Nombres de objetos no especificados."},
{"3161",  "Gravedad no especificada."},
{"3162",   "Mensaje no especificado"},

{"3324","Los eventos no solicitados son condiciones de evento controladas y detectadas por archivos de comandos de terceros. Una vez detectada la condición, los comandos se envían a Oracle Intelligent Agent para notificarle el evento."},
{"3325","Si especifica un filtro de nombre en el siguiente campo, podrá seleccionar los eventos no solicitados cuyo nombre coincide con el filtro de nombre especificado que desea aceptar."},

{"3167",                   "Filtro de nombre de tablespace (* para todos los tablespaces)"},
{"3168",                      "Filtro de nombre de segmento (* para todos los segmentos)"},
{"3169",                        "Filtro de tipo de segmento (* para todos los tipos)"},
{"3170",                           "Umbral Crítico (extensiones)"},
{"3171",                            "Umbral de Advertencia (extensiones)"},
{"3172",                  "Umbral Crítico (%)"},
{"3173",                   "Umbral de Advertencia (%)"},
{"3174",         "Umbral Crítico (KB)"},
{"3175",          "Umbral de Advertencia (KB)"},

{"3190",         "Número de Incidencias"},
{"3191",    "Umbral Crítico (%)"},
{"3192",     "Umbral de Advertencia (%)"},

{"3206",                   "Filtro de nombre de índice (* para todos)"},
{"3207",                  "Filtro de propietario de índice (* para todos)"},
{"3208",     "Nombre del filtro del objeto indexado (* para todos)"},
{"3209",                "Propietario del filtro del objeto indexado (* para todos)"},

{"3210",              "Índices que se pueden beneficiar de una reconstrucción."},
{"3211",              "Reconstrucción de Índices"},
{"3212",              "Los siguientes índices de pueden beneficiar de una reconstrucción: {0}."},

{"3193",             "La contención de segmentos de rollback es alta."},
{"3194",        "Contención de Rollback"},
{"3195",                       "Existe contención de segmentos de rollback. Valor actual: {0}. Transacciones activas: {1}. Segmentos de rollback en línea: {2}."},

{"3196",    "El ratio de aciertos de asignación de redo log es bajo."},
{"3197",     "Porcentaje de Aciertos de Asignación de Redo Log"},
{"3198",                   "El ratio de aciertos de asignación de redo log es bajo. Ratio actual: {0}. Valor de buffer de log: {1} KB."},

{"3199",            "El ratio de ordenación en memoria es bajo."},
{"3200",       "Ordenaciones en Memoria"},

{"3201",      "El ratio de ordenación en memoria es bajo. Ratio actual: {0}. Valor de tamaño del área de ordenación: {1} KB. Tamaño de SGA total: {2} KB."},

{"3203", "Las esperas de buffers libres están aumentando."},
{"3204", "Esperas de Buffers Libres"},
{"3205", "Las esperas de buffers libres están aumentando. Ratio actual: {0}. Valor de escrituras simultáneas del archivo de base de datos: {1}."},

{"3202",        "Número de Ejemplos"},
{"3176",     "El ratio de aumento del segmento es alto."},
{"3177", "Aumento Rápido de Segmento"},
{"3178",       "El segmento {0} del tablespace {1} está formado por {2} extensiones."},
{"3179",   "El segmento tiene muchas extensiones."},
{"3180",    "Varias Extensiones"},
{"3181",        "El segmento {0} del tablespace {1} está formado por {2} extensiones."},

{"3184",        "La tabla del log de instantáneas es grande."},
{"3185",     "Log de Instantáneas Lleno"},
{"3186",    "La tabla del log de instantáneas {0} tiene {1} filas."},
{"3182",    "Umbral Crítico (tablas de logs de instantáneas)"},
{"3183",    "Tamaño de la tabla del log de instantáneas (filas)"},

{"3213",    "Bloqueo del Proceso de Archivado."},
{"3214",    "Bloqueo del Proceso de Archivado"},
{"3215",     "El proceso de archivado se ha bloqueado. Puede que no haya suficiente espacio en el destino de archivado."},

{"3216",    "Se ha detectado un bloque corrupto."},
{"3217",    "Corrupción de Bloques de Datos"},
{"3218",     "Se ha encontrado un bloque de datos corrupto en el segmento {0}. Archivo: {1}, Bloque: {2}. {3}"},
{"3267",     "Se ha detectado una corrupción de bloque de datos: {0}"},

{"3219", "Umbral Crítico (trabajos)"},
{"3220", "Existen trabajos de SGBD interrumpidos."},
{"3221", "Trabajos Interrumpidos"},
{"3222", "El trabajo {0} está interrumpido."},

{"3234","Umbral Crítico (trabajos)"},
{"3235",          "Tiempo de terminación del trabajo (minutos)"},
{"3236",      "Existen trabajos de SGBD sin planificar."},
{"3237",    "Trabajos sin Planificar"},
{"3238",   "El trabajo {0} no se ha vuelto a planificar."},

{"3223",         "Umbral Crítico (transacciones)"},
{"3224",    "Transacciones diferidas demasiado extensas."},
{"3225",   "Transacciones Diferidas"},
{"3226",  "Hay {0} transacciones diferidas."},

{"3227",                "Umbral Crítico (transacciones)"},
{"3228",            "Transacciones con errores demasiado extensas."},
{"3229",          "Transacciones con Errores"},
{"3230",         "Hay {0} transacciones con errores."},
{"3239",                        "Filtro de nombre de usuario (* para todos)"},
{"3240",                         "El usuario está conectado."},
{"3241",                       "Auditoría de Usuario"},
{"3242",                      "El usuario {0} tiene {1} sesiones conectadas desde la estación de trabajo {2}."},


{"3231",                           "Data Gatherer está activo o caído."},
{"3232",                           "Data Gatherer Activo/Caído"},
{"3233",                 "Data Gatherer está caído."},

{"3004",                        "Entero sin Signo"},
{"3005",                    "Entero sin signo no válido: {0}"},
{"3006",                        "Número sin Signo"},
{"3007",                    "Número sin signo no válido: {0}"},
{"3008",                                "Cadena"},
{"3015",                                "Booleano"},
{"3010",                        "Tipo de dato desconocido: {0}"},
{"3019",                              "El valor debe estar entre 1 y 100: {0}"},
{"3264",                      "El valor no puede ser 0: {0}"},
{"3020",                              "El valor debe estar entre 0 y 100: {0}"},
{"3021",                                "El parámetro no puede ser nulo: {0}"},
{"3011",                         "Prueba de evento \"{0}\" limpiada"},
{"3022",                          "Prueba de evento \"{0}\" fallida: {1}"},
{"3023",                    "No se necesitan parámetros para esta prueba."},

{"3000",                                                    "Nombre"},
{"3001",                                                    "Formato"},
{"3002",                                                "Definir Valor"},
{"3003",                                                "Por Defecto"},

{"2077",                "Sustituir Credenciales Preferidas del Nodo"},
{"3012",                "Sustituir Credenciales Preferidas"},
{"3013",                                "Usuario:   "},
{"3014",                        "Contraseña:   "},
{"3017",                        "No se ha especificado el nombre de usuario."},
{"3018",                "No se ha especificado la contraseña."},

{"3243",                     "Prueba SQL Definido por el Usuario"},
{"3244",                     "Especifique su propia consulta SQL para comprobar cualquier condición de evento de la base de datos."},
{"3245",           "Disparador del Evento:"},
{"3246",         "Si es Verdadero"},
{"3247",        "Si es Falso"},
{"3248",     "Advertencia"},
{"3249",            "Tipo de Notificación:"},
{"3250",      "Operador:"},
{"3251",      "Umbral Crítico:"},
{"3252",       "Umbral de Advertencia:"},

{"3254",                         "Sólo se acepta la sentencia SQL SELECT."},
{"3255",                "Notificación de Incidencias Anteriores:"},
{"3256",              "SQL:"},
{"3257",                        "No se ha especificado ninguna sentencia SQL para evaluar la prueba"},
{"3258",                                "Valor Actual: {0}"},
{"3266",                                "No se ha especificado ningún umbral crítico o de advertencia para evaluar la prueba"},
{"3265",                "Defina las credenciales preferidas para los destinos {0} antes de registrar este evento."},

       { "3268",        "El valor del umbral debe ser mayor que el valor mínimo {0}." },
       { "3269",        "El valor del umbral debe ser menor al valor máximo {0}." },

          {"2055",        "Especifique su propio archivo de comandos de control (p. ej., archivo de comandos del sistema operativo, TCL...) para comprobar cualquier condición de evento."},
          {"2056",            "Evento Definido por el Usuario"},
          {"2057",     "La ejecución de eventos definidos por el usuario tiene {0}"},
          {"2058", "Examinar"},
          {"2059",    "Resultado del Archivo de Comandos:  "},
          {"2060",    "Valor"},
          {"2061",    "Estado del Evento"},

          {"2062",   "No se ha especificado ningún nombre de archivo de comandos o archivo de comandos remoto para evaluar la prueba"},
          {"2063",          "No se ha especificado ningún umbral crítico o de advertencia para evaluar la prueba"},
          {"2064", "Operador:"},
          {"2065", "Umbral Crítico:"},
          {"2066", "Umbral de Advertencia:"},
          {"2067", "Notificación de Incidencias Anteriores:"},
          {"2068", "Examinar"},
          {"2069", "Aceptar"},
          {"2070", "Cancelar"},
          {"2071", "Ayuda"},
          {"2072", "Detalles del Archivo de Comandos del Evento Definido por el Usuario"},
          {"2073",    "Cargar Archivo"},
          {"2074",    "Archivo de Comandos:"},
          {"2075",    "Archivo Remoto"},
          {"2076",    "Especificar Contenido"},

          {"3275", "Importar"},
          {"3276", "Archivo de Importación"},
          {"3277", "No se ha encontrado el archivo {0}."},
          {"3278", "El archivo {0} no tiene acceso de lectura."},
          {"3279", "El archivo {0} es un archivo del sistema o un directorio."},
          {"3280", "El archivo {0} no es un tipo de archivo válido."},

 {"3300", "Parámetros de Métrica de Diagnóstico"},
 {"3301",  "{0}:"},
 {"3302",  "Descripción:"},

 {"3303","Cuando la métrica {0} los valores de umbral especificados, el indicador de advertencia ("},
 {"3304",")"},
 {"3305","o crítico ("},
 {"3306",") se mostrará en el diagrama de Performance Manager."},
 {"3307","La prueba de evento arrancará cuando la métrica {0} los valores de umbral especificados."},
 {"3323","La prueba de evento arrancará cuando la métrica {0} los valores de umbral para el número de incidencias especificado."},

 {"3308","sea igual que"},
 {"3309","no sea igual que"},
 {"3310","sea mayor que"},
 {"3311","sea mayor o igual que"},
 {"3312","sea menor que"},
 {"3313","sea menor o igual que"},
 {"3314","sea como"},
 {"3315","contenga"},
 {"3316","empiece por"},
 {"3317","termine en"},

 {"3318","Destino {0} Controlado:"},
 {"3319","Tipo {0} de Destino:"},
 {"3320","Prueba {0} de M\u00e9trica:"},
 
 {"3326","Restaurar Valores por Defecto"},

};
}
