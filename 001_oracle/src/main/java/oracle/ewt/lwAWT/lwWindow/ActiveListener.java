package oracle.ewt.lwAWT.lwWindow;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Moves the focus into a window of a desktop when the window becomes active.
 */
class ActiveListener implements PropertyChangeListener
{
  ActiveListener(DesktopContainer desktop)
  {
    _desktop = desktop;
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    // Acts only when an LWWindow's active property turns true. Deactivation and other properties
    // are ignored.
    if (LWWindow.PROPERTY_ACTIVE.equals(e.getPropertyName()) &&
        Boolean.TRUE.equals(e.getNewValue()) && e.getSource() instanceof LWWindow)
      _desktop.__windowActivated((LWWindow) e.getSource());
  }

  private DesktopContainer _desktop;
}
