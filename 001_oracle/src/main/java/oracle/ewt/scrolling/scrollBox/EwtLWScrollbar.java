/*
 * A scrollbar that passes each adjustment on to an attached Scrollable and, when not displayed
 * always, hides itself once its range fits within its visible amount. setScrollee registers it
 * with the target's horizontal or vertical slot according to orientation. processAdjustmentEvent
 * then sends the new value and a numeric action to the matching handleHScroll or handleVScroll.
 * setValues defers any visibility change to an Updater task on the default TaskScheduler, while
 * ScrollBox calls _hideOrShowSelf directly during validation.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.AWTEvent;
import java.awt.event.AdjustmentEvent;

import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.scrolling.Scrollable;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

class EwtLWScrollbar extends LWScrollbar
{
  //---( Construction )----------------------------------------------

  public EwtLWScrollbar()
  {
    this(VERTICAL);
  }

  public EwtLWScrollbar(
    int orientation)
  {
    // Defaults to always displayed, so the scrollbar never hides itself automatically.
    this(orientation, true);
  }

  public EwtLWScrollbar(
    int orientation, boolean alwaysDisplay)
  {
    super(orientation);
    _alwaysdisplay = alwaysDisplay;
    if (alwaysDisplay && !isVisible())
      setVisible(true);
    //
    // explicitly enable these events so that they are delivered to processEvent
    //
    enableEvents(AWTEvent.ADJUSTMENT_EVENT_MASK);
  }


  //---( Methods [private] )------------------------------------------

  //
  // Maps an AdjustmentEvent type to the scroll action passed to the
  // Scrollable.
  //
  private int _getAction(
    int type)
  {
    int action;
    // Unit increment maps to 0, unit decrement to 1, block increment to 2 and block decrement to
    // 3; track and any other type map to 4.
    switch (type)
    {
    case AdjustmentEvent.UNIT_INCREMENT:
      action = 0;
      break;
    case AdjustmentEvent.UNIT_DECREMENT:
      action = 1;
      break;
    case AdjustmentEvent.BLOCK_INCREMENT:
      action = 2;
      break;
    case AdjustmentEvent.BLOCK_DECREMENT:
      action = 3;
      break;
    case AdjustmentEvent.TRACK:
      action = 4;
      break;
    default:
      action = 4;
    }
    return action;
  }

  boolean _hideOrShowSelf()
  {
    //
    // only need to do this on scrollbars that are
    //  not displayed always or may be hidden
    //
    if (!_alwaysdisplay)
    {
      boolean visible = isVisible();
      int max  = getMaximum();
      int min = getMinimum();
      int vis = getVisibleAmount();

      // The scrollbar is shown only when the range exceeds the visible amount. With min 0 and max
      // 100, visible 40 gives 60 and the scrollbar shows; visible 100 gives 0 and it hides. The
      // method returns true only on an actual change, which ScrollBox uses to decide on another
      // validation pass.
      boolean show = ((max - min) - vis) > 0;
      if (show != visible)
      {
        setVisible(show);
        return true;
      }
    }
    return false;
  }

  //---( Methods [public] )-------------------------------------------
  public Scrollable getScrollee()
  {
    return _scrollee;
  }
  public boolean isDisplayedAlways()
  {
    return _alwaysdisplay;
  }

  public void processAdjustmentEvent(
    AdjustmentEvent e)
  {
    super.processAdjustmentEvent(e);
    if (_scrollee != null)
    {
      int         value = e.getValue();
      int      action;
      int orientation;

      action   = _getAction(e.getAdjustmentType());
      orientation = getOrientation();

      // Any orientation other than HORIZONTAL is treated as vertical.
      if (orientation == HORIZONTAL)
        _scrollee.handleHScroll(value,action);
      else //(orientation == VERTICAL)
        _scrollee.handleVScroll(value,action);
    }
  }

  public void setDisplayedAlways(
    boolean displayAlways)
  {
    _alwaysdisplay = displayAlways;
  }
  public void setScrollee(
    Scrollable target)
    throws ScrollableException
  {
    //
    // remove old linkage
    //
    if (_scrollee != null && _scrollee != target)
      _scrollee.detachAdjustable(this);

    // The field is set before attaching, so if attaching throws ScrollableException, the new
    // target is already stored.
    _scrollee = target;

    //
    // if target is non-null, register
    //
    if (target != null)
    {
      int orientation = getOrientation();

      if (orientation == HORIZONTAL)
        target.attachHAdjustable(this);
      else //orientation == VERTICAL
        target.attachVAdjustable(this);
    }
  }
  public void setValues(
    int value,                              // current value
    int visibleAmount,                      // visible amount
    int minimum,                            // min value
    int maximum)                            // max value
  {
    super.setValues(value,visibleAmount,minimum,maximum);
    //
    // check to see if we need to hide or show ourselves
    //
    if (!_alwaysdisplay)
    {
      boolean visible = isVisible();
      // This is the same test as in _hideOrShowSelf, applied to the incoming values; the actual
      // change is deferred.
      boolean show = ((maximum - minimum) - visibleAmount) > 0;
      if (show != visible)
      {
        synchronized (this)
        {
          // Under the lock at most one Updater is pending, so repeated calls before it runs
          // schedule nothing more.
          if (_updater == null)
          {
            _updater = new Updater();
            _updater.scheduleSelf();
          }
        }
      }
    }
  }

  //---( Fields )-----------------------------------------------------
  Scrollable _scrollee;
  boolean _alwaysdisplay;
  Updater _updater;
  //---( Inner classes )----------------------------------------------
  private class Updater
    implements Task
  {
    Updater()
    {
    }
    public void runTask(
      TaskEvent e)
    {
      // The field is cleared first so that a later setValues can schedule again; the task re-reads
      // the current values, not the ones that triggered it.
      _updater = null;
      _hideOrShowSelf();
    }
    public void scheduleSelf()
    {
      TaskScheduler tm =  TaskScheduler.getDefaultTaskScheduler();
      tm.schedule(this, 0);
    }
  }
}
