package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A component whose selected items the selection manager reports.
 */
public interface SelectionComponent
{
  /**
   * May return null; SelectionManager.getAllSelections turns that into an empty array.
   */
  public Selection[] getSelectedItems();
}
