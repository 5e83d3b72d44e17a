package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.LayoutItem;
import oracle.ewt.event.Cancelable;

/**
 * An item is being (or was) moved or resized by a bounds tool, by deltaX, deltaY engine units.
 */
public class BoundsToolEvent extends EventObject implements Cancelable
{
  /**
   * Deltas are fixed at construction; only the cancelled flag changes afterwards, and once set it
   * stays set.
   */
  public BoundsToolEvent(BoundsTool source, LayoutItem item, double deltaX, double deltaY)
  {
    super(source);
    _item = item;
    _dx = deltaX;
    _dy = deltaY;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public double getDeltaX()
  {
    return _dx;
  }

  public double getDeltaY()
  {
    return _dy;
  }

  public LayoutItem getItem()
  {
    return _item;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private LayoutItem _item;
  private double _dx;
  private double _dy;
  private boolean _cancelled;
}
