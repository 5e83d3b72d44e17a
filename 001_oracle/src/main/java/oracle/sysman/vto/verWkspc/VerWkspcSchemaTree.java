package oracle.sysman.vto.verWkspc;

import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;

/**
 * Deferred tree showing the schemas of the versioned objects, with their
 * tables as child items.
 */
public class  VerWkspcSchemaTree extends DTree
{

  // Member data

    private VtoVersionedTables m_vtoObject = null;
    /**
     * Builds the root's schema items and registers itself as this tree's first schema listener.
     */
    private VerWkspcSchemasDataSource m_schemasSource;
    private boolean m_isFromPicker = false;


    // keep reference to root for possible invalidation
    private DTreeDeferringRoot root = null;
  // Constructors & overridden methods
  /** 
   * Constructor for class <CODE>VerWkspcSchemaTree</CODE>  
   * It configures a deferred tree whose root lists the schemas of the
   * given versioned objects.
   * @param p_vtoObject The versioned objects shown in the tree.
   * @param p_isFromPicker Whether the tree shows the picker's objects.
   */
      public VerWkspcSchemaTree(VtoVersionedTables p_vtoObject, boolean p_isFromPicker) 
    {
      super();
      m_vtoObject = p_vtoObject ;
      m_isFromPicker = p_isFromPicker;

      // The listener vectors are field initializers, so they already exist here even though
      // declared lower down. This lets the data source constructor call addSchemaListener.
      m_schemasSource = new VerWkspcSchemasDataSource (this, m_vtoObject, 
                                                       m_isFromPicker);
      // The schemas source acts as both the root's data source and its item factory.
      root = new DTreeDeferringRoot("Root", null, m_schemasSource, 
                                    m_schemasSource);

      setRoot(root);

    }

    /** 
     * @param listener Listener notified when schemas are added or removed
     */
   public void addSchemaListener(SchemaListener listener)
   {
     m_schemaListeners.addElement(listener);
   }

    /** 
     * @param p_schemaName Valid schema name will be added 
     */
    public void addSchemaObject (String p_schemaName)
      {
          // The model is updated first, so listeners receive the model's index and see the new
          // schema.
          int index = m_vtoObject.addSchema (p_schemaName, m_isFromPicker);
          //trigger the event to notify changes to listeners
          int size = m_schemaListeners.size();
          // The size is read once, so listeners added during notification are not called for this
          // event.
          for (int ndx =0; ndx < size; ndx++)        {
           SchemaListener sl = (SchemaListener)
             m_schemaListeners.elementAt(ndx);
           sl.schemaAdded(new SchemaEvent(this, 
                                          SchemaEvent.SCHEMA_ADDED, index));
          }
      }

    /**
     * @param p_schemaName Valid schema name of the table to be added 
     * @param p_tableName  Valid table name to be added to the Versioned objects
     */
    public void addTable(String p_schemaName, String p_tableName)
    {
        // The index comes from the model after the insert, and the table name travels with the
        // event.
        int index = m_vtoObject.addTable(p_schemaName, p_tableName, m_isFromPicker);
        
        int size = m_tableListeners.size();
        for (int ndx =0; ndx < size; ndx++) {
            TableListener tl = 
            (TableListener) m_tableListeners.elementAt(ndx);     
            tl.tableAdded(new TableEvent(this, TableEvent.TABLE_ADDED, index, p_tableName));
                
        }
       
        
    }
// ----------------- Listener Code -----------------
    private Vector m_schemaListeners = new Vector();
    private Vector m_tableListeners = new Vector();
 

    public void addTableListener(TableListener listener)
    {
      m_tableListeners.addElement(listener);
      
    }

    /** Given the selection in the schema tree, this method returns the
     * name of selection
     * @param selectedItem selected Item in the tree, or null for the current selection
     */
    public String getNameOfSelection(DTreeItem selectedItem) 
    {
        String item = null;
        DTreeItem selection = selectedItem;
        
        if (selectedItem == null) {
            // A null argument means the current selection, and only its first item is used.
            selection = getSelection().getSelectionRanges().getFirstItem();
        }
    
        // Any item that is neither a table nor a schema yields null.
        if (selection instanceof VerWkspcTableItem)
        {
            item = ((VerWkspcTableItem) selection).getLabel();
        }
        else if (selection instanceof VerWkspcSchemaItem)
        {
            item = ((VerWkspcSchemaItem) selection).getLabel();
        }
        return item;
    }

    /** Given the selection in the schema tree, this method returns the schema
     * of the selected table, or null if the selection is not a table
     * @param selectedItem selected Item in the tree, or null for the current selection
     */
    public String getSchemaOfSelection(DTreeItem selectedItem) 
    {
        DTreeItem selection = selectedItem;
        
        if (selectedItem == null) {
            selection = getSelection().getSelectionRanges().getFirstItem();
        }

        // Schema items return null here, because only table items carry a schema name.
        if (selection instanceof VerWkspcTableItem)
        {
            return ((VerWkspcTableItem) selection).getSchemaName();
        }
        return null;
    }

  // Construct list of currently selected nodes
  DTreeItem []  getSelectedItems ()
  {
    // Collects the items of all selected ranges, not just the first one.
    return getSelection().getSelectionRanges().getAncestorRanges().getItems();
  }



    /*****************************************************************************
     * refresh the viewd object afresh.
     ****************************************************************************/
    public void invalidateAndRedraw()
    {
        // Each schema's table source is invalidated before the schema source itself. The count is
        // read before any invalidation.
        if (root != null) {
            int len = root.getItemCount();
            for (int ndx =0; ndx<len; ndx++) {
                DTreeItem treeItem = root.getItem(ndx);
                if (treeItem instanceof VerWkspcSchemaItem) {
                    
                    VerWkspcTablesDataSource
                        verWkspcTblDataSrc = (VerWkspcTablesDataSource)
                        ((VerWkspcSchemaItem) treeItem).getDataSource();
                    verWkspcTblDataSrc.invalidateItems();
                }
            }
            m_schemasSource.invalidateItems(len);
        }

    }

    /*****************************************************************************
     * Returns whether the tree holds any schema.
     ****************************************************************************/
    public boolean isSelectableItemPresent()
    {
        // Counts schemas only, so a schema with no tables still counts as selectable.
        return ((m_schemasSource.getItemCount() > 0) ? true : false);
    }


    /** 
     * @param p_schemaName Valid schema name which will be removed from the tree
     */
    public void removeSchemaObject (String p_schemaName)
    {

        // The index is taken from the model's removal and passed to each listener.
        int index = m_vtoObject.removeSchema (p_schemaName, m_isFromPicker);
        //trigger the event to notify changes to listeners
        int size = m_schemaListeners.size();
        for (int ndx =0; ndx < size; ndx++) {
            SchemaListener sl = (SchemaListener)
            m_schemaListeners.elementAt(ndx);
            sl.schemaRemoved(new SchemaEvent(this, 
                                             SchemaEvent.SCHEMA_REMOVED, index));
        }
    }

    public void removeSchemaListener(SchemaListener listener)
    {
        m_schemaListeners.removeElement(listener);
    }

    public void removeTable(String p_schemaName, String p_tableName)
    {
        int index = m_vtoObject.removeTable(p_schemaName, p_tableName, m_isFromPicker);
        int size = m_tableListeners.size();

        for (int ndx =0; ndx < size; ndx++) {
            TableListener tl = 
            (TableListener) m_tableListeners.elementAt(ndx);
            tl.tableRemoved(new TableEvent(this, 
                                           TableEvent.TABLE_REMOVED, 
                                           index, p_tableName) );
            
        }
    }      

    public void removeTableListener(TableListener listener)
    {
        m_tableListeners.removeElement(listener);
       
    }
}
