/*
 * Delays the start of an item move. schedule records the header, item and point, clears the cancel
 * flag and asks the default task scheduler to run this task after 500 units. runTask calls
 * startMoving unless cancel was called for the same header in the meantime. One shared instance
 * serves every header, so a new schedule replaces any pending target.
 */
package oracle.ewt.header;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * Task that starts moving a header item after a short delay,
 * unless it is cancelled first.
 */
class Mover implements Task
{
  private Header _header;
  private int _item;
  private int _point;
  private boolean _cancel;

  static private Mover _sMover;

  public void cancel(Header header)
  {
    // A cancel from a header that does not own the pending move is ignored.
    if (_header == header)
    {
      _cancel = true;
      _point = _item = -1;

      TaskScheduler.getDefaultTaskScheduler().cancel(this);
    }
  }

  static public Mover getMover()
  {
    if (_sMover == null)
      _sMover = new Mover();

    return _sMover;
  }

  public int getPoint()
  {
    return _point;
  }

  public void runTask(TaskEvent e)
  {
    if (!_cancel)
      _header.startMoving(_item, _point);

    // Item and point fall back to -1 after every run, whether or not the move started.
    _point = _item = -1;
  }

  public void schedule(Header header, int item, int where)
  {
    _header = header;
    _item = item;
    _point = where;

    _cancel = false;

    TaskScheduler.getDefaultTaskScheduler().schedule(this, 500);
  }
}
