/*
 * Lists database targets as tree nodes whose children are schema or type listings. The superclass
 * normally supplies the targets, but after an alternate login the single target is the login's
 * service name. Each node gets a VtsSchemaSource keyed by target name, which is synced to and
 * registered with the app component's show-by flags when the component provides them.
 */
package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vtts.VttsDbGraphicProxy;

public class VtsTargetsSource
extends VttTargetsOfTypesSource
{
	private VTADbClientComponent m_client = null;

	VtsTargetsSource(DataDrivenTree tree, VTADbClientComponent client)
	{
		super(tree);
		m_client = client;
	}

	protected String getTargetType()
	{
		return "oracle_sysman_database";
	}
	
	protected void getTargets()
	{
		if ( !m_client.wasAlternateLogin() )
		{
			super.getTargets();
		}
		else
		{
			// A null service name becomes an empty string, so this one-entry list holds no null.
			m_targets = new String[1];
			m_targets[0]=m_client.getLoginInfo().getServiceName();
			if(m_targets[0]==null)
				m_targets[0]="";
		}
	}
		
	protected DTreeItem internal_createItem(
		DTreeDeferringParent parent, int index)
	{
		DTreeItem item = null;
		String targetName = getTargetNameAt(index);

		VtsSchemaSource source = new VtsSchemaSource(getTree(), targetName);

		// The flags are copied before the listener is added, so the new source starts in the
		// current mode and then follows later changes.
		if ( getTree().getAppComponent() instanceof VtsShowBySource )
		{
			VtsShowBySource showBySource =
				(VtsShowBySource)getTree().getAppComponent();
			source.setShowBySchemaGroup(showBySource.getShowBySchema(), showBySource.getShowByGroup());
			showBySource.addShowByListener(source);
		}
		VTADbGraphicProxy proxy = new VttsDbGraphicProxy(getTree());
		proxy.setImage(
			new ImageBundle(getTree().getImageLoader(), "Vts").getImage("1001"));

		item = new VtaEmTreeDatabaseNode(source, proxy, getTargetType(), null);
		((VtaEmTreeSQLParentNode)item).setTargetName(targetName);
		return item;
	}
}
