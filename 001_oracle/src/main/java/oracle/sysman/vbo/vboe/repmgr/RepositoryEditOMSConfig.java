package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * The action class responsible for implementing the RepositoryManagerImpl when
 * the OMS configuration is edited.
 */
class RepositoryEditOMSConfig
	extends RepositoryOperation
{
	/**
	 * Constructor; initializes the action.
	 *
	 * @param repMgr The RepositoryManagerImpl instance associated to the action
	 */
	RepositoryEditOMSConfig(RepositoryManagerImpl repMgr)
	{
		super(repMgr);
	}

	/**
	 * Changes the repository user's password.
	 * @param repositoryManager
	 * @throws Exception
	 */
	private void changePassword(RepositoryManagerImpl repositoryManager)
		throws Exception
	{
		// SQLPLUS_ORACLE_HOME takes precedence over ORACLE_HOME; if both are unset, oracleHome
		// stays null.
		String oracleHome =  System.getProperty("SQLPLUS_ORACLE_HOME");
		if (oracleHome == null)
		{
			oracleHome = System.getProperty("ORACLE_HOME");
		}

		String serverSID = repositoryManager.getServerSID();
		String repositoryUserName = repositoryManager.getRepositoryUserName();
		String repositoryUserPasswrd = repositoryManager.getRepositoryUserPassword();
		{
			if (isReporting())
			{
				Object[] arguments =
				{
					repositoryUserName
				};
				logPrintln(getMessageBundle().getMessage("3039",
						  false, arguments));
			}
		}

		SqlPlus sqlplus = null;
		try
		{
			sqlplus = new SqlPlus(oracleHome, serverSID);
			sqlplus.connectPrivileged();
			sqlplus.changePassword(repositoryUserName,
								   repositoryUserPasswrd);
		}
		finally
		{
			// Errors on close are ignored so they cannot hide an exception from connecting or from
			// the password change.
			try
			{
				if (sqlplus != null)
				{
					sqlplus.close();
				}
			}
			catch (Exception closeException)
			{
			}
		}
	}

	/**
	 * Performs the edit of OMS Configuration action.
	 * @throws RepositoryActionException if a severe error is encountered
	 */
	void execute() throws RepositoryActionException, InterruptedException
	{
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		repositoryManager.setOperationSuccessful(false);
		try
		{
			// First modify the repository password:
			if (repositoryManager.isIas())
			{
				changePassword(repositoryManager);
			}

			// remove the dependencies
			removeCurrentConfigDependency();

			editOMSConfigFile();

			repositoryManager.configureManagementRegion();
			// The operation is marked successful once the configuration is written, so a later
			// failure in registration or service steps still leaves the flag true.
			repositoryManager.setOperationSuccessful(true);
			incrProgressStep();

			// register the client repository
			addClientRepository(getRepositoryUserName());

			createOMSService();

			// add the default dependencies
			addDependency(repositoryManager.getServerHostName(),
						  repositoryManager.getServerSID(),
						  repositoryManager.getDatabaseRealVersion());

			if (repositoryManager.isIas())
			{
				startOMSService();
			}
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}
		finally
		{
			if (!repositoryManager.isOperationSuccessful())
			{
			}
		}
	}

	/**
	 * Returns the steps expected for edit oms config operation.
	 * @throws RepositoryActionException
	 */
	int getStepsCount()
		throws RepositoryActionException, InterruptedException
	{
		// This must stay in line with the single incrProgressStep call in execute.
		return 1; // just the editOMSConfigFile step.
	}
}
