/*
 * Handles web server commands that arrive from menus and from the system command adapter. The
 * constructor fetches the navigator tree and the system command adapter from the default client
 * runtime and registers itself for system events. Menu commands are matched by command string and
 * start or stop a server through a new WebServerSvrManager. System events act only when the first
 * selection is a web server and the command ID is 910, which opens the edit dialog for that
 * server's ID.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGUIObject;

public class WebServerCommandHandler implements CommandListener, SystemListener {

    /**
     * Static, so every handler shares it. Each doQuickEdit resets it from WebServerSvrsProxy and
     * hands it to the client object.
     */
    private static WebServerStatusManager m_statusMgr = null;
    private SystemCommandAdapter m_adapter = null;
    private DataDrivenTree m_tree = null;
    private static final int SERVER_UP = 1;
    private static final int SERVER_DOWN = 2;
    private static final int SERVER_STATE_UNKNOWN = -1;

    public WebServerCommandHandler() {
        // register listener
        m_tree = (DataDrivenTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
        m_adapter = (SystemCommandAdapter) ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
        m_adapter.addSystemListener(this);
    }

    /**
     * Both branches act only on START_COMMAND and STOP_COMMAND; other commands and other event
     * sources do nothing.
     */
    public void commandIssued(CommandEvent event) {
        WebServerSvrManager svrMgr = new WebServerSvrManager();

        if (event.getSource() instanceof PopupMenuCommandItem) {
            String command = ((PopupMenuCommandItem) event.getSource()).getCommand();
            int cmdID = ((PopupMenuCommandItem) event.getSource()).getCommandId();

            if (command.equals(WebServerCommandID.START_COMMAND)) {
                svrMgr.startWebServer();
            } else if (command.equals(WebServerCommandID.STOP_COMMAND)) {
                svrMgr.stopWebServer();
            }
        } else if (event.getSource() instanceof MenuCommandItem) {
            String command = ((MenuCommandItem) event.getSource()).getCommand();
            int cmdID = ((MenuCommandItem) event.getSource()).getCommandId();

            if (command.equals(WebServerCommandID.START_COMMAND)) {
                svrMgr.startWebServer();
            } else if (command.equals(WebServerCommandID.STOP_COMMAND)) {
                svrMgr.stopWebServer();
            }
        }
    }

    /**
     * Returns true only when the command was handled. It returns false when nothing is selected,
     * when the first selection is of another type, or for any other command ID. Only the first of
     * several selections is checked, and its type must not be null.
     */
    public boolean commandIssued(SystemEvent event) {
        SelectionManager selMgr = (SelectionManager) ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");

        Selection[] selections = selMgr.getAllSelections();

        if ((selections == null) || (selections.length == 0)) {
            return false;
        }
        boolean cmdHandled = false;

        // check if target is webserver
        if (selections[0].getType().equals("oracle_sysman_webserver")) {
            if (event.getCommandId() == 910) {
                cmdHandled = doQuickEdit();
            }
        }

        return cmdHandled;
    }

    /**
     * Returns false when no web server ID is selected. Otherwise it launches the edit dialog with
     * the tree and the image loader and returns true.
     */
    private boolean doQuickEdit()
    {
        boolean cmdHandled = false;
        WebServerGUIObject m_clientInfoGUI = null;
        TargetManager targetMgr = (TargetManager) ClientRuntime.getDefault().
                                                        getResource("EMSDK_TGT_MGR_RSC");
        JobManager jobMgr =
            (JobManager) ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");
        String webServerID = getSelectedWebServerID();

        m_statusMgr = WebServerSvrsProxy.getStatusManager();
        if (webServerID != null)
        {
            WebServerClientObject clientInfo =
                new WebServerClientObject(targetMgr, jobMgr, webServerID, m_statusMgr);
            m_clientInfoGUI = new WebServerGUIObject(clientInfo);

            ImageLoader imgLdr =
                (ImageLoader) m_tree.getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");

            m_clientInfoGUI.launchDialog(imgLdr, m_tree, false);
            cmdHandled = true;
        }
        return cmdHandled;
    }

    /**
     * Returns the ID of the first selection, or null when nothing is selected.
     */
    private String getSelectedWebServerID()
    {
        String webServerID = null;

        SelectionManager selectionManager =
            (SelectionManager) ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");
        Selection[] selections = selectionManager.getAllSelections();

        if ((selections != null) && (selections.length != 0)) {
            webServerID = selections[0].getID();
        }
        return webServerID;
    }
}
