/*
 * Flat list of the current database's schemas that feeds the schema tree's root, and the factory
 * that wraps each entry in a SchemaItem. It follows the tree's database property. When the
 * database changes, it fires a removal covering all the old schemas and then an addition covering
 * all the new ones, and it moves its database listener registration if the database is a
 * DynamicDatabase. Single-schema add and remove notifications are passed on as one-item events.
 * Writes through setData are ignored.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.AbstractOneDDataSource;

class SchemasDataSource extends AbstractOneDDataSource
                        implements DatabaseListener, DTreeItemFactory, PropertyChangeListener
{
  public SchemasDataSource (SchemaTree tree)
  {
    // Starts with whatever database the tree has at construction.
    _setDatabase(tree.getDatabase());

    tree.addPropertyChangeListener(this);
  }


  private void _setDatabase (SMUIDatabase db)
  {
    // Reference check, so reassigning the same database fires no events.
    if (_database != db)
    {
      // Fire a "removed" event (2002) for the old database
      //
      if (_database != null)
      {
        // Only dynamic databases accept listeners; unregistering stops events from the old
        // database.
        if (_database instanceof DynamicDatabase)
          ((DynamicDatabase)_database).removeDatabaseListener(this);

        int count = _database.getSchemaCount();

        // No event when the old database had no schemas.
        if (count > 0)
          fireDataSourceEvent(2002, 0, count);
      }


      // Set the new database
      //
      _database = db;


      // Fire the "added" event (2001) for the new database
      //
      if (_database != null)
      {
        if (_database instanceof DynamicDatabase)
          ((DynamicDatabase)_database).addDatabaseListener(this);

        int count = _database.getSchemaCount();

        if (count > 0)
          fireDataSourceEvent(2001, 0, count);
      }
    }
  }


  public DTreeItem createItem (DTreeDeferringParent parent, int index)
  {
    return new SchemaItem((SMUISchema) getData(index));
  }

  public Object getData (int idx)
  {
    // Assumes a database is set; with none, getItemCount reports zero items.
    return _database.getSchema(idx);
  }

  public int getItemCount ()
  {
    return (_database == null) ? 0 : _database.getSchemaCount();
  }


  public void propertyChange (PropertyChangeEvent event)
  {
    // Compares names by reference. This matches because SchemaTree fires with the
    // PROPERTY_DATABASE constant itself.
    if (event.getPropertyName() == SchemaTree.PROPERTY_DATABASE)
      _setDatabase((SMUIDatabase)event.getNewValue());
  }

  public void schemaAdded (DatabaseEvent event)
  {
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  public void schemaRemoved (DatabaseEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  public void setData (int idx, Object data)
  {
  }

  private SMUIDatabase _database;
}
