/*
 * Groups a start date and an end date as one pair. The no-argument form leaves both null.
 */
package oracle.sysman.vt.slr;

import java.util.Date;

public class DatePair
{
  public DatePair()
  {
  }
  public DatePair(Date stDate, Date edDate)
  {
    m_dateStart = new java.util.Date();
    m_dateEnd = new java.util.Date();
    // These assignments replace the Date objects made just above, so the pair holds the caller's
    // own instances.
    m_dateStart = stDate;
    m_dateEnd = edDate;
  }

  public java.util.Date getStartDate()
  {
    return m_dateStart;
  }

  public java.util.Date getEndDate()
  {
    return m_dateEnd;
  }

  private java.util.Date m_dateStart = null;
  private java.util.Date m_dateEnd = null;
}
