/*
 * Describes the VtcetRdbmsBufCache task to the console; unlike the credential-based tasks it names
 * VtcetTaskDisplay as its display class and keeps the inherited result formatting.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Use this class to display buffer cache information in VTC console.
 *
 */
public class VtcetRdbmsBufCacheDescriptor extends EventTestDescriptor {

    public VtcetRdbmsBufCacheDescriptor() {
      facility = "VtceTests";
      displayName = "3044";
      description = "3043";
      formatString = "3045";
      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsBufCache";
      helpId = "BufferCache";
    }

}
