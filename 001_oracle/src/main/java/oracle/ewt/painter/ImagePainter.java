package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.ImageUtils;

/**
 * Paints the Image found in the PaintContext under its data key (IMAGE_KEY by default), or a
 * fixed image, centered in its area or scaled to it by the scaling mode: 0 no scaling,
 * 1 scaled keeping its proportions, 2 stretched to fit.
 */
public class ImagePainter extends AbstractPainter
{
  public ImagePainter()
  {
    this(0);
  }

  public ImagePainter(int scalingMode)
  {
    this(PaintContext.IMAGE_KEY, scalingMode);
  }

  public ImagePainter(Image image)
  {
    this(PaintContext.IMAGE_KEY, 0);
    // Set after the delegated constructor. A given image wins over the paint data.
    _image = image;
  }

  public ImagePainter(Object dataKey, int scalingMode)
  {
    _dataKey = dataKey;
    _scaling = scalingMode;
  }

  protected Object getDataKey()
  {
    return _dataKey;
  }

  /**
   * Whether a partly loaded image is painted as it loads rather than waited for.
   */
  public void setProgressiveLoading(boolean progressive)
  {
    _progressive = progressive;
  }

  protected Image getImageData(PaintContext context)
  {
    if (_image != null)
      return _image;
    Object data = context.getPaintData(_dataKey);
    // Paint data that is not an Image counts as no image.
    return (data instanceof Image) ? (Image) data : null;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Image image = getImageData(context);
    if (image == null)
      return new Dimension(0, 0);
    ImageObserver observer = context.getImageObserver();
    // A negative width means the size is not yet known. Unless progressive loading is set, the
    // image is loaded before the size is read again.
    if (image.getWidth(observer) < 0 && !_progressive)
      ImageUtils.loadImage(image);
    // A size still unknown counts as 0.
    return new Dimension(Math.max(0, image.getWidth(observer)),
                         Math.max(0, image.getHeight(observer)));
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
    if (!_progressive)
      ImageUtils.loadImage(image);
    int w = image.getWidth(observer);
    int h = image.getHeight(observer);
    // An image with unknown or empty size paints nothing.
    if (w <= 0 || h <= 0)
      return;
    switch (_scaling)
    {
      case 1:
      {
        // The smaller ratio keeps the proportions. A 200x100 image in 100x100 gets f 0.5, is drawn
        // 100x50 and moved down 25.
        double f = Math.min((double) width / w, (double) height / h);
        int sw = (int) (w * f);
        int sh = (int) (h * f);
        g.drawImage(image, x + (width - sw) / 2, y + (height - sh) / 2, sw, sh, observer);
        break;
      }
      case 2:
        g.drawImage(image, x, y, width, height, observer);
        break;
      default:
        // Unscaled and centered. An image larger than the area gets a negative offset and spills
        // out evenly on both sides.
        g.drawImage(image, x + (width - w) / 2, y + (height - h) / 2, observer);
    }
  }

  private Object _dataKey;
  private int _scaling;
  private Image _image;
  private boolean _progressive;
}
