package oracle.sysman.migration.v92;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vda.vdae.VdaeEventHandlerConfigure;
import oracle.sysman.vda.vdae.VdaeEventHandlerParams;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

/**
 * Java Action to save the event handler configuration from the registry.
 */

public class SaveEventHandlerConfig extends JavaActionBase
  implements UpgradeAction
{
  /**
   * Cache for saved configuration.
   */
  private static VdaeEventHandlerParams saved_config = null;
  
  /**
   * Retrieves the saved configuration to be restored --used by RestoreEventHandlerConfig
   * @return Event Handler Configuration
   */
  public static VdaeEventHandlerParams getSavedEventHandlerConfig()
  {
    // This returns null until upgrade has completed successfully at least once in this class
    // loader.
    return saved_config;
  }
  
  /**
   *  Retrieve the configuration from the registry and save it for a possible 
   *    restore
   */
  public void upgrade(String version, int mode, int reason)
    throws RepositoryActionException, InterruptedException
  {
	// The registry stays null if the constructor throws, so the finally block does not try to
	// close it.
	VdrRegistryImpl registry = null;
    try
    {
      // Create the registry connection
      //
      registry = new VdrRegistryImpl( getUserName(), 
                                      getPassword(), 
                                      getService(),
                                      getRole() );
      // Retrieve the configuration stored currently
      //
      saved_config = VdaeEventHandlerConfigure.getConfig(registry);
    }
    catch (Exception e)
    {
      throw new UnexpectedActionException(e);
    }
    finally
    {
      if (registry != null)
        registry.closeRegistry();
    }
    
  }
}
