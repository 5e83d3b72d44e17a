/*
 * pickup stores the canvas and the event source and registers the tool as a listener. drop
 * unregisters it and clears both fields, so getCanvas returns null from drop until the next
 * pickup. Every event method here is empty.
 */
package oracle.bali.jle.tool;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventListener;
import oracle.bali.jle.event.JLEEventSource;

/**
 * A tool that listens to its canvas's events while it is picked up; subclasses handle the
 * events they need.
 */
public class BaseTool implements LayoutTool, JLEEventListener
{
  public BaseTool()
  {
  }

  public void drop()
  {
    // The source may be null when pickup was given none.
    if (_source != null)
      _source.removeJLEEventListener(this);

    _source = null;
    _canvas = null;
  }

  public JLECanvas getCanvas()
  {
    return _canvas;
  }

  public void keyPressed(JLEEvent e)
  {
  }

  public void keyReleased(JLEEvent e)
  {
  }

  public void keyTyped(JLEEvent e)
  {
  }

  public void mouseClicked(JLEEvent e)
  {
  }

  public void mouseDragged(JLEEvent e)
  {
  }

  public void mouseEntered(JLEEvent e)
  {
  }

  public void mouseExited(JLEEvent e)
  {
  }

  public void mouseMoved(JLEEvent e)
  {
  }

  public void mousePressed(JLEEvent e)
  {
  }

  public void mouseReleased(JLEEvent e)
  {
  }

  public void pickup(JLECanvas canvas, JLEEventSource eventSource)
  {
    _canvas = canvas;
    _source = eventSource;

    // With a null source the tool keeps a canvas but receives no events.
    if (eventSource != null)
      eventSource.addJLEEventListener(this);
  }

  private JLECanvas _canvas;
  private JLEEventSource _source;
}
