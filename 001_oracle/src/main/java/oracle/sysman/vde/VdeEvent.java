/*
 * The CORBA object type for an event, joining the VdiMasAgentObject base with VdeEventOperations.
 */
package oracle.sysman.vde;

public interface VdeEvent extends oracle.sysman.vdiBaseComps.VdiMasAgentObject, VdeEventOperations
{
}
