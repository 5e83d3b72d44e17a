/*
 * Defines a standby task by handing its superclass the id "lognappl" and two bundle messages.
 */
package oracle.sysman.vt.standby.events;

public class LogsNotApplied extends oracle.sysman.vt.standby.events.StandbyTask
{
  public LogsNotApplied()
  {
    super("lognappl", m_msgBundle.getMessage("1006", false), m_msgBundle.getMessage("1007", false));
  }
}
