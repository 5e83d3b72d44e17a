package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcbMsg.
 */
public interface VtcbMsgID
{
}
