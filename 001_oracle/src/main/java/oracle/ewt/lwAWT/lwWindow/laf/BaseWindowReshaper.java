/*
 * Tracks one interactive reshape of a lightweight window. beginReshaping attaches this object as a
 * key listener on the current focus owner and as a window listener on the enclosing heavyweight
 * window. It also adds any subclass mouse grab. endReshaping removes all three and resets the
 * state. While reshaping, Escape cancels, Enter commits and other keys are swallowed. Closing,
 * deactivating or iconifying the heavyweight window cancels the reshape. Subclasses decide whether
 * the window is reshapable and may supply the mouse grab.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;
import oracle.ewt.util.WindowUtils;

abstract class BaseWindowReshaper implements KeyListener, WindowListener
{
  public BaseWindowReshaper(LWWindow w)
  {
    _window = w;
  }

  protected boolean	beginReshaping()
  {
    // A second begin during a reshape returns false, so listeners are never added twice.
    if (!isReshaping() && isWindowReshapable())
    {
      // The focus owner is captured now, and endReshaping removes the listener from this same
      // component even if focus has moved since.
      _focusComp = getWindow().getFocusOwner();
      if (_focusComp != null)
        _focusComp.addKeyListener(this);

      // getMouseGrab is called again in endReshaping, so a subclass must return the same listener
      // both times or the grab stays installed.
      MouseListener ml = getMouseGrab();
      if (ml != null)
      {
        _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(getWindow());
        if (_mouseGrabProvider != null)
        {
          _mouseGrabProvider.addMouseGrab(ml);
        }
      }
      _hwWindow = WindowUtils.getWindow(getWindow());
      if (_hwWindow != null)
        _hwWindow.addWindowListener(this);
      _reshaping = true;
      return true;
    }
    else
      return false;
  }

  protected void endReshaping(boolean commit)
  {
    if (isReshaping())
    {
      // Each listener is detached and its reference cleared, so a later begin starts from empty
      // state.
      if (_focusComp != null)
      {
        _focusComp.removeKeyListener(this);
        _focusComp = null;
      }

      if (_mouseGrabProvider != null)
      {
        _mouseGrabProvider.removeMouseGrab(getMouseGrab());
        _mouseGrabProvider = null;
      }

      if (_hwWindow != null)
      {
        _hwWindow.removeWindowListener(this);
        _hwWindow = null;
      }
      _reshaping = false;
    }
  }

  protected MouseListener	getMouseGrab()
  {
    return null;
  }

  protected LWWindow getWindow()
  {
    // When constructed with null, the title bar's system popup owner is used instead.
    if (_window != null)
      return _window;
    else
      return TitleBar.__getSystemPopupOwner();
  }

  protected WindowManager           getWindowManager()
  {
    Desktop desktop = getWindow().getDesktop();
    return (desktop == null) ? null : desktop.getWindowManager();
  }

  protected boolean                 isReshaping()
  {
    return _reshaping;
  }

  protected abstract boolean	    isWindowReshapable();

  public void	keyPressed(KeyEvent e)
  {
    e.consume();
  }

  public void	keyReleased(KeyEvent e)
  {
    // A release already consumed elsewhere is ignored; any other release is consumed after its key
    // is checked.
    if (e.isConsumed())
      return;

    int	code = e.getKeyCode();

    if (code == KeyEvent.VK_ESCAPE)
    {
      endReshaping(false);
    }
    else if (code == KeyEvent.VK_ENTER)
    {
      endReshaping(true);
    }
    e.consume();
  }

  public void	keyTyped(KeyEvent e)
  {
    e.consume();
  }

  public void	mouseClicked(MouseEvent e)
  {
  }

  public void	mouseEntered(MouseEvent e)
  {
  }

  public void	mouseExited(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
    // An unconsumed press cancels the reshape without committing it.
    if (e.isConsumed())
      return;

    endReshaping(false);
  }

  public void	mouseReleased(MouseEvent e)
  {
  }

  public void	windowActivated(WindowEvent e)
  {
  }

  public void	windowClosed(WindowEvent e)
  {
  }

  public void	windowClosing(WindowEvent e)
  {
    // Closing, deactivation and iconifying of the heavyweight window all cancel rather than
    // commit.
    endReshaping(false);
  }

  public void	windowDeactivated(WindowEvent e)
  {
    endReshaping(false);
  }

  public void	windowDeiconified(WindowEvent e)
  {
  }

  public void	windowIconified(WindowEvent e)
  {
    endReshaping(false);
  }

  public void	windowOpened(WindowEvent e)
  {
  }

  private boolean     _reshaping;
  private LWWindow    _window;
  private Component   _focusComp;
  private MouseGrabProvider _mouseGrabProvider;
  private Window      _hwWindow;
}
