package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A selection component whose items are EMSelections.
 */
public interface EMSelectionComponent extends SelectionComponent
{
  /**
   * Narrows the return type so callers need no cast.
   */
  public EMSelection[] getSelectedItems();
}
