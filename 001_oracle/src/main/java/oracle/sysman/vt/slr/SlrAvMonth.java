/*
 * Accumulates one month's uptime, downtime, unknown and exclusion totals plus percentage values,
 * and keeps the month's number and name for display. Every add method and every setPct method adds
 * to its running value, so a fresh instance starts all of them at zero.
 */
package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SlrAvMonth
{
  public SlrAvMonth() {}

  /**
   * Totals only grow by the amounts passed; nothing in this class resets them.
   */
  public void addToDowntime(float dt) {m_floatTotalDowntimeMinutes += dt;}

  public void addToExclusionTime(float et) {m_floatTotalExclusionMinutes += et;}

  public void addToUnknownTime(float ut) {m_floatTotalUnknownTimeMinutes += ut;}

  public void addToUptime(float ut) {m_floatTotalUptimeMinutes += ut;}

  public float getDowntime() {return m_floatTotalDowntimeMinutes;}

  public float getExclusionTime() {return m_floatTotalExclusionMinutes;}

  public int getMonth() {return m_intMonth;}

  public String getMonthString() {return m_strMonth; }

  public float getPctDowntime() {return m_floatPctDownMinutes;}

  public float getPctUnknown() {return m_floatPctUnknownMinutes;}

  public float getPctUptime() {return m_floatPctUptimeMinutes;}

  public float getUnknownTime() {return m_floatTotalUnknownTimeMinutes;}

  public float getUptime() {return m_floatTotalUptimeMinutes;}

  public void setMonth(int m) {m_intMonth = m;}

  /**
   * Keeps only the formatted text; the Date itself is not stored, and getMonth is unaffected
   * unless setMonth is also called.
   */
  public void setMonthString(Date monthDate)
  {
    StringBuffer strBufMsg = new StringBuffer(100);
    FieldPosition fldPos = new FieldPosition(0);
    m_strMonth = monthFmt.format(monthDate, strBufMsg, fldPos).toString();
  }

  public void setPctDowntime(float pctDowntime) {m_floatPctDownMinutes += pctDowntime;}

  public void setPctUnknown(float pctUnknownTime) {m_floatPctUnknownMinutes += pctUnknownTime;}

  public void setPctUptime(float pctUptime) {m_floatPctUptimeMinutes += pctUptime;}

  /** Fields */
  private int     m_intMonth                    = 0;
  private String  m_strMonth                    = null;
  private float  m_floatTotalUnknownTimeMinutes= 0;
  private float  m_floatTotalDowntimeMinutes   = 0;
  private float  m_floatTotalUptimeMinutes     = 0;
  private float  m_floatTotalExclusionMinutes  = 0;
  private float  m_floatPctUptimeMinutes       = 0;
  private float  m_floatPctDownMinutes         = 0;
  private float  m_floatPctUnknownMinutes      = 0;
  /**
   * Four or more M letters select the full month name, in the default locale.
   */
  private SimpleDateFormat monthFmt = new SimpleDateFormat("MMMMMM");
}
