/*
 * Sets up the descriptor for the CRMWaitN event test under facility Via. It pairs the
 * VicEventValidateNDisplay class with the CRMWaitN task and shares the help id VicCRMWait with the
 * plain variant.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VicEventCRMWaitNDescriptor extends EventTestDescriptor
{
  public VicEventCRMWaitNDescriptor()
  {
    this.facility = "Via";
    this.displayName = "3106";
    this.description = "3105";
    this.formatString = "3107";
    this.className = "oracle.sysman.vic.VicEventValidateNDisplay";
    this.taskClassName = "oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWaitN";
    this.helpId = "VicCRMWait";
  }
}
