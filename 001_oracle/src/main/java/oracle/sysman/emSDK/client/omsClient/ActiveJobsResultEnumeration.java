/*
 * Turns an active-jobs result set from the job manager into ActiveJobInfo objects. The constructor
 * finds each needed column by header name and reads the rows. hasMoreElements and nextElement then
 * walk those rows, and release hands the result set back to the manager.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vxx.VxxOEMKey;

/** The server's active jobs, one ActiveJobInfo per job run on a target. */
public class ActiveJobsResultEnumeration
{
  private VdjJobManager m_service;
  private VxxOEMKey m_key;
  private VdbCachedResultSet m_rs;
  private String[][] m_rows;
  private int m_id, m_name, m_owner, m_targetName, m_targetType, m_execNum, m_status, m_occurTime, m_timeZone;
  private int m_next;

  ActiveJobsResultEnumeration(VdjJobManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    m_service = service;
    m_key = key;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    m_id = LibraryResultEnumeration.column(h, "JOB_ID");
    m_name = LibraryResultEnumeration.column(h, "JOB_NAME");
    m_owner = LibraryResultEnumeration.column(h, "OWNER");
    m_targetName = LibraryResultEnumeration.column(h, "TARGET_NAME");
    m_targetType = LibraryResultEnumeration.column(h, "TARGET_TYPE");
    m_execNum = LibraryResultEnumeration.column(h, "EXEC_NUM");
    m_status = LibraryResultEnumeration.column(h, "STATUS");
    m_occurTime = LibraryResultEnumeration.column(h, "NEXT_EXEC_TIME");
    m_timeZone = LibraryResultEnumeration.column(h, "TIME_ZONE");
    m_rows = RegisteredEventResultEnumeration.allRows(rs);
  }

  public boolean hasMoreElements()
  {
    // Also false when no rows were read, so a null row array ends the walk at once.
    return m_rows != null && m_next < m_rows.length;
  }

  public ActiveJobInfo nextElement()
  {
    // Call only while hasMoreElements is true; past the end the array index throws.
    String[] r = m_rows[m_next++];
    ExecutionID id = new ExecutionID(new ObjectID(r[m_id], r[m_owner]),
                                     new Target(r[m_targetName], r[m_targetType]),
                                     LibraryResultEnumeration.number(r[m_execNum]));
    // The NEXT_EXEC_TIME value becomes ActiveJobInfo's start time or due time depending on the
    // status code.
    return new ActiveJobInfo(id, r[m_name], LibraryResultEnumeration.number(r[m_status]),
                             value(r, m_occurTime), value(r, m_timeZone));
  }

  static String value(String[] row, int column)
  {
    // A negative column index yields null instead of reading the row.
    return column < 0 ? null : row[column];
  }

  public void release()
  {
    // Clearing m_rs makes a second release do nothing.
    if (m_rs != null)
      m_service.releaseJobResultSet(m_key, m_rs);
    m_rs = null;
  }
}
