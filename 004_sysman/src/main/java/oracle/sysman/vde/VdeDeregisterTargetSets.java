/*
 * Holds two vectors, created empty, for pending and succeeded deregistrations.
 */
package oracle.sysman.vde;

import java.util.Vector;

class VdeDeregisterTargetSets
{
  Vector deregPending;
  Vector deregSucceed;

  VdeDeregisterTargetSets()
  {
    deregPending = new Vector();
    deregSucceed = new Vector();
  }
}
