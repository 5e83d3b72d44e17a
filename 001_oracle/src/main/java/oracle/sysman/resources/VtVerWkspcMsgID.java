package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtVerWkspcMsg.
 */
public interface VtVerWkspcMsgID
{
}
