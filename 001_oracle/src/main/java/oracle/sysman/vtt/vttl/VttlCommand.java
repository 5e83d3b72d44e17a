/*
 * Holds the int command ids that replication popup items carry, grouped by numeric ranges: general
 * actions from 6001, bulk drops and preferences from 6040, group and template commands from 6120,
 * snapshot, scheduling and site setup from 6160, and about box, templates and streams from 6190.
 * ReplicatMenuFactory and VttlMasterSiteProxy pass these ids into PopupMenuCommandItem. Every
 * constant has its own value; giving two constants the same value would make two different items
 * carry one id.
 */
package oracle.sysman.vtt.vttl;

/**
 * VttlCommand
 * Object adminCommand item definitions
 */
//*************************************************************************************************************************
// public class VttlCommand
//*************************************************************************************************************************
public class VttlCommand {
    /**
     * No constant here takes a value in 6015–6039, so the first block ends at SETUP_WIZARD and the
     * next starts at DROP_ALL_TEMPLATES.
     */
    public static final int DROP = 6001;
    public static final int DELETE_DEFTRAN_ALLDESTS = 6002;
    public static final int APPLY_ADMIN_REQUESTS = 6003;
    public static final int PURGE_ADMIN_REQUESTS = 6004;
    public static final int RETRY_ERRTRAN = 6005;
    public static final int DELETE_ERRTRAN = 6006;
    public static final int PUSH_TRANSACTIONS = 6007;
    public static final int RUN_NOW = 6008;
    public static final int MAKE_NORMAL = 6009;
    public static final int MAKE_BROKEN = 6010;
    public static final int PURGE_REQUEST = 6011;
    public static final int APPLY_REQUESTS = 6012;
    public static final int PURGE_REQUESTS = 6013;
    public static final int SETUP_WIZARD = 6014;

    public static final int DROP_ALL_TEMPLATES = 6040;
    public static final int DROP_ALL_OBJECTS = 6043;
    public static final int PREFERENCES = 6100;
    public static final int NAVIGATION_AID = 6110;
    public static final int MODE = 6111;

    /**
     * Group commands run from 6120 to 6128 in create, add-object, remove order for master,
     * snapshot and refresh groups.
     */
    public static final int CREATE_MASTER_GROUP = 6120;
    public static final int ADD_OBJECT_TO_MASTER_GROUP = 6121;
    public static final int REMOVE_MASTER_GROUP = 6122;
    public static final int CREATE_SNAPSHOT_GROUP = 6123;
    public static final int ADD_OBJECT_TO_SNAPSHOT_GROUP = 6124;
    public static final int REMOVE_SNAPSHOT_GROUP = 6125;
    public static final int CREATE_REFRESH_GROUP = 6126;
    public static final int ADD_OBJECT_TO_REFRESH_GROUP = 6127;
    public static final int REMOVE_REFRESH_GROUP = 6128;
    /**
     * ReplicatMenuFactory gives this id to the create item on template nodes.
     */
    public static final int CREATE_TEMPLATE = 6130;

    public static final int CREATE_MODIFY_TEMPLATE = 6131;
    public static final int COPY_TEMPLATE = 6132;
    public static final int COMPARE_TEMPLATES = 6133;
    public static final int ADD_OBJECT_TO_TEMPLATE = 6134;

    public static final int ADD_AUTHORIZED_USERS = 6136;
    public static final int OFF_LINE_INSTANTIATION = 6137;
    public static final int TEMPLATE_INSTANTIATION = 6138;
    public static final int REMOVE_TEMPLATE = 6139;
    public static final int DROP_INSTANTIATED_SITE = 6140;
    public static final int CREATE_SNAPSHOT = 6160;
    public static final int CREATE_SNAPSHOT_LOG = 6161;
    public static final int REMOVE_OBJECT = 6162;

    public static final int CREATE_SCHEDULED_LINK = 6170;
    public static final int CREATE_LOCAL_JOB = 6171;
    public static final int REMOVE_SCHEDULING = 6172;

    /**
     * Both ReplicatMenuFactory and VttlMasterSiteProxy emit 6180, so the master-site setup item
     * carries the same id in both menus.
     */
    public static final int SETUP_MASTER_SITES = 6180;
    public static final int SETUP_SNAPSHOT_SITES = 6181;
    public static final int SETUP_MULTIPLE_SNAPSHOT_SITES = 6182;
    public static final int SETUP_SNAPSHOT_LOGS = 6183;

    // about box
    public static final int ABOUTBOX = 6190;
    // templates
    public static final int CREATE_IAS_TEMPLATE = 6200;
    public static final int PREPARE_FOR_EXPORT = 6201;
    public static final int POST_INST_CLEANUP = 6202;
    /**
     * The template commands continue right after CREATE_IAS_TEMPLATE, and STREAMS_SETUP then takes
     * 6204, the highest value here.
     */
    public static final int REFRESH_NOW = 6203;

    // streams
    public static final int STREAMS_SETUP = 6204;

}
