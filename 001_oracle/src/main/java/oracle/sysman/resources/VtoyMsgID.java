package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoyMsg.
 */
public interface VtoyMsgID
{
}
