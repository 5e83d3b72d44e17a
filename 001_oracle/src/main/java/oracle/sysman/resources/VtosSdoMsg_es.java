/*
 * Supplies the Spanish text for the spatial indexing and tiling wizard screens as a
 * ListResourceBundle that maps numeric string keys to translated labels, prompts, confirmations
 * and progress messages. The standard ResourceBundle lookup picks this class by its "_es" suffix
 * when asked for the base name with a Spanish locale, then calls getContents, which hands back the
 * single static table; keys missing here fall through to the parent bundle chain for the same base
 * name. Several values contain numbered {0}, {1}, {2} slots that a caller must fill in. No state
 * changes after class initialization.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only duty here is to provide the key/value table, while
 * caching, lookup and parent fallback come from the superclass. Implementing VtosSdoMsgID ties
 * this bundle to that interface's declarations, which are not restated here. Because lookup is by
 * key through a map, the entries below can appear in any order, as the mixed order of keys such as
 * 3003, 3004, 3010 and 3009 shows.
 */
public class VtosSdoMsg_es extends ListResourceBundle  implements VtosSdoMsgID {
	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
	 * later getString calls read that map rather than this array. Each call returns the same
	 * static array object, not a fresh one.
	 */
	public Object [][] getContents() { return contents; }
	static final Object [][] contents={  
  // Spatial Indexing Wizard
{ "3003", "Para crear o reconstruir \u00edndices espaciales, la base de datos debe estar conectada a trav\u00e9s de OMS. Para realizar esta operaci\u00f3n, con\u00e9ctese mediante Oracle Management Server."},
{ "3004", "Error interno, no se ha podido ejecutar un trabajo de Oracle Management Server." },
{ "3010", "No se ha podido ejecutar el trabajo. Compruebe que Oracle Intelligent Agent se est\u00e1 ejecutando en la base de datos." },
{ "3009", "El usuario de la sesi\u00f3n actual no tiene suficientes privilegios de usuario para ejecutar trabajos."},
{ "3005", "Ejecutar Trabajo" },   
{ "3008", "Seleccione cu\u00e1ndo desea iniciar el trabajo de (re)construcci\u00f3n del \u00edndice espacial.{0}.\nPara comprobar el estado del trabajo y ver los resultados de finalizaci\u00f3n, utilice\nel panel de trabajos de la Consola de Oracle Enterprise Manager." },
{ "3006", "Trabajo de \u00cdndice Espacial" },   
{ "3011", "M\u00e1s Tarde" },   
{ "3007", "Operaci\u00f3n de \u00edndice espacial"},

    { "8002", "Cancelar" },
    { "8003", "Migrar" },
    { "8005", "Ayuda" },
    { "8010", "Estimar..." }, 
    { "8014", "Cerrar" },
    { "8016", "Mostrar Detalles" },
    { "8017", "Ocultar Detalles" },
    { "9001", "Nombre:" },
    { "9002", "Esquema:" },
    { "9003", "Tablespace:" },
    { "9004", "Tabla:" },
    { "9005", "Columna de Tabla:" }, 
    { "9006", "Tama\u00f1o Inicial:" },
    { "9007", "Siguiente Tama\u00f1o:" },
    { "9008", "Aumentar Tama\u00f1o en:" },
    { "9009", "N\u00famero M\u00ednimo:" },
    { "9010", "N\u00famero M\u00e1ximo:" },
    { "9011", "Nivel de mosaico inicial:" },
    { "9012", "N\u00famero de mosaicos por geometr\u00eda:" },
    { "9013", "Nivel m\u00e1ximo de mosaico:" },
    { "9014", "N\u00famero de mosaicos:" },
    { "9015", "Ancho:" },
    { "9016", "Altura:" },
    { "9017", "Porcentaje de datos de ejemplo:" },
    { "9018", "M\u00ednimo:" },
    { "9019", "M\u00e1ximo:" }, 
    { "9020", "Intervalo:" },
    { "9021", "Nivel:" },
    { "9022", "Estado del \u00cdndice:" },
    { "9023", "Columna GID:" },
    { "9024", "Tipo de Dato:" },
    { "9025", "\u00c1rea de Inter\u00e9s:" },
    { "9026", "Tama\u00f1o del Mosaico:" },
    { "9027", "Columna Espacial:" },
    { "9028", "Sistema de Coordenadas:" },
    { "9029", "Identificador de Referencia Espacial:" },
    { "9030", "N\u00famero de Dimensiones a Indexar (SDO_INDX_DIMS):" },
    { "9031", "Tipo de Geometr\u00eda (SDO_GTYPE):" },
    { "10000","" },

    // options
    { "10001", "\u00cdndice del Nivel" }, 
    { "10002", "Extensiones" },
    { "10003", "No Limitado" },
    { "10004", "Valor" },
    { "10005", "General" },
    { "10006", "Espacial" },
    { "10007", "Almacenamiento" },
    { "10008", "\u00cdndice H\u00edbrido" },
    { "10009", "\u00cdndice Fijo" },
    { "10010", "Intervalo de Validaci\u00f3n" },
    { "10011", "Despu\u00e9s de haber procesado todas las filas. (Se necesita un espacio de segmento de rollback adecuado)" },
    { "10012", "Cada" },
    { "10013", "filas" },  
    { "10014", "Ejecutar Trabajo..." },
    { "10015", 
        "La creaci\u00f3n o reconstrucci\u00f3n de los \u00edndices espaciales puede durar bastante tiempo. El m\u00e9todo "+
        "preferido para crear o reconstruir un \u00edndice espacial consiste en ejecutar un trabajo. Para ejecutar un "+    
        "trabajo, debe estar conectado a Oracle Management Server."
    },

  // Tiling wizard
    { "10020", "Asistente de Mosaicos" },
    { "10021", "Bienvenido" },
    { "10022",
	"El Asistente de Mosaicos ayuda a seleccionar los par\u00e1metros de mosaico para crear un \u00edndice "+
      "espacial. Los par\u00e1metros de mosaico adecuados pueden mejorar el rendimiento de la consulta espacial." },
    { "10023", "Seg\u00fan la informaci\u00f3n proporcionada, el Asistente selecciona los m\u00e9todos de an\u00e1lisis m\u00e1s adecuados. "+
                        "Estos m\u00e9todos son: " },
    { "10024", "  - An\u00e1lisis de ejemplo." },
    { "10025", "  - An\u00e1lisis del \u00e1rea de inter\u00e9s." },
    { "10026", "  - An\u00e1lisis del tama\u00f1o del mosaico." },
    { "10089", "Para utilizar estos m\u00e9todos de an\u00e1lisis, debe conocer los tipos de dato de los datos espaciales. "+
			"Tambi\u00e9n resulta muy \u00fatil conocer el tama\u00f1o de la ventana de consulta t\u00edpica." },
    { "10027", "Mostrar esta p\u00e1gina la pr\u00f3xima vez" },
    { "10030", "Tipo de Dato" },
    { "10031", "El Asistente selecciona el m\u00e9todo de estimaci\u00f3n adecuado seg\u00fan el tipo de dato de los datos espaciales. "+
                      "Si la columna espacial contiene s\u00f3lo datos de punto, "+
                      "el Asistente calcular\u00e1 el nivel de mosaico mediante la indexaci\u00f3n del \u00e1rea de inter\u00e9s y de ejemplo. "+
                      "Si la columna espacial contiene otros tipos de dato como l\u00edneas o pol\u00edgonos, "+
                      "el Asistente tambi\u00e9n puede realizar el c\u00e1lculo seg\u00fan el tama\u00f1o del mosaico." },
    { "10032", "\u00bfLa columna espacial s\u00f3lo contiene datos de punto?" },
    { "10033", "\u00bfQu\u00e9 tipo de datos de geometr\u00eda (SDO_GTYPE) contiene la columna espacial?" },
    { "10034", "S\u00ed, la columna espacial s\u00f3lo contiene datos de punto." },
    { "10035", "No, la columna espacial contiene otros tipos de dato como l\u00edneas o pol\u00edgonos." },

    { "10036", "An\u00e1lisis del Tama\u00f1o del Mosaico" },
    { "10037", "Este m\u00e9todo de an\u00e1lisis calcula el nivel de mosaico seg\u00fan el tama\u00f1o del mosaico. "+
	"Dicho tama\u00f1o est\u00e1 determinado por el n\u00famero de mosaicos que cubren un \u00e1rea concreta. \u00bfQu\u00e9 \u00e1rea desea cubrir?" },
    { "10038", "\u00c1rea" },
    { "10039", "Rect\u00e1ngulo delimitador m\u00ednimo que engloba todas las geometr\u00edas" },
    { "10040", "Todo el sistema de coordenadas" },
    { "10041", "Tama\u00f1o medio de todos los objetos geom\u00e9tricos" },
    { "10042", "\u00bfCu\u00e1ntos mosaicos desea utilizar para cubrir el \u00e1rea especificada anteriormente?" },

    { "10058", "N\u00famero de Ejemplos de Mosaicos" },
    { "10059", "%" },
    { "10060", "Porcentaje de Ejemplos" },
    { "10074", "Tabla (Columna de Tabla)" },
    { "10076", "\u00cdndice fijo/\u00cdndice h\u00edbrido/Sin \u00edndice" },
    { "10077", "Dimensi\u00f3n:" },
    { "10078", "Nombre" },
    { "10079", "L\u00edmite Inferior" },
    { "10080", "L\u00edmite Superior" },
    { "10081", "Tolerancia" },
    { "10082", "Convertir Nivel Relacional" },
    { "10083", "Convertir de " },
    { "10084", "Convertir a" },

    { "10085", "La columna espacial s\u00f3lo contiene datos de punto" },

    { "10086", "An\u00e1lisis de Ejemplo" },
    { "10087", "El Asistente toma datos de ejemplo de una parte de los datos para calcular los "+
                        "par\u00e1metros de mosaico y el tiempo de indexaci\u00f3n. Si se toman datos de ejemplo "+
                        "de una parte grande de los datos, la estimaci\u00f3n ser\u00e1 m\u00e1s precisa, pero el "+
                        "proceso de ejemplo durar\u00e1 m\u00e1s tiempo."},

    { "10088", "\u00bfSobre qu\u00e9 porcentaje de datos desea realizar el ejemplo?" },

    { "10125", "An\u00e1lisis del \u00c1rea de Inter\u00e9s" },
    { "10090", "Este m\u00e9todo de an\u00e1lisis calcula el nivel de mosaico seg\u00fan el tama\u00f1o "+
                        "del \u00e1rea de inter\u00e9s. El \u00e1rea de inter\u00e9s es el tama\u00f1o de la consulta "+
                        "espacial t\u00edpica. La unidad del \u00e1rea de inter\u00e9s coincide con la unidad de "+
                        "almacenamiento de los datos. Los \u00edndices espaciales creados con este nivel de mosaico "+
                        "optimizar\u00e1n el rendimiento de la consulta espacial." },
    { "10091", "\u00bfCu\u00e1l es el ancho y la altura del \u00e1rea de inter\u00e9s?" },

    { "10053", "\u00c1rea de inter\u00e9s" },

    { "10092", "Terminar" },
    { "10093", "Ha seleccionado las siguientes opciones para calcular los par\u00e1metros de mosaico. "+
                        "Verifique que estas opciones son correctas y, a continuaci\u00f3n, haga clic en el bot\u00f3n "+
                        "Terminar para iniciar el proceso de estimaci\u00f3n." },
    { "10094", "Opciones de Estimaci\u00f3n" },
    { "10095", "s\u00f3lo datos de punto" },
    { "10096", "datos mixtos" },
    { "10097", "ancho {0}, altura {1}" },
    { "10098", "{0} mosaicos para cubrir el rect\u00e1ngulo delimitador m\u00ednimo que engloba todas las geometr\u00edas" },
    { "10099", "{0} mosaicos para cubrir todo el sistema de coordenadas" },
    { "10100", "{0} mosaicos para cubrir el tama\u00f1o medio de las geometr\u00edas geom\u00e9tricas" },
    { "10101", "S\u00ed." },
    { "10102", "No, no utilizar el \u00e1rea de inter\u00e9s para la estimaci\u00f3n." },
    { "10103", "No Disponible" },
    { "10104", "Est\u00e1 a punto de salir del Asistente de Mosaicos. Si lo desea, puede volver atr\u00e1s "+
                        "para ajustar los valores para realizar otra estimaci\u00f3n. \u00bfSeguro que desea salir? " },

    { "10105", "Est\u00e1 a punto de cancelar y salir del Asistente de Nivel de Mosaico. \u00bfSeguro que desea cancelar? " }, 
    { "10106", "Procesamiento terminado." },
    { "10107", "Procesamiento cancelado por el usuario." },
    { "10108", "Fallo de procesamiento." },
    { "10109", "Cancelando..." },
    { "10110", "\n*Se est\u00e1 intentando la terminaci\u00f3n forzosa*" },
    { "10111", "Progreso de la Acci\u00f3n del Asistente de Mosaicos" }, 
    { "10112", "paso {0}: {1}" }, 
    { "10113", "An\u00e1lisis del \u00c1rea de Inter\u00e9s" },
    { "10114", "An\u00e1lisis del Tama\u00f1o del Mosaico" },
    { "10115", "Ejemplo: Nivel de Mosaico" },
    { "10116", "Ejemplo: Tiempo de Indexaci\u00f3n" },
    { "10117", "Se ha encontrado una excepci\u00f3n SQL: \n Motivo: {0}\n Sentencia SQL:" },
    { "10118", "Conexi\u00f3n a la base de datos perdida.\n Motivo: {0}" },
    { "10119", "Desconocido" },

    { "10120", "Ejemplo: N\u00famero de mosaicos por geometr\u00eda" }, 
    { "10121", "Calculando porcentaje de ejemplo por defecto..." },
    { "10122", "(El asistente recoger\u00e1 datos de ejemplo de {0} filas de las {1} filas)" },
    { "10123", "Se ha introducido un n\u00famero no v\u00e1lido: " },
    { "10124", "La tolerancia debe ser mayor que 0." },
    
    { "10126", "\u00C1rbol R" },
    { "10127", "\u00C1rbol Quad" },
    { "10128", "Seleccione el n\u00famero de dimensiones que desea indexar seg\u00fan la mayor\u00eda de las consultas. "+
                        "Si la mayor\u00eda est\u00e1 en tres dimensiones, la creaci\u00f3n de un \u00edndice en tres "+
                        "dimensiones mejorar\u00e1 el rendimiento de la mayor\u00eda de las consultas. " },
    { "10129", "El n\u00famero de dimensiones a indexar est\u00e1 determinado por el n\u00famero de dimensiones "+
                        "de los objetos almacenados en la columna que se est\u00e1 indexando." },
    { "10130", "Est\u00e1 a punto de crear un \u00edndice de \u00e1rbol quad en un nivel geod\u00e9sico. Si "+
			       "contin\u00faa, el \u00edndice se crear\u00e1, pero la funcionalidad geod\u00e9sica con los "+
                           "operadores de Oracle Spatial estar\u00e1 desactivada para este nivel. El nivel se tratar\u00e1 "+
			       "como un nivel cartesiano, por lo que algunos resultados del operador de relaci\u00f3n "+ 
			       "no ser\u00e1n correctos, no se soportar\u00e1 el par\u00e1metro de unidades y las medidas de "+
			       "longitud, distancia y \u00e1rea ser\u00e1n incorrectas.\n\nPara obtener el soporte de la "+
			       "funcionalidad geod\u00e9sica, cree un \u00edndice de \u00e1rbol R."},
    { "10131", "Esta operaci\u00f3n necesitar\u00e1 la reconstrucci\u00f3n del \u00edndice, aunque s\u00f3lo se "+
                        "modifique el valor LAYER_GTYPE. \u00bfDesea continuar con esta operaci\u00f3n?"},
    { "5000", "{0}, {1}: {2}"},
    { "5001", "{0}, {1}"},
    { "5003", "{0}: {1}"},
    { "5002", "paso {0} de {1}"},


	};
 }
