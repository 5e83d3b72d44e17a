/*
 * Supplies the English text for the VtcjTasks message codes as a java.util.ResourceBundle, pairing
 * each code constant from VtcjTasksMsgID with a task display name, a task description, a field
 * label, a button caption or an error message. ResourceBundle.getBundle with base name
 * oracle.sysman.resources.VtcjTasksMsg loads this class when neither the requested locale nor the
 * default locale has a matching class. It also becomes the parent of the _de, _es and _fr classes,
 * so a code missing from one of those is answered from here. A code found in no bundle of the
 * chain makes getString throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtcjTasksMsg ResourceBundle for VtcjTasksMsg facility
 */

public class VtcjTasksMsg extends ListResourceBundle implements VtcjTasksMsgID
{
    /**
     * ListResourceBundle calls this when it first builds its lookup table and copies each row into
     * its own map. It gets the shared static array itself, not a copy. Per the library, a null key
     * or value in any row makes that build throw NullPointerException, and if a key appears twice,
     * the later row replaces the earlier one.
     */
    public Object[][] getContents()
    {
        // One shared array is enough because the library reads it once per bundle instance and
        // answers every later getString from the map it built.
        return contents;
    }

    /**
     * Each row is {key, value}: the key is a string code from VtcjTasksMsgID and the value is the
     * English text. Lookups match the code string, not the constant name, so
     * getString(FILE_NOT_FOUND_ERROR), which is getString("3072"), returns "The file: {0} was not
     * found.". Passed to java.text.MessageFormat.format with "a.txt", that gives "The file: a.txt
     * was not found.". Row order and blank lines do not affect lookups.
     */
    static final Object[][] contents =
    {
        {MESSAGE_UNSPECIFIED,"Message unspecified."},
        {TASK_SHUTDOWNLISTENER_PASSWORD_UNSPECIFIED,"Password unspecified."},

        {RUNOSCOMMAND_DISPNAME,"Run OS Command"},
        {RUNOSCOMMAND_DESC,"Execute an OS Command"},
        {BROADCASTMESSAGE_DISPNAME,"Broadcast Message"},
        {BROADCASTMESSAGE_DESC,"Broadcast a message to a user or group of users"},
        {RUNDBASCRIPT_DISPNAME,"Run DBA Script"}, 
        {RUNDBASCRIPT_DESC,"Execute a script capable of running DBA level commands"}, 
        {RUNSQLPLUS_DISPNAME,"Run SQL*Plus Script"},
        {RUNSQLPLUS_DESC,"Execute a script that can contain SQL*Plus commands"}, 
        {RUNRMAN_DISPNAME,"Run Rman Script"},
        {RUNRMAN_DESC,"Execute a Rman Script"},
        {RUNTCL_DISPNAME,"Run TCL Script"},
        {RUNTCL_DESC,"Execute a TCL Script"},
        {SHUTDOWNDB_DISPNAME, "Shutdown Database"},
        {SHUTDOWNDB_DESC, "Perform a database shutdown"},
        {STARTUPDB_DISPNAME, "Startup Database"},
        {STARTUPDB_DESC, "Perform a database startup"},
        {STARTUPLISTENER_DISPNAME, "Startup Listener"},
        {STARTUPLISTENER_DESC, "Start the Oracle network listener"},
        {SHUTDOWNLISTENER_DISPNAME, "Shutdown Listener"},
        {SHUTDOWNLISTENER_DESC, "Stop the Oracle network listener"},
        
        {COMMAND_LABEL, "Command:"},
        {ARGUMENTS_LABEL, "Arguments:"},
        {MESSAGE_LABEL, "Message Text:"},
        {PARAMETERS_LABEL,"Parameters:"},
        {OVERRIDE_LABEL,"Override Preferred Credentials:"},
        {USERNAME_LABEL,"Username:"},
        {PASSWORD_LABEL,"Password:"},
        {SCRIPT_LABEL,"Script Text:"},
        {ROLE_LABEL,"Connect As:"},
        {SYSDBA_ROLE_LABEL,"Connect as SYSDBA"},
        {RMAN_SCRIPT_LABEL,"Rman Script:"},
        {MORE_CREDENTIALS_LABEL,"More Credentials..."},	
        {USERC_LABEL,"Use Recovery Catalog:"},	
       {USEAUX_LABEL,"Use Auxiliary Database:"},	
        {SERVICE_LABEL,"Service:"},	
        {OK_BUTTON_LABEL,"OK"},	
        {CANCEL_BUTTON_LABEL,"Cancel"},	
        {CLOSE_BUTTON_LABEL,"Close"},	
        {SPECIFY_CREDENTIALS_LABEL,"Specify Credentials"},	
        {SPECIFY_CREDENTIALS_INTRO_LABEL,"If you are using a recovery catalog, please specify the credential for the recovery catalog database.  If you are performing tablespace point-in-time recovery (TSPITR), please specify the credential for the auxiliary database."},
        {IMPORT_BUTTON_LABEL,"Import" },
        {SPECIFY_IMPORT_FILE_TITLE, "Import File" },
        {FILE_NOT_FOUND_ERROR,"The file: {0} was not found."},
        {FILE_READ_ACCESS_ERROR,"No read access on file: {0}."},
        {FILE_TYPE_ERROR,"The file: {0} is a system file or a directory."},
        {FILE_TYPE_INVALID_ERROR,"The file: {0} is not a valid file type."},
        {HOST_LABEL,"Host:"},
        {SID_LABEL,"SID:"},
        {PORT_LABEL,"Port:"},

        {AUX_SERVICE_ALERT,"Host, SID and port fields of the auxiliaray service can not be empty"},
        {TASK_RUN_TCL_PARAMETERS_LABEL,"Parameters:"},
        {TASK_RUN_TCL_TCLSCRIPT_LABEL, "TCL Script:"},
        {TASK_RUN_TCL_TCLSCRIPT_UNSPECIFIED, "No TCL Script specified"},
        {COMMAND_UNSPECIFIED,"No command specified"},
        {SCRIPT_UNSPECIFIED,"No script specified"},
        {USERNAME_UNSPECIFIED,"No username specified"},
        {PASSWORD_UNSPECIFIED,"No password specified"},
        {HALTJOB_MESSAGE_LABEL, "Message To Display:"},
        {HALTJOB_DISPNAME, "Halt Job"},
        {HALTJOB_DESC, "Halt the Entire Job"},
        {MODE_LABEL, "Mode:"},
        {IMMEDIATE_LABEL, "Immediate"},
        {ABORT_LABEL, "Abort"},
        {MOUNT_LABEL, "Mount:"},
        {STARTUP_LABEL, "Startup:"},
        {PARAMETER_FILE_LABEL, "Parameter File:"},
        {RESTRICT_CONNECTIONS_LABEL, "Restrict Connections"},
        {FORCE_STARTUP_LABEL, "Force Startup"},
        {NORMAL_STARTUP_LABEL, "Normal"},
        {EXCLUSIVE_STARTUP_LABEL, "Exclusive"},
        {PARALLEL_STARTUP_LABEL, "Parallel"},
        {START_MOUNT_OPEN_INSTANCE_LABEL, "Start instance, mount and open database"},
        {START_MOUNT_INSTANCE_LABEL, "Start instance and mount database"},
        {START_INSTANCE_LABEL, "Start instance only"},
        {TASK_STARTUPLISTENER_LABEL, "Start a Listener"},
        {TASK_SHUTDOWNLISTENER_OVERRIDE_LABEL, "Override Default Password"},
        {TASK_SHUTDOWNLISTENER_PASSWORD_LABEL, "Password:"},
    };

}
