/*
 * Serves as the detail-page proxy for nodes under the distributed category. It turns three command
 * strings into VtlCommand events and sends them through the tree's command adapter. It marks every
 * selection with an object id of -1. It also listens for property changes on the navigator's
 * shared HTML panel: treeSelectionChanged adds the listener and treeSelectionChanging removes it,
 * each before calling the superclass.
 */
package oracle.sysman.vtl;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

public class DistributedRMHtmlProxy extends VthHtmlProxy
{
        /**
         * Field initializers run after super(tree) returns, so getTree() is called only once the
         * superclass constructor has finished, and the adapter is captured once for each proxy.
         */
        private ApplicationAdapter m_adapter = getTree().getCommandAdapter();

        public DistributedRMHtmlProxy(DataDrivenTree tree)
        {
            super(tree);
        }


        private VtaHtmlPanel getHtmlPanel(TreeItem item)
        {
             VtaHtmlPanel panel=null;
	         // The panel belongs to the navigator tree registered in the client runtime, not to
	         // this proxy, so each lookup returns whatever panel that tree holds at the time.
	         VtaEmTree t = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
	         // Any other kind of item gives null, and both selection callbacks then leave the
	         // listeners alone.
	         if (item instanceof VtaEmTreeSQLParentNode)
                  panel = t.getHtmlPanel();
                  return panel;
        }

        protected int getVxxObjectId()
        {
            return -1;
        }

        public boolean handleCommand(String command)
        {
            int commandId;

            // For example, "create_queue" fails the first two tests and passes the third, giving
            // CREATE_QUEUE (6017). Any string other than the three returns false and issues no
            // event.
            if (!command.equals("database_link"))
            {
                if (!command.equals("create_queue_table"))
                {
                    if (!command.equals("create_queue"))
                        return false;
                    else

                        commandId = VtlCommand.CREATE_QUEUE;
                }
                else
                    commandId = VtlCommand.CREATE_QUEUE_TABLE;
            }
            else
                commandId = VtlCommand.CREATE_DATABASE_LINK;
            CommandEvent commandEvent = new CommandEvent(this, commandId);

            m_adapter.commandIssued(commandEvent);
            return true;

        }

        protected void setSelectionInfo(EMSelection selection, TreeItem item)
        {
            super.setSelectionInfo(selection,item);
            selection.setNodeTypeInstance() ;

            // Every selection from this proxy carries the -1 returned by getVxxObjectId.
            selection.setVxxType(getVxxObjectId());
        }

        public void treeSelectionChanged(DTreeSelectionEvent changeEvent, TreeItem node)
        {

            // listen to property change events from the HTML panel
            VtaHtmlPanel panel = getHtmlPanel(node);
            if (panel != null)
                panel.addPropertyChangeListener(this);
            // do the standard stuff
            super.treeSelectionChanged(changeEvent,node);

        }

        public void treeSelectionChanging(DTreeSelectionEvent changeEvent, TreeItem node)
        {
            VtaHtmlPanel panel = getHtmlPanel(node);
            if (panel != null)
                panel.removePropertyChangeListener(this);
            super.treeSelectionChanging(changeEvent,node);
        }
}
