package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtpMsg.
 */
public interface VtpMsgID
{
}
