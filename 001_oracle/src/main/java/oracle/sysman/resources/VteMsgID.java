package oracle.sysman.resources;

/**
 * ID constants of the message bundles VteMsg.
 */
public interface VteMsgID
{
}
