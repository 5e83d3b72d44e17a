/*
 * Acts as a clipping popup container by routing popup calls (add, remove, show, bounds,
 * membership), layout and invalidation to one lazily created PopupHandler, always passing itself
 * as the owner. Mouse grabs go to a MouseGrabProvider held in a field. Adding a grab creates a
 * GlassMouseGrabProvider if none is set, then has the handler show that provider's proxy
 * component.
 */
package oracle.ewt.popup;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.event.tracking.GlassMouseGrabProvider;
import oracle.ewt.event.tracking.MouseGrabProvider;

/**
 * A panel which can contain the other panels as
 * ordinary popup panels.
 *
 * PopupPanel simulates arbitrary stacking and
 * layering by delegating to a PopupHandler.  Because it is a panel,
 * the popups MUST lie within its bounds, and they will be
 * clipped if necessary.
 *
 * @see PopupRoot
 */

public abstract class PopupPanel extends Panel
                              implements PopupOwner, MouseGrabProvider
{
  public PopupPanel()
  {
  }

  public void addMouseGrab(MouseListener listener)
  {
    // The provider must exist before the next line, or getProxyComponent would return null.
    _getNonNullMouseGrabProvider().addMouseGrab(listener);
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
    MouseGrabProvider mouseGrabProvider = getMouseGrabProvider();
    return (mouseGrabProvider != null)
           ? mouseGrabProvider.getProxyComponent()
           : null;
  }


  public void invalidate()
  {
    PopupHandler popper = _getPopupHandler();

    // The handler decides whether invalidation reaches the panel.
    if (popper.shouldInvalidate())
      super.invalidate();
  }


  public boolean isPopup(Component component)
  {
    return (_getPopupHandler().isPopup(this, component));
  }

  public void processMouseGrabs(MouseEvent event)
  {
    // Unlike the add methods, this and the two removers do not create a provider; they expect one
    // from setMouseGrabProvider or an earlier add.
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

  public void setLayout(LayoutManager mgr)
  {
    PopupHandler popper = _getPopupHandler();

    // A non-null manager is not installed on the panel; the handler becomes the panel's layout and
    // receives mgr below, which is passed on even when null.
    if (mgr == null)
      super.setLayout(null);
    else
      super.setLayout(popper);

    popper.setLayout(mgr);
  }

  public void setMouseGrabProvider(MouseGrabProvider mouseGrabProvider)
  {
    // Setting the same provider again does nothing; replacing an existing one, including one
    // created by an add method, throws IllegalStateException.
    if (_mouseGrabProvider != mouseGrabProvider)
    {
      if (_mouseGrabProvider != null)
        throw new IllegalStateException();

      _mouseGrabProvider = mouseGrabProvider;
    }
  }


  public void setPopupBounds(Component child,
                             int x, int y, int width, int height)
  {
    _getPopupHandler().setPopupBounds(this, child, x, y, width, height);
  }


  public void showPopup(Component child, int x, int y)
  {
    _getPopupHandler().showPopup(this, child, x, y);
  }



  private MouseGrabProvider _getNonNullMouseGrabProvider()
  {
    MouseGrabProvider mouseGrabProvider = getMouseGrabProvider();

    if (mouseGrabProvider == null)
    {
      // Writes the field directly, so no IllegalStateException check applies.
      _mouseGrabProvider = (mouseGrabProvider = new GlassMouseGrabProvider());
    }

    return (mouseGrabProvider);
  }


  private PopupHandler _getPopupHandler()
  {
    // The field has no initializer, so a handler created while the superclass constructor runs is
    // kept afterwards.
    if (_popper == null)
      _popper = new PopupHandler();

    return (_popper);
  }

  private PopupHandler           _popper;
  private MouseGrabProvider _mouseGrabProvider;
}
