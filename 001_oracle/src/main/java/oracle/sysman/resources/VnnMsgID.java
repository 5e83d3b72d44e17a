package oracle.sysman.resources;

/**
 * ID constants of the message bundles VnnMsg.
 */
public interface VnnMsgID
{
}
