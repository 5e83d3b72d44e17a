/*
 * Supplies Spanish text for numbered message keys used by a web reporting service and by a
 * command-line utility that configures the web server behind it. Java's ResourceBundle machinery
 * calls getContents to build its lookup table and then returns entries by key. The _es suffix on
 * the class name is what ResourceBundle.getBundle matches for a Spanish locale against a base
 * bundle of the same name. Values are plain strings, and several carry numbered placeholders such
 * as {0} and {1} that a caller must fill in before showing them, for example with
 * java.text.MessageFormat.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

//
//  Resource bundle for reporting framework and reporting servlet in Oracle Enterprise Manager
//
public class VtReportingWebMsg_es extends ListResourceBundle implements VtReportingWebMsgID
{
    /**
     * ListResourceBundle calls this when it loads its lookup map and copies each pair into that
     * map, so the array is read for loading rather than on every getString call. Each inner array
     * must hold a non-null String key first and a non-null value second, because
     * ListResourceBundle rejects null keys or values with a NullPointerException while loading.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so any code that calls getContents
        // holds the same array a bundle is built from, and writing into it would change what a
        // bundle loaded afterward returns.
        return  contents;
    }

    /**
     * Keys are strings of digits, so callers must look up "1030" as a String, not as a number. The
     * entries are loosely grouped: 1000 to 1081 are configuration and report generation errors,
     * 1100 to 1116 are page labels and error headers, and 1200 to 1235 are configuration utility
     * prompts, target selection text and historical data prompts. The keys 1200, 1201 and 1202
     * appear twice; ListResourceBundle puts pairs into its map in array order, so the later
     * prompts replace the earlier entries and getString("1201") yields the web server name prompt.
     * For placeholders, "1105" formatted with "db1" and "CPU" reads "Informes para db1 : CPU".
     */
    static final Object[][] contents = {
        { "1000" , 	"Fallo de Configuración: " },
        { "1001", "Configuración Correcta: "},
        { "1002" , "El servidor Web está configurado actualmente para utilizar el host de OMS {0}, " + 
								          "repositorio {1}. No tiene las credenciales necesarias para cambiar la configuración."},
        { "1003" , "Fallo al leer la información de configuración de la solicitud http"},
        { "1004", "Fallo al escribir la información de configuración en el archivo de configuraci\u00f3n"},
        { "1005", "El servidor Web no está configurado actualmente."}, 
        { "1006", "Fallo al borrar la información de configuración del archivo de configuración"},
        { "1020" , "El mensaje HTTP recibido no tiene los parámetros correctos."},
        { "1021", "El Marco de Informes no ha podido obtener la información necesaria de OMS. Póngase en contacto con " + 
							           "el Administrador de EM para asegurarse de que OMS está activo y de que el servidor Web se ha configurado de forma correcta para los informes." +
							           " {0}" },
        { "1030", "Fallo de Generación de Informes" },
		{ "1031", "Fallo al generar el informe porque no se puede crear OEM Client. Póngase en contacto con el Administrador "+ 
								  	   "de EM para asegurarse de que OMS está activo y de que el servidor Web se ha configurado " +
								   	   "de forma correcta para los informes. {0}" },
        { "1032", "Fallo al generar el informe debido a un error de generación interno. " +
							   "Si se sigue produciendo este fallo, póngase en contacto con el Administrador de EM para " +
							   "asegurarse de que el Repositorio de OEM y OMS están activos. {0}" },
        { "1033", "Fallo al generar el informe debido a una excepción inesperada. {0}" },
		{ "1050","Haga clic en el destino en el que desee generar el informe:" },
 		{ "1060", "No se ha podido generar el informe. Este informe necesita un destino en tiempo de ejecución que no se ha especificado."  },     
        { "1061", "Se ha intentado disparar la generación de un informe a petición a partir de un trabajo." },
        { "1062", "El informe solicitado está definido para que se genere cuando lo dispare un trabajo. " +
      									     "Sin embargo, ningún trabajo ha disparado aún la generación de este informe. Compruebe " +
									 	 	 "si se ha planificado algún trabajo para este informe." },
	    { "1063", "No se ha podido obtener una sesión para el Repositorio de OEM. " +
     		    					 "Asegúrese de que el Repositorio de OEM está activo. {0}" },
	    { "1064", "No se ha podido obtener una sesión para la base de datos destino. " +
								 "Asegúrese de que la base de datos {0} está activa y de que se han definido credenciales para el propietario {1} del informe." },
	 	{ "1065", "No se ha podido obtener una sesión para la base de datos destino debido a credenciales no válidas." +
											" Defina credenciales válidas para el propietario del informe para la base de datos destino." },
		{ "1066", "No se ha podido obtener la información necesaria de OMS. " +
							   	   "Asegúrese de que OMS está activo y de que se ha configurado correctamente el informe. {0}" },
		{ "1067", "No se ha podido consultar la información necesaria del Repositorio de OEM. " +
						  	   "Asegúrese de que el Repositorio de OEM está activo. {0}" },
		{ "1070", "{0} no es un superadministrador. Convierta {0} en superadministrador." },
 		{ "1071", "No se ha especificado ninguna ubicación de OMS para que se conecte " +
								    "Servlet. Asegúrese de que se ha configurado correctamente el informe " +
								   	"para este servidor Web."   },
 		{ "1075", "El Marco de Informes ha rechazado la información necesaria de OMS. " +
						  		"Póngase en contacto con el Administrador de EM para asegurarse de que " + 
						  		"OMS está activo y de que el servidor Web se ha configurado correctamente " + 
						  		"para los informes. {0}" },  		
		{ "1076", "Este servidor Web no está autorizado para publicar." },
		{ "1077", "El servicio de informes de OMS no ha podido consultar la información sobre la configuración." },
		{ "1078", "El informe no se ha configurado todavía." },
        { "1079", "Se ha producido un problema al crear el socket SSL de OMS en el servidor Web." }, 
 		{ "1080", "La categoría seleccionada no contiene ningún informe." },
 		{ "1081", "La subcategoría seleccionada no contiene ningún informe." },

		{ "1100", "Copyright (c) 2000, 2002, Oracle Corporation. Todos los Derechos Reservados." },
		{ "1101", "Título" },
        { "1102", "Descripción" },
		{ "1103", "Ver por Categoría" },
		{ "1104", "Ver por Destino" },
		{ "1105", "Informes para {0} : {1}" },
		{ "1106", "Informes por Categoría: {0}" },
		{ "1107", "Declaración de Privacidad" },
		{ "1108", "Página Inicial de Informes" },
		{ "1109", "Ayuda" },
		{ "1110", "Se han producido los siguientes errores:" },
		{ "1111", "Excepción no tratada de OEMDirectoryServlet" },
        { "1112", "Página de Errores de Informe" },
		{ "1200",
		  "La cadena de consulta recibida por Servlet no tiene todos los parámetros necesarios." },
        { "1201",
            "Fallo al generar el informe en {0} ({1})." },
        { "1202",
            "El informe que desea consultar lo está generando actualmente un trabajo. " + "Intente consultar el informe más tarde." },
		{ "1113","Error al conectarse al destino: "},
		{ "1114", "¡Errores!......." },
        { "1115", "¡Errores!.......\n\n No se ha podido escribir el archivo " },
        { "1116", "¡Errores!.......\n\n No se ha podido redireccionar la URL " },
        
        
        
       { "1500","El informe {0} no existe. Compruebe el nombre del informe." },

	  	// reports generation and configuration messages
		{ "1200", "\nEsta utilidad de la línea de comandos configura un servidor Web en esta " +
								    "máquina para que se\npueda utilizar en los informes de Enterprise Manager. Responda a todas las preguntas y\n" +
									"pulse la tecla Intro. Después de responder a las preguntas, se le solicitará confirmación\n" +
									"antes de configurar el servidor Web.\n\n"  +
									"Para salir de esta utilidad, pulse CTRL-C.\n" +
									"Para obtener ayuda, consulte EM_ReportingConfig.HTML.\n\n" },
        
		{ "1201", "Nombre del Servidor Web [el valor por defecto es {0}]: " },
		{ "1202", "Número de Puerto [el valor por defecto es {0}]: " },
		{ "1203", "Oracle Management Server [el valor por defecto es {0}]: " },
		{ "1204",
                "Contraseña del Administrador de REPORTS_USER: " },
		{ "1205",
                 "\nHa proporcionado toda la información necesaria para configurar el servidor Web.\n" +
                 "¿Desea configurar el servidor Web ahora? [S/N, el valor por defecto es S]: " },
        { "1206", "\nNOTA: " },
        { "1207", "\nCONFIGURACIÓN TERMINADA: " },
		{ "1208", 
				"El servidor Web se ha configurado correctamente.\n" +
				"Ya puede acceder a la Página Inicial de Informes de Enterprise Manager utilizando la URL" +
				"\n{0}.\nTambién puede acceder a la Página Inicial de Informes utilizando el comando de menú " +
				"Ver Informes Publicados\nde la Consola de Enterprise Manager.\n"
		},
		{ "1209", 
				   	"Oracle Management Server se ha configurado originalmente para utilizar el servidor Web\n{0} " +
					"en el puerto {1}.\nAhora se configurará para utilizar el servidor Web {2} en el puerto {3}.\n" +
					"Se anulará la configuración del servidor Web original de forma automática para los\n" +
					"servicios de informes de Enterprise Manager la próxima vez que se inicie.\n"},
		{ "1210", "\nFALLO EN LA CONFIGURACIÓN: " },
		{ "1212",
							"La contraseña especificada para el administrador de REPORTS_USER\n" +
							"en este Management Server no es correcta o es todavía la contraseña\n" +
							"por defecto. Si la contraseña sigue siendo la contraseña por defecto, cámbiela\n " +
							"utilizando la Consola de Oracle Enterprise Manager antes de intentar\n" +
							"configurar el servidor Web de informes.\n"}, 
		{ "1213", 
							"No se ha podido contactar con Oracle Management Server {0}.\n" +
							"Asegúrese de que Oracle Management Server está presente en el nodo y se está ejecutando.\n" },
		{ "1214", "Oracle Management Server {0} está utilizando un servidor Web diferente {1}\n" + 
							"para los servicios de informes de Enterprise Manager. Se anulará la configuración de este servidor Web {2}\n" +
							"y no soportará más la utilidad Informes de Enterprise Manager.\n\n" + 
							"Para acceder a dicha utilidad en el futuro, utilice el servidor Web\n{1}."},
		{ "1220", "Fallo al generar el informe ya que no se ha podido realizar la conexión a Oracle Management Server {0}." },
		{ "1221", "Asegúrese de que Oracle Management Server se está ejecutando y de que el servidor Web " +
						"se ha configurado correctamente para la utilidad Informes de Enterprise Manager." },
		{ "1222", "Para configurar el servidor Web para la utilidad Informes de Enterprise Manager, conéctese a" +
						" la máquina en la que se está ejecutando el servidor Web y ejecute el archivo de comandos oemctl." },
		{ "1223", "Verifique también que la contraseña especificada para el administrador de REPORTS_USER " +
						"mientras se está configurando el servidor Web es correcta." },
        { "1224", "No se ha podido obtener una sesión para la base de datos {0} debido" +
                            " a un nombre de usuario/contraseña no válidos. Para corregir el problema, utilice la Consola de Enterprise Manager para definir las credenciales preferidas válidas del" +
                            " propietario {1} del informe para la base de datos {0}" },
        { "1225", "La URL introducida es incorrecta." },
        { "1226", "El tipo de destino [{0}] no es un tipo registrado." },
        
        
		{ "1230", "Seleccionar Destino para Informe: " },
        {"1231", 
			"Se puede ver el informe \"{0}\" para cualquiera de los destinos mostrados a continuación. Haga clic en un destino para ver el informe \"{0}\"."},
		
		// historical data location prompts
		{ "1232",
							"¿Desea especificar una ubicación alternativa para los datos históricos? " +
							"(La ubicación por defecto es el repositorio) [S/N, el valor por defecto es N]: " },
		{ "1233", "Usuario para los datos históricos alternativos: " },
		{ "1234", "Contraseña para la ubicación histórica alternativa:"},
		{ "1235", "Servicio (alias) para la ubicaic\u00f3n hist\u00f3rica alternativa: " }
	};
}
