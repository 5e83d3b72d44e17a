package oracle.ewt.lwAWT;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Virtual EWT component interface.
 * This interface exposes a limited number of properties
 * which are internal to EWT.
 *
 * @see LWComponent
 */
public interface VirtualComponent {
  /**
   * Obtain the border painter for the component.
   * @return null if no border exists
   */
  public BorderPainter getBorderPainter();

  /**
   * Obtains a PaintContext appropriate for the border of this
   * component.  This context may change over time.
   *
   * @return a paint context for the border of this component.
   * @see PaintContext
   */
  public PaintContext getBorderContext();

  /**
   * Gets the location and size of this component in the parent's coordinate
   * system.
   *
   * @return Rectangle containing the bounds of this component.
   */
  public Rectangle getBounds();

  /**
   * Obtains a PaintContext appropriate for this component.
   *
   * @return a paint context for this component.
   */
  public PaintContext getPaintContext();

  /**
   * Get the component's size in pixels.
   *
   * @return the size of the component
   */
  public Dimension getSize();

  /**
   * Gets the UIDefaults to be used by this EWT component.
   *
   * @return a UIDefaults object this component
   */
  public UIDefaults getUIDefaults();

  /**
   * Obtains whether this component is transparent,
   * i.e., not all pixels in interior are filled.
   */
  public boolean isTransparent();

  /**
   * Paints the interior of this component.
   */
  public void paintInterior(Graphics g);

  /**
   * Get the LookAndFeel for this component.
   * @return the LookAndFeel object for this component.
   */
  public LookAndFeel getLookAndFeel();

  /**
   * Get the ColorScheme for this component.
   * @return the ColorScheme currently being used by this component.
   * @see #getLookAndFeel
   */
  public ColorScheme getColorScheme();

  /**
   * Sets the LookAndFeel to be used by this component.
   * @param lf the desired LookAndFeel
   * @see #setColorScheme
   * @see #getColorScheme
   */
  public void setLookAndFeel(LookAndFeel lf);

  /**
   * Sets the ColorScheme to be used by this component.
   * @param colorScheme the desired ColorScheme
   * @see #setLookAndFeel
   * @see #getLookAndFeel
   */
  public void setColorScheme(ColorScheme colorScheme);

  /**
   * Checks whether this component is to be rendered active or inactive.
   * @return whether this component should be rendered active or inactive.
   */
  public boolean isActive();

  /**
   * Return the actual reading direction for this Component.
   * @return a direction
   */
  public int getActualReadingDirection();
}
