package oracle.ewt.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.popup.PopupHandler;

/**
 * Frame implemented as heavy-weight, Swing-aware root pane
 * and a buffered lightweight window area.
 *
 */
public class JBufferedFrame
  extends    BufferedFrame
  implements RootPaneContainer
{
  public JBufferedFrame()
  {
  }

  public JBufferedFrame(String title)
  {
    super(title);
  }

  public Component add(Component comp)
  {
    // Swing popups go to the popup layer rather than the lightweight child list, so they are
    // validated here because no layout pass of this frame will reach them.
    if (PopupHandler.isSwingPopup(comp))
    {
      addPopup(comp);
      comp.validate();
      return (comp);
    }

    return (super.add(comp));
  }


  public Container getContentPane()
  {
    // Each root pane accessor creates the root pane on first use, so merely asking for a pane
    // turns Swing support on.
    _enableSwingSupport();
    return (((JRootPane) _rp).getContentPane());
  }

  public Component getGlassPane()
  {
    _enableSwingSupport();
    return (((JRootPane) _rp).getGlassPane());
  }

  public JLayeredPane getLayeredPane()
  {
    _enableSwingSupport();
    return (((JRootPane) _rp).getLayeredPane());
  }

  public JRootPane getRootPane()
  {
    _enableSwingSupport();
    return ((JRootPane) _rp);
  }

  public void postProcessKey(KeyEvent ev)
  {
    if (!ev.isConsumed())
    {
      // Give the root pane a chance to handle the event.
      // Skip the focus traversal (TAB pressed) key events, however.
      if (_rp != null)
      {
        // Only KEY_PRESSED for TAB is held back; TAB releases and typed events still reach the
        // root pane.
        if ( (ev.getID() != KeyEvent.KEY_PRESSED) ||
             (ev.getKeyCode() != KeyEvent.VK_TAB))
        {
          ((Component) _rp).dispatchEvent(ev);
        }
      }

      super.postProcessKey(ev);
    }
  }

  public void setContentPane(Container contentPane)
  {
    _enableSwingSupport();
    ((JRootPane) _rp).setContentPane(contentPane);
  }

  public void setGlassPane(Component glassPane)
  {
    _enableSwingSupport();
    ((JRootPane) _rp).setGlassPane(glassPane);
  }

  public void setLayeredPane(JLayeredPane layeredPane)
  {
    _enableSwingSupport();
    ((JRootPane) _rp).setLayeredPane(layeredPane);
  }

  /**
   * Validates the frame and, if Swing support is enabled,
   * makes sure the root pane has been added.
   */
  protected void validateTree()
  {
    // The root pane is captured before validation so the code below can tell whether this pass is
    // the first with Swing support.
    Object oldRP = _rp;
    super.validateTree();

    if (_rp != null)
    {
      _addRootPane();

      // If we weren't previously Swing-enabled, then perform
      // a full revalidation.
      if (oldRP == null)
      {
        // The first time the root pane appears, the whole frame is invalidated and validated again
        // so the new pane is included in layout.
        invalidate();
        validate();
      }
    }
  }

  static
  {
    // Runs once when the class loads, before any frame exists.
    HackRepaintManager.install();
  }

  private void _addRootPane()
  {
    // Adding waits until the frame is showing; validateTree calls this again later, so an early
    // call is not lost.
    if (!isShowing())
    {
      return;
    }

    // If the root pane hasn't been added yet,
    // then do so now. We add it as a Popup here, causing
    // it to be shown immediately.
    if (!isPopup(_rp))
    {
      // isPopup guards against adding the root pane twice, because this runs on every validation.
      addPopup(_rp);
      showPopup(_rp, 0, 0);

      // Tell the root pane that it has been added
      // to a heavy-weight parent.
      _rp.superAddNotify();
    }
  }

  private void _enableSwingSupport()
  {
    // An unsynchronized fast path; the lock is taken only while the root pane may still be null.
    if (_rp != null)
    {
      return;
    }

    synchronized (this)
    {
      if (_rp == null)
      {
        _rp = new FakeRoot();
      }
    }

    // Called outside the lock, so it may run from several threads; the isPopup check makes repeat
    // calls harmless.
    _addRootPane();
  }

  /**
   * Our root pane. Non-null once Swing support has been enabled.
   */
  private FakeRoot _rp;
}
