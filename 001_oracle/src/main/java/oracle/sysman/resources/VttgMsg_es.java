/*
 * Provides Spanish text for the VttgMsg message bundle, using the same 47 keys as the German,
 * French and Italian classes. Those keys run from 3000 to 3047, with 3026 left out.
 * ResourceBundle.getBundle picks this class for Spanish locales by the _es suffix of its name.
 * ListResourceBundle turns the rows returned by getContents into its lookup map the first time a
 * key is requested, and later lookups use that map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Beyond getContents nothing is overridden, so lookups follow the ListResourceBundle rules. A
 * listed key returns its string unchanged. An unlisted one, such as 3026, is tried in the parent
 * bundle if one is set, and failing that getString throws MissingResourceException.
 */
public class VttgMsg_es extends ListResourceBundle implements VttgMsgID
{
    /**
     * This is the only method the superclass needs from a subclass. It is read when the lookup map
     * is first built for a bundle instance.
     */
    public Object[][] getContents() 
    {        
        // Every call returns the one shared static array. While building its map,
        // ListResourceBundle lets a repeated key overwrite the earlier value, and it throws
        // NullPointerException on a null key or value.
        return contents;
    }

    /**
     * Rows are key-then-value pairs. The comments inside mark which screen or action each group
     * serves. The text uses literal accented letters and the inverted marks ¿ and ¡, so the source
     * must be compiled with the encoding it was saved in. Key 3006 returns Crear en: {0} with the
     * slot unfilled. The value of 3033 ends in a space and 3036 begins with one; both spaces are
     * part of the returned strings.
     */
    static final Object[][] contents = {

        // Dialog/Wizard title messages
        { "3000",                                "Agregar Archivo de Datos..."},
        { "3001",                                "Agregar Segmento de Rollback..."},
    	   	   
        // Tablespace/Datafile/Rollback menu messages
        { "3002",                                "Poner Online"},
        { "3003",                                "Poner Offline"},
        { "3004",                                "Permitir Sólo Lectura"},
        { "3005",                                "Permitir Escritura"},

    	// Tablespace/Datafile/Rollback details area messages
        { "3006",                                "Crear en: {0}"},

    	// Tablespace/Datafile/Rollback change accept messages
        { "3007",                                "¿Seguro que desea poner este tablespace online?"},
        { "3008",                                "¿Seguro que desea poner este archivo de datos online?"},
        { "3009",                                "¿Seguro que desea poner este segmento de rollback online?"},
        { "3010",                                "¿Seguro que desea poner este tablespace offline?"},
        { "3011",                                "¿Seguro que desea poner este archivo de datos offline?"},
        { "3012",                                "¿Seguro que desea poner este segmento de rollback offline?"},
        { "3013",                                "No se puede obtener una sesión para realizar el cambio."},
        { "3014",                                "¿Seguro que desea convertir este tablespace en sólo lectura?"},
        { "3015",                                "¿Seguro que desea convertir este tablespace en lectura y escritura?"},

        // Advanced status details
        { "3016",                                "Normal"},
        { "3017",                                "Temporal"},
        { "3018",                                "Inmediato"},
        { "3019",                                "Para Recuperar"},
        
        // Shrink menu item text message
        { "3020",                                "Reducir..."},

        // General messages
        { "3021",                                "Oracle Storage Manager"},
        { "3022",                                "Tablespaces"},
        { "3023",                                "Archivos de Datos"},
        { "3024",                                "Segmentos de Rollback"},
        { "3025",                                "Grupos de Redo Logs"},
        // Redo logs menu messages
        { "3027",                                "Cambiar Archivo Log"},
        { "3028",                                "Forzar Punto de Control"},
        { "3029",                                "El archivo log se ha cambiado correctamente."},
        { "3030",                                "El punto de control se ha terminado correctamente."},

        // Control file messages
        { "3031",                                "Almacenamiento"},
        { "3032",                                "Archivo de Control"},
        { "3033",                                "Se ha realizado correctamente la copia de seguridad del archivo de control para el rastreo en "},
        { "3034",                                "Copia de Seguridad del Archivo de Control para Rastreo"},

        // Archive file messages
        { "3035",                                "Archive Logs"},
        { "3036",                                " con ampliación automática"},
        // Tablespace map message
        { "3037",                                "Mostrar Mapa de Tablespaces..."},
	    { "3038",                                "% completo"},
	    { "3039",                                "Segmentos de SMU"},
	    // Drop tablespace messages
	    { "3040",                                "Borrar Tablespace"},
	    { "3041",                                "Después de borrar un tablespace, sus objetos y datos no estarán disponibles. Su recuperación puede tardar bastante tiempo. Oracle recomienda realizar una copia de seguridad antes y después de borrar un tablespace."},
	    { "3042",                                "Suprimir Archivos de Datos Asociados del Sistema Operativo"},
	    { "3043",                                "Si se encuentra un error durante la supresión de un archivo de datos, se escribirá en el archivo log de alertas."},
	    { "3044",                                "Sí"},
	    { "3045",                                "No"},
	    { "3046",                                "Refrescar Mapa de Almacenamiento de Base de Datos..."},
	    { "3047",                                "Borrar Mapa de Almacenamiento de Base de Datos..."}

    };
}
