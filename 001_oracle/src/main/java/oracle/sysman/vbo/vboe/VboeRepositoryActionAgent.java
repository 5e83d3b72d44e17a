/*
 * Base for repository operations: subclasses implement execute(repository) with the protected
 * helpers. These pass SQL and repository checks to the attached manager and write status and
 * version to the product of the attached VboeJavaAction. Both setRepositoryManager and setAction
 * must be called before any helper runs, since the helpers dereference those fields.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public abstract class VboeRepositoryActionAgent
{
	private VboeRepositoryManagerImpl m_repMgr = null;
	private VboeJavaAction m_action = null;

	public abstract void execute (String repository)
		throws VdbSQLException, VdbLostConnectionException,
		VboeInvalidRepositoryException;

	protected void executeDDL (String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		m_repMgr.executeDDL (sqlStmt);
	}

	protected int executeDML (String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		return m_repMgr.executeDML (sqlStmt);
	}

	protected VdbResultSet executeQuery (VdbStatement[] statements,
                                        String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		return m_repMgr.executeQuery (statements, sqlStmt);
	}

	protected VboeJavaAction getAction ()
	{
		return m_action;
	}

	protected String getProductName ()
	{
		return getAction().getProduct().getName();
	}

	protected VboeRepositoryManagerImpl getRepositoryManager()
	{
		return m_repMgr;
	}

	protected int getRepositoryVersion(String repository)
		throws VdbSQLException,
		VdbLostConnectionException,
		VboeInvalidRepositoryException
	{
		return m_repMgr.getRepositoryVersion(repository);
	}

	protected boolean isRepositoryPresent ()
		throws VdbSQLException, VdbLostConnectionException
	{
		return m_repMgr.isRepositoryPresent();
	}

	/**
	 * setAction()
	 * default access
	 * @param action
	 */

	void setAction (VboeJavaAction action)
	{
		m_action = action;
	}

	/**
	 * setProductStatus()
	 * @param status
	 */

	protected void setProductStatus (int status)
	{
		VboeRepositoryProduct p = m_action.getProduct();
		p.setStatus(status);
		// A positive status also marks the product as needing action. A zero or negative status
		// leaves that flag as it was rather than clearing it.
		if (status > 0)
		{
			p.setActionRequired(true);
		}

	}

	protected void setProductVersion (int newVersion)
	{
		// Changes only the product's current version; its status and action-required flag stay as
		// they are.
		m_action.getProduct().setCurrentVersion(newVersion);
	}

	void setRepositoryManager (VboeRepositoryManagerImpl mgr)
	{
		m_repMgr =mgr;
	}
}
