/*
 * Copies every row of the server's registered-event summary into memory when it is built, then
 * hands the rows out in order as RegisteredEventInfo objects. Column positions are looked up once
 * by header name, ignoring case, so the column order of the result set does not matter. release
 * gives the cached result set back to the event service, and the rows already copied stay readable
 * afterwards.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vxx.VxxOEMKey;

/** The rows of the server's registered-event summary, one RegisteredEventInfo each. */
public class RegisteredEventResultEnumeration
{
  private VdeEventManager m_service;
  private VxxOEMKey m_key;
  private VdbCachedResultSet m_rs;
  private String[][] m_rows;
  private int m_id, m_name, m_targetName, m_targetType, m_status, m_owner;
  private int m_next;

  RegisteredEventResultEnumeration(VdeEventManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    m_service = service;
    m_key = key;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    m_id = column(h, "ID");
    m_name = column(h, "NAME");
    m_targetName = column(h, "TARGET_NAME");
    m_targetType = column(h, "TARGET_TYPE");
    m_status = column(h, "AGENT_STATUS");
    m_owner = column(h, "OWNER");
    m_rows = allRows(rs);
  }

  /** Every row, read a page at a time (getRows takes the first and last row, from 0). */
  static String[][] allRows(VdbCachedResultSet rs)
  {
    java.util.Vector rows = new java.util.Vector();
    while (true)
    {
      // Rows are fetched in pages of 100, with first and last inclusive, and a short page ends the
      // loop. With 250 rows the calls ask for 0..99, 100..199 and 200..299, and the last call
      // returns 50. With exactly 200 rows a third call returns none.
      String[][] page = rs.getRows(rows.size(), rows.size() + 99);
      for (int i = 0; i < page.length; i++)
        rows.addElement(page[i]);
      if (page.length < 100)
        break;
    }
    String[][] r = new String[rows.size()][];
    rows.copyInto(r);
    return r;
  }

  private static int column(String[] headers, String name)
  {
    for (int i = 0; i < headers.length; i++)
      if (headers[i].equalsIgnoreCase(name))
        return i;
    return -1;
  }

  public boolean hasMoreElements()
  {
    return m_rows != null && m_next < m_rows.length;
  }

  public RegisteredEventInfo nextElement()
  {
    String[] r = m_rows[m_next++];
    int status = 0;
    try
    {
      // An unreadable status counts as 0: a null value, a non-numeric one or one from a missing
      // column.
      status = Integer.parseInt(r[m_status].trim());
    }
    catch (RuntimeException e)
    {
    }
    return new RegisteredEventInfo(new ObjectID(r[m_id], r[m_owner]), r[m_name],
                                   new Target(r[m_targetName], r[m_targetType]), status);
  }

  public void release()
  {
    // m_rs is cleared, so a second call releases nothing.
    if (m_rs != null)
      m_service.releaseRegisteredEventSummary(m_key, m_rs);
    m_rs = null;
  }
}
