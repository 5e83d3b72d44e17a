/*
 * Declares the 28 menu message ids, "3000" through "3027" with no gaps, plus the facility tag
 * "VtolMenu". The VtolMenuMsg bundles implement it and key their rows by the same strings.
 */
package oracle.sysman.resources;

public interface VtolMenuMsgID

{
    /**
     * This value followed by "Msg" spells the base bundle class name VtolMenuMsg.
     */
    String facility = "VtolMenu";
     /**
      * One declaration defines all 28 ids, and the next free one is "3028". Through getBundle, a
      * key missing from a locale bundle is looked up in its parent, and the lookup throws
      * MissingResourceException only when no bundle in the chain has that key.
      */
     String
         LINK_PROPERTIES = "3000",
         MAKE_ASYNC = "3001",
         MAKE_SYNC = "3002",
         ARRANGE_GRAPH = "3003",
         DISPLAY_ALL_NODES = "3004",
         HIDE_NODE = "3005",
         NOTALL_NODES = "3006",
         PUSH_TRANSACTIONS = "3007",
         MASTERGROUP_PROPERTIES = "3008",
         SHOW_DOMAIN = "3009",
         HIDE_DOMAIN = "3010",
         CREATE = "3011",
         REMOVE = "3012",
         BUILDING_MAP = "3013",
         REFRESH_MAP = "3014",
         START_AUTOREFRESH = "3015",
         STOP_AUTOREFRESH = "3016",
         OFF_LINE_INSTANTIATION = "3017",
         SETUP_SITES = "3018",
         SETUP_MASTER_SITES = "3019",
         SETUP_SNAPSHOT_SITES = "3020",
         CREATE_USING_WIZARD = "3021",
         COPY = "3022",
         COMPARE = "3023",
         PREPARE_FOR_EXPORT = "3024",
         POST_INST_CLEANUP = "3025",
         REFRESH_NOW = "3026",
         STREAMS_SETUP = "3027"         ;
}
