/*
 * Supplies Spanish display strings for a user interface, keyed by numeric strings, through the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle creates this class for a Spanish
 * locale. On the first lookup, ListResourceBundle calls getContents and copies the key/value rows
 * into an internal hash map. Later getString or getObject calls read only that map, so apart from
 * repeated keys the order of the rows has no effect on results. Some values contain embedded line
 * breaks for multi-line text, and some have leading or trailing spaces, which are returned exactly
 * as written.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class through the _es suffix: it builds candidate class names from the base
 * name plus the language and country. Renaming or moving the class stops it from being found for
 * that locale. The class needs a public no-argument constructor, here the implicit one, because
 * getBundle creates it by reflection. A key missing from this table is looked up in the parent
 * bundle that getBundle attached, if there is one. If no bundle in the chain has the key, a
 * MissingResourceException is thrown rather than null being returned.
 */
public class EsmtMsg_es
        extends ListResourceBundle
        implements EsmtMsgID
{

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it once while
     * building its lookup map and does not call it again for the same instance. Each row must hold
     * a String key at index 0 and a non-null value at index 1. The loader casts the key to String,
     * and it throws NullPointerException if a key or value is null. A key mapped to an empty
     * string still counts as present, so getString returns that empty value instead of falling
     * back to a parent bundle.
     */
    public Object[][] getContents()
    { return contents; }


  /**
   * Each row is one key/value pair, and keys are compared as exact strings, so a key with stray
   * spaces would be a separate entry from "2100". When the same key appears in more than one row,
   * the lookup map keeps the value from the last row. This happens because rows are put into a
   * HashMap in array order and a later put overwrites an earlier one. Values with surrounding
   * spaces, such as the grant and revoke labels, come back unchanged, so their display padding
   * lives here rather than in the calling code. To add a message, add a row whose key matches what
   * callers pass to getString.
   */
  static final Object[][] contents =  {
     { "1000",                           "9.0"                                 }
    ,{ "1002",                           "Oracle Enterprise Security Manager"  }
    ,{ "1003",                           "El proceso del servidor se ha iniciado y está preparado. Para salir, pulse Ctrl-C" }
    ,{ "1001",                           "Usuario"}
    ,{ "2009",                           "Dominios de Empresa"}
    ,{ "2010",                           "Perfil Protegido"}
    ,{ "2011",                           "Certificados Protegidos"}
    ,{ "2534",                           "Juego de Certificados Protegidos de Enterprise"}
    ,{ "1022",                           "Oracle Enterprise Security Manager(TM)\nVersión 9.2.0.0.0\n\nCopyright (c)  2002, Oracle Corporation\nTodos los Derechos Reservados" }
    ,{ "1023",                           "Aceptar" }
    ,{ "1024",                           "Cancelar" }
    ,{ "1025",                           "\n¿Desea volver a intentarlo?" }
    ,{ "2008",                           "Directorio" }
    ,{ "2100",                           " Otorgar " }
    ,{ "2101",                           " Revocar " }
    ,{ "2102",                           "Otorgado:" }
    ,{ "2103",                           " Disponible" }
    ,{ "2104",                           " Duplicar" }
    ,{ "2105",                           " General" }
    ,{ "2431",                           " Detalles" }
    ,{ "2203",                           " Eliminar" }
    ,{ "2208",                           " Origen de Usuario: " }
    ,{ "2200",                           " Crear Usuario " }
    ,{ "2150",                           " Editar Usuario " }
    ,{ "2119",                           " Directorio de Búsqueda " }
    ,{ "3014",                           " Selección" }
    ,{ "2300",                           " Bases de Datos Disponibles " }
    ,{ "2301",                           " Bases de Datos Seleccionadas " }
    ,{ "2400",                           " Roles Globales Disponibles " }
    ,{ "2401",                           " Roles Globales Seleccionados " }
    ,{ "2433",                           " Roles de Empresa Disponibles " }
    ,{ "2434",                           " Roles de Empresa Seleccionados " }
    ,{ "2106",                           "No Asignado" }
    ,{ "2130",                           "Valores de Atributos de Contexto" }
    ,{ "2127",                           "Identificador de Usuario" }
    ,{ "2129",                           "Política de Contraseñas" }
    ,{ "2131",                           "GUID de la Aplicación" }
    ,{ "2126",                           "Versión" }
    ,{ "2128",                           "Bases de Búsqueda de Usuario Común" }
    ,{ "2132",                           "Ubicación de Directorio" }
    ,{ "2133",                           "Tipo" }
    ,{ "2135",                           "Compatibilidad entre Versiones" }
    ,{ "2201",                           " Rol de Empresa" }
    ,{ "2107",                           "Roles de Empresa" }
    ,{ "2202",                           "Usuarios de Empresa" }
    ,{ "2299", "Usuarios, por Base de Búsqueda"}
    ,{ "2118",                           "Asignación de Esquemas de Base de Datos"}
    ,{ "2302",                           "Nombre de Usuario: " }
    ,{ "2303",                           "Nombre Distinguido: " }
    ,{ "2111",                           "Dominios de Empresa" }
    ,{ "2112",                           "Bases de Datos" }
    ,{ "2206",                           "Base de Datos" }
    ,{ "2125",                           "Oracle Contexts" }
    ,{ "2134",                           "Contexto Raíz" }
    ,{ "2121",                           "Nomenclatura de Servicios de Red de Oracle"}
    ,{ "2122",                         "Perfiles de Red de Oracle"}
    ,{ "2113",  "Dominio de Empresa" }
    ,{ "2207",    "Roles Globales de Base de Datos"}
                
    ,{ "2405",                   "Nombre Distinguido: " }        
    ,{ "2402",                   "Nombre de Dominio:" }
    ,{ "2403",                 "Nombre Distinguido: " }
    ,{ "2108",                 "Origen.." }
    ,{ "2109",                 "Ubicación Relativa del Árbol:" }
    ,{ "2432",                 "Nombre:"}
    ,{ "2114",                 "Nombre Distinguido" }
    ,{ "2120",                 "Nombre" }

    ,{ "2115",                  "Servidores de Directorios" }

    ,{ "2117",  "Usuario de Empresa" }
    ,{ "2116",  "Rol de Empresa" }
    ,{ "2305",              "Base de Inscripción" }
    ,{ "2290",             "Examinar Directorio.." }
    ,{ "2291", "Contexto de Nomenclatura: " }
    ,{ "2298",                 "Entrada: " }
    ,{ "2294",      "Nombre de Atributo para Búsqueda" }
    ,{ "2295",     "Valor de Atributo para Búsqueda" }
    ,{ "2123",             "Nombre del Atributo" }
    ,{ "2124",            "Valor de Atributo" }
    ,{ "2292",        "Atributos de Búsqueda de Directorio" }
    ,{ "2293",        "Resultados de Búsqueda de Directorio" }
    ,{ "2296",                "Entrada de Directorio" }
    ,{ "2297",       "Búsqueda Avanzada" }
    ,{ "2536",         "Conexión" }
    ,{ "2537",  "Conexión al Servidor de Directorios" }
    ,{ "2542",         "Objeto de Directorio" }
    ,{ "2565", "Crear Objeto de Directorio" }
    ,{ "2538",      "Contexto Administrativo" }
    ,{ "2543",                 "Tipo" }
    ,{ "2544",                 "Nombre" }
    ,{ "2546",      "Entrada de Objeto de Directorio" }
    ,{ "2545",       "Base" }
    ,{ "2547",               "Crear" }
    ,{ "2548",                 "Usuario" }
    ,{ "2549",             "Contraseña" }
    ,{ "2550",             "Servicio" }
    ,{ "2551",      "Conexión a Base de Datos" }

    ,{ "2012",   "Administradores" }
    ,{ "2013",  "Administradores de Dominio de Empresa" }
    ,{ "2014", "Administradores de Bases de Datos" }
    ,{ "2015",   "Administradores de Instalación de Bases de Datos" }
                
    ,{"2569","Búsqueda LDAP"}
    ,{"2570","Opciones de Búsqueda de Directorios"}
    ,{"2571","Número máximo de resultados:"}
    ,{"2572","Tiempo máximo de búsqueda (segundos):"}
    ,{"2573","Filtro de Búsqueda LDAP para Entradas de Usuarios:"}
    ,{"2574", "Base de Usuario de Empresa"}
    ,{"2575","Definir Valores por Defecto"}
    ,{"2576","Aceptar"}
    ,{ "2579",                  "Mostrar nombres que contienen:"}
    ,{ "2580",                  "Buscar Ahora"}
    ,{ "2581",                  "Examinar..."}
    ,{ "2582",                  "Limpiar"}
                
    ,{ "2561",            "Conexión de Directorio Correcta"}
    ,{ "2562",            "Desconexión de Directorio Correcta"}
    ,{ "2563",            "El objeto se ha creado correctamente"}
    ,{ "2564",            "El objeto se ha eliminado correctamente"}

                

    ,{ "2520",    "Asunto" }
    ,{ "2521",      "Emisor" }

    ,{ "2527",	"Número de Serie" }
    ,{ "2523",	"Fecha de Vencimiento" }
    ,{ "2524",   "Huella (MD5)" }
    ,{ "2525", "Huella (SHA1)" }

    ,{ "2526",  "No Disponible" }

    ,{ "2528",    "" }
    ,{ "2530",     "" }
    ,{ "2529",   "" }

    ,{ "2531",     "" }
    ,{ "2532",    "" }
    ,{ "2533",   "" }

    ,{ "2435",     "Directorio "}
    ,{ "2436",     " Conexión.. "}
    ,{ "2437",  " Desconexión " }
    ,{ "2439",     "Objeto" }
    ,{ "2577","Comando"}
    ,{ "2440",     " Crear.. "}
    ,{ "2441",        " Suprimir "}

    ,{ "2566", "Editar "}
    ,{ "2578", "Usuario "}
    ,{ "2567","Opciones de Búsqueda de Directorios..."}

    ,{ "2406",           "Nueva Conexión del Servidor de Directorios..." }
    ,{ "2407",         "Crear..." }
    ,{ "2408",         "Crear como..." }
    ,{ "2409",          "Editar..." }
    ,{ "2410",          "Eliminar" }
    ,{ "2444",           "Agregar..." }
                

    ,{ "2450",              "Informe..." }
    ,{ "2411",    "Mostrar Usuarios..." }
    ,{ "2412",    "Mostrar Roles..." }
    ,{ "2413",  "Mostrar Bases de Datos..." }
    ,{ "2414",   "Filtro..." }

                
    ,{ "2438","Conexión de Directorio"}
    ,{ "2558","Desconexión de Directorio"}
    ,{ "2442","Crear Objeto"}
    ,{ "2443","Suprimir Objeto"}

    ,{ "2304" , "Nuevo Usuario de Directorio"}
    ,{ "2415" , "Introduzca la cadena de filtro"}
    ,{ "2416" , "Introduzca la dirección URL de LDAP"}
    ,{ "2417" , "ldap://localhost:389"}

    ,{ "2552",
                 "¿Seguro que desea suprimir este objeto del directorio?" }
    ,{ "2507",
                 "¿Seguro que desea suprimir este dominio de empresa del directorio?" }
    ,{   "2539",
                 "¿Seguro que desea suprimir esta base de datos del directorio?"  }
    ,{   "2504",
                 "¿Seguro que desea suprimir este rol de empresa del directorio?" }
    ,{   "2500",
                 "Se ha producido un error de aplicación desconocido:"  }

    ,{   "2513",
                 "Se ha producido un error fatal al acceder al servidor de directorios:" }
    ,{  "2514",
                 "Se ha detectado un error de configuración al acceder al servidor de directorios:" }
    ,{  "2515",
                 "No se ha encontrado el archivo LDAP.ORA en la ubicación OMS o la entrada NETWORKOBJ_CONTEXT no se ha definido correctamente."}
    ,{  "2516",
                 "Se ha detectado un error al acceder al servidor de administración:" }
    ,{   "2517",
                 "El servidor de administración no se ha iniciado en la ubicación de Oracle Management Server en uso" }

    ,{   "2518",
                 "Se ha detectado un error al intentar utilizar CORBA Object Request Broker:" }

    ,{   "2519",
                 "El servicio de nomenclatura de CORBA no está disponible. Asegúrese de que el OMS en uso de la aplicación se ha iniciado correctamente."  }

    ,{ "2501", " Información Adicional: "}  
    ,{"2502",
                 "Una o más bases de datos seleccionadas son miembros de otro dominio de empresa." }
    ,{  "2512",
                 "No se puede eliminar una o más bases de datos del dominio de empresa. Hay roles de empresa que hacen referencia a las bases de datos seleccionadas." }
    ,{  "2503",
                 "Fallo al iniciar la aplicación. Compruebe que el proceso del servidor se está ejecutando." }
    ,{  "2505",
                 "No hay ningún rol global definido en esta base de datos" }
    ,{    "2506",
                 "No se puede eliminar este dominio de empresa. Hay uno o más roles de empresa en el servicio de directorios de este dominio de empresa." }
    ,{   "2505",
                 "No hay ningún rol global definido en esta base de datos." }
    ,{    "2508",
                 "No se puede terminar la operación de creación. Falta la entrada en uno o más campos necesarios." }
    ,{"3000",
                 "No se ha publicado ninguna base de datos en el directorio para asignarla a este dominio de empresa."}
    ,{"3001",
                 "No hay ningún rol de empresa definido en este dominio de empresa."}
    ,{  "3002",
                 "No hay ninguna base de datos definida en este dominio de empresa para utilizarla para el rol de empresa."}
    ,{   "3003",
                 "No hay ninguna base de datos definida para este dominio de empresa desde la que asignar roles globales."}
    ,{   "3004",
                 "No se ha encontrado ningún rol de empresa en el contexto administrativo seleccionado para otorgar al usuario de empresa."}
    ,{   "3006",
                 "No hay ninguna asignación de esquema de usuario en esta base de datos."}
    ,{   "3005",
                 "Uno o más roles globales para revocar no pertenecen a la base de datos seleccionada."}

    ,{   "3007",
                 "No hay ningún usuario disponible en la base de búsqueda especificada para asignar a este rol de empresa." }
    ,{   "3008",
                 "No hay ningún usuario disponible en la base de búsqueda especificada para asignar como administrador de la base de datos" }
    ,{ "3009",
                 "No hay ningún usuario disponible en la base de búsqueda especificada para asignar a los administradores de dominio de empresa" }
    ,{ "3010",
                 "No hay ningún usuario disponible en la base de búsqueda especificada para asignar como administrador de seguridad de la base de datos" }
    ,{ "3011",
                 "No se puede suprimir el usuario de empresa. Asegúrese de que todavía no se ha otorgado ningún rol a este usuario de empresa." }

    ,{    "2418",
                 "No se ha encontrado ningún dominio de empresa en este servidor de directorios"  }
    ,{     "2419",
                 "No Conectado" }
    ,{   "2420",
                 "Inicie el servicio de nomenclatura y el servidor ESM" }
    ,{     "2421",
                 "Puede que el servidor de directorios no se esté ejecutando"}
    ,{     "2451",
                 "Categoría:"}
    ,{    "2452",
                 "Gestión de Contexto Completo"}
    ,{     "2453",
                 "Gestión de Usuario de Directorio"}
    ,{    "2454",
                 "Gestión de Seguridad de Base de Datos"}
    ,{    "2455",
                 "Registro de Base de Datos"}
    ,{    "2456",
                 "Gestión de Red de Oracle "}
    ,{    "2422",
                 "Se ha encontrado un proxy no válido"}
    ,{    "2423",
                 "Se ha encontrado un objeto de cliente no válido"}
    ,{    "2424",
                 "Se ha encontrado un error desconocido"}
    ,{   "2425",
                 " Disponible "}
    ,{  "2426",
                 " Seleccionado "}
    ,{ "2429",
                 "Activar Enlaces de Base de Datos de Usuario Actual"}
    ,{  "2446",
                 "Autenticación de Usuario"}
    ,{  "2447",
                 "Sólo Oracle Wallet (SSL)"}
    ,{  "2448",
                 "Sólo Contraseña"}
    ,{ "2449",
                 "Oracle Wallet (SSL) y Contraseña"}
    ,{ "2445",
                 "Opciones de Seguridad de la Base de Datos"}
    ,{ "2430",
                 "Enlaces de Base de Datos de Usuario Actual"}
    ,{"2431",
                 ""}
    ,{"2509",
                 "Nombre de Usuario"}
    ,{"2554",
                 "Esquema"}
    ,{"2553",
                 "Entrada de Directorio"}
    ,{"2510",
                 "Nombre Distinguido"}
    ,{ "2555",
                 "Entrada"}
    ,{ "2556",
                 "Árbol Secundario"}
    ,{ "5602",           
                 "Nivel de Entrada" }
    ,{ "5603", 
                 "Nivel de Árbol Secundario" }
    ,{ "5604",
                 "Nivel de Asignación" }
    ,{ "2557",
                 "Asignaciones de Esquema" }
    ,{ "2511",
                 "Seleccione la entrada del directorio en la que desea almacenar este domino de empresa." }
    ,{"2541",
                 "Nombre de Esquema de la Base de Datos" }
    ,{ "1004",
                 "Iniciando aplicación ..." }
    ,{ "1020",
                 "Fallo al conectar al directorio. Asegúrese de que se han especificado el host y el valor de puerto correctos"}  
 
    ,{  "1021",
                 "Información Adicional:"}
    ,{  "1005",
                 "Copyright (c) 1997, 2002, Oracle Corporation. Todos los Derechos Reservados."}
    ,{"3015",
                 "Usuarios"}
    ,{ "3016", 
                 "Un Nivel"}
    ,{ "3017", 
                 "Subnivel"}
    ,{"3018",
                 "Buscar Ahora"}
    ,{"3019",
                 "Criterios de Búsqueda"}
    ,{"3020",
                 "Mostrar Nombres que Contienen:"}
    ,{"3021",
                 "Incluir Árboles Secundarios"}
    ,{ "2559",
                 "Volver a Conectar"}
    ,{"2560", 
                 "Desconectar"}
    ,{ "3100",
                 "Usuario:"}
    ,{"3101",  
                 "Contraseña:" }                  
    ,{"3102",   
                 "Nombre del Host:" }              
    ,{"3103",  
                 "Número de Puerto:"}             
    ,{ "3104",  
                 "Ubicación de Cartera:"}
    ,{ "3105",  
                 "Contraseña de Cartera:"}
    ,{ "3106", 
                 "Introduzca un nombre de host del servidor de directorios válido."}
    ,{"3107", 
                 "Autenticación de Contraseña"}
    ,{"3108", 
                 "Autenticación de Cliente SSL"}
    ,{"3109", 
                 "Autenticación Nativa"}
    ,{"3110", 
                 "Examinar..."}             
    ,{ "3111", 
                 "Contexto Administrativo"}
    ,{"3013", 
                 "Búsqueda Incompleta"}
    ,{ "3012", 
                 "Los resultados de la búsqueda están incompletos. Hay demasiados resultados para mostrarlos. Refina los criterios de búsqueda."}
    ,{ "3022",
                 "Agregar Bases de Datos"}
    ,{ "3023",
                 "Agregar Dominios de Empresa Accesibles"}
    ,{ "3024",
                 "Dominios Accesibles"}
    ,{ "2583", 
                 "Nombre del Rol:"}
    ,{"2589",   
                 "Crear Rol de Empresa..."}
    ,{"2588",   
                 "Crear Dominio de Empresa..."}
    ,{"2587",   
                 "Crear Usuario de Empresa..."}
    ,{"2594",   "Registrar Base de Datos..." }
    ,{"2586",   
                 "Eliminar Usuario de Empresa" }
    ,{"2585", 
                 "Eliminar Rol de Empresa" }
    ,{ "2584", 
                 "Eliminar Domino de Empresa" }
    ,{"2590", 
                 "Cambiar Conexión de Directorios..." }
    ,{"2591", 
                 "Operaciones"}
    ,{"2593", 
                 "Oracle Context:"}
    ,{ "2592", 
                 "Dominio de Empresa:"}
    ,{ "3112", 
                 "Rol"}
    ,{   "2016",
                 "Crear Rol de Empresa" }
    ,{   "2017",
                 "Crear Domino de Empresa" }
    ,{   "2018",
                 "Registrar Base de Datos"}
    ,{"3200",
                 "Agregar Roles de Empresa"}
    ,{    "3201",
                 "Agregar Roles de Base de Datos Globales"}
    ,{     "3202",
                 "Agregar Usuarios de Empresa"}
    ,{    "3203",
                 "Agregar Asignaciones de Esquema de Base de Datos"} 
    ,{    "5000",
                                         "Emitido para"}
    ,{   "5001",
                                         "Emitido por"}
    ,{  "5002",
                 "Generar Cartera..."}
    ,{  "5003",
                 "Volver a Generar Cartera"}
    ,{  "5004",
                 "Contraseña del Administrador de Carteras"}
    ,{ "5005",
                 "Fallo al crear la cartera"}
    ,{  "5006",
                 "Creación de cartera correcta"}
    ,{ "5007",
                 "CA Autenticada"}
    ,{  "5008",
                 "Detalles del Certificado"}
    ,{   "5009",
                 "El DN del usuario tiene un formato incorrecto"}
    ,{  "5010",
                 "Contraseña CA Incorrecta"}
    ,{   "5011",
                 "No se ha podido crear la cartera"}
    ,{   "5012",
                 "Estado"}
    ,{ "5013",
                 "Creado"}
    ,{ "5014",
                 "No Creado"}
    ,{ "5015",
                 "Contenido Binario"}


    ,{ "4000", 
                             "Fallo al conectar al directorio. Asegúrese de que se han proporcionado los valores de host y puerto correctos." }
    ,{ "4001", 
                             "Error de inicialización de LDAP de Net8." }
    ,{ "4002", 
                             "Error de LDAP de Net8." }
    ,{ "4003", 
                             "Fallo de Autenticación de Directorio." }
    ,{ "4004", 
                             "La operación del directorio ha sufrido un timeout." }
    ,{ "4005", 
                             "No se han encontrado entradas en el servidor de directorios en la ubicación seleccionada." }
    ,{ "4006", 
                             "El tamaño del buffer de LDAP de Net8 es demasiado pequeño." }
    ,{ "4007", 
                             "Permiso denegado. La conexión no tiene los privilegios correctos para esta operación." }
    ,{ "4008", 
                             "El atributo no existe." }
    ,{ "4009", 
                             "No se han encontrado valores para el atributo solicitado." }
    ,{ "4010", 
                             "Ya existe una entrada en el directorio con este nombre distinguido" }
    ,{ "4011", 
                             "Se ha producido un fallo general de LDAP al intentar esta operación. Se ha intentado realizar una operación no válida en esta entrada de directorio." }

    ,{ "4012",
                             "Esta búsqueda ha excedido el límite permitido de entradas recuperadas o el tiempo permitido para terminar la búsqueda. No se han devuelto todas las entradas."
}
    ,{  "5500", "El campo Nombre contiene caracteres no válidos." }    
    ,{ "5016", "Opciones de Usuario..."}
    ,{ "5017", "Extensión de Correo Electrónico:"}
    ,{ "5018", "Sufijo de Identificador de Usuario:"}
    ,{ "5019", "Contraseña por Defecto:" }
    ,{ "5020", "Opciones de Nuevo Usuario"}
    ,{ "5600", "Restringir Conexión a Dominios de Empresa Autorizados " }
    ,{ "5601", "Error de Restricción de Acceso: " }
    ,{ "5021", "Personalizar"}
    ,{ "5022", "Todos los Tipos" }
    ,{ "5023", "Tipos Seleccionados" }
    ,{ "5024", "Entrada Especificada (type=*)" }
    ,{ "5025", "Formato: type=algo" }
    ,{ "5026", "Personalizar Árbol..." }
    ,{ "5027", "SID de Oracle:" }
    ,{ "5029", "Versión de la Base de Datos Oracle:" }
    ,{ "5030", "Directorio Raíz de Oracle:" }
    ,{ "5033", "Almacenar Cadena de Conexión TNS" }
    ,{ "5034", "Cadena de Conexión:" }
    ,{ "5035", "Generar Cartera" }
    ,{ "5036", "Ninguna Autoridad de Certificación Disponible" }
    ,{ "5037", "Recordatorio de Contraseña:" }
    ,{ "2306", "Verificar Contraseña:" }
    ,{ "2307", "La contraseña y la verificación no coinciden." }
    ,{ "2308", "Rellene los campos Contraseña y Verificar." }
    };
}
