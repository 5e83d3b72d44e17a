/*
 * Plain holder whose no-argument constructor leaves all three arrays empty rather than null.
 */
package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiOperation;

/*
  Bundles the remote operations, local operations and notifications
  into one Object.
*/

class VdeOperationList
{
  VdiOperation[]                        remoteOps = new VdiOperation[0];
  VdiLocalOperation[]                   localOps = new VdiLocalOperation[0];
  VdiAddressedNotification[]            notifyObjs =
                                          new VdiAddressedNotification[0];


  VdeOperationList()
  {
    super();
  } // VdeOperationList


  /**
   * Stores the three array references as given, with no copy and no null check, so any of them can
   * end up null.
   */
  VdeOperationList(
    VdiOperation[]                        remoteOps,
    VdiLocalOperation[]                   localOps,
    VdiAddressedNotification[]            notifyObjs
  )
  {
    super();
    this.remoteOps = remoteOps;
    this.localOps = localOps;
    this.notifyObjs = notifyObjs;
  } // VdeOperationList
} // VdeOperationList
