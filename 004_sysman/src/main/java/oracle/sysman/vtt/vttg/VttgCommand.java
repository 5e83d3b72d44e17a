/*
 * Holds 18 consecutive int command codes, 4500 through 4517, one per named command.
 */
package oracle.sysman.vtt.vttg;

public class VttgCommand
{
    /**
     * These are compile-time constants, so javac copies their values into calling classes, and a
     * changed value takes effect only after those classes are recompiled.
     */
    public static final int CREATE = 4500;

    public static final int ADD_DATAFILE = 4501;

    public static final int ADD_ROLLBACK_SEGMENT = 4502;

    public static final int PLACE_ONLINE = 4503;

    public static final int PLACE_OFFLINE = 4504;

    public static final int MAKE_WRITABLE = 4505;

    public static final int MAKE_READONLY = 4506;

    /**
     * The three offline variants have codes of their own, separate from PLACE_OFFLINE's 4503.
     */
    public static final int PLACE_OFFLINE_NORMAL = 4507;

    public static final int PLACE_OFFLINE_TEMPORARY = 4508;

    public static final int PLACE_OFFLINE_IMMEDIATE = 4509;

    public static final int PLACE_OFFLINE_FORRECOVER = 4510;

    public static final int SHRINK = 4511;

    public static final int SWITCH_LOGFILE = 4512;

    public static final int FORCE_CHECKPOINT = 4513;

    public static final int BACKUP_CONTROLFILE_TO_TRACE = 4514;

    public static final int SHOW_EXTENT_MAP = 4515;

    public static final int REFRESH_DATABASE_MAP = 4516;

    public static final int DROP_DATABASE_MAP = 4517;
}
