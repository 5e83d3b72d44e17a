/*
 * Do-nothing OneDDataSourceListener; subclasses override just the callbacks they need.
 */
package oracle.ewt.dataSource;

public class OneDDataSourceAdapter
  implements OneDDataSourceListener
{
  public void invalidateItems(OneDDataSourceEvent event) {}
  public void itemsAdded(OneDDataSourceEvent event) {}
  public void itemsRemoved(OneDDataSourceEvent event) {}
}
