package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import javax.swing.SwingConstants;

import oracle.ewt.graphics.ImageUtils;

/**
 * Paints an image: a fixed one, or the Image found in the PaintContext under IMAGE_KEY,
 * placed in its area by the alignment (a SwingConstants value; CENTER by default).
 */
public class ImagePainter extends AbstractPainter
{
  public ImagePainter()
  {
    this(null, SwingConstants.CENTER);
  }

  public ImagePainter(int alignment)
  {
    this(null, alignment);
  }

  public ImagePainter(Image image)
  {
    this(image, SwingConstants.CENTER);
  }

  public ImagePainter(Image image, int alignment)
  {
    _image = image;
    _alignment = alignment;
  }

  protected Image getImageData(PaintContext context)
  {
    if (_image != null)
      return _image;
    Object data = context.getPaintData(PaintContext.IMAGE_KEY);
    return (data instanceof Image) ? (Image) data : null;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Image image = getImageData(context);
    if (image == null)
      return new Dimension(0, 0);
    ImageObserver observer = context.getImageObserver();
    if (image.getWidth(observer) < 0)
      ImageUtils.loadImage(image);
    return new Dimension(Math.max(0, image.getWidth(observer)),
                         Math.max(0, image.getHeight(observer)));
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0x01;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image image = getImageData(context);
    if (image == null)
      return;
    ImageObserver observer = context.getImageObserver();
    int w = image.getWidth(observer);
    int h = image.getHeight(observer);
    if (w < 0 || h < 0)
      return;
    switch (_alignment)
    {
      case SwingConstants.LEFT:
        break;
      case SwingConstants.RIGHT:
        x += width - w;
        break;
      default:
        x += (width - w) / 2;
    }
    y += (height - h) / 2;
    g.drawImage(image, x, y, observer);
  }

  private Image _image;
  private int _alignment;
}
