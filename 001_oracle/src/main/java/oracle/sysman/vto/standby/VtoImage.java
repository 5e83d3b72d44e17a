package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.resources.StandbyVtoImgID;

/**
 * VtoImage <br>
 * The <B> VtoImage</B> class provides the methods for accessing the image.
 */


public class VtoImage implements StandbyVtoImgID
{

  /**
   * The bundle's images are looked up in the resources package set by the static block below.
   */
  private static ImageBundle s_imageBundle = new ImageBundle("StandbyVto");
  static {
    //--------------------------------------------------------------------------
    // Set Package information, where the StandbyVtoImgID resides in.
    //--------------------------------------------------------------------------
    s_imageBundle.setPackage("oracle.sysman.resources");
  }


  /**
   * Get an image object, given the image id
   * @param int  imageId
   * @return Image
   */
  public static Image getImage(int imageId)
  {
      // Numeric ids are looked up by their decimal string, so 12 looks up "12", the same key as
      // getImage("12").
      return (s_imageBundle.getImage(Integer.toString(imageId)));
  }

  /**
   * Get an image object, given the image id
   * @param String  imageId
   * @return Image
   */
  public static Image getImage(String imageId)
  {
      return (s_imageBundle.getImage(imageId));
  }

  /**
   * Get an image object from the image name
   * @param String imageName
   * @return Image
   */
  public static Image getImageFromStr(String imageName)
  {
      return (s_imageBundle.getImageFromString(imageName));
  }

}
