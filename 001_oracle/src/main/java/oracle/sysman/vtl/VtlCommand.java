/*
 * Defines integer command identifiers for the distributed views, all in the 6000 range.
 * DistributedRMHtmlProxy.handleCommand sends the last three as CommandEvent ids through the tree's
 * command adapter.
 */
package oracle.sysman.vtl;

public class VtlCommand
{
    public static final int LINK_PROPERTIES=6000;
    public static final int MAKE_SYNC=6001;
    public static final int MAKE_ASYNC=6002;
    public static final int MASTERGROUP_PROPERTIES=6003;
    public static final int FETCH_PROPMODES=6004;

    public static final int SHOW_DOMAIN = 6005;
    public static final int HIDE_DOMAIN = 6006;

    public static final int FETCH_TRANSACTION_COUNT   = 6007;
    public static final int PUSH_TRANSACTIONS         = 6008;
    public static final int FETCH_ADMIN_REQUESTS_COUNT = 6009;

    public static final int APPLY_ADMIN_REQUESTS = 6010;
    public static final int FETCH_ALL_INFO = 6011;
    public static final int START_AUTOREFRESH = 6012;
    public static final int STOP_AUTOREFRESH = 6013;

    /**
     * These are the ids for handleCommand's strings "database_link", "create_queue_table" and
     * "create_queue", in that order.
     */
    public static final int CREATE_DATABASE_LINK=6015;
    public static final int CREATE_QUEUE_TABLE=6016;
    public static final int CREATE_QUEUE=6017;
}
