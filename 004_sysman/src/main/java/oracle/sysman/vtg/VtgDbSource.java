package oracle.sysman.vtg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vttg.VttgDbGraphicProxy;

/**
	Extension of the VttTargetsOfTypesSource class that is used to get database
	targets details.
	<p>
	It extends the parent class by:
	<p><ul>
		<li>Returning the type of targets that is being queried:
			oracle_sysman_database
		<li>Creating VttgDbGraphicProxy objects for the targets.
	</ul>
	<p>
	The targets details are created in the parent classes,
	VttTargetsOfTypesSource and VttTargetsSource.
*/

public class VtgDbSource extends VttTargetsOfTypesSource
{
	/**
	 * Decides whether targets come from the alternate login or from the parent query.
	 */
	private VTADbClientComponent m_client = null;

/**
	Constructor
	@param tree the DataDrivenTree component that will use the data source.
	@param client the client component providing the login details.
*/

VtgDbSource (DataDrivenTree tree, VTADbClientComponent client)
{
	super (tree);

	m_client = client;
}

/**
	Returns the targets type ("oracle_sysman_database").

	@return String		The targets type.
*/

protected String getTargetType ()
{
	return "oracle_sysman_database";
}

/**
	Gets all the targets details. It either gets the service name from the
	current login, or calls the parent object method to get them.
*/

protected void getTargets ()
{
	// If the user has logged in through the alternate login, use the
	// service name from the login info. Otherwise, use the parent object
	// method to get the service names.

	if (!m_client.wasAlternateLogin ())
		super.getTargets ();

	else
	{
		// After an alternate login the list holds exactly one target, the login's service name.
		m_targets = new String [1];
		m_targets [0] = m_client.getLoginInfo().getServiceName();
	}
}

/**
	Creates a new VtgStorageObjectsSource object and a VttgDbGraphicProxy
	object for the target at the given index, and a VtaEmTreeDatabaseNode
	built from both of them.

*/

protected DTreeItem internal_createItem (DTreeDeferringParent parent,
																					 int index)
{
	// The target name is used as the service for the storage source and as the node's target name.
	String service = getTargetNameAt (index);

	DataDrivenTree tree = getTree ();

	// StorageObjectsSource object for filling up storage-objects
	// branches under database account branches.
	VtgStorageObjectsSource source = new VtgStorageObjectsSource
		(tree, service);

	// DbGraphicProxy object for database account nodes.
	VTADbGraphicProxy proxy = new VttgDbGraphicProxy (tree);
	// The icon comes from the Vtg image bundle, entry "1000".
	proxy.setImage (new ImageBundle (tree.getImageLoader(), "Vtg").
		getImage ("1000"));

	// TreeParent object for database account nodes.
	VtaEmTreeSQLParentNode dbAccount = new VtaEmTreeDatabaseNode
		(source, proxy, getTargetType(), null);
	dbAccount.setTargetName (service);

	return dbAccount;
}

}
