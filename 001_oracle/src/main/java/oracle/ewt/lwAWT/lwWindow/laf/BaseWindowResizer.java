package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Rectangle;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;

/**
 * Base of the ways to resize a lightweight window; the window manager draws the outline while
 * resizing and applies the size at the end.
 */
class BaseWindowResizer extends BaseWindowReshaper
{
  protected BaseWindowResizer(LWWindow w)
  {
    super(w);
  }

  protected boolean beginReshaping()
  {
    if (super.beginReshaping())
    {
      LWWindow w = getWindow();
      // These are the starting bounds, so getWindowBounds has a value before the first resize
      // step.
      _bounds = w.getBounds();
      WindowManager wm = getWindowManager();
      if (wm == null)
        w.setReshaping(false);
      else
        wm.beginResizingWindow(w);
      return true;
    }
    return false;
  }

  protected void endReshaping(boolean commit)
  {
    if (isReshaping())
    {
      // The base class finishes first. The bounds are applied after it.
      super.endReshaping(commit);
      LWWindow w = getWindow();
      WindowManager wm = getWindowManager();
      if (wm == null)
      {
        w.setReshaping(false);
        // Only a committed resize is applied. A cancelled one leaves the window's bounds as they
        // were.
        if (commit && _bounds != null)
          w.setBounds(_bounds);
      }
      else
        wm.endResizingWindow(w, commit);
    }
  }

  /**
   * The bounds the window is being given.
   */
  protected Rectangle getWindowBounds()
  {
    // A copy, so callers cannot change the stored bounds.
    return (_bounds != null) ? new Rectangle(_bounds) : getWindow().getBounds();
  }

  protected boolean isWindowReshapable()
  {
    return getWindow().isResizable();
  }

  protected void resizeWindow(int x, int y, int width, int height)
  {
    _bounds = new Rectangle(x, y, width, height);
    WindowManager wm = getWindowManager();
    if (wm != null)
      wm.resizeWindow(getWindow(), x, y, width, height);
  }

  private Rectangle _bounds;
}
