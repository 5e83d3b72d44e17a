package oracle.help.common.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.graphics.ImageUtils;

/**
 * Loads the help viewer's images from resources beside its classes.
 */
public class ImageLoader
{
  private ImageLoader()
  {
  }

  /**
   * The icon of the help windows (images/helpicon.gif beside this class), or null.
   */
  public static Image getIconImage()
  {
    // Only a found icon is kept, so a missing one is looked up again on every call.
    if (_sIcon == null)
      _sIcon = loadImage(ImageLoader.class, "images/helpicon.gif");

    return _sIcon;
  }

  /**
   * The image resource name relative to clazz, fully loaded, or null if there is none.
   */
  public static Image loadImage(Class clazz, String name)
  {
    // The name is relative to the package of clazz unless it starts with "/".
    URL url = clazz.getResource(name);

    if (url == null)
      return null;

    // The image is loaded before it is returned, as this method promises.
    Image image = Toolkit.getDefaultToolkit().getImage(url);
    ImageUtils.loadImage(image);
    return image;
  }

  private static Image _sIcon;
}
