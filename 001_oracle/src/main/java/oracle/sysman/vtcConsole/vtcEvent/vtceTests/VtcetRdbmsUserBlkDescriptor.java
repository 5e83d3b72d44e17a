/*
 * Supplies the descriptor fields for the userblk test, naming VtcetRdbmsUserBlk by a full-name
 * string that must be updated by hand if that class moves.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsUserBlkDescriptor 
       extends EventTestDescriptor 
{
  public VtcetRdbmsUserBlkDescriptor() {
    facility = "VtceTests";
    displayName = "3038";
    description = "3037";
    formatString = "3039";
    className = 
        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";

    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUserBlk";
    helpId = "UserBlocks";
  } // constructor
} // VtcetRdbmsUserBlkDescriptor
