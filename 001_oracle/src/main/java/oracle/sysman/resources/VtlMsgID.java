package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtlMsg.
 */
public interface VtlMsgID
{
}
