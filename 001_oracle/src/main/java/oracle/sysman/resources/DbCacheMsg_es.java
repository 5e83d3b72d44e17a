/*
 * Supplies the Spanish text for the database cache screens, wizards, prompts, errors and job log
 * banners as a key-to-string table. The class inherits lookup from java.util.ListResourceBundle
 * and only hands over its static array through getContents, so every lookup starts from that one
 * array. Callers ask for a four-digit key and get back Spanish text. Some texts are then filled in
 * with {0}-style arguments and others with %s-style arguments, so the caller must use the matching
 * formatter for each key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _es, ResourceBundle.getBundle picks it for Spanish locales under
 * the base name oracle.sysman.resources.DbCacheMsg. A key not listed here is looked up next in the
 * parent bundle that getBundle links, if one exists. Implementing DbCacheMsgID brings that
 * interface's constants into scope, but no code here reads them.
 */
public class DbCacheMsg_es extends ListResourceBundle implements DbCacheMsgID
{
	/**
	 * ListResourceBundle calls this on the first key lookup and copies the pairs into its own map,
	 * so later lookups do not reread the array. Each row must hold a String key at index 0 and a
	 * non-null value at index 1. A null key or value makes that first load throw a
	 * NullPointerException. If a key is repeated, the later row replaces the earlier one in that
	 * map.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so any change made to its
		// rows through this reference would be seen by any bundle built from this class that loads
		// afterwards.
		return contents;
	}

	static final Object[][] contents = {

		{ "0005", 	"Definición de Grupo de Cachés" },
		{ "0006" , "Grupo de Cachés"	   },
		{ "0007", "Configuración Backend"	   },
		{ "0008",   "Configuración de Capa Media"	   },
		{ "0001", 	"Nombre" },
		{ "0002",  "Propietario" },
		{ "0003", "Nombre" },
		{ "0004",	"Propietario" },
		{ "0030", "Nombre" },
		{ "0031", "Esquema" },
		{ "0032", "Política de Modificación" },
		{ "0033", "Sólo Lectura" },
		{ "0034", "Actualizable" },

		{ "0020", "&General" },
		{ "0021", "&Objetos" },

		{ "0010", 	"&Nombre:" },
		{ "0011", "&Comentario:" },
		{ "0012", 	"&Propietario:" },
		{ "0013", "El propietario del grupo es la cuenta desde la que el grupo se almacenarán en caché en las bases de datos de capa media. Pueden ser propietarios los usuarios de backend con el rol SELECT_CATALOG_ROLE o con el privilegio SELECT ANY DICTIONARY. Tenga en cuenta que el usuario propietario se creará con el rol DBA en las bases de datos de capa media en las que el grupo se almacenará en caché."},
		{ "0014", "&En Caché en:" },
		{ "0018", "Los nombres de definición de grupo de cachés no pueden contener espacios ni caracteres en minúsculas." },

		{ "0040", "Agregar Objetos" },
		{ "0041", "Agregar Usuarios" },
		{ "0042", "Eliminar" },
		{ "0056", "Mostrar Dependencias" },
		{ "0043", "Objeto&s en Caché:" },

		{ "0044", 	"No se puede cambiar este grupo porque está almacenado o se está almacenando en la caché de una o más bases de datos de capa media." },
		{ "0055", 		"La tabla {0} no se puede almacenar en caché como actualizable porque no tiene una clave primaria." },
		{ "0066",		"Al eliminar el usuario {0}, también se eliminarán todos los objetos de esquema que éste posea. ¿Seguro que desea eliminar este usuario?" }, { "0067",	"Al eliminar los usuarios {0}, también se eliminarán todos los objetos de esquema que éstos posean. ¿Seguro que desea eliminar estos usuarios?" }, { "0068",	"," },

		{ "0045", "Usuario" },
		{ "0046", "Tabla" },
		{ "0047", "Paquete PL/SQL" },
		{ "0048", "Procedimiento PL/SQL" },
		{ "0049", "Función PL/SQL" },
		{ "0050", "Secuencia" },
		{ "0051", "Vista" },
		{ "0052", "Tabla Temporal" },

		{ "0053", "Base de Datos Backend:" },

		{ "0058", "R&efrescar Todas las Tablas de este Grupo de Cachés Automáticamente" },
		{ "0059", "&Siguiente Fecha" },
		{ "0060", "&Cada:" },

		{ "0054", "La siguiente cuadrícula contiene la lista de todos los objetos del grupo de cachés \"{0}\", que está definido en la base de datos backend \"{1}\"." },

		{ "0061", "Agregar Usuarios a Definición de Grupo de Cachés" },

		{ "0065",   "Una definición de grupo de cachés debe incluir todos los usuarios que contienen objetos de esquema que se van a incluir en caché y todos los usuarios que necesiten conectarse a la base de datos de capa media." },
		{ "0062",	"Seleccione los usuarios que desea agregar a la definición de grupo de cachés:" },

		{ "0064",  "Usuarios &Seleccionados" },
		{ "0063", "Usuarios &Disponibles" },

		{ "0070", "Agregar Objetos a Definición de Grupo de Cachés" },

		{ "0071", "Seleccione los objetos que desea agregar a la definición de grupo de cachés:" },

		{ "0073",  "Objetos &Seleccionados" },
		{ "0072", "Objetos &Disponibles" },

		{ "0074", "Cuando una aplicación accede a un objeto almacenado en caché en la capa media, puede que necesite hacer referencia a backend para cualquier objeto no almacenado en caché del que dependa el objeto almacenado en caché (dependencias). Para reducir o evitar esta actividad backend, también puede almacenar en caché estas dependencias." },

		{ "0075", "Todas las tablas se almacenarán en caché como de sólo lectura. Si desea almacenar en caché una tabla actualizable, cambie la política de modificación en la cuadrícula de la página Objetos." },

		{ "0076", "Ha agregado uno o más objetos de esquema cuyo usuario propietario no está incluido actualmente en la definición de grupo de cachés. Oracle Enterprise Manager ha agregado estos usuarios al grupo."},

		{ "0077", "El objeto {0} de la definición de grupo de cachés ya no existe en la base de datos backend." },

		{ "0015", "Configuración:" },
		{ "0016", "Base de Datos Backend"	},
		{ "0017", "Número de Definiciones de Grupos de Cachés:" },
		{ "0022", "Caché de Capa Media"		},
		{ "0023", "Número de Grupos de Cachés:" },

		{ "0080", "Refrescando el Grupo de Cachés \"{0}\"..." },

		{ "0081", "No se pueden refrescar los grupos de cachés seleccionados en un trabajo de Oracle Enterprise Manager porque Enterprise Manager está en modo autónomo.\n\nEl refrescamiento de los grupos de cachés puede tardar bastante tiempo. ¿Desea refrescar los grupos de cachés ahora y esperar a que terminen las operaciones de refrescamiento?" },
		{ "0082", "No se pueden refrescar los grupos de cachés seleccionados en un trabajo de Oracle Enterprise Manager porque la base de datos {0} se ha configurado manualmente.\n\nEl refrescamiento de los grupos de cachés puede tardar bastante tiempo. ¿Desea refrescar los grupos de cachés ahora y esperar a que terminen las operaciones de refrescamiento?" },

		{ "0083", "Refrescar Grupo de Cachés" },
		{ "0085",	"El refrescamiento del grupo de cachés \"{0}\" en la base de datos de capa media {1} se ejecutará como un trabajo de Oracle Enterprise Manager." },
		{ "0086",	"El refrescamiento de los grupos de cachés seleccionados en la base de datos de capa media {0} se ejecutará como un trabajo de Oracle Enterprise Manager." },
		{ "0084",	"Este trabajo refresca las tablas de los siguientes grupos en la base de datos de capa media {0}:" },

		{ "0100", "Caché..." },
		{ "0102", "Eliminar de Caché" },
		{ "0106", "Anular Registro" },
		{ "0105", "Refrescar Grupo..." },
		{ "0101", "Refrescar..." },
		{ "0104", "Crear Definición de Grupo de Cachés..." },

		{ "0110" , 		"Caché de Base de Datos" },
		{ "0111" ,		"Definiciones de Grupos de Cachés" },
		{ "0112" ,			"Grupos de Cachés" },
		{ "0113",	"Configuración (Backend)" },
		{ "0114" ,	"Configuración (Capa Media)" },

		{ "0120",		"Los grupos de cachés de la base de datos de capa media {0} no están visibles. Puede que la base de datos backend {1} no esté disponible o que no esté conectado a la base de datos de capa media como propietario del grupo de cachés.\n\nSi la base de datos backend está disponible, intente volver a conectarse a la base de datos de capa media como propietario de uno de los grupos de cachés. Puede examinar las definiciones de grupos de cachés en la base de datos de capa media para determinar el propietario de los grupos de cachés." },
		{ "0121",		"No se puede anular el registro de la definición de grupo de cachés \"{0}\" porque no está almacenada en caché en ninguna de las bases de datos de capa media." },
		{ "0122", 	"Sólo debe anular el registro de la definición de grupo de cachés \"{0}\" en la base de datos de capa media {1} si la operación de eliminación de caché ya se ha realizado en esa capa media.\n\n¿Desea continuar con la anulación del registro de {1} de capa media?" },

		{ "0204",			"¿Seguro que desea eliminar la definición de grupo de cachés \"{0}\"?"	 },
		{ "0200",		"No se puede eliminar la definición de grupo de cachés \"{0}\". Está almacenada (o se está almacenando) en la caché de una o más bases de datos de capa media. Debe eliminar la caché del grupo de cachés de todas las bases de datos de capa media antes de eliminar esta definición de grupo de cachés." },
		{ "0206",			"Esta operación eliminará la caché de todos los grupos de cachés (no sólo de los grupos seleccionados), todos los objetos que éstos contengan y los propietarios de la base de datos de capa media.\n\n¿Seguro que desea realizar esta operación?" },
		{ "0210",			"Eliminando todos los grupos de cachés de la base de datos de capa media {0}..." },

		{ "0203",			"{0}_REFRESH" },
		{ "0201",		"Error interno: Nombre de tipo de objeto desconocido." },
		{ "0202",	"Error interno: Identificador de tipo de objeto desconocido." },
		{ "0207", "Especifique un identificador de Oracle válido en el campo de nombre." },
		{ "0208", "Se ha perdido la conexión a la base de datos." },
		{ "0209", "Motivo desconocido" },
		{ "0213", "No hay ningún grupo de refrescamiento para el grupo de cachés {0}." },
		{ "0214", "Se ha producido un error. No se ha podido inicializar el objeto del servidor." },
		{ "0215", "No se han borrado los siguientes usuarios almacenados en caché: {0}" },
		{ "0216", "La base de datos backend {0} no está disponible. Asegúrese de anular el registro de la definición de grupo de cachés de la base de datos {1} cuando la base de datos {0} esté disponible. Tenga en cuenta también que la operación de eliminación de caché que acaba de realizar no ha podido eliminar los usuarios de {1} que se habían incluido en la caché desde la base de datos backend, así que los tendrá que eliminar de forma manual." },

		{ "0250", "&Aceptar" },
		{ "0251", "Cancelar" },
		{ "0300", "Asistente de Cachés" },
		{ "0301", "Bienvenido" },
		{ "0302", "Este asistente almacena en caché una definición de grupo de cachés en una o más bases de datos de capa media. Con este asistente puede:\n\n" },
		{ "0303", "- Seleccionar el grupo que se va a almacenar en caché\n\n- Seleccionar las bases de datos de capa media en las que el grupo se va a almacenar en caché\n\n- Seleccionar una planificación de refrescamiento para las tablas del grupo" },
		{ "0304", "Grupo" },
		{ "0305", "¿Qué definición de grupo de cachés de la base de datos backend {0} desea almacenar en caché?" },
		{ "0318", "Seleccione un grupo" },
		{ "0319", "Credenciales del Propietario" },
		{ "0320", "¿Cuáles son las credenciales para el propietario de la definición de grupo de cachés?" },
		{ "0335", "Usuario:" },
		{ "0336", "&Contraseña:" },
		{ "0337", "Para almacenar en caché este grupo, Oracle Enterprise Manager debe conectarse a cada base de datos de capa media como propietario del grupo \"{0}\". La cuenta del propietario se creará con el rol DBA en todas las bases de datos de capa media en las que el grupo esté almacenado en caché." },
		{ "0339", "Credenciales no válidas para el usuario {0}." },
		{ "0322", "La caché de base de datos Oracle no está soportada en versiones anteriores a Oracle 9.0.1. Elimine la base de datos {0} de los destinos seleccionados." },
		{ "0323", "No se ha podido conectar a la base de datos {0}." },
		{ "0306", "Bases de Datos de Capa Media" },
		{ "0307", "¿En qué bases de datos de capa media desea almacenar en caché la definición de grupo de cachés \"{0}\"?" },
		{ "0324", "Planificación de Refrescamiento" },
		{ "0325", "Si los datos de las tablas de la base de datos backend se actualizan a la misma hora todos los días de la semana, puede planificar el refrescamiento del grupo en un intervalo concreto. Debe seleccionar un pequeño intervalo para el refrescamiento de los datos que cambian constantemente si las aplicaciones necesitan datos actuales.\n\n¿Desea refrescar automáticamente los datos de todas las tablas del grupo \"{0}\"?" },
		{ "0326", "&Sí, deseo planificar el refrescamiento en" },
		{ "0328", "Hora de &Inicio:" },
		{ "0329", "&Cada:" },
		{ "0330", "Segundos" },
		{ "0331", "Minutos" },
		{ "0332", "Horas" },
		{ "0333", "Días" },
		{ "0334", "Semanas" },
		{ "0327", "&No, no deseo planificar el refrescamiento automático" },
		{ "0338", "M/d/yyyy h:mm:ss a" },
		{ "0308", "Trabajo de Caché" },
		{ "0309", "La operación de caché se ejecutará como un trabajo de Oracle Enterprise Manager. ¿Cuándo desea ejecutar este trabajo y qué atributos debe tener?" },
		{ "0310", "&Nombre del Trabajo:" },
		{ "0311", "&Descripción:" },
		{ "0312", "Este trabajo almacena en caché el grupo \"{0}\" en las siguientes bases de datos de capa media:" },
		{ "0313", "¿Cuándo desea ejecutar el trabajo de caché?" },
		{ "0314", "&Inmediatamente" },
		{ "0315", "Más &Tarde" },
		{ "0316", "&Fecha:" },
		{ "0317", "&Hora:" },
		{ "0340", "Éste es un resumen de la operación de caché que ha solicitado. Haga clic en Aceptar para ejecutar el trabajo de caché o en Cancelar para volver al Asistente de Cachés." },
		{ "0341", "Asistente de Cachés: Resumen" },
		{ "0342", "Resumen de Cachés\n\n" },
		{ "0343", "Grupo:  {0}\n" },
		{ "0344", "Base de Datos Backend:  {0}\n\n" },
		{ "0345", "En Caché en:\n" },
		{ "0346", "Planificación de Refrescamiento: Cada {0} {1}, desde {2}\n\n" },
		{ "0347", "Planificación de Refrescamiento: Ninguna\n\n" },
		{ "0348", "Nombre del Trabajo: {0}\n" },
		{ "0349", "Planificación del Trabajo: Ejecutar el trabajo a las {0} el {1}\n" },
		{ "0350", "Planificación del Trabajo: Ejecutar el trabajo inmediatamente\n" },
		{ "0351", "Caché" },
		{ "0352", "No hay definiciones de grupos de cachés que almacenar en la caché de esta base de datos. Puede utilizar el comando Crear del menú Objeto para crear una definición de grupo de cachés." },

		{ "0400", "Asistente de Refrescamiento de Grupos de Cachés" },
		{ "0401", "Este asistente refresca todas las tablas de un grupo de cachés en una o más de las bases de datos de capa media en las que el grupo se almacena en caché. Con este asistente puede:\n\n" },
		{ "0402", "- Seleccionar el grupo que se va a refrescar\n\n- Seleccionar las bases de datos de capa media en las que se va a refrescar el grupo" },
		{ "0403", "Grupo" },
		{ "0404", "¿Qué grupo de cachés desea refrescar en las bases de datos de capa media almacenadas en caché de la base de datos backend {0}?" },
		{ "0421", "Credenciales del Propietario" },
		{ "0422", "Para refrescar este grupo, Oracle Enterprise Manager debe conectarse a cada base de datos de capa media como propietario del grupo \"{0}\"." },
		{ "0405", "Bases de Datos de Capa Media" },
		{ "0406", "¿En qué bases de datos de capa media desea refrescar el grupo de cachés \"{0}\"?" },
		{ "0407", "Trabajo de Refrescamiento" },
		{ "0408", "La operación de refrescamiento se ejecutará como un trabajo de Oracle Enterprise Manager. ¿Cuándo desea ejecutar este trabajo y qué atributos debe tener?" },
		{ "0409", "Este trabajo refresca el grupo \"{0}\" en las siguientes bases de datos de capa media:" },
		{ "0410", "¿Cuándo desea ejecutar el trabajo de refrescamiento?" },
		{ "0411", "Éste es un resumen de la operación de refrescamiento de grupo de cachés que ha solicitado. Haga clic en Aceptar para ejecutar el trabajo de refrescamiento o en Cancelar para volver al Asistente de Refrescamiento de Grupos de Cachés." },
		{ "0412", "Asistente de Refrescamiento de Grupos de Cachés: Resumen" },
		{ "0413", "Resumen del Refrescamiento de Grupo de Cachés\n\n" },
		{ "0414", "Grupo:  {0}\n" },
		{ "0415", "Refrescado el:\n" },
		{ "0416", "Refrescamiento" },
		{ "0417", "La definición de grupo de cachés seleccionada no se puede refrescar porque no está almacenada en caché en ninguna base de datos de capa media." },
		{ "0418", "No hay definiciones de grupos de cachés en esta base de datos que hayan sido almacenadas en caché en ninguna base de datos de capa media, por lo que no se puede realizar ningún refrescamiento." },
		{ "0419", "Grupos:\n" },
		{ "0420", "Resumen del Refrescamiento de Grupos de Cachés\n\n" },

		{ "0502", 							"Número de refrescamientos en capa media realizados con fallos: %s" },
		{ "0501", 						"Número de refrescamientos en capa media realizados correctamente: %s" },
		{ "0503", 							"No se ha ejecutado el proceso SQLPLUS" },
		{ "0504", 						"Error al leer la E/S del proceso SQLPLUS" },
		{ "0500", 					"Se ha producido un error al leer el canal para %s" },
		{ "0505",				"Error al crear el proceso SQLPLUS" },
		{ "0506",					"Se han encontrado errores al ejecutar el archivo de comandos de refrescamiento" },
		{ "0507",									"Se ha producido un error desconocido" },
		{ "0508",						"\n********** INICIO DE RESULTADOS DE %s : *********\n" },
		{ "0514",							"\n********** FIN DE RESULTADOS DE %s : **********\n" },
		{ "0510",							"No hay grupos que refrescar" },
		{ "0509", "Creando el archivo de comandos de refrescamiento %s" },
		{ "0511", 								"\n****** INICIO DE REFRESCAMIENTO ******\n" },
		{ "0512",		 							"\n******* FIN DE REFRESCAMIENTO *******\n" },
		{ "0513",							"Se ha producido un fallo en %s de las %s operaciones de refrescamiento" },

		{ "0600",					"Se ha producido un fallo en %s de las %s operaciones de caché de capa media" },
		{ "0601", "No se ha podido almacenar el grupo en caché"	},
		{ "0602", "Se ha producido el siguiente error:"},
		{ "0603", "No se ha podido comprobar si la escritura en caché ya está en curso" },
		{ "0604", "La escritura en caché ya está en curso" },
		{ "0606", "Error al inicializar" },
		{ "0608", "No se ha ejecutado la importación en la capa media %s" },
		{ "0609", "Se han producido los siguientes errores fatales de importación en la capa media %s" },
		{ "0610", "El grupo se ha almacenado en caché correctamente en la capa media %s" },
		{ "0611", "\nSe ha producido un error al definir la planificación de refrescamiento en la capa media %s" },
		{ "0612", "Resultados de Caché:" },
		{ "0613", "El propietario del grupo en la capa media %s no tiene el rol DBA o no se puede crear" },
		{ "0614", "La conexión a la capa media %s no tiene el rol DBA" },
		{ "0615", "No se ha podido establecer la conexión a la capa media %s" },
		{ "0616", "Resultados de importación para la capa media %s" },
		{ "0617", "Se ha producido un error durante la lectura del canal para la capa media %s" },
		{ "0618", "Condición inesperada: No existe el archivo de volcado %s que se iba a suprimir" },
		{ "0619", "No se ha podido ejecutar la exportación" },
		{ "0620", "No se ha podido realizar la consulta del grupo de refrescamiento" },
		{ "0621", "No se ha encontrado el nombre del grupo de refrescamiento" },
		{ "0622", "Creando el archivo de parámetros de importación %s" },
		{ "0623", "Creando el archivo de parámetros de exportación %s" },
		{ "0654", "\n********** INICIO DE INICIALIZACIÓN  **********\n" },
		{ "0655", "\n*********** FIN DE INICIALIZACIÓN  **********\n" },
		{ "0660", "\n****** INICIO DE PREPARACIÓN PARA IMPORTACIÓN ****\n" },
		{ "0661", "\n****** FIN DE PREPARACIÓN PARA IMPORTACIÓN *****\n" },
		{ "0650", "\n********* INICIO DE IMPORTACIÓN A CAPA MEDIA %s ********\n" },
		{ "0651", "\n******** FIN DE IMPORTACIÓN A CAPA MEDIA %s **********\n" },
		{ "0652", "\n******* INICIO DE REFRESCAMIENTO DE CAPA MEDIA %s *******\n" },
		{ "0653", "\n******* FIN DE REFRESCAMIENTO DE CAPA MEDIA %s ********\n" },
		{ "0659", "\n********** FIN DE LIMPIEZA **********\n" },
		{ "0658", "\n********** INICIO DE LIMPIEZA *********\n" },
		{ "0657", "\n******** FIN DE EXPORTACIÓN ********\n" },
		{ "0656", "\n******** INICIO DE EXPORTACIÓN *******\n" },
		{ "0624", "    %s" },
		{ "0662", "Se ha producido un error al registrar la capa media %s con backend %s" },
		{ "0664", "\n*********** INICIO DE REGISTRO DE CAPA MEDIA ***********\n" },
		{ "0663", "\n*********** FIN DE REGISTRO DE CAPA MEDIA ************\n" },
		{ "0665", "\nFallo en la llamada PL/SQL con el código de retorno %s\n" },

	};

}
