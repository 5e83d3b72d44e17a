/*
 * A result set reached through a CORBA object reference. Callers read rows by range with getRows
 * or one cell at a time with getItem, next to column metadata, fetch progress, row limits and
 * sorting calls.
 */
package oracle.sysman.vdb;

//=============================================================================
// VdbCachedResultSet
//=============================================================================
public abstract interface VdbCachedResultSet extends com.inprise.vbroker.CORBA.Object
{
  
  //=============================================================================
  // Static fields
  //=============================================================================
  static final short DEFAULT_FIRST_FETCH_SIZE = (short) 50;
  /**
   * Fetch status codes are shorts, the same type as the status member that the fetch status and
   * fetch result helpers marshal.
   */
  static final short FETCH_STATUS_INPROGRESS = (short) 1;
  static final short FETCH_STATUS_COMPLETE   = (short) 2;
  static final short FETCH_STATUS_TRUNCATED  = (short) 3;
  static final short FETCH_STATUS_ABORTED    = (short) 4;
  
  
  public abstract boolean columnIsNotNull(int column);
  public abstract java.lang.String[] getColumnHeaders();
  public abstract int getColumnType(int column);
  public abstract java.lang.String getColumnTypeName(int column);
  public abstract int[] getColumnTypes();
  public abstract VdbCachedResultSetFetchStatus getFetchStatus();
  public abstract VdbCachedResultSetFetchResult getInitialFetchResult();
  public abstract java.lang.String getItem(int row, int column);
  public abstract java.lang.String getNLSDateFormat();
  public abstract int getNumColumns();
  public abstract int getNumRows();
  /**
   * Takes a start row and a count, and returns a String matrix in place of Item-by-Item calls.
   */
  public abstract java.lang.String[][] getRows(int start, int count);
  public abstract boolean isFinished();
  public abstract void release();
  public abstract void setMaxRowFetch(int maxRows);
  /**
   * sort and sortData have the same signature, a column number and a direction flag.
   */
  public abstract void sort(int colNum, boolean ascending);
  public abstract void sortData(int colNum, boolean ascending);

}
