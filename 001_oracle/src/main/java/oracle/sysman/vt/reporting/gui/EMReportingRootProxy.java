/*
 * Tree proxy for the reporting root whose detail pane is the HTML page emreport.htm. The page is
 * shown through an IceBrowserComponent created once in the constructor. The proxy attaches itself
 * to the navigation tree that the default client runtime holds as EMSDK_NAV_TREE_RSC.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class EMReportingRootProxy extends TreeProxy
{
	private VtaEmTree  m_tree = null;
	private String m_rootHTML = "";
	IceBrowserComponent _htmlDoc = null;
	
	public EMReportingRootProxy()
	{
		super(null);
		// The tree is looked up and set here, because super receives null.
		m_tree = getTrees();

		setTree(m_tree);
		
		m_rootHTML = "emreport.htm";	
		
		_htmlDoc = new IceBrowserComponent("EMReporting", "oracle.sysman.help.vtc.VtcDoc", m_rootHTML);

	}

	/**
	 * Every tree item gets the same browser panel, whichever item is selected.
	 */
	protected Object getDetailObject( TreeItem item )
	{
		return _htmlDoc.getICEBrowserPanel();
	}
	private VtaEmTree getTrees()
	{
		ClientRuntime cr = ClientRuntime.getDefault();
		return (VtaEmTree)cr.getResource("EMSDK_NAV_TREE_RSC");
	}	
	
}
