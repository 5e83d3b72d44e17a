package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.ImageSet;

/**
 * Paints the image of an ImageSet that matches the paint state, centered in its area: a fixed
 * set, or the one in the PaintContext under "ImageSet".
 */
public class ImageSetPainter extends AbstractPainter
{
  public ImageSetPainter()
  {
    this(null);
  }

  public ImageSetPainter(ImageSet imageSet)
  {
    _imageSet = imageSet;
  }

  /**
   * A set given to the constructor always wins over paint data. Data that is missing or not an
   * ImageSet gives null, which paints nothing and measures 0 x 0.
   */
  protected ImageSet getImageSet(PaintContext context)
  {
    if (_imageSet != null)
      return _imageSet;
    Object data = context.getPaintData("ImageSet");
    return (data instanceof ImageSet) ? (ImageSet) data : null;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    ImageSet set = getImageSet(context);
    if (set == null)
      return new Dimension(0, 0);
    ImageObserver observer = context.getImageObserver();
    return new Dimension(set.getImageWidth(observer), set.getImageHeight(observer));
  }

  public Dimension getMaximumSize(PaintContext context)
  {
    // an image does not grow
    return getMinimumSize(context);
  }

  /**
   * Keep this in step with the mask in paint(), since only these state bits change the image
   * drawn.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // the state bits that choose an image
    return 0x9f;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    ImageSet set = getImageSet(context);
    if (set == null)
      return;
    ImageObserver observer = context.getImageObserver();
    // Centering example: a 16 x 16 image in a 20 x 25 area lands at (x + 2, y + 4). A larger image
    // gets negative offsets and overhangs both sides about equally.
    int w = set.getImageWidth(observer);
    int h = set.getImageHeight(observer);
    // the focused (0x20) and 0x40 bits choose no image of their own
    set.paintImage(context.getPaintState() & 0x9f, g, x + (width - w) / 2, y + (height - h) / 2,
                   observer);
  }

  private ImageSet _imageSet;
}
