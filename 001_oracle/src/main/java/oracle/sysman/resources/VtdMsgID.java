package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtdMsg.
 */
public interface VtdMsgID
{
}
