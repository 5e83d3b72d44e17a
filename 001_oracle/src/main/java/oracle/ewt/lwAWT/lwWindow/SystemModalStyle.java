package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.popup.PopupOwner;

/**
 * A modal style that blocks all interactions except within those windows
 * that are related (i.e. transient toplevels where the leader is related
 * or within the leader) or OS modal (i.e. the whole desktop pane).
 */
public class SystemModalStyle implements ModalStyle
{
  /**
   * The sole SystemModalStyle, instance.
   */
  private static SystemModalStyle _sSystemStyle = null;

  /**
   * Protected so clients cannot invoke.
   */
  protected SystemModalStyle()
  {
  }

  /**
   * Determine the deepest window ancestor of the specified
   * component.  If all ancestors are non-window (such as
   * toolbar), then null is returned.  If the component is
   * already a window, the window is returned.
   *
   * @param comp The component.
   * @return The deepest window ancestor, or null if there is none.
   */
  private LWWindow _getWindow(Component comp)
  {
    // Walks outward through parents, so the nearest enclosing LWWindow wins; nested windows
    // resolve to the innermost one.
    while (comp != null)
    {
      if (comp instanceof LWWindow)
        return (LWWindow)comp;
      comp = comp.getParent();
    }
    return null; // no ancestor
  }

  /**
   * Determine if the component is, or lies within, a popup.
   *
   * @param comp The component.
   * @return True if some ancestor owner reports it as a popup, false otherwise.
   */
  private boolean _isPopup (Component comp)
  {
    Component parent;
    while (comp != null) {
      parent = comp.getParent();
      // The parent decides whether its child is a popup, so each level is checked against its own
      // owner and not just the topmost.
      if (parent instanceof PopupOwner) {
        if (((PopupOwner)parent).isPopup(comp))
          return true;
      }
      comp = parent;
    }
    return false;
  }

  /**
   * Retrieves the SystemModalStyle instance.
   */
  public static SystemModalStyle getSystemModalStyle()
  {
    // Lazy creation is unsynchronized; two threads arriving together could each build an instance.
    if (_sSystemStyle == null)
      _sSystemStyle = new SystemModalStyle();
    return _sSystemStyle;
  }

  /**
   * Returns false if the TAB key is pressed.
   */
  public boolean grabKeyEvent(LWWindow window, KeyEvent keyEvent)
  {
    // Every key except TAB is grabbed, which leaves TAB free for focus traversal.
    return (((keyEvent.getKeyCode() != KeyEvent.VK_TAB)));
  }

  /**
   * Returns false if the source window is related in the modal stack
   * at or above the specified window (i.e. it or one of its leaders
   * appears at or after the specified window in the modal stack),
   * or if the event goes to a popup.
   */
  public boolean grabMouseEvent(LWWindow window, MouseEvent mouseEvent)
  {
    Component comp = mouseEvent.getComponent();
    LWWindow sourceWindow = _getWindow(comp);

    // Retrieve the window modal stack:
    java.util.Vector system = window.__getModalStack(window.getDesktop());
    // With no modal stack the event is never grabbed.
    if (system == null) return false;

    int  max   = system.size();
    // If the window is not on the stack, index is -1 and the scan below covers the whole stack.
    int  index = system.indexOf(window);

    // Don't grab the event if the source window or one of its leaders
    // is at or above the specified window in the modal stack:
    while (sourceWindow != null)
    {
      // Only entries at or above the given window count; windows lower in the stack stay blocked.
      for (int i = max - 1; i >= index && i >= 0; i--)
        if (sourceWindow == system.elementAt(i)) return false;

      // Climbing the leader chain lets transient windows of a stacked window receive events too.
      sourceWindow = sourceWindow.getLeader();
    }

    // Allow the event if it goes to a popup.
    // Grab all other events.
    return (!_isPopup(comp));
  }
}
