/*
 * Provides the French text for the VtcjTasksMsgID codes, read through ListResourceBundle like the
 * other locale classes. getBundle chooses it for a locale whose language is fr, such as fr_FR or
 * fr_CA, when no class for the full locale exists, and chains it to VtcjTasksMsg. Any code without
 * a row here is therefore answered with the English text. Rows are keyed by the numeric code
 * strings, so a French row only takes effect if its key equals a code that callers pass to
 * getString.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtcjTasksMsg_fr ResourceBundle for VtcjTasksMsg facility
 */

public class VtcjTasksMsg_fr extends ListResourceBundle implements VtcjTasksMsgID
{
    /**
     * The first lookup on an instance makes ListResourceBundle call this and copy the rows into a
     * map. If a key appears twice, the later row replaces the earlier one, and a null key or value
     * makes that copy throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Every instance hands out the one static array, so the rows are fixed when the class is
        // initialised.
        return contents;
    }

    /**
     * Under java.text.MessageFormat, a lone apostrophe opens a quoted run and is dropped. In a
     * pattern carrying {0}, an apostrophe must therefore be doubled. For example, "Le type du
     * fichier {0} n''est pas valide." (code "3075") formatted with "a.txt" gives "Le type du
     * fichier a.txt n'est pas valide.". The doubled form shows as two apostrophes only if the text
     * is displayed without formatting. Accented letters such as é, è and ô also require javac to
     * read the file in its saved encoding.
     */
    static final Object[][] contents =
    {
        {MESSAGE_UNSPECIFIED,"Message non précisé"},
        {TASK_SHUTDOWNLISTENER_PASSWORD_UNSPECIFIED,"Mot de passe non précisé"},
        {RUNOSCOMMAND_DISPNAME,"Exécution d'une commande OS"},
        {RUNOSCOMMAND_DESC,"Exécuter une commande OS"},
        {BROADCASTMESSAGE_DISPNAME,"Diffusion d'un message"},
        {BROADCASTMESSAGE_DESC,"Diffusion d'un message à un utilisateur ou à un groupe d'utilisateurs"},
        {RUNDBASCRIPT_DISPNAME,"Exécution d'un script DBA"}, 
        {RUNDBASCRIPT_DESC,"Exécuter un script capable d'exécuter des commandes de niveau DBA"}, 
        {RUNSQLPLUS_DISPNAME,"Exécution d'un script SQL*Plus"},
        {RUNSQLPLUS_DESC,"Exécuter un script pouvant contenir des commandes SQL*Plus"}, 
        {RUNRMAN_DISPNAME,"Run Rman Script"},
        {RUNRMAN_DESC,"Exécuter un script RMAN"},
        {RUNTCL_DISPNAME,"Exécution d'un script Tcl"},
        {RUNTCL_DESC,"Exécution d'un script Tcl"},
        {SHUTDOWNDB_DISPNAME, "Arrêt de la base de données"},
        {SHUTDOWNDB_DESC, "Arrêter la base de données"},
        {STARTUPDB_DISPNAME, "Démarrage de la base de données"},
        {STARTUPDB_DESC, "Démarrer la base de données"},
        {STARTUPLISTENER_DISPNAME, "Démarrage du processus d'écoute"},
        {STARTUPLISTENER_DESC, "Démarrer le processus d'écoute réseau Oracle"},
        {SHUTDOWNLISTENER_DISPNAME, "Arrêt du processus d'écoute"},
        {SHUTDOWNLISTENER_DESC, "Arrêter le processus d'écoute réseau Oracle"},
        
        {COMMAND_LABEL, "Commande :"},
        {ARGUMENTS_LABEL, "Arguments :"},
        {MESSAGE_LABEL, "Texte du message :"},
        {PARAMETERS_LABEL,"Paramètres :"},
        {OVERRIDE_LABEL,"Passer outre aux informations d'identification et de connexion :"},
        {USERNAME_LABEL,"Nom utilisateur :"},
        {PASSWORD_LABEL,"Mot de passe :"},
        {SCRIPT_LABEL,"Texte du script :"},
        {ROLE_LABEL,"Connecter sous :"},
        {SYSDBA_ROLE_LABEL,"Connecter sous SYSDBA"},
        {RMAN_SCRIPT_LABEL,"Script RMAN :"},
        {MORE_CREDENTIALS_LABEL,"Informations d'identification et de connexion supplémentaires..."},	
        {USERC_LABEL,"Utiliser le catalogue de récupération :"},	
   		{USEAUX_LABEL,"Utiliser la base de données auxiliaire :"},	
        {SERVICE_LABEL,"Service :"},	
        {OK_BUTTON_LABEL,"OK"},	
        {CANCEL_BUTTON_LABEL,"Annuler"},	
        {CLOSE_BUTTON_LABEL,"Fermer"},	
        {SPECIFY_CREDENTIALS_LABEL,"Indiquer des informations d'identification et de connexion"},	
        {SPECIFY_CREDENTIALS_INTRO_LABEL,"Si vous utilisez un catalogue de récupération, indiquez les informations d'identification et de connexion à la base de données du catalogue de récupération. Si vous effectuez la récupération de l'espace disque logique jusqu'à un point dans le temps (TSPITR), indiquez les informations d'identification et de connexion à la base de données auxiliaire."},	
        {IMPORT_BUTTON_LABEL,"Importer" },
        {SPECIFY_IMPORT_FILE_TITLE, "Fichier d'import" },
        {FILE_NOT_FOUND_ERROR,"Le fichier {0} est introuvable."},
        {FILE_READ_ACCESS_ERROR,"Aucun accès en lecture sur le fichier : {0}."},
        {FILE_TYPE_ERROR,"Le fichier {0} est un fichier système ou un répertoire."},
        {FILE_TYPE_INVALID_ERROR,"Le type du fichier {0} n''est pas valide."},
        {HOST_LABEL,"Hôte :"},
        {SID_LABEL,"SID :"},
        {PORT_LABEL,"Port :"},
        {AUX_SERVICE_ALERT,"Les champs Hôte, SID et Port du service auxiliaire ne peuvent pas être vides"},
        {TASK_RUN_TCL_PARAMETERS_LABEL,"Paramètres :"},
        {TASK_RUN_TCL_TCLSCRIPT_LABEL, "Script Tcl :"},
        {TASK_RUN_TCL_TCLSCRIPT_UNSPECIFIED, "Aucun script Tcl n'a été indiqué."},
        {COMMAND_UNSPECIFIED,"Aucune commande n'a été indiquée."},
        {SCRIPT_UNSPECIFIED,"Aucun script n'a été indiqué."},
        {USERNAME_UNSPECIFIED,"Aucun nom utilisateur n'a été indiqué."},
        {PASSWORD_UNSPECIFIED,"Aucun mot de passe n'a été indiqué."},
        {HALTJOB_MESSAGE_LABEL, "Message à afficher :"},
        {HALTJOB_DISPNAME, "Stopper le travail"},
        {HALTJOB_DESC, "Stopper l'intégralité du travail"},
        {MODE_LABEL, "Mode :"},
        {IMMEDIATE_LABEL, "Immédiat"},
        {ABORT_LABEL, "Abandon"},
        {MOUNT_LABEL, "Montage :"},
        {STARTUP_LABEL, "Démarrage :"},
        {PARAMETER_FILE_LABEL, "Fichier de paramètres :"},
        {RESTRICT_CONNECTIONS_LABEL, "Connexions restreintes"},
        {FORCE_STARTUP_LABEL, "Démarrage imposé"},
        {NORMAL_STARTUP_LABEL, "Normal"},
        {EXCLUSIVE_STARTUP_LABEL, "Exclusif"},
        {PARALLEL_STARTUP_LABEL, "Parallèle"},
        {START_MOUNT_OPEN_INSTANCE_LABEL, "Démarrer l'instance, monter et ouvrir la base de données"},
        {START_MOUNT_INSTANCE_LABEL, "Démarrer l'instance et monter la base de données"},
        {START_INSTANCE_LABEL, "Démarrer l'instance uniquement"},
        {TASK_STARTUPLISTENER_LABEL, "Démarrer un processus d'écoute"},
        {TASK_SHUTDOWNLISTENER_OVERRIDE_LABEL, "Passer outre au mot de passe par défaut"},
        {TASK_SHUTDOWNLISTENER_PASSWORD_LABEL, "Mot de passe :"},
    };
}
