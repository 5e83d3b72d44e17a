package oracle.sysman.resources;

/**
 * ID constants of the message bundles VbzuMsg.
 */
public interface VbzuMsgID
{
}
