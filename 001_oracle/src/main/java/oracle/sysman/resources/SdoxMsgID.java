package oracle.sysman.resources;

/**
 * ID constants of the message bundles SdoxMsg.
 */
public interface SdoxMsgID
{
}
