/*
 * Defines integer command identifiers for object actions, one per constant, with values 7500
 * through 7533 and 7516 left unassigned.
 */
package oracle.sysman.vtt.vtts;

public class VttsCommand
{

    public VttsCommand()
    {
    }

    /**
     * The values are distinct, so a command can be identified by comparing its number with these
     * constants.
     */
    public static final int CREATE = 7500;
    public static final int GRANT_PRIVILEGES_ON = 7501;
    public static final int CREATE_SYNONYM_FOR = 7502;
    public static final int CREATE_INDEX_ON = 7503;
    public static final int CREATE_QUEUE = 7504;
    public static final int QUEUE_START = 7505;
    public static final int QUEUE_STOP = 7506;
    public static final int PARTITION_TRUNCATE = 7507;
    public static final int PARTITION_MERGE = 7508;
    public static final int PARTITION_LOCAL_INDEXES = 7509;
    public static final int PARTITION_MOVE = 7510;
    public static final int PARTITION_EXCHANGE = 7511;
    public static final int PARTITION_SPLIT = 7512;
    public static final int VIEW_CONTENTS = 7513;
    public static final int SPATIAL_ANALYZE_INDEX = 7514;
    public static final int SPATIAL_ANALYZE = 7515;
    /**
     * 7516 has no constant, so SPATIAL_ANALYZE at 7515 is followed directly by REFRESH_MV at 7517.
     */
    public static final int REFRESH_MV = 7517;
    public static final int COMPILE_MV = 7518;
    public static final int EXPLAIN_MV = 7519;
    public static final int COMPILE = 7520;
    public static final int ANALYZE = 7521;
    public static final int ENABLE_CONSTRAINTS = 7522;
    public static final int DISABLE_CONSTRAINTS = 7523;
    public static final int LOAD_JAVA = 7524;
    public static final int DROP_JAVA = 7525;
    public static final int EXPORT_CLASS = 7526;
    public static final int SHOW_IOTOPOLOGY = 7527;
    public static final int CREATE_XDB_RES = 7528;
    public static final int XDB_SHOW_CONTENTS = 7529;
    public static final int CREATE_TABLE_ON = 7530;
    public static final int CREATE_VIEW_ON = 7531;
    public static final int XDB_SHOW_GRANTEE = 7532;
    public static final int GENERATE_XML_SCHEMA = 7533;
}
