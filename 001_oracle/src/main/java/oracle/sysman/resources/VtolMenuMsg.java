/*
 * Supplies the default English menu and status texts for ids "3000" to "3027" as a
 * ListResourceBundle. getContents hands the static contents table to ListResourceBundle, which
 * turns it into its key lookup. When loaded through ResourceBundle.getBundle, the _de, _es, _fr
 * and _it bundles act as children of this one and fall back to it for any key they lack.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtolMenuMsgID makes its id constants visible here unqualified. The rows below use
 * literal keys instead, so an id changed in VtolMenuMsgID must also be changed in the matching row
 * by hand.
 */
public class VtolMenuMsg extends ListResourceBundle implements VtolMenuMsgID

{
    /**
     * ListResourceBundle calls this to build its lookup table. A duplicate key raises no error;
     * the later row's text replaces the earlier one. A null key or value causes a
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Row order does not matter, since lookup is by key: "3007" leads, and "3013" sits among the
     * 300x rows. The trailing comma inside the "3024" row is legal Java and still yields a
     * two-element row.
     */
    static final Object[][] contents = {
{"3007",
    "Push Transactions"},     // PUSH_TRANSACTIONS
{ "3000", "Edit Destination..."},    // LINK_PROPERTIES,
    {"3001", "Make Propagation Asynchronous"},    // MAKE_ASYNC,
    {"3002", "Make Propagation Synchronous"},     // MAKE_SYNC,
    {"3003", "Arrange Map"},                      //ARRANGE_GRAPH,
    {"3004", "Display All Masters"},              //DISPLAY_ALL_NODES,
    {"3005", "Hide Master"},                      //HIDE_NODE,
    {"3006", "Not all nodes are showing!"},       //NOTALL_NODES,
    {"3013", "Building destination map..."},      //BUILDING_MAP,
    {"3008", "Edit Master Group..."},             // MASTERGROUP_PROPERTIES,
    {"3009", "Show Domain"},                      // SHOW_DOMAIN,
    {"3010", "Hide Domain"},                      // HIDE_DOMAIN,
    {"3011", "Create..."},                        // CREATE,
    {"3012", "Remove"},                           // REMOVE,
    {"3014", "Refresh Map"},                      // REFRESH_MAP,
    {"3015", "Start Automatic Screen Refresh"},   // START_AUTOREFRESH,
    {"3016", "Stop Automatic Screen Refresh"},     // STOP_AUTOREFRESH,
    {"3017", "Template Script Generation..."},       // OFF_LINE_INSTANTIATION,
    {"3018", "Setup Sites..."},                     // SETUP_SITES,
    {"3019", "Setup Master Sites..."},              // SETUP_MASTER_SITES,
    {"3020", "Setup Materialized View Sites..."},   // SETUP_SNAPSHOT_SITES,
    {"3021", "Create using Wizard..."},             // CREATE_USING_WIZARD,
    {"3022", "Copy..."},                            // COPY,
    {"3023", "Compare..."},                         // COMPARE,
    {"3024", "Prepare for Export...",},             // PREPARE_FOR_EXPORT,
    {"3025", "Post Instantiation Cleanup..."},      // POST_INST_CLEANUP,
    {"3026", "Refresh Now..."},                     // REFRESH_NOW,
    {"3027", "Setup Streams using Wizard..."},      // STREAMS_SETUP

    };

}
