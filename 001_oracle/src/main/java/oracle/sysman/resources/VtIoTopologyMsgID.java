package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtIoTopologyMsg.
 */
public interface VtIoTopologyMsgID
{
}
