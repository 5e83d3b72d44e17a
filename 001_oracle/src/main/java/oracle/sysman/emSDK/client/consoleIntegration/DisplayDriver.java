package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The icons and labels, looked up by id in its bundles, of what a component shows in the
 * console (a folder of tests, a tool, a palette).
 */
public interface DisplayDriver
{
  public Image getIcon(String iconName);

  public String getLabel(String labelID);

  public void setImageLoader(ImageLoader loader);

  /**
   * The locale can be given as an id string or as a Locale.
   */
  public void setLocale(String localeId);

  public void setLocale(Locale locale);
}
