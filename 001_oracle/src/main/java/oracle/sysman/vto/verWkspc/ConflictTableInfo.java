/*
 * Extends TableInfo with the array of rows that conflict in one table and a table-level resolution
 * code. The rows stay null until setRowsInConflict is called, and that method stores the caller's
 * array as is.
 */
package oracle.sysman.vto.verWkspc;

public class ConflictTableInfo extends TableInfo
{
    /*the array m_conflicRows stores the data about each row that has a conflict
      for this table
     */
    private ConflictRowInfo m_conflictRows[] = null;
    private int m_resolution;

    /**
     * The resolution keeps the int default 0 here, which equals ROW_UNCHANGED like the other
     * constructors set.
     */
    public ConflictTableInfo()
    {
	super();
    }

    public ConflictTableInfo(String tableName)
    {
	super(tableName);
	m_resolution = ConflictRowInfo.ROW_UNCHANGED;
    }

    public ConflictTableInfo(String tableName, String loadExpression)
    {
	super(tableName, loadExpression);
	m_resolution = ConflictRowInfo.ROW_UNCHANGED;
    }

    public ConflictRowInfo[] getRowsInConflict()
    {
	return m_conflictRows;
    }

    public int getTableResolution()
    {
	return m_resolution;
    }

    public void setRowsInConflict(ConflictRowInfo info[])
    {
	m_conflictRows = info;
    }

    public void setTableResolution(int resolution)
    {
	m_resolution = resolution;
    }
}
