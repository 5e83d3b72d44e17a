/*
 * Supplies Spanish text for a management server's start, stop, status and login messages as a list
 * resource bundle. The ResourceBundle machinery chooses this class for the Spanish locale by its
 * name suffix and calls getContents to get the table of keys and strings. It answers lookups by
 * four-digit code from that table and sends keys it does not list to the parent bundle. Texts
 * containing {0} or {1} are left as patterns for the caller to format.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the data lives here. ListResourceBundle provides the lookup, caching and parent fallback,
 * and a key missing from every bundle in the chain makes getString throw MissingResourceException.
 */
public class VxaMsg_es extends ListResourceBundle implements VxaMsgID {

	/**
	 * Each row is a pair of a String key and its message. The keys are grouped loosely: 1xxx for
	 * server and connection failures, 2xxx for general errors, and 3xxx mostly for status output,
	 * prompts and labels. Because the rows are stored in a map by key, their order carries no
	 * meaning; 2023 among the 1xxx rows and 2035 before 2034 both look up normally. Texts split
	 * with + become a single string. A leading \n puts the message on a new console line, and an
	 * inner \n wraps it. Prompt texts such as 3013 and 3014 end in a colon before input. Key 3042
	 * just joins two arguments with a space.
	 */
	static final Object[][] contents =
	{
		// OMS-related errors
		{"1000", "Error al iniciar OMS. " + 
		 "Compruebe el nombre del host de inicio en el archivo omsconfig.properties."},		
		{"1001", "El OMS secundario no ha encontrado un maestro en el dominio {0}. Abortando."},
		{"2023", "Oracle Management Server ya se ha iniciado en esta máquina. Abortando."},
		
		
		{"1002","El repositorio de Oracle Management Server no se ha configurado completamente."},
		{"1003","Las credenciales de conexión del administrador no son válidas."},
		{"1004","Se han detectado fallos de comunicación con Oracle Management Server. \n " +
			 "Puede que se haya cerrado Oracle Management Server."},
		{"1005","No se ha podido establecer un canal de comunicación protegido."},
		// general errors
                {"2000","Se ha encontrado un error al recuperar la lista de servicios para iniciar: {0}"},		
		{"2001","Se ha producido un fallo en el servicio externo, {0}."},
		{"2002","Argumentos insuficientes:"},
		{"2003","Cadena de conexión a Oracle Management Server no válida"},
		
		{"2004","\nOracle Management Server ha encontrado problemas en el host [{0}] ."},
		{"2005","\nSe ha encontrado un error interno (parámetro incorrecto al crear el nombre de la aplicación)."},
		{"2006", "Error: El nombre de usuario especificado no es válido."},
		{"2007", "Error: La contraseña especificada no es válida."},
		{"2008","No se ha encontrado Oracle Management Server en el nodo {0}. " + 
			"¿Se ha cerrado?"},		
		{"2009", "Fallo al enlazar a Oracle Management Server: {0}"},			
		{"2010", "No se ha podido enlazar a Oracle Management Server {0}"},			
		{"2011","Error al iniciar el servicio de nomenclatura"},
		
		{"2012","Fallo al conectar"},
		{"2013","\nNo se ha podido determinar el nombre del host"},
		{"2014","\nLa clave EM especificada no es válida"},		
		{"2015", "Se ha encontrado un error al iniciar el registro: {0}."},
		
		{"2016", "Credenciales de repositorio no especificadas."},
		{"2017","No hay servicios de Oracle Management Server"},
		{"2018","\nNo se ha podido conectar al servicio de registro de OMS"},

		{"2019","Se ha encontrado un error al iniciar el servicio: {0}"},
		{"2020","Se ha encontrado un error cuando el servicio [{0}] ha intentado exportar sus servicios"},


		{"3031","OMS aún se está inicializando. Intente conectar más tarde"},
                {"3032","Error al intentar enlazar los servicios de OMS con ORB. Cerrando OMS"},


		{"2021", "\nFallo al iniciar el servicio de OMS."},
		{"2022","\nError al iniciar Oracle Management Server. {0}"},
	
		
		{"2024", "No se ha podido cerrar Oracle Management Server.\n" + 
			"El cierre remoto de Oracle Management Servers no está soportado."},	
		{"2025", "Formato:  " + "  <Nombre de Usuario del Repositorio>/<Contraseña>"},

		{"2026", "Las credenciales de repositorio no están especificadas con el formato correcto"},
		
		{"2027", "Utilice el Asistente de Configuración de Enterprise " + 
					"Manager para especificar un nombre de servicio."},
		{"2028", "\nNo se ha podido conectar al repositorio de OMS."},
		{"2030", "No se ha podido conectar a OMS: Se ha producido un error desconocido."},
		{"2031", "No se ha podido conectar a OMS: Posible error en el " + 
				 "archivo de configuración."},

		{"2032", "Oracle Management Server no se está ejecutando."},
		{"2033", "Timeout al intentar iniciar OMS.\n" + 
			"Consulte el archivo {0} para obtener más información."},
		{"2035", "No se ha podido conectar a Oracle Management Server."},

		{"2034", "No se ha iniciado Oracle Management Server.\n" + 
			"Consulte el archivo {0} para obtener más información."},

		{"2036", "Oracle Management Server está en proceso de inicialización."},

		{"2037", "Otro usuario ya ha iniciado Oracle Management Server: " +
			"Está en proceso de inicialización."},

		{"2038", "Oracle Management Server se está ejecutando."},

		{"2039", "Otro usuario ya ha iniciado Oracle Management Server."},

		{"2040", "Oracle Management Server está en proceso de cierre."},

		{"2041", "Otro usuario está cerrando Oracle Management Server."},
		{"3000","OMS se está ejecutando con un servicio de nombres."},
		{"3001","OMS se está ejecutando como servidor secundario. (Servicio de nombres en {0})"},
		{"3002","Se ha activado el servidor para {0}"},

		{"3003","Sintaxis: oemctrl status oms  <usuario>/<contraseña>[@<host>]"},
		{"3004","Formato: <usuario>/<contraseña>[@<host>]"},
		{"3005","\nNo se ha podido recuperar la información de estado de Oracle Management Server en el host [{0}]"},
		{"3006","\nOracle Management Server está funcionando correctamente en el host [{0}]."},
		{"3007","Sintaxis: oemctrl stop oms <usuario>/<contraseña>"},
		{"3008","Iniciando servicios de OMS, espere.\n"},
		{"3009","Se han iniciado todos los servicios de OMS."},
		{"3010","\nOMS se ha iniciado y está preparado.\n"},
		{"3011","Formato: <usuario>/<contraseña>"},
		{"3012","Conexión al Repositorio"},
		{"3013","Usuario:"},
		{"3014","Contraseña:"},
		{"3015","Servicio:"},
		{"3016","Ha seleccionado ejecutar OMS en un modo protegido por lo tanto no se ha guardado la \n" + 
			"información sobre la conexión del repositorio. Introduzca la \n" + 
			"información de conexión del repositorio de OMS:"},		
		{"3017","Si desea volver al modo de operación normal, ejecute \n" + 
			"el Asistente de Configuración de Enterprise Manager y edite los parámetros de " + 
				"\nconfiguración."},
		{"3018", "Conexión a OMS"},
		{"3019", "Host:"},
		{"3020", "No se han especificado las credenciales de OMS."},
		{"3022", "OEMCTL para {0}: Versión {1} \n"},
		
		{"3021","Iniciando Oracle Management Server..."},
		{"3023", "Parando Oracle Management Server..."},
		{"3024","Copyright (c) 1998, 2002, Oracle Corporation. Todos los Derechos Reservados.\n"},
		{"3026", "Administrador:"},
		{"3027", "Para parar Oracle Management Server, debe \n" +
			"proporcionar las credenciales del superadministrador. Introduzca \n" +
			"el nombre de administrador y la contraseña."},		
		{"3028", "Para consultar el estado de Oracle Management Server, debe proporcionar \n" + 
			" las credenciales del superadministrador. Introduzca el \n" + 
			"nombre de administrador, la contraseña y el nombre de host de OMS."},
		{"3029", "Aceptar"},
		{"3030", "Cancelar"},
		{"3033","No se ha encontrado la propiedad del sistema OMS especificada."},
		{"3034", "Privilegios insuficientes para la operación intentada. El usuario debe ser un superusuario para realizar la operación."}, 
		{"3040","Producción"},
		{"3041","Beta"},
		{"3042","{0} {1}"}

	};
	
	
	/**
	 * Returns the static table directly, without copying it. ListResourceBundle reads it when it
	 * first builds the lookup map it uses to answer later requests.
	 */
	public Object[][] getContents()
	{
		// Each call returns the same array instance, so every caller shares one set of rows.
		return contents;
	}
	
}
