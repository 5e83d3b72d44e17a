/*
 * Supplies the detail panel for a selected tree item. A SQL Server target gets a scrollable
 * property sheet. The SQL Server container node gets the tree's HTML panel pointed at a help page.
 * Any other type, or a CORBA system error, yields null.
 */
package oracle.sysman.vtd.integration;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class VtdSqlSrvProxy extends TargetsProxy
{
  protected Object getDetailObject(TreeItem item)
  {
    try
    {
      ImageLoader imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

      // Types are matched without regard to case, both here and for the container type below.
      if ("oracle_sysman_sqlserver".equalsIgnoreCase(item.getType()))
      {
        return new ScrollBox(new VtdSqlSrvPropertySheet(imageLoader, item), 0, 0);
      }

      String containerType = Registration.getContainerType("oracle_sysman_sqlserver");

      if (containerType.equalsIgnoreCase(item.getType()))
      {
        // This branch requires the item to be a DTreeItem whose tree is a VtaEmTree; otherwise the
        // casts throw ClassCastException, which is not caught.
        VtaHtmlPanel htmlPanel = ((VtaEmTree)((DTreeItem)item).getTree()).getHtmlPanel();

        htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_sqlsrv.htm");
        // Only the HTML resource is set; the quick-tour and feature resources are cleared.
        htmlPanel.setQTourResource(null);
        htmlPanel.setFeatureResource(null);

        return htmlPanel;
      }
    }
    catch (SystemException e)
    {
      // The error is reported through Client, and control falls through to return null.
      Client.corbaExceptionEncountered(e);
    }

    return null;
  }
}
