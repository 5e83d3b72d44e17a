package oracle.ewt.lwAWT.lwWindow;

import java.util.EventListener;

/**
 * Told when a desktop is added or removed and when windows come and go on it.
 */
public interface DesktopListener extends EventListener
{
  public void desktopAdded(DesktopEvent e);

  public void desktopRemoved(DesktopEvent e);

  /**
   * The event's getWindow names the window added.
   */
  public void windowAdded(DesktopEvent e);

  public void windowRemoved(DesktopEvent e);
}
