package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.event.tracking.GlassMouseGrabProvider;
import oracle.ewt.event.tracking.MouseGrabProvider;

public abstract class PopupFrame extends Frame
  implements PopupOwner, MouseGrabProvider
{

  /**
   * Construct a popup Frame.
   */
  public PopupFrame()
  {
  }

  /**
   * Construct a popup frame.
   */
  public PopupFrame(String title)
  {
    super(title);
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
      // Stored here, so a later setMouseGrabProvider with another provider throws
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
    // With a grab active, the proxy is put first and stretched over the whole frame; a null proxy
    // does nothing.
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
    // PopupHandler turns invalidation off while popups or the proxy change, so those changes do
    // not cause a relayout of the frame.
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
    // No provider is created here; before the first grab or setMouseGrabProvider these throw
    // NullPointerException.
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
   * Sets the layout manager for this frame.  Popups for the frame are not
   * handled by these layout managers.
   *
   * @see java.awt.Component#setLayout
   * @param mgr the specified layout manager
   * @see #addPopup
   */
  public void setLayout(LayoutManager mgr)
  {
    PopupHandler popper = _getPopupHandler();
    // Null means absolute positioning.
    if (mgr == null)
    {
      super.setLayout(null);
    }
    else
    {
      // A non-null manager is wrapped by PopupHandler, which hides popups and the proxy from it.
      super.setLayout(popper);
    }
    popper.setLayout(mgr);
  }

  public void setMouseGrabProvider(MouseGrabProvider mouseGrabProvider)
  {
    // One provider per frame. The same one again is ignored; a different one, or null, throws once
    // a provider exists.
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
   * PopupHandler suppresses invalidation of the frame meanwhile.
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
