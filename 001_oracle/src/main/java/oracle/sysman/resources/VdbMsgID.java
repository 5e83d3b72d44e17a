package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdbMsg.
 */
public interface VdbMsgID
{
}
