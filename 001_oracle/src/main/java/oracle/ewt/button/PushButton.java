package oracle.ewt.button;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ButtonUI;

/**
 * A push button showing a label, an image or both, painted by the look and feel's ButtonUI
 * (or by a painter of its own). Buttons in a row are drawn joined; the outer ones are marked
 * leftmost and rightmost. The default button of a dialog is drawn with paint state 0x40.
 */
public class PushButton extends AbstractButton
{
  public PushButton()
  {
    this((String) null);
  }

  public PushButton(String label)
  {
    this(label, (ImageSet) null);
  }

  public PushButton(Image image)
  {
    this(null, (image == null) ? null : new SynthesizingImageSet(image));
  }

  public PushButton(ImageSet imageSet)
  {
    this(null, imageSet);
  }

  public PushButton(String label, Image image)
  {
    this(label, (image == null) ? null : new SynthesizingImageSet(image));
  }

  public PushButton(String label, ImageSet imageSet)
  {
    super(label, imageSet);
  }

  public Object getUIClassID()
  {
    return "ButtonUI";
  }

  protected Painter getPainter()
  {
    if (_painter != null)
      return _painter;
    return ((ButtonUI) getUI()).getPainter(this);
  }

  /**
   * Paints the button's interior with this painter instead of the look and feel's.
   */
  public void setPainter(Painter painter)
  {
    _painter = painter;
    invalidate();
    repaint();
  }

  public boolean isLeftmost()
  {
    return _leftmost;
  }

  public void setLeftmost(boolean leftmost)
  {
    if (leftmost != _leftmost)
    {
      _leftmost = leftmost;
      invalidate();
      repaint();
    }
  }

  public boolean isRightmost()
  {
    return _rightmost;
  }

  public void setRightmost(boolean rightmost)
  {
    if (rightmost != _rightmost)
    {
      _rightmost = rightmost;
      invalidate();
      repaint();
    }
  }

  public boolean isDefault()
  {
    return _default;
  }

  public void setDefault(boolean isDefault)
  {
    if (isDefault != _default)
    {
      _default = isDefault;
      repaint();
    }
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    if (_default)
      state |= 0x40;
    return state;
  }

  private Painter _painter;
  private boolean _leftmost = true;
  private boolean _rightmost = true;
  private boolean _default;
}
