package oracle.ewt.button;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Content painted inside a button.
 **/
public interface ButtonContent
{
  /**
   * Returns the preferred size of the content stored in this instance.
   **/
  public Dimension getPreferredSize();
  
  /**
   * Paints the content.
   **/
  void paint(Graphics g, int x, int y, int width, int height);

  /**
   * Sets the button to which this instance is being used as content.
   **/
  void setParent(LWComponent button);
}
