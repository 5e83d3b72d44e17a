package oracle.sysman.resources;

/**
 * ID constants of the message bundles VbwMsg.
 */
public interface VbwMsgID
{
}
