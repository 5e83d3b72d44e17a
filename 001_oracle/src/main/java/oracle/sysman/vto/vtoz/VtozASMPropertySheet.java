package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The sheet of a whole change plan.
 */
public class VtozASMPropertySheet extends VtozPropertySheet
{
  /**
   * Adds nothing to VtozPropertySheet. VtozPlan names this class as its sheet.
   */
  public VtozASMPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }
}
