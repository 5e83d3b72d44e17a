package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoiMsg.
 */
public interface VtoiMsgID
{
}
