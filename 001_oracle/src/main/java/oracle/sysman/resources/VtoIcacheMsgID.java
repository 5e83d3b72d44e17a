package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoIcacheMsg.
 */
public interface VtoIcacheMsgID
{
}
