package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * VtcetRdbmsDefErrorDescriptor class
 * 
 * Defined fields facility, displayName, description, formatString, className and helpId
 * for the task type oracle.rdbms.fault.deferror 
 */
public class VtcetRdbmsDefErrorDescriptor extends EventTestDescriptor
{
  
  /**
   * VtcetRdbmsDefErrorDescriptor constructor
   * 
   * Purpose: defines fields facility, displayName, description, formatString,
   * className and helpId for the task type oracle.rdbms.fault.deferror 
   */
  public VtcetRdbmsDefErrorDescriptor()
  {
    facility = "VtceTests";
    // Display name, description and format string are message keys in the "VtceTests" facility.
    displayName = "3229";
    description = "3228";
    formatString = "3230";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    // Links this descriptor to the deferred error task class, which holds its parameters.
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDefError";
    helpId = "Error_Transact";
  }
}
