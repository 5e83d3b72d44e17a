/*
 * Defines a standby task by handing its superclass the id "appldel" and two bundle messages.
 */
package oracle.sysman.vt.standby.events;

public class ActualApplyDelay extends oracle.sysman.vt.standby.events.StandbyTask
{
  public ActualApplyDelay()
  {
    super("appldel", m_msgBundle.getMessage("1006", false), m_msgBundle.getMessage("1007", false));
  }
}
