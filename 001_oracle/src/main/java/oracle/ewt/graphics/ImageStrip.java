package oracle.ewt.graphics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

/**
 * An image set cut from one image holding a cell per combination of the paint state bits in
 * the mask, side by side: cell n is the state whose masked bits, packed together from the
 * lowest, make n. With mask 1 (disabled) there are two cells, normal and disabled; with mask
 * 0xF sixteen. An image too narrow for its cells is shown whole for every state.
 */
public class ImageStrip implements ImageSet
{
  public ImageStrip(Image image)
  {
    this(image, 0);
  }

  public ImageStrip(Image image, int stateMask)
  {
    _image = image;
    _mask = stateMask;
    // One cell per combination of the masked bits: mask 0x5 has two bits and so 4 cells, while
    // mask 0 gives 1.
    _cells = 1 << Integer.bitCount(stateMask);
  }

  private int _getCells(ImageObserver observer)
  {
    int width = _image.getWidth(observer);
    int height = _image.getHeight(observer);
    // An unknown size, such as while still loading, counts as one cell.
    if (width <= 0 || height <= 0)
      return 1;
    // The strip is cut only if a cell is at least about half as wide as the image is tall: 64x16
    // with 4 cells gives 16-wide cells, while 16x16 is shown whole.
    return (width / _cells >= (height + 1) / 2) ? _cells : 1;
  }

  private int _getIndex(int state)
  {
    int index = 0;
    int bit = 0;
    // Walks the mask's set bits from the lowest, and each one set in state sets the next index
    // bit: mask 0x5 with state 0x4 gives index 2.
    for (int m = _mask; m != 0; m &= m - 1)
    {
      int low = m & -m;
      if ((state & low) != 0)
        index |= 1 << bit;
      bit++;
    }
    return index;
  }

  public Image getImage(int state)
  {
    if (_image == null)
      return null;
    // Waits for the image first so the cell count uses its real size.
    ImageUtils.loadImage(_image);
    int cells = _getCells(null);
    if (cells == 1)
      return _image;
    int index = _getIndex(state);
    // Each cell is cut once and then reused.
    if (_cellImages == null)
      _cellImages = new Image[cells];
    if (_cellImages[index] == null)
    {
      int w = _image.getWidth(null) / cells;
      int h = _image.getHeight(null);
      BufferedImage cell = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
      Graphics g = cell.getGraphics();
      // Copies the index-th slice of width w out of the strip.
      g.drawImage(_image, 0, 0, w, h, index * w, 0, (index + 1) * w, h, null);
      g.dispose();
      _cellImages[index] = cell;
    }
    return _cellImages[index];
  }

  public int getImageWidth(ImageObserver observer)
  {
    if (_image == null)
      return 0;
    // An unknown width counts as 0.
    return Math.max(0, _image.getWidth(observer)) / _getCells(observer);
  }

  public int getImageHeight(ImageObserver observer)
  {
    return (_image == null) ? 0 : Math.max(0, _image.getHeight(observer));
  }

  public Dimension getSize()
  {
    if (_image != null)
      ImageUtils.loadImage(_image);
    return new Dimension(getImageWidth(null), getImageHeight(null));
  }

  public void paintImage(int state, Graphics g, int x, int y, ImageObserver observer)
  {
    Image image = getImage(state);
    if (image != null)
      g.drawImage(image, x, y, observer);
  }

  private Image _image;
  private int _mask;
  private int _cells;
  private Image[] _cellImages;
}
