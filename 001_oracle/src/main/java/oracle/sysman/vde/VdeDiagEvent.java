/*
 * Declares a diagnostic event type that adds no members to VdeEvent.
 */
package oracle.sysman.vde;

public interface VdeDiagEvent
	extends oracle.sysman.vde.VdeEvent
{
} // VdeDiagEvent
