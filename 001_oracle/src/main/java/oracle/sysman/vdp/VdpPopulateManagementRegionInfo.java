package oracle.sysman.vdp;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vxx.VxxHost;

/**
 *
 *  VdpPopulateManagementRegionInfo migration action loads Management Region Information into the Repository.
 *  
 *  Marks the oms for region  DEFAULT.
 */
public class VdpPopulateManagementRegionInfo extends JavaActionBase implements CreateAction
{

   /**
   * Assigns the OMS of this host to the DEFAULT region.
   */
  
  public void create(String gmtMigrationTime) throws RepositoryActionException,InterruptedException 
  {
    // Runs as a migration action; the result set is closed here.
    RepositoryManagerImpl rm = getRepositoryManager();
    ResultSet v_resultSet = null;
    String v_hostName = VxxHost.GetCanonicalHostName();
    
    boolean v_reporting = rm.isReporting();
    if (v_reporting)
    {
      // Put out header now...
      logPrintln("");
      logPrintln("PopulateManagementRegionInfo " + v_hostName);
    }
    
    StringBuffer v_action = new StringBuffer("BEGIN smp_vdp.assign_oms_to_region(");
    // The host name is taken from the local canonical host name, so the OMS on this host is always
    // the one assigned.
    v_action.append("'" + v_hostName + "', ");
    v_action.append("'DEFAULT'");
    v_action.append("); END;");
    v_resultSet = executeQuery(v_action.toString());
    
    // Closes the result set only when one was returned.
    if (v_resultSet != null)
      v_resultSet.close();
  }  
}
