package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;
import java.net.URL;

/**
 * Loads the images an application names by resource URL.
 */
public interface ImageLoader
{
  /**
   * Implemented by WebApplication, which TreeDetailAppComponent passes as the loader.
   */
  public Image getImage(URL resourceURL);
}
