/*
 * Supplies the Spanish texts of the LioMsg message family as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _es suffix for a Spanish locale.
 * ListResourceBundle then calls getContents, turns the returned pairs into a key-to-text map and
 * answers getString calls from that map. Keys are numeric strings, so callers look up a message by
 * the same number in every language bundle. The values are user-facing labels, prompts and error
 * texts, some with embedded \n line breaks. Nothing here is computed: the class holds one static
 * table and the method that hands it over.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written here, while key lookup,
 * caching and the fallback to a parent bundle come from the JDK classes. getBundle creates the
 * class through its implicit public no-argument constructor. Adding a constructor with arguments
 * without also keeping a no-argument one would stop the bundle from loading, and so would renaming
 * the class away from the base name plus _es. The class declares LioMsgID, but the class body
 * itself uses none of that interface's members.
 */
public class LioMsg_es
    extends ListResourceBundle
    implements LioMsgID
{

    /**
     * Retorna una matriz de la fuente
     * Tenga en cuenta que cada entrada es un par {clave, texto}
     *
     * @return La tabla de fuentes
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so a caller that edits its
        // rows changes the table for every later reader of the field. ListResourceBundle calls
        // this method lazily, on the first lookup, and builds its own map from the rows. Each row
        // must be a two-element array whose first item is a String key and whose second item is
        // not null, otherwise that loading step throws. Edits made to the array after the map is
        // built do not affect getString results.
        return contents;
    }

  /**
   * Rows are {key, text} pairs, and their order has no effect on lookup, which is why numbers such
   * as 1077 to 1080 sit between 1006 and 1007. When the same key appears in more than one row, the
   * map built from this table keeps the text of the last such row. The compiler folds adjacent
   * literals joined with + into one constant, so each multi-line entry is still a single value.
   * Leading and trailing spaces, as in " Conectar... ", are part of the text. The accented letters
   * are written literally, so the source must be compiled with an encoding that reads them
   * correctly.
   */
  static final Object[][] contents = {
    { "2.0",                      "9.0" },
    { "1001",                     "Aceptar " },
    { "1002",                     "Cancelar" },
    { "1003",                     "Contraseña Antigua: "},
    { "1004",                     "Contraseña Nueva: "},
    { "1005",                     "Confirmar Contraseña: "},
    { "1006",                     "Se recomienda que una contraseña cumpla las instrucciones siguientes:\n"
	                          + "* Tener 8 caracteres como mínimo.\n" +
	                          "* Debe incluir palabras que no estén en el diccionario ya que son difíciles de adivinar.\n" +
	                          "* Debe incluir números."},
    { "1077",                     "Se recomienda que una contraseña cumpla las instrucciones siguientes:"}, 
	{ "1078",                     "* Tener 8 caracteres como mínimo" },
	{ "1079",                     "* Debe incluir palabras que no estén en el diccionario ya que son difíciles de adivinar" },
	{ "1080",                     "* Debe incluir números" },
    { "1007",                     "Contraseña: " },
    { "1008",                     "Asistente de Conexiones de Oracle Enterprise" },
    { "1009",                     "Asistente de Conexiones de Oracle Enterprise(TM)\n" +
                                    "Versión 9.2.0.0.0\n\n"+
                                    "Copyright (c) 2000, 2002 Oracle Corporation\n"+
                                    "Todos los Derechos Reservados."
    },
    { "1010",                     "Asistente de Conexiones de Oracle Enterprise" },
    { "1011",                     "Cargar Cartera"},
    { "1012",                     " Conectar... "},
    { "1013",                     " Desconexión "},
    { "1014",                     "Fallo al actualizar la contraseña en el directorio. "
                                    + "Puede que no tenga "
                                    + "privilegios suficientes para realizar esta operación. Póngase "
                                    + "en contacto con el administrador del servicio de directorios para "
                                    + "obtener ayuda." },
    { "1015",                     " Salir " },
    { "1016",                     "Puede que el servicio de directorios no esté configurado correctamente. Póngase "
                                  +"en contacto con el administrador del servicio de directorios para obtener ayuda."},
	{ "1017",                     "Asistente de Conexiones " },
	{ "1018",                     "Introduzca la siguiente información para conectarse al servicio de directorios."},
    { "1021",                     "No existe ninguna cartera  por defecto.\nPara obtener ayuda, consulte al "
                                  +"Administrador del Sistema." },
    { "1048",                     "Se ha producido un error de LDAP al conectar al servicio de directorios. Asegúrese de que éste se está ejecutando y "
		                          +"de que las credenciales son correctas." },
	{ "1023",                     "Esta contraseña y la de la cartera no coinciden.\nCompruebe la "
	                              +"ortografía y las mayúsculas o minúsculas." },
    { "1024",		"Error al guardar la cartera SSO." },
	{ "1025",	"No se ha encontrado una cartera SSO en la ubicación por defecto del sistema" },
	{ "1026",		        "Si se desconecta, las aplicaciones no volverán a utilizar las credenciales de seguridad de la cartera. \n\n¿Desea desconectarse?" },
	{ "1027",		"Error al eliminar la cartera SSO" },	
	{ "1028",                "Cambiar Contraseñas..." },
	{ "1029",             "La contraseña antigua no es correcta" },
	{ "1030",                  "La contraseña nueva, la confirmación de nueva contraseña o ambas "+
                                          "están vacías." },
	{ "1031",             "Las contraseñas nuevas no coinciden" },
	{ "1032",              "La contraseña se ha cambiado correctamente" },
	{ "1033",                    "¿Desea salir ahora?"},	
	{ "1034",           "\n\n¿Desea volver a intentarlo?"},
	{ "1036",                     "Recordatorio: " }  ,
	{ "1037",                      "Copia Local" },
	{ "1035",          "El Asistente de Conexiones de Enterprise ha encontrado Oracle Wallet en el "
		                                 	  + "registro del sistema Windows local." },
	{ "1038",                 "Servicio de Directorios" },
	{ "1039",         	  "El Asistente de Conexiones de Enterprise no ha encontrado Oracle Wallet en "
		                                            			  + "el sistema. Seleccione otra ubicación o descargue Oracle "
		                                           			  + "Wallet del servicio de directorios." },
	{ "1040",             "El Asistente de Conexiones de Enterprise ha encontrado Oracle Wallet en el sistema." },
	{ "1041",            "Origen de Cartera" },	
	{ "1042",                       "Ubicación: " },
	{ "1043",                           "Ayuda" },
	{ "1044",                           "Recordatorio de Contraseña: "},
	{ "1045",                      "También puede introducir un recordatorio para la nueva contraseña\nen caso de olvidarla."},
	{ "1081",             "Introduzca algunas palabras que le recuerden la contraseña en caso de olvidarla."},
	{ "1082",                 "Nota: El recordatorio no debe contener la contraseña."},
	{ "1052",           " Sólo Contraseña de Base de Datos Oracle" },
	{ "1054",           " Sólo Contraseña de Directorio" },
	{ "1055",           " Sólo Contraseña de Cartera Local" },
	{ "1057",           " Contraseñas de Directorio y Base de Datos Oracle" },
	{ "1056", " Opciones de Cambio de Contraseña "},		
	{ "1059",			  "Servidor: "},                                
        { "1060",			  "Puerto: "},                                  
        { "1061",		  "Por Defecto (389)"},                         
        { "1062",          "Conexión Anónima"},                          
        { "1063",          "Usuario: "},                                 
        { "1064",          "Contraseña: "},                               
        { "1065",                   "Conexión de Directorio "},                                
        { "1067","Seleccionar Servicio de Directorios"},
        { "1046","Cartera Local "},                                       
        { "1047","(Sustituye la Copia Local)"},                             
        { "1066","Ninguno Configurado "},
	    {"1068","Cambiar Contraseña de Enterprise"},
	    {"1069","No se ha especificado ningún nombre de usuario"},
	    {"1070","El nombre de usuario no puede estar en blanco"},
	    {"1071","No se ha especificado una contraseña antigua"},
	    {"1072","La contraseña antigua no puede estar en blanco"},
	    {"1073","No se ha especificado una contraseña nueva"},
	    {"1074","La contraseña nueva no puede estar en blanco"},
	    {"1075","No se ha especificado una contraseña de confirmación"},
	    {"1083","La contraseña de confirmación no puede estar en blanco"},
	    {"1076","Nota: Las contraseñas son sensibles a mayúsculas y minúsculas"},
	    {"1084","Herramienta de Cambio de Contraseña de Enterprise"},
	    {"1085","Cerrar"},
	    {"1086","Error :"},
	    {"1083","Rellene todos los campos y seleccione las opciones de contraseña que desea cambiar."},
	    {"1091", "Introducir Contraseña de Oracle Wallet"},
	    {"1092", "Se ha producido un error al cargar la cartera en el directorio. Consulte al Administrador del Sistema." },
	    { "1093", "Asistente de Conexiones de Oracle Enterprise" },
	    { "1094", "Versión 9.2.0.0.0" },
	    { "1095", "Copyright" },
	    { "1096", " 2000, 2002 Oracle Corporation" },
	    { "1097", "Todos los Derechos Reservados." },	    
	    { "1098", "Se ha producido un error al descargar la cartera o no tiene una cartera en el directorio. Póngase en contacto con el Administrador del Sistema." }, 
	    { "1099", "Se ha producido un error al abrir la cartera." }, 
	    {  "1100", "La cartera se ha cargado correctamente." },
	    {  "1101", "Error al guardar la cartera descargada. Compruebe los permisos en el directorio de carteras. \n¿Desea probar un directorio diferente?" }, 
		{  "1053", "(La cartera debe estar en el sistema local)" },
		{  "1087", "El directorio de carteras por defecto no existe.\n¿Desea crearlo?" },
		{  "1088", "No se ha podido crear el directorio de carteras por defecto del sistema."+
		                                                          " Consulte al Administrador del Sistema Oracle para obtener ayuda.\n"+
	                                                                  "Puede continuar y guardar la cartera en otra ubicación.\n\n¿Desea continuar de todas formas?"},
        { "1089", "Seleccionar Directorio" },
        { "1022", "Examinar..." },
        { "1102", "Rellene todos los campos." },
        { "1049", "No se ha encontrado la cartera en la ruta de acceso especificada o no se puede leer la cartera"}

  };

}
