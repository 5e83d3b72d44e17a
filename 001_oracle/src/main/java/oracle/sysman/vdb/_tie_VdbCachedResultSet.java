/*
 * Lets a result-set implementation serve through the skeleton base class by forwarding each
 * operation, unchanged, to a delegate given at construction. The tie holds no state beyond that
 * delegate. Paging, sorting, fetch limits and release therefore behave exactly as the delegate
 * implements them, and anything the delegate throws passes straight through.
 */
package oracle.sysman.vdb;

public class _tie_VdbCachedResultSet extends _VdbCachedResultSetImplBase {

  /**
   * Set by either constructor and used by every forwarded call, so a null delegate fails with a
   * NullPointerException on the first call.
   */
  private VdbCachedResultSetOperations _delegate;

  public _tie_VdbCachedResultSet(VdbCachedResultSetOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * The name is handed to the base-class constructor, while the one-argument form uses the base's
   * no-argument constructor.
   */
  public _tie_VdbCachedResultSet(VdbCachedResultSetOperations delegate, String name) {
    super(name);
    this._delegate = delegate;
  }

  /**
   * Gives callers the implementation object that sits behind the tie.
   */
  public VdbCachedResultSetOperations _delegate() {
    return this._delegate;
  }

  public boolean columnIsNotNull(int column) {
    return this._delegate.columnIsNotNull(column);
  }

  public String[] getColumnHeaders() {
    return this._delegate.getColumnHeaders();
  }

  public int getColumnType(int column) {
    return this._delegate.getColumnType(column);
  }

  public String getColumnTypeName(int column) {
    return this._delegate.getColumnTypeName(column);
  }

  public int[] getColumnTypes() {
    return this._delegate.getColumnTypes();
  }

  public VdbCachedResultSetFetchStatus getFetchStatus() {
    return this._delegate.getFetchStatus();
  }

  public VdbCachedResultSetFetchResult getInitialFetchResult() {
    return this._delegate.getInitialFetchResult();
  }

  public String getItem(int row, int column) {
    return this._delegate.getItem(row, column);
  }

  public String getNLSDateFormat() {
    return this._delegate.getNLSDateFormat();
  }

  public int getNumColumns() {
    return this._delegate.getNumColumns();
  }

  public int getNumRows() {
    return this._delegate.getNumRows();
  }

  /**
   * first and count are passed on as given, so any range checking is left to the delegate.
   */
  public String[][] getRows(int first, int count) {
    return this._delegate.getRows(first, count);
  }

  public boolean isFinished() {
    return this._delegate.isFinished();
  }

  /**
   * Only forwards the release; the tie keeps its reference to the delegate afterwards.
   */
  public void release() {
    this._delegate.release();
  }

  public void setMaxRowFetch(int maxRows) {
    this._delegate.setMaxRowFetch(maxRows);
  }

  public void sort(int column, boolean ascending) {
    this._delegate.sort(column, ascending);
  }

  public void sortData(int column, boolean ascending) {
    this._delegate.sortData(column, ascending);
  }

}
