/*
 * Sets up the descriptor for a wait event test under facility Via. It pairs the
 * VicEventValidateDisplay class with the cmanager CRMWait task and gives codes 3103, 3102 and 3104
 * for name, description and format.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VicEventCRMWaitDescriptor extends EventTestDescriptor
{
  public VicEventCRMWaitDescriptor()
  {
    this.facility = "Via";
    this.displayName = "3103";
    this.description = "3102";
    this.formatString = "3104";
    this.className = "oracle.sysman.vic.VicEventValidateDisplay";
    this.taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWait";
    this.helpId = "VicCRMWait";
  }
}
