package oracle.sysman.emSDK.client.guiComponent.popupMenu;

/**
 * A context menu command: its name and the selections it is enabled for (see enable flags:
 * 0xff any, 2 one item, 8 several items, 4 several items of one type).
 */
public interface PopupMenuCommand
{
  public String getCommand();

  /**
   * Bits tested by MenuFactoryAdapter when several objects are selected.
   */
  public int getEnableFlags();
}
