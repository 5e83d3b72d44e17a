/*
 * Supplies the Spanish text for a set of numeric string keys, as a ListResourceBundle whose entire
 * content is the static table below. ResourceBundle.getBundle picks this class by its _es suffix
 * when a Spanish locale is requested. The library then builds its key lookup from getContents, and
 * getString or getObject return the stored text. A key absent here is resolved through the parent
 * bundle that getBundle links in, if one exists.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Dependent resource bundle

public class VthMsg_es extends ListResourceBundle implements VthMsgID
{
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        { "2000", "La base de datos est\u00E1 ca\u00EDda actualmente. Para iniciarla, vuelva a conectarse como SYSDBA, seleccione el objeto de la base de datos de la parte inferior de Instancia y cambie la base de datos a un estado abierta en la p\u00E1gina General de la p\u00E1gina de propiedades de la base de datos." },
        // END_LOCALIZE_THIS
    
        { "3000", "Oracle DBA Studio" },
        { "3010", "&Agregar Base de Datos al \u00C1rbol..." },
        { "3011", "&Eliminar Base de Datos del \u00C1rbol" },
        { "3012", "Editar Credenciales Locales &Preferidas..." },
        { "3013", "Actualizar Archivo tnsnames.ora..." },
        { "3100", "Agregar Bases de Datos al \u00C1rbol" },
        { "3101", "Nom&bre de Servicio de Red:" },
        { "3102", "&Nombre del Host:" },
        { "3103", "N\u00FAmero de P&uerto:" },
        { "3104", "&SID:" },
        { "3105", "Agregar base de datos &manualmente" },
        { "3106", "&Agregar bases de datos seleccionadas del archivo tnsnames.ora local" },
        { "3107", "Nombre del Servicio" },
        { "3108", "Credenciales" },
        { "3109", "Fallo al analizar el archivo tnsnames.ora" },
        { "3110", "Los campos SID, Nombre del Host, N\u00FAmero de Puerto y Servicio son necesarios." },
        { "3111", "ubicado en {0}" },
        { "3112", "Fallo al actualizar el archivo tnsnames.ora. Aseg\u00FArese de que el archivo existe y que tiene permisos de escritura" },
        { "3115", "Actualizar Archivo tnsnames.ora" },
        { "3116", "A continuaci\u00F3n aparece una lista de las bases de datos destino que s\u00F3lo se pueden gestionar al estar conectado a OMS. Al agregar bases de datos al archivo {0}, puede gestionar estas bases de datos cuando se conecte directamente a ellas." },
        { "3117", "Guardar Localmente Credenciales Preferidas" },
        { "3118", "Al seleccionar \"Guardar Credenciales Preferidas Localmente\", la Consola almacenar\u00E1 las contrase\u00F1as en formato cifrado en el archivo local." },
        { "3120", "Editar Credenciales Locales Preferidas" },
        { "3121", "&Usuario:" },
        { "3122", "&Contrase\u00F1a:" },
        { "3123", "C&onfirmar Contrase\u00F1a:" },
        { "3124", "Ro&l:" },
        { "3125", "Fallo al confirmar la contrase\u00F1a" },
        { "3126", "La Consola almacena las contrase\u00F1as en formato cifrado en un archivo local." },
        { "3127", "&Servicios" },
        { "3128", "Definido" },
        { "3129", "No Definido" },
        
        { "3130", "Consola conectada a OMS" },
        { "3131", "La Consola est\u00E1 conectada a Oracle Management Server (OMS). Para agregar bases de datos al \u00E1rbol del navegador de la Consola, debe utilizar el Asistente de Detecci\u00F3n de la Consola de Oracle Enterprise Manager." },
        { "3132", "Mostrar este recuadro de di\u00E1logo la pr\u00F3xima vez." },

        { "3140", "Repaso R\u00E1pido" },
        { "3141", "\u00DAltimas Funciones" },
        
        { "3150", "bases de datos" },
        { "3151", "Guardar como Credenciales Locales Preferidas" },
        { "3152", "La Consola almacena las contrase\u00F1as en formato cifrado en un archivo local. \u00BFDesea continuar?" },
        
        { "3210", "Eliminar la base de datos {0} del \u00E1rbol. \u00BFEst\u00E1 seguro?" },
        { "3211", "Iniciar Consola Aut\u00F3noma" },
    };

    /**
     * ListResourceBundle calls this once, when a key is first looked up or the key set is first
     * needed, and caches the resulting map rather than calling it on every getString.
     */
    public Object[][] getContents()
    {
       // Hands back the static array itself rather than a copy, so every instance of the bundle
       // reads the same rows.
       return contents;
    }
}
