package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * ToolTips come in various and sundry flavors.  For one thing, they
 * can associate either a direct value with a Component, or
 * result in multiple values: think of a table whose column
 * headers might have contextual ToolTips, along with ToolTips
 * for each row.
 *
 * <p>This class is an attempt to generalize the
 * implementation of a manager of ToolTip values for a given
 * client.  It also addresses other nasty little issues: simply
 * popping up ToolTip values immediately as the mouse moves
 * over a component can render a delirium of flashing windows.
 * To address this problem, this class provides a time interval
 * buffer to allow the mouse to hold still before slapping up a
 * new popup.  It also temporarily increases its responsiveness
 * should the mouse move from one ToolTip client to
 * another after a ToolTip has already been shown.</p>
 *
 * <p>For most cases, the shared instance of the ToolTipManager,
 * and its default tooltip type will suffice.  Components
 * needing to manage and display the ToolTips may simply register
 * their interest in the ToolTipManager with
 * <code>registerComponent()</code>.</p>
 *
 * <p><em>Note:</em> clients <em>must</em> unregister themselves with the
 * ToolTipManager on their own.  Multiple
 * <code>unregisterComponent()</code> calls are perfectly acceptable.  The
 * handling of the request is non-destructive, and will result
 * in a net unregistration.</p>
 *
 */

public class ToolTipManager
{
  /**
   * The constructor is protected; clients use getToolTipManager().
   */

  protected ToolTipManager()
  {
    _delay = _INITIAL_DELAY;
  }

  // The default ordering of the alignments to try.
  private int[] _getAlignments()
  {
    return _sDefaultAlignments;
  }

  // The tooltip used when a site doesn't supply its own.
  private ToolTip _getDefaultToolTip()
  {
    // Just use the default mechanisms, which are lightweight
    return LabelToolTip.getToolTip();
  }

  // The current delay before a tooltip is shown.
  private int _getDelay()
  {
    return _delay;
  }

  private void _registerComponentImpl(Component    cmp,
                                      Object   value)
  {
    Hashtable table = _table;

    table.put(cmp, value);
    cmp.addMouseListener(_impl);
  }

  // Not much to store for LWComponents
  private void _registerComponentImpl(LWComponent    cmp)
  {
    cmp.addMouseListener(_impl);
  }


  synchronized void _showToolTip(Task request)
  {
    // don't process old mail
    if (request != _task)
      return;

    if (_over == null)
      return;

    // once the first ToolTip is displayed, we speed up the process
    // of scanning the mouse moves.
    _delay           = _BROWSE_DELAY;

    // take our synchronized local cache
    final ToolTipClient client = _client;
    ToolTipSite site           = _site;
    final int px = _lastPoint.x;
    final int py = _lastPoint.y;

    ToolTip tip;

    if ((client != null) && (site == null))
      _site = site = client.getToolTipSite(_over, px, py);

    if ((site == null) || !_over.isShowing())
      return;

    {
      boolean   isDefault = false;

      tip = site.getToolTip();

      if (tip == null)
      // Fall back to the shared default tip.
      {
        tip = _getDefaultToolTip();

        isDefault = true;
      }

      {
        int[]     alignments = site.getAlignments();

        if (alignments == null)
          alignments = _getAlignments();

        tip.setToolTipValue(site.getValue());

        final Component component = ((Component) tip);
        PopupOwner    popupOwner  = null;
        Rectangle     area        = site.getArea();
        Dimension prefSize;

        // Default display area is the whole component
        if (area == null)
        {
          area = _over.getBounds();
          // Bounds are reset to the component's own origin, since the area is relative to _over.
          area.y = area.x = 0;
        }

        // Verify move...
        if (!site.contains(px, py))
          return;

        // The cursor box is added to the area so that the tip is placed clear of the pointer.
        area.add(new Rectangle(px, py, _CURSOR_SIZE, _CURSOR_SIZE));

        _currentTip = tip;

        if (isDefault)
        {
          prefSize = component.getPreferredSize();

          // The single-line default is tried only at its full preferred size; if no alignment
          // fits, the multi-line tip, which may shrink, is tried instead.
          popupOwner = PopupUtils.displayPopupRelativeTo(_over, component,
                                              area, prefSize,
                                              prefSize, alignments);
          // MultiLine Fall back
          if (popupOwner == null)
          {
            tip = MLLabelToolTip.getToolTip();
            tip.setToolTipValue(site.getValue());

            _currentTip = tip;

            final Component multicomp = ((Component) tip);

            popupOwner = PopupUtils.displayPopupRelativeTo(_over, multicomp,
                                                           area, null, alignments);
          }

          _owner = popupOwner;
        }
        else
        {
          popupOwner = _owner = PopupUtils.displayPopupRelativeTo(_over,
                                                                 component,
                                                                 area, null,
                                                                 alignments);
        }
      }
    }
  }


  private void _unregisterComponentImpl(Component    cmp)
  {
    Hashtable table = _table;

    table.remove(cmp);
    cmp.removeMouseListener(_impl);
  }

  /**
   * Interrupt any scheduled ToolTip requests, and remove
   * any visible popup.
   *
   */

  protected synchronized void cancel()
  {
    // PopupOwner is null when no popups pending or active
    PopupOwner owner = _owner;

    // The task is cancelled but still kept, so moved() replaces it before scheduling again.
    if (_task != null)
    {
      // get rid of all future invocations...
      TaskScheduler.getDefaultTaskScheduler().cancel(_task);
    }

    // ...along with currently active requests...
    _owner = null;

    // ...then get rid of the current ToolTip window
    if (owner != null)
     // Destroy within current lock, so that tooltip state cannot
     // be orphaned from its tooltip window
      owner.removePopup((Component) _currentTip);

    _site = null;
  }


  public synchronized void enter(Component cmp)
  {
    Object    tipVal = null;

    if (_over != null)
      leave(_over);

    // A fresh task makes any earlier scheduled one stale.
    _task = new Tsk();

    // Lightweight components supply their own value
    if (cmp instanceof LWComponent)
      tipVal = ((LWComponent) cmp).getToolTipValue();

    // Otherwise use the registered value.
    if (tipVal == null)
      tipVal = _table.get(cmp);

    if (tipVal instanceof ToolTipClient)
    {
      _client = (ToolTipClient) tipVal;
      _site   = null;
    }
    else
    {
      _client = null;

      // Just use the object directly
      if (tipVal == null)
        _site = null;
      else
        _site = new ToolTipSite(tipVal, null);
    }

    _over = cmp;
    cmp.addMouseMotionListener(_impl);
  }

  /**
   * @return the current shared instance of ToolTipManager.
   */

  public static ToolTipManager getToolTipManager()
  {
    if (_sToolTipManager == null)
       _sToolTipManager = new ToolTipManager();

    return (_sToolTipManager);
  }

  /**
   * Hides any tooltip and stops tracking the current component.
   */

  public synchronized void hide()
  {
    if (_over != null)
      leave(_over);
  }


  public void leave(Component cmp)
  {
    // The unsynchronized check is repeated under the lock, because _over may change in between.
    if (_over == cmp)
    {
      synchronized(this)
      {
        final Component comp = _over;

        if (comp == cmp)
        {
          cancel();

          comp.removeMouseMotionListener(_impl);

          _over   = null;
          _delay  = _INITIAL_DELAY;
        }
      }
    }
  }

  public void leaveLater(Component cmp)
  {
    if (_over == cmp)
    {
      Task closer = new Task()
      {
        public void runTask(TaskEvent taskEvent)
        {
          leave(cmp);
        }
      };

      // Leave from the scheduler rather than immediately.
      TaskScheduler.getDefaultTaskScheduler().schedule(closer, 0);
    }
  }

  // Cancel if the mouse left the current site, then restart our delay
  void moved(int x, int y)
  {
    synchronized(this)
    {
      ToolTipSite site = _site;

      if (site != null)
      {
        // Leaving the current site hides the tip and clears the site, so a client resolves a new
        // one on the next show.
        if (!site.contains(x, y))
        {
          cancel();
        }

        // Create a fresh one, since a stale one might have already started execution
        _task = new Tsk();
      }
    }

    _lastPoint = new Point(x, y);
    schedule();
  }


  /**
   * Register a static ToolTip value
   */

  public void registerComponent(Component comp,
                                String       value)
  {
    _registerComponentImpl(comp, value);
  }

  /**
   * Register the ToolTip client.
   */

  public void registerComponent(Component   comp,
                                ToolTipClient client)
  {
    _registerComponentImpl(comp, client);
  }

  // Not much to do for the low-overhead light models
  public void registerComponent(LWComponent   comp)
  {
    _registerComponentImpl(comp);
  }

  protected synchronized void schedule()
  {
    // No task is scheduled while a tip is shown; moving within the site leaves it up.
    if (_owner == null)
      TaskScheduler.getDefaultTaskScheduler().schedule(_task, _getDelay());
  }

  /**
   * Display the ToolTip for the component at its origin.
   */

  public synchronized void show(Component cmp)
  {
    show(cmp, 0, 0);
  }


  /**
   * Display the ToolTip for the component at the specified location.
   */

  public synchronized void show(Component cmp, int x, int y)
  {
    enter(cmp);

    _lastPoint = new Point(x, y);
    schedule();
  }


  public void unregisterComponent(Component cmp)
  {
    _unregisterComponentImpl(cmp);
  }


  /* ******************** Non-Public Implementation ********************* */

    private class Tsk implements Task
    {
      public void runTask(TaskEvent taskEvent)
      {
        _showToolTip(this);
      }
    };

    private static class Impl extends MouseAdapter
        implements MouseMotionListener
    {
      private final ToolTipManager manager;

      Impl(ToolTipManager manager)
      {
        this.manager = manager;
      }

      public void mouseDragged(MouseEvent event)
      {
      }

      public void mouseEntered(MouseEvent event)
      {
        // Entering a component replaces any previous one through leave().
        manager.enter((Component) event.getSource());
      }

      public void mouseExited(MouseEvent event)
      {
        manager.leave(event.getComponent());
      }

      public void mouseMoved(MouseEvent event)
      {
        manager.moved(event.getX(), event.getY());
      }

      public void mousePressed(MouseEvent event)
      {
        // A mouse press hides the tip but keeps tracking, so further moves can show it again.
        manager.cancel();
      }
    };

  private PopupOwner       _owner;
  private Component        _over;
  private ToolTip          _currentTip;  // The current or most recent tip

  private ToolTipSite      _site;
  private ToolTipClient    _client;
  private final Impl       _impl = new Impl(this);
  private Task             _task;
  private Point            _lastPoint;
  private int              _delay;
  private final Hashtable  _table = new Hashtable();

  // A couple of constants
  private static final int _INITIAL_DELAY = 500;
  private static final int _BROWSE_DELAY  = 20;
  private static final int _CURSOR_SIZE   = 18;

  /**
   * The order tried: below the area, then above it, then beside it.
   */
  private static final int[] _sDefaultAlignments =
  {
    PopupUtils.BELOW_BOTTOM    + PopupUtils.HORIZONTAL_CENTER,
    PopupUtils.BELOW_BOTTOM    + PopupUtils.LEFT,
    PopupUtils.BELOW_BOTTOM    + PopupUtils.RIGHT,
    PopupUtils.ABOVE_TOP       + PopupUtils.HORIZONTAL_CENTER,
    PopupUtils.ABOVE_TOP       + PopupUtils.LEFT,
    PopupUtils.ABOVE_TOP       + PopupUtils.RIGHT,
    PopupUtils.VERTICAL_CENTER + PopupUtils.TO_RIGHT,
    PopupUtils.VERTICAL_CENTER + PopupUtils.TO_LEFT,
  };

  private static ToolTipManager _sToolTipManager;
}
