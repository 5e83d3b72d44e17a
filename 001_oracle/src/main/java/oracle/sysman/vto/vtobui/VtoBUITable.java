package oracle.sysman.vto.vtobui;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIColumn;
import oracle.sysman.vto.vtos.SMUIDataDescriptor;
import oracle.sysman.vto.vtos.SMUIRelationship;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vto.vtos.SMUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table node that loads its column names lazily; it reports no keys and no relationships.
 */
public class VtoBUITable extends SMUITable
{
  /**
   * The query engine used for doing queries against this table.
   */
  private VtoBUIQueryEngine _queryEngine;

  /**
   * The <code>VtoBUIDatabase</code> this table belongs to.	
   */
  private VtoBUIDatabase _database;

  /**
   * The <code>SMUISchema</code> this table belongs to.
   */
  private SMUISchema _schema;

  /**
   * The name of this table.
   */
  private String _tableName;

  /**
   * The list of columns in this table.
   */
  private Vector _columnList;
	
  /**
   * Constructor.
   * 
   * @param schema     The schema this table is in.
   * @param tableName  The name of this table.
   * @param engine     The query engine used to query against this table.
   */
  public VtoBUITable (SMUISchema schema, String tableName, VtoBUIQueryEngine engine)
  {
    _queryEngine = engine;
    _schema = schema;
    _tableName = tableName;
    _columnList = null;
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
   * Returns a reference to the list of columns in this table.  If this list has not already
   * been instantiated or loaded, this method calls the SQL query and returns the list.
   * 
   * @return a list of columns in this table, or null if the query failed.
   * @see #getColumnCount()
   * @see #getColumn(int)
   */
  private Vector _getColumnList ()
  {
    // Null after a failure, so the query repeats on the next call.
    if (_columnList != null)
      return _columnList;

    VdbSQLList list = new VtoBUITableSQLList();
    VdbStringResultSet rs = null;

    try
    {
      VtoBUIQueryEngine engine = getQueryEngine();
      VdbParamList params = new VdbParamList();
      // Order matches the SQL: owner first, then table name.
      params.addItem(_escapeLiteral(_schema.getName()));
      params.addItem(_escapeLiteral(_tableName));
      rs = engine.doSQLQuery(list.getSQLItem("ColumnList"), params);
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
      return null;
    
    Vector temp = new Vector();

    for (int i=0; i<rs.getNumRows(); i++)
    {
      // Columns come sorted by name, not by their position in the table.
      temp.addElement(new VtoBUIColumn(this, rs.getItem(i, 0)));
    }
    
    _columnList = temp;

    return _columnList;
  }

  /**
   * Returns the column at the passed-in index.
   * 
   * @param index the index of the desired column.  Must be between 0 and {@link #getColumnCount()}-1 inclusive.
   * @return the column at the passed-in index.
   * @see #getColumnCount()
   * @see #getColumnDisplayName(int, Locale)
   * @see #getColumnName(int)
   */
  public SMUIColumn getColumn (int index)
  {
    Vector columnList = _getColumnList();

    // An out-of-range index throws once the list has loaded.
    return (columnList == null) ? null : (SMUIColumn)columnList.elementAt(index);
  }

  /**
   * Returns the number of columns in the table.
   * 
   * @return the number of columns in the table.
   * @see #getColumn(int)
   */
  public int getColumnCount ()
  {
    Vector columnList = _getColumnList();

    return (columnList == null) ? 0 : columnList.size();
  }

  /**
   * Returns a locale-based, display-friendly name of the column.
   * 
   * @param columnIndex the index of the column whose name is to be returned.  Must be between
   *   0 and {@link #getColumnCount()}-1 inclusive.
   * @param locale The <code>Locale</code> to use for any results that are language dependent.
   * @return a locale based, display-friendly name of the column whose column index is the
   *   passed-in parameter.
   * @see #getColumnCount()
   * @see #getColumn(int)
   * @see #getColumnName(int)
   */
  public String getColumnDisplayName (int columnIndex, Locale locale)
  {
    SMUIDataDescriptor column = getColumn(columnIndex);

    return (column == null) ? null : column.getDisplayName(locale);
  }

  /**
   * Returns the name of the column at the passed-in column index.
   * 
   * @param columnIndex The index of the column whose name is desired.  Must be between 0 and
   *   {@link #getColumnCount()}-1 inclusive.
   * @return the name of the column whose column index is the passed-in parameter.
   * @see #getColumnCount()
   * @see #getColumn(int)
   * @see #getColumnDisplayName(int, Locale)
   */
  public String getColumnName (int columnIndex)
  {
    SMUIDataDescriptor column = getColumn(columnIndex);

    return (column == null) ? null : column.getName();
  }

  /**
   * Returns a display-friendly name for this table.
   * 
   * @param locale The <code>Locale</code> to use for any results that are language dependent.
   * @return a display-friendly name for this table.
   * @see #getName()
   */
  public String getDisplayName (Locale locale)
  {
    return getName();
  }

  /**
   * Returns the foreign key relationship in this table at the passed-in index.
   * 
   * @param index The index of the desired foreign key relationship.  Must be between 0
   *   and {@link #getForeignKeyCount()}-1 inclusive.
   * @return the foreign key relationship at the passed-in index.
   * @see #getForeignKeyCount()
   */
  public SMUIRelationship getForeignKey (int index)
  {
    // Foreign keys are not loaded; the count is always 0.
    return null;
  }

  /**
   * Returns the number of foreign keys this table has.
   * 
   * @return the number of foreign keys this table has.
   * @see #getForeignKey(int)
   */
  public int getForeignKeyCount ()
  {
    return 0;
  }

  /**
   * Returns the name of this table.
   * 
   * @return the name of this table.
   * @see #getDisplayName(Locale)
   */
  public String getName ()
  {
    return _tableName;
  }

  /**
   * Returns the primary key column in this table at the passed-in index.
   * 
   * @param index The index of the desired primary key column.  Must be between 0
   *   and {@link #getPrimaryKeyCount()}-1 inclusive.
   * @return the primary key column at the passed-in index.
   * @see #getPrimaryKeyCount()
   */
  public SMUIColumn getPrimaryKey (int index)
  {
    return null;
  }

  /**
   * Returns the number of primary key columns this table has.
   * 
   * @return the number of primary key columns this table has.
   * @see #getPrimaryKey(int)
   */
  public int getPrimaryKeyCount ()
  {
    return 0;
  }

  /**
   * Returns the query engine used by this table.
   * 
   * @return the query engine used by this table.
   */
  public VtoBUIQueryEngine getQueryEngine ()
  {
    return _queryEngine;
  }

  /**
   * Returns the schema this table is in.
   * 
   * @return the schema this table is in.
   */
  public SMUISchema getSchema ()
  {
    return _schema;
  }

  /**
   * Returns the unique key column in this table at the passed-in index.
   * 
   * @param index The index of the desired unique key column.  Must be between 0
   *   and {@link #getUniqueKeyCount()}-1 inclusive.
   * @return the unique key column at the passed-in index.
   * @see #getUniqueKeyCount()
   */
  public SMUIColumn getUniqueKey (int index)
  {
    return null;
  }

  /**
   * Returns the number of unique key columns this table has.
   * 
   * @return the number of unique key columns this table has.
   * @see #getUniqueKey(int)
   */
  public int getUniqueKeyCount ()
  {
    return 0;
  }
}
