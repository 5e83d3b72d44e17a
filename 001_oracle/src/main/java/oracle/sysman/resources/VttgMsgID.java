package oracle.sysman.resources;

/**
 * ID constants of the message bundles VttgMsg.
 */
public interface VttgMsgID
{
}
