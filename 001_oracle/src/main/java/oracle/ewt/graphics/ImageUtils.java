package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageObserver;
import java.awt.image.BufferedImage;
import java.net.URL;

/**
 * Loading of images from class resources, waiting for images and filtering them.
 */
public final class ImageUtils
{
  private ImageUtils()
  {
  }

  /**
   * The image named by the resource path, relative to the class's package (or absolute with a
   * leading '/'), or the shared not-loaded image if there is no such resource.
   */
  public static Image getImageResource(Class cls, String name)
  {
    // With a null class, the name is resolved against this class.
    URL url = (cls != null) ? cls.getResource(name) : ImageUtils.class.getResource(name);
    // A missing resource yields the shared 1x1 image, never null.
    if (url == null)
      return getNotLoadedImage();
    Image image = Toolkit.getDefaultToolkit().getImage(url);
    loadImage(image);
    return image;
  }

  /**
   * Waits until the image is loaded; true when it loaded without error.
   */
  public static boolean loadImage(Image image)
  {
    if (image == null)
      return false;
    // A BufferedImage is already in memory, so there is nothing to wait for.
    if (image instanceof BufferedImage)
      return true;
    // MediaTracker needs a component; a shared one that is never shown serves.
    MediaTracker tracker = new MediaTracker(_sComponent);
    tracker.addImage(image, 0);
    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      // Keeps the interrupt flag set and stops waiting, so an image still loading may report true.
      Thread.currentThread().interrupt();
    }
    return !tracker.isErrorID(0);
  }

  public static boolean isImageLoaded(Image image)
  {
    if (image == null)
      return false;
    if (image instanceof BufferedImage)
      return true;
    int flags = Toolkit.getDefaultToolkit().checkImage(image, -1, -1, null);
    // Loaded means all bits of a still image, or a complete frame of an animated one.
    return (flags & (ImageObserver.ALLBITS | ImageObserver.FRAMEBITS)) != 0;
  }

  /**
   * The image stood in for an image that could not be found.
   */
  public static Image getNotLoadedImage()
  {
    return _NOT_LOADED;
  }

  /**
   * Filtering happens as the new image is produced, not in this call.
   */
  public static Image createFilteredImage(Image image, ImageFilter filter)
  {
    return Toolkit.getDefaultToolkit().createImage(
                           new FilteredImageSource(image.getSource(), filter));
  }

  private static final Component _sComponent = new Component() {};
  private static final Image _NOT_LOADED = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
}
