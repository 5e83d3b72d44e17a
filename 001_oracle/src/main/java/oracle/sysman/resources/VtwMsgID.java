package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtwMsg.
 */
public interface VtwMsgID
{
}
