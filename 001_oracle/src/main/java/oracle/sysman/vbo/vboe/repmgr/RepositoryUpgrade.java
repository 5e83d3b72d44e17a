/*
 * Upgrades all repository products while connected as the configured repository user. When a
 * standalone repository is not expected, it first stops the managed OMS and afterwards creates the
 * OMS service and may rewrite its configuration. execute() clears the manager's success flag, runs
 * connectAndUpgrade(), sets the flag only after a normal return, and maps Vdb exceptions to SDK
 * exceptions. getStepsCount() reports the progress steps ahead of time, adding one when OMS config
 * parameters are written.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * This class implements repository upgrade operation, that is, updating the
 * repository to the newest version of the component.
 */
class RepositoryUpgrade extends RepositoryOperation
{

	// CONSTRUCTORS
	/**
	 * Create a new <code>RepositoryUpgrade</code> instance.
	 * 
	 * @param repmgr the repository manager instance to use to obtain parameter
	 *            values and to set the operation results
	 */
	RepositoryUpgrade(RepositoryManagerImpl repmgr)
	{
		super(repmgr);
	}

	/**
	 * Stopping the OMS and granting privileges happen before the connection is pushed. isConnected
	 * turns true only after pushConnect returns, so the finally block pops only a connection this
	 * method pushed.
	 */
	private void connectAndUpgrade() throws Exception
	{
		RepositoryManagerImpl repmgr = getRepositoryManager();
		boolean isStandaloneRepository = repmgr.isStandaloneRepositoryExpected();

		boolean isConnected = false;
		int missingPrivs = 0;

		try
		{
			if (!isStandaloneRepository)
			{
				stopManagedOMS();
				// Privileges are granted only on the non-standalone path and only when the
				// manager's upgrade-privileges flag is set.
				if (repmgr.isUpgradePrivileges())
					repmgr.grantRepositoryUserPrivileges();
			}
			repmgr.pushConnect(getRepositoryUserName(), getRepositoryUserPassword(), getService(), "");
			isConnected = true;

			// Checked once after connecting, so a cancel request made by now stops the run before
			// any product is upgraded.
			checkForCancel();

			upgradeRepository();
			incrProgressStep();

			if (!isStandaloneRepository)
			{
				createOMSService();
				// Editing the config file, registering the client repository and possibly starting
				// the OMS all depend on this flag. Without it, only the service is created.
				if (isWriteOMSConfigParameters())
				{
					editOMSConfigFile();
					incrProgressStep();

					incrSubProgressStep();
					addClientRepository(getRepositoryUserName());

					// Read the user from the OMS config file, if it exists.
					VxxOMSConfigProperties config = new VxxOMSConfigProperties();
					String sAdminPassword = null;
					// A missing config file or an IOException on load leaves the user null, which
					// skips the OMS start below instead of failing the upgrade.
					if (config.exists())
					{
						try
						{
							config.load();
							sAdminPassword = config.getUser();
						}
						catch (IOException e)
						{
							//Hide this
						}
					}

					// Start the OMS service only when a user is configured.
					if (sAdminPassword != null && !sAdminPassword.equals(""))
					{
						// Reached only when the config file supplies a non-null, non-empty user.
						startOMSService();
					}
				}
			}
		}
		finally
		{
			if (isConnected)
			{
				repmgr.popConnect();
			}
		}
	}

	void execute() throws RepositoryActionException, InterruptedException
	{
		final RepositoryManagerImpl repmgr = getRepositoryManager();
		// Reset first so that a failure at any point leaves the flag false.
		repmgr.setOperationSuccessful(false);
		try
		{
			connectAndUpgrade();
			repmgr.setOperationSuccessful(true);
		}
		catch (RepositoryActionException ex)
		{
			// These two types must be caught before the generic Exception clause, which would
			// otherwise wrap them; here they are rethrown unchanged.
			throw ex;
		}
		catch (InterruptedException ex)
		{
			throw ex;
		}
		catch (VdbSQLException _vdbSQLEx)
		{
			// Vdb errors become the SDK's SQLException, LostConnectionException and
			// TransactionException. Any other exception is wrapped in UnexpectedActionException.
			throw new SQLException(_vdbSQLEx);
		}
		catch (VdbLostConnectionException _vdbLCEx)
		{
			throw new LostConnectionException(_vdbLCEx);
		}
		catch (VdbTransactionException _vdbTEx)
		{
			throw new TransactionException(_vdbTEx);
		}
		catch (Exception ex)
		{
			throw new UnexpectedActionException(ex);
		}
		finally
		{
			repmgr.isOperationSuccessful();
		}
	}

	int getStepsCount() throws RepositoryActionException, InterruptedException
	{
		RepositoryManagerImpl repmgr = getRepositoryManager();
		// Called here with false for its returned count. upgradeRepository calls it with true and
		// the same standalone flag.
		int nSteps = repmgr.upgradeAllProducts(
				false,
				repmgr.isStandaloneRepositoryExpected());
		// This extra step matches the incrProgressStep() that follows editOMSConfigFile() in
		// connectAndUpgrade.
		if (isWriteOMSConfigParameters())
			nSteps++;
		return nSteps;
	}

	private void upgradeRepository() throws Exception
	{
		// The message naming the repository user is logged only when reporting is on.
		if (isReporting())
			logPrintln(getMessageBundle().getMessage(
				"3021",
				false,
				new Object[] { getRepositoryUserName()}));

		final boolean isStandaloneRepository = getRepositoryManager().isStandaloneRepositoryExpected();
		getRepositoryManager().upgradeAllProducts(true, isStandaloneRepository);

	}

}
