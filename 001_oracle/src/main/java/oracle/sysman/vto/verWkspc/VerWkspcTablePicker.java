/*
 * Builds one side of a table shuttle: a multi-select schema tree in a scroll box that lists
 * schemas and their tables, with the boolean flag choosing which side's table set it reads and
 * edits in the shared VtoVersionedTables. getSelectedItems turns the selected tree nodes into
 * TreeNodeTransferable objects, and a schema node stands for every one of its tables.
 * addSelectedItems and removeSelectedItems both go through addRemoveItems. That method updates the
 * tree one table at a time, then reports the collected names to the shared object in one call.
 * Tree selection changes are passed on to the registered item listeners.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

class VerWkspcTablePicker implements ToMultiItemPicker, DTreeSelectionListener {
  private VerWkspcTableShuttle m_shuttle;
  private VerWkspcSchemaTree m_tree;
  private ScrollBox m_scrollBox;
  private Vector m_actionListeners = new Vector();
  private Vector m_itemListeners = new Vector();
  /**
   * Passed with every VtoVersionedTables query and to the tree, so both pickers can share one
   * object yet each see its own side's tables.
   */
  private boolean m_isFromPicker;

  public VerWkspcTablePicker(VerWkspcTableShuttle verWkspcTableShuttle, boolean isFromPicker) {
    m_shuttle = verWkspcTableShuttle;
    m_isFromPicker = isFromPicker;
    // The shared object is reached through the shuttle, so the shuttle must already hold it when
    // this constructor runs.
    m_tree = new VerWkspcSchemaTree(getVtoObject(), isFromPicker);
    ((DTree)m_tree).setSelection(new DTreeMultipleSelection());
    ((DTree)m_tree).setPreferredItemsOnScreen(12);
    m_scrollBox = new ScrollBox(m_tree);
    m_scrollBox.setHDisplayPolicy(0);
    m_scrollBox.setVDisplayPolicy(0);
    ((DTree)m_tree).addSelectionListener(this);
  }

  public void addActionListener(ActionListener actionListener)
  {
    m_actionListeners.addElement(actionListener);
  }

  public void addItemListener(ItemListener itemListener)
  {
    m_itemListeners.addElement(itemListener);
  }

  private boolean addRemoveItems(Transferable[] transferables, boolean add) {
    // A null array, or any non-null transferable lacking the tree-node flavor, rejects the whole
    // batch with false before anything in the tree changes; null elements are skipped by the
    // check.
    if(!(checkFlavorCompatibility(transferables)))
      return false;

    Vector table_names = new Vector();
    Vector schema_names = new Vector();

    // A flavor or IO failure on one item is ignored silently and any other failure is shown in a
    // dialog; either way the loop goes on, and the batch call below still reports whatever was
    // collected.
    for(int i = 0; i < transferables.length; i++)
      try {
        if(transferables[i].isDataFlavorSupported(TreeNodeTransferable.m_treeNodeFlavor)) {
          TreeNodeTransferable treeNodeTransferable = (TreeNodeTransferable)transferables[i].getTransferData(TreeNodeTransferable.m_treeNodeFlavor);

          String schema      = treeNodeTransferable.getSchema();
          String table       = treeNodeTransferable.getName();

          if(add)
		  	  addTableToTree(table, schema, table_names, schema_names);
          else
            removeTableFromTree(table, schema, table_names, schema_names);
        }
      } catch (UnsupportedFlavorException exception) {
      } catch (IOException exception) {
      } catch (Throwable exception) {
        VerWkspcUtilities.displayExceptionBox(exception);
      }

    // The shared object learns of the whole batch only here, after the tree is updated; table
    // names arrive as "schema.table", e.g. schema HR and table EMP give "HR.EMP".
    getVtoObject().modifyTablesAndSchemas(table_names, schema_names, add, m_isFromPicker);

    return true;
  }

  public boolean addSelectedItems(Transferable[] transferables) {
    return addRemoveItems(transferables, true);
  }

  private void addTableToTree(String table, String schema, Vector table_names,
                              Vector schema_names) {
    // The local list is checked too because the shared object is not updated until the batch ends;
    // moving three tables of a schema new to this side therefore adds one schema node and records
    // the schema once.
    if(!getVtoObject().isSchemaInTree(schema, this.m_isFromPicker) && !schema_names.contains(schema)) {
      m_tree.addSchemaObject(schema);
      schema_names.addElement(schema);
    }

    m_tree.addTable(table, schema);
    table_names.addElement(schema + "." + table);
  }

  public boolean canAcceptFlavors(DataFlavor[] dataFlavors) {
    // Returns true as soon as one flavor equals the tree-node flavor; an empty array gives false.
    for(int i = 0; i < dataFlavors.length; i++)
      if(dataFlavors[i].equals(TreeNodeTransferable.m_treeNodeFlavor))
        return true;

    return false;
  }

  private boolean checkFlavorCompatibility(Transferable[] transferables) {
    if(transferables == null)
      return false;

    for(int i = 0; i < transferables.length; i++) {
      Transferable transferable = transferables[i];

      if(transferable != null) {
        DataFlavor[] dataFlavors = transferable.getTransferDataFlavors();

        if(!(canAcceptFlavors(dataFlavors)))
          return false;
      }
    }

    return true;
  }

  /**
   * Every listener gets a new SELECTED event whose item is an empty string, whatever actually
   * changed; a listener that throws has its error shown, and the others are still notified.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent) {
    try {
      Enumeration itemListeners = m_itemListeners.elements();

      String itemString = new String("");

      while (itemListeners.hasMoreElements()) {
        ItemListener itemListener = (ItemListener)itemListeners.nextElement();

        ItemEvent itemEvent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, itemString, ItemEvent.SELECTED);

        try {
          itemListener.itemStateChanged(itemEvent);
        } catch (Throwable exception) {
          VerWkspcUtilities.displayExceptionBox(exception);
        }
      }
    } catch (Throwable exception) {
      VerWkspcUtilities.displayExceptionBox(exception);
    }
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent)
  {
  }

  public void deselectAll() {
    try {
      ((DTree)m_tree).getSelection().selectItem(null);
    } catch (Throwable exception) {
      VerWkspcUtilities.displayExceptionBox(exception);
    }
  }

  public Transferable[] getAllSelectableItems() {
    return null;
  }

  public Component getComponent() {
    return m_scrollBox;
  }

  public Transferable[] getSelectedItems() {
    try {
      // A schema node yields one transferable per table the shared object lists for that schema on
      // this side; a table node yields one. For example, a schema with three tables plus one table
      // from another schema gives four. On any failure the error is shown and null is returned.
      DTreeItem[] selectedItems = m_tree.getSelectedItems();

      int selectionSize = selectedItems.length;
      String schemaName;
      String tableName;
      Vector vtos = new Vector();

      for(int i = 0; i < selectionSize; i++)
        if(selectedItems[i] instanceof VerWkspcSchemaItem) {
          schemaName = ((VerWkspcSchemaItem)selectedItems[i]).getLabel();

          Vector tableNames = getVtoObject().getTablesForSchema(schemaName, m_isFromPicker, true);

          // A schema with a null or empty table list adds nothing.
          if((tableNames != null) && !(tableNames.isEmpty()))
            for(int j = 0; j < tableNames.size(); j++) {
              tableName = (String)tableNames.elementAt(j);
              vtos.addElement(new TreeNodeTransferable(schemaName, tableName));
            }          
        } else if(selectedItems[i] instanceof VerWkspcTableItem) {
          tableName = m_tree.getNameOfSelection(selectedItems[i]);
          schemaName = m_tree.getSchemaOfSelection(selectedItems[i]);
          vtos.addElement(new TreeNodeTransferable(schemaName, tableName));
        }

      int vtos_size = vtos.size();

      Transferable tranferables[] = new Transferable[vtos_size];

      for(int i = 0; i < vtos_size; i++)
        tranferables[i] = (Transferable)vtos.elementAt(i);

      return tranferables;
    } catch (Throwable exception) {
      VerWkspcUtilities.displayExceptionBox(exception);
    }

    return null;
  }

  public Object[] getSelectedObjects()
  {
    return null;
  }

  public VerWkspcTableShuttle getShuttle()
  {
    return m_shuttle;
  }

  public DataFlavor[] getSupportedDataFlavors() {
    DataFlavor[] dataFlavors = { TreeNodeTransferable.m_treeNodeFlavor };

    return dataFlavors;
  }

  public VtoVersionedTables getVtoObject()
  {
    return m_shuttle.getVtoObject();
  }

  public void invalidateAndRedraw()
  {
    m_tree.invalidateAndRedraw();
  }

  public boolean isItemSelected()
  {
    return m_tree.getNameOfSelection(null) != null;
  }

  public boolean isReorderable()
  {
    return false;
  }

  public boolean isSelectableItemPresent() {
    // True when the shared object counts at least one schema on this side.
    return getVtoObject().getSchemaCount(m_isFromPicker) > 0;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  public void moveSelectionDown()
  {
  }

  public void moveSelectionUp()
  {
  }

  public void removeActionListener(ActionListener actionListener) {
    m_actionListeners.removeElement(actionListener);
  }

  public void removeAllSelectableItems()
  {
  }

  public void removeItemListener(ItemListener itemListener) {
    m_itemListeners.removeElement(itemListener);
  }

  public void removeSelectedItems()
  {
    // If getSelectedItems returned null after an error, addRemoveItems rejects it and nothing is
    // removed.
    Transferable[] selectedItems = getSelectedItems();

    addRemoveItems(selectedItems, false);
  }

  private void removeTableFromTree(String table, String schema, Vector table_names, Vector schema_names) {
    VtoVersionedTables vtoObject = getVtoObject();

    // The table is always removed and recorded; its schema node goes only when the shared object
    // says so for this side.
    m_tree.removeTable(table, schema);
    table_names.addElement(schema + "." + table);

    if(vtoObject.shouldRemoveSchema(schema, m_isFromPicker)) {
      m_tree.removeSchemaObject(schema);
      schema_names.addElement(schema);
    }
  }
}
