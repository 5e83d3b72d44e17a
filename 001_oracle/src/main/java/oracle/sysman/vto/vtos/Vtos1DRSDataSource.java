/*
 * Exposes the first column of a SQL query's result as a read-only, one-dimensional list. The query
 * runs on the first call to getData or getItemCount, and its result set is cached in _rs for every
 * later call. Because _rs is never reset, the list stays fixed after that, and the listener and
 * setData methods do nothing.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

class Vtos1DRSDataSource implements OneDDataSource
{

  public Vtos1DRSDataSource(VboDBObject dobj, String sql)
  {
    _vboObj = dobj;
    _sql = sql;
  }

  /**
   * Runs the query at most once. After the first call _rs is non-null even when the query failed,
   * so a failed query is not tried again.
   */
  private VdbStringResultSet _getResultSet()
  {
    if (_rs == null)
    {
      // get rowset from the database object and wrap it
      try
      {
        _rs = new VdbStringResultSet(_vboObj.executeQuery(_sql));
      }
      catch (VdbLostConnectionException e)
      {
        e.printStackTrace();
        // On a lost connection or SQL error the stack trace is printed, and a result set built
        // from a null array is cached, so callers get that result set instead of an exception.
        _rs = new VdbStringResultSet((String[][])null) ;
      }
      catch (VdbSQLException e)
      {
        e.printStackTrace();
        _rs = new VdbStringResultSet((String[][])null) ;
      }
    }
    return _rs;
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    // this is a static list
  }

  public Object getData(int index)
  {
    // Returns column 0 of the given row, so any further columns the query selects are never
    // exposed.
    return _getResultSet().getItem(index, 0);
  }

  public int getItemCount()
  {
    return _getResultSet().getNumRows();
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    // this is a static list
  }

  public void setData(int index, Object data)
  {
    // this is a static list
  }



  private VdbStringResultSet _rs;
  private VboDBObject _vboObj;
  private String _sql;

}
