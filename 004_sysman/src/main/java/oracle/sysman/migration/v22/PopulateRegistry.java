/*
 * Loads a registry file into the repository through VdrRegistryImpl, both when the repository is
 * created and when it is upgraded. Both paths find the file with getRegistryFileSpec, open a
 * registry session with the action's user name, password, service and role, load the file and
 * close the session. Upgrade first truncates SMP_VDR_REGISTRY so the load starts from an empty
 * table. Create maps database failures onto specific repository exceptions.
 */
package oracle.sysman.migration.v22;

import java.io.File;
import java.io.IOException;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

public class PopulateRegistry extends JavaActionBase implements CreateAction, UpgradeAction
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vboe");
  private static final String cleanOldRegistryEntries = "truncate table SMP_VDR_REGISTRY";
  
  private void DoPopulateRegistry()
  throws Exception
  {  
    getRepositoryManager();
    String RegistryFileSpec = getRegistryFileSpec();

    VdrRegistryImpl registry = null;
    try
    {
      registry = new VdrRegistryImpl(this.getUserName(), this.getPassword(), this.getService(), this.getRole() );
      registry.loadRegistry( RegistryFileSpec, null );
    }
    finally
    {
      // Null only when the constructor threw; otherwise the registry is closed even when
      // loadRegistry fails.
      if (registry != null)
        registry.closeRegistry();
    }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.repository.repmgr.CreateAction#create(java.lang.String)
   */
  public void create(String version)
    throws RepositoryActionException, InterruptedException
  {
    if (getRepositoryManager().isReporting()) 
    {
      String msg = m_msgBundle.getMessage("3005", false);
      logPrintln("");
      logPrintln(msg);
    }      
    
    try
    {            
      DoPopulateRegistry();
    }      
    catch(VdbSQLException _e)
    {
      // Each Vdb failure becomes the matching repository manager exception. InterruptedException
      // is rethrown untouched and must stay caught before Exception, or it would be wrapped.
      throw new SQLException(_e);           
    }
    catch (VdbLostConnectionException _e)
    {
      throw new LostConnectionException(_e);           
    }        
    catch (VdbTransactionException _e)
    {
      throw new TransactionException(_e);           
    }        
    catch (InterruptedException _e)
    {
      throw _e;         
    }        
    catch (Exception _e)
    {
      throw new UnexpectedActionException(_e);
    }
  }
  
  /**
   * Uses the ORACLE_HOME system property to build ORACLE_HOME/sysman/admin/OMSRegistry.registry,
   * or the user.dir directory when that property is unset. For example, ORACLE_HOME=/opt/oh gives
   * /opt/oh/sysman/admin/OMSRegistry.registry in canonical form.
   */
  private String getRegistryFileSpec()
  {
    String propValue = null;
    String fileName  = null;
    
    String ohPathName = System.getProperty("ORACLE_HOME");
    File   ohPath     = new File("");
    if (ohPathName != null)
    {
        File   sysmanDir  = new File(ohPathName, "sysman");
        File   adminDir   = new File(sysmanDir,  "admin");
        ohPath = adminDir;
    }
    else
    {
        propValue    = System.getProperty("user.dir");
        ohPath       = new File(propValue);
    }

    File regFile = new File(ohPath, "OMSRegistry.registry");
    try
    {
        // If canonicalisation throws IOException the result is an empty string, which loadRegistry
        // then receives as is.
        fileName = regFile.getCanonicalPath();
    }
    catch (IOException exception) { fileName = ""; }
    
    return fileName;
  }

  public void upgrade(String fromVersion, int action, int version) 
    throws RepositoryActionException, InterruptedException 
  {   
    // Runs before the load and outside the try, so its own exceptions propagate unwrapped. Unlike
    // create, every exception from the load, Vdb ones included, becomes UnexpectedActionException.
    executeDDL(cleanOldRegistryEntries);
    try
    {            
      DoPopulateRegistry();
    }      
    catch (Exception _e)
    {
      throw new UnexpectedActionException(_e);
    }
  }

}
