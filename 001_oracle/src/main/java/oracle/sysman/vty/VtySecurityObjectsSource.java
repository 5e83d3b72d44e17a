/*
 * Builds the security branch of a navigation tree for one database target. populateItemList finds
 * a session for the parent node and, when one exists, adds three static items for users, roles and
 * profiles. internal_createStaticItem later turns each item's container type into a SQL-backed
 * parent node. The session is shared state: it is looked up from the tree by target name only when
 * the parent node has none, then stored on both the node and this source, so item creation can
 * read it back from the node.
 */
package oracle.sysman.vty;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtty.VttyProfilesProxy;
import oracle.sysman.vtt.vtty.VttyProfilesSource;
import oracle.sysman.vtt.vtty.VttyRolesProxy;
import oracle.sysman.vtt.vtty.VttyRolesSource;
import oracle.sysman.vtt.vtty.VttyUsersProxy;
import oracle.sysman.vtt.vtty.VttyUsersSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtySecurityObjectsSource extends VttDbStaticItemSource {
   /**
    * Target name handed to the tree's getTargetSession when the parent node has no session yet.
    */
   private String _target;
   private static MessageBundle msgBundle = new MessageBundle("Vtty");

   public VtySecurityObjectsSource(DataDrivenTree tree, String target) {
      super(tree, null);
      this._target = target;
      // Sorting is turned off here; populateItemList adds the items in user, role, profile order.
      this.setSorted(false);
   }

   protected DTreeItem internal_createStaticItem(String label, String type) {
      TreeItem node = this.getNode();
      // The cast assumes the parent is a VtaEmTreeSQLNode; any other node type throws
      // ClassCastException.
      VtaEmTreeSQLNode parentNode = (VtaEmTreeSQLNode)node;
      DataDrivenTree tree = this.getTree();
      VdbIDLSession targetSess = parentNode.getSession();
      if(targetSess == null) {
         VxxtTRACE.out("targetSess null\n");
         return null;
      } else {
         VttGridProxy dp;
         VttSQLDataSource sourceObj1;
         if(type.equals(VxxTypes.getContainerType("oracle_sysman_user"))) {
            dp = new VttyUsersProxy(tree);
            sourceObj1 = new VttyUsersSource(tree, targetSess);
         } else if(type.equals(VxxTypes.getContainerType("oracle_sysman_role"))) {
            dp = new VttyRolesProxy(tree);
            sourceObj1 = new VttyRolesSource(tree, targetSess);
         } else {
            // A container type other than the three added by populateItemList yields null, as does
            // a missing session.
            if(!type.equals(VxxTypes.getContainerType("oracle_sysman_profile"))) {
               return null;
            }

            dp = new VttyProfilesProxy(tree);
            sourceObj1 = new VttyProfilesSource(tree, targetSess);
         }

         // Wraps the chosen source and proxy, with the same type and session, in one child node.
         VtaEmTreeSQLParentNode sourceObj2 = new VtaEmTreeSQLParentNode(sourceObj1, dp, type, targetSess);
         return sourceObj2;
      }
   }

   protected void populateItemList() {
      TreeItem node = this.getNode();
      VtaEmTreeSQLNode parentNode = (VtaEmTreeSQLNode)node;
      DTree tree = null;
      VdbIDLSession targetSess = parentNode.getSession();
      // Only this branch assigns tree, so the re-selection below runs only when the session had to
      // be looked up. A tree that is not a VtaEmTree leaves the session null, and then no items
      // are added.
      if(targetSess == null) {
         tree = this.getTree();
         if(tree instanceof VtaEmTree) {
            targetSess = ((VtaEmTree)tree).getTargetSession(this._target);
         }

         parentNode.setSession(targetSess);
         this.setSession(targetSess);
      }

      if(targetSess != null) {
         this.addItem(msgBundle.getMessage("3013", false), VxxTypes.getContainerType("oracle_sysman_user"));
         this.addItem(msgBundle.getMessage("3014", false), VxxTypes.getContainerType("oracle_sysman_role"));
         this.addItem(msgBundle.getMessage("3015", false), VxxTypes.getContainerType("oracle_sysman_profile"));
      }

      // re-select the node so listeners pick up the newly added items
      if(tree != null) {
         DTreeSelection selection = tree.getSelection();
         TreeItem currentNode = this.getNode();
         // A node that is not currently selected is left alone; a selected one is toggled off and
         // selected again.
         if(selection.isSelected(currentNode)) {
            selection.toggleItem(currentNode);
            selection.selectItem(currentNode);
         }
      }

   }
}
