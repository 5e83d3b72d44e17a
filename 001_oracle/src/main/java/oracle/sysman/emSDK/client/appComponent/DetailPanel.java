package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.EwtContainer;

/** The right side of a MasterDetailAppComponent: it shows what the master panel has selected. */
public abstract class DetailPanel extends EwtContainer
{
  protected abstract void handleMasterSelectionChanging(MasterSelectionEvent event);

  protected abstract void handleMasterSelectionChanged(MasterSelectionEvent event);

  /**
   * Called by MasterPanel before and after a selection change; subclasses react through the two
   * handle methods.
   */
  void masterSelectionChanging(MasterSelectionEvent event)
  {
    handleMasterSelectionChanging(event);
  }

  void masterSelectionChanged(MasterSelectionEvent event)
  {
    handleMasterSelectionChanged(event);
  }
}
