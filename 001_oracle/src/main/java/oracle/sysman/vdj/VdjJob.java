/*
 * Combines the VdiMasAgentObject interface with the operations of VdjJobOperations.
 */
package oracle.sysman.vdj;

public interface VdjJob extends oracle.sysman.vdiBaseComps.VdiMasAgentObject, VdjJobOperations
{
}
