/*
 * Moves the keyboard focus from a window or container down to the first field inside it. As a
 * window listener it acts on activation only when nothing in the window has focus. As a focus
 * listener it acts whenever its container gains focus, and a one-time instance unregisters itself
 * first.
 */
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Passes the focus a window or container receives on to its first focusable component, so
 * that the keyboard works at once. The one-time transferer does this once per component.
 */
public class FocusTransferer extends WindowAdapter implements FocusListener
{
  /**
   * Holds no per-component state, so one instance serves every window and container.
   */
  private static FocusTransferer s_transferer = new FocusTransferer(false);

  private boolean m_oneTime;

  private FocusTransferer(boolean oneTime)
  {
    m_oneTime = oneTime;
  }

  public static FocusTransferer getFocusTransferer()
  {
    return s_transferer;
  }

  public static FocusTransferer getOneTimeFocusTransferer()
  {
    return new FocusTransferer(true);
  }

  public void windowActivated(WindowEvent e)
  {
    if (e.getWindow().getFocusOwner() == null)
      transfer(e.getWindow());
  }

  public void focusGained(FocusEvent e)
  {
    Component c = e.getComponent();
    // Removed before transferring, so later focus gains of this container are left alone.
    if (m_oneTime)
      c.removeFocusListener(this);
    transfer(c);
  }

  public void focusLost(FocusEvent e)
  {
  }

  private static boolean transfer(Component c)
  {
    if (!(c instanceof Container))
      return false;
    Component[] children = ((Container) c).getComponents();
    for (int i = 0; i < children.length; i++)
    {
      Component child = children[i];
      if (!child.isVisible() || !child.isEnabled())
        continue;
      // Containers with children are searched instead of focused, even when focusable; a visible,
      // enabled, focusable empty container is taken like a field.
      if (child.isFocusable() && !(child instanceof Container && ((Container) child).getComponentCount() > 0))
      {
        child.requestFocus();
        return true;
      }
      if (transfer(child))
        return true;
    }
    return false;
  }
}
