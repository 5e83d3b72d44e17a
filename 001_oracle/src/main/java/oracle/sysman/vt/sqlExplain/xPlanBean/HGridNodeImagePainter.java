package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints a tree node's icon for a hierarchical grid row.
 */
public class HGridNodeImagePainter extends ImagePainter

{

  public HGridNodeImagePainter()

  {

    super(0);

  }



  /**

   * Return the image to paint the tree node.

   * @param ctx The paint context.

   * @return The image.

   */

  public Image getImageData(PaintContext ctx)

  {

    // Get the data object in the paint context.

    Object data = ctx.getPaintData(PaintContext.IMAGE_KEY);



    // Unwrap it, if necessary.

    if (data instanceof HDataObject)

    {

      // Grid rows may wrap the node in an HDataObject; the inner object is used.
      data = ((HDataObject) data).getData();

    }



    // If that produced null, then return null.

    if (data == null)

    {

      return null;

    }



    // The node at this row should be a DTreeSimpleChild. Just return its icon.

    DTreeSimpleChild child = (DTreeSimpleChild) data;

    // Any non-null data that is not a DTreeSimpleChild throws ClassCastException.
    return child.getIcon();

  }

}
