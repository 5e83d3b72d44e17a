/*
 * Records one downtime interval for a target: a down time, an optional up time, an annotation and
 * a scheduled flag, and gives its length and its display strings. Dates passed in are copied
 * through per-object calendars. The length is computed on the first call to getDuration and reused
 * afterwards.
 */
package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SlrAvDowntimeObject
{
  public SlrAvDowntimeObject(String dateStr, String annotStr)
  {
    pos.setIndex(0);
    // If dateStr does not match SlrAvUtil.dateTemplate, parse returns null and setTime below
    // throws NullPointerException.
    m_dateDown = SlrAvUtil.dateTemplate.parse(dateStr, pos);
    m_calDown.setTime(m_dateDown);
    m_strAnnotation = annotStr;
  }

  public SlrAvDowntimeObject(Date dateDown, String annotStr)
  {
    m_calDown.setTime(dateDown);
    // Calendar.getTime returns a new Date, so later changes to the caller's Date do not reach this
    // object.
    m_dateDown = m_calDown.getTime();
    m_strAnnotation = annotStr;
  }

  public String getAnnotation() {return m_strAnnotation;}

  public Date getDownDate() {return m_dateDown;}

  public String getDowntimeStr()
  {
    FieldPosition fldPos = new FieldPosition(0);
    // The buffer is reused across calls, so it is cleared first; the returned String is a separate
    // copy.
    m_strDateDown.setLength(0);
    SlrAvUtil.seqRptDateTemplate.format(m_dateDown, m_strDateDown, fldPos);
    return m_strDateDown.toString();
  }

  public float getDuration(Date currDate)
  {
    // Only a positive cached value is reused, so a zero result is computed again on each call.
    // Otherwise the end point is the up date, or currDate when the target has not come back up.
    if (m_longDownDuration > 0) return m_longDownDuration;
    if (m_dateUp != null)
      m_longDownDuration = SlrAvUtil.GetDateDiffMinutes(m_dateUp ,m_dateDown);
    else
      m_longDownDuration = SlrAvUtil.GetDateDiffMinutes(currDate, m_dateDown);
    return m_longDownDuration;
  }

  public boolean getScheduledDownFlag() {return m_bScheduled;}

  public Date getUpDate() {return m_dateUp;}

  public String getUptimeStr()
  {
    // With no up date yet, returns the text of message 6150 instead of a time.
    if (m_dateUp == null) return SlrStr.getMessage("6150");

    FieldPosition fldPos = new FieldPosition(0);
    m_strDateUp.setLength(0);
    SlrAvUtil.seqRptDateTemplate.format(m_dateUp, m_strDateUp, fldPos);
    return m_strDateUp.toString();
  }

  public void setAnnotation(String annotStr) {m_strAnnotation = annotStr;}

  public void setDownDate(Date date) 
  {
    m_calDown.setTime(date);
    m_dateDown = m_calDown.getTime();
  }

  public void setScheduledDownFlag() {m_bScheduled = true;}

  public void setUpDate(Date date)
  {
    m_calUp.setTime(date);
    m_dateUp = m_calUp.getTime();
  }

  /** Fields */

  private Date      m_dateDown        = null;
  private Date      m_dateUp          = null;
  private Calendar  m_calDown         = new GregorianCalendar();
  private Calendar  m_calUp           = new GregorianCalendar();
  private boolean   m_bScheduled      = false;
  private float     m_longDownDuration = 0;
  private String    m_strAnnotation   = null;
  private StringBuffer m_strDateDown  = new StringBuffer();
  private StringBuffer m_strDateUp    = new StringBuffer();
  private ParsePosition pos = new ParsePosition(0);
}
