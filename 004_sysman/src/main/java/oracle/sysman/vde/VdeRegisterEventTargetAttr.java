/*
 * Carries the attributes of an event target registration; defaults give empty strings and empty
 * arrays rather than nulls.
 */
package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniTaskInfo;

class VdeRegisterEventTargetAttr
{
  /**
   * Starts at -1, while fixitJobID starts at 0.
   */
  int               id = -1;

  String            name = "";
  String            owner = "";
  String            target = "";
  String            targetType = "";
  String            node = "";
  String            schedule = "";
  int               fixitJobID = 0;
  boolean           SNMPTrapAttribute = false;

  VniTaskInfo[]     testList = new VniTaskInfo[0];
  VniControllerInstruction[]
                    controller = new VniControllerInstruction[0];
  /**
   * The default task tree is built from an empty node array with its flag false.
   */
  VdiTaskTree       taskTree = new VdiTaskTree(new VdiTaskNode[0], false);
}
