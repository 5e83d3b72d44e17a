package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIMaterializedView;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Materialized view node; only the name and the defining subquery come from the database, and the
 * other properties return fixed values.
 */
public class VtoBUIMView extends SMUIMaterializedView
{

  /**
   * The query engine used to execute SQL queries.
   */
  private VtoBUIQueryEngine _queryEngine;

  /**
   * The schema this mview is in.
   */
  private SMUISchema _schema;
  
  /**
   * The name of the mview.
   */
  private String _mviewName;
  
  /**
   * The subquery part of the mview SQL.
   */
  private String _subquery;

  /**
   * The static SQL list used when making requests to the database.
   */
  private static VdbSQLList _sSQLList;

  /**
   * String used to uniquely identify the subquery part of the mview SQL.
   */
  private static final String _SUBQUERY_KEY = "Subquery";

  /**
   * The string used to retrieve the mview subquery part of the SQL.
   */
  private static final String _SUBQUERY_SQL =
    "SELECT query FROM sys.dba_mview_analysis " +
    "WHERE owner = '%s' AND mview_name = '%s' ";

  /**
   * Constructor.
   * 
   * @param schema     The schema this mview is in.
   * @param mviewName  The name of the mview.
   * @param engine     The query engine used to query against this mview.
   */
  public VtoBUIMView (SMUISchema schema, String mviewName, VtoBUIQueryEngine engine)
  {
    // The schema is not checked for null; getSubquery dereferences it.
    _queryEngine = engine;
    
    // Cache the schema and mviewName.
    _schema = schema;
    _mviewName = mviewName;
  }

  /**
   * Returns the SQL list used when querying the database.  If it has not been instantiated,
   * this method instantiates then returns it.
   *
   * @return the SQL list used when querying the database.
   */
  private VdbSQLList _getSQLList ()
  {
    // The list is shared by all instances and created without synchronization, so two threads may
    // each build one; both hold identical content.
    if (_sSQLList == null)
    {
      _sSQLList = new VdbSQLList();
      _sSQLList.addElement(new VdbSQLItem(_SUBQUERY_KEY, _SUBQUERY_SQL));
    }

    return _sSQLList;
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
    // Returns the same string when there is nothing to escape; null passes through unchanged.
    if (value == null || value.indexOf('\'') < 0)
      return value;

    // The 8 extra chars are headroom for doubled quotes; StringBuffer grows if more are needed.
    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Doubling turns O'X into O''X, so the value stays one literal inside the '%s' placeholders.
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Returns null.
   * 
   * @return null.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getIndexColNameList()
   */
  public String getIndexColNameList ()
  {
    return null;
  }
  
  /**
   * Returns null.
   * 
   * @return null.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getIndexNameList()
   */
  public String getIndexNameList ()
  {
    return null;
  }

  /**
   * Returns -1.
   * 
   * @return -1.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getMViewType()
   */
  public int getMViewType ()
  {
    // -1 means the type is not determined here.
    return -1;
  }

  /**
   * Returns the name of this mview.
   * 
   * @return the name of this mview.
   */
  public String getName ()
  {
    return _mviewName;
  }

  /**
   * Returns null.
   * 
   * @return null.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getPartitionClause()
   */
  public String getPartitionClause ()
  {
    return null;
  }

  /**
   * Returns the query engine used for querying this mview.
   * 
   * @return the query engine used for querying this mview.
   */
  public VtoBUIQueryEngine getQueryEngine ()
  {
    return _queryEngine;
  }

  /**
   * Returns null.
   * 
   * @return null.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getRefreshMethod()
   */
  public String getRefreshMethod ()
  {
    return null;
  }

  /**
   * Returns the schema this mview is in.
   * 
   * @return the schema this mview is in.
   */
  public SMUISchema getSchema ()
  {
    return _schema;
  }

  /**
   * Returns the Subquery part of the SQL.
   * 
   * @return the Subquery part of the SQL.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getSubquery()
   */
  public String getSubquery ()
  {
    // If we haven't retrieved the subquery yet, just do it.
    if (_subquery == null)
    {
      // The two parameters fill the two '%s' in order: owner first, then view name.
      VdbSQLItem item = _getSQLList().getSQLItem(_SUBQUERY_KEY);
      VdbParamList params = new VdbParamList();

        // First add the schema name.
      params.addItem(_escapeLiteral(_schema.getName()));
      
      // Then add the mview name.
      params.addItem(_escapeLiteral(_mviewName));

      VdbStringResultSet rs = null;
      
      try
      {
        rs = getQueryEngine().doSQLQuery(item, params);
      }
      catch (VdbSQLException vdbse)
      {
        VxxtTRACE.out(vdbse);
      }
      catch (VdbLostConnectionException vdble)
      {
        VxxtTRACE.out(vdble);
      }

      // Zero or multiple rows leave _subquery null, so the query is retried on the next call.
      if ((rs != null) && (rs.getNumRows() == 1))
      {
        _subquery = rs.getItem(0, 0);
      }
    }
    
    return _subquery;
  }

  /**
   * Returns null.
   * 
   * @return null.
   * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getTablespaceName()
   */
  public String getTablespaceName ()
  {
    return null;
  }
}
