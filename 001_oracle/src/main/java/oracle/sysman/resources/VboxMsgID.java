package oracle.sysman.resources;

/**
 * ID constants of the message bundles VboxMsg.
 */
public interface VboxMsgID
{
}
