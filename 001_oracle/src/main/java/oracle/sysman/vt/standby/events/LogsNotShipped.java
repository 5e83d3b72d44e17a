/*
 * Defines a standby task by handing its superclass the id "lognship" and two bundle messages.
 */
package oracle.sysman.vt.standby.events;

public class LogsNotShipped extends oracle.sysman.vt.standby.events.StandbyTask
{
  public LogsNotShipped()
  {
    super("lognship", m_msgBundle.getMessage("1006", false), m_msgBundle.getMessage("1007", false));
  }
}
