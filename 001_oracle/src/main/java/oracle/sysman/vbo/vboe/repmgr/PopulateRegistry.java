/*
 * Loads the registry file into the repository's registry table, as a repository action run at
 * create and at upgrade time. Both entry points go through populateRegistry. It builds the file
 * path, opens a VdrRegistryImpl with this action's user, password, service and role, loads the
 * file, then closes the registry. Upgrade first truncates the table.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

public class PopulateRegistry extends JavaActionBase implements CreateAction  , UpgradeAction 
{
  private static final String cleanOldRegistryEntries = "truncate table SMP_VDR_REGISTRY";

  /**
   * Each Vdb exception is rewrapped as the matching repmgr type. InterruptedException is rethrown
   * unchanged, so a cancel still reaches the caller. Any other failure becomes
   * UnexpectedActionException.
   */
  public void create(String arg0) throws RepositoryActionException, InterruptedException
  {
    RepositoryManagerImpl mgr = this.getRepositoryManager();

    if ( mgr.isReporting() )
    {
      String msg = mgr.getMessageBundle().getMessage("3005",false);

      this.logPrintln("");
      this.logPrintln(msg);
    }

    try
    {
      populateRegistry();
    }
    catch (VdbSQLException ex)
    {
      throw new SQLException(ex);
    }
    catch (VdbLostConnectionException ex)
    {
      throw new LostConnectionException(ex);
    }
    catch (VdbTransactionException ex)
    {
      throw new TransactionException(ex);
    }
    catch (InterruptedException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedActionException(ex);
    }
  }

  /**
   * Example: with ORACLE_HOME=/u01/oh this gives /u01/oh/sysman/admin/OMSRegistry.registry.
   * Without ORACLE_HOME, the file is looked for in user.dir. If getCanonicalPath throws, an empty
   * string is returned.
   */
  private String getRegistryFileSpec()
  {
    String oracleHome = System.getProperty ("ORACLE_HOME");
    File dir = new File ("");

    if ( oracleHome != null )
    {
      File oms = new File (oracleHome, "sysman" );
      dir = new File (oms, "admin" );
    }
    else
      dir = new File (System.getProperty ("user.dir"));

    File reg = new File (dir, "OMSRegistry.registry");

    String path = "";

    try
    {
      path = reg.getCanonicalPath();
    }
    catch(IOException e)
    {}

    return path;
  }

  private void populateRegistry() throws Exception
  {
    this.getRepositoryManager();
    String registryFileSpec = this.getRegistryFileSpec();

    VdrRegistryImpl registry = null;

    try
    {
      registry = new VdrRegistryImpl (this.getUserName(),
                                      this.getPassword(),
                                      this.getService(),
                                      this.getRole());
      registry.loadFile(registryFileSpec, null);

    }
    finally
    {
      // Runs even when loadFile throws, but only if the constructor succeeded.
      if ( registry != null )
        registry.closeRegistry();
    }
  }

	public void upgrade(String arg0, int arg1, int arg2) throws RepositoryActionException, 
	        InterruptedException
	{
      // The table is truncated before loading, so the result holds just the file's entries instead
      // of adding them to the existing rows.
      this.executeDDL ( cleanOldRegistryEntries );
      try
      {
        populateRegistry();
      }
      catch (Exception ex)
      {
        // Unlike create, every failure here, including Vdb exceptions, becomes
        // UnexpectedActionException.
        throw new UnexpectedActionException(ex);
      }

	}

}
