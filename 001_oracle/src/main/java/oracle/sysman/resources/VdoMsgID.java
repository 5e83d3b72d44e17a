package oracle.sysman.resources;

/**
 * ID constants of the message bundles VdoMsg.
 */
public interface VdoMsgID
{
}
