package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * Told when the selection of the current selection component changes.
 */
public interface SelectionListener
{
  /**
   * Also called when the current component changes.
   */
  public void selectionChanged();
}
