package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.event.tracking.GlassMouseGrabProvider;
import oracle.ewt.event.tracking.MouseGrabProvider;

public abstract class PopupDialog extends Dialog
  implements PopupOwner, MouseGrabProvider
{

  /**
   * Construct a popup Dialog.
   */
  public PopupDialog(Frame frame)
  {
    super(frame);
  }

  /**
   * Construct a popup Dialog.
   */
  public PopupDialog(Frame frame, String title)
  {
    super(frame, title);
  }

  /**
   * Construct a popup Dialog.
   */
  public PopupDialog(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);
  }

  /**
   * Construct a popup Dialog.
   */
  public PopupDialog(Frame frame, boolean modal)
  {
    super(frame, modal);
  }

  /**
   * Null safe access to the mouse grab provider.
   *
   * @return the non null mouse grab provider.
   */
  private MouseGrabProvider _getNonNullMouseGrabProvider()
  {
    MouseGrabProvider grabProvider = getMouseGrabProvider();
    if (grabProvider == null)
    {
      // Stored, so later setMouseGrabProvider calls with a different provider throw
      // IllegalStateException.
      _mouseGrabProvider = grabProvider = new GlassMouseGrabProvider();
    }
    return grabProvider;
  }

  /**
   * Null safe access to the popup handler.
   *
   * @return the non null popup handler.
   */
  private PopupHandler _getPopupHandler()
  {
    if (_popper == null)
    {
      _popper = new PopupHandler();
    }
    return _popper;
  }

  public void addMouseGrab(MouseListener listener)
  {
    _getNonNullMouseGrabProvider().addMouseGrab(listener);
    // After a grab is added, the proxy becomes child 0 and is sized to cover the whole dialog; a
    // null proxy is skipped.
    _getPopupHandler().showProxyComponent(this, getProxyComponent());
  }

  public void addMouseMotionGrab(MouseMotionListener listener)
  {
    _getNonNullMouseGrabProvider().addMouseMotionGrab(listener);
    _getPopupHandler().showProxyComponent(this, getProxyComponent());
  }

  public void addPopup(Component child)
  {
    _getPopupHandler().addPopup(this, child);
  }

  public MouseGrabProvider getMouseGrabProvider()
  {
    return _mouseGrabProvider;
  }

  public Component getProxyComponent()
  {
    MouseGrabProvider grabProvider = getMouseGrabProvider();
    return (grabProvider != null) ? grabProvider.getProxyComponent() : null;
  }

  public void invalidate()
  {
    // Invalidation is suppressed while PopupHandler changes popups or the proxy, so those changes
    // do not relayout the dialog.
    if (_getPopupHandler().shouldInvalidate())
    {
      super.invalidate();
    }
  }

  public boolean isPopup(Component child)
  {
    return _getPopupHandler().isPopup(this, child);
  }

  public void processMouseGrabs(MouseEvent event)
  {
    // These do not create a provider. If no grab was added and no provider was set,
    // getMouseGrabProvider returns null and these throw NullPointerException.
    getMouseGrabProvider().processMouseGrabs(event);
  }

  public void removeMouseGrab(MouseListener listener)
  {
    getMouseGrabProvider().removeMouseGrab(listener);
  }

  public void removeMouseMotionGrab(MouseMotionListener listener)
  {
    getMouseGrabProvider().removeMouseMotionGrab(listener);
  }

  public void removePopup(Component child)
  {
    _getPopupHandler().removePopup(this, child);
  }

  /**
   * Sets the layout manager for this dialog.  Popups for the dialog are not
   * handled by these layout managers.
   *
   * @see java.awt.Component#setLayout
   * @param mgr the specified layout manager
   * @see #addPopup
   */
  public void setLayout(LayoutManager mgr)
  {
    PopupHandler popper = _getPopupHandler();
    // Null leaves the dialog with absolute positioning.
    if (mgr == null)
    {
      super.setLayout(null);
    }
    else
    {
      // Otherwise PopupHandler becomes the real layout manager and forwards to mgr, keeping popups
      // and the proxy out of the wrapped layout.
      super.setLayout(popper);
    }
    popper.setLayout(mgr);
  }

  public void setMouseGrabProvider(MouseGrabProvider mouseGrabProvider)
  {
    // A provider is set once. Repeating the same one is a no-op; any other value, including null,
    // throws when one is already set.
    if (_mouseGrabProvider != mouseGrabProvider)
    {
      if (_mouseGrabProvider != null)
      {
        throw new IllegalStateException();
      }

      _mouseGrabProvider = mouseGrabProvider;
    }
  }

  /**
   * Set the bounds of a popup.
   * PopupHandler suppresses invalidation of the dialog meanwhile.
   */
  public void setPopupBounds(Component child, int x, int y, int width, int height)
  {
    _getPopupHandler().setPopupBounds(this, child, x, y, width, height);
  }

  /**
   * Make a popup visible at the given location; PopupHandler does the work.
   */
  public void showPopup(Component child, int x, int y)
  {
    _getPopupHandler().showPopup(this, child, x, y);
  }

  private MouseGrabProvider _mouseGrabProvider;
  private PopupHandler _popper;
}
