/*
 * Holds one row to acknowledge: an exec id naming event and target, plus the node name bound with
 * it.
 */
package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiObjectExecID;

class VdeAcknowledgeableObj
{
  VdiObjectExecID             execID;
  String                      nodeName;
  VdeAcknowledgeableObj(VdiObjectExecID      execID,
                                 String       nodeName)
  {
     this.execID = execID;
     this.nodeName = nodeName;
  }
}
