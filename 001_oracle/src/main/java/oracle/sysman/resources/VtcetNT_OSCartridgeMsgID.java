package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtcetNT_OSCartridgeMsg.
 */
public interface VtcetNT_OSCartridgeMsgID
{
}
