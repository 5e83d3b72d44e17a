package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

import org.junit.Test;

public class TreeDataSourceTest
{
  static class Source extends TreeDataSource
  {
    int fetches;
    String[] labels = {"b", "a", "c"};

    protected void populateData()
    {
      fetches++;
      for (int i = 0; i < labels.length; i++)
        addData(new TreeItemData("t", labels[i], labels[i], null));
    }
  }

  @Test
  public void fetchesOnceSortedAndRefreshTellsTheNode()
  {
    Source s = new Source();
    final List<String> events = new ArrayList<String>();
    s.addDataSourceListener(new OneDDataSourceListener()
    {
      public void itemsAdded(OneDDataSourceEvent e) { events.add("+" + e.getItemCount()); }
      public void itemsRemoved(OneDDataSourceEvent e) { events.add("-" + e.getItemCount()); }
      public void invalidateItems(OneDDataSourceEvent e) { events.add("~" + e.getItemCount()); }
    });
    assertEquals(3, s.getItemCount());
    assertEquals("a", ((TreeItemData) s.getData(0)).getLabel());
    assertEquals(1, s.fetches);

    s.labels = new String[] {"x", "y"};
    s.refreshData();
    assertEquals(2, s.fetches);
    assertEquals(2, s.getItemCount());
    assertEquals("[-3, +2]", events.toString());
  }
}
