/*
 * Defines a standby task by handing its superclass the id "datloss" and two bundle messages.
 */
package oracle.sysman.vt.standby.events;

public class PotentialDataLoss extends oracle.sysman.vt.standby.events.StandbyTask
{
  public PotentialDataLoss()
  {
    super("datloss", m_msgBundle.getMessage("1008", false), m_msgBundle.getMessage("1009", false));
  }
}
