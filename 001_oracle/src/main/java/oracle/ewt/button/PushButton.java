package oracle.ewt.button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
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
    // The cast picks the String constructor among those that could take null.
    this((String) null);
  }

  public PushButton(String label)
  {
    this(label, (ImageSet) null);
  }

  public PushButton(Image image)
  {
    // A null image gives no image set rather than an empty one.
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
    // A set painter replaces the look and feel's entirely. Setting null goes back to the look and
    // feel's.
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
    // Invalidated as well as repainted, since another painter may need another size.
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
    // Repaints only on a change, but the Enter hook check below runs either way.
    if (isDefault != _default)
    {
      _default = isDefault;
      repaint();
    }
    // Installed once for the whole virtual machine, on the first button made default, and never
    // removed. It serves every window.
    if (isDefault && !_sEnterHooked)
    {
      _sEnterHooked = true;
      KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(
        new KeyEventPostProcessor()
        {
          public boolean postProcessKeyEvent(KeyEvent e)
          {
            // Only plain Enter presses that nothing consumed are handled. An LWTextArea keeps its
            // Enter.
            if (e.isConsumed() || e.getID() != KeyEvent.KEY_PRESSED || e.getKeyCode() != KeyEvent.VK_ENTER
                || e.getModifiers() != 0 || e.getComponent() == null || e.getComponent() instanceof LWTextArea)
              return false;
            Component src = e.getComponent();
            // Searches the window of the component that got the key, or that window itself.
            PushButton b = _findDefault((src instanceof Window) ? (Window) src : SwingUtilities.getWindowAncestor(src));
            if (b != null)
            {
              // pushed as a click pushes it: the field losing the focus hands on its value first
              if (b.isFocusTraversable())
                b.requestFocus();
              b._activateAfterFocus();
              e.consume();
            }
            // Returning true tells the focus manager the key was used.
            return b != null;
          }
        });
    }
  }

  /** The default button showing in the container: Enter unused by the focused component presses it. */
  private static PushButton _findDefault(Container c)
  {
    // Depth first in component order. The first default button that is showing and enabled wins.
    if (c == null)
      return null;
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof PushButton && ((PushButton) children[i]).isDefault()
          && children[i].isShowing() && children[i].isEnabled())
        return (PushButton) children[i];
      // A hidden container is skipped along with everything inside it.
      if (children[i] instanceof Container && children[i].isShowing())
      {
        PushButton b = _findDefault((Container) children[i]);
        if (b != null)
          return b;
      }
    }
    return null;
  }

  /**
   * Shared by every PushButton; set once the Enter hook is in place.
   */
  private static boolean _sEnterHooked;

  protected int getPaintState()
  {
    int state = super.getPaintState();
    // The default button adds bit 0x40 to whatever state the superclass gives.
    if (_default)
      state |= 0x40;
    return state;
  }

  private Painter _painter;
  /**
   * A lone button is both leftmost and rightmost.
   */
  private boolean _leftmost = true;
  private boolean _rightmost = true;
  private boolean _default;
}
