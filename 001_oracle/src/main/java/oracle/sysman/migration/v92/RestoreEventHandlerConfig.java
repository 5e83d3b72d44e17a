/*
 * Writes a previously saved event handler configuration back into the registry as an upgrade step.
 * It opens a registry connection with the action's credentials and hands that connection and the
 * value held by SaveEventHandlerConfig to restoreConfig. SaveEventHandlerConfig.upgrade must run
 * first in the same JVM, because its static field starts as null.
 */
package oracle.sysman.migration.v92;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vda.vdae.VdaeEventHandlerConfigure;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;

/**
 * Java Action to restore the event handler configuration saved by SaveEventHandlerConfig.
 */

public class RestoreEventHandlerConfig extends JavaActionBase
  implements UpgradeAction
{
  public void upgrade(String version, int mode, int reason)
    throws RepositoryActionException, InterruptedException
  {
    // Starting at null lets the finally block skip closing if the constructor throws.
    VdrRegistryImpl registry = null;
	try
	{
		// Create the registry connection
		//
		registry = new VdrRegistryImpl( getUserName(), 
		                                getPassword(), 
		                                getService(),
	                                    getRole() );
		// Restore the configuration stored earlier
		//
		VdaeEventHandlerConfigure.restoreConfig(registry,
		                             SaveEventHandlerConfig.getSavedEventHandlerConfig());
	}
    catch(Exception e)
    {
      // Every exception, checked or unchecked, is rethrown wrapped in one
      // UnexpectedActionException.
      throw new UnexpectedActionException( e );
    }
    finally
    {
      // The connection is closed whether the restore succeeds or fails.
      if (registry != null)
        registry.closeRegistry();
    }
  }
}
