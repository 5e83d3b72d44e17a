package oracle.sysman.vdb;

/**
 * Read access to a result set cached in memory, which may still be filling in the background.
 */
public interface VdbCachedResultSetOperations {
	// get column headers
    /**
     * get column headers
     *
     * @return labels
     */
	String[] getColumnHeaders();

	// get the number of columns
    /**
     * get the number of columns
     *
     * @return number of columns
     */
	int getNumColumns();

	// get the number of rows
    /**
     * get the number of rows
     *
     * @return number of rows
     */
	int getNumRows();

	// get multiple rows
    /**
     * get multiple rows
     *
     * @param idx start row index
     * @param cn end row index
     *
     * @return string[][] containing the data
     */
	String[][] getRows(int idx, int cn);

	// get the initial fetch result
    /**
     * get the initial fetch result
     *
     * @return VdbCachedResultSetFetchResult
     */
	VdbCachedResultSetFetchResult getInitialFetchResult();

	// get the state of the cachedresultset
    /**
     * get the state of the cachedresultset
     *
     * @return VdbCachedResultSetFetchStatus
     */
	VdbCachedResultSetFetchStatus getFetchStatus();

	// get row/column
    /**
     * get a single value at row/column
     *
     * @param idx row index
     * @param idx2 column index
     *
     * @return value
     */
	String getItem(int idx, int idx2);

	// get a particular column's SQL type
    /**
     * get a particular column's SQL type
     *
     * @param idx column index
     *
     * @return SQL type
     */
    int getColumnType(int idx);

	// get a particular column's SQL type name
    /**
     * get a particular column's SQL type name
     *
     * @param idx column index
     *
     * @return SQL type name
     */
    String getColumnTypeName(int idx);

	// get SQL types
    /**
     * get SQL types
     *
     * @return int[] containing the SQL types
     */
	int[] getColumnTypes();

	// set the max rows to fetch
    /**
     * set the max rows to fetch
     *
     * @param maxfetch number of rows to fetch
     */
	void setMaxRowFetch(int maxfetch);

	// Is the fetch finished
    /**
     * Is the fetch finished
     *
     * @return finished boolean
     */
	boolean isFinished();


	// Sort the resultset
    /**
     * Sort the resultset
     */
	void sort(int columnIndex, boolean ascending);

	// Sort the resultset
    /**
     * Sort the resultset
     */
	void sortData(int columnIndex, boolean ascending);

	// Release any resources
    /**
     * Release any resources
     */
    void release();

	/**
	 * Valid only for column indexes in the range [0, column count - 1]; it may be false for
	 * nullable columns and when metadata was not gathered.
	 */
	boolean columnIsNotNull(int i); // get whether or not a particular column is not nullable

    /**
     * get the NLS date format
     */
    String getNLSDateFormat();
}
