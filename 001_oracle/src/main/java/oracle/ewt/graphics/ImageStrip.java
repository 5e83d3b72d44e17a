package oracle.ewt.graphics;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import javax.swing.GrayFilter;

/**
 * An image set cut from one image holding several images side by side: normal, disabled,
 * armed, mouse over, then the same again for the checked (0x08) or selected (0x80) states.
 * Cells are never narrower than the strip is high. A strip of one cell grays it when disabled.
 */
public class ImageStrip implements ImageSet
{
  public ImageStrip(Image image, int count)
  {
    _image = image;
    _count = Math.max(1, count);
  }

  private int _getCells(ImageObserver observer)
  {
    int width = _image.getWidth(observer);
    int height = _image.getHeight(observer);
    if (width <= 0 || height <= 0)
      return _count;
    return Math.max(1, Math.min(_count, width / height));
  }

  private int _getIndex(int state, int cells)
  {
    int index = 0;
    if ((state & 1) != 0)
      index = 1;
    else if ((state & 2) != 0)
      index = 2;
    else if ((state & 0x10) != 0)
      index = 3;
    if ((state & 0x88) != 0 && cells >= 8)
      index += cells / 2;
    return (index < cells) ? index : 0;
  }

  public Image getImage(int state)
  {
    if (_image == null)
      return null;
    ImageUtils.loadImage(_image);
    int cells = _getCells(null);
    if (cells == 1)
    {
      if ((state & 1) == 0)
        return _image;
      if (_gray == null)
        _gray = GrayFilter.createDisabledImage(_image);
      return _gray;
    }
    int index = _getIndex(state, cells);
    if (_cells == null)
      _cells = new Image[cells];
    if (_cells[index] == null)
    {
      int w = _image.getWidth(null) / cells;
      int h = _image.getHeight(null);
      java.awt.image.BufferedImage cell =
        new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
      Graphics g = cell.getGraphics();
      g.drawImage(_image, 0, 0, w, h, index * w, 0, (index + 1) * w, h, null);
      g.dispose();
      _cells[index] = cell;
    }
    return _cells[index];
  }

  public int getImageWidth(ImageObserver observer)
  {
    if (_image == null)
      return 0;
    return Math.max(0, _image.getWidth(observer)) / _getCells(observer);
  }

  public int getImageHeight(ImageObserver observer)
  {
    return (_image == null) ? 0 : Math.max(0, _image.getHeight(observer));
  }

  public void paintImage(int state, Graphics g, int x, int y, ImageObserver observer)
  {
    Image image = getImage(state);
    if (image != null)
      g.drawImage(image, x, y, observer);
  }

  private Image _image;
  private int _count;
  private Image[] _cells;
  private Image _gray;
}
