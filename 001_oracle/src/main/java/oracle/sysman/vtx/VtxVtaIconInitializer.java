package oracle.sysman.vtx;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaGallery.VTATreeNodeBase;

/**
 * Gives the database tree nodes (VTATreeNodeBase) their icons from the Vta image bundle, for
 * programs that show such nodes without the database application's component: the default icon
 * and one per node type (the types and images of vtaDbApp.VTADbHComponent.loadTreeIcons).
 */
public class VtxVtaIconInitializer
{
  /**
   * TYPES[i] gets the image IMAGES[i], so both arrays must keep the same length and order.
   */
  private static final int[] TYPES =
    { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 32, 33, 167, 168 };
  private static final String[] IMAGES =
    { "2105", "2106", "2200", "2108", "2112", "2109", "2110", "2111", "2157", "2151", "2201", "2104",
      "2103", "2101", "2202", "2113", "2150", "2102", "2100", "2122", "2123", "1501", "2000" };

  private VtxVtaIconInitializer()
  {
  }

  public static void staticLoadTreeIcons(ImageLoader loader)
  {
    ImageBundle images = new ImageBundle(loader, "Vta");
    // The default icon is set first, then one icon for each listed type.
    VTATreeNodeBase.setDefaultIcon(images.getImage("1500"));
    for (int i = 0; i < TYPES.length; i++)
      VTATreeNodeBase.setTypeIcon(TYPES[i], images.getImage(IMAGES[i]));
  }
}
