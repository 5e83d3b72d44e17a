/*
 * Declares no members of its own, so every operation VdeEventOccurrenceServerImpl implements
 * through it comes from VdiMasServerOperations.
 */
package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiMasServerOperations;

public interface VdeEventOccurrenceServerOperations
  extends VdiMasServerOperations
{
}
