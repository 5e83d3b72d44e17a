/*
 * Tree proxy for one cache group node built by CacheGroupFolderSource. getVtoObject creates a
 * CacheGroup and returns null after a trace line when VtoCreationFailureException is thrown. The
 * class name and id 151 match CacheGroupFolderProxy.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.CacheGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CacheGroupProxy extends VttAdminObjectProxy
{

	public CacheGroupProxy(final DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 * Creates the cache group object.
	 *
	 * @return the created object, or null when creation fails
	 */
	protected VtoObject getVtoObject(final String name,
			final VdbIDLSession session, final VboDBServer server)
	{
		VtoObject vtoObject = null;
		try
		{
			vtoObject = new CacheGroup(name, session, 0,
					server);
		}
		catch (final VtoCreationFailureException e)
		{
			vtoObject = null;
			VxxtTRACE.out("CacheGroupProxy getVtoObject VtoCreationFailureException");
		}
		return vtoObject;
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.dbCache.CacheGroup";
	}

	protected int getVxxObjectId()
	{
		// 151 is also a value DbCacheMenuFactory has a case for.
		return 151;
	}
}
