package oracle.sysman.resources;

/**
 * ID constants of the message bundles VttIcacheMsg.
 */
public interface VttIcacheMsgID
{
}
