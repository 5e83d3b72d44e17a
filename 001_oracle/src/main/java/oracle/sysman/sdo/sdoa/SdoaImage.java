/*
 * Loads the image bundle for facility "Sdoa" on first use and returns images from it by id;
 * synchronized, so only one bundle is created.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/** The analyzer's images (facility "Sdoa"). */
public class SdoaImage
{
  private static ImageBundle s_bundle;

  public static synchronized Image getImage(String id)
  {
    if (s_bundle == null)
      s_bundle = ImageBundle.getImageBundle("Sdoa");
    return s_bundle.getImage(id);
  }
}
