package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table are looked up in the parent bundles that getBundle links in; when
 * none has the key, getString throws MissingResourceException.
 */
public class VtkMsg_es extends ListResourceBundle implements VtkMsgID {
	/**
	 * Rows are pairs: a numeric String key, then the Spanish text. Entries "3007", "3027" and
	 * "3032" carry MessageFormat-style {0} and {1} slots, so "3032" given SYSMAN and ORCL names
	 * the schema first and the database second, while "1000" carries a %s slot in String.format
	 * style. Longer text such as "3031" joins literals with + and uses \n\n to separate
	 * paragraphs.
	 */
	static final Object[][] contents = {
//	        LOGON dialog messages - 1000-1999
		{ "1000",
		  "No se ha podido conectar a Management Server %s. "
			+"Verifique que ha introducido el nombre de host y el "
			+"estado de Oracle Management Server correctamente." },
		{ "1001",
		  "El nombre de host de Management Server no es correcto. "
			+"Verifique que ha introducido el nombre de host correcto." },
        { "1002",
          "El Oracle Management Server al que está intentando conectar aún está en proceso de inicialización. Espere a que termine para poder iniciar completamente. A continuación, vuelva a intentar realizar la conexión." },
		{ "1004",
		  "Error crítico al leer el registro del cliente. Abortando." },

//  Logon Dialog
		{ "3027",
			"Se ha producido un error al iniciar {0}. Active el rastreo para obtener más información." },

//	        Password Dialog messages - 2000-2999
        { "2001",
          "Introduzca una contraseña válida." },
        { "2002",
          "Fallo al confirmar la contraseña" },
        { "2003",
          "Debe proporcionar un nombre de usuario y una contraseña." },
        { "2005",
          "Se han proporcionado credenciales de conexión no válidas." },

//	        Other VTK Framework messages
        { "3000",
          "Aceptar" },
        { "3001",
          "Cancelar" },
        { "3003",
          "Cambiar" },

//    Logon Screen
        { "3006",
          "Conectar a Oracle Management Server" },
        { "3007",
          "Conectar directamente a {0}" },
        { "3008",
          "&Management Server:" },
        { "3009",
          "&Servicio:" },
        { "3010",
          "Conectar como:" },
        { "3011",
          "Conexión a Oracle Enterprise Manager" },
        { "3026",
          "Guardar como &Credencial Preferida"},

// Logon Warning
        { "3012",
          "Advertencia de Seguridad" },
        { "3013",
          "La cuenta sysman aún tiene la contraseña por defecto. Mantener dicha contraseña puede implicar un riesgo de seguridad.\n\nCambie la contraseña ahora." },

//		LoginDialog Messages
//		Labels
        { "3014",
          "&Usuario:" },
        { "3015",
          "&Contraseña:" },
        { "3016",
          "C&onfirmar Contraseña:" },

// Titles
        { "3021",
		  "Información sobre la Conexión a la Base de Datos" },

// OMS Not started dialog
        { "3023",
          "Para poder utilizar la Consola de Oracle Enterprise Manager, al menos debe especificar un " +
		  "Management Server para su uso. El siguiente recuadro de diálogo le permitirá especificar " +
		  "un Management Server." },
        { "3024",
          "Oracle Enterprise Manager" },
		{ "3025",
		  "Número de Página: " },
		{ "3027",
		  "Fallo al iniciar {0}" },

//  LoginDialog (OMS) Messages
// Labels
		{ "3028",
		  "&Administrador:" },
		{ "3029",
		  "&Guardar contraseña y conectarse automáticamente al repositorio la próxima vez" },

//  RepositoryLogin Dialog
		{ "3030",
		  "Conexión al Repositorio" },
		{ "3031",
		  "Algunas funciones de Enterprise Manager necesitan un único esquema del repositorio de la " +
		  "base de datos para almacenar información sobre la gestión de los destinos. Debe crear " +
		  "un usuario de base de datos para que sea el propietario de este esquema. Enterprise Manager " +
		  "almacenará automáticamente la información de gestión en ese esquema. \n\n" +
		  "Para obtener más información sobre cómo crear este usuario y otorgarle los privilegios de usuario " +
		  "adecuados, haga clic en el botón Ayuda. \n\n" +
		  "Si ya ha creado este usuario, especifique su nombre y contraseña en el recuadro de diálogo " +
		  "de conexión." },
		{ "3032",
		  "El repositorio se cambiará al \nesquema \"{0}\" en la base de datos \n \"{1}\". \n\n" +
		  "Tenga en cuenta que  Enterprise Manager sólo recuerda \nel repositorio más reciente al que se realizó la conexión \n" +
		  "y que dicha información no se transfiere entre los repositorios. \n\n¿Desea continuar?" },
    };

	/**
	 * Hands back the static table itself on each call; ListResourceBundle takes each inner array
	 * as one key and its value.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
