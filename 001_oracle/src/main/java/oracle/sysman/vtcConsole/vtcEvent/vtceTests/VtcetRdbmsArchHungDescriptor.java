/*
 * Describes the VtcetRdbmsArchHung task to the console through fields inherited from
 * EventTestDescriptor, pairing it with VtcetPrefCredTaskDisplay as its display class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Use this class to display Archiver Hung information in VTC console.
 *
 */
public class VtcetRdbmsArchHungDescriptor extends EventTestDescriptor {

    public VtcetRdbmsArchHungDescriptor() {
      facility = "VtceTests";
      displayName = "3214";
      description = "3213";
      formatString = "3215";
      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
      // Given as a fully qualified string, so renaming or moving the task class needs this value
      // changed too.
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsArchHung";
      helpId = "Archiver_Hung";
    }

}
