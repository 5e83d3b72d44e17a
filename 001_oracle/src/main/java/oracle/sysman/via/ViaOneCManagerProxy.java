/*
 * Tree proxy that supplies the right-click menu for a single concurrent-manager node: a fixed
 * first item followed by the node's related-tools items, in the order they are returned.
 */
package oracle.sysman.via;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxSeperator;

public class ViaOneCManagerProxy extends TreeProxy implements PopupMenuSource   {

    private DataDrivenTree             m_tree;

    public ViaOneCManagerProxy(DataDrivenTree tree) {
        super(tree);
        m_tree = tree;
    }

public Vector getRMenuCommandItems(TreeItem ti) {

	MessageBundle My_msgBundle = new MessageBundle("Vta");
	Vector result = new Vector();

	// Command 911, labelled with message 3035 from a "Vta" bundle built on each call and tagged
	// with the node's type.
	PopupMenuCommandItem cmdSRMView = new PopupMenuCommandItem(911,
		My_msgBundle.getMessage("3035",false), ti.getType(), 10 );
	result.addElement(cmdSRMView);

	Vector rtVec = TargetProxy.getRelatedToolsCommandItems( ti, getTree() );
	// The separator is added only when related tools exist, so a node with none gets a one-item
	// menu and no trailing separator.
	if ( rtVec.size() > 0 )
	    result.addElement(VtxSeperator.getSeperator());

	Enumeration enumeration = rtVec.elements();
	while( enumeration.hasMoreElements() )
	{
	    result.addElement(enumeration.nextElement());
	}

	return result;

  }

}
