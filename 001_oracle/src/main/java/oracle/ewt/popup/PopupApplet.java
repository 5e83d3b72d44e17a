package oracle.ewt.popup;

import java.applet.Applet;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.event.tracking.GlassMouseGrabProvider;
import oracle.ewt.event.tracking.MouseGrabProvider;

public abstract class PopupApplet extends Applet
  implements PopupOwner, MouseGrabProvider
{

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
      // Once this provider is stored, setMouseGrabProvider with a different provider throws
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
    // After a grab is added, the proxy is moved to child 0 and sized to cover the applet; a null
    // proxy is ignored.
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
    // PopupHandler suppresses invalidation while it adds, moves or removes popups and the proxy,
    // so those changes do not trigger a relayout of the applet.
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
    // Unlike the add methods, these do not create a provider; before any grab or
    // setMouseGrabProvider call they throw NullPointerException.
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
   * Sets the layout manager for this panel.  Popups for the panel are not
   * handled by these layout managers.
   *
   * @see java.awt.Component#setLayout
   * @param mgr the specified layout manager
   * @see #addPopup
   */
  public void setLayout(LayoutManager mgr)
  {
    PopupHandler popper = _getPopupHandler();
    // A null manager gives absolute positioning.
    if (mgr == null)
    {
      super.setLayout(null);
    }
    else
    {
      // A non-null manager is wrapped: the PopupHandler is the real layout and delegates to mgr
      // with popups and the proxy left out.
      super.setLayout(popper);
    }
    popper.setLayout(mgr);
  }

  public void setMouseGrabProvider(MouseGrabProvider mouseGrabProvider)
  {
    // The provider can be set only once. Passing the current one again does nothing; any other
    // value, null included, throws once a provider is set.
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
   * PopupHandler suppresses invalidation of the panel meanwhile.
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
