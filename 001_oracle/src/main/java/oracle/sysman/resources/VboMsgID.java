package oracle.sysman.resources;

/**
 * ID constants of the message bundles VboMsg.
 */
public interface VboMsgID
{
}
