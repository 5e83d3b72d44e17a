package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcdwMsg.
 */
public interface VtcdwMsgID
{
}
