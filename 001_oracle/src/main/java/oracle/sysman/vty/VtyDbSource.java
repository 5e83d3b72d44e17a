package oracle.sysman.vty;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;

/**
 * Data Source of a database.
 * In general, this is a simple override of the Target Data Source, with additional features...
 */
public class VtyDbSource extends VttTargetsOfTypesSource 
{
	/** 
	 * Constructor.
	 * @param tree  a Tree (DataDrivenTree subclass)
	 */
    VtyDbSource(DataDrivenTree tree, VTADbClientComponent client)
    {
		super(tree);
		m_client = client;
    }

	/** return the target type to use for the tree */
	protected String getTargetType()
	{
		return "oracle_sysman_database";
	}

	/** get the names of the server targets to which to connect */
	protected void getTargets()
	{
		// After an alternate login the target list is not fetched; instead it holds just the
		// login's service name.
		if(!m_client.wasAlternateLogin())
		{
			super.getTargets();
		}
		else
		{
			// Exactly one target is set, so the tree shows a single database node.
			m_targets = new String[1];
			m_targets[0] = m_client.getLoginInfo().getServiceName();
		}
	}
	
	/**
	 * Create items of this data source.  
	 * @param parent  the parent DTreeDeferringParent object of the created item
	 * @param index  the 0-based index of the new item
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		// Each database node gets its own security-objects source, keyed by the target name at
		// this index.
		String target_name = getTargetNameAt(index);
		VtySecurityObjectsSource source = new VtySecurityObjectsSource(getTree(), target_name);
		VTADbGraphicProxy graphic_proxy = new VTADbGraphicProxy(getTree());
		ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vty");
   		graphic_proxy.setImage(bundle.getImage("1000"));
   		// The target session is passed as null here, unlike the category nodes, which receive a
   		// live session.
   		VtaEmTreeSQLParentNode item = new VtaEmTreeDatabaseNode(source, graphic_proxy, getTargetType(), null);
		// The target name is set on the node after construction because the constructor call does
		// not take it.
		item.setTargetName(target_name);
		return item;
	}
	
	/**
	 * Set by the constructor and read by getTargets; a null client would fail there.
	 */
	private VTADbClientComponent  m_client = null;

}
