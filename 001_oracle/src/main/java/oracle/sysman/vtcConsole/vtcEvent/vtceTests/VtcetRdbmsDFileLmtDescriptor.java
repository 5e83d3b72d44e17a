package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * VtcetRdbmsDFileLmtDescriptor class
 * 
 * Defined fields facility, displayName, description, formatString
 * className, taskClassName and helpId for the task type oracle.rdbms.resource.dfilelmt
 */
public class VtcetRdbmsDFileLmtDescriptor extends EventTestDescriptor
{
  
  /**
   * VtcetRdbmsDFileLmtDescriptor constructor
   * 
   * Purpose: defines fields facility, displayName, description,
   * formatString, className, taskClassName and helpId for the task 
   * type oracle.rdbms.resource.dfilelmt
   */
  public VtcetRdbmsDFileLmtDescriptor()
  {
    facility = "VtceTests";
    // Display name, description and format string are message keys in the "VtceTests" facility.
    displayName = "3093";
    description = "3092";
    formatString = "3094";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    // Links this descriptor to the data file limit task class, which holds its parameters.
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDFileLmt";
    helpId = "DatafileLimit";
  }
}
