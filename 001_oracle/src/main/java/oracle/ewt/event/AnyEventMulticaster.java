/*
 * Chains AnyEventListeners into a binary tree of multicasters. add never wraps a null, and remove
 * rebuilds only the branches that held the removed listener. A start or end event is passed to
 * branch a and then to branch b, so each listener in the chain receives it.
 */
package oracle.ewt.event;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;
import java.util.EventObject;

/**
 * Chains AnyEventListeners the way AWTEventMulticaster chains the AWT listeners.
 */
public class AnyEventMulticaster extends AWTEventMulticaster implements AnyEventListener
{
  protected AnyEventMulticaster(EventListener a, EventListener b)
  {
    super(a, b);
  }

  public static AnyEventListener add(AnyEventListener a, AnyEventListener b)
  {
    if (a == null)
      return b;
    if (b == null)
      return a;
    return new AnyEventMulticaster(a, b);
  }

  public static AnyEventListener remove(AnyEventListener l, AnyEventListener old)
  {
    return (AnyEventListener) removeInternal(l, old);
  }

  /**
   * A direct child match returns the other child; otherwise both branches are searched, and an
   * unchanged tree returns itself. E.g. removing y from ((x,y),z) turns branch a into x and gives
   * add(x,z).
   */
  protected EventListener remove(EventListener old)
  {
    if (old == a)
      return b;
    if (old == b)
      return a;
    EventListener a2 = removeInternal(a, old);
    EventListener b2 = removeInternal(b, old);
    if (a2 == a && b2 == b)
      return this;
    return add((AnyEventListener) a2, (AnyEventListener) b2);
  }

  /**
   * Branch a is called before branch b, both for start and end events.
   */
  public void processEventStart(EventObject ev)
  {
    ((AnyEventListener) a).processEventStart(ev);
    ((AnyEventListener) b).processEventStart(ev);
  }

  public void processEventEnd(EventObject ev)
  {
    ((AnyEventListener) a).processEventEnd(ev);
    ((AnyEventListener) b).processEventEnd(ev);
  }
}
