package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * The action class responsible for implementing the RepositoryManagerImpl when
 * a repository is dropped.
 */
class RepositoryDrop
	extends RepositoryOperation
{
	/**
	 * Constructor; initializes the action.
	 *
	 * @param repMgr The RepositoryManagerImpl instance associated to the action
	 */
	RepositoryDrop(RepositoryManagerImpl repMgr)
	{
		super(repMgr);
	}

	/**
	 * Connect to the database using the repository user credentials and
	 * depopulate the repository.
	 * @throws Exception
	 */
	private void connectAndDepopulate()
		throws Exception
	{
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		boolean connected = false;

		try
		{
			// The push must succeed before the pop; the connected flag keeps an unmatched
			// popConnect from running after a failed push.
			repositoryManager.pushConnect(getRepositoryUserName(),
										  getRepositoryUserPassword(), getService(), "");
			connected = true;
			checkForCancel();
			depopulateRepository();
		}
		finally
		{
			// pop the connection only if the push succeeded
			if (connected)
			{
				repositoryManager.popConnect();
			}
		}
	}

	/**
	 * Actually performs the drop action.
	 * @throws Exception
	 */
	private void dropRepository()
		throws Exception
	{
		RepositoryManagerImpl repositoryManager = getRepositoryManager();

		// Dropping the user removes its content too, so depopulation is needed only when the user
		// is kept.
		if (repositoryManager.isDropRepositoryUser())
		{
			dropRepositoryUser();
			incrSubProgressStep();
		}
		else
		{
			// We need to depopulate the repository
			connectAndDepopulate();
		}

		incrProgressStep();
		if (!repositoryManager.isStandaloneRepositoryExpected())
		{
			if (isWriteOMSConfigParameters())
			{
				// remove the dependency for the old repository database
				removeCurrentConfigDependency();

				clearOMSConfigFile();
				incrProgressStep();
				incrSubProgressStep();

				// remove the client repository entry:
				removeClientRepository(getRepositoryUserName());
			}
		}
	}

	/**
	 * Implements drop repository action.
	 * @throws RepositoryActionException
	 */
	void execute()
		throws RepositoryActionException, InterruptedException
	{
		/** the repository manager for this action */
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		boolean standaloneRepositoryUsed = repositoryManager.isStandaloneRepositoryExpected();
		repositoryManager.setOperationSuccessful(false);
		try
		{
			if (!standaloneRepositoryUsed)
			{
				stopManagedOMS();
			}
			dropRepository();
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
		finally
		{
			if (!repositoryManager.isOperationSuccessful())
			{
				if (!standaloneRepositoryUsed)
				{
				}
			}
		}
	}

	/**
	 * Returns the steps expected for drop operation.
	 * @throws RepositoryActionException
	 */
	int getStepsCount()
		throws RepositoryActionException, InterruptedException
	{
		int stepsCount = 0; // the total number of steps needed to finish the action

		/** the repository manager for this action */
		RepositoryManagerImpl repositoryManager = getRepositoryManager();
		boolean standaloneRepositoryUsed = repositoryManager.isStandaloneRepositoryExpected();

		// The counts here must follow the branches in dropRepository: one step when the user is
		// dropped, otherwise the step count from dropAllProducts.
		if (getRepositoryManager().isDropRepositoryUser())
		{
			stepsCount++; // for this step in the drop
		}
		else
		{
			// We need to depopulate the repository
			stepsCount += repositoryManager.dropAllProducts(false,
				standaloneRepositoryUsed);
		}

		if (!standaloneRepositoryUsed)
		{
			if (isWriteOMSConfigParameters())
			{
				stepsCount++;
			}
		}
		return stepsCount;
	}
}
