/*
 * Lets the caller switch auto-commit on or off with setAutoCommit, and commits or rolls back the
 * session's JDBC connection when asked; the constructors pass straight to VdbAutoCommitSession.
 */
package oracle.sysman.vdb;

import java.sql.SQLException;

import oracle.sysman.vxx.VxxTargetCredentials;

public class VdbToggleCommitSession extends VdbAutoCommitSession
{
	VdbToggleCommitSession(VdbSession session) throws VdbSQLException,
			VdbLostConnectionException
	{
		super(session);
	}

	VdbToggleCommitSession(VxxTargetCredentials creds,
			VdbSessionFactory factory) throws VdbSQLException,
			VdbLostConnectionException
	{
		super(creds, factory);
	}

	VdbToggleCommitSession(VxxTargetCredentials creds,
			VdbSessionFactory factory, boolean useProxy)
			throws VdbSQLException, VdbLostConnectionException
	{
		super(creds, factory, useProxy);
	}

	public void executeCommit() throws VdbSQLException,
			VdbLostConnectionException
			{
		try
		{
			// With no connection each call does nothing; a SQLException goes to processError
			// rather than being thrown directly.
			if (connection != null)
			{
				connection.commit();
			}
		}
		catch (SQLException e)
		{
			processError(e);
		}
			}

	public void executeRollback() throws VdbSQLException,
			VdbLostConnectionException
			{
		try
		{
			if (connection != null)
			{
				connection.rollback();
			}
		}
		catch (SQLException e)
		{
			processError(e);
		}
			}

	public void setAutoCommit(boolean autoCommit) throws VdbSQLException,
			VdbLostConnectionException
			{
		try
		{
			if (connection != null)
			{
				// Under the JDBC rule, changing the mode while a transaction is open makes the
				// driver commit that transaction.
				connection.setAutoCommit(autoCommit);
			}
		}
		catch (SQLException e)
		{
			processError(e);
		}
			}
}
