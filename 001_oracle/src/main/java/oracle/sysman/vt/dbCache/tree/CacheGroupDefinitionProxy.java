/*
 * Tree proxy for a single cache group definition, created by CacheGroupDefFolderSource for each
 * row. getVtoObject builds a CacheGroupDefinition, and the reported type name and id 150 match
 * CacheGroupDefFolderProxy.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.dbCache.CacheGroupDefinition;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CacheGroupDefinitionProxy extends VttAdminObjectProxy
{

	public CacheGroupDefinitionProxy(final DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 * Creates the cache group definition object.
	 *
	 * @return the created object, or null when creation fails
	 */
	protected VtoObject getVtoObject(final String name,
			final VdbIDLSession session, final VboDBServer server)
	{
		// A creation failure yields null after a trace line, and the exception does not propagate
		// to the tree.
		VtoObject vtoObject = null;
		try
		{
			vtoObject = new CacheGroupDefinition(name, session,
					0, server);
		}
		catch (final VtoCreationFailureException e)
		{
			vtoObject = null;
			VxxtTRACE.out("CacheGroupDefinition getVtoObject VtoCreationFailureException");
		}
		return vtoObject;
	}

	/**
	 * The returned class name is the class that getVtoObject instantiates.
	 */
	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.dbCache.CacheGroupDefinition";
	}

	protected int getVxxObjectId()
	{
		return 150;
	}
}
