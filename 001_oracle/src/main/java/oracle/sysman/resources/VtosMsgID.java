package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtosMsg.
 */
public interface VtosMsgID
{
}
