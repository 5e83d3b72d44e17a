/*
 * Reads all progress rows of one execution when built, using the key and execution it was given.
 * Each step's output is fetched from the job service only when nextElement reaches that step.
 * release returns the result set, while the copied rows stay in memory.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vxx.VxxOEMKey;

/** The progress of one job execution, oldest step first; each step's output is read when it is reached. */
public class JobProgressEnumeration
{
  private VdjJobManager m_service;
  private VxxOEMKey m_key;
  private VdiObjectExecID m_exec;
  private VdbCachedResultSet m_rs;
  private String[][] m_rows;
  private int m_status, m_time, m_zone, m_output;
  private int m_next;

  JobProgressEnumeration(VdjJobManager service, VxxOEMKey key, VdiObjectExecID exec, VdbCachedResultSet rs)
  {
    m_service = service;
    m_key = key;
    m_exec = exec;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    m_status = LibraryResultEnumeration.column(h, "STATUS");
    m_time = LibraryResultEnumeration.column(h, "TIME_STAMP");
    m_zone = LibraryResultEnumeration.column(h, "TIME_ZONE");
    m_output = LibraryResultEnumeration.column(h, "OUTPUT_ID");
    m_rows = RegisteredEventResultEnumeration.allRows(rs);
  }

  public boolean hasMoreElements()
  {
    return m_rows != null && m_next < m_rows.length;
  }

  public JobProgressInfo nextElement() throws InternalException
  {
    // The index advances before the output is fetched, so a step whose fetch fails is not returned
    // again.
    String[] r = m_rows[m_next++];
    int outputId = LibraryResultEnumeration.number(ActiveJobsResultEnumeration.value(r, m_output));
    String output = "";
    try
    {
      // An output id of zero means no output and leaves the empty string; number also gives zero
      // for unparsable text.
      if (outputId != 0)
        output = m_service.getOutputForLogEntry(m_key, m_exec, outputId, 0, 0);
    }
    catch (Exception e)
    {
      throw JobAndEventBase.internal(e);
    }
    return new JobProgressInfo(LibraryResultEnumeration.number(r[m_status]), r[m_time],
                               ActiveJobsResultEnumeration.value(r, m_zone), output);
  }

  public void release()
  {
    if (m_rs != null)
      m_service.releaseJobProgressResultSet(m_key, m_rs);
    m_rs = null;
  }
}
