package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Images of one facility: the resource bundle <package>.<facility>Img maps ids to resource paths
 * (package oracle.sysman.resources unless set). Images are loaded through the image loader when
 * there is one; a missing one is the not-loaded image of ImageUtils.
 */
public class ImageBundle
{
  private ImageLoader m_loader;
  private Locale m_locale;
  private String m_facility;
  private String m_package = MessageBundle.DEFAULT_PACKAGE;

  public ImageBundle(String facility)
  {
    this(null, Locale.getDefault(), facility, MessageBundle.DEFAULT_PACKAGE);
  }

  public ImageBundle(ImageLoader loader, String facility)
  {
    this(loader, Locale.getDefault(), facility, MessageBundle.DEFAULT_PACKAGE);
  }

  public ImageBundle(ImageLoader loader, Locale locale, String facility, String pkg)
  {
    m_loader = loader;
    // A null locale falls back to the default locale.
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    m_facility = facility;
    m_package = pkg;
  }

  public static ImageBundle getImageBundle(String facility)
  {
    return new ImageBundle(facility);
  }

  public static ImageBundle getImageBundle(ImageLoader loader, String facility)
  {
    return new ImageBundle(loader, facility);
  }

  public void setPackage(String pkg)
  {
    m_package = pkg;
  }

  public String getPackage()
  {
    return m_package;
  }

  public ImageLoader getImageLoader()
  {
    return m_loader;
  }

  /** The resource path of the image with this id, or null. */
  public String getImageFileName(String id)
  {
    try
    {
      // The bundle name is, for example, oracle.sysman.resources.<facility>Img. A missing bundle
      // or id gives null.
      return ResourceBundle.getBundle(m_package + "." + m_facility + "Img", m_locale).getString(id);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  public Image getImage(String id)
  {
    String path = getImageFileName(id);
    return (path == null) ? ImageUtils.getNotLoadedImage() : getImageFromString(path);
  }

  /** The image at this resource path. */
  public Image getImageFromString(String path)
  {
    // Without a loader, the path goes straight to ImageUtils.
    if (m_loader == null)
      return ImageUtils.getImageResource(ImageBundle.class, path);
    // Class.getResource resolves a path not starting with "/" against this class's package.
    URL url = ImageBundle.class.getResource(path);
    if (url == null)
      return ImageUtils.getNotLoadedImage();
    return m_loader.getImage(url);
  }
}
