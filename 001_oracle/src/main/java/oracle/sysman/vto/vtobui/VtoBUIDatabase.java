package oracle.sysman.vto.vtobui;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIDatabase;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Database node whose schema list is loaded lazily from the query engine and cached after the
 * first successful query.
 */
public class VtoBUIDatabase extends SMUIDatabase
{
  /**
   * The name of the database.
   */
  private String _dbname;

  /**
   * The query engine used to do queries against this database.
   */
  private VtoBUIQueryEngine _qEngine;

  /**
   * The list of schemas in this database.	
   */
  private Vector _schemaList;
  
  /**
   * Cache of the schemas.  Used during lazy initialization.
   */
  private Hashtable _schemaCache;

  /**
   * Constructor.
   * 
   * @param dbName  The name of the database.
   * @param engine  The query engine used to do queries against the database.
   */
  public VtoBUIDatabase (String dbName, VtoBUIQueryEngine engine)
  {
    // The engine is shared with every schema created from this database, so all queries go through
    // one connection.
    _dbname = dbName;
    _qEngine = engine;
    _schemaList = null;
  }

  /**
   * Returns a reference to the list of schemas in this database.  If the list of schemas
   * have not been instantiated or loaded, this method calls the SQL query and returns.
   * 
   * @return list of schemas in the database, or null if the query failed.
   * @see #getSchemaCount()
   * @see #getSchema(int)
   */
  private Vector _getSchemaList ()
  {
    // A failed query leaves _schemaList null, so the next call queries the database again instead
    // of caching the failure.
    if (_schemaList != null)
      return _schemaList;

    VdbSQLList list = new VtoBUIDatabaseSQLList();
    VdbStringResultSet rs = null;

    try
    {
      // Exceptions are only traced; the method then returns null and callers treat that as zero
      // schemas.
      rs = _qEngine.doSQLQuery
             (list.getSQLItem("SchemaList"));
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

    // Rows arrive ordered by username, so list indexes follow that order.
    for (int i=0; i<rs.getNumRows(); i++)
    {
      String newName = rs.getItem(i, 0);
      VtoBUISchema schema = null;

      // First check to see if we have an element of the sought name in the cache.
      if (_schemaCache != null)
      {
        schema = (VtoBUISchema)_schemaCache.get(newName);
      }
      if (schema == null)
      {
        // Reusing a cached instance keeps objects handed out earlier by getSchemaByName identical
        // to the ones in the full list.
        schema = new VtoBUISchema(this, newName, _qEngine);
      }

      temp.addElement(schema);
    }
    
    _schemaList = temp;
    
    // The full list is loaded now, so the cache is no longer needed.
    _schemaCache = null;

    return _schemaList;
  }

  /**
   * Compares the version of the database against the passed-in database version string.
   * Returns 0 if they are equal, -1 if this database's version is <i>less</i> than the
   * passed-in version string, and 1 if this database's version is <i>greater</i> than
   * the passed-in version string.  If the comparison fails, 1 is returned.
   * 
   * <p>For example, if the database is version 8.1.7.0.0, and we call 
   * <code>compareDBVersionTo("8.1.7.0.0")</code>, 0 would be returned.  If we then call
   * <code>compareDBVersionTo("9.0.1.0.0")</code> for the same database, -1 would be returned
   * because 8.1.7.0.0 is less than 9.0.1.0.0.  Finally, if we call <code>compareDBVersionTo("8.1.5.0.0")</code>,
   * 1 would be returned because 8.1.7.0.0 is greater than 8.1.5.0.0.</p>
   * 
   * @param version a database version in string format, e.g., "8.1.7.0.0".
   * @return 0 if this database's version is equal to the passed-in version, -1 if this
   *   database's version is less than the passed-in version, and 1 if the database's version
   *   is greater than the passed-in version.
   */
  public int compareDBVersionTo (String version)
  {
    // Both exception paths return 1, so a failed lookup reads as "database newer than version".
    int retval = 0;
    
    try
    {
      retval = _qEngine.compareDBVersionTo(version);
    }
    catch (VdbSQLException vdbse)
    {
      VxxtTRACE.out(vdbse);
      retval = 1;
    }
    catch (VdbLostConnectionException vdble)
    {
      VxxtTRACE.out(vdble);
      retval = 1;
    }
    
    return retval;
  }

  /**
   * Returns a display-friendly name for this database.
   * 
   * @param locale The <code>Locale</code> to use for any results that are language dependent.
   * @return a display-friendly name for this database.
   */
  public String getDisplayName (Locale locale)
  {
    return getName();
  }

  /**
   * Returns the name of this database.
   * 
   * @return the name of this database.
   */
  public String getName ()
  {
    return _dbname;
  }


/**
 * Returns the query engine used to do queries against this database.
 */
public VtoBUIQueryEngine getQueryEngine ()
{
  return _qEngine;
}

  /**
   * Returns the schema at the passed-in index.
   * 
   * @param index  The index of the desired schema.  Must be between 0 and (getSchemaCount - 1)
   *   inclusive.
   * @return the schema at the passed-in index.
   * @see #getSchemaCount()
   * @see #getSchemaName(int)
   * @see #getSchemaDisplayName(int, Locale)
   */
  public SMUISchema getSchema (int index)
  {
    Vector schemaList = _getSchemaList();

    // An index outside 0..size-1 still throws from Vector.elementAt when the list did load.
    return (schemaList == null) ? null : (SMUISchema)schemaList.elementAt(index);
  }

  /**
   * Return the SMUISchema with the passed in name or a new
   * SMUISchema if not found.
   * 
   * @param schemaName name of the SMUISchema to return.
   * @return the SMUISchema with the passed in name.
   */
  public VtoBUISchema getSchemaByName (String schemaName)
  {
    // Once the full list is loaded, a name not in it gets a fresh uncached object each call, so
    // two lookups of that name return different instances.
    if (_schemaList != null)
    {
      int tmpSize = _schemaList.size();
      for (int i = 0; i < tmpSize; i++)
      {
        VtoBUISchema tmpSchema = (VtoBUISchema)_schemaList.elementAt(i);
        // The match is case sensitive and schemaName must not be null.
        if (schemaName.equals(tmpSchema.getName()))
          return tmpSchema;
      }

      // Not in the loaded list; return a new schema without caching it.
      return new VtoBUISchema(this, schemaName, getQueryEngine());
    }
    else
    {
      // We still have not done the whole query, so maybe we've done a 
      // single-element query in the past.
      if (_schemaCache != null)
      {
        VtoBUISchema retval = (VtoBUISchema)_schemaCache.get(schemaName);

        if (retval != null)
          return retval;
      }
    }

    // If we couldn't find it in the cache then lazy initialize (i.e. don't actually 
    // query the DB but wait until the user expands the schema)
    VtoBUISchema schema = new VtoBUISchema(this, schemaName, getQueryEngine());
    // Created at first use with room for 10 entries; the Hashtable grows beyond that as needed.
    if (_schemaCache == null)
    {
      _schemaCache = new Hashtable(10);
    }
    // Repeated lookups before the full load return this same instance, and _getSchemaList later
    // adopts it.
    _schemaCache.put(schemaName, schema);

    return schema;
  }

  /**
   * Returns the number of schemas in this database.
   * 
   * @return the number of schemas in this database.
   * @see #getSchema(int)
   */
  public int getSchemaCount ()
  {
    // A failed query yields 0, which is indistinguishable from a database with no schemas.
    Vector schemaList = _getSchemaList();

    return (schemaList == null) ? 0 : schemaList.size();
  }

  /**
   * Returns a display-friendly name for the schema at the passed-in index.
   *
   * @param index  The index of the desired schema.  Must be between 0 and (getSchemaCount -
   *   1) inclusive.
   * @param locale The <code>Locale</code> to use for any results that are language dependent.
   * @return a display-friendly name for the schema at the passed-in index.
   * 
   * @see #getSchemaCount()
   * @see #getSchema(int)
   * @see #getSchemaName(int)
   */
  public String getSchemaDisplayName (int index, Locale locale)
  {
    SMUISchema schema = getSchema(index);

    return (schema == null) ? null : schema.getDisplayName(locale);
  }

  /**
   * Returns the name of the schema at the passed-in index.
   * 
   * @param index  The index of the schema whose name is desired.  Must be between 0 and
   * (getSchemaCount()-1) inclusive.
   * @return the name of the schema at the passed-in index.
   * @see #getSchemaCount()
   * @see #getSchema(int)
   * @see #getSchemaDisplayName(int, Locale)
   */
  public String getSchemaName (int index)
  {
    SMUISchema schema = getSchema(index);

    return (schema == null) ? null : schema.getName();
  }
}
