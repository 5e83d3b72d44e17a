/*
 * Tree proxy for a warehouse node that turns command names into numbered command events on the
 * tree's command adapter. While its item is selected, it listens for property changes on the
 * navigator's HTML panel.
 */
package oracle.sysman.vt.olap;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

public class WarehouseProxy extends VthHtmlProxy {

    /**
     * Field initializers run after the super(tree) call, so the tree passed to the constructor is
     * already in place when its command adapter is fetched.
     */
    private ApplicationAdapter m_adapter = ((TreeProxy)this).getTree().getCommandAdapter();

    public WarehouseProxy(DataDrivenTree tree) {
        super(tree);
    }

    private VtaHtmlPanel getHtmlPanel(TreeItem item)
    {
        VtaHtmlPanel panel = null;
        // The panel comes from the shared navigator tree registered with the client runtime, not
        // from the item; any item that is not a SQL parent node gets null.
        VtaEmTree navTree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
        if(item instanceof VtaEmTreeSQLParentNode)
            panel = navTree.getHtmlPanel();
        return panel;
    }

    protected int getVxxObjectId() {
        return -1;
    }

    public boolean handleCommand(String command) {
        int commandId = -1;
        // Each known command string maps to one command id, e.g. "create_mv" gives 10957, and an
        // event carrying that id is then issued on the adapter.
        if (command.equals("dimension_wizard"))
            commandId = 10522;
        else if (command.equals("create_mv"))
            commandId = 10957;
        else if (command.equals("create_mv_log"))
            commandId = 10958;
        else if (command.equals("create_refresh_group"))
            commandId = 10959;
        else {
            if (command.equals("summary_advisor")) {
                commandId = 10521;
            } else {
                return false;
            }
        }
        CommandEvent event = new CommandEvent(this, commandId);
        this.m_adapter.commandIssued(event);
        return true;
    }

    protected void setSelectionInfo(EMSelection selection, TreeItem item) {
        super.setSelectionInfo(selection, item);
        selection.setNodeTypeInstance();
        selection.setVxxType(getVxxObjectId());
    }

    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
    {

        VtaHtmlPanel l_HtmlPanel = getHtmlPanel(item);
        // Listening starts here and ends in treeSelectionChanging, so the proxy gets panel
        // property changes only while its item is the selected one.
        l_HtmlPanel.addPropertyChangeListener(this);
        super.treeSelectionChanged(event, item);
    }

    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
    {
        VtaHtmlPanel l_HtmlPanel = getHtmlPanel(item);
        l_HtmlPanel.removePropertyChangeListener(this);
        super.treeSelectionChanging(event, item);
    }

}
