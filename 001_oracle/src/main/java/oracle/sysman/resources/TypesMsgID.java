package oracle.sysman.resources;

/**
 * ID constants of the message bundles TypesMsg.
 */
public interface TypesMsgID
{
}
