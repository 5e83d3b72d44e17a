package oracle.sysman.vt.euser.integration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

/**
 * Supplies the detail panel shown for the directory container node.
 */

public class DirectoryBrowserProxy extends TargetsProxy{

	 private void debug(String dbg_str){
	}

	/**
	 * Return a Java object suitable for display in the detail panel.
	 * Here the tree's HtmlPanel is configured and returned.
	 */
	protected Object getDetailObject(TreeItem item) {

		debug("getDetailObject: enter..");
		try {
			ImageLoader ocNAcImageLoader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

			// The casts assume the item is a DTreeItem whose tree is a VtaEmTree; any other tree
			// throws ClassCastException, which the catch below does not handle.
			VtaHtmlPanel htmlPanel = ((VtaEmTree)(((DTreeItem)item).getTree())).getHtmlPanel();

			// The panel is shared by the tree, so every resource is set each time to replace what
			// another node left behind.
			htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dirsv.htm");
			htmlPanel.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
			htmlPanel.setFeatureResource(null);
			htmlPanel.setHelpTopic("master", null);

			return htmlPanel;

		}catch(SystemException systemException) {
		    // Only CORBA system exceptions are caught here; returning null leaves the node without
		    // a detail panel.
		    Client.corbaExceptionEncountered(systemException);

		    // Return null if there were any exceptions - this will create no detail panel
		    return null;
		}
	}
}
