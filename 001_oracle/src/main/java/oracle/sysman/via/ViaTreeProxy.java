/*
 * Supplies the detail-panel object for a node of a data-driven tree, choosing by the node's type
 * string. A node whose type equals the cmanager type, ignoring case, gets a new property sheet
 * built with the runtime's shared image loader. A node whose type matches the container type
 * registered for cmanager gets the tree's HTML panel, reconfigured in place with help, quick-tour
 * and topic resources. Any other node gets null.
 */
package oracle.sysman.via;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class ViaTreeProxy
extends TreeProxy
{
	private static String imgStr = "/oracle/sysman/emSDKSamples/integration/images/root.gif";

	public ViaTreeProxy()
	{}


	public ViaTreeProxy(DataDrivenTree p_tree)
	{
		super( p_tree);
	}

	protected Object getDetailObject(TreeItem p_nodeItem)
	{
		ImageLoader l_imgLdr  = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

		if(ViaTypes.TYPE_CMANAGER.equalsIgnoreCase(p_nodeItem.getType()))
		{
			return new ViaCMPropertySheet(l_imgLdr, p_nodeItem);
		}
		else if (p_nodeItem.getType().equalsIgnoreCase(Registration.getContainerType(ViaTypes.TYPE_CMANAGER)))
		{

			// The casts require the node to be a DTreeItem whose tree is a VtaEmTree; any other
			// node of this type throws ClassCastException.
			VtaEmTree tree = (VtaEmTree)((DTreeItem)p_nodeItem).getTree();
			VtaHtmlPanel hp = tree.getHtmlPanel();

			// set the html resource shown in the detail panel
			hp.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_conc.htm");
			// set the quick tour resource
			hp.setQTourResource("/oracle/sysman/qtour/oapps{0}/apm.htm");

			// no new features resource
			hp.setFeatureResource(null);

			// set the parent help topic id
			hp.setHelpTopic("master", null);

			return hp;
		}
		return null;
	}
}
