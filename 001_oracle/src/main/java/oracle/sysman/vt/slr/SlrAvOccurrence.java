/*
 * Captures one state transition of a service: previous and current state codes and times,
 * severity, registration status, agent state, record type, and whether it fell in a blackout. The
 * constructor fixes the times and identity. The display texts for brief state, full state and
 * timestamp start null and must be filled in through the setters before they are read.
 */
package oracle.sysman.vt.slr;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SlrAvOccurrence
{
  public SlrAvOccurrence() {}

  public SlrAvOccurrence(int prevState, int currState, Calendar currentState, Calendar previousState,
                         String servName, String servType, long severity, long regStatus, long avail,
                         long recType, boolean bOccurInBlackout)
  {
    // Get state
    m_intSeverity   = severity;
    m_intRegStatus  = regStatus;
    m_intAgentState = avail;
    m_intRecordType = recType;
    m_intPrevState  = prevState;
    m_intCurrState  = currState;
    // The caller's Calendars are read once and their times copied into this object's own
    // calendars, so later changes to the caller's objects are not seen here.
    m_dateCurrent   = currentState.getTime();
    m_datePrevious  = previousState.getTime();
    m_calCurrent.setTime(m_dateCurrent);
    m_calPrevious.setTime(m_datePrevious);
    // Builds the combined key, so "web1" and "http" give "web1,http"; a null servName makes the
    // StringBuffer constructor throw NullPointerException.
    StringBuffer ssb = new StringBuffer(servName);
    ssb.append(",");
    ssb.append(servType);
    m_strService = ssb.toString();
    m_strServiceName = new String(servName);
    m_strServiceType = new String(servType);
    m_boolOccurInBlackout = bOccurInBlackout;
  }

  public long getAgentState() {return m_intAgentState;}

  public String getBriefStateTxt() {return m_strBriefCurrentState;}

  /**
   * Returns the internal Calendar itself, so a caller that changes it alters this occurrence's
   * stored time.
   */
  public Calendar getCurrDate() {return m_calCurrent;}

  public int getCurrState() {return m_intCurrState;}

  public String getFullStateTxt() {return m_strStateChangeTxt;}

  public Calendar getPrevDate() {return m_calPrevious;}

  public int getPrevState() {return m_intPrevState;}

  public long getRecordType() {return m_intRecordType;}

  public long getRegStatus() {return m_intRegStatus;}

  public String getService() {return m_strService;}

  public String getServiceName() {return m_strServiceName;}

  public String getServiceType() {return m_strServiceType;}

  public long getSeverity() {return m_intSeverity;}

  public String getTimestampStr() {return m_strTimestampText;}

  public boolean occurInBlackout() {return m_boolOccurInBlackout;}

  public void setBriefStateTxt(String strBriefCurrentState) {this.m_strBriefCurrentState = strBriefCurrentState;}

  public void setFullStateTxt(String s) {this.m_strStateChangeTxt = s;}

  /**
   * These setters do not rebuild m_strService, which keeps the name and type given at
   * construction.
   */
  public void setServiceName(String s) {this.m_strServiceName = s;}
  public void setServiceType(String s) {this.m_strServiceType = s;}

  public void setTimestampStr(String s) {this.m_strTimestampText = s;}

  /** Fields */

  private int  m_intPrevState   = 0;
  private int  m_intCurrState   = 0;
  private Date m_dateCurrent    = new Date(0);
  private Date m_datePrevious   = new Date(0);
  private Calendar m_calCurrent = new GregorianCalendar();
  private Calendar m_calPrevious= new GregorianCalendar();
  private String m_strTimestampText = null;
  private String m_strService   = new String();
  private String m_strServiceName = null;
  private String m_strServiceType = null;
  private String m_strStateChangeTxt = null;
  private String m_strBriefCurrentState = null;
  private long   m_intSeverity  = 0;
  private long   m_intRegStatus = 0;
  private long   m_intAgentState= 0;
  private long   m_intRecordType = 0;
  private boolean m_boolOccurInBlackout = false;
}
