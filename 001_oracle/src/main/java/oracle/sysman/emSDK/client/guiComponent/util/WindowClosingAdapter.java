package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closes windows from their title bar: the window, or the first content of it that is a
 * ClosableWindow, is asked to close; a window with neither is disposed.
 */
public class WindowClosingAdapter extends WindowAdapter
{
  /**
   * One shared instance serves every window.
   */
  private static WindowClosingAdapter s_adapter = new WindowClosingAdapter();

  private WindowClosingAdapter()
  {
  }

  public static WindowClosingAdapter getWindowClosingAdapter()
  {
    return s_adapter;
  }

  public void windowClosing(WindowEvent e)
  {
    ClosableWindow cw = find(e.getWindow());
    // A ClosableWindow decides itself whether to close; only a window without one is disposed
    // here.
    if (cw != null)
      cw.closeWindow(e);
    else
      e.getWindow().dispose();
  }

  /**
   * Depth first in component order: the window itself, then the first match among its children and
   * their children.
   */
  private static ClosableWindow find(Component c)
  {
    if (c instanceof ClosableWindow)
      return (ClosableWindow) c;
    if (c instanceof Container)
    {
      Component[] cs = ((Container) c).getComponents();
      for (int i = 0; i < cs.length; i++)
      {
        ClosableWindow cw = find(cs[i]);
        if (cw != null)
          return cw;
      }
    }
    return null;
  }
}
