package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtoxMsg.
 */
public interface VtoxMsgID
{
}
