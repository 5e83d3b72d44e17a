/*
 * Supplies the table rows of one schema to a tree on demand. It reads counts and names from
 * VtoVersionedTables for one picker side and creates a table item for each index. Because it
 * registers itself with the tree as a table listener, adds and removals in its own schema become
 * row insert and delete events at the reported index.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;

class VerWkspcTablesDataSource extends AbstractOneDDataSource
    implements DTreeItemFactory, TableListener {
  private String m_schemaName;
  private VtoVersionedTables m_vtoObject;
  boolean m_isFromPicker;

  public VerWkspcTablesDataSource(String schemaName,
                                  VtoVersionedTables vtoObject,
                                  boolean isFromPicker, VerWkspcSchemaTree tableTree)
  {
    m_schemaName = schemaName;
    m_vtoObject = vtoObject;
    m_isFromPicker = isFromPicker;

    tableTree.addTableListener(this);
  }

  public DTreeItem createItem(DTreeDeferringParent dTreeDeferringParent,
                              int index) {
    // The item's label is fetched for this index from the shared object at the moment the tree
    // asks for it.
    return new VerWkspcTableItem((String)getData(index), m_schemaName, m_isFromPicker);
  }

  public Object getData(int index)
  {
    return m_vtoObject.getTableName(m_schemaName, index, m_isFromPicker);
  }

  public int getItemCount()
  {
    // Uses the count queried with true; getNumItems below asks the same method with false.
    return m_vtoObject.getTableCount(m_schemaName, m_isFromPicker, true);
  }

  private int getNumItems() {
    return m_vtoObject.getTableCount(m_schemaName, m_isFromPicker, false);
  }

  public void invalidateItems() {
    // Fires the same event code tableRemoved uses across rows 0 to n; nothing is fired when the
    // count is zero.
    int n = getNumItems();
    if (n > 0)
      fireDataSourceEvent(2002, 0, n);
  }

  public void setData(int index, Object object)
  {
  }

  public void tableAdded(TableEvent tableEvent)
  {
    // Events for other schemas are ignored, since every table data source on the tree receives
    // them.
    if(tableEvent.getSchemaName().equals(m_schemaName))
      fireDataSourceEvent(2001, tableEvent.getIndex(), 1);
  }

  public void tableRemoved(TableEvent tableEvent)
  {
    if(tableEvent.getSchemaName().equals(m_schemaName))
      fireDataSourceEvent(2002, tableEvent.getIndex(), 1);
  }
}
