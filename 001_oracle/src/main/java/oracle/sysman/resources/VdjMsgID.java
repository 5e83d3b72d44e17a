package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdjMsg.
 */
public interface VdjMsgID
{
}
