package oracle.sysman.vto.vtoq.resources;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages and images of the explain plan (Vtoq) classes.
 */
public class VtoqResourceCatalog
{
  /**
   * Both bundles are made once, when the class is loaded, and are shared by every caller.
   */
  private static MessageBundle s_messages = new MessageBundle("Vtoq");
  private static ImageBundle s_images = new ImageBundle("Vtoq");
  private static boolean s_useBaliRTS = false;

  public static String getMessage(String id)
  {
    return s_messages.getMessage(id);
  }

  public static Image getImage(String id)
  {
    return s_images.getImage(id);
  }

  /**
   * The image of a resource path, looked up from this class's class loader.
   */
  public static Image getImageFromStr(String fileName)
  {
    // The path is resolved from the class loader's root, not from this package.
    URL url = VtoqResourceCatalog.class.getClassLoader().getResource(fileName);
    // A missing resource gives null rather than an image.
    return (url == null) ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  public static void setUseBaliRTS(boolean flag)
  {
    s_useBaliRTS = flag;
  }
}
