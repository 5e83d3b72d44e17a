/*
 * Grid proxy that can carry a database session and checks the server version against it. Only the
 * two-argument constructor sets the session; without one, isOracleVersion always answers false.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlRMGridProxy extends VttGridProxy
{

	public VttlRMGridProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	public VttlRMGridProxy(DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree);
		m_session = session;
	}

	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	 * True when the connected database's version is the same as or newer than the given one.
	 */
	protected boolean isOracleVersion(String version)
	{
		if (m_session == null)
		{
			return false;
		}

		// Starts true, so if the comparison throws, the check counts as passed.
		boolean ret = true;
		try
		{
			ret = (m_session.compareDatabaseProductVersionTo(version) >= 0);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out(vlce.toString());
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out(vsqle.toString());
		}
		return ret;
	}

	/**
	 * Stays null when the one-argument constructor is used.
	 */
	private VdbIDLSession m_session = null;
}
