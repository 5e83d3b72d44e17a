package oracle.ewt.dnd;

import java.awt.Insets;
import java.awt.Point;

/**
 * The interface that makes a component an auto-scrollable drop target.
 * Components that make themselves auto-scrollable should provide
 * "hot" area insets where auto-scrolling should start when the mouse
 * or drag object is within these insets.
 */
public interface Autoscroll
{
  /**
   * Get the insets of the component defining the "hot" area
   * where this component should be auto-scrolled. 
   *
   * @return the inset in pixels 
   */
  public Insets getAutoscrollInsets();

  /**
   * Scroll the component to the specified location.
   *
   * @param location the location to scroll
   */
  public void autoscroll(Point location);
}
