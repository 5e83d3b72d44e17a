package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the spatial tiling wizard (facility VtosSdo).
 */
public class VtosSdoImage
{
  /**
   * Loaded once, when the class is first used, and shared by all callers.
   */
  private static final ImageBundle s_bundle = ImageBundle.getImageBundle("VtosSdo");

  public static Image getImage(String id)
  {
    return s_bundle.getImage(id);
  }
}
