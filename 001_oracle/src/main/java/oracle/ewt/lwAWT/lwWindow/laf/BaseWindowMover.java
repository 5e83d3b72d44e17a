/*
 * Runs a keyboard or mouse move of a lightweight window. The base class installs the listeners,
 * and this class records the window's starting location. It hands the begin and end of the move to
 * the desktop's window manager, which draws and commits the outline. If there is no manager, the
 * window's reshaping flag is simply switched off.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Point;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;

class BaseWindowMover extends BaseWindowReshaper
{
  protected BaseWindowMover(LWWindow w)
  {
    super(w);
  }

  protected boolean beginReshaping()
  {
    if (super.beginReshaping())
    {
      LWWindow w = getWindow();
      _initialWindowPos = w.getLocation();
      
      WindowManager wm = getWindowManager();
      // Without a manager nothing later clears the window's flag, so it is cleared at once; the
      // base listeners stay installed and true is still returned.
      if (wm == null)
      {
        // No window manager to notify.
        w.setReshaping(false);
      }
      else
      {
        wm.beginMovingWindow(w);
      }
      return true;
    }
    else
      return false;
  }

  protected void endReshaping(boolean commit)
  {
    if (isReshaping())
    {
      super.endReshaping(commit);

      LWWindow w = getWindow();

      WindowManager wm = getWindowManager();
      if (wm == null)
      {
        // No window manager to notify.
        w.setReshaping(false);
      }
      else 
      {
        wm.endMovingWindow(w, commit);
      }
    }
  }
  
  protected Point getWindowLocation()
  {
    // A copy is returned, so callers can change the stored point only through setWindowLocation.
    return new Point(_initialWindowPos);
  }

  protected boolean isWindowReshapable()
  {
    return getWindow().isMovable();
  }
  
  protected void setWindowLocation(int x, int y)
  {
    _initialWindowPos.x = x;
    _initialWindowPos.y = y;
  }

  private Point  _initialWindowPos;
}
