package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoeMsg.
 */
public interface VtoeMsgID
{
}
