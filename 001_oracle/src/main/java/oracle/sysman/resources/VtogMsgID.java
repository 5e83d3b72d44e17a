package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtogMsg.
 */
public interface VtogMsgID
{
}
