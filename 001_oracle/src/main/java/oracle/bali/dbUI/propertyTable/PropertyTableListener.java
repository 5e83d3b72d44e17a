package oracle.bali.dbUI.propertyTable;

import java.util.EventListener;

/**
 * Told before and after a PropertyTable sorts its rows by a column.
 */
public interface PropertyTableListener extends EventListener
{
  /**
   * Called before the rows move; columnSorted is called after, with the same event.
   */
  public void columnSorting(PropertyTableEvent event);

  public void columnSorted(PropertyTableEvent event);
}
