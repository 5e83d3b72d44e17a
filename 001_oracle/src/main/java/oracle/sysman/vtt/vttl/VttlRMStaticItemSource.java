package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------------------
/**
 * This class is the base data source for static items in the Replication Manager (RM) layer of the tree.
 * It also provides versioning capabilities.
 * @see VttDbStaticItemSource
 * @see VttlRMSQLDataSource
 */

public abstract class VttlRMStaticItemSource extends VttDbStaticItemSource
{

	//------------------------------------------------------------------------------

	/**
	* The one and only constructor.
	* @param tree the data-driven tree it will obtain data for.
	*/

	public VttlRMStaticItemSource (DataDrivenTree tree)
	{
		// A null session is passed here; isOracleVersion reads the session from the tree node
		// instead.
		super(tree,null);
	}

	//------------------------------------------------------------------------------

	/**
	* Tests a version against the current server version.
	* @param version the version to compare the current version with
	* @return true if the current version is the same or newer
	*/

	protected boolean isOracleVersion (String version)
	{
		// The node must be a SQL node, otherwise this cast throws ClassCastException.
		TreeDataSource datasource = (TreeDataSource) this;
		VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) datasource.getNode();
		VdbIDLSession targetSess = node.getSession();
		// Without a session the version cannot be checked, so any version is accepted.
		if (targetSess == null)
			return true; 
		else
		{
			boolean result = true;
			try
			{
				// A result of zero or more means the server version is the same as or newer than
				// the given version; a failed call leaves result true.
				result = targetSess.compareDatabaseProductVersionTo(version) >= 0;
			}
			catch (VdbLostConnectionException lce)
			{
				VxxtTRACE.out(lce.toString());
			}
			catch (VdbSQLException sqle)
			{
				VxxtTRACE.out(sqle.toString());
			}
			return result;
		}
	}

	//------------------------------------------------------------------------------

}
