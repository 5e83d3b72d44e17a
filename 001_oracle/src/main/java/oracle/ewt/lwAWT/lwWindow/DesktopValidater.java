package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * This class validates its component when a window
 * is added and removed from a desktop.  This is used in cases
 * where the size of a component will be based on the components
 * contained in the desktop.  A title label would be a good
 * example, since it toggles between displaying title text
 * or the active window, depending upon how many windows are
 * currently open.
 */
public class DesktopValidater implements DesktopListener, ComponentListener
{
  /**
   * Creates a DesktopValidater object.
   */
  public DesktopValidater(Desktop desktop, Component comp)
  {
    _desktop = desktop;
    _comp    = comp;

    // The validater registers itself on construction and never removes itself; setEnabled(false)
    // only pauses validation.
    _desktop.addDesktopListener(this);
  }

  // only validate when enabled
  private void _validate()
  {
    if (isEnabled())
      _comp.validate();
  }

  /**
   * Called when the component is hidden.
   * This is called only when the visibility state is changed.
   * @see java.awt.event.ComponentAdapter#componentHidden
   */
  public void componentHidden(ComponentEvent e)
  {
     _validate();
  }

  /**
   * Called when the component is moved.
   * @see java.awt.event.ComponentAdapter#componentMoved
   */
  public void componentMoved(ComponentEvent e)
  {
    _validate();
  }

  /**
   * Called when the component is resized.
   * @see java.awt.event.ComponentAdapter#componentResized
   */
  public void componentResized(ComponentEvent e)
  {
    _validate();
  }

  /**
   * Called when the component is shown.
   * This is called only when the visibility state is changed.
   * @see java.awt.event.ComponentAdapter#componentShown
   */
  public void componentShown(ComponentEvent e)
  {
    _validate();
  }

  /**
   * Called when a desktop has been created.
   */
  public void desktopAdded(DesktopEvent e)
  {
  }

  /**
   * Called when the desktop has been removed.
   */
  public void desktopRemoved(DesktopEvent e)
  {
  }

  /**
   * Returns true if this listener is enabled.
   * This method is used to validate the component
   * instead of removing yourself as a listener to
   * the desktop.
   */
  public boolean isEnabled()
  {
    return _enabled;
  }

  /**
   * Sets the enabled state of this listener to enabled.
   * This method is used to validate the component
   * instead of removing yourself as a listener to
   * the desktop.
   */
  public void setEnabled(boolean newEnabled)
  {
    if (_enabled != newEnabled)
    {
      _enabled = newEnabled;

      // Turning validation back on validates at once to catch up on changes made while it was
      // disabled.
      if (newEnabled)
        _validate();
    }
  }

  /**
   * Called when a window has been added to the desktop.
   */
  public void windowAdded(DesktopEvent e)
  {
    _validate();

    // The component is validated before the listener is attached, so the window's later moves,
    // resizes and visibility changes also trigger validation.
    e.getWindow().addComponentListener(this);
  }

  /**
   * Called when a window has removed from the desktop.
   */
  public void windowRemoved(DesktopEvent e)
  {
    _validate();

    // The listener is removed even while validation is disabled, so the window stops triggering
    // validation once it leaves the desktop.
    e.getWindow().removeComponentListener(this);
  }

  // data
  private Desktop _desktop;
  private Component _comp;
  private boolean _enabled = true;
}
