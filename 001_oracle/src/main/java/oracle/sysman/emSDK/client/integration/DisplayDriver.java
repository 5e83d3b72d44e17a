package oracle.sysman.emSDK.client.integration;

import java.awt.Image;

/**
 * How the navigator shows the targets of the types an integrated component registers: the icon
 * (size 0 small, 1 large, or the target's state) and the label of a target.
 */
public interface DisplayDriver
{
  public Image getIcon(String type, String name, int size);

  public String getLabel(String type, String name);

  public void setClientRuntime(ClientRuntime runtime);
}
