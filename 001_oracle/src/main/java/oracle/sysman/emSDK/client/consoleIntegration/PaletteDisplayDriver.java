package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The icon and label under which the console shows a palette (a drawer of launch buttons), by its internal name.
 */
public interface PaletteDisplayDriver
{
  /**
   * The name is the palette's internal name, not the label shown.
   */
  public Image getIcon(String internalName);

  public String getLabel(String internalName);

  public void setImageLoader(ImageLoader loader);
}
