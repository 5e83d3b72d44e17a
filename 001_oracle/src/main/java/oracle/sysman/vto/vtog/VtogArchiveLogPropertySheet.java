package oracle.sysman.vto.vtog;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;

/**
 * Property sheet of an archived log (VtogArchiveLog names it as its sheet class).
 */
public class VtogArchiveLogPropertySheet extends VtoDBPropertySheet
{
  /**
   * Passes the image loader on to VtoDBPropertySheet; this sheet adds nothing of its own.
   */
  public VtogArchiveLogPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }
}
