package oracle.sysman.vtt.vttl;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//------------------------------------------------------------------------------
/**
 * This class provides a data source for components in the RM layer.
 * Versioning is taken into account by the methods provided.
 * It extends VttSQLDataSource to offer its services.
 * @see VttSQLDataSource
 */

public abstract class VttlRMSQLDataSource extends VttSQLDataSource
{

	//------------------------------------------------------------------------------

	/**
	* Communicates with the provided session
	*/
	public VttlRMSQLDataSource (DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree, session);
	}

	//------------------------------------------------------------------------------

	/**
	* Tests a version against the current one.
	* @param version the version to compare the current version with
	* @return true if the current version is the same or newer
	*/
	protected boolean isOracleVersion (String version)
	{
		
		boolean result = true;
		// If the check fails, result stays true, so the feature is treated as available.
		try { result = getSession().compareDatabaseProductVersionTo(version) >= 0; }
		catch (VdbLostConnectionException e)
		{
			// put out a trace message
			VxxtTRACE.out(e.toString());
		}
		catch (VdbSQLException sqle)
		{
			// A SQL error is shown to the user in a new frame, while a lost connection is only
			// traced.
			VtolUtility.displayError(new BufferedFrame(),sqle.reason, sqle.sqlStmt);
		}
		return result;
	}

	//------------------------------------------------------------------------------

}
