package oracle.sysman.vbo.vboe.repmgr;

import oracle.net.common.NetGetEnv;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * The action class responsible for implementing the RepositoryManagerImpl when
 * a repository is being created.
 */
class RepositoryCreate
	extends RepositoryOperation
{
	/** boolean used to indicate whether a repository user was created or not */
	private boolean   m_userCreated  = false;

	/** boolean used to indicate whether the repository was connected to or not */
	private boolean   m_repositoryConnected = false;

	/**
	 * Constructor; initializes the action.
	 *
	 * @param repMgr The RepositoryManagerImpl instance associated to the action
	 */
	RepositoryCreate(RepositoryManagerImpl repMgr)
	{
		super(repMgr);
	}

	/**
	 * Checks the two tablespaces needed for a repository.
	 * @throws RepositoryActionException in case of problems
	 */
	private void checkRepositoryTablespaces()
		throws RepositoryActionException
	{
		/** the repository manager for this action */
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		{
			if (isReporting())
			{
				// The arguments passed to the message bundle line up with the placeholders of
				// message 3034.
				Object[] arguments =
				{
					repositoryManager.getRepositoryUserName()
				};
				logPrintln(getMessageBundle().getMessage("3034", false, arguments));
			}
		}

		/** boolean used as a completion flag */
		boolean oemCheckFinished = false;
		/** boolean used as a completion flag */
		boolean temporaryCheckFinished = false;

		/*
		 * First test for the Oem_repository
		 * then test for the temporary tablespace.
		 * In the case of the OEM tablespace, a message is printed if it does
		 * not exist, and if the default tablespace is the standard one
		 * we attempt to create the tablespace.
		 * In the case of the temporary tablespace, we try to find another
		 * temporary tablespace.
		 */
		try
		{
			// The OEM tablespace is created only when the user's default tablespace is the
			// standard one; otherwise the missing tablespace is just logged.
			if (!repositoryManager.isOEMTablespacePresent())
			{
				if (isReporting())
				{
					Object[] arguments =
					{
						repositoryManager.getDefaultTablespace()
					};
					logPrintln(getMessageBundle().getMessage("3035", false, arguments));
				}

				/*
				 * If the repository user's default tablespace is the standard one,
				 * we create the OEM tablespace.
				 */
				if (repositoryManager.getDefaultTablespace().equalsIgnoreCase(repositoryManager.
					getStandardDefaultTablespace()))
				{
					repositoryManager.createOEMTablespace();
				}
			}
			// These flags are set only after each check completes, so the finally block can report
			// which check failed when an exception escapes.
			oemCheckFinished = true;

			if (!repositoryManager.isTemporaryTablespacePresent())
			{
				// The name is read before findTemporaryTablespace so that message 3036 can show
				// both the old and the new tablespace names.
				String tempName = repositoryManager.getTemporaryTablespace();

				repositoryManager.findTemporaryTablespace();

				if (isReporting())
				{
					String newTempName = repositoryManager.getTemporaryTablespace();

					// write the message:
					Object[] replacements = new Object[]
					{
						tempName, newTempName
					};
					logPrintln(getMessageBundle().getMessage("3036", false,
						replacements));
				}
			}
			temporaryCheckFinished = true;
		}
		catch (VdbSQLException mgrEx)
		{
			throw new SQLException(mgrEx);
		}
		catch (VdbTransactionException mgrEx)
		{
			throw new TransactionException(mgrEx);
		}
		catch (VdbLostConnectionException mgrEx)
		{
			throw new LostConnectionException(mgrEx);
		}
		finally
		{
			// Both flags may be false together, for example when the OEM check fails, and then
			// both errors are printed.
			if (!oemCheckFinished)
			{
				errorPrintln(getMessageBundle().getMessage("2018", false));
			}
			if (!temporaryCheckFinished)
			{
				errorPrintln(getMessageBundle().getMessage("2019", false));
			}
		}
	}

	/**
	 * Connects to the repository and creates all components necessary.
	 * @throws Exception
	 */
	private void connectAndPopulate()
		throws Exception
	{
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		boolean addedEntries = false;
		boolean startedOMS   = false;

		try
		{
			/*
			 * Create everything needed in the repository:
			 */
			// connect to the repository user in preparation for product creation:
			connectToRepository();
			// Cancellation is checked between the long steps, so an interrupt leaves through the
			// finally block and the repository connection is still popped.
			checkForCancel();

			// populate the repository:
			populateRepository();
			incrProgressStep();
			checkForCancel();

			if (!repositoryManager.isStandaloneRepositoryExpected())
			{
				if (isWriteOMSConfigParameters())
				{
					editOMSConfigFile();
					incrProgressStep();
					incrSubProgressStep();

					// register the client repository
					checkForCancel();
					addClientRepository(getRepositoryUserName());

					// create and start the repository service
					createAndStartOMSService();
				}
			}
		}
		finally
		{
			// This runs even on failure or cancel; it does nothing unless connectToRepository
			// actually connected.
			disconnectFromRepository();
		}
	}

	/**
	 * Connect to the database using DBA credentials with the repository user
	 * that is to be created.
	 *
	 * @throws RepositoryActionException in case of problems
	 */
	private void connectToDba() throws RepositoryActionException
	{
		/** the repository manager for this action */
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		String dbaUserName = repositoryManager.getDbaUsername();
		String dbaPassword = repositoryManager.getDbaPassword();
		String dbaRole     = repositoryManager.getDbaRole();

		// get the port:
		String port = String.valueOf(Listener.getPort(repositoryManager.getLocalDatabaseGlobalName(),
									   repositoryManager.getLocalDatabaseSID(),
									   NetGetEnv.getOracleHome()));

		// The service is stored on the manager so later repository connections can reuse it.
		String connService = repositoryManager.getServiceTriplet(port);

		// set this on the repository manager, where it can be used:
		repositoryManager.setService(connService);

		if (isReporting())
		{
			Object[] arguments =
			{
				dbaUserName
			};
			logPrintln(getMessageBundle().getMessage("3001", false, arguments));
		}

		try
		{
			repositoryManager.connect(dbaUserName, dbaPassword,
									  connService, dbaRole);
		}
		catch (VdbSQLException mgrEx)
		{
			throw new SQLException(mgrEx);
		}
		catch (VdbLostConnectionException mgrEx)
		{
			throw new LostConnectionException(mgrEx);
		}
		catch (Exception ex)
		{
			/* Unexpected error thrown during the connection attempt.  */
			throw new UnexpectedActionException(ex);
		}
	}

	/**
	 * Connect to the database using the repository user credentials.
	 * @throws RepositoryActionException on failure of the connect operation
	 */
	private void connectToRepository() throws RepositoryActionException
	{
		if (!m_repositoryConnected)
		{
			try
			{
				final String userName = getRepositoryUserName();

				getRepositoryManager().pushConnect(userName,
												   getRepositoryUserPassword(), getService(), "");
				// The flag is set right after the push, before the privilege check, so a failed
				// check still lets disconnectFromRepository pop the connection.
				m_repositoryConnected = true;

				// check that it has the necessary privileges:
				getRepositoryManager().checkRepositoryPrivileges();
			}
			catch (VdbSQLException mgrEx)
			{
				throw new SQLException(mgrEx);
			}
			catch (VdbLostConnectionException mgrEx)
			{
				throw new LostConnectionException(mgrEx);
			}
			catch (VdbTransactionException mgrEx)
			{
				throw new TransactionException(mgrEx);
			}

		}
	}

	/**
	 * We create an RDBMS with the selected definition.
	 *
	 * @return the dba password
	 * @throws RepositoryActionException in case of problems
	 */
	private String createLocalDatabase() throws RepositoryActionException
	{
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		String dbaPassword = null;
		final String databaseSid = repositoryManager.getLocalDatabaseSID();

		/*
		 * Log "Creating local database" before the database creation is
		 * started.
		 */
		if (isReporting())
		{
			Object[] arguments =
			{
				databaseSid
			};
			logPrintln(getMessageBundle().getMessage("3033",
											  false, arguments));
		}

		boolean sucessCreateLocalDb = false;

		try
		{
			dbaPassword = DBConfigBase.getDBConfig().createDatabase(repositoryManager.getOutput(),
						  repositoryManager.getLocalDatabaseTemplate(),
						  repositoryManager.getLocalDatabaseGlobalName(),
						  databaseSid);
			// The success flag is set before updateLatestCreatedSid, so message 2017 is printed
			// only if the database creation itself failed.
			sucessCreateLocalDb = true;
			updateLatestCreatedSid(databaseSid);
		}
		catch (RepositoryActionException e)
		{
			throw e;
		}
		catch (Exception ex)
		{
			throw new UnexpectedActionException(ex);
		}
		finally
		{
			if (!sucessCreateLocalDb)
			{
				errorPrintln(getMessageBundle().getMessage("2017", false));
			}
		}

		return dbaPassword;
	}

	/**
	 * We create a repository user for the repository (which is already
	 * connected with DBA user) but we do not grant it privileges at this time.
	 *
	 * @throws RepositoryActionException in case of problems
	 */
	private void createRepositoryUser() throws RepositoryActionException
	{
		if (isReporting())
		{
			Object[] arguments =
			{
				getRepositoryUserName()
			};
			logPrintln(getMessageBundle().getMessage("3011", false,
											  arguments));
		}

		boolean sucessCreateRepositoryUser = false;

		try
		{
			getRepositoryManager().createRepositoryUser();
			sucessCreateRepositoryUser = true;
		}
		catch (VdbSQLException mgrEx)
		{
			throw new SQLException(mgrEx);
		}
		catch (VdbTransactionException mgrEx)
		{
			throw new TransactionException(mgrEx);
		}
		catch (VdbLostConnectionException mgrEx)
		{
			throw new LostConnectionException(mgrEx);
		}
		finally
		{
			if (!sucessCreateRepositoryUser)
			{
				errorPrintln(getMessageBundle().getMessage("2006", false));
			}
		}
	}
	/**
	 * Disconnect from the database using the repository user credentials.
	 * @throws RepositoryActionException in case of problems
	 */
	private void disconnectFromRepository() throws RepositoryActionException
	{
		if (m_repositoryConnected)
		{
			try
			{
				getRepositoryManager().popConnect();
				m_repositoryConnected = false;
			}
			catch (VdbSQLException mgrEx)
			{
				throw new SQLException(mgrEx);
			}
			catch (VdbLostConnectionException mgrEx)
			{
				throw new LostConnectionException(mgrEx);
			}
		}
	}

	/**
	 * Implements the create repository action.
	 * @throws RepositoryActionException in case of problems invoking action
	 */
	void execute() throws RepositoryActionException, InterruptedException
	{
		/** the repository manager for this action */
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		repositoryManager.setOperationSuccessful(false);
		try
		{
			connectAndPopulate();
			repositoryManager.setOperationSuccessful(true);
		}
		catch (RepositoryActionException ex)
		{
			throw ex;
		}
		catch (InterruptedException e)
		{
			throw e;
		}
		catch (VdbSQLException mgrEx)
		{
			throw new SQLException(mgrEx);
		}
		catch (VdbLostConnectionException mgrEx)
		{
			throw new LostConnectionException(mgrEx);
		}
		catch (VdbTransactionException mgrEx)
		{
			throw new TransactionException(mgrEx);
		}
		catch (Exception ex)
		{
			throw new UnexpectedActionException(ex);
		}
	}

	/**
	 * Returns the number of steps for the RepositoryCreate operation.
	 * @throws RepositoryActionException in case of problems analyzing operation steps
	 * @return	the step count
	 */
	int getStepsCount() throws RepositoryActionException, InterruptedException
	{
		int stepsCount = 0; // the total number of steps needed to finish the action
		boolean needsDisconnect = true;

		/**
		 * the repository manager for this action
		 */
		RepositoryManagerImpl repositoryManager = getRepositoryManager();

		boolean standaloneRepositoryUsed = repositoryManager.isStandaloneRepositoryExpected();

		/*
		 * Check information about the repository user early on, to assess the
		 * number of additional steps needed for the repository population.
		 */
		repositoryManager.checkRepositoryUser();
		// The flag is reset because this object may be reused; only a user created during this run
		// is dropped on failure.
		m_userCreated = false;

		try
		{
			if (!standaloneRepositoryUsed)
			{
				// The database is created and the DBA connection made while counting steps, so
				// this method has side effects as well as returning a count.
				if (repositoryManager.isCreateLocalDatabase())
				{
					stepsCount++;
					// first create the db
					String dbaPassword = createLocalDatabase();

					/* Set dbaPassword for later use */
					repositoryManager.setDbaPassword(dbaPassword);
					incrProgressStep();

					connectToDba();
				}
			}
			checkForCancel();
			repositoryManager.checkDatabaseCompatibility();

			if (!standaloneRepositoryUsed)
			{
				// the repository user is only created when requested
				if (repositoryManager.isCreateRepositoryUser())
				{
					stepsCount++;
					// Running as Dba, do checks
					checkRepositoryTablespaces();

					// now create the repository user
					createRepositoryUser();
					m_userCreated = true;

					grantRepositoryUserPrivileges();

					incrProgressStep();
				}
			}

			checkForCancel();
			// Passing false makes createAllProducts return its step count for the products;
			// populateRepository later passes true.
			stepsCount += repositoryManager.createAllProducts(false,
				standaloneRepositoryUsed);

			if (!standaloneRepositoryUsed)
			{
				if (isWriteOMSConfigParameters())
				{
					stepsCount++;
				}
			}

			// The flag is cleared only on full success; any exception triggers the disconnect and
			// the drop of a newly created user.
			needsDisconnect = false;
		}
		catch (VdbSQLException mgrEx)
		{
			throw new SQLException(mgrEx);
		}
		catch (VdbLostConnectionException mgrEx)
		{
			throw new LostConnectionException(mgrEx);
		}
		finally
		{
			if (needsDisconnect)
			{
				disconnectFromRepository();
				if (m_userCreated)
				{
					try
					{
						// Cleanup errors are swallowed so the original exception is the one that
						// propagates.
						dropRepositoryUser();
					}
					catch (Exception cleanupException)
					{
						// ignored: already on the error path
					}
				}
			}
		}

		return stepsCount;
	}

	 /**
	  * Grants privileges to the repository user.
	  * @throws RepositoryActionException
	  */
	private void grantRepositoryUserPrivileges()
		throws RepositoryActionException
	{
		if (isReporting())
		{
			logPrintln(getMessageBundle().getMessage("3012", false));
		}

		boolean sucessGrantRepositoryUserPrivileges = false;
		try
		{
			getRepositoryManager().grantRepositoryUserPrivileges();
			sucessGrantRepositoryUserPrivileges = true;
		}
		catch (VdbSQLException mgrEx)
		{
			throw new SQLException(mgrEx);
		}
		catch (VdbTransactionException mgrEx)
		{
			throw new TransactionException(mgrEx);
		}
		catch (VdbLostConnectionException mgrEx)
		{
			throw new LostConnectionException(mgrEx);
		}
		finally
		{
			if (!sucessGrantRepositoryUserPrivileges)
			{
				errorPrintln(getMessageBundle().getMessage("2007", false));
			}
		}
	}

	/**
	 * We populate the repository with all the products.
	 * @throws Exception
	 */
	 private void populateRepository()
		 throws Exception
	 {
		 if (isReporting())
		 {
			 Object[] arguments =
			 {
				 getRepositoryUserName()
			 };
			 logPrintln(getMessageBundle().getMessage("3003", false,
											   arguments));
		 }
		 // now populate the repository
		 RepositoryManagerImpl repositoryManager = getRepositoryManager();
		 repositoryManager.createAllProducts(true,
			 repositoryManager.isStandaloneRepositoryExpected());
	 }
}
