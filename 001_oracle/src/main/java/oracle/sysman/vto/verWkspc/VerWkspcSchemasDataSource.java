/*
 * Supplies the schema rows under the root of the schema tree, reading names and counts live from
 * the shared versioned-objects model for the side chosen by m_isFromPicker. At construction it
 * registers itself as a schema listener on its tree, so the tree's schema add and remove calls
 * turn into data source events here. Each row becomes a schema item backed by its own tables data
 * source.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;

class VerWkspcSchemasDataSource extends AbstractOneDDataSource implements DTreeItemFactory,
                                                                          SchemaListener
{
    private VtoVersionedTables m_vtoObject = null;
    private boolean m_isFromPicker = false;
    private VerWkspcSchemaTree m_tree;


    public VerWkspcSchemasDataSource(VerWkspcSchemaTree p_tree,
                                     VtoVersionedTables p_vtoObject, 
                                     boolean p_isFromPicker)
    {
        super();

        m_vtoObject = p_vtoObject;
        m_isFromPicker = p_isFromPicker;
        m_tree = p_tree;

        m_tree.addSchemaListener(this);
    }

    public DTreeItem createItem(DTreeDeferringParent deferringItem, int index)
    {
        Object data = getData(index);
        // A fresh tables data source is built per created item, so each schema node loads its
        // tables separately.
        VerWkspcTablesDataSource verWkspcTblDataSrc = 
            new VerWkspcTablesDataSource((String) data, m_vtoObject,    
                                         m_isFromPicker, m_tree);
        return (new VerWkspcSchemaItem((String) data, verWkspcTblDataSrc));
    }

    public Object getData(int row)
    {
        return m_vtoObject.getSchemaName(row, m_isFromPicker);
    }

    public int getItemCount()
    {
        return m_vtoObject.getSchemaCount(m_isFromPicker);
    }

    public void invalidateItems(int p_len)
    {
        // Fires the same event code as schemaRemoved, covering rows 0 to p_len - 1 in one event.
        fireDataSourceEvent(2002, 0, p_len);
    }

    public void schemaAdded(SchemaEvent event)
    {
        fireDataSourceEvent(2001, event.getIndex(), 1);
    }


    public void schemaRemoved(SchemaEvent event)
    {
        fireDataSourceEvent(2002, event.getIndex(), 1);
    }

    /**
     * Writes are ignored; rows change only through the model.
     */
    public void setData(int row, Object data)
    {
    }
}
