package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * A data source whose children are a fixed list of (label, type) items, named by
 * populateItemList() through addItem and made by internal_createStaticItem. While static, a
 * refresh keeps a list that has items; otherwise it asks for the list again.
 */
public class StaticItemSource extends TreeDataSource
{
  /** The items, each a String[] {label, type}; null until first asked for. */
  protected Vector m_items = null;
  /**
   * This class's own flag, apart from the m_populated of TreeDataSource: it tells whether the item
   * list was asked for, not whether the tree data was fetched.
   */
  protected boolean m_populated = false;
  /**
   * Apart from the m_static of TreeDataSource; setStatic below sets only this one.
   */
  private boolean m_static = true;

  public StaticItemSource()
  {
  }

  public StaticItemSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /** Names the items through addItem. */
  protected void populateItemList()
  {
  }

  public void addItem(String label, String type)
  {
    if (m_items == null)
      m_items = new Vector();
    // Stored as {label, type}; populateData uses item[0] as both the id and the label.
    m_items.addElement(new String[] {label, type});
  }

  public void setStatic(boolean isStatic)
  {
    m_static = isStatic;
  }

  /** Drops the data and asks for the item list again. */
  protected void internal_refetchData()
  {
    internal_clearData();
    // A new list, so items named earlier are dropped before populateItemList appends again.
    m_items = new Vector();
    populateItemList();
    m_populated = true;
  }

  /** Fills the item list once (again after m_populated is cleared). */
  protected void _checkForItemPopulation()
  {
    if (m_items == null || !m_populated)
    {
      m_items = new Vector();
      populateItemList();
      m_populated = true;
    }
  }

  /** The type of item index. */
  protected String getType(int index)
  {
    return ((String[]) m_items.elementAt(index))[1];
  }

  protected void populateData()
  {
    _checkForItemPopulation();
    for (int i = 0; i < m_items.size(); i++)
    {
      String[] item = (String[]) m_items.elementAt(i);
      // The icon goes by position: item i takes entry i of the image list, or the last entry past
      // its end.
      addData(new TreeItemData(item[1], item[0], item[0], getImage(i)));
    }
  }

  protected void internal_refreshData()
  {
    // A non-static source, or one whose list is missing or empty, asks populateItemList again on
    // the fetch that follows; otherwise the tree data is rebuilt from the kept list.
    if (!m_static || m_items == null || m_items.isEmpty())
      m_populated = false;
    super.internal_refreshData();
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData) getData(index);
    return internal_createStaticItem(data.label, data.type);
  }

  /** Makes the item of the given label and type; by default a node without children. */
  protected DTreeItem internal_createStaticItem(String label, String type)
  {
    // The label is not passed: the node reads it from the TreeItemData its parent source holds at
    // its index.
    return new TreeParentNode(new EmptyDataSource(getTree()), null, type);
  }
}
