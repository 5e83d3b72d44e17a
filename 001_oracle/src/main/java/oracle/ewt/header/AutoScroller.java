package oracle.ewt.header;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * This class is used for auto scrolling, if the user drags next to
 * an edge of a component that supports auto scrolling.  Tasks are
 * scheduled through the <code>TaskScheduler</code>.
 */
class AutoScroller implements Task
{
  protected AutoScroller()
  {
  }

  /**
   * Cancels the current scrolling task.
   */
  public void cancel()
  {
    // The flag stops a runTask that is already executing or queued, in addition to the scheduler
    // cancel that follows.
    _cancel = true;
    // Cancel the task
    TaskScheduler.getDefaultTaskScheduler().cancel(this);
  }

  /**
   * Cancels the current scrolling task if the given scrollee is
   * being scrolled.
   * @param header the Header being scrolled
   */
  public void cancel(Header header)
  {
    // The scroller is shared, so this only stops it when it is working on this header.
    if (_scrollee == header)
    {
      cancel();
    }
  }

  /**
   * Returns a singleton auto-scroller.  Only one component can be
   * auto-scrolled at a time.
   * @return an auto scroller
   */
  public static AutoScroller getAutoScroller()
  {
    // The singleton is created lazily without synchronization, so it relies on callers staying on
    // one thread.
    if (_sAutoScroller == null)
    {
      _sAutoScroller = new AutoScroller();
    }

    return (_sAutoScroller);
  }

  /**
   * Returns the index to scroll to.
   * @return an index, or -1 if there is no need to scroll
   */
  protected int getNewIndex()
  {
    return (_newIndex);
  }

  /**
   * Returns the scrollee.
   *
   */
  public Header getScrollee()
  {
    return (_scrollee);
  }

  /**
   * Reports whether the scrolling has been cancelled.
   */
  protected boolean isCancelled()
  {
    return (_cancel);
  }

  /**
   * The method that runs the task.
   * @param evt the task event
   */
  public void runTask(TaskEvent evt)
  {
    if (_cancel)
    {
      return;
    }

    // Decreasing steps back from the first item at the visible origin. Increasing steps forward
    // from the item at the far edge of the visible area.
    if (_decrease)
    {
      // Find the item at the start of the visible area
      if (_scrollee.isHorizontal())
      {
        // The first item at the visible origin is found, and scrolling moves to the visible item
        // before it.
        _newIndex = _scrollee.getItemAt(_scrollee.getInnerOrigin().x, 0);
      }
      else
      {
        _newIndex = _scrollee.getItemAt(0, _scrollee.getInnerOrigin().y);
      }

      // -1 means there is no earlier visible item, so scrolling stops without rescheduling.
      _newIndex = _scrollee.getPreviousVisibleItem(_newIndex);

      // Bail out if we're at the first visible index
      if (_newIndex == -1)
      {
        return;
      }
    }
    else
    {
      int last = _scrollee.getItemCount() - 1;

      if (_scrollee.isHorizontal())
      {
        int endPos = _scrollee.getInnerOrigin().x +
                     _scrollee.getInnerSize().width;
        // -1 here means the visible area reaches past the last item, so there is nothing further
        // to scroll to.
        _newIndex = _scrollee.getItemAt(endPos, 0);
      }
      else
      {
        int endPos = _scrollee.getInnerOrigin().y +
                     _scrollee.getInnerSize().height;
        _newIndex = _scrollee.getItemAt(0, endPos);
      }

      // Nothing is done when the end of the visible area lies past
      // the last index.
      if (_newIndex != -1)
      {
        // The task keeps rescheduling itself until an end is reached or _cancel is set.
        _newIndex = _scrollee.getNextVisibleItem(_newIndex);
      }

      // Bail out if we're at the last visible index
      if (_newIndex == -1)
      {
        return;
      }
    }

    // Do the referenced scrolling
    _scrollee.scrollItemIntoView(_newIndex);

    // Schedule the task again
    TaskScheduler.getDefaultTaskScheduler().schedule(this,
                                                     _REPEAT_SCROLLING_DELAY);
  }

  /**
   * Start scrolling the given component.
   *
   * @param header the component to auto scroll
   * @param decrease specifies whether the task is directed towards the
   *        beginning or the end of the list when it runs.
   */
  public void schedule(Header header, boolean decrease)
  {
    _scrollee = header;
    _decrease = decrease;
    // The cancel flag is cleared before scheduling, otherwise a task left cancelled from an
    // earlier drag would return immediately.
    _cancel = false;
    TaskScheduler.getDefaultTaskScheduler().schedule(this, _INITIAL_SCROLLING_DELAY);
  }

  private static AutoScroller _sAutoScroller;

  /**
   * The first step waits longer than the repeat interval, so a brief pause near an edge does not
   * scroll at once.
   */
  private static final int _INITIAL_SCROLLING_DELAY = 200;
  private static final int _REPEAT_SCROLLING_DELAY = 100;

  private Header _scrollee;
  private boolean _decrease;
  private boolean _cancel;
  private int _newIndex;
} // End of class AutoScroller
