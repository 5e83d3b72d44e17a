package oracle.sysman.vto;

/**
 * What was selected when an object was created (for example a schema); handed to the object
 * through setSelectionContext.
 */
public interface VtoSelectionContext
{
}
