package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoqMsg.
 */
public interface VtoqMsgID
{
}
