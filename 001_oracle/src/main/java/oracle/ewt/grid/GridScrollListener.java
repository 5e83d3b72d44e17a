package oracle.ewt.grid;

import java.util.EventListener;

/**
 * Interface for Grid scroll events.
 */
public interface GridScrollListener extends EventListener
{
  /**
   * Notification about a Grid being scrolled horizontally.
   */
  public void columnScrolled(GridEvent event);

  /**
   * Notification about a Grid being scrolled horizontally.
   */
  public void columnScrolling(GridEvent event);

  /**
   * Notification about a Grid being scrolled vertically.
   */
  public void rowScrolled(GridEvent event);

  /**
   * Notification about a Grid being scrolled vertically.
   */
  public void rowScrolling(GridEvent event);
}
