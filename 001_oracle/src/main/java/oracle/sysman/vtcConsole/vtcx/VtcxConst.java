/*
 * Shared integer constants: error ids for VtcxException, a notification-versus-tab-change code
 * pair, and zero-based pane and notification-type indices.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxConst {
    /**
     * Error ids. VtcxException uses INTERNAL_ERROR when it is given no id.
     */
    public static final int REPOSITORY_ERROR = 20;
    public static final int ACCESS_VIOLATION = 10;
    public static final int INITIALIZATION_ERROR = 30;
    public static final int INCOMPLETE_OP = 40;
    public static final int CRITICAL_ERROR = -1;
    public static final int INTERNAL_ERROR = -2;

    public static final int NOTIFICATION_REQ = 0;
    public static final int TABPANE_CHANGE = 1;

    /**
     * Each count equals the number of indices defined below for its group. For example, four event
     * panes are indexed 0 to 3, so an array sized by the count covers every index.
     */
    public static final int NUM_EVENT_PANES = 4;
    public static final int NUM_JOB_PANES = 3;

    public static final int EVENT_OCCURRANCE_PANE = 0;
    public static final int REGISTERED_EVENT_PANE = 1;
    public static final int EVENT_HISTORY_PANE = 2;
    public static final int EVENT_LIBRARY_PANE = 3;

    public static final int ACTIVE_JOB_PANE = 0;
    public static final int JOB_HISTORY_PANE = 1;
    public static final int JOB_LIBRARY_PANE = 2;

    public static final int NUM_NOTIFICATION_TYPES = 3;

    public static final int NOT_TYPES_JOB_NOTIFICATION_INDEX = 0;
    public static final int NOT_TYPES_EVENT_NOTIFICATION_INDEX = 1;
    public static final int NOT_TYPES_SECURITY_NOTIFICATION_INDEX = 2;

}
