/*
 * Supplies the Spanish text for the reporting GUI as a ListResourceBundle. A static table maps
 * numeric string keys to finished labels and messages, and getContents hands that table to the
 * ResourceBundle machinery, which builds its lookup map from it the first time any key is
 * requested. Values that contain {0}-style placeholders, such as "1001", "3121" and "5026" to
 * "5028", are patterns that still need their arguments filled in. The other values are used as
 * they stand. A lookup for a key that is not listed here goes on to the parent bundles that
 * ResourceBundle chains in for the requested locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _es suffix when the requested locale is
 * Spanish, and it creates the class reflectively. The class therefore has to stay public and keep
 * its implicit no-argument constructor.
 */
public class VtReportingGuiMsg_es extends ListResourceBundle implements VtReportingGuiMsgID
{
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    {"1001",
     "Error al establecer la conexi\u00f3n a la base de datos \"{0}\". Si la base de datos est\u00e1 activa, p\u00f3ngase en contacto con los Servicios de Soporte Oracle."},
    {"1002",
    "Error del sistema: Fallo al inicializar \"{0}\". Se ha producido un error al intentar iniciar la aplicaci\u00f3n Informes de Enterprise Manager. P\u00f3ngase en contacto con los Servicios de Soporte Oracle."},
    {"1003", "El programa terminar\u00e1."},
    {"3006", "Informes"},
    {"3007",      "Archivo"},
    {"3008", "Nuevo Informe"},
    {"3009", "Nueva Carpeta"},
    {"3010", "Salir"},
    {"3011", "Configurar"},
    {"3012", "Configurar Direcci\u00f3n Web de Informes..."},
    {"3013", "Ayuda"},
    {"3014", "Acerca de..."},
    {"3015", "Contenido..."},
    // Translate these if you can ...
    {"3050", "Mostrar Informe"},
    {"3051", "Editar..."},
    {"3052", "Publicar..."},
    {"3053", "Cerrar"},
    {"3054", "Cancelar"},
    {"3055", "Suprimir"},
    {"3056", "Refrescar"},
    {"3057", "Ver Informes Publicados..."},
    {"3058", "Crear Nueva Definici\u00f3n de Informe"},
    {"3059", "Aceptar"},
    {"3075", "Definiciones de Informe"},
    {"3090", "Configurar Direcci\u00f3n Web de Informes"},
    {"3091", "Nodo del &Servidor Web:"},
    {"3140", "N\u00famero de &Puerto: "},
    {"3092", "Cambiar Contrase\u00f1a"},
    {"3093", "Contrase\u00f1a Nueva:"},
    {"3094", "Confirmar Nueva Contrase\u00f1a:"},
    {"3096", "Estado"},
    {"3097", "N\u00famero de Puerto de SS&L:"},
    {"3098", "&Configurar Servidor Web"},
    {"3099",
     "Enterprise Manager utiliza un servidor Web de informes " +
     "para publicar informes. Especifique el nodo donde se est\u00e1 " +
     "ejecutando el servidor Web. Por defecto, hay un servidor Web " +
     "instalado donde est\u00e1 instalado Oracle Management Server."},
    {"3120", "Iniciando Informes de Enterprise Manager. Espere..."},
    {"3121",
    "El usuario que est\u00e1 intentando conectar a {0} " +
    "no tiene los privilegios seleccionados. Corrija el problema " +
    "y vuelva a intentarlo."},
    {"3122", "Conectando a Management Server"},
    {"3123",
    " ha detectado un problema que puede impedir futuras " +
    "utilizaciones."},
    {"3124", "Se ha producido un error en la aplicaci\u00f3n que est\u00e1 " +
     "ejecutando. Si no desea salir de la aplicaci\u00f3n, " +
     "se puede producir una p\u00e9rdida de funcionalidad hasta que reinicie.\n\n" +
     "\u00bfDesea salir?"},
    {"3125", "Salir"},
    {"3126", "?"},
    {"3127", "Al hacer clic en Aceptar terminar\u00e1 la aplicaci\u00f3n."},
    {"3128", "Informaci\u00f3n de Conexi\u00f3n"},
    {"3129", " -- "},
    {"3130", "No se ha podido abrir una sesi\u00f3n en la base de datos origen del plan\n " +
     "Corrija el problema y vuelva a intentarlo."
    },
    {"3131", "Informe"},
    {"3132", "Direcci\u00f3n Web de Informes"},
    {"3133", "Mostrar informes relacionados..."},
    {"3300", "Crear Trabajo"},
    {"3301", "Trabajo creado para planificar la generaci\u00f3n de informes"},
    {"3302", "Report_"},
    {"3400", "Definiciones de Informe"},
    {"3401", "Crear Informe..."},
    {"5000",
    "Para configurar la direcci\u00f3n Web de informes, debe ser un " +
    "superadministrador de Oracle Enterprise Manager."},
    {"5001",
    "La direcci\u00f3n Web de informes no est\u00e1 configurada. Puede configurarla " +
    "utilizando el siguiente recuadro de di\u00e1logo."},
    {"5002",
     "La direcci\u00f3n Web de informes no est\u00e1 configurada.\n" +
     "Para configurarla debe ser un superadministrador de Enterprise Manager. " +
     "Un superadministrador puede utilizar el recuadro de di\u00e1logo Configurar " +
     "Direcci\u00f3n Web de Informes del men\u00fa Configurar -> Informes."},
    {"5003",
     "Fallo al intentar cambiar la contrase\u00f1a del usuario de informes."},
    {"5004",
     "La contrase\u00f1a especificada no es v\u00e1lida."},
    {"5005",
     "La direcci\u00f3n URL especificada para el servlet de configuraci\u00f3n " +
     "tiene un formato incorrecto."},
    {"5006",
     "Fallo al conectar el servlet de configuraci\u00f3n en el servidor Web especificado."},
    {"5007",
     "Fallo al obtener respuesta del servlet de configuraci\u00f3n en el servidor Web " +
     "especificado."},
    {"5008",
     "Fallo en el establecimiento de comunicaci\u00f3n en el servlet de configuraci\u00f3n " +
     "debido a {0}."},
    {"5009",
     "Fallo al escribir informaci\u00f3n de configuraci\u00f3n en el repositorio."},
    {"5010",
     "Fallo al leer la informaci\u00f3n de configuraci\u00f3n del repositorio."},
    {"5011",
     "Servidor Web configurado correctamente."},
    {"5012",
    "Fallo al intentar configurar el servidor Web para la publicaci\u00f3n de informes."},
    {"5013",
     "Fallo al intentar configurar el servidor Web para la publicaci\u00f3n de informes " +
     "debido al siguiente motivo:\n"},
    {"5014",
     "Esta opci\u00f3n deshace la configuraci\u00f3n del servidor Web " +
     "para informes. \u00bfDesea continuar?"},
    {"5015",
     "Esta opci\u00f3n cambiar\u00e1 la configuraci\u00f3n del servidor Web " +
     "de informes. \u00bfDesea continuar?"},
     {"5016",
     "Se ha anulado la configuraci\u00f3n del servidor Web correctamente."},
     {"5017",
     "La configuraci\u00f3n del servidor Web de informes se ha cambiado correctamente."},
     {"5018",
     "Fallo al anular la configuraci\u00f3n del servidor Web. Si desea continuar " +
     "con la anulaci\u00f3n de la configuraci\u00f3n en el repositorio de OMS, debe limpiar " +
     "manualmente la configuraci\u00f3n en el servidor Web. \u00bfDesea continuar?"},
     {"5019",
     "Se ha anulado la configuraci\u00f3n del servidor Web correctamente. " +
     "Se ha producido un error al anular la configuraci\u00f3n en el repositorio " +
     "de OMS. Debe limpiarlo manualmente."},
     {"5020",
     "La anulaci\u00f3n de configuraci\u00f3n se ha realizado correctamente " +
     "en el repositorio de OMS pero no en el servidor Web. Debe limpiar manualmente " +
     "el servidor Web."},
     {"5021",
     "Fallo al anular la configuraci\u00f3n del servidor Web. Si desea continuar " +
     "con el proceso de cambio de configuraci\u00f3n, debe limpiar manualmente " +
     "la configuraci\u00f3n en el servidor Web. \u00bfDesea continuar?"},
     {"5022",
     "Fallo al cambiar la configuraci\u00f3n del servidor Web de informes de la " +
     "forma solicitada."},
     {"5023",
     "El cambio en la configuraci\u00f3n se ha realizado correctamente. Se ha producido " +
     "un error en la anulaci\u00f3n de la configuraci\u00f3n del servidor Web " +
     "original, que se debe limpiar manualmente."},
    {"5024",
     "Ver Configuraci\u00f3n de Direcci\u00f3n Web de Informes..."},
     {"5025",
     "No hay ning\u00fan servidor Web configurado para los servicios de " +
     "informes de Enterprise Manager. Para configurar un servidor Web para " +
     "este fin, con\u00e9ctese a la m\u00e1quina en la que se est\u00e1 " +
     "ejecutando el servidor y ejecute el archivo de comandos oemctl."},
    {"5026",
     "Oracle Management Server {0} est\u00e1 configurado para utilizar el " +
     "servidor Web {1} en el puerto {2} para los servicios de informes de " +
     "Enterprise Manager."},
    {"5027",
     "No se pueden ver los informes publicados ya que no hay ning\u00fan servidor " +
     "Web configurado para los servicios de informes de Enterprise Manager. Para " +
     "configurar un servidor Web para este fin, con\u00e9ctese a la " +
     "m\u00e1quina en la que se est\u00e1 ejecutando el servidor Web y " +
     "ejecute el archivo de comandos oemctl."},
    {"5028",
     "Oracle Management Server {0} est\u00e1 configurado para utilizar el " +
     "servidor Web {1} en el puerto {2} para los servicios de informes de " +
     "Enterprise Manager. El servidor Web ha sido configurado para recuperar " +
     "datos hist\u00f3ricos para los informes de tendencias desde la " +
     "ubicaci\u00f3n alternativa {3}."},
    {"5030",
     "Ver Informe"},
  };

  /**
   * Get the translation table.
   *
   * @return  translation table described above
   */
  public Object [][] getContents()
  {
                // Returns the shared static array itself, not a copy. ListResourceBundle reads it
                // once, on the first lookup, and copies the pairs into its own map. After that,
                // changes to the array no longer affect what getString returns.
                return contents;
  }

}
