/*
 * Turns a job-log result set into a list of executions, and the constructor builds the whole list
 * up front. Rows that share job id, target name and execution number merge into one
 * JobHistoryInfo, whose start is the smallest time seen and whose finish is the largest.
 * hasMoreElements and nextElement then walk that list. release hands the result set back to the
 * job service with the session key the enumeration was created with.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The job log gathered by execution (job, target, run): one JobHistoryInfo each, started at its
 * first entry and finished at its last.
 */
public class JobHistoryResultEnumeration
{
  private VdjJobManager m_service;
  private VxxOEMKey m_key;
  private VdbCachedResultSet m_rs;
  private Vector m_infos = new Vector();
  private int m_next;

  JobHistoryResultEnumeration(VdjJobManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    m_service = service;
    m_key = key;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    int id = LibraryResultEnumeration.column(h, "JOB_ID");
    int name = LibraryResultEnumeration.column(h, "JOB_NAME");
    int owner = LibraryResultEnumeration.column(h, "OWNER");
    int tName = LibraryResultEnumeration.column(h, "TARGET_NAME");
    int tType = LibraryResultEnumeration.column(h, "TARGET_TYPE");
    int exec = LibraryResultEnumeration.column(h, "EXEC_NUM");
    int time = LibraryResultEnumeration.column(h, "FINISH_TIME");
    int zone = LibraryResultEnumeration.column(h, "TIME_ZONE");
    String[][] rows = RegisteredEventResultEnumeration.allRows(rs);
    Vector keys = new Vector();
    for (int i = 0; i < rows.length; i++)
    {
      String[] r = rows[i];
      // Target type and owner are not part of the key. keys and m_infos grow together, so an index
      // into one names the same execution in the other.
      String k = r[id] + "/" + r[tName] + "/" + r[exec];
      int at = keys.indexOf(k);
      String t = ActiveJobsResultEnumeration.value(r, time);
      if (at < 0)
      {
        keys.addElement(k);
        ExecutionID eid = new ExecutionID(new ObjectID(r[id], r[owner]), new Target(r[tName], r[tType]),
                                          LibraryResultEnumeration.number(r[exec]));
        m_infos.addElement(new JobHistoryInfo(eid, r[name], t, t, ActiveJobsResultEnumeration.value(r, zone)));
      }
      else
      {
        JobHistoryInfo old = (JobHistoryInfo) m_infos.elementAt(at);
        String start = old.getStartTime(), finish = old.getFinishTime();
        // Times are compared as text. With rows at "10:05" then "10:01" for one key, the first
        // sets both start and finish to "10:05" and the second lowers start to "10:01". A null
        // time changes nothing.
        if (t != null && (start == null || t.compareTo(start) < 0))
          start = t;
        if (t != null && (finish == null || t.compareTo(finish) > 0))
          finish = t;
        // JobHistoryInfo has no setters, so a new one replaces the old at the same index.
        m_infos.setElementAt(new JobHistoryInfo(old.getID(), old.getJobName(), start, finish, old.getTimeZone()), at);
      }
    }
  }

  public boolean hasMoreElements()
  {
    return m_next < m_infos.size();
  }

  public JobHistoryInfo nextElement()
  {
    // Advances past the end without a check, so callers must ask hasMoreElements first or Vector
    // throws ArrayIndexOutOfBoundsException.
    return (JobHistoryInfo) m_infos.elementAt(m_next++);
  }

  public void release()
  {
    if (m_rs != null)
      m_service.releaseJobLogResultSet(m_key, m_rs);
    // The list was built in the constructor, so elements stay readable after release, and a second
    // release does nothing.
    m_rs = null;
  }
}
