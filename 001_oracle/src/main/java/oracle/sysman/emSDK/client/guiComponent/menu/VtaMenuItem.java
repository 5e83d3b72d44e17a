package oracle.sysman.emSDK.client.guiComponent.menu;

/**
 * A menu item known by the command it issues.
 */
public interface VtaMenuItem
{
  public int getCommandId();

  /**
   * The command as text; for numbered items here, the number in decimal.
   */
  public String getCommand();
}
