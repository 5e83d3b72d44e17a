/*
 * Exercises TreeDataSource: fetching through populateData on first use, sorting, refresh events,
 * refresh and clear called during a fetch, and how TreeParentNode, DataDrivenTree and registered
 * display policies use the source. Source counts its populateData calls and adds one item per
 * label, so each test can see how often the data was fetched. treeWithFolder builds a one-folder
 * tree whose proxy hands a given object on when the folder is selected. The last two tests check
 * where that object goes.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtaDbApp.VTADbComponent;

import org.junit.Test;

public class TreeDataSourceTest
{
  /**
   * Each fetch adds one TreeItemData per label, in array order. Tests swap labels before a refresh
   * to change what the next fetch returns.
   */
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
    // The first getItemCount triggers the fetch. Labels b, a, c come back sorted, so index 0 is a.
    assertEquals(3, s.getItemCount());
    assertEquals("a", ((TreeItemData) s.getData(0)).getLabel());
    assertEquals(1, s.fetches);

    s.labels = new String[] {"x", "y"};
    s.refreshData();
    assertEquals(2, s.fetches);
    assertEquals(2, s.getItemCount());
    // The refresh reports removal of the three old items and then addition of the two new ones,
    // with no invalidation.
    assertEquals("[-3, +2]", events.toString());
  }

  @Test
  public void refreshAskedDuringItsOwnFetchDoesNotFetchAgain()
  {
    // the Text Manager's folder list logs on inside its fetch; the logon event refreshes the node
    Source s = new Source()
    {
      boolean loggedOn;

      protected void populateData()
      {
        if (!loggedOn)
        {
          loggedOn = true;
          // Calls refreshData from inside populateData; the single fetch counted below shows this
          // does not start a second one.
          refreshData();
        }
        super.populateData();
      }
    };
    assertEquals(3, s.getItemCount());
    assertEquals(1, s.fetches);
  }

  @Test
  public void sourceClearedInItsOwnFetchFetchesOnce()
  {
    // the directory tool's list of Oracle contexts clears itself before it adds those it read
    Source s = new Source()
    {
      protected void populateData()
      {
        // Clears the source inside the fetch. The two getItemCount calls and the fetch count of 1
        // show that the clear does not force another fetch.
        clearData();
        super.populateData();
      }
    };
    assertEquals(3, s.getItemCount());
    assertEquals(3, s.getItemCount());
    assertEquals(1, s.fetches);
  }

  @Test
  public void nodeOpensOnlyWhenItsSourceLetsItAndFetchesAfter()
  {
    // An array so the anonymous subclass can read a value the test changes later.
    final boolean[] allow = {false};
    Source s = new Source()
    {
      public boolean nodeExpanding(boolean showing)
      {
        return allow[0];
      }
    };
    TreeParentNode node = new TreeParentNode(s, null, "t");
    // nodeExpanding answers false, so the node stays closed and its source is not fetched.
    node.setExpanded(true);
    assertFalse(node.isExpanded());
    assertEquals(0, s.fetches);
    allow[0] = true;
    node.setExpanded(true);
    assertTrue(node.isExpanded());
    assertEquals(3, node.getItemCount());
    assertEquals(1, s.fetches);
  }

  @Test
  public void emptyContainerClosedByARefreshShowsTheObjectCreatedInIt()
  {
    // a Sequences folder found empty, then closed by the refresh after another object was made
    System.setProperty("java.awt.headless", "true");
    final Source s = new Source();
    // With no labels, the folder's source fetches nothing.
    s.labels = new String[0];
    TreeDataSource folders = new TreeDataSource()
    {
      protected void populateData()
      {
        addData(new TreeItemData("oracle_sysman_sequence_container", "Sequences", "Sequences", null));
      }

      protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
      {
        // Each folder item becomes a parent node over the shared source s, so changing s.labels
        // changes the folder's children.
        return new TreeParentNode(s, null, (TreeItemData) getData(index));
      }
    };
    DataDrivenTree tree = new DataDrivenTree();
    tree.setRoot(new TreeRootNode("ORCL", null, folders, null, "oracle_sysman_database"));
    DTreeItem folder = tree.getRoot().getItem(0);
    folder.setExpanded(true);
    // After this refresh the empty folder is closed and no longer expandable.
    tree.refreshNodesWithChildOfType("oracle_sysman_table");
    assertFalse(folder.isExpanded());
    assertFalse(folder.isExpandable());

    s.labels = new String[] {"SYSTEM"};
    // Now s gives one item, SYSTEM, and the refresh for sequence children reopens the folder
    // showing it.
    tree.refreshNodesWithChildOfType("oracle_sysman_sequence");
    assertTrue(folder.isExpanded());
    assertEquals(1, folder.getItemCount());
  }

  /**
   * Registers a static node of the given type and display policy, backed by a plain
   * TreeDataSource, as a child of the net node.
   */
  private static StaticNodeInfo folder(Registration reg, String type, int policy)
  {
    StaticNodeInfo info = new StaticNodeInfo();
    info.type = type;
    info.id = type;
    info.displayPolicy = policy;
    info.datasourceClassName = TreeDataSource.class.getName();
    reg.addNodeInfo(info);
    reg.addNodeToNode("net", type);
    return info;
  }

  @Test
  public void registeredFoldersShowAsTheirDisplayPolicySays()
  {
    ClientRuntime rt = new ClientRuntime();
    DataDrivenTree tree = new DataDrivenTree();
    tree.setClientRuntime(rt);
    Registration reg = Registration.getInstance(rt);
    folder(reg, "shown", 1);
    folder(reg, "hidden", 0);
    folder(reg, "emptyOnlyIfFilled", 5);
    folder(reg, "filled", 5);
    folder(reg, "inner", 1);
    // inner is registered under net and also under filled. That makes filled the only policy-5
    // folder with a child.
    reg.addNodeToNode("filled", "inner");

    TreeDataSource ds = new TreeDataSource(tree);
    // The node is made only for its effect on ds, which then lists the children registered under
    // net.
    new TreeParentNode(ds, null, "net");
    // Three of the five are listed, in the order filled, inner, shown. hidden (policy 0) is left
    // out, and so is emptyOnlyIfFilled (policy 5 with no child).
    assertEquals(3, ds.getItemCount());
    assertEquals("filled", ((TreeItemData) ds.getData(0)).id);
    assertEquals("shown", ((TreeItemData) ds.getData(2)).id);
    // createItem for a registered folder yields a TreeParentNode.
    assertTrue(ds.createItem(null, 0) instanceof TreeParentNode);
  }

  /** A tree of one folder whose proxy gives the detail object; selecting the folder shows it. */
  private static DataDrivenTree treeWithFolder(final Object detail)
  {
    System.setProperty("java.awt.headless", "true");
    final DataDrivenTree tree = new DataDrivenTree();
    TreeDataSource folders = new TreeDataSource()
    {
      protected void populateData()
      {
        addData(new TreeItemData("oracle_sysman_session_container", "Sessions", "Sessions", null));
      }

      protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
      {
        TreeProxy proxy = new TreeProxy(tree)
        {
          // Returns the same detail object whatever item is asked about.
          protected Object getDetailObject(TreeItem item) { return detail; }
        };
        return new TreeSimpleNode("Sessions", null, proxy, "oracle_sysman_session_container");
      }
    };
    tree.setRoot(new TreeRootNode("ORCL", null, folders, null, "oracle_sysman_database"));
    return tree;
  }

  @Test
  public void selectedNodeShowsItsDetailInTheDetailView()
  {
    // the console's detail pane (its TreeDetailAdapter) shows the detail object of the node selected
    Object detail = new Object();
    DataDrivenTree tree = treeWithFolder(detail);
    final List<Object> shown = new ArrayList<Object>();
    // Records each object passed to detailChanged; detailChanging answers true, and the other
    // methods are stubs.
    tree.setDetailView(new DetailView()
    {
      public void detailChanged(Object o) { shown.add(o); }
      public boolean detailChanging() { return true; }
      public Object getDetailObject() { return null; }
      public boolean launchDetailObject(TreeItem t) { return false; }
      public boolean unlaunchDetailObject(TreeItem t) { return false; }
    });
    // Selecting the Sessions folder must call detailChanged exactly once, with the very object the
    // proxy returns.
    tree.getSelection().selectItem(tree.getRoot().getItem(0));
    assertEquals(1, shown.size());
    assertTrue(shown.get(0) == detail);
  }

  @Test
  public void databaseToolShowsAFoldersListAsItsGrid()
  {
    // the Instance Manager has no detail view: the Sessions folder's list goes to its grid panel
    EMMCWProperty list = new EMMCWProperty(null, null);
    DataDrivenTree tree = treeWithFolder(list);
    final List<Object> grids = new ArrayList<Object>();
    // No detail view is set here; the component's showMCW records the EMMCWProperty the proxy
    // gives.
    tree.setAppComponent(new VTADbComponent(null)
    {
      public void showMCW(EMMCWProperty property) { grids.add(property); }
    });
    tree.getSelection().selectItem(tree.getRoot().getItem(0));
    assertEquals(1, grids.size());
    assertTrue(grids.get(0) == list);
  }
}
