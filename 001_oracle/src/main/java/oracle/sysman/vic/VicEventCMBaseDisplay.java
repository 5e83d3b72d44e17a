/*
 * Before the superclass stores the client data, it is handed to the inherited event, cast to
 * CMTaskBase. A null event is skipped, and a non-CMTaskBase event throws ClassCastException.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMTaskBase;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay;

public class VicEventCMBaseDisplay extends VtcetTaskDisplay
{
  private CMTaskBase m_task = null;

  public void setClientData(ClientData clientData)
  {
    this.m_task = ((CMTaskBase)this.event);

    if (this.m_task != null) {
      this.m_task.setClientData(clientData);
    }
    super.setClientData(clientData);
  }
}
