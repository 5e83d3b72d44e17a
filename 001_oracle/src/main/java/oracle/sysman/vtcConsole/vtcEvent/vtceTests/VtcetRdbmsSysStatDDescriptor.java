/*
 * Supplies the descriptor fields for the sysstatd test, naming VtcetRdbmsSysStatD by a fully
 * qualified string that must be updated by hand if that class moves.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsSysStatDDescriptor 
       extends EventTestDescriptor 
{
  public VtcetRdbmsSysStatDDescriptor() {
    facility = "VtceTests";
    displayName = "3088";
    description = "3087";
    formatString = "3089";
    className = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSysStatD";
    helpId = "SysStatTable2";
  } // constructor
} // VtcetRdbmsSysStatDDescriptor
