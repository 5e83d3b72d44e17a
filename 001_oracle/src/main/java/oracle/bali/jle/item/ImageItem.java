package oracle.bali.jle.item;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.geom.AffineTransform;

/**
 * An item that draws an image over its background; it takes the image's size.
 */
public class ImageItem extends BaseContainer
{
  public ImageItem(Image image)
  {
    setImage(image);
  }

  public Image getImage()
  {
    return _image;
  }

  /**
   * Shows another image; the item takes its size.
   */
  public void setImage(Image image)
  {
    _image = image;

    // AWT gives -1 while the size is not yet known, so that counts as 0. A null image keeps the
    // previous size.
    if (image != null)
      setItemSize(Math.max(0, image.getWidth(null)), Math.max(0, image.getHeight(null)));
  }

  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    super.paintItemImpl(g, transform);

    if (_image != null)
    {
      Rectangle r = getDeviceRect(transform);
      JLECanvas canvas = getCanvas();
      // The canvas is the image observer, so it is told when more of the image loads.
      g.drawImage(_image, r.x, r.y, r.width, r.height, canvas);
    }
  }

  private Image _image;
}
