package oracle.bali.jle;

import oracle.bali.jle.event.JLEEventSource;

/**
 * A tool works on a canvas's items by listening to the canvas's events while it is picked up.
 */
public interface LayoutTool
{
  /**
   * JLECanvas.setTool calls this when another tool, or null, replaces this one.
   */
  public void drop();

  /**
   * JLECanvas passes itself as both arguments.
   */
  public void pickup(JLECanvas canvas, JLEEventSource eventSource);
}
