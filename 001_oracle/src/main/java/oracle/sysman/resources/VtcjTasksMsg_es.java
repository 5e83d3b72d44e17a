/*
 * Holds the Spanish text for the VtcjTasksMsgID codes in the same {code, text} row form as the
 * English base bundle. getBundle uses it for any locale whose language is es, such as es_ES or
 * es_MX, when no country-specific class exists, and links it to VtcjTasksMsg as the parent. A
 * request for a code missing here is passed up to the English rows, and it fails with
 * MissingResourceException only if they lack the code too. Implementing the interface lets the
 * rows name the codes directly.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtcjTasksMsg_es ResourceBundle for VtcjTasksMsg facility
 */

public class VtcjTasksMsg_es extends ListResourceBundle implements VtcjTasksMsgID
{
    /**
     * Called by ListResourceBundle, which builds its key-to-value map from the returned rows once
     * per instance and then serves lookups from that map instead of scanning the array. A null key
     * or value in any row makes that build throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call; there is no per-instance state in this
        // class.
        return contents;
    }

    /**
     * Values use letters such as ñ, á and í, so the source must be compiled with an encoding that
     * matches how the file was saved. Example: getString(FILE_READ_ACCESS_ERROR), that is
     * getString("3073"), returns "El archivo {0} no tiene acceso de lectura.", and MessageFormat
     * with "a.txt" makes "El archivo a.txt no tiene acceso de lectura.". Because keys are matched
     * by their code strings, the word order of a translation may move {0} freely within the text.
     */
    static final Object[][] contents =
    {
        {MESSAGE_UNSPECIFIED,"Mensaje no especificado."},
        {TASK_SHUTDOWNLISTENER_PASSWORD_UNSPECIFIED,"Contraseña no especificada."},
        {RUNOSCOMMAND_DISPNAME,"Ejecutar Comando del Sistema Operativo"},
        {RUNOSCOMMAND_DESC,"Ejecutar un comando del sistema operativo"},
        {BROADCASTMESSAGE_DISPNAME,"Enviar Mensaje"},
        {BROADCASTMESSAGE_DESC,"Enviar un mensaje a un usuario o grupo de usuarios"},
        {RUNDBASCRIPT_DISPNAME,"Ejecutar Archivo de Comandos del DBA"}, 
        {RUNDBASCRIPT_DESC,"Ejecutar un archivo de comandos que puede ejecutar comandos a nivel del DBA"}, 
        {RUNSQLPLUS_DISPNAME,"Ejecutar Archivo de Comandos de SQL*Plus"},
        {RUNSQLPLUS_DESC,"Ejecutar un archivo de comandos que puede contener comandos de SQL*Plus"}, 
        {RUNRMAN_DISPNAME,"Ejecutar Archivo de Comandos de RMAN"},
        {RUNRMAN_DESC,"Ejecutar un archivo de comandos de RMAN"},
        {RUNTCL_DISPNAME,"Ejecutar Archivo de Comandos de TCL"},
        {RUNTCL_DESC,"Ejecutar un archivo de comandos de TCL"},
        {SHUTDOWNDB_DISPNAME, "Cerrar Base de Datos"},
        {SHUTDOWNDB_DESC, "Cerrar una base de datos"},
        {STARTUPDB_DISPNAME, "Iniciar Base de Datos"},
        {STARTUPDB_DESC, "Iniciar una base de datos"},
        {STARTUPLISTENER_DISPNAME, "Iniciar Listener"},
        {STARTUPLISTENER_DESC, "Iniciar el listener de la red de Oracle"},
        {SHUTDOWNLISTENER_DISPNAME, "Cerrar Listener"},
        {SHUTDOWNLISTENER_DESC, "Parar el listener de la red de Oracle"},
        
        {COMMAND_LABEL, "Comando:"},
        {ARGUMENTS_LABEL, "Argumentos:"},
        {MESSAGE_LABEL, "Texto de Mensaje:"},
        {PARAMETERS_LABEL,"Parámetros:"},
        {OVERRIDE_LABEL,"Sustituir Credenciales Preferidas:"},
        {USERNAME_LABEL,"Usuario:"},
        {PASSWORD_LABEL,"Contraseña:"},
        {SCRIPT_LABEL,"Texto de Archivo de Comandos:"},
        {ROLE_LABEL,"Conectar como:"},
        {SYSDBA_ROLE_LABEL,"Conectar como SYSDBA"},
        {RMAN_SCRIPT_LABEL,"Archivo de Comandos de RMAN:"},
        {MORE_CREDENTIALS_LABEL,"Más Credenciales..."},	
        {USERC_LABEL,"Usar Catálogo de Recuperación:"},	
        {USEAUX_LABEL,"Usar Base de Datos Auxiliar:"},	
        {SERVICE_LABEL,"Servicio:"},	
        {OK_BUTTON_LABEL,"Aceptar"},	
        {CANCEL_BUTTON_LABEL,"Cancelar"},	
        {CLOSE_BUTTON_LABEL,"Cerrar"},	
        {SPECIFY_CREDENTIALS_LABEL,"Especificar Credenciales"},	
        {SPECIFY_CREDENTIALS_INTRO_LABEL,"Si va a utilizar un catálogo de recuperación, especifique la credencial de la base de datos del catálogo de recuperación. Si va a realizar una recuperación point-in-time de tablespace (TSPITR), especifique la credencial de la base de datos auxiliar."},
        {IMPORT_BUTTON_LABEL,"Importar" },
        {SPECIFY_IMPORT_FILE_TITLE, "Archivo de Importación" },
        {FILE_NOT_FOUND_ERROR,"No se ha encontrado el archivo {0}."},
        {FILE_READ_ACCESS_ERROR,"El archivo {0} no tiene acceso de lectura."},
        {FILE_TYPE_ERROR,"El archivo {0} es un archivo del sistema o un directorio."},
        {FILE_TYPE_INVALID_ERROR,"El archivo {0} no es un tipo de archivo válido."},
        {HOST_LABEL,"Host:"},
        {SID_LABEL,"SID:"},
        {PORT_LABEL,"Puerto:"},
        {AUX_SERVICE_ALERT,"Los campos Host, SID y Puerto del servicio auxiliar no pueden estar vacíos"},
        {TASK_RUN_TCL_PARAMETERS_LABEL,"Parámetros:"},
        {TASK_RUN_TCL_TCLSCRIPT_LABEL, "Archivo de Comandos de TCL:"},
        {TASK_RUN_TCL_TCLSCRIPT_UNSPECIFIED, "No se ha especificado ningún archivo de comandos de TCL"},
        {COMMAND_UNSPECIFIED,"No se ha especificado ningún comando"},
        {SCRIPT_UNSPECIFIED,"No se ha especificado ningún archivo de comandos"},
        {USERNAME_UNSPECIFIED,"No se ha especificado ningún nombre de usuario"},
        {PASSWORD_UNSPECIFIED,"No se ha especificado ninguna contraseña"},
        {HALTJOB_MESSAGE_LABEL, "Mensaje a Mostrar:"},
        {HALTJOB_DISPNAME, "Parar Trabajo"},
        {HALTJOB_DESC, "Parar el Trabajo Completo"},
        {MODE_LABEL, "Modo:"},
        {IMMEDIATE_LABEL, "Inmediato"},
        {ABORT_LABEL, "Abortar"},
        {MOUNT_LABEL, "Montar:"},
        {STARTUP_LABEL, "Iniciar:"},
        {PARAMETER_FILE_LABEL, "Archivo de Parámetros:"},
        {RESTRICT_CONNECTIONS_LABEL, "Restringir Conexiones"},
        {FORCE_STARTUP_LABEL, "Forzar Inicio"},
        {NORMAL_STARTUP_LABEL, "Normal"},
        {EXCLUSIVE_STARTUP_LABEL, "Exclusivo"},
        {PARALLEL_STARTUP_LABEL, "Paralelo"},
        {START_MOUNT_OPEN_INSTANCE_LABEL, "Iniciar instancia, montar y abrir base de datos"},
        {START_MOUNT_INSTANCE_LABEL, "Iniciar instancia y montar base de datos"},
        {START_INSTANCE_LABEL, "Iniciar sólo instancia"},
        {TASK_STARTUPLISTENER_LABEL, "Iniciar Listener"},
        {TASK_SHUTDOWNLISTENER_OVERRIDE_LABEL, "Sustituir Contraseña por Defecto"},
        {TASK_SHUTDOWNLISTENER_PASSWORD_LABEL, "Contraseña:"},
        
    };
}
