/*
 * Supplies the detail panel for a selected tree item. For the network target type it reuses the
 * HTML panel owned by the enclosing tree, points it at help and quick-tour resources, and returns
 * it. Every other type gets null.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

/**
  Proxy implementation of network proxy
  Creates custom htmlPanel when target type is that of network
*/
public class NetworkProxy extends TreeProxy
{
  public NetworkProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected Object getDetailObject(TreeItem item)
  {
    try
    {
      // Show custom HTML panel
      if (item.getType().equals("oracle_sysman_network"))
      {
        // Assumes the item is a DTreeItem whose tree is a VtaEmTree; otherwise the casts throw
        // ClassCastException.
        VtaEmTree emTree = (VtaEmTree)((DTreeItem)item).getTree();
        VtaHtmlPanel htmlPanel = emTree.getHtmlPanel();
        // set resources and help topic on htmlPanel
        htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_tree.htm");
        htmlPanel.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
        htmlPanel.setFeatureResource(null);
        htmlPanel.setHelpTopic("master", null);
        return(htmlPanel);
      }
    }
    catch (SystemException se)
    {
      // CORBA failures are reported through the client, and null is returned as for other types.
      Client.corbaExceptionEncountered(se);
    }
    return(null);
  }
}
