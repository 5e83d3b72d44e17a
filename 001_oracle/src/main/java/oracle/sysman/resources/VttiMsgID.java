package oracle.sysman.resources;

/**
 * ID constants of the message bundles VttiMsg.
 */
public interface VttiMsgID
{
}
