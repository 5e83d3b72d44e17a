/*
 * Supplies the Spanish texts for the Vbon message keys, in the same layout as the German bundle.
 * ResourceBundle.getBundle picks this class by its _es suffix for Spanish locales under the base
 * name oracle.sysman.resources.VbonMsg, and getString with a VbonMsgID key returns the text from
 * the matching row. All data sits in one static table that getContents hands to
 * ListResourceBundle, which indexes it on first use; nothing else is stored or computed. Accented
 * letters are written as Unicode escapes, some with uppercase hex digits such as 00F3 and some
 * with lowercase such as 00f3, which Java reads as the same character.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Gets the VbonMsgID names through the interface, though the rows spell them out in full; the
 * inherited facility constant has no row. Being public with the implicit no-argument constructor
 * lets ResourceBundle.getBundle create the class by reflection.
 */
public class VbonMsg_es extends ListResourceBundle implements VbonMsgID {

    /**
     * Called by ListResourceBundle rather than by application code. Every row must have a non-null
     * key and text, or the first lookup fails with NullPointerException. A key with no row here
     * makes getString fall back to any parent bundle and otherwise throw MissingResourceException.
     */
    public Object[][] getContents() {
        // Hands back the static array itself. Since lookup uses a map built from it, the deep,
        // uneven indentation of the rows and the heading comments between them carry no meaning;
        // only each pair of key and text matters.
        return contents;
    }

    /**
     * Rows are key then text, with colon-ended texts for field labels and bare texts for tabs and
     * choices. Unlike the German table, TRUE and FALSE are translated to Verdadero and Falso, and
     * the owner-schema error has no trailing space. The debug texts end in a space so a value
     * appended after them stays apart. The non-privileged owner error uses a newline to put its
     * EXP_FULL_DATABASE sentence on a second line. Archivo Log serves three keys, and the two
     * skip-unusable-indexes labels differ only in the capital on no.
     */
    static final Object[][] contents = {
            { VbonMsgID.TCL_DEBUG_SERVICE, "El nombre del servicio es: " },
                { VbonMsgID.TCL_DEBUG_UTILEXECPATH,
                "La ruta de acceso ejecutable de la utilidad es: " },
                    { VbonMsgID.INVALID_EXP_INCREMENTAL_TYPE_ERR,
                    "Se ha especificado un tipo de exportaci\u00F3n incremental no v\u00E1lido." },
                        { VbonMsgID.INVALID_EXP_STATISTICS_TYPE_ERR,
                        "Se ha especificado un tipo de estad\u00EDsticas no v\u00E1lido." },
                            { VbonMsgID.INVALID_EXP_EXPORT_TYPE_ERR,
                            "Se ha especificado un tipo de exportaci\u00F3n no v\u00E1lido." },
                                { VbonMsgID.INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR,
                                "Fallo al generar el archivo de par\u00E1metros para la exportaci\u00F3n. Se han especificado archivos de exportaci\u00F3n no v\u00E1lidos." },
                                    { VbonMsgID.INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR,
                                    "Fallo al generar el archivo de par\u00E1metros para la exportaci\u00F3n. Se ha especificado un tama\u00F1o de archivo de exportaci\u00F3n no v\u00E1lido." },
                                        { VbonMsgID.INVALID_EXP_OWNER_ERR,
                                        "Fallo al definir los propietarios para la exportaci\u00F3n. Se han especificado propietarios no v\u00E1lidos." },
                                            { VbonMsgID.INVALID_EXP_OWNER_NONPRIVUSER_ERR,
                                            "Fallo al definir los propietarios para la exportaci\u00F3n. Se han especificado propietarios no v\u00E1lidos.\nUn usuario sin el rol EXP_FULL_DATABASE otorgado s\u00F3lo puede exportar sus propios objetos." },
                                                { VbonMsgID.INVALID_EXP_OWNER_NONPRIVUSER_SCHEMA_ERR,
                                                "Fallo al definir el propietario para la exportaci\u00f3n. El propietario especificado no es un usuario v\u00e1lido para la exportaci\u00f3n." },
                                                    { VbonMsgID.INVALID_IMP_INCREMENTAL_TYPE_ERR,
                                                    "Se ha especificado un tipo de importaci\u00F3n incremental no v\u00E1lido." },
                                                        { VbonMsgID.INVALID_IMP_IMPORT_TYPE_ERR,
                                                        "Se ha especificado un tipo de importaci\u00F3n no v\u00E1lido." },
                                                            { VbonMsgID.READDUMP_TCL_GENERATION_ERR,
                                                            "Fallo al generar el archivo de comandos tcl. Se han especificado archivos de importaci\u00F3n no v\u00E1lidos." },
                                                                { VbonMsgID.INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR,
                                                                "Fallo al generar el archivo de par\u00E1metros para la importaci\u00F3n. Se han especificado archivos de importaci\u00F3n no v\u00E1lidos." },
                                                                    { VbonMsgID.INVALID_LOAD_LOAD_TYPE_ERR,
                                                                        "Se ha especificado un m\u00E9todo de carga no v\u00E1lido."} ,
                                                                    { VbonMsgID.INVALID_LOAD_ROWS_ERR,
                                                                            "Fallo al definir el tama\u00F1o de las filas para la carga. Se ha especificado un tama\u00F1o de filas no v\u00E1lido."},
                                                                    { VbonMsgID.INVALID_LOAD_BINDSIZE_ERR,
                                                                                    "Fallo al definir el tama\u00F1o de enlace para la carga. Se ha especificado un tama\u00F1o de enlace no v\u00E1lido."},
                                                                    { VbonMsgID.INVALID_LOAD_READSIZE_ERR,
                                                                                            "Fallo al definir el tama\u00F1o de lectura para la carga. Se ha especificado un tama\u00F1o de lectura no v\u00E1lido."},
                                                                    { VbonMsgID.INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR,
                                                                                                    "Fallo al generar el archivo de par\u00E1metros para la carga. Se ha especificado un archivo de control no v\u00E1lido."},
                                                                	// **************************************************************************************************
                                                                	//   General Tabs
                                                                	// **************************************************************************************************
                                                                	{VbonMsgID.GENERAL,                 	"General"},
                                                                	{VbonMsgID.ASSOCIATED_OBJECTS,          "Objetos Asociados:"},
                                                                	{VbonMsgID.ADVANCED_OPTIONS,          	"Opciones Avanzadas"},     
                                                                	{VbonMsgID.GRANTS,          			"Permisos asociados a objetos de la base de datos "},
                                                                	{VbonMsgID.INDEXES,          			"\u00CDndices de Tablas"},
                                                                	{VbonMsgID.ROWS,          				"Filas de Datos de Tabla"},
                                                                	{VbonMsgID.CONSTRAINTS,          		"Restricciones de Tablas"},

                                                                	// **************************************************************************************************
                                                                	//   Final Wizard Panel
                                                                	// **************************************************************************************************
                                                                    {VbonMsgID.JOB_INFORMATION,             "Informaci\u00F3n del Trabajo"},
                                                                	{VbonMsgID.NAME,          			    	"Nombre:"},
                                                                    {VbonMsgID.DESCRIPTION,                 "Descripci\u00F3n:"},
                                                                	{VbonMsgID.SUBMISSION,           		"Acci\u00F3n:"},                    
                                                                    {VbonMsgID.DESTINATION,                	"Destino(s)"},
                                                                    {VbonMsgID.PARAMETER_FILE,				"Contenido del Archivo de Par\u00E1metros"},
                                                                	// **************************************************************************************************
                                                                	// 	GENERIC VALUES
                                                                	// **************************************************************************************************
                                                                	{VbonMsgID.YES,          				"S\u00ED"},
                                                                    {VbonMsgID.NO,          				"No"},
                                                                	{VbonMsgID.NONE,          				"Ninguno"},
                                                                	// **************************************************************************************************
                                                                	// 	Submission Choices
                                                                	// **************************************************************************************************
                                                                	{VbonMsgID.SUBMIT_NOW,          		"Ejecutar el trabajo ahora"},
                                                                	{VbonMsgID.SUBMIT_JOBLIBRARY,          	"Guardar el trabajo en la biblioteca de trabajos"},
                                                                	{VbonMsgID.SUBMIT_NOW_AND_JOBLIBRARY,	"Ejecutar el trabajo ahora y agregarlo a la biblioteca de trabajos"},
                                                                	// **************************************************************************************************
                                                                	//   Others
                                                                	// **************************************************************************************************
                                                               		{VbonMsgID.BYTES,          				"Bytes"},
                                                                	{VbonMsgID.RECORD_LENGTH,          		"Longitud de Registro:"},
                                                               		{VbonMsgID.BUFFER_SIZE,          		"Tama\u00F1o de Buffer:"},
                                                               		{VbonMsgID.INCREMENTAL_TYPE,          	"Tipo Incremental:"},
                                                                    {VbonMsgID.TRUE,          				"Verdadero"}, 
                                                                    {VbonMsgID.FALSE,          				"Falso"},                                         
                                                                	// ****************************************************************************************************************************
                                                                	//   General Export Tab
                                                                	// ****************************************************************************************************************************
                                                                	{VbonMsgID.EXPORT_FILE,          			"Archivo de Exportaci\u00F3n:"},
                                                                    {VbonMsgID.EXPORT_FILESIZE,          		"Tama\u00F1o del Archivo de Exportaci\u00F3n:"},
                                                                    {VbonMsgID.EXPORT_TYPE,              		"Tipo de Exportaci\u00F3n:"},
                                                                    {VbonMsgID.EXPORT_TYPE_DATABASE,     		"Base de Datos"},
                                                                    {VbonMsgID.EXPORT_TYPE_USER,    	      	"Usuario"},
                                                                    {VbonMsgID.EXPORT_TYPE_TABLE,     			"Tabla"},
                                                                	{VbonMsgID.EXPORT_OBJECTS,     				"Exportar Objetos:"},
                                                                	// ****************************************************************************************************************************
                                                                	//   Advanced Options Export Tab
                                                                	// ****************************************************************************************************************************
                                                                	{VbonMsgID.STATISTICS_TYPE,          			"Tipo de Estad\u00EDsticas:"},
                                                                	{VbonMsgID.STATISTICS_TYPE_ESTIMATE,          	"Estimar"},
                                                                	{VbonMsgID.STATISTICS_TYPE_COMPUTE,          	"Calcular"},
                                                                	{VbonMsgID.DIRECT,          					"Directo:"},
                                                                    {VbonMsgID.EXPORT_LOGFILE,          			"Archivo Log:"},
                                                                	{VbonMsgID.CONSISTENT,         					"Exportar Vista de Datos de Lectura Consistente:"},
                                                                    {VbonMsgID.COMPRESS,         					"Fusionar Extensi\u00F3n para la Importaci\u00F3n:"},
                                                                    {VbonMsgID.INCREMENTAL_TYPE_COMPLETE,         	"Terminado"},
                                                                	{VbonMsgID.INCREMENTAL_TYPE_CUMULATIVE,         "Acumulativo"},
                                                                	{VbonMsgID.INCREMENTAL_TYPE_INCREMENTAL,        "Incremental"},
                                                                    {VbonMsgID.RECORD,         						"Registro:"},
                                                                    {VbonMsgID.QUERY,         						"Consulta:"},
                                                                	// ****************************************************************************************************************************
                                                                	//   Final Panel
                                                                	// ****************************************************************************************************************************
                                                                    {VbonMsgID.EXPORT_JOB_TYPE,          			"Exportar"},
                                                                    {VbonMsgID.EXPORT_UTILITY_NOT_FOUND,    		"No se ha encontrado la utilidad EXPORT"},
                                                                  	{VbonMsgID.OBJECT_CONSISTENT,         			"Exportar Vista de Datos de Lectura Consistente en Transacci\u00F3n de S\u00F3lo Lectura de Cada Objeto:"},
                                                                	// ****************************************************************************************************************************
                                                                	//   General Import Tab
                                                                	// ****************************************************************************************************************************
                                                                    {VbonMsgID.IMPORT_FILE,          				"Archivo de Importaci\u00F3n:"},
                                                                    {VbonMsgID.IMPORT_FILESIZE,          			"Tama\u00F1o del Archivo de Importaci\u00F3n:"},
                                                                	{VbonMsgID.IMPORT_TYPE,              			"Tipo de Importaci\u00F3n:"},
                                                                    {VbonMsgID.IMPORT_TYPE_DATABASE,     			"Base de Datos"},
                                                                    {VbonMsgID.IMPORT_TYPE_USER,    	      		"Usuario"},
                                                                    {VbonMsgID.IMPORT_TYPE_TABLE,     				"Tabla"},
                                                                	{VbonMsgID.IMPORT_TYPE_FULL,     				"Archivos de Importaci\u00F3n Completos"},
                                                                	{VbonMsgID.IMPORT_OBJECTS,     					"Importar Objetos:"},
                                                                	{VbonMsgID.FROM_USERS,							"De Usuario(s):"},
                                                                	{VbonMsgID.TO_USERS,							"A Usuario(s):"},
                                                                	{VbonMsgID.TABLES,								"Tabla(s):"},
                                                                	// ******************************************************************************************************************************
                                                                	//   Advanced Options Import Tab
                                                                	// ******************************************************************************************************************************
                                                                	{VbonMsgID.INDEX_FILE,							"Archivo de \u00CDndice:"},
                                                                	{VbonMsgID.LOG_FILE,							"Archivo Log:"},
                                                                	{VbonMsgID.IGNORE,								"Ignorar Error de Creaci\u00F3n de Objetos:"},
                                                                	{VbonMsgID.SKIP_UNUSABLE_INDEXES,				"Saltar \u00CDndices no Utilizables:"},
                                                                	{VbonMsgID.DESTROY,								"Sobrescribir Archivos de Datos Existentes:"},
                                                                	{VbonMsgID.COMMIT,								"Validar Despu\u00E9s de cada Inserci\u00F3n de Matriz:"},
                                                                	{VbonMsgID.INCREMENTAL_TYPE_SYSTEM,				"Sistema"},
                                                                	{VbonMsgID.INCREMENTAL_TYPE_RESTORE,			"Restaurar"},
                                                                	{VbonMsgID.TOID,								"Tipos a Excluir de la Comparaci\u00F3n TOID:"},
                                                                	{VbonMsgID.ANALYZE,								"Analizar:"},
                                                                	{VbonMsgID.RECALCULATE_STATISTICS,				"Recalcular Estad\u00EDsticas:"},
                                                                	// ******************************************************************************************************************************
                                                                	//														Final Panel
                                                                	// ******************************************************************************************************************************
                                                                    {VbonMsgID.IMPORT_JOB_TYPE,          			"Importar"},
                                                                    {VbonMsgID.IMPORT_UTILITY_NOT_FOUND,    		"No se ha encontrado la utilidad IMPORT"},
                                                                	{VbonMsgID.STREAMS_CONFIGURATION,				"Importar Metadatos Generales de Streams:"},
                                                            	    {VbonMsgID.STREAMS_INSTANTIATION,				"Importar Metadatos de Instanciaci\u00F3n de Streams:"},
                                                                	// ******************************************************************************************************************************
                                                                	//   General Load Tab
                                                                	// ******************************************************************************************************************************
                                                                    {VbonMsgID.CONTROL_FILE,						"Archivo de Control:"},
                                                                    {VbonMsgID.DATA_FILE,	         				"Archivo de Datos:"},
                                                                    {VbonMsgID.LOAD_METHOD,	         				"M\u00E9todo de Carga:"},
                                                                	{VbonMsgID.LOAD_METHOD_CONVENTIONAL,          	"Convencional"},
                                                                	{VbonMsgID.LOAD_METHOD_DIRECT,              	"Directa"},
                                                                	{VbonMsgID.LOAD_METHOD_PARALLEL_DIRECT,    	  	"Paralela Directa"},
                                                                	{VbonMsgID.SKIP,								"Registros a Saltar desde el Principio:"},
                                                                	{VbonMsgID.LOAD,								"Registros a Cargar despu\u00E9s de Saltarlos Inicialmente:"},
                                                                	{VbonMsgID.ERRORS,								"N\u00FAmero M\u00E1ximo de Errores de Inserci\u00F3n para la Terminaci\u00F3n de la Carga:"},
                                                                	{VbonMsgID.DISCARDMAX,							"N\u00FAmero M\u00E1ximo de Registros de Desecho para la Terminaci\u00F3n de la Carga:"},
                                                            	    // ******************************************************************************************************************************
                                                                	//   Advanced Options Load Tab
                                                                	// ******************************************************************************************************************************
                                                                	{VbonMsgID.LOAD_SKIP_UNUSABLE_INDEXES,			"Saltar \u00CDndices No Utilizables:"},
                                                                	{VbonMsgID.SKIP_INDEX_MAINTENANCE,				"Saltar Mantenimiento de \u00CDndice:"},
                                                                	{VbonMsgID.LOAD_ROWS,        	    			"N\u00FAmero de Filas por Validaci\u00f3n:"},
                                                                	{VbonMsgID.BINDSIZE,        	        		"Tama\u00F1o M\u00E1ximo de la Matriz de Enlace:"},
                                                                	{VbonMsgID.READSIZE,        	    			"Tama\u00F1o M\u00E1ximo de Buffer de Lectura:"},
                                                                	{VbonMsgID.BAD,		        	    			"Archivo de Errores:"},
                                                                	{VbonMsgID.DISCARD,			        			"Archivo de Desechos:"},
                                                            	    {VbonMsgID.LOAD_LOG_FILE,		        		"Archivo Log:"},
                                                                     {VbonMsgID.FILE,	            				"Archivo de Base de Datos a Sobrescribir para Segmentos Temporales:"},
                                                                	// ******************************************************************************************************************************
                                                                	//														Final Panel
                                                                	// ******************************************************************************************************************************
                                                                    {VbonMsgID.LOAD_JOB_TYPE,          				"Cargar"},
                                                                	{VbonMsgID.LOAD_UTILITY_NOT_FOUND,        		"No se ha encontrado la utilidad LOAD"}

}
    /**
     * Ends the contents field declaration; the brace just before it closes the array initializer,
     * and Java reads the two as one statement even though they sit on separate lines.
     */
    ;

}
