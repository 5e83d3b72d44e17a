package oracle.ewt.graphics;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import javax.swing.GrayFilter;

/**
 * An image set made from one image: the image is shown for every state except those holding
 * the synthesized state's bits, which show a grayed (disabled-looking) copy made on first use.
 */
public class SynthesizingImageSet implements ImageSet
{
  public SynthesizingImageSet(Image image)
  {
    this(image, 1);
  }

  /**
   * @param synthesizedState state bits (1 = disabled) that show the grayed image
   */
  public SynthesizingImageSet(Image image, int synthesizedState)
  {
    this(image, 0, synthesizedState);
  }

  /**
   * @param baseState state whose image is the given one
   * @param synthesizedState state that shows the grayed image
   */
  public SynthesizingImageSet(Image image, int baseState, int synthesizedState)
  {
    _image = image;
    // Bits already in the base state are dropped: base 0x2 with synthesized 0x3 grays only states
    // that hold 0x1. If nothing is left, the full synthesized state is used.
    _synthBits = synthesizedState & ~baseState;
    if (_synthBits == 0)
      _synthBits = synthesizedState;
  }

  public Image getImage(int state)
  {
    if (_image == null)
      return null;
    // Grays only when every synthesized bit is set; other bits of state do not matter.
    if (_synthBits != 0 && (state & _synthBits) == _synthBits)
    {
      if (_grayImage == null)
        _grayImage = GrayFilter.createDisabledImage(_image);
      return _grayImage;
    }
    return _image;
  }

  public int getImageWidth(ImageObserver observer)
  {
    // Sizes come from the base image, and the gray copy is taken to match them.
    return (_image == null) ? 0 : Math.max(0, _image.getWidth(observer));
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
  private Image _grayImage;
  private int _synthBits;
}
