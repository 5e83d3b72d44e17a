/*
 * Holds 24 consecutive int command codes, 12500 through 12523, grouped by the comments into
 * sessions, configurations, the database and resource groups.
 */
package oracle.sysman.vtt.vtti;

public class VttiCommand
{
    // Session
    public final static int SESSION_DISCONNECT_IMMEDIATE = 12500;

    public final static int SESSION_DISCONNECT_POST_TRANSACTION = 12501;

    public final static int TRANSACTION_FORCE_COMMIT = 12502;

    public final static int TRANSACTION_FORCE_ROLLBACK = 12503;


    public final static int SESSION_RESTRICT = 12504;

    public final static int SESSION_ALLOW_ALL = 12505;


    /**
     * Configuration commands continue the run straight after the session codes.
     */
    public final static int CONFIG_REMOVE = 12506;

    public final static int CONFIG_EXPORT_TO_FILE = 12507;


    /**
     * Database commands run from 12508 to 12516, and SAVE follows at 12517.
     */
    public final static int DATABASE_STARTUP = 12508;

    public final static int DATABASE_SHUTDOWN = 12509;

    public final static int DATABASE_MOUNT = 12510;

    public final static int DATABASE_OPEN = 12511;

    public final static int DATABASE_ARCHIVE_LOG = 12512;

    public final static int DATABASE_AUTOMATIC_ARCHIVAL = 12513;

    public final static int DATABASE_MANUALLY_ARCHIVE_CURRENT = 12514;

    public final static int DATABASE_MANUALLY_ARCHIVE_ALL = 12515;

    public final static int DATABASE_MANUALLY_ARCHIVE_NEXT = 12516;

    public final static int SAVE = 12517;


    public final static int RESOURCE_GROUP_SHOW_GRANTEES = 12518;

    public final static int SWITCH_CONSUMER_GROUP = 12519;

    /**
     * This CREATE is 12520, unlike VttgCommand.CREATE at 4500, so callers must name the class to
     * get the right code.
     */
    public final static int CREATE = 12520;

    public final static int DATABASE_IMPORT_SPFILE = 12521;

    public final static int DATABASE_EXPORT_SPFILE = 12522;

    /**
     * The last code in the run; a new command would take 12524 to keep every value distinct.
     */
    public final static int ABORT_SUSPENDED = 12523;
}
