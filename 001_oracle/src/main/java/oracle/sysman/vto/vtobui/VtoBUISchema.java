package oracle.sysman.vto.vtobui;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIDatabase;
import oracle.sysman.vto.vtos.SMUIDimension;
import oracle.sysman.vto.vtos.SMUIMaterializedView;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vto.vtos.SMUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Schema node whose table and materialized view lists load lazily; name lookups made before the
 * load are cached so they are reused once the full list arrives.
 */
public class VtoBUISchema extends SMUISchema
{
  /**
   * The parent database this schema is in.
   */
  private SMUIDatabase _database;

  /**
   * The query engine used to do queries against this schema.
   */
  private VtoBUIQueryEngine _queryEngine;

  /**
   * The name of this schema.
   */
  private String _schemaName;

  /**
   * The list of tables in this schema.
   */
  private Vector _tableList;
  
  /**
   * The list of materialized views in this schema.
   */
  private Vector _mviewList;
  
  /**
   * Cache of the tables.  Used during lazy initialization.
   */
  private Hashtable _tableCache;

  /**
   * Cache of the materialized views.  Used during lazy initialization.
   */
  private Hashtable _mviewCache;
  
  /**
   * Constructor.
   * 
   * @param database    The parent database of this schema.
   * @param schemaName  The name of this schema.
   * @param engine      The query engine used to query against this schema.
   */
  public VtoBUISchema (SMUIDatabase database, String schemaName, VtoBUIQueryEngine engine)
  {
    _database = database;
    _queryEngine = engine;
    _schemaName = schemaName;
    _tableList = null;
  }

  /**
   * Doubles any single quotes in the passed-in value so that it can be placed
   * inside a SQL string literal.
   *
   * @param value the value to place inside a SQL string literal.
   * @return the value with its single quotes doubled.
   */
  private static String _escapeLiteral (String value)
  {
    // Same quote doubling as the other node classes, so the owner name cannot end the '%s' literal
    // early.
    if (value == null || value.indexOf('\'') < 0)
      return value;

    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Returns a reference to the list of materialized views in this schema.  If the
   * list of materialized views have not been instantiated or loaded, this method calls
   * the SQL query and returns.
   * 
   * @return list of materialized views in the schema, or null if the query failed.
   * @see #getMaterializedViewCount()
   * @see #getMaterializedView(int)
   */
  private Vector _getMViewList ()
  {
    // Null after a failure, so each later call queries again.
    if (_mviewList != null)
      return _mviewList;

    VdbSQLList list = new VtoBUISchemaSQLList();
    VdbStringResultSet rs = null;

    try
    {
      VtoBUIQueryEngine engine = getQueryEngine();
      VdbParamList params = new VdbParamList();
      // Fills the single '%s' owner placeholder of MViewList.
      params.addItem(_escapeLiteral(_schemaName));
      rs = engine.doSQLQuery(list.getSQLItem("MViewList"), params);
    }
    catch (VdbSQLException vdbse)
    {
      VxxtTRACE.out(vdbse);
    }
    catch (VdbLostConnectionException vdble)
    {
      VxxtTRACE.out(vdble);
    }
    
    if (rs == null)
    {
      return null;
    }
    
    Vector temp = new Vector();

    for (int i=0; i<rs.getNumRows(); i++)
    {
      String newName = rs.getItem(i, 0);
      VtoBUIMView mview = null;

      // First check to see if we have an element of the sought name in the cache.
      if (_mviewCache != null)
      {
        // Keeps instances from getMaterializedViewByName identical to the list entries.
        mview = (VtoBUIMView)_mviewCache.get(newName);
      }
      if (mview == null)
      {
        mview = new VtoBUIMView(this, newName, getQueryEngine());
      }

      temp.addElement(mview);
    }
    
    _mviewList = temp;

    // The full list is loaded now, so the cache is no longer needed.
    _mviewCache = null;

    return _mviewList;
  }

  /**
   * Returns a reference to the list of tables in this schema.  If the
   * list of tables have not been instantiated or loaded, this method calls
   * the SQL query and returns.
   * 
   * @return list of tables in the schema, or null if the query failed.
   * @see #getTableCount()
   * @see #getTable(int)
   */
  private Vector _getTableList ()
  {
    // A failed query is not remembered; the query runs again on the next call.
    if (_tableList != null)
      return _tableList;

    VdbSQLList list = new VtoBUISchemaSQLList();
    VdbStringResultSet rs = null;

    try
    {
      VtoBUIQueryEngine engine = getQueryEngine();
      VdbParamList params = new VdbParamList();
      // Fills the single '%s' owner placeholder of TableList.
      params.addItem(_escapeLiteral(_schemaName));
      rs = engine.doSQLQuery(list.getSQLItem("TableList"), params);
    }
    catch (VdbSQLException vdbse)
    {
      VxxtTRACE.out(vdbse);
    }
    catch (VdbLostConnectionException vdble)
    {
      VxxtTRACE.out(vdble);
    }
    
    if (rs == null)
    {
      return null;
    }
    
    Vector temp = new Vector();

    for (int i=0; i<rs.getNumRows(); i++)
    {
      String newName = rs.getItem(i, 0);
      VtoBUITable table = null;

      // First check to see if we have an element of the sought name in the cache.
      if (_tableCache != null)
      {
        // Returning the cached object preserves any column list it has already loaded.
        table = (VtoBUITable)_tableCache.get(newName);
      }
      if (table == null)
      {
        table = new VtoBUITable(this, newName, getQueryEngine());
      }

      temp.addElement(table);
    }
    
    _tableList = temp;
    
    // The full list is loaded now, so the cache is no longer needed.
    _tableCache = null;

    return _tableList;
  }

  /**
   * Returns the database this schema is in.
   * 
   * @return the database this schema is in.
   */
  public SMUIDatabase getDatabase ()
  {
    return _database;
  }

  /**
   * Returns the dimension at the passed-in index.
   * 
   * @param index the index of the dimension to return.  Must be between 0 and
   *   {@link #getDimensionCount}-1 inclusive.
   * @return the dimension at the passed-in index.
   * @see #getDimensionCount()
   * @see #getDimensionName(int)
   * @see #getDimensionDisplayName(int, Locale)
   */
  public SMUIDimension getDimension (int index)
  {
    // Dimensions are not supported.
    return null;
  }

  /**
   * Returns the number of dimensions in this schema.
   * 
   * @return the number of dimensions in this schema.
   * @see #getDimension(int)
   */
  public int getDimensionCount ()
  {
    // Dimensions are not supported.
    return 0;
  }

  /**
   * Returns a locale-based, display-friendly name of the dimension that is the passed-in
   * index.
   * 
   * @param index the index of the dimension in question.
   * @param locale the locale whose requirements will be used, if any.
   * @return a locale-based, display-friendly name of the dimension that is the passed-in
   *   index.
   * @see #getDimension(int)
   * @see #getDimensionCount()
   * @see #getDimensionName(int)
   */
  public String getDimensionDisplayName (int index, Locale locale)
  {
    return getDimensionName(index);
  }

  /**
   * Returns the name of the dimension at the passed-in index.
   * 
   * @param index the index of the desired dimension.  Must be between 0 and {@link
   *   #getDimensionCount()}-1 inclusive.
   * @return the name of the dimension at the passed-in index.
   * @see #getDimension(int)
   * @see #getDimensionCount()
   * @see #getDimensionDisplayName(int, Locale)
   */
  public String getDimensionName (int index)
  {
    // Dimensions are not supported.
    return null;
  }

  /**
   * Returns a display-friendly name for this schema.
   * 
   * @param locale The <code>Locale</code> to use for any results that are language dependent.
   * @return a display-friendly name for this schema.
   */
  public String getDisplayName (Locale locale)
  {
    return getName();
  }

  /**
   * Returns the materialized view at the passed-in index.
   * 
   * @param index The index of the materialized view desired.  Must be between
   *   0 and {@link #getMaterializedViewCount()}-1 inclusive.
   * @return the materialized view at the passed-in index.
   * @see #getMaterializedViewCount()
   */
  public SMUIMaterializedView getMaterializedView (int index)
  {
    Vector mviewList = _getMViewList();

    // With a loaded list, an out-of-range index throws from elementAt.
    return (mviewList == null) ? null : (SMUIMaterializedView)mviewList.elementAt(index);
  }

  /**
   * Return the VtoBUIMView with the passed in name or a new VtoBUIMView
   * if not found.
   * 
   * @param mviewName name of the VtoBUIMView to return.
   * @return the VtoBUIMView with the passed in name.
   */
  public VtoBUIMView getMaterializedViewByName (String mviewName)
  {
    // A name missing from the loaded list produces a new uncached object on each call.
    if (_mviewList != null)
    {
      int tmpSize = _mviewList.size();
      for (int i = 0; i < tmpSize; i++)
      {
        VtoBUIMView tmpMView = (VtoBUIMView)_mviewList.elementAt(i);
        // Exact, case sensitive match; mviewName must not be null.
        if (mviewName.equals(tmpMView.getName()))
          return tmpMView;
      }

      // Not in the loaded list; return a new mview without caching it.
      return new VtoBUIMView(this, mviewName, getQueryEngine());
    }
    else
    {
      // We still have not done the whole query, so maybe we've done a 
      // single-element query in the past.
      if (_mviewCache != null)
      {
        VtoBUIMView retval = (VtoBUIMView)_mviewCache.get(mviewName);

        if (retval != null)
          return retval;
      }
    }

    // If we couldn't find it in the cache then lazy initialize (i.e. don't actually 
    // query the DB but wait until the user expands the schema)
    VtoBUIMView mview = new VtoBUIMView(this, mviewName, getQueryEngine());
    if (_mviewCache == null)
    {
      _mviewCache = new Hashtable(10);
    }
    // Cached until the full list loads, then adopted by _getMViewList.
    _mviewCache.put(mviewName, mview);

    return mview;
  }

  /**
   * Returns the number of materialized views in this schema.
   * 
   * @return the number of materialized views in this schema.
   * @see #getMaterializedView(int)
   */
  public int getMaterializedViewCount ()
  {
    Vector mviewList = _getMViewList();
    
    // 0 covers both an empty schema and a failed query.
    return (mviewList == null) ? 0 : mviewList.size();
  }

  /**
   * Returns the name of the schema.
   * 
   * @return the name of the schema.
   * 
   * @see #getDisplayName(Locale)
   */
  public String getName ()
  {
    return _schemaName;
  }
  
  /**
   * Returns the query engine used by this schema.
   * 
   * @return the query engine used by this schema.
   */
  public VtoBUIQueryEngine getQueryEngine ()
  {
    return _queryEngine;
  }

  /**
   * Returns the table at the passed-in index.
   * 
   * @param index the index of the desired table.  Must be between 0 and
   *   {@link #getTableCount()}-1 inclusive.
   * @return the table at the passed-in index.
   * @see #getTableCount()
   * @see #getTableDisplayName(int, Locale)
   * @see #getTableName(int)
   */
  public SMUITable getTable (int index)
  {
    Vector tableList = _getTableList();

    return (tableList == null) ? null : (SMUITable)tableList.elementAt(index);
  }

  /**
   * Return the VtoBUITable with the passed in name or a new
   * VtoBUITable if not found.
   * 
   * @param tableName name of the VtoBUITable to return.
   * @return the VtoBUITable with the passed in name.
   */
  public VtoBUITable getTableByName (String tableName)
  {
    // After a full load, unknown names get new uncached objects on each call, so identity is not
    // stable for them.
    if (_tableList != null)
	{
      int tmpSize = _tableList.size();
      for (int i = 0; i < tmpSize; i++)
	  {
	    VtoBUITable tmpTable = (VtoBUITable)_tableList.elementAt(i);
		// Case sensitive; a null tableName throws here.
		if (tableName.equals(tmpTable.getName()))
	      return tmpTable;
	  }

      // Not in the loaded list; return a new table without caching it.
      return new VtoBUITable(this, tableName, getQueryEngine());
	}
    else
    {
      // We still have not done the whole query, so maybe we've done a 
      // single-element query in the past.
      if (_tableCache != null)
      {
        VtoBUITable retval = (VtoBUITable)_tableCache.get(tableName);

        if (retval != null)
          return retval;
      }
    }

    // If we couldn't find it in the cache then lazy initialize (i.e. don't actually 
    // query the DB but wait until the user expands the schema)
    VtoBUITable table = new VtoBUITable(this, tableName, getQueryEngine());
    if (_tableCache == null)
    {
      _tableCache = new Hashtable(10);
    }
    // Cached so repeated lookups and the later full list share one object.
    _tableCache.put(tableName, table);

    return table;
  }

  /**
   * Returns the number of tables in this schema.
   * 
   * @return the number of tables in this schema.
   * @see #getTable(int)
   */
  public int getTableCount ()
  {
    Vector tableList = _getTableList();

    // A failed query reports 0 tables.
    return (tableList == null) ? 0 : tableList.size();
  }

  /**
   * Returns a display-friendly name for the table at the passed-in index.
   * 
   * @param index  The index of the table whose display-friendly name is desired.  Must be
   *   between 0 and {@link #getTableCount()}-1 inclusive.
   * @param locale The <code>Locale</code> to use for any results that are language dependent.
   * @return the display-friendly name for the table at the passed-in index.
   * @see #getTableCount()
   * @see #getTable(int)
   */
  public String getTableDisplayName (int index, Locale locale)
  {
    SMUITable table = getTable(index);

    return (table == null) ? null : table.getDisplayName(locale);
  }

  /**
   * Returns the name of the table at the passed-in index.
   * 
   * @param index The index of the table whose name is desired.  Must be 
   *   between 0 and {@link #getTableCount()}-1 inclusive.
   * @return the name of the table at the passed-in index.
   * @see #getTableCount()
   * @see #getTable(int)
   */
  public String getTableName (int index)
  {
    SMUITable table = getTable(index);

    return (table == null) ? null : table.getName();
  }
}
