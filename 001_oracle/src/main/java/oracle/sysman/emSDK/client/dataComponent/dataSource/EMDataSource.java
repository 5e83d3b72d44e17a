/*
 * Supplies rows either from a SQL query run through a repository session, from a server result set
 * already fetched, or from headers and rows given directly. For a query, the first getRowCount
 * calls reset, which runs the query (in the timestamp-formatting variant when asked), swaps in the
 * new result set and releases the one before it through doCleanup. A failed query leaves an empty
 * data set and keeps the error text for getErrorString. An optional panel shows a wait cursor
 * while the query runs.
 */
package oracle.sysman.emSDK.client.dataComponent.dataSource;

import java.awt.Container;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The rows of a query on the repository (run through a session, or a server result set already
 * fetched), or rows given, under their column headers. reset runs the query again.
 */
public class EMDataSource extends DataSource
{
  /** The text of the last row that stands for the rows left out of a long result. */
  public static final String outputTruncationString = "<more rows>";

  private String m_sql;
  private VdbIDLSession m_session;
  private boolean m_useTimestampFormat;
  private Container m_panel;
  private String m_error = "";
  private int m_estimatedRowCount;
  private boolean m_queried;

  public EMDataSource(String sql, VdbIDLSession session)
  {
    m_sql = sql;
    m_session = session;
  }

  public EMDataSource(VdbCachedResultSet rs)
  {
    load(rs);
  }

  public EMDataSource(String[] columnHeaders, String[][] rows)
  {
    super(columnHeaders, rows);
  }

  /** The number of rows the query is expected to give. */
  public void setEstimatedRowCount(int rows)
  {
    m_estimatedRowCount = rows;
  }

  /** The query that reset runs. */
  public void setSqlText(String sql)
  {
    m_sql = sql;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setUseTimestampFormat(boolean useTimestampFormat)
  {
    m_useTimestampFormat = useTimestampFormat;
  }

  /** The panel whose cursor shows the query running. */
  public void setPanel(Container panel)
  {
    m_panel = panel;
  }

  /** Runs the query again; on failure the rows are empty and getErrorString tells why (else ""). */
  public void reset()
  {
    // Sources built from a result set or from given rows have no query or session, so they keep
    // their rows; m_queried stays false for them, and every getRowCount comes here and returns at
    // once.
    if (m_sql == null || m_session == null)
      return;
    // The query is marked as run before it is tried, so a failing query is not retried on every
    // later getRowCount.
    m_queried = true;
    m_error = "";
    // The panel's own cursor is saved before the wait cursor goes up, so that finally can restore
    // it even when the query throws.
    java.awt.Cursor old = (m_panel != null) ? m_panel.getCursor() : null;
    if (m_panel != null)
      m_panel.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
    try
    {
      // The DF variant runs only after setUseTimestampFormat(true); either way load replaces the
      // previous rows.
      load(m_useTimestampFormat ? m_session.executeCachedQueryDF(m_sql, true, 0)
                                : m_session.executeCachedQuery(m_sql));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      m_error = e.toString();
      // The data set is emptied so that the old rows do not stay beside the new error.
      replaceDataSet(null, null);
    }
    finally
    {
      if (m_panel != null)
        m_panel.setCursor(old);
    }
  }

  /** A query's rows are fetched when they are first counted. */
  public int getRowCount()
  {
    if (!m_queried)
      reset();
    return super.getRowCount();
  }

  private void load(VdbCachedResultSet rs)
  {
    // The previous server result set is released before it is replaced; sources built from a
    // result set have no session, so nothing is released for them.
    if (m_session != null)
      doCleanup();
    replaceDataSet(rs);
  }

  public void refreshData()
  {
    reset();
  }

  public String getErrorString()
  {
    return m_error;
  }

  public VdbCachedResultSet getVdbCachedResultSet()
  {
    return m_vdbResultSet;
  }

  /** The server's result set was released by its holder. */
  public void resultSetReleased()
  {
    // The reference is dropped without a release, because its holder already released it, and a
    // later doCleanup then has nothing to release again.
    m_vdbResultSet = null;
    setCachedResultSet(null);
  }

  public void doCleanup()
  {
    // The field is cleared before release, so the source no longer refers to the set even if
    // release throws; such a failure is only traced.
    VdbCachedResultSet rs = m_vdbResultSet;
    m_vdbResultSet = null;
    setCachedResultSet(null);
    if (rs != null && m_session != null)
    {
      try
      {
        rs.release();
      }
      catch (RuntimeException e)
      {
        VxxtTRACE.out(e);
      }
    }
  }
}
