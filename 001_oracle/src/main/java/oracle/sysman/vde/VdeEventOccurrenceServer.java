/*
 * Remote interface that joins the base server interface with the operations of the event
 * occurrence server.
 */
package oracle.sysman.vde;

public interface VdeEventOccurrenceServer extends oracle.sysman.vdiBaseComps.VdiMasServer, VdeEventOccurrenceServerOperations
{
}
