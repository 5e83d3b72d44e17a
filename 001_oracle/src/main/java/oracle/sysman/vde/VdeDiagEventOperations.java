package oracle.sysman.vde;

/**
 * Operations of a diagnostic event; it adds none to those of an event.
 */
public interface VdeDiagEventOperations extends VdeEventOperations
{
}
