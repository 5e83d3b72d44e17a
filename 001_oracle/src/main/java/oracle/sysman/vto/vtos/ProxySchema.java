/*
 * Keeps its own Vector of tables, filled only through addTable. The name, display name, dimensions
 * and materialized views come straight from the wrapped schema. Table changes go to
 * SchemaListeners with the table's index. The listener manager is created by the first
 * addSchemaListener, and until then changes notify no one. getDatabase returns the owning
 * ProxyDatabase rather than the wrapped schema's database.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A schema of a ProxyDatabase: stands for a real schema but holds only the tables added to it.
 */
class ProxySchema extends DynamicSchema
{
  private ProxyDatabase _database;
  private SMUISchema _schema;
  private Vector _tables = new Vector();
  private ListenerManager _listeners;

  public ProxySchema(ProxyDatabase database, SMUISchema schema)
  {
    _database = database;
    _schema = schema;
  }

  public SMUISchema getWrappedSchema()
  {
    return _schema;
  }

  public void addTable(SMUITable table)
  {
    // No duplicate check: a table added twice is listed twice. The event index is the new last
    // position.
    _tables.addElement(table);
    if (_listeners == null)
      return;
    SchemaEvent event = new SchemaEvent(this, SchemaEvent.TABLE_ADDED, _tables.size() - 1);
    for (Enumeration e = _listeners.getListeners(); e.hasMoreElements(); )
      ((SchemaListener)e.nextElement()).tableAdded(event);
  }

  public void removeTable(SMUITable table)
  {
    // Vector.indexOf finds the first equal entry only. A table not held returns without any event.
    int index = _tables.indexOf(table);
    if (index < 0)
      return;
    _tables.removeElementAt(index);
    if (_listeners == null)
      return;
    SchemaEvent event = new SchemaEvent(this, SchemaEvent.TABLE_REMOVED, index);
    for (Enumeration e = _listeners.getListeners(); e.hasMoreElements(); )
      ((SchemaListener)e.nextElement()).tableRemoved(event);
  }

  public void addSchemaListener(SchemaListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public void removeSchemaListener(SchemaListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  public SMUIDatabase getDatabase()
  {
    return _database;
  }

  public String getName()
  {
    return _schema.getName();
  }

  public String getDisplayName(Locale l)
  {
    return _schema.getDisplayName(l);
  }

  public int getTableCount()
  {
    return _tables.size();
  }

  public SMUITable getTable(int i)
  {
    // Indexes the proxy's own list, so i ranges over getTableCount, not over the wrapped schema's
    // tables.
    return (SMUITable)_tables.elementAt(i);
  }

  public String getTableName(int i)
  {
    return getTable(i).getName();
  }

  public String getTableDisplayName(int i, Locale l)
  {
    return getTable(i).getDisplayName(l);
  }

  /**
   * Dimensions and materialized views are not narrowed: these are the wrapped schema's full lists.
   */
  public int getDimensionCount()
  {
    return _schema.getDimensionCount();
  }

  public SMUIDimension getDimension(int i)
  {
    return _schema.getDimension(i);
  }

  public int getMaterializedViewCount()
  {
    return _schema.getMaterializedViewCount();
  }

  public SMUIMaterializedView getMaterializedView(int i)
  {
    return _schema.getMaterializedView(i);
  }
}
