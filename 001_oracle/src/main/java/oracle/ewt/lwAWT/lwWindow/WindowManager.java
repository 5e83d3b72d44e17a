package oracle.ewt.lwAWT.lwWindow;

/**
 * A WindowManager controls the operation of lightweight windows
 * within a desktop.  If a desktop does not have a WindowManager,
 * then it does not support window operations such as activation,
 * moving, sizing, maximizing, minimizing, etc.
 */
public interface WindowManager
{
  /**
   * Activate the specified window.  This is called when a window becomes
   * active.  Presumably, the window manager will deactivate the previously
   * active window.
   * <p>
   * While it is exceedingly rare, activation of a window can be blocked
   * by the currently active window.
   * @param newActive The window becoming active.
   * @return true if the specified window should become the active window.
   */
  public boolean activateWindow(LWWindow newActive);

  /**
   * This is called when a user begins dragging a lightweight window.
   * The window manager may prefer to only render a window outline and
   * to postpone actually moving the window until the drag completes.
   * @see #endMovingWindow
   */
  public void beginMovingWindow(LWWindow window);

  /**
   * This is called when a user begins dragging an exterior edge of a
   * lightweight window.  The window manager may prefer to only render a
   * window outline and to do the real resizing at the end of the drag.
   * @see #endResizingWindow
   */
  public void beginResizingWindow(LWWindow window);

  /**
   * This is called when the application deactivates the specified
   * window.
   * @param oldActive The window that will no longer be active.
   */
  public void deactivateWindow(LWWindow oldActive);

  /**
   * This is called when a user has just released the mouse after dragging
   * a window.  The boolean parameter is true if the reshape should
   * actually be processed and false if the reshape has been cancelled.
   * @see #beginMovingWindow
   */
  public void endMovingWindow(LWWindow window, boolean reshapeIt);

  /**
   * This is called when a user has just released the mouse after resizing
   * a window.  The boolean parameter is true if the reshape should
   * actually be processed and false if the reshape has been cancelled.
   * @see #beginResizingWindow
   */
  public void endResizingWindow(LWWindow window, boolean reshapeIt);

  /**
   * Resize the specified window so that it completely covers the desktop.
   */
  public void maximizeWindow(LWWindow window);

  /**
   * Minimize the specified window to a tiny size (i.e. to the size of
   * a minibar).
   */
  public void minimizeWindow(LWWindow window);

  /**
   * This is called when a user is in the middle of dragging a window.
   * The window manager may prefer to only render a single-pixel outline
   * during a window drag.
   * @param window The window being moved.
   * @param x The new location of the upper left corner of the window.
   * @param y The new location of the upper left corner of the window.
   */
  public void moveWindow(LWWindow window, int x, int y);

  /**
   * This is called when a user is in the middle of resizing a window.
   * The window manager may prefer to only render a single-pixel outline
   * during a window resize.
   * @param window The window being resized.
   * @param tlx The new location of the upper left corner of the window.
   * @param tly The new location of the upper left corner of the window.
   * @param width The new width of the window.
   * @param height The new height of the window.
   */
  public void resizeWindow(LWWindow window, int tlx, int tly, int width, int height);

  /**
   * Unmaximize the specified window.  That is, return it to whatever
   * size and location it had before maximizeWindow() was previously
   * invoked.
   */
  public void restoreMaximizedWindow(LWWindow window);

  /**
   * Unminimize the specified window.  That is, return it to whatever
   * size and location it had before minimizeWindow() was previously
   * invoked.
   */
  public void restoreMinimizedWindow(LWWindow window);

  /**
   * A request to transfer keyboard activation to another window in the
   * activation list is made, when the previous key is pressed.
   */
  public void transferActivationBackward();

  /**
   * A request to transfer keyboard activation to another window in the
   * activation list is made, when the next key is pressed.
   */
  public void transferActivationForward();
}
