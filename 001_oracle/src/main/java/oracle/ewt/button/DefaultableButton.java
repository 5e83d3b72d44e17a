package oracle.ewt.button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * A button with the ability to draw its state as the default
 * button for a group of related components.
 * <p>
 * When the button is the default, a one pixel rectangle is drawn
 * around its edge in the control dark shadow color, and the rest
 * of the button is painted inset by one pixel.
 **/
public class DefaultableButton extends EwtButton
{
  /**
   * Thickness of the default ring in pixels.
   **/
  private static final int _DEFAULT_RING_THICKNESS = 1;

  /**
   * @param label the text of the button
   **/
  public DefaultableButton(String label)
  {
    super(label);
  }

  /**
   * @param  content button's content
   **/
  public DefaultableButton(ButtonContent content)
  {
    super(content);
  }

  /**
   * Returns a size larger than the superclass's implementation to
   * leave room for the default ring.
   **/
  public Dimension getMinimumSize()
  {
    Dimension size = super.getMinimumSize();

    // Room for the ring is added whether or not the button is default, so setDefault never changes
    // the size. For example, 60x20 becomes 62x22.
    size.width  += _DEFAULT_RING_THICKNESS * 2;
    size.height += _DEFAULT_RING_THICKNESS * 2;
    
    return size;
  }

  /**
   * Returns the size of this button accounting for default ring.
   **/
  protected Rectangle getPaintRectangle()
  {
    Rectangle bounds = super.getPaintRectangle();
    
    // A negative grow shrinks each side by one pixel: a 62x22 rectangle at the origin becomes
    // 60x20 at (1,1).
    if(isDefault())
      bounds.grow(-_DEFAULT_RING_THICKNESS, -_DEFAULT_RING_THICKNESS);

    return bounds;
  }

  /**
   * Returns the default state of this button.
   **/
  public boolean isDefault()
  {
    return _default;
  }
  
  /**
   * Paints the default ring as necessary.
   **/
  public void paintInterior(Graphics g)
  {
    Dimension size = getSize();
      
    if(isDefault())
    {
      Color color = g.getColor();
      g.setColor(SystemColor.controlDkShadow);
      // drawRect covers width+1 by height+1 pixels, so subtracting one keeps the right and bottom
      // edges inside the component.
      g.drawRect(0, 0, size.width - _DEFAULT_RING_THICKNESS, 
                       size.height - _DEFAULT_RING_THICKNESS);
      // The caller's color is restored so the border and content painted next are unaffected.
      g.setColor(color);
    }

    super.paintInterior(g);
  }
  
  /**
   * Sets the default state of this button to the indicated value.
   **/
  public void setDefault(boolean state)
  {
    if(_default != state)
    {
      _default = state;
      repaint();
    }
  }
  
  /** Whether this button is the default button */
  private boolean _default;
}
