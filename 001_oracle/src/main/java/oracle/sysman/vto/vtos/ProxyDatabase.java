package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * A database that shows a chosen part of another one (or of none): ProxySchema wrappers of its
 * schemas, each holding only the tables added to it.
 */
class ProxyDatabase extends DynamicDatabase
{
  /**
   * Null when no database is wrapped; the name getters then give "".
   */
  private SMUIDatabase _database;
  /**
   * Holds ProxySchema wrappers only, which removeSchema casts to.
   */
  private Vector _schemas = new Vector();
  private ListenerManager _listeners;

  /** Wraps every schema of database with all its tables; null gives an empty database. */
  public ProxyDatabase(SMUIDatabase database)
  {
    _database = database;
    // Each addSchema fires SCHEMA_ADDED, but no listener can be registered during construction.
    if (database != null)
      for (int i = 0, n = database.getSchemaCount(); i < n; i++)
        addSchema(database.getSchema(i), true);
  }

  public SMUIDatabase getWrappedDatabase()
  {
    return _database;
  }

  /** Adds a wrapper of schema, with all its tables or with none. */
  public void addSchema(SMUISchema schema, boolean withTables)
  {
    // Tables are added before the wrapper is listed and announced, so listeners see the schema
    // complete. The new ProxySchema has no listeners and fires no table events.
    ProxySchema proxy = new ProxySchema(this, schema);
    if (withTables)
      for (int i = 0, n = schema.getTableCount(); i < n; i++)
        proxy.addTable(schema.getTable(i));
    _schemas.addElement(proxy);
    // The event index is the new schema's position, always the last.
    _fire(new DatabaseEvent(this, DatabaseEvent.SCHEMA_ADDED, _schemas.size() - 1));
  }

  /** Removes the wrapper of schema (or schema itself, when it is one of the wrappers). */
  public void removeSchema(SMUISchema schema)
  {
    // Only the first match goes; a schema wrapped twice keeps its other wrapper.
    for (int i = 0; i < _schemas.size(); i++)
    {
      ProxySchema proxy = (ProxySchema)_schemas.elementAt(i);
      if (proxy == schema || proxy.getWrappedSchema() == schema)
      {
        _schemas.removeElementAt(i);
        // The index is the removed position; later schemas move down by one.
        _fire(new DatabaseEvent(this, DatabaseEvent.SCHEMA_REMOVED, i));
        return;
      }
    }
  }

  public void addDatabaseListener(DatabaseListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public void removeDatabaseListener(DatabaseListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  private void _fire(DatabaseEvent event)
  {
    if (_listeners == null)
      return;
    for (Enumeration e = _listeners.getListeners(); e.hasMoreElements(); )
    {
      DatabaseListener l = (DatabaseListener)e.nextElement();
      // Any event other than SCHEMA_REMOVED is passed on as schemaAdded.
      if (event.getID() == DatabaseEvent.SCHEMA_REMOVED)
        l.schemaRemoved(event);
      else
        l.schemaAdded(event);
    }
  }

  public String getName()
  {
    return (_database == null) ? "" : _database.getName();
  }

  public String getDisplayName(Locale locale)
  {
    return (_database == null) ? "" : _database.getDisplayName(locale);
  }

  public int compareDBVersionTo(String dbVersion)
  {
    // With no wrapped database the base class decides.
    return (_database == null) ? super.compareDBVersionTo(dbVersion) : _database.compareDBVersionTo(dbVersion);
  }

  public int getSchemaCount()
  {
    return _schemas.size();
  }

  public SMUISchema getSchema(int schemaIndex)
  {
    return (SMUISchema)_schemas.elementAt(schemaIndex);
  }

  public String getSchemaName(int schemaIndex)
  {
    return getSchema(schemaIndex).getName();
  }

  public String getSchemaDisplayName(int schemaIndex, Locale locale)
  {
    return getSchema(schemaIndex).getDisplayName(locale);
  }
}
