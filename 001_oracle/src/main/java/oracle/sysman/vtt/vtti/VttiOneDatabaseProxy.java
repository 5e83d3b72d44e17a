/*
 * Tree proxy for a single database node: it supplies the node's right-click menu, refuses every
 * drag and drop, and describes the node as a selection. getRMenuCommandItems returns four command
 * items that carry the node's type. Two take their labels from the "Vta" bundle and two from the
 * "Vtti" bundle. The second item is disabled for a SQL node that has no session. getSelectionInfo
 * builds an EMSelection from the item's type and ID. setSelectionInfo then adds target and session
 * details, but only for VtaEmTreeSQLNode items.
 */
package oracle.sysman.vtt.vtti;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

public class VttiOneDatabaseProxy extends TreeProxy
  implements PopupMenuSource, VtaDropTargetListener
{
  /**
   * Both bundles are static, so every instance shares them; they are created once, when the class
   * is loaded.
   */
  private static MessageBundle m_vttiMsgBundle = new MessageBundle("Vtti");

  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");


  public VttiOneDatabaseProxy(DataDrivenTree datadriventree) {
    super(datadriventree);
  }

  /**
   * Drops are never accepted here: this method and both isDropAllowed overloads always return
   * false.
   */
  public boolean drop(VtaDragDropSelection vtadragdropselection,
			VtaDragDropSelection vtadragdropselection1)
		{
		return false;
		}

  /**
   * Items are added in menu order, with command IDs 11010, 11011, 12508 and 12509. A new Vector is
   * built on each call, so callers may change it freely.
   */
  public Vector getRMenuCommandItems(TreeItem treeitem)
  {
    Vector vector = new Vector();

    String type = treeitem.getType();
    PopupMenuCommandItem runAwrContextSensitiveMainCmd =
	  new PopupMenuCommandItem(11010,
							m_vtaMsgBundle.getMessage("3015", false), type,
							  2);
    vector.addElement(runAwrContextSensitiveMainCmd);

    PopupMenuCommandItem cmd = new PopupMenuCommandItem(11011,
								m_vtaMsgBundle.getMessage("3014", false), type, 2);

    vector.addElement(cmd);

    // Disable the database profiling item when the node has no session.
    if (treeitem instanceof VtaEmTreeSQLNode) {
      VtaEmTreeSQLNode localVtaEmTreeSQLNode  = (VtaEmTreeSQLNode)treeitem;
		  if(localVtaEmTreeSQLNode.getSession() == null){
        cmd.setEnabled(false);
      }
    }


	  PopupMenuCommandItem vttPopupMenuCommandItem1 =
      new PopupMenuCommandItem(12508,
							m_vttiMsgBundle.getMessage("3014", false), type, 2);

    vector.addElement(vttPopupMenuCommandItem1);

	  PopupMenuCommandItem vttPopupMenuCommandItem2
	  = new PopupMenuCommandItem(12509,
							m_vttiMsgBundle.getMessage("3015", false), type, 2);

    vector.addElement(vttPopupMenuCommandItem2);

    return vector;
  }

  public Selection getSelectionInfo(TreeItem treeitem)
  {
    EMSelection emselection = new EMSelection(treeitem.getType(), treeitem.getID());
	  setSelectionInfo(emselection, treeitem);
    return emselection;
  }

  public boolean isDropAllowed(String s,
			VtaDragDropSelection vtadragdropselection)
		{
		return false;
		}

  public boolean isDropAllowed(VtaDragDropSelection vtadragdropselection,
			VtaDragDropSelection vtadragdropselection1)
		{
		return false;
		}

  /**
   * Non-SQL items are left with only the type and ID given to the EMSelection constructor. The
   * session is set even when it is null.
   */
  protected void setSelectionInfo(EMSelection paramEMSelection,
			TreeItem paramTreeItem) {

    if (paramTreeItem instanceof VtaEmTreeSQLNode) {
      VtaEmTreeSQLNode localVtaEmTreeSQLNode  = (VtaEmTreeSQLNode)paramTreeItem;
	      paramEMSelection.setTargetName(localVtaEmTreeSQLNode.getTargetName());
          paramEMSelection.setTargetType("oracle_sysman_database");
	      paramEMSelection.setTargetSession(localVtaEmTreeSQLNode.getSession());
      paramEMSelection.setVtoType("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
    }
  }
}
