package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * A VtolRMPropertySheet with the replication manager state turned off.
 */
public class VtolNRMPropertySheet extends VtolRMPropertySheet
{
  /**
   * Creates the property sheet and turns off the replication manager state
   */
  public VtolNRMPropertySheet(ImageLoader imgContainer)
  {
    super(imgContainer);
    // Runs after the parent constructor, so the state is switched off once the sheet is built.
    setReplicationManagerState(false);
  }
}
