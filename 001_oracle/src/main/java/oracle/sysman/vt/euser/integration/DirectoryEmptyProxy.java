package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * TreeProxy is responsible for return the Java object to be displayed in the detail panel.
 * This one provides no detail object.
 */
public class DirectoryEmptyProxy extends TreeProxy {
	
    public DirectoryEmptyProxy() {
    }

    public DirectoryEmptyProxy(DataDrivenTree tree) {
		super(tree);

    }

	/**
	 * No detail panel is shown for this node.
	 */
	protected Object getDetailObject(TreeItem item) {
		// Returning null means the console shows no detail panel for this node.
		return null;
	}
}
