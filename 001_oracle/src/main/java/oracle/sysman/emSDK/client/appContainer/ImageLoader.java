package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;

/**
 * Loads the images an application names by resource path.
 */
public interface ImageLoader
{
  public Image getImage(String imageName);
}
