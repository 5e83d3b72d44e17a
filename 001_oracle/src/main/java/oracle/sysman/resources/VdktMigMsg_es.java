/*
 * Supplies the Spanish texts of the tablespace conversion wizard as a ListResourceBundle with the
 * same key set as the German bundle. getContents returns one static table of key and value pairs,
 * and ResourceBundle builds its lookup from it to serve getString calls by key. The numeric string
 * keys are grouped by the inline comments into wizard pages, progress dialog, job scheduling page,
 * summary dialog, plan names, error messages, help and impact report texts. Long messages are
 * split over several concatenated literals, which the compiler joins into one constant string per
 * value. Accented characters and the inverted question mark are written as Unicode escape
 * sequences.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ResourceBundle.getBundle matches for Spanish locales. A key missing here
 * falls back to the parent bundle of the base name, and getString throws MissingResourceException
 * if no bundle in the chain defines it.
 */
public class VdktMigMsg_es extends ListResourceBundle implements VdktMigMsgID {

  /**
   * ListResourceBundle calls this to build its lookup table. It returns the static array directly,
   * so all instances share the same rows.
   */
  public Object[][] getContents() {
    // For example, looking up key 3082 returns Cancelando... from this table, and looking up a key
    // no row defines goes on to the parent bundle.
    return contents;
  }

  /**
   * Each row is a key and value pair. A null key or value makes ListResourceBundle fail with
   * NullPointerException while loading, and a repeated key keeps only its later row. Order does
   * not matter because lookup is by key. Some values end in spaces, such as 3104, 3108, 3110, 5001
   * and 3192 to 3194, and getString returns them verbatim with those spaces. Entries 3045, 3046,
   * 3109, 3111, 3180 and 6002 are file names, pattern text and identifiers that match the German
   * bundle exactly, and 3125 keeps its {0} and {1} placeholders unfilled.
   */
  static final Object[][] contents = {
            // 3000: tablespace conversion wizard pages
    { "3001", 	           "Asistente de Conversi\u00f3n de Tablespaces" },
    { "3006",  	           "Bienvenido" },
    { "3007",    "Mostrar esta p\u00e1gina la pr\u00f3xima vez" },
    { "3008",
      "Antes de Oracle8i, todos los tablespaces se creaban gestionados por " +
      "un diccionario. Los tablespaces gestionados por un diccionario se basan " +
      "en tablas de diccionarios SQL para realizar un seguimiento de la utilizaci\u00f3n " +
      "del espacio. Con Oracle8i, puede crear tablespaces gestionados localmente " +
      "que utilizan bitmaps (en lugar de tablas de diccionarios de datos) " +
      "para realizar seguimientos del espacio utilizado o libre.\n\n" +
      "Oracle recomienda que utilice tablespaces gestionados localmente " +
      "ya que ofrecen las siguientes ventajas:"
    },
    { "3009",
      "     - Rendimiento mejorado\n" +
      "     - Asignaci\u00f3n de espacio simplificada\n" + 
      "     - Menor dependencia del usuario con respecto al diccionario de datos"
    },
    { "3010",
      "La conversi\u00f3n de un tablespace para que sea gestionado localmente " +
      "puede tardar bastante tiempo e influir en la disponibilidad de los objetos. " +
      "Por este motivo, la conversi\u00f3n del tablespace se puede ejecutar de " +
      "forma inmediata o se puede planificar su ejecuci\u00f3n durante las " +
      "horas libres para maximizar la disponibilidad de los objetos. " 
    },

    { "3020",      		 "Opciones de Tablespaces Gestionados Localmente" },
    { "3021",        	 "Al utilizar un tablespace gestionado localmente " +
                              "tiene dos opciones. Oracle puede gestionar las " +
                              "extensiones de forma autom\u00e1tica o el usuario puede " +
                              "especificar la gesti\u00f3n del tablespace con extensiones " +
                              "uniformes de un tama\u00f1o determinado."},
    { "3022",      "\u00bfQu\u00e9 tipo de asignaci\u00f3n de extensi\u00f3n desea realizar?" },
    { "3023",      "Asignaci\u00f3n Autom\u00e1tica" },
    { "3024",      "Tama\u00f1o Uniforme" },
    { "3025",
      "Utilice esta opci\u00f3n si desea que Oracle gestione las extensiones " +
      "de forma autom\u00e1tica. Es la mejor opci\u00f3n si se espera que el " +
      "tablespace contenga objetos de distintos tama\u00f1os que necesiten " +
      "diferentes tama\u00f1os de extensi\u00f3n o si el usuario no considera " +
      "importante ejercer un gran control sobre la asignaci\u00f3n o " +
      "denegaci\u00f3n de asignaci\u00f3n del espacio."
    },
    { "3026",
      "Utilice esta opci\u00f3n si desea ejercer un control exacto sobre el uso " +
      "del espacio, de forma que pueda predecir exactamente el espacio " +
      "que se va a asignar a un objeto u objetos, as\u00ed como el n\u00famero y " +
      "el tama\u00f1o de las extensiones."
    },
    { "3030",      		 "Tablespace de Trabajo Temporal" },
    { "3031",         "La conversi\u00f3n de un tablespace se realiza " +
                            "dentro de la base de datos y necesita espacio " +
                            "libre suficiente ya que todos los objetos del " +
                            "tablespace se mover\u00e1n a un tablespace de " +
                            "trabajo temporal durante la conversi\u00f3n."
    },
    { "3032",         "\u00bfQu\u00e9 tablespace tiene suficiente espacio libre?" },
    { "3040",      "Informe de Impacto y Resumen de Trabajo" },
    { "3041",     "Generar y ver el informe de impacto y el resumen de trabajo." },
    { "3042",      "Informe de Impacto" },
    { "3043",      "Resumen de Trabajo" },                
    { "3044",      "Generar..." },
      
    { "3045", "TbspConvertImpactRpt.html" },
    { "3046", "TbspConvertScript.html" },
    
    // 3080: progress dialog
      { "3080",            "Asistente de Conversi\u00f3n de Tablespaces: Trabajo en Curso" },
      { "3081",           "Generando Resumen de Impacto y Archivo de Comandos de Trabajo" },
      { "3082",           "Cancelando..." },
      { "3084",           "Procesamiento terminado." },
      { "3085",           "Fallo de procesamiento." },
      { "3086",           "Procesamiento cancelado por el usuario." },
      { "3087",           "Se ha forzado la terminaci\u00f3n del procesamiento." },
      { "3088",        "Cancelar" },
      { "3089",       "Cerrar" },
      { "3090",    "Mostrar Detalles" },
      { "3091",    "Ocultar Detalles" },
    
    // 3100: job scheduling page
      { "3100", 					"Planificaci\u00f3n" },
      { "3101", 			"Introduzca la informaci\u00f3n de " +
          											"planificaci\u00f3n para ejecutar el trabajo y, a " +
          											"continuaci\u00f3n, haga clic en Terminar para ver un " +
          											"resumen de la conversi\u00f3n de tablespaces." },
      { "3102", 						"Especifique el nombre y la descripci\u00f3n del trabajo." },
      { "3103", 								"Nombre:  " },
      { "3104", 								"Descripci\u00f3n:  " },
      { "3105", 								"\u00bfCu\u00e1ndo desea planificar el trabajo?" },
      { "3106",  							"Inmediatamente" },
      { "3107",  					"Ejecutar m\u00e1s tarde" },
      { "3108",    								"Fecha: " },
      { "3109", 							"M/d/yyyy" },
      { "3110", 										"Hora: " },
      { "3111", 							"h:mm a" },
      { "3112", 									"Debe especificar un nombre de trabajo v\u00e1lido." },
    // 3120: summary dialog
      { "3120", 									"Resumen" },
      { "3121", 						"General" },
      { "3122", 					"Tablespace:" },
      { "3123", "Opci\u00f3n de Asignaci\u00f3n de " +
      													  "Extensi\u00f3n:" },
      { "3124", 	"Asignaci\u00f3n Autom\u00e1tica" },
      { "3125", 						"Tama\u00f1o Uniforme {0} {1}" },
      { "3126", 			"Tablespace de Trabajo Temporal:" },
      { "3127", 					"Informaci\u00f3n del Trabajo" },
      { "3128", 									"Nombre:" },
      { "3129", 						"Descripci\u00f3n:" },
      { "3130", 								"Destino:" },
      { "3131", 								"Planificaci\u00f3n:" },
      { "3132", 								"Ejecutar el trabajo ahora" },
      { "3133", 								"Ejecutar el trabajo m\u00e1s adelante" },
      { "3134", 				"Fecha:" },
      { "3135", 				"Hora:" },
    // 3180: plan names
      { "3180", 				"TbspConvertPlan" },
      { "3181", 	"Plan generado por el Asistente de " +
      													  "Conversi\u00f3n de Tablespaces." },
    // 5000: error messages
      { "5001", "Se ha producido un error al generar el resumen de impacto y el archivo de comandos de trabajo.  " },
      { "5002",         "\u00bfDesea continuar?" },
      { "5003", "No se ha generado el resumen " + 
        "de impacto y el archivo de comandos de trabajo. Haga clic en el bot\u00f3n Generar " +
        "para generarlos antes de continuar." },
      { "5004",        "La generaci\u00f3n de res\u00famenes de impacto y archivos de comandos de trabajo nuevos depura los datos existentes. \u00bfSeguro que desea generar un nuevo resumen de impacto y archivo de comandos de trabajo?" },
      { "5005",        "No hay tablespaces disponibles para utilizar como tablespace de trabajo temporal. Anule la selecci\u00f3n de al menos un tablespace para la conversi\u00f3n." }, 
    // 6000: help
      { "6000",  				   "Ayuda del Asistente de Reorganizaci\u00f3n de Oracle" },
      { "6002",     			 "vdktrew" },
	
    // 3190: impact report and job summary messages
    { "3190", 				"Generar y ver el informe de impacto y el resumen de trabajo.\n" +
          											"Nota: El resumen de trabajo es un resumen del archivo de comandos. El archivo de comandos real incluye " +
          											"tanto la base de datos como las sentencias OraTcl necesarias para la ejecuci\u00f3n de trabajos." },
    { "3191", 							 "Generando Informe de Impacto y Resumen de Trabajo" },
    { "3192", 		 "Se ha producido un error al generar el informe de impacto y el resumen de trabajo.  " },
    { "3193", 						 "Se ha detectado una advertencia al generar el informe de impacto y el resumen de trabajo.  " },
    { "3194", 							 "Se ha detectado un error al generar el informe de impacto y el resumen de trabajo.  " },
    { "3195", "No se ha generado el informe de impacto y el resumen de trabajo. " +
        "Haga clic en el bot\u00f3n Generar para generarlos antes de continuar." },
    { "3196",                "La generaci\u00f3n de informes de impacto y res\u00famenes de trabajo nuevos depura los datos existentes. \u00bfSeguro que desea generar un nuevo informe de impacto y resumen de trabajo?" }
  };
}
