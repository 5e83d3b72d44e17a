/*
 * Runs one SQL query through a VtxCachedResultSet, copies every cell into a String matrix and
 * releases the result set; the getters then read only that matrix. Until the first refresh() it
 * has no rows and no columns. getData and setData take the column first and the row second.
 */
package oracle.sysman.vtt;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Two-dimensional data source holding all rows of one query run on a session; refresh() runs the
 * query again. A failed query leaves it empty.
 */
public class VttSimpleSQLDS extends AbstractTwoDDataSource implements VttRefreshableTwoDDataSource
{
  private VdbIDLSession m_session;
  private String m_query;
  private String[][] m_rows = new String[0][];
  private int m_columns;

  public VttSimpleSQLDS(VdbIDLSession session)
  {
    m_session = session;
  }

  public void setQuery(String query)
  {
    m_query = query;
  }

  public void refresh()
  {
    // Resetting first means a null session or query, or a query that throws, leaves zero rows and
    // columns instead of the previous result.
    m_rows = new String[0][];
    m_columns = 0;
    if (m_session == null || m_query == null)
      return;
    try
    {
      VtxCachedResultSet rs = new VtxCachedResultSet(m_session.executeCachedQuery(m_query), true);
      int rows = rs.getNumRows();
      m_columns = rs.getNumColumns();
      String[][] data = new String[rows][m_columns];
      for (int r = 0; r < rows; r++)
        for (int c = 0; c < m_columns; c++)
          data[r][c] = rs.getItem(r, c);
      rs.release();
      // The new matrix replaces m_rows only after every cell is copied, so an exception part-way
      // through still leaves the empty state set above.
      m_rows = data;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  public int getRowCount()
  {
    return m_rows.length;
  }

  public Object getData(int column, int row)
  {
    // Arguments come column first, but the matrix is indexed row first; indices outside the last
    // result throw.
    return m_rows[row][column];
  }

  public void setData(int column, int row, Object data)
  {
    m_rows[row][column] = (String) data;
  }
}
