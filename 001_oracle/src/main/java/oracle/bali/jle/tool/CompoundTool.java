/*
 * pickup goes to the first tool and then the second, and drop runs in reverse order, so the second
 * tool is picked up last and dropped first. Both tools get the same canvas and event source.
 */
package oracle.bali.jle.tool;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.event.JLEEventSource;

/**
 * Two tools at work on a canvas at once.
 */
public class CompoundTool implements LayoutTool
{
  public CompoundTool(LayoutTool first, LayoutTool second)
  {
    _first = first;
    _second = second;
  }

  public void drop()
  {
    _second.drop();
    _first.drop();
  }

  public LayoutTool getFirstTool()
  {
    return _first;
  }

  public LayoutTool getSecondTool()
  {
    return _second;
  }

  public void pickup(JLECanvas canvas, JLEEventSource eventSource)
  {
    _first.pickup(canvas, eventSource);
    _second.pickup(canvas, eventSource);
  }

  private LayoutTool _first;
  private LayoutTool _second;
}
