/*
 * Tree of the schemas in the current database, with tables as the expandable children. The root is
 * fed by a SchemasDataSource that listens for this tree's database property, so setDatabase
 * repopulates the tree. Selection changes are turned into selected-table property events.
 * setSelectedTable finds the schema node by name and then the table node by identity. Property
 * listeners are held in a support object created when the first listener is added; property
 * changes fired before then are dropped.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;

public
class SchemaTree extends DTree
{
  private SMUIDatabase _database;
  private PropertyChangeSupport _propSupport;

  public static final String PROPERTY_DATABASE = "_database";
  public static final String PROPERTY_SELECTED_TABLE = "_table";


  public SchemaTree()
  {
    // The data source reads the database, still null here, and registers itself as a property
    // listener on this tree, which also creates the property support.
    SchemasDataSource ds = new SchemasDataSource(this);

    setRoot(new DTreeDeferringRoot(null, null, ds, ds));
    setPreferredItemsOnScreen(10);
    setPreferredLevelsOnScreen(1);
  }

  private SchemaItem _getSchemaItemByName (String name)
  {
    DTreeItem root = getRoot();

    // Linear scan of the root's children. It returns the first schema whose name is exactly equal
    // (case-sensitive), or null if none matches.
    for (int i = 0, count = root.getItemCount(); i < count; ++i)
    {
      SchemaItem schemaItem = (SchemaItem) root.getItem(i);

      if (schemaItem.getSchema().getName().equals(name))
        return schemaItem;
    }

    return null;
  }

  private SMUITable _getSelectedTable (DTreeRangeSet selection)
  {
    DTreeItem first = selection.getFirstItem();

    // Only the first selected item counts. A schema node, or no item at all, gives null.
    if (first instanceof TableItem)
      return ((TableItem)first).getTable();

    return null;
  }

  private TableItem _getTableItem (SMUITable table)
  {
    if (table == null)
      return null;

    // Get the SchemaItem...
    DTreeDeferredParent schema = _getSchemaItemByName(table.getSchema().getName());

    if (schema == null)
      // No schema item? Then we know there cannot be table item!
      return null;

    // ...now, find the table within the schema...
    for (int i = 0, count = schema.getItemCount(); i < count; ++i)
    {
      // Children of a schema node are taken to be TableItems. A table matches only if it is the
      // same object, not merely an equal one.
      TableItem t = (TableItem) schema.getItem(i);

      if (t.getTable() == table)
        return t;
    }

    return null;
  }


  public void addPropertyChangeListener (PropertyChangeListener l)
  {
    // Created on first registration; removing listeners before that does nothing.
    if (_propSupport == null)
      _propSupport = new PropertyChangeSupport(this);

    _propSupport.addPropertyChangeListener(l);
  }

  protected void firePropertyChange (String name, Object oldValue,
    Object newValue)
  {
    if (_propSupport != null)
      _propSupport.firePropertyChange(name, oldValue, newValue);
  }


  public SMUIDatabase getDatabase ()
  {
    return _database;
  }

  public SMUITable getSelectedTable ()
  {
    return _getSelectedTable(getSelection().getSelectionRanges());
  }

  protected void processSelectionEvent (DTreeSelectionEvent event)
  {
    super.processSelectionEvent(event);

    // The event is fired only when the selected table object differs. Moving the selection between
    // two schema nodes (null to null) fires nothing.
    if (event.getID() == DTreeSelectionEvent.SELECTION_CHANGED)
    {
      SMUITable oldSelectedTable = _getSelectedTable(event.getOldSelectionRanges());
      SMUITable newSelectedTable = _getSelectedTable(event.getNewSelectionRanges());

      if (oldSelectedTable != newSelectedTable)
        firePropertyChange(PROPERTY_SELECTED_TABLE, oldSelectedTable, newSelectedTable);
    }
  }


  public void removePropertyChangeListener (PropertyChangeListener l)
  {
    if (_propSupport != null)
      _propSupport.removePropertyChangeListener(l);
  }


  public void setDatabase (SMUIDatabase database)
  {
    // Reference comparison: setting the same database again fires no event and does not repopulate
    // the tree.
    if (_database != database)
    {
      SMUIDatabase old = _database;

      _database = database;

      firePropertyChange(PROPERTY_DATABASE, old, database);
    }
  }

  public void setSelectedTable (SMUITable table)
  {
    TableItem tableItem = _getTableItem(table);

    // A table whose schema or table node is not in the tree is ignored, and the current selection
    // stays as it is.
    if (tableItem != null)
    {
      // The item is brought into view before it is selected.
      makeVisible(tableItem);

      getSelection().selectItem(tableItem);
    }
  }
}
