/*
 * Lists library entries from either the job service or the event service, whichever constructor
 * was used. Both constructors copy all rows up front and read the same four columns under
 * different header names. release tells the two sources apart by whether the event service is set.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vxx.VxxOEMKey;

/** The jobs of the server's job library, one LibraryInfo each. */
public class LibraryResultEnumeration
{
  private VdjJobManager m_service;
  private oracle.sysman.vde.VdeEventManager m_eventService;
  private VxxOEMKey m_key;
  private VdbCachedResultSet m_rs;
  private String[][] m_rows;
  private int m_id, m_name, m_owner, m_description;
  private int m_next;

  LibraryResultEnumeration(VdjJobManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    m_service = service;
    m_key = key;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    m_id = column(h, "JOB_ID");
    m_name = column(h, "JOB_NAME");
    m_owner = column(h, "OWNER");
    m_description = column(h, "DESCRIPTION");
    m_rows = RegisteredEventResultEnumeration.allRows(rs);
  }

  /** The event library: its rows are NAME, OWNER, DESCRIPTION, ID. */
  LibraryResultEnumeration(oracle.sysman.vde.VdeEventManager service, VxxOEMKey key, VdbCachedResultSet rs)
  {
    m_eventService = service;
    m_key = key;
    m_rs = rs;
    String[] h = rs.getColumnHeaders();
    m_id = column(h, "ID");
    m_name = column(h, "NAME");
    m_owner = column(h, "OWNER");
    m_description = column(h, "DESCRIPTION");
    m_rows = RegisteredEventResultEnumeration.allRows(rs);
  }

  /**
   * Matches headers ignoring case and returns -1 when none matches.
   */
  static int column(String[] headers, String name)
  {
    for (int i = 0; i < headers.length; i++)
      if (headers[i].equalsIgnoreCase(name))
        return i;
    return -1;
  }

  /**
   * Trims and parses, so " 12 " gives 12. Null, empty or non-numeric text gives 0, as "abc" does.
   */
  static int number(String s)
  {
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (RuntimeException e)
    {
      return 0;
    }
  }

  public boolean hasMoreElements()
  {
    return m_rows != null && m_next < m_rows.length;
  }

  public LibraryInfo nextElement()
  {
    String[] r = m_rows[m_next++];
    return new LibraryInfo(new ObjectID(r[m_id], r[m_owner]), r[m_name], r[m_description]);
  }

  public void release()
  {
    // Returns the result set to the service that produced it. m_rs is cleared afterwards, so a
    // second call does nothing.
    if (m_rs != null && m_eventService != null)
      m_eventService.releaseEventLibraries(m_key, m_rs);
    else if (m_rs != null)
      m_service.releaseJobLibResultSet(m_key, m_rs);
    m_rs = null;
  }
}
