package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The icon and label under which the console shows a tool (an application it launches), by its internal name.
 */
public interface ToolDisplayDriver
{
  /**
   * The name is the tool's internal name, not the label shown.
   */
  public Image getIcon(String internalName);

  public String getLabel(String internalName);

  public void setImageLoader(ImageLoader loader);
}
