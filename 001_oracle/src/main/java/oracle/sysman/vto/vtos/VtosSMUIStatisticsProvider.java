package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtobui.VtoBUIQueryEngine;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Provides implementation of StatisticsProvider.  This implementation
 * provides 2 features:
 * <ol>
 * <li> Get statistics for one or more table columns in the form of Statistics.
 * <li> Compute statistics for one or more table columns.
 * </ol>
 * The interface to the class is StatisticsProvider.  Statistics are
 * gathered using a table-level granularity.  That is, when a set
 * of columns are selected for gathering statistics the underlying
 * method issues a single operation for all the columns of each table.
 * 
 *
 * @see StatisticsProvider
 */
class VtosSMUIStatisticsProvider extends StatisticsProvider {

  /**
   * Runs all SQL for both operations.
   */
  private VtoBUIQueryEngine _queryEngine;

  //
  // Cached SQL statements, looked up by key.
  //
  private static VdbSQLList _sSQLList;

  //
  // Keys and SQL to compute and to get statistics.
  //
  static final String _COMPUTE_KEY = "Compute";
  static final String _GET_KEY = "Get";
  /**
   * The three %s fill in the schema, the table and a comma-separated column list. The values are
   * not quoted.
   */
  private static final String _COMPUTE_SQL = 
          "ANALYZE TABLE %s.%s ESTIMATE STATISTICS FOR COLUMNS %s";

  /**
   * The owner and table are substituted as ready-quoted literals. The last %s takes a list of
   * quoted column names.
   */
  private static final String _GET_SQL =
          "SELECT column_name, num_distinct FROM sys.dba_tab_columns WHERE " +
          "owner = %s " +
          "AND table_name = %s " +
          " AND column_name IN (%s)";

  /**
   * Constructor that requires an query engine to perform
   * the actual work
   * @param queryEngine VtoBUIQueryEngine to perform the actual work
   */
  public VtosSMUIStatisticsProvider(VtoBUIQueryEngine queryEngine) {
    super();
    _queryEngine = queryEngine;
  }

  /*================================================================*/

  VdbSQLList _getSQLList() {

    if (_sSQLList == null) {
      _sSQLList = new VdbSQLList();
      _sSQLList.addElement(new VdbSQLItem(_COMPUTE_KEY, _COMPUTE_SQL));
      _sSQLList.addElement(new VdbSQLItem(_GET_KEY, _GET_SQL));
    }

    return _sSQLList;
  }

  /*================================================================*/

  /*
   * Filters list of columns for columns belonging to this SMUITable
   */
  SMUIColumn[] _getColumns(SMUITable table,SMUIColumn[] columns) {
	  Vector tempVec = new Vector();
      for (int i=0; i<columns.length; i++) {
          SMUIColumn col = columns[i];
          // Tables are matched by identity, not by name.
          if (col.getTable() == table) {
            tempVec.addElement(col);
          }
      }
      SMUIColumn[] retVal = new SMUIColumn[tempVec.size()];
      tempVec.copyInto(retVal);
      return retVal;

  }

  /*================================================================*/

  /*
   * Convert array of SMUIColumns to unique array of SMUITables
   */
  SMUITable[] _getTables(SMUIColumn[] columns) {
    Vector tempVec = new Vector();
    for (int i=0; i<columns.length; i++) {
        SMUITable table = columns[i].getTable();
        // Removes duplicates through Vector.contains, which uses equals. Table order follows first
        // appearance.
        if (!tempVec.contains(table))
            tempVec.addElement(table);
    }
    SMUITable[] retVal = new SMUITable[tempVec.size()];
    tempVec.copyInto(retVal);
    return retVal;

  }

  /*================================================================*/

  /**
   * Computes statistics for an array of columns
   * @param columns SMUIColumns to compute statistics for
   * @return CancelableOperation
   */
  public CancelableOperation computeColumnStatistics(SMUIColumn[] columns) {

    return new ComputeOperation(columns);

  }

  /*================================================================*/

  /**
   * Gets statistics for columns
   * @param columns SMUIColumns to get statistics for
   * @return CancelableOperation
   */
  public CancelableOperation getColumnStatistics(SMUIColumn[] columns) {

    return new GetOperation(columns);
  }

  /*================================================================*/

  /**
   * Returns VtoBUIQueryEngine
   * @return VtoBUIQueryEngine
   */
  public VtoBUIQueryEngine getQueryEngine() {
    return _queryEngine;
  }

  /*================================================================*/

  /**
   * Execution class for computation operation
   */
  private class ComputeOperation extends VtosSMUICancelableOperation {

    private SMUIColumn[] _columns;

    public ComputeOperation(SMUIColumn[] columns) {

      // With null input, _columns stays null and execute fails when it reads the tables.
      if (columns != null) {
        _columns = new SMUIColumn[columns.length];
        System.arraycopy(columns, 0, _columns, 0, columns.length);
      }

    }

    /*================================================================*/

    private String _getColumnList(SMUIColumn[] columns) {

      int length = 0;
      for (int i=0; i<columns.length; i++)
        length += columns[i].getName().length();

      // Adds room for the commas between names. For example, "A" and "BC" need 3 characters plus 1
      // comma, giving 4.
      length += columns.length - 1;

      StringBuffer buf = new StringBuffer(length);

      for (int i=0; i<columns.length; i++) {

        buf.append(columns[i].getName());

        if (i < columns.length - 1)
          buf.append(",");
      }

      return buf.toString();

    }

    /*================================================================*/

    public Object execute() throws OperationCanceledException,
            OperationFailedException {

      //
      // Get table-level columns
      //
      SMUITable[] tables = _getTables(_columns);
      SMUIColumn[] tColumns;
      SMUITable table;
      VtoBUIQueryEngine engine = getQueryEngine();
      VdbSQLItem item = 
        _getSQLList().getSQLItem(VtosSMUIStatisticsProvider._COMPUTE_KEY);

      VdbParamList plist;
      for (int i=0; i<tables.length; i++) {

        if (isCanceled())
          throw new OperationCanceledException();

        table = tables[i];
        tColumns = _getColumns(table, _columns);
        String columnString = _getColumnList(tColumns);

        plist = new VdbParamList();
        plist.addItem(table.getSchema().getName());
        plist.addItem(table.getName());
        plist.addItem(columnString);

        // All columns of one table are analysed in a single statement.
        try {
          engine.doSQLQuery(item, plist);
        } catch (VdbSQLException e) {
          // Any SQL error ends the whole operation quietly with null, and the remaining tables are
          // skipped. A lost connection is reported as a failure instead.
          return null;
        } catch (VdbLostConnectionException e) {
          System.out.println("VtosSMUIStatisticsProvider VdbLostConnectionException");
          VxxtTRACE.out(e);
          throw new OperationFailedException(e);
        }

      }

      if (isCanceled())
        throw new OperationCanceledException();

      return null;
    }

  }

  /*================================================================*/
  /**
   * Execution class for getting statistics
   */
  private class GetOperation extends VtosSMUICancelableOperation {

    private SMUIColumn[] _columns;
    public GetOperation(SMUIColumn[] columns) {

      if (columns != null) {
        _columns = new SMUIColumn[columns.length];
        System.arraycopy(columns, 0, _columns, 0, columns.length);
      }

    }

    /*================================================================*/

    private void _addStatistics(Vector results,
                                SMUITable table) 
            throws OperationFailedException,
                   OperationCanceledException {
      //
      // Get table-level columns.  This method is called on a per table basis
      // so, we must filter the columns param for those that apply to this
      // table.
      //
      SMUIColumn[] tColumns =
              _getColumns(table, _columns);

      ColumnStatistics[] stats = _getStatistics(table, tColumns);

      //
      // Combine all the statistics for this table into the results
      //
      if (stats != null)
      {
          for (int i=0; i<stats.length; i++)
            results.addElement(stats[i]);
      }

    }

    /*================================================================*/

    private SMUIColumn _getColumn(SMUITable table,
                                  String colname) {

      SMUIColumn col;

      for (int i=0; i<_columns.length; i++) {
        col = _columns[i];
        // The name comparison ignores case, so names the dictionary returns in another case still
        // map back to the column passed in.
        if (col.getTable() == table &&
            colname.equalsIgnoreCase(col.getName()))
          return col;
      }

      return null;
    }

    /*================================================================*/

    // Doubles single quotes so the value can be used inside a SQL string literal.
    private String _escape(String value) {
      return value == null ? null : value.replace("'", "''");
    }

    /*================================================================*/

    private String _getColumnList(SMUIColumn[] columns) {

      int length = 0;
      for (int i=0; i<columns.length; i++)
        length += columns[i].getName().length();

      //
      //  Allow for "'" around each column name, and space for "," between.
      //
      length += columns.length * 3 - 1;

      StringBuffer buf = new StringBuffer(length);

      for (int i=0; i<columns.length; i++) {

        buf.append("'");
        buf.append(_escape(columns[i].getName()));
        buf.append("'");

        if (i < columns.length - 1)
          buf.append(",");
      }

      return buf.toString();
    }

    /*================================================================*/

    private VdbSQLItem _getSQL(SMUITable table, SMUIColumn[] columns) {
      VdbParamList plist = new VdbParamList();

      //
      // Add quotes around the strings for the SQL query
      //
      String ownerName = table.getSchema().getName();
      String tableName = table.getName();
      plist.addItem(new StringBuffer("'").append(_escape(ownerName))
          .append("'").toString());
      plist.addItem(new StringBuffer("'").append(_escape(tableName))
          .append("'").toString());
      plist.addItem(_getColumnList(columns));

      VdbSQLItem item = _getSQLList().getSQLItem(
              VtosSMUIStatisticsProvider._GET_KEY);
      // Placeholders are substituted here, so a new item is built instead of changing the shared
      // cached item.
      item = new VdbSQLItem(VtosSMUIStatisticsProvider._GET_KEY,
                                         item.doSubs(plist));
      return item;
    }

    /*================================================================*/

    private ColumnStatistics[] _getStatistics(SMUITable table,
                                              SMUIColumn[] columns)
        throws OperationFailedException,
               OperationCanceledException {

        ColumnStatistics[] retval = null;
        Vector statVector = new Vector();
        VdbStringResultSet results = null;
        try {
            results = getQueryEngine().doSQLQuery(_getSQL(table, columns));
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e);
            throw new OperationFailedException(e);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e);
            throw new OperationFailedException(e);
        }

      if (isCanceled())
        throw new OperationCanceledException();

      // When there is no result set, null is returned. _addStatistics then adds nothing for this
      // table.
      if (results == null)
        return retval;

      //////
      // create ColumnStatistics, one for each row
      ////
      int numrows = results.getNumRows();
      String colName;
      int distinct;
      ColumnStatistics stat;
      SMUIColumn col;
      for (int i=0; i<numrows; i++) {

        colName = results.getItem(i, 0);

        try {
           // Rows whose count does not parse as an int are skipped. col is null when no requested
           // column matches the returned name.
           distinct = Integer.parseInt(results.getItem(i, 1));
           col = _getColumn(table, colName);
           stat = new ColumnStatistics(col, distinct, 0);
           statVector.addElement(stat);
        } catch (NumberFormatException e) {
          // no usable count for this column, so just don't add it to the list
        }
      }

      retval = new ColumnStatistics[statVector.size()];
      statVector.copyInto(retval);

      if (isCanceled())
        throw new OperationCanceledException();

      return retval;
    }

    /*================================================================*/

    public Object execute() throws OperationCanceledException,
            OperationFailedException {

      Vector results = new Vector();

      //
      // Get table-level columns
      //
      SMUITable[] tables = _getTables(_columns);
      for (int i=0; i<tables.length; i++) {
        if (isCanceled())
            throw new OperationCanceledException();

        _addStatistics(results, tables[i]);
      }


      int numrows = results.size();

      // When no statistics were found at all, null is returned instead of an empty array.
      if (numrows == 0)
        return null;

      ColumnStatistics[] retval = new ColumnStatistics[numrows];
      results.copyInto(retval);

      if (isCanceled())
        throw new OperationCanceledException();

      return retval;
    }

  }

}
