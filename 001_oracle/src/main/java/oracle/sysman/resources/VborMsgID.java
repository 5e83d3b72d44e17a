package oracle.sysman.resources;

/**
 * ID constants of the message bundles VborMsg.
 */
public interface VborMsgID
{
}
