package oracle.sysman.resources;

/**
 * ID constants of the message bundles ECMMsg.
 */
public interface ECMMsgID
{
}
