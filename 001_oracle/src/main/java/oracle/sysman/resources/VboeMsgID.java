package oracle.sysman.resources;

/**
 * ID constants of the message bundles VboeMsg.
 */
public interface VboeMsgID
{
}
