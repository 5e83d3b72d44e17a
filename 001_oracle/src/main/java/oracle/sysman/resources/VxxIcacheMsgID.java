package oracle.sysman.resources;

/**
 * ID constants of the message bundles VxxIcacheMsg.
 */
public interface VxxIcacheMsgID
{
}
