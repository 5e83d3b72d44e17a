package oracle.sysman.resources;

/**
 * ID constants of the message bundles VttyMsg.
 */
public interface VttyMsgID
{
}
