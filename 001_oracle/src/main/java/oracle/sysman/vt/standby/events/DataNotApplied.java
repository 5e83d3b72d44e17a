/*
 * Defines a standby task by handing its superclass the id "datnappl" and two bundle messages.
 */
package oracle.sysman.vt.standby.events;

public class DataNotApplied extends oracle.sysman.vt.standby.events.StandbyTask
{
  public DataNotApplied()
  {
    super("datnappl", m_msgBundle.getMessage("1008", false), m_msgBundle.getMessage("1009", false));
  }
}
