/*
 * Tree proxy for the security branch that forwards the create_user, create_role and create_profile
 * command names to the tree's command adapter as numeric command events, and tags selections with
 * an object type of -1. It attaches itself as a property change listener to the navigation tree's
 * HTML panel when its node becomes selected. It detaches just before the selection moves away, so
 * panel events reach it only while its node is selected.
 */
package oracle.sysman.vty;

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

public class VtySecurityProxy extends VthHtmlProxy {
   private ApplicationAdapter m_adapter;

   public VtySecurityProxy(DataDrivenTree dataDrivenTree) {
      super(dataDrivenTree);
      // The adapter is captured once at construction, and handleCommand sends every recognised
      // command through it.
      this.m_adapter = this.getTree().getCommandAdapter();
   }

   private VtaHtmlPanel getHtmlPanel(TreeItem node) {
      VtaHtmlPanel panel = null;
      // Looked up through the client runtime under a resource key, not taken from the tree passed
      // to the constructor.
      VtaEmTree navTree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
      if(node instanceof VtaEmTreeSQLParentNode) {
         panel = navTree.getHtmlPanel();
      }

      return panel;
   }

   protected int getVxxObjectId() {
      byte vxxType = -1;
      return vxxType;
   }

   /**
    * Unrecognised names return false without issuing an event; the three known names map to fixed
    * command ids and return true.
    */
   public boolean handleCommand(String cmdName) {
      int command = -1;
      if(cmdName.equals("create_user")) {
         command = 10951;
      } else if(cmdName.equals("create_role")) {
         command = 10950;
      } else {
         if(!cmdName.equals("create_profile")) {
            return false;
         }

         command = 10952;
      }

      CommandEvent event = new CommandEvent(this, command);
      this.m_adapter.commandIssued(event);
      return true;
   }

   protected void setSelectionInfo(EMSelection selection, TreeItem node) {
      super.setSelectionInfo(selection, node);
      selection.setNodeTypeInstance();
      // Takes -1 from getVxxObjectId.
      selection.setVxxType(this.getVxxObjectId());
   }

   public void treeSelectionChanged(DTreeSelectionEvent eventDetail, TreeItem node) {
      VtaHtmlPanel panel = this.getHtmlPanel(node);
      panel.addPropertyChangeListener(this);
      super.treeSelectionChanged(eventDetail, node);
   }

   public void treeSelectionChanging(DTreeSelectionEvent eventDetail, TreeItem node) {
      VtaHtmlPanel panel = this.getHtmlPanel(node);
      panel.removePropertyChangeListener(this);
      super.treeSelectionChanging(eventDetail, node);
   }
}
