package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;

/**
 * An object that represents a desktop.  The desktop contains
 * the collection of windows managed by the window manager.
 * Clients should use the window manager to control the visual
 * appearance of the desktop and its windows.  The window
 * manager identified by the getWindowManager method keeps
 * informed of changes to the desktop as they occur.
 * @see WindowManager
 */
public interface Desktop
{
  /**
   * Adds a desktop listener to the desktop.  Desktop
   * listeners receive notification of window states
   * and of components/windows being added or removed
   * from the desktop.
   */
  public void addDesktopListener(DesktopListener l);

  /**
   * Adds a window to the desktop.  The window is always
   * added at the front of the desktop.
   */
  public void addWindow(LWWindow window);

  /**
   * Returns the instance of AWT Component that represents
   * "this" desktop.
   */
  public Component getDesktopComponent();

  /**
   * Returns the window at the given position in the desktop.
   * @exception ArrayIndexOutOfBoundsException
   */
  public LWWindow getWindow(int index);

  /**
   * Returns the number of windows in the desktop.
   */
  public int getWindowCount();

  /**
   * Returns a WindowManager object to control the appearance
   * of windows on the desktop.
   */
  public WindowManager getWindowManager();

  /**
   * Returns an enumeration of the windows currently on the
   * desktop.  The enumeration is returned front to back,
   * so to change stacking order you should work back to front.
   */
  public Enumeration getWindows();

  /**
   * Removes a desktop listener from the desktop.
   */
  public void removeDesktopListener(DesktopListener l);

  /**
   * Removes a window from the desktop.
   */
  public void removeWindow(LWWindow window);

  /**
   * Changes the stacking position of the given window on this
   * desktop.
   */
  public void setWindowPosition(LWWindow window, int position);
}
