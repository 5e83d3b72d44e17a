package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * VtcetRdbmsDdCacheDescriptor class
 * 
 * Defined fields facility, displayName, description, taskClassName, className and helpId
 * for the task type oracle.rdbms.perf.ddcache
 */
public class VtcetRdbmsDdCacheDescriptor extends EventTestDescriptor
{
  
  /**
   * VtcetRdbmsDdCacheDescriptor constructor
   * 
   * Purpose: defines fields facility, displayName, description, taskClassName,
   * className and helpId for the task type oracle.rdbms.perf.ddcache
   */
  public VtcetRdbmsDdCacheDescriptor()
  {
    facility = "VtceTests";
    // Display name, description and format string are message keys in the "VtceTests" facility.
    displayName = "3056";
    description = "3055";
    formatString = "3057";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    // Links this descriptor to the data dictionary cache task class.
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDdCache";
    helpId = "DataDictCache";
  }
}
