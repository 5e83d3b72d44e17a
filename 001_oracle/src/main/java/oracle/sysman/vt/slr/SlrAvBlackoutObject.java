/*
 * Holds one blackout start or end event for a target with its time, and renders the event kind and
 * the time as display text.
 */
package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.util.Date;

public class SlrAvBlackoutObject
{
  public static final int BLACKOUT_START        = 0x0001;
  public static final int BLACKOUT_END          = 0x0002;

  public SlrAvBlackoutObject(String targetName, String targetType, long startOrEndFlag, Date flagDate)
  {
    m_strTargetName = targetName;
    m_strTargetType = targetType;
    // Only the raw codes 5 and 6 are mapped; any other value leaves the flag at 0.
    if (startOrEndFlag == 5L)
      m_intStartOrEndFlag = BLACKOUT_START;
    if (startOrEndFlag == 6L)
      m_intStartOrEndFlag = BLACKOUT_END;
    // Replaces the construction-time default date; a null flagDate is stored as null.
    m_dateTimestamp = flagDate;
  }

  public int getStartOrEndFlag() {return m_intStartOrEndFlag;}

  public String getStartOrEndText()
  {
    // A flag of 0 falls to the else branch and gets the same text as an end.
    if (m_intStartOrEndFlag == BLACKOUT_START)
      return SlrStr.getMessage("5607");
    else
      return SlrStr.getMessage("5608");
  }

  public String getTargetName() {return m_strTargetName;}

  public String getTargetType() {return m_strTargetType;}

  public Date getTimestamp() {return m_dateTimestamp;}

  public String getTimestampStr()
  {
    // Formats with the shared SlrAvUtil.seqRptDateTemplate into a fresh buffer on each call.
    FieldPosition fldPos = new FieldPosition(0);
    StringBuffer strBufMsg = new StringBuffer();
    SlrAvUtil.seqRptDateTemplate.format(m_dateTimestamp, strBufMsg, fldPos);
    return strBufMsg.toString();
  }

  public void setTargetName(String s) {m_strTargetName = s;}

  public void setTargetType(String s) {m_strTargetType = s;}

  /** Fields */

  private String  m_strTargetName    = null;
  private String  m_strTargetType    = null;
  private Date    m_dateTimestamp    = new Date();
  private int     m_intStartOrEndFlag = 0;  /* 1: start ; 2: end */
}
