package oracle.sysman.resources;

/**
 * ID constants of the message bundles VboVerWkspcMsg.
 */
public interface VboVerWkspcMsgID
{
}
