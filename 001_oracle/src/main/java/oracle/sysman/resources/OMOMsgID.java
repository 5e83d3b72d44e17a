package oracle.sysman.resources;

/**
 * ID constants of the message bundles OMOMsg.
 */
public interface OMOMsgID
{
}
