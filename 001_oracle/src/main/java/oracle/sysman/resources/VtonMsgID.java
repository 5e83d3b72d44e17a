package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtonMsg.
 */
public interface VtonMsgID
{
}
