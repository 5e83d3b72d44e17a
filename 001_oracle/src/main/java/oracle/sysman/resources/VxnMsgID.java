package oracle.sysman.resources;

/**
 * ID constants of the message bundles VxnMsg.
 */
public interface VxnMsgID
{
}
