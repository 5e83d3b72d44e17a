/*
 * Chooses the detail-pane content for a selected tree item. Container nodes reuse the tree's
 * shared HTML panel, pointed at a help page named after the instance type. Every other node gets a
 * new GitPropertySheet inside a scroll box.
 */
package oracle.sysman.vt.console.git;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class GitProxy extends TreeProxy
{
  protected Object getDetailObject(TreeItem item)
  {
    String type = item.getType();

    if (Registration.isContainerType(type))
    {
      String instanceType = Registration.getInstanceType(type);

      // The cast assumes the item is a DTreeItem hosted in a VtaEmTree.
      VtaHtmlPanel htmlPanel = 
        ((VtaEmTree)((DTreeItem)item).getTree()).getHtmlPanel();
      // For instance type "oracle_bol_net" this yields "detailpanels{0}/git_oracle_bol_net.htm";
      // the {0} placeholder is passed on unchanged.
      htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", 
        new StringBuffer("detailpanels{0}/git_").append(instanceType).append(".htm").toString());
      htmlPanel.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
      htmlPanel.setFeatureResource(null);
      htmlPanel.setHelpTopic("master", null);

      return htmlPanel;
    }

    ImageLoader imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

    // A new sheet is built on each call, so nothing is shared between selections.
    ScrollBox scrollBox = new ScrollBox(new GitPropertySheet(imageLoader, item), 0, 0);

    return scrollBox;
  }
}
