/*
 * Supplies the Spanish-language texts for the Data Gatherer client as a Java resource bundle: one
 * static table pairs each message key with its translated text, and getContents hands that table
 * to ListResourceBundle. ResourceBundle.getBundle picks this class by the "_es" suffix on the base
 * name VtdMsg when the requested locale is Spanish. After that, each getString or getObject call
 * is answered from a lookup map built from the table. A key that is absent here is searched for in
 * any parent bundle the lookup chain has; if none holds it, MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Declares no instance state of its own, so every instance reads the same shared contents table.
 * The interface it implements adds no methods or fields that this class defines. Any constants
 * that interface declares become usable here by simple name.
 */
public class VtdMsg_es
  extends ListResourceBundle
  implements VtdMsgID

{

  /**
   * ListResourceBundle calls this when the bundle is first searched and builds its key-to-value
   * map from the rows. Later lookups use that map and do not call this method again. The result
   * must not be null, and each row must hold exactly a String key followed by its value. Lookups
   * match keys exactly, so "AV " with its trailing space is a different key from "AV". The order
   * of rows has no effect on lookup, which is why "0113" appearing after "0114" changes nothing.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so any change a caller makes to a row
    // alters the table that every instance of this class shares.
    return contents;
  }

  static final Object[][] contents =
  {
    {"0001", "El cliente de Data Gatherer ha encontrado un error al intentar escribir información de rastreo en un archivo. Anote el número del mensaje de error y póngase en contacto con los Servicios de Soporte Oracle."}

    ,
    {"0002", "Error durante el rastreo: {0} El cliente de Data Gatherer ha encontrado un error al intentar generar una salida de rastreo. La excepción encontrada se muestra con el error. Anote el número del mensaje de error y póngase en contacto con los Servicios de Soporte Oracle."}

    ,
    {"0003", "Error al obtener el host local: {0} El cliente de Data Gatherer ha encontrado el error especificado al intentar identificar el nombre del host local. Anote el número del mensaje de error y póngase en contacto con los Servicios de Soporte Oracle. "}

    ,
    {"0004", "Terminación correcta."}

    ,
    {"0005", "Fallo del cliente de Data Gatherer al conectar a un servidor de Data Gatherer. Este error se muestra normalmente con errores adicionales que indican el motivo del fallo de la conexión. Revise los errores adicionales. Si no se muestra ningún error adicional, póngase en contacto con los Servicios de Soporte Oracle."}

    ,
    {"0007", "No se ha encontrado el parámetro esperado"}

    ,
    {"0028", "No se ha podido conectar; servidor de Data Gatherer en uso por otro cliente."}

    ,
    {"0030", "Error en la comunicación de Data Gatherer"}

    ,
    {"0032", "Error al procesar el mensaje recibido del servidor de Data Gatherer."}

    ,
    {"0033", "Se ha encontrado un parámetro inesperado en el mensaje recibido del servidor de Data Gatherer."}

    ,
    {"0034", "Nombre de análisis no válido.\nEl nombre no puede estar vacío."}

    ,
    {"0035", "Nombre de análisis no válido.\nEl nombre no puede exceder los 80 caracteres de longitud."}

    ,
    {"0036", "Nombre de análisis no válido.\nEl nombre no puede contener \"'\"."}

    ,
    {"0037", "Error al obtener detalles del diagrama."}

    ,
    {"0038", "No se ha encontrado la tabla {0}{1} de la clase {2}. Puede que se hayan depurado los datos o que nunca se hayan recopilado."}

    ,
    {"0039", "El esquema especificado no es una base de datos histórica."}

    ,
    {"0040", "El Data Gatherer creado por este esquema\nno soporta los diagramas predefinidos.\nNo están disponibles."}

    ,
    {"0041", "{0} \n\n{1}"}

    ,
    {"0042", "Ningún Mensaje Especificado por la Aplicación"}

    ,
    {"0043", "Excepción no tratada: {0}"}

    ,
    {"0044", "Error al obtener credenciales: {0}"}

    ,
    {"0045", "No hay diagramas ni archivos disponibles para la grabación"}

    ,
    {"0046", "Error al iniciar la grabación:\n{0}"}

    ,
    {"0047", "Error al parar la grabación:\n{0}"}

    ,
    {"0048", "No se ha especificado ningún archivo para la reproducción"}

    ,
    {"0049", "Error al inicializar la reproducción:\n{0}"}

    ,
    {"0050", "startPlayback necesita que el número de clientes sea igual al número de diagramas"}

    ,
    {"0051", "No se ha podido cerrar el archivo de reproducción\n{0}"}

    ,
    {"0052", "No se ha podido restablecer el archivo de reproducción\n{0}"}

    ,
    {"0053", "No se puede mostrar la ayuda. El sistema de ayuda no se ha inicializado o no se ha encontrado la ayuda {0}"}

    ,
    {"0054", "Error al obtener la ayuda"}

    ,
    {"0055", "La ayuda no está disponible. No se puede inicializar el subsistema de ayuda"}

    ,
    {"0056", "Error interno al manejar la pulsación de teclas"}

    ,
    {"0057", "Error al conectar al repositorio.\n{0}"}

    ,
    {"0058", "Las operaciones basadas en repositorio no estarán disponibles."}

    ,
    {"0059", "No se ha podido validar el repositorio."}

    ,
    {"0060", "Asegúrese de que Data Gatherer se está ejecutando y vuelva a conectar\n\n"}

    ,
    {"0061", "Error: No se han especificado credenciales para la conexión"}

    ,
    {"0062", "Datos XY No Válidos"}

    ,
    {"0063", "Etiqueta XY No Válida"}

    ,
    {"0064", "Aceptación de obtención de filtro no válida"}

    ,
    {"0065", "Aceptación de getLocaltime no válida"}

    ,
    {"0066", "Se ha excedido el intervalo"}

    ,
    {"0067", "Error de solicitud "}

    ,
    {"0068", "Solicitud de inicio de recopilación no válida"}

    ,
    {"0069", "Aceptación de obtención de despliegue no válida"}

    ,
    {"0070", "Error al modificar la recopilación, solicitud {0,number,integer} desconocida."}

    ,
    {"0071", "No se puede recuperar la ubicación del host y de la ruta de acceso del servicio detectado. Proporcione estos valores.\n\n{0}"}

    ,
    {"0072", "Se ha interrumpido Repository Manager: {0}"}

    ,
    {"0073", "Error al obtener los tipos de servicios: {0}"}

    ,
    {"0074", "Timeout esperando la conexión de Data Gatherer. No se ha podido establecer una conexión al servidor de Data Gatherer durante el período de timeout especificado. Verifique que Data Gatherer se ha iniciado y vuelva a intentar la operación."}

    ,
    {"0075", "La conexión de Oracle Capacity Planner para el servicio {0} en el host {1} ya la está utilizando el host del cliente {2}"}

    ,
    {"0076", "No se ha podido comunicar con Data Gatherer para el servicio {0}.\nNo conectado a Data Gatherer\n{1}"}

    ,
    {"0077", "Error al procesar la solicitud de Data Gatherer para el servicio {0}"}

    ,
    {"0078", "Error al obtener el nodo del servicio: {0}"}

    ,
    {"0079", "Se ha producido un timeout al leer desde Data Gatherer, se ha perdido la conexión para el servicio {0}"}

    ,
    {"0080", "Error al leer la respuesta de Data Gatherer, se ha perdido la conexión para el servicio {0}"}

    ,
    {"0081", "No se ha proporcionado ningún texto de error"}

    ,
    {"0082", "Error al obtener los servicios:\n{0}"}

    ,
    {"0083", "Formato de ayuda no válido <{0,number,integer}>"}

    ,
    {"0084", "No hay ayuda disponible para el elemento {0}"}

    ,
    {"0085", "Todavía no se ha implementado la función"}

    ,
    {"0086", "<error inusual, ignorar>"}

    ,
    {"0087", "<error inusual, ignorar>"}

    ,
    {"0088", "<error inusual, ignorar>"}

    ,
    {"0089", "No se han podido obtener los datos del usuario para el servicio {0}"}

    ,
    {"0090", "No se ha podido cargar la clase de credenciales de servicio {0}"}

    ,
    {"0091", "No se ha podido cargar la clase de etiqueta mostrada e icono de destino {0}"}

    ,
    {"0092", "Error interno fatal"}

    ,
    {"0093", "Se han proporcionado credenciales de Management Server no válidas"}

    ,
    {"0094", "Error al leer la clave {0} del archivo de propiedades del cliente"}

    ,
    {"0095", "Error al analizar la cadena de hora {0}"}

    ,
    {"0096", "La ayuda del objeto no está disponible en la vista de análisis."}

    ,
    {"0097", "Data Gatherer se está reiniciando en {0} y la recuperación de la recopilación está en curso para {1}. Espere hasta que termine la recuperación y vuelva a intentar la conexión."}

    ,
    {"0098", "Error al evaluar el comando del archivo de comandos. Se ha producido un error en Oracle Capacity Planner mientras el software estaba evaluando las columnas creadas por la sentencia SQL en una clase de recopilación definida por el usuario. Utilice los detalles del mensaje de error para corregir el error en el archivo de comandos y vuelva a hacer clic en Evaluar."}

    ,
    {"0099", "Error al obtener propiedad /opciones/{0} del archivo vtdclient.properties."}

    ,
    {"0100", "No se ha encontrado la clase Java especificada para la herramienta, {0}."}

    ,
    {"0101", "No se ha podido acceder a la clase Java especificada para la herramienta, {0}."}

    ,
    {"0102", "No se ha podido crear una instancia de la clase Java especificada para la herramienta, {0}."}

    ,
    {"0103", "La clase Java especificada para la herramienta, {0}, no es una clase de herramienta válida."}

    ,
    {"0104", "El identificador especificado para la herramienta, {0}, no es una herramienta conocida."}

    ,
    {"0105", "Esta versión del cliente {0} no soporta el agente contactado {1}."}

    ,
    {"0106", "Se ha producido un error al intentar inicializar el servicio de cifrado."}

    ,
    {"0107", "Se ha producido un error al intentar cifrar datos de credenciales."}

    ,
    {"0108", "Se ha producido un error al intentar descifrar datos de credenciales."}

    ,
    {"0109", "Error al imprimir el diagrama."}

    ,
    {"0110", "No hay credenciales del repositorio disponibles. La aplicación no está conectada al repositorio."}

    ,
    {"0111", "No se han definido clases de estadísticas para este servicio."}

    ,
    {"0112", "Error al definir propiedad /opciones/{0} en el archivo vtdclient.properties."}

    ,
    {"0114", "No se ha proporcionado ninguna dirección URL con esta herramienta."}

    ,
    {"0113", "Para modificar o agregar elementos de datos para diagramas definidos por el usuario, debe ejecutar Data Gatherer versión 8.1.6 o posterior."}

    ,
    {"0115", "No se ha podido iniciar el explorador"}

    ,
    {"0116", "No se ha encontrado la clase Java especificada para {0}, {1}."}

    ,
    {"0117", "No se ha podido acceder a la clase Java especificada para {0}, {1}."}

    ,
    {"0118", "No se ha podido crear una instancia de la clase Java especificada para {0}, {1}."}

    ,
    {"0119", "La clase Java especificada para {0}, {1}, no es una clase {0} válida."}

    ,
    {"0120", "El identificador especificado para {0}, {1}, no es un {0} conocido."}

    ,
    {"0121", "No está permitido agregar un destino de este tipo, {0}. Los destinos de este tipo se deben detectar mediante la consola antes de controlarlos."}

    ,
    {"0122", "Compruebe el Data Gatherer del nodo {0} para asegurarse de que se ha iniciado.\n\n{1}"}

    ,
    {"0123", "Error al conectar al destino {0}."}

    ,
    {"0124", "No se ha encontrado la biblioteca necesaria para soportar el control de la conexión directa.\n"}

    ,
    {"0125", "No se ha encontrado la biblioteca necesaria para soportar el control de la conexión directa para el identificador de biblioteca {0}.\n"}

    ,
    {"0126", "Error al intentar leer información del soporte de conexión directa de las propiedades del cliente."}

    ,
    {"0127", "Error al determinar el orden de los destinos"}

    ,
    {"0128", "Fallo de las credenciales del sistema al conectar a OMS"}

    ,
    {"0129", "fallo de las credenciales de la propiedades al conectar a OMS"}

    ,
    {"0130", "Se ha producido un error al inicializar el diagrama {0}"}

    ,
    {"0131", "El agente del nodo {0} es de la versión {1} y no puede proporcionar datos de rendimiento del host.\n\nSólo se mostrarán datos de rendimiento de la base de datos.\n\nActualice el agente a la versión 9.0.1.0.0 para ver datos de la base de datos integrada y de rendimiento del host en el diagrama de visión general."}

    ,
    {"0132", "No se puede determinar la ubicación del host para el destino {0}, por lo que no se mostrarán datos de rendimiento del host.\n\nDetecte este destino mediante la consola para ver datos de la base de datos integrada y de rendimiento del host en el diagrama de visión general."}

    ,
    {"0133", "No se puede contactar con el agente del nodo {0}.\n\nLos datos de rendimiento del host no estarán disponibles en el diagrama de visión general para el destino {1}."}

    ,
    {"0134", "No hay ninguna ayuda de burbuja disponible. Seleccione un elemento y consulte la ayuda mediante la opción 'Elemento Seleccionado' del menú Ayuda. `"}

    ,
    {"0135", "La versión contactada de Agent Data Gatherer no soporta la conexión como SYSOPER o SYSDBA. Actualice Agent a la versión 9.2 o superior.\n\nSiga conectándose de la forma normal."}

    ,
    {"0136", "El nombre de host del agente no es válido."}

    ,
    {"5001", "Oracle Data Gatherer"}

    ,
    {"5002", "desconocido"}

    ,
    {"5003", "Aceptar"}

    ,
    {"5004", "Sí"}

    ,
    {"5005", "No"}

    ,
    {"5006", "Continuar"}

    ,
    {"5007", "Cerrar"}

    ,
    {"5008", "Abortar"}

    ,
    {"5009", "Reintentar"}

    ,
    {"5010", "Cancelar"}

    ,
    {"5011", "Ayuda"}

    ,
    {"5012", "Ignorar"}

    ,
    {"5013", "Aplicar"}

    ,
    {"5014", "sesión"}

    ,
    {"5016", "Verdadero"}

    ,
    {"5017", "Falso"}

    ,
    {"5018", "{0} {1}@{2}"}

    ,
    {"5019", "Visor de HTML del Paquete Oracle Diagnostics"}

    ,
    {"5020", "No volver a mostrar este mensaje"}

    ,
    {"5021", "Hay una recopilación histórica activa actualmente en {0} que se debe parar antes de continuar.\n\n¿Seguro que desea cambiar la ubicación de Data Gatherer?"}

    ,
    {"5022", "Error al obtener la hora del servidor:"}

    ,
    {"5023", "El cliente de Data Gatherer ya está conectado al Data Gatherer en {0} para el destino {1}.\n\n¿Desea desconectar de este Data Gatherer y conectar al que se ha especificado ({2})?"}

    ,
    {"5024", "Volviendo a conectar al Data Gatherer original en {0} para el destino {1}."}

    ,
    {"5025", "diagrama de rendimiento"}

    ,
    {"5026", "clase de estadísticas"}

    ,
    {"5027", "de {0} a {1}"}

    ,
    {"5101", "dd-MMM-yyyy HH:mm:ss"}

    ,
    {"5102", "dd-MMM-yyyy HH:'00'"}

    ,
    {"5103", "dd-MMM-yyyy"}

    ,
    {"5104", "dd-MMM-yyyy"}

    ,
    {"5105", "dd-MMM-yyyy"}

    ,
    {"5106", "yyyy"}

    ,
    {"5107", "dd-MMM-yyyy hh:mm a"}

    ,
    {"5108", "dd-MMM-yyyy hh:mm:ss a"}

    ,
    {"5109", "hh:mm:ss"}

    ,
    {"RW", "Datos {0}"}

    ,
    {"AV ", "Media {0}"}

    ,
    {"CT ", "Recuento {0}"}

    ,
    {"VR ", "Varianza {0}"}

    ,
    {"SD ", "Desviación Estándar {0}"}

    ,
    {"MN ", "Mínimo {0}"}

    ,
    {"MX ", "Máximo {0}"}

    ,
    {"SM ", "Suma {0}"}

    ,
    {"RW_NAME", "Datos"}

    ,
    {"AV _NAME", "Media"}

    ,
    {"CT _NAME", "Recuento"}

    ,
    {"VR _NAME", "Varianza"}

    ,
    {"SD _NAME", "Desviación Estándar"}

    ,
    {"MN _NAME", "Mínimo"}

    ,
    {"MX _NAME", "Máximo"}

    ,
    {"SM _NAME", "Suma"}

    ,
    {"5200", "Horas"}

    ,
    {"5201", "Días"}

    ,
    {"5202", "Semanas"}

    ,
    {"5203", "Meses"}

    ,
    {"5204", "Años"}

    ,
    {"5205", "Ejemplo"}

    ,
    {"5206", "Segundos"}

    ,
    {"5207", "Minutos"}

    ,
    {"5250", "Nodos"}

    ,
    {"5251", "Bases de Datos Rdb"}

    ,
    {"5252", "Bases de Datos"}

    ,
    {"5253", "Otros Servicios"}

    ,
    {"5254", "Nuevo {0}"}

    ,
    {"5255", "Host Local"}

    ,
    {"5256", "{0} ({1} Data Gatherer)"}

    ,
    {"5300", "Delta"}

    ,
    {"5301", "Normalizar"}

    ,
    {"5302", "PctOfTotal"}

    ,
    {"5303", "Ratio"}

    ,
    {"5304", "Ratio (Delta)"}

    ,
    {"5305", "Sumar"}

    ,
    {"5306", "Restar"}

    ,
    {"5307", "Multiplicar"}

    ,
    {"5308", "Dividir"}

    ,
    {"5309", "División de Porcentaje"}

    ,
    {"5400", "Conexión al Host"}

    ,
    {"5401", "Detalles de la Conexión"}

    ,
    {"5402", "Nodo: "}

    ,
    {"5403", "Puerto: "}

    ,
    {"5404", "Conexión a Base de Datos"}

    ,
    {"5405", "Ubicación de Data Gatherer"}

    ,
    {"5406", "Usuario: "}

    ,
    {"5407", "Contraseña: "}

    ,
    {"5408", "Servicio: "}

    ,
    {"5409", "Conexión no válida, introduzca un nombre de usuario y una contraseña"}

    ,
    {"5410", "Información de la Conexión Rdb"}

    ,
    {"5411", "Host: "}

    ,
    {"5412", "Base de Datos:"}

    ,
    {"5413", "Conectar mediante:"}

    ,
    {"5414", "TCP/IP"}

    ,
    {"5415", "DECNET"}

    ,
    {"5416", "{0}-{1}"}

    ,
    {"5417", "SQL*Net"}

    ,
    {"5418", "Conexión APPS"}

    ,
    {"5419", "Nombre del Esquema APPS: "}

    ,
    {"5420", "Contraseña del Esquema APPS: "}

    ,
    {"5421", "Usuario de la Aplicación: "}

    ,
    {"5422", "Contraseña de la Aplicación: "}

    ,
    {"5423", "Identificador de Usuario del Gateway: "}

    ,
    {"5424", "Conexión SAP"}

    ,
    {"5425", "Cliente de SAP R/3"}

    ,
    {"5426", "Servicio SAP"}

    ,
    {"5427", "Conexión a SQLServer"}

    ,
    {"5428", "Host de SQLServer: "}

    ,
    {"5429", "Nombre de la Base de Datos APPS: "}

    ,
    {"5430", "Conexión a la Instancia de la Base de Datos de Agrupamiento"}

    ,
    {"5431", "Guardar como Credencial Preferida"}

    ,
    {"5432", "Conexión no válida, introduzca un nombre de host."}

    ,
    {"5433", "Conectar como:"}

    ,
    {"5550", "Conexión a {0}"}

    ,
    {"5551", "Conectar a un Repositorio (repositorio V1)"}

    ,
    {"5552", "Conectar a Oracle Management Server"}

    ,
    {"5553", "Management Server:"}

    ,
    {"5554", "Información de Conexión al Repositorio"}

    ,
    {"5555", "Información de Conexión a OMS"}

    ,
    {"5556", "Iniciar en Modo Autónomo"}

    ,
    {"5557", "Iniciando {0}..."}

    ,
    {"5558", "Administrador:"}

    ,
    {"5559", "Conectando a Management Server..."}

    ,
    {"5560", "Validando Repositorio..."}

    ,
    {"5561", "Conectando al repositorio..."}

    ,
    {"5562", "Cargando Aplicación..."}

    ,
    {"5580", "Detalles de la Conexión..."}

    ,
    {"5581", "Detalles de la Conexión"}

    ,
    {"5582", "Conexión Directa"}

    ,
    {"5583", "Conectar mediante Oracle Intelligent Agent"}

    ,
    {"5584", "Conectar directamente al destino controlado desde el proceso del cliente."}

    ,
    {"5585", "Host del Agente"}

    ,
    {"5586", "Puerto del Agente"}

    ,
    {"5587", "Conexión Directa No Disponible"}

    ,
    {"5588", "La opción para recopilar datos de rendimiento mediante una conexión directa al destino sólo está disponible para el control de rendimiento en tiempo real. Puesto que la recopilación de datos históricos se realiza offline, sólo se puede realizar mediante una conexión al destino a través de Oracle Intelligent Agent."}

    ,
    {"5589", "Sin Cambios para Conexión Directa"}

    ,
    {"5590", "Los valores de la conexión actual para esta base de datos especifican el uso de una conexión directa para el control en tiempo real. El cambio que está realizando en la ubicación del Agente location sólo se aplica a la recopilación de datos históricos. Si desea utilizar un agente para el control en tiempo real así como "}

    ,
    {"5591", "para la recopilación de datos históricos, modifique estos valores desde la aplicación Performance Manager. Los cambios en la ubicación del Agente se aplican al control en tiempo real y a la recopilación de datos históricos sólo si los dos se han configurado para utilizar una conexión de agente. "}

    ,
    {"6000", "&Salir\tAlt+F4"}

    ,
    {"6001", "&Uso de la Ayuda\tCtrl+Mayús+U"}

    ,
    {"6002", "&Contenido\tCtrl+H"}

    ,
    {"6003", "&Buscar...\tCtrl+Mayús+B"}

    ,
    {"6004", "Venta&na\tAlt+F1"}

    ,
    {"6005", "Elemento Selecc&ionado\tF1"}

    ,
    {"6006", "&Archivo"}

    ,
    {"6007", "A&yuda"}

    ,
    {"6008", "&Realizar Repaso Rápido"}

    ,
    {"6009", "Repaso Rápido"}

    ,
    {"6010", "C&onectar al Servicio...\tCtrl+Mayús+O"}

    ,
    {"6011", "&Desconectar del Servicio...\tCtrl+Mayús+D"}

    ,
    {"6012", "D&efinir Detalles de la Conexión..."}

    ,
    {"6013", "&Agregar Servicio...\tCtrl+N"}

    ,
    {"6014", "{0} - {1}"}

    ,
    {"6100", "{0} Diagrama por Defecto"}

    ,
    {"6101", "Mostrar cualquier elemento de datos para la clase"}

    ,
    {"6102", "Mostrar cualquier elemento de datos para la clase {0}"}

    ,
    {"6200", "Todos lo orígenes de datos (pueden cambiar con cada refrescamiento)"}

    ,
    {"6201", "Orígenes de datos seleccionados (del refrescamiento actual)"}

    ,
    {"6202", "Agent Data Gatherer en uso..."}

    ,
    {"6203", "Destinos Disponibles:"}

    ,
    {"6204", "Destinos Seleccionados:"}

    ,
    {"6205", "Agregar a {0}"}

    ,
    {"6206", "Eliminar de {0}"}

    ,
    {"6300", "CPU"}

    ,
    {"6301", "Memoria"}

    ,
    {"6302", "Disco"}

    ,
    {"6303", "Diagrama de Visión General del Estado de la Base de Datos"}

    ,
    {"6304", "Diagrama de Visión General del Estado de la Base de Datos (Sin Datos del Host)"},

    {"10000", "Error al crear el mensaje, codificación de carácter {0} no soportada."},
    {"10001", "Error al inicializar la aplicación, no se ha encontrado la clase de mensaje {0}."},
    {"10002", "Error al intentar acceder a la tabla de funciones para el agregado {0}."},
    {"10003", "No se ha podido comunicar el error a un solicitante desconocido."},
    {"10004", "Excepción desconocida al intentar obtener orígenes de datos."},
    {"10005", "Error al intentar buscar datos del intervalo en el estado de la recopilación."},
    {"10006", "Error al intentar buscar datos de unidades de tiempo en el estado de la recopilación."},
    {"10007", "Error al terminar la recopilación, no se ha encontrado la solicitud correspondiente."},
    {"10008", "El cartucho de recopilación ha especificado un tipo de dato {0} desconocido."},
    {"10009", "No se ha encontrado la clase {0} para descodificar el mensaje."},
    {"10010", "No se ha encontrado el método {0}.{1} durante la descodificación del mensaje."},
    {"10011", "Excepción de seguridad al llamar al método {0}.{1} durante la descodificación del mensaje."},
    {"10012", "Excepción de acceso no válido al intentar llamar a {0}.{1}."},
    {"10013", "Excepción de argumento no válido al intentar llamar a {0}.{1}."},
    {"10014", "Excepción de destino de la llamada al intentar llamar a {0}.{1}."},
    {"10015", "Se ha intentado sobrescribir {0}.{1} con {2}.{3}."},
    {"10016", "Error al convertir el valor del parámetro {0} a entero."},
    {"10017", "Se ha excedido el número máximo de parámetros de mensaje."},
    {"10018", "Error: Columna de ordenación {0} errónea"},
    {"10019", "Error al conmutar el indicador"},
    {"10020", "Error interno al instanciar el despliegue del cliente."},
    {"10021", "Error al inicializar el diagrama {0}. No se ha encontrado el identificador de diagrama {1}. "},
    {"10022", "Esta aplicación necesita más privilegios de base de datos de los que actualmente tiene otorgados. Se recomienda que tenga el rol OEM_MONITOR. Para obtener más información, póngase en contacto con el DBA."}

  };
}
