package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtmMsg.
 */
public interface VtmMsgID
{
}
