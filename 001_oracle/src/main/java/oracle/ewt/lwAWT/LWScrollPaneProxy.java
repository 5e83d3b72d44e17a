package oracle.ewt.lwAWT;

import java.awt.Adjustable;
import java.awt.event.AdjustmentListener;

/**
 * What an LWScrollPane hands out for one of its scroll bars: callers may read it, move it and
 * change its increments, but the range and visible amount follow the content and stay as the
 * pane sets them.
 */
class LWScrollPaneProxy implements Adjustable
{
  /**
   * Every read, and every write this proxy allows, goes straight to this bar. Listeners are
   * registered on the bar itself.
   */
  LWScrollPaneProxy(Adjustable adjustable)
  {
    _adjustable = adjustable;
  }

  public int getOrientation()
  {
    return _adjustable.getOrientation();
  }

  /**
   * Ignored: the range follows the content size, and only the pane sets it.
   */
  public void setMinimum(int min)
  {
  }

  public int getMinimum()
  {
    return _adjustable.getMinimum();
  }

  /**
   * Ignored for the same reason as setMinimum.
   */
  public void setMaximum(int max)
  {
  }

  public int getMaximum()
  {
    return _adjustable.getMaximum();
  }

  public void setUnitIncrement(int u)
  {
    _adjustable.setUnitIncrement(u);
  }

  public int getUnitIncrement()
  {
    return _adjustable.getUnitIncrement();
  }

  public void setBlockIncrement(int b)
  {
    _adjustable.setBlockIncrement(b);
  }

  public int getBlockIncrement()
  {
    return _adjustable.getBlockIncrement();
  }

  /**
   * Ignored: the visible amount follows the view size, which the pane sets.
   */
  public void setVisibleAmount(int v)
  {
  }

  public int getVisibleAmount()
  {
    return _adjustable.getVisibleAmount();
  }

  public void setValue(int v)
  {
    _adjustable.setValue(v);
  }

  public int getValue()
  {
    return _adjustable.getValue();
  }

  public void addAdjustmentListener(AdjustmentListener l)
  {
    _adjustable.addAdjustmentListener(l);
  }

  public void removeAdjustmentListener(AdjustmentListener l)
  {
    _adjustable.removeAdjustmentListener(l);
  }

  private Adjustable _adjustable;
}
