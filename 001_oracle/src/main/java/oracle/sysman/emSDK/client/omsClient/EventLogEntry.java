package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

import oracle.sysman.vde.VdeLogEntry;

/** One entry of an event occurrence's log: a user's comment (it has an author) or an output. */
public class EventLogEntry
{
  private VdeLogEntry m_entry;

  EventLogEntry(VdeLogEntry entry)
  {
    m_entry = entry;
  }

  /**
   * Each call returns a new Calendar in the default time zone, or null when there is no timestamp.
   */
  public Calendar getTimeStamp()
  {
    if (m_entry.timestamp == null)
      return null;
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(m_entry.timestamp.TimeStamp);
    return c;
  }

  /**
   * An entry with no author, or only a blank one, is an output.
   */
  public boolean isComment()
  {
    return m_entry.author != null && m_entry.author.trim().length() > 0;
  }

  public String getComment()
  {
    return isComment() ? m_entry.entry : null;
  }

  /**
   * The author is returned even when the entry is an output.
   */
  public String getAuthor()
  {
    return m_entry.author;
  }

  public String getOutput()
  {
    return isComment() ? null : m_entry.entry;
  }
}
