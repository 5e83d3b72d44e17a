/*
 * Serves group nodes and the group container node of the console tree. Drops and drop checks are
 * passed on to Group. A group node's detail is the existing group with that ID, and the
 * container's detail is the tree's HTML panel, set up with group help and tour resources.
 */
package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class GroupProxy extends TreeProxy implements VtaDropTargetListener
{
  /**
   * The container type is looked up once, when the class loads.
   */
  private static String m_s_GROUP_CONTAINER = Registration.getContainerType("oracle_sysman_group");

  public boolean drop(VtaDragDropSelection dest, VtaDragDropSelection source)
  {
    // The dragged selection's ID is passed to Group as the group path.
    String dbgroupPath = source.getSelection().getID();
    return Group.doDrop(dbgroupPath, dest);
  }

  protected Object getDetailObject(TreeItem item)
  {
    if( item.getType().equals("oracle_sysman_group") )
    {
      return GroupFactory.getExistingGroup(item.getID());
    }
    else if( item.getType().equals(m_s_GROUP_CONTAINER) )
    {
      // the group container shows an HTML panel.
      VtaEmTree tree = (VtaEmTree)((DTreeItem)item).getTree();
      VtaHtmlPanel p = tree.getHtmlPanel();
      p.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_group.htm");
      p.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
      p.setFeatureResource(null);
      p.setHelpTopic("master", null);
      return p;
    }
    else
      throw new IllegalStateException(getClass().getName() + " was called with an invalid type: "
                                      + item.getType());
  }

  public boolean isDropAllowed(String type, VtaDragDropSelection selection)
  {
    return Group.isDropAllowed(type, selection);
  }

  public boolean isDropAllowed(VtaDragDropSelection srcSelection, VtaDragDropSelection destSelection)
  {
    // This overload checks the type of the dragged selection against the drop target.
    return Group.isDropAllowed( srcSelection.getSelection().getType(), destSelection );
  }
}
