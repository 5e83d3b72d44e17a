/*
 * Move callbacks from a BoundsTool arrive as itemMoving, any number of itemMovePositioning, then
 * itemMoved.
 */
package oracle.bali.jle.tool;

import java.util.EventListener;

public interface BoundsToolListener extends EventListener
{
  public void itemMovePositioning(BoundsToolEvent e);

  public void itemMoved(BoundsToolEvent e);

  public void itemMoving(BoundsToolEvent e);

  public void itemResizePositioning(BoundsToolEvent e);

  public void itemResized(BoundsToolEvent e);

  public void itemResizing(BoundsToolEvent e);
}
