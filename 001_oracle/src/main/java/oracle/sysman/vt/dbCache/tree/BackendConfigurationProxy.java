/*
 * Tree proxy for the backend configuration node: getVtoObject builds a BackendConfiguration from
 * the node's name, session and server. The other two methods report that class name and the id
 * 152, the value DbCacheMenuFactory has a case for.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.BackendConfiguration;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BackendConfigurationProxy extends VttAdminObjectProxy
{
	public BackendConfigurationProxy(final DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 * Creates the backend configuration object.
	 *
	 * @return the created object, or null when creation fails
	 */
	protected VtoObject getVtoObject(final String name, final VdbIDLSession session,
			final VboDBServer server)

	{
		// A VtoCreationFailureException is written to the trace and turned into a null result
		// instead of being passed up to the tree.
		VtoObject vtoObject = null;
		try
		{
			vtoObject = new BackendConfiguration(name, session,
					0, server);
		}
		catch (final VtoCreationFailureException e)
		{
			VxxtTRACE.out("BackendConfiguration getVtoObject VtoCreationFailureException");
			vtoObject = null;
		}
		return vtoObject;
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.dbCache.BackendConfiguration";
	}

	protected int getVxxObjectId()
	{
		return 152;
	}
}
