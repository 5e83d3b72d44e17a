package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoVerWkspcMsg.
 */
public interface VtoVerWkspcMsgID
{
}
