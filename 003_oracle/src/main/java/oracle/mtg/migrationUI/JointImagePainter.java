package oracle.mtg.migrationUI;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints the image of an ImageAndLabel header item (the sort marker); items without one paint
 * nothing.
 */
public class JointImagePainter extends ImagePainter
{
  protected Image getImageData(PaintContext context)
  {
    Object data = context.getPaintData(getDataKey());
    // Header items give their image, possibly null; other paint data goes to ImagePainter
    // unchanged.
    if (data instanceof ImageAndLabel)
      return ((ImageAndLabel) data).image;
    return super.getImageData(context);
  }
}
